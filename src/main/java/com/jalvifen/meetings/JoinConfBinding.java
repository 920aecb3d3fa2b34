/*
 * Gives typed access to the join-conference view's children and holds three bindable variables:
 * the activity, the view model and a command object. The constructor stores views the subclass has
 * already looked up. The static inflate and bind methods create or attach a binding for the
 * meetings_view_joinconf layout through the default component. The abstract setters leave it to
 * the subclass to decide which variables cause a rebind.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class JoinConfBinding extends ViewDataBinding {
    @NonNull
    public final EditText input1;
    @NonNull
    public final FrameLayout move;
    @NonNull
    public final LinearLayout move2;
    @NonNull
    public final TextView textPin1;
    @NonNull
    public final TextView textPin2;
    @NonNull
    public final TextView textPin3;
    @Bindable
    protected MeetingsActivity_JoinConf mActivity;
    @Bindable
    protected MeetingsViewModel mViewmodel;
    @Bindable
    protected MeetingsCommand mCommand;

    /**
     * _localFieldCount is how many observable slots the subclass will register; the views arrive
     * already cast from the subclass's lookup array.
     */
    protected JoinConfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input1
        , FrameLayout move
        , LinearLayout move2
        , TextView textPin1
        , TextView textPin2
        , TextView textPin3
        ) {
        // The base constructor must run first; the final view fields are each assigned once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.input1 = input1;
        this.move = move;
        this.move2 = move2;
        this.textPin1 = textPin1;
        this.textPin2 = textPin2;
        this.textPin3 = textPin3;
    }
    public abstract void setActivity(@Nullable MeetingsActivity_JoinConf Activity);
    @Nullable
    public MeetingsActivity_JoinConf getActivity() {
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
    public static JoinConfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JoinConfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<JoinConfBinding>inflateInternal(inflater, R.layout.meetings_view_joinconf, root, attachToRoot, component);
    }
    @NonNull
    public static JoinConfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JoinConfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JoinConfBinding>inflateInternal(inflater, R.layout.meetings_view_joinconf, null, false, component);
    }
    /**
     * For a view already inflated from meetings_view_joinconf; it reuses that tree instead of
     * inflating a new one.
     */
    public static JoinConfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JoinConfBinding bind(@NonNull View view, @Nullable Object component) {
        return (JoinConfBinding)bind(component, view, R.layout.meetings_view_joinconf);
    }
}
