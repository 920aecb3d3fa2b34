/*
 * Gives typed access to the launch-cloud screen's child views, including two constraint layouts
 * and three pin text views, and holds the activity, view model and command as bindable variables.
 * The static inflate and bind methods create or attach a binding for the
 * meetings_activity_launch_cloud layout. They use the default component unless one is passed to
 * the deprecated overloads. The subclass that implements the abstract setters decides which of
 * them triggers a rebind.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class LaunchCloudBinding extends ViewDataBinding {
    @NonNull
    public final EditText input1;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final TextView textPin1;
    @NonNull
    public final TextView textPin2;
    @NonNull
    public final TextView textPin3;
    @NonNull
    public final ConstraintLayout topconst;
    @Bindable
    protected MeetingsActivity_LaunchCloud mActivity;
    @Bindable
    protected MeetingsViewModel mViewmodel;
    @Bindable
    protected MeetingsCommand mCommand;

    /**
     * The subclass looks up the seven views and passes them in with the number of observable slots
     * it will register.
     */
    protected LaunchCloudBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input1
        , LinearLayout linearLayout
        , ConstraintLayout main
        , TextView textPin1
        , TextView textPin2
        , TextView textPin3
        , ConstraintLayout topconst
        ) {
        // Runs first so the base binding is set up before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.input1 = input1;
        this.linearLayout = linearLayout;
        this.main = main;
        this.textPin1 = textPin1;
        this.textPin2 = textPin2;
        this.textPin3 = textPin3;
        this.topconst = topconst;
    }
    public abstract void setActivity(@Nullable MeetingsActivity_LaunchCloud Activity);
    @Nullable
    public MeetingsActivity_LaunchCloud getActivity() {
        return mActivity;
    }
    public abstract void setViewmodel(@Nullable MeetingsViewModel Viewmodel);
    @Nullable
    public MeetingsViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setCommand(@Nullable MeetingsCommand Command);
    @Nullable
    public MeetingsCommand getCommand() {
        return mCommand;
    }
    @NonNull
    public static LaunchCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot keep their usual inflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LaunchCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LaunchCloudBinding>inflateInternal(inflater, R.layout.meetings_activity_launch_cloud, root, attachToRoot, component);
    }
    @NonNull
    public static LaunchCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LaunchCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the returned root view.
        return ViewDataBinding.<LaunchCloudBinding>inflateInternal(inflater, R.layout.meetings_activity_launch_cloud, null, false, component);
    }
    public static LaunchCloudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view tree of this layout instead of inflating, so the views keep their
     * current state.
     */
    @Deprecated
    public static LaunchCloudBinding bind(@NonNull View view, @Nullable Object component) {
        return (LaunchCloudBinding)bind(component, view, R.layout.meetings_activity_launch_cloud);
    }
}
