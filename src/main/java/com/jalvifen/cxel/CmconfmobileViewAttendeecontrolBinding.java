/*
 * Declares the binding for the cmconfmobile_menu_attendeecontrol layout. It exposes four of its
 * views and three bindable variables: a participant's ConfUserInfo, the CMConfCommand that handles
 * menu actions, and the PopupWindow showing the menu. Getters live here, and a subclass implements
 * the setters. Each static inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload, which inflates or binds this
 * layout and casts the result.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CmconfmobileViewAttendeecontrolBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutSpeakerRight;
    @NonNull
    public final FrameLayout move;
    @NonNull
    public final LinearLayout move2;
    @NonNull
    public final TextView textViewSpeakerRight;
    /**
     * Set only through the subclass's setters, which also mark the binding dirty; assigning these
     * fields directly would not refresh any view.
     */
    @Bindable
    protected CXLWrapData.ConfUserInfo mInfo;
    @Bindable
    protected CMConfCommand mCommand;
    /**
     * The popup that the menu's click handlers dismiss after running an action.
     */
    @Bindable
    protected PopupWindow mMy;
    /**
     * _localFieldCount is how many observable fields the subclass tracks; the four views come from
     * the subclass's view lookup.
     */
    protected CmconfmobileViewAttendeecontrolBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout layoutSpeakerRight, FrameLayout move,
        LinearLayout move2, TextView textViewSpeakerRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSpeakerRight = layoutSpeakerRight;
        this.move = move;
        this.move2 = move2;
        this.textViewSpeakerRight = textViewSpeakerRight;
    }
    /**
     * The implementation records a dirty bit and requests a rebind, so the change shows on the
     * next binding pass.
     */
    public abstract void setInfo(@Nullable CXLWrapData.ConfUserInfo Info);
    @Nullable
    public CXLWrapData.ConfUserInfo getInfo() {
        return mInfo;
    }
    public abstract void setCommand(@Nullable CMConfCommand Command);
    @Nullable
    public CMConfCommand getCommand() {
        return mCommand;
    }
    public abstract void setMy(@Nullable PopupWindow My);
    @Nullable
    public PopupWindow getMy() {
        return mMy;
    }
    @NonNull
    public static CmconfmobileViewAttendeecontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileViewAttendeecontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CmconfmobileViewAttendeecontrolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmconfmobile_menu_attendeecontrol, root, attachToRoot, component);
    }
    @NonNull
    public static CmconfmobileViewAttendeecontrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileViewAttendeecontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (CmconfmobileViewAttendeecontrolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmconfmobile_menu_attendeecontrol, null, false, component);
    }
    @NonNull
    public static CmconfmobileViewAttendeecontrolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileViewAttendeecontrolBinding bind(@NonNull View view, @Nullable Object component) {
        return (CmconfmobileViewAttendeecontrolBinding)bind(component, view, R.layout.cmconfmobile_menu_attendeecontrol);
    }
}
