/*
 * Declares the data-binding contract for layout cmconfmobile_activity_attendeelist_seminar,
 * holding final references to eight of its views, three of them RecyclerViews, and the bindable
 * variables infos, atv and command. Subclasses implement the three setters; the getters return the
 * protected fields. Static inflate and bind entry points without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which hand the layout id
 * to the ViewDataBinding helpers.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AttendeelistSeminarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout linearLayout2;
    @NonNull
    public final RecyclerView listAttendeeListner;
    @NonNull
    public final RecyclerView listAttendeePanel;
    @NonNull
    public final RecyclerView listAttendeerequest;
    @NonNull
    public final LinearLayout menuAllUser;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final ConstraintLayout titleRequest;
    @NonNull
    public final TextView tvAttendee;
    @Bindable
    protected CXLWrapData.ObservableConfUserlist mInfos;
    @Bindable
    protected CMConfMobileActivity_AttendeeList2 mAtv;
    @Bindable
    protected CMConfCommand mCommand;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the view arguments are
     * stored unchanged in the public fields.
     */
    protected AttendeelistSeminarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout linearLayout2, RecyclerView listAttendeeListner,
        RecyclerView listAttendeePanel, RecyclerView listAttendeerequest, LinearLayout menuAllUser,
        TextView textView1, ConstraintLayout titleRequest, TextView tvAttendee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout2 = linearLayout2;
        this.listAttendeeListner = listAttendeeListner;
        this.listAttendeePanel = listAttendeePanel;
        this.listAttendeerequest = listAttendeerequest;
        this.menuAllUser = menuAllUser;
        this.textView1 = textView1;
        this.titleRequest = titleRequest;
        this.tvAttendee = tvAttendee;
    }

    /**
     * Abstract, so the concrete binding decides whether the list is observed and which views
     * rebind.
     */
    public abstract void setInfos(@Nullable CXLWrapData.ObservableConfUserlist infos);

    @Nullable
    public CXLWrapData.ObservableConfUserlist getInfos() {
        return mInfos;
    }

    public abstract void setAtv(@Nullable CMConfMobileActivity_AttendeeList2 atv);

    @Nullable
    public CMConfMobileActivity_AttendeeList2 getAtv() {
        return mAtv;
    }

    /**
     * mCommand starts null, so getCommand returns null until it is assigned.
     */
    public abstract void setCommand(@Nullable CMConfCommand command);

    @Nullable
    public CMConfCommand getCommand() {
        return mCommand;
    }

    @NonNull
    public static AttendeelistSeminarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendeelistSeminarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated views to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<AttendeelistSeminarBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_attendeelist_seminar, root, attachToRoot, component);
    }

    @NonNull
    public static AttendeelistSeminarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendeelistSeminarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no root, the inflated hierarchy is detached and its own root view gets no parent
        // layout parameters.
        return ViewDataBinding.<AttendeelistSeminarBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_attendeelist_seminar, null, false, component);
    }

    public static AttendeelistSeminarBinding bind(@NonNull View view) {
        // Uses the default component, as the non-deprecated inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendeelistSeminarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the base bind to this type.
        return (AttendeelistSeminarBinding)bind(component, view, R.layout.cmconfmobile_activity_attendeelist_seminar);
    }
}
