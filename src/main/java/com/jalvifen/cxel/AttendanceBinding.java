/*
 * Abstract binding for the cmconfmobile_activity_attendance layout. It exposes five views with ids
 * and three bindable variables: the observable conference user list, the
 * CMConfMobileActivity_AttendeeList2 screen and a CMConfCommand. Subclasses implement the setters
 * and fill the protected fields that the getters return. The static inflate and bind methods pass
 * this layout resource to ViewDataBinding's inflateInternal or bind, using DataBindingUtil's
 * default component when none is given.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AttendanceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout linearLayout2;
    @NonNull
    public final RecyclerView listAttendee;
    @NonNull
    public final LinearLayout menuAllUser;
    @NonNull
    public final Switch reminder;
    @NonNull
    public final TextView tvAttendee;
    /**
     * Only subclass setters fill these fields, so each getter returns null until its setter has
     * run.
     */
    @Bindable
    protected CXLWrapData.ObservableConfUserlist mInfos;
    @Bindable
    protected CMConfMobileActivity_AttendeeList2 mAtv;
    @Bindable
    protected CMConfCommand mCommand;

    /**
     * _localFieldCount is how many observable objects the subclass may register for change
     * callbacks.
     */
    protected AttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout linearLayout2,
            RecyclerView listAttendee, LinearLayout menuAllUser, Switch reminder, TextView tvAttendee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout2 = linearLayout2;
        this.listAttendee = listAttendee;
        this.menuAllUser = menuAllUser;
        this.reminder = reminder;
        this.tvAttendee = tvAttendee;
    }

    /**
     * In the subclass, setting the list also registers it for change callbacks and schedules a
     * rebind.
     */
    public abstract void setInfos(@Nullable CXLWrapData.ObservableConfUserlist Infos);

    @Nullable
    public CXLWrapData.ObservableConfUserlist getInfos() {
        return mInfos;
    }

    public abstract void setAtv(@Nullable CMConfMobileActivity_AttendeeList2 Atv);

    @Nullable
    public CMConfMobileActivity_AttendeeList2 getAtv() {
        return mAtv;
    }

    public abstract void setCommand(@Nullable CMConfCommand Command);

    @Nullable
    public CMConfCommand getCommand() {
        return mCommand;
    }

    @NonNull
    public static AttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AttendanceBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_attendance, root, attachToRoot, component);
    }

    @NonNull
    public static AttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated unattached.
        return ViewDataBinding.<AttendanceBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_attendance, null, false, component);
    }

    public static AttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast relies on the layout matching.
        return (AttendanceBinding)bind(component, view, R.layout.cmconfmobile_activity_attendance);
    }
}
