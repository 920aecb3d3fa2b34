/*
 * Declares the views and bindable variables of the meetings_activity_signup2 layout, with static
 * factories that inflate that layout or bind an existing view to it. The view fields are final and
 * are set once from the array of views the subclass passes to the constructor. mCommand and
 * mActivity are written by the subclass's setters and read back through the getters. Each factory
 * that takes no component passes DataBindingUtil's default component to the matching deprecated
 * overload, and those overloads do the inflating or binding.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class Signup2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageEventCodeDetail;
    @NonNull
    public final android.widget.LinearLayout layoutEventCodeDetail;
    @NonNull
    public final android.widget.FrameLayout layoutGoogle;
    @NonNull
    public final android.widget.FrameLayout layoutNaver;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.jalvifen.cxel.component.EditTextField tbID;
    @NonNull
    public final com.jalvifen.cxel.component.EditTextField tbPassword;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topconst;
    /**
     * Protected so the subclass setters can assign these fields directly before they mark them
     * dirty.
     */
    @Bindable
    protected com.jalvifen.meetings.MeetingsCommand mCommand;
    @Bindable
    protected com.jalvifen.meetings.MeetingsActivity_Signup2 mActivity;

    /**
     * _localFieldCount is the number of observable fields the base class tracks. The subclass
     * passes 0. The view arguments must come in the order of the fields they are assigned to.
     */
    protected Signup2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageEventCodeDetail, android.widget.LinearLayout layoutEventCodeDetail
        , android.widget.FrameLayout layoutGoogle, android.widget.FrameLayout layoutNaver
        , android.widget.LinearLayout linearLayout, androidx.constraintlayout.widget.ConstraintLayout main
        , com.jalvifen.cxel.component.EditTextField tbID, com.jalvifen.cxel.component.EditTextField tbPassword
        , androidx.constraintlayout.widget.ConstraintLayout topconst
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageEventCodeDetail = imageEventCodeDetail;
        this.layoutEventCodeDetail = layoutEventCodeDetail;
        this.layoutGoogle = layoutGoogle;
        this.layoutNaver = layoutNaver;
        this.linearLayout = linearLayout;
        this.main = main;
        this.tbID = tbID;
        this.tbPassword = tbPassword;
        this.topconst = topconst;
    }
    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind, so callers
     * should use this rather than writing mCommand.
     */
    public abstract void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command);
    @Nullable
    public com.jalvifen.meetings.MeetingsCommand getCommand() {
        return mCommand;
    }
    public abstract void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_Signup2 Activity);
    @Nullable
    public com.jalvifen.meetings.MeetingsActivity_Signup2 getActivity() {
        return mActivity;
    }
    @NonNull
    public static Signup2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Signup2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates meetings_activity_signup2 and returns the binding created for
        // it, cast to this type.
        return androidx.databinding.ViewDataBinding.<Signup2Binding>inflateInternal(inflater, R.layout.meetings_activity_signup2, root, attachToRoot, component);
    }
    @NonNull
    public static Signup2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Signup2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.ViewDataBinding.<Signup2Binding>inflateInternal(inflater, R.layout.meetings_activity_signup2, null, false, component);
    }
    @NonNull
    public static Signup2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Signup2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from meetings_activity_signup2, rather than
        // inflating a new one.
        return (Signup2Binding)bind(component, view, R.layout.meetings_activity_signup2);
    }
}
