/*
 * Declares the views and variables for the cmconfmobile_menu_waitingcontrol layout binding, plus
 * static entry points that inflate that layout or bind an existing view to it. The subclass
 * constructor fills the two view fields, and the subclass's setters store the five variables that
 * the getters return. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to their deprecated counterparts, which do the work.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CmconfmobileMenuWaitingcontrolBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The root frame of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.FrameLayout move;
    /**
     * Found by its id move2 rather than by a binding tag.
     */
    @NonNull
    public final android.widget.LinearLayout move2;
    // variables
    @Bindable
    protected com.jalvifen.cxel.CMConfMobileActivity_ConfMain mActivity;
    @Bindable
    protected android.widget.PopupWindow mMy;
    @Bindable
    protected com.jalvifen.cxel.CMConfViewModel mViewmodel;
    @Bindable
    protected com.jalvifen.cxel.CXLWrapData.ConfUserInfo mInfo;
    @Bindable
    protected com.jalvifen.cxel.CMConfCommand mCommand;

    /**
     * _localFieldCount is the number of observables the subclass may register; the implementation
     * passes 1.
     */
    protected CmconfmobileMenuWaitingcontrolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout move, android.widget.LinearLayout move2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.move = move;
        this.move2 = move2;
    }
    //getters and abstract setters
    public abstract void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ConfMain Activity);
    @Nullable
    public com.jalvifen.cxel.CMConfMobileActivity_ConfMain getActivity() {
        return mActivity;
    }
    public abstract void setMy(@Nullable android.widget.PopupWindow My);
    @Nullable
    public android.widget.PopupWindow getMy() {
        return mMy;
    }
    public abstract void setViewmodel(@Nullable com.jalvifen.cxel.CMConfViewModel Viewmodel);
    @Nullable
    public com.jalvifen.cxel.CMConfViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info);
    @Nullable
    public com.jalvifen.cxel.CXLWrapData.ConfUserInfo getInfo() {
        return mInfo;
    }
    public abstract void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command);
    @Nullable
    public com.jalvifen.cxel.CMConfCommand getCommand() {
        return mCommand;
    }
    //static methods
    @NonNull
    public static CmconfmobileMenuWaitingcontrolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileMenuWaitingcontrolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // holds because that binding extends this class.
        return ((CmconfmobileMenuWaitingcontrolBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvifen.cxel.R.layout.cmconfmobile_menu_waitingcontrol, root, attachToRoot, component));
    }
    @NonNull
    public static CmconfmobileMenuWaitingcontrolBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileMenuWaitingcontrolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached, and no parent's
        // layout params are applied to its root.
        return ((CmconfmobileMenuWaitingcontrolBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvifen.cxel.R.layout.cmconfmobile_menu_waitingcontrol, null, false, component));
    }
    @NonNull
    public static CmconfmobileMenuWaitingcontrolBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileMenuWaitingcontrolBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a cmconfmobile_menu_waitingcontrol layout, since the lookup
        // is keyed by that layout id.
        return (CmconfmobileMenuWaitingcontrolBinding)bind(component, view, com.jalvifen.cxel.R.layout.cmconfmobile_menu_waitingcontrol);
    }
}
