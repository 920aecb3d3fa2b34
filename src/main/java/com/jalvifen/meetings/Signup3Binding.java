/*
 * Declares the views and bindable command and activity variables of the meetings_activity_signup3
 * layout, with static factories to inflate that layout or bind an existing view to it. The five
 * view fields are final and are assigned once from the array the subclass passes in. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that do the work.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class Signup3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageEmail;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final android.widget.TextView textViewEmailMsg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topconst;
    /**
     * These fields are protected so the subclass's setters can write them. The getters return them
     * unchanged, or null if they were never set.
     */
    @Bindable
    protected com.jalvifen.meetings.MeetingsCommand mCommand;
    @Bindable
    protected com.jalvifen.meetings.MeetingsActivity_Signup3 mActivity;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * arguments are assigned in the order given.
     */
    protected Signup3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageEmail, android.widget.LinearLayout linearLayout
        , androidx.constraintlayout.widget.ConstraintLayout main, android.widget.TextView textViewEmailMsg
        , androidx.constraintlayout.widget.ConstraintLayout topconst
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageEmail = imageEmail;
        this.linearLayout = linearLayout;
        this.main = main;
        this.textViewEmailMsg = textViewEmailMsg;
        this.topconst = topconst;
    }
    public abstract void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command);
    @Nullable
    public com.jalvifen.meetings.MeetingsCommand getCommand() {
        return mCommand;
    }
    public abstract void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_Signup3 Activity);
    @Nullable
    public com.jalvifen.meetings.MeetingsActivity_Signup3 getActivity() {
        return mActivity;
    }
    @NonNull
    public static Signup3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the layout is added to root; if false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Signup3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates meetings_activity_signup3 and casts the binding created for it to this type.
        return androidx.databinding.ViewDataBinding.<Signup3Binding>inflateInternal(inflater, R.layout.meetings_activity_signup3, root, attachToRoot, component);
    }
    @NonNull
    public static Signup3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Signup3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container.
        return androidx.databinding.ViewDataBinding.<Signup3Binding>inflateInternal(inflater, R.layout.meetings_activity_signup3, null, false, component);
    }
    @NonNull
    public static Signup3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Signup3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from meetings_activity_signup3, rather than inflating a
        // new one.
        return (Signup3Binding)bind(component, view, R.layout.meetings_activity_signup3);
    }
}
