/*
 * Declares the views and bindable variables of the cmconfmobile_popup_checkmike layout, along with
 * static factories that inflate that layout or bind to it. The subclass constructor fills the view
 * fields from its bindings array. The command, my and info variables are stored through abstract
 * setters, so the subclass decides how each change is tracked, and the getters only return the
 * stored values. Each factory without a component argument passes DataBindingUtil's default
 * component to the overload that takes one.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckmikeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton buttonClose;
    @NonNull
    public final android.widget.Button buttonok;
    @NonNull
    public final android.widget.ImageView imageAlert;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.FrameLayout move;
    /**
     * The popup's bindable variables: the command that receives the button actions, the
     * PopupWindow named my, and the ConfUserInfo passed to those actions.
     */
    @Bindable
    protected com.jalvifen.cxel.CMConfCommand mCommand;
    @Bindable
    protected android.widget.PopupWindow mMy;
    @Bindable
    protected com.jalvifen.cxel.CXLWrapData.ConfUserInfo mInfo;

    /**
     * _localFieldCount is the number of observable objects the subclass watches; the six views are
     * given in the order of this parameter list.
     */
    protected CheckmikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton buttonClose
        , android.widget.Button buttonok
        , android.widget.ImageView imageAlert
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout linearLayout2
        , android.widget.FrameLayout move
        ) {
        // The base constructor runs before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonok = buttonok;
        this.imageAlert = imageAlert;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.move = move;
    }
    public abstract void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command);
    @Nullable
    public com.jalvifen.cxel.CMConfCommand getCommand() {
        return mCommand;
    }
    public abstract void setMy(@Nullable android.widget.PopupWindow My);
    @Nullable
    public android.widget.PopupWindow getMy() {
        return mMy;
    }
    /**
     * The implementation also registers the info object to observe its changes, on top of storing
     * it.
     */
    public abstract void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info);
    @Nullable
    public com.jalvifen.cxel.CXLWrapData.ConfUserInfo getInfo() {
        return mInfo;
    }
    @NonNull
    public static CheckmikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckmikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the popup layout into root, attaching it only if attachToRoot is true, and
        // casts the resulting binding to this type.
        return (CheckmikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cmconfmobile_popup_checkmike, root, attachToRoot, component);
    }
    @NonNull
    public static CheckmikeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckmikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the popup root is returned detached, ready to be
        // placed in a PopupWindow or another container.
        return (CheckmikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cmconfmobile_popup_checkmike, null, false, component);
    }
    @NonNull
    public static CheckmikeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckmikeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (CheckmikeBinding)bind(component, view, R.layout.cmconfmobile_popup_checkmike);
    }
}
