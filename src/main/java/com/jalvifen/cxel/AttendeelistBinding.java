/*
 * Declares the data-binding contract for layout cmconfmobile_activity_attendeelist2: final
 * references to five of its views plus three bindable variables, infos, atv and command.
 * Subclasses supply the setters, while the getters here just return the protected fields. Each
 * static inflate or bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. That twin calls the
 * ViewDataBinding helper with this layout id, so every entry point ends on the same layout.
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

public abstract class AttendeelistBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutAttendddEject;
    @NonNull
    public final ConstraintLayout linearLayout2;
    @NonNull
    public final RecyclerView listAttendee;
    @NonNull
    public final LinearLayout menuAllUser;
    @NonNull
    public final TextView tvAttendee;
    @Bindable
    protected CXLWrapData.ObservableConfUserlist mInfos;
    @Bindable
    protected CMConfMobileActivity_AttendeeList2 mAtv;
    @Bindable
    protected CMConfCommand mCommand;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the implementation passes
     * 2.
     */
    protected AttendeelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutAttendddEject, ConstraintLayout linearLayout2,
        RecyclerView listAttendee, LinearLayout menuAllUser, TextView tvAttendee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAttendddEject = layoutAttendddEject;
        this.linearLayout2 = linearLayout2;
        this.listAttendee = listAttendee;
        this.menuAllUser = menuAllUser;
        this.tvAttendee = tvAttendee;
    }

    /**
     * The implementation also registers the list for change notifications, marks it dirty and
     * requests a rebind.
     */
    public abstract void setInfos(@Nullable CXLWrapData.ObservableConfUserlist infos);

    @Nullable
    public CXLWrapData.ObservableConfUserlist getInfos() {
        return mInfos;
    }

    /**
     * The shown implementation reads this value only inside click callbacks.
     */
    public abstract void setAtv(@Nullable CMConfMobileActivity_AttendeeList2 atv);

    @Nullable
    public CMConfMobileActivity_AttendeeList2 getAtv() {
        return mAtv;
    }

    public abstract void setCommand(@Nullable CMConfCommand command);

    @Nullable
    public CMConfCommand getCommand() {
        return mCommand;
    }

    @NonNull
    public static AttendeelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendeelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned views are
        // not added to it.
        return ViewDataBinding.<AttendeelistBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_attendeelist2, root, attachToRoot, component);
    }

    @NonNull
    public static AttendeelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendeelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root means the inflated views get no parent layout parameters and stay
        // detached.
        return ViewDataBinding.<AttendeelistBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_attendeelist2, null, false, component);
    }

    public static AttendeelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendeelistBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the cast narrows it to this class.
        return (AttendeelistBinding)bind(component, view, R.layout.cmconfmobile_activity_attendeelist2);
    }
}
