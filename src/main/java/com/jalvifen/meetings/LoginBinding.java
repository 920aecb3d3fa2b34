/*
 * Declares the typed holder for the meetings_activity_launch_login layout. It holds ten views,
 * fixed at construction, and three bindable variables: command, activity and view model. The
 * getters for these variables are here, and the setters are left to a subclass. Every static
 * inflate and bind method passes the same layout id to ViewDataBinding.inflateInternal or bind and
 * casts the result to LoginBinding.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbChecked;
    @NonNull
    public final android.widget.ImageView imageCheck;
    @NonNull
    public final android.widget.LinearLayout input;
    @NonNull
    public final android.widget.FrameLayout layoutSNSLogin;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout logo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.jalvifen.cxel.component.EditTextField tbID;
    @NonNull
    public final com.jalvifen.cxel.component.EditTextField tbPassword;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topconst;
    /**
     * These fields back the getters below; subclass setters assign them and mark bindings dirty,
     * and the subclass's click code reads them directly.
     */
    @Bindable
    protected com.jalvifen.meetings.MeetingsCommand mCommand;
    @Bindable
    protected com.jalvifen.meetings.MeetingsActivity_Login mActivity;
    @Bindable
    protected com.jalvifen.meetings.MeetingsViewModel mViewmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
     * the view arguments are stored unchanged, in the declared order.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbChecked
        , android.widget.ImageView imageCheck
        , android.widget.LinearLayout input
        , android.widget.FrameLayout layoutSNSLogin
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout logo
        , androidx.constraintlayout.widget.ConstraintLayout main
        , com.jalvifen.cxel.component.EditTextField tbID
        , com.jalvifen.cxel.component.EditTextField tbPassword
        , androidx.constraintlayout.widget.ConstraintLayout topconst
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChecked = cbChecked;
        this.imageCheck = imageCheck;
        this.input = input;
        this.layoutSNSLogin = layoutSNSLogin;
        this.linearLayout = linearLayout;
        this.logo = logo;
        this.main = main;
        this.tbID = tbID;
        this.tbPassword = tbPassword;
        this.topconst = topconst;
    }
    /**
     * Implementations assign mCommand; getCommand returns null until a command has been set.
     */
    public abstract void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command);
    @Nullable
    public com.jalvifen.meetings.MeetingsCommand getCommand() {
        return mCommand;
    }
    /**
     * As with the command, getActivity returns whatever the last setActivity call stored, or null
     * before any call.
     */
    public abstract void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_Login Activity);
    @Nullable
    public com.jalvifen.meetings.MeetingsActivity_Login getActivity() {
        return mActivity;
    }
    public abstract void setViewmodel(@Nullable com.jalvifen.meetings.MeetingsViewModel Viewmodel);
    @Nullable
    public com.jalvifen.meetings.MeetingsViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Uses the default binding component from DataBindingUtil; with attachToRoot true, the
     * inflated layout is added to root.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast to LoginBinding works only if the binding created for this layout id is a
        // LoginBinding subclass; otherwise it throws ClassCastException.
        return (LoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.meetings_activity_launch_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so no parent's layout params apply to the
        // root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.meetings_activity_launch_login, null, false, bindingComponent);
    }
    @NonNull
    public static LoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding class to create for view.
        return (LoginBinding)bind(bindingComponent, view, R.layout.meetings_activity_launch_login);
    }
}
