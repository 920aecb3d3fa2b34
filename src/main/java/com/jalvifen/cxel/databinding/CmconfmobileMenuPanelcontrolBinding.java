/*
 * Declares the bound views and variables of the cmconfmobile_menu_panelcontrol layout, along with
 * the static factories that inflate the layout or bind an existing view. It exposes two views,
 * move and move2, and five bindable fields for the activity, popup, user info, command and view
 * model. The setters are abstract, so the subclass decides which of them register, flag or rebind.
 * Each inflate or bind overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(), and the others pass the layout id to the ViewDataBinding
 * helpers.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.CMConfCommand;
import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;
import com.jalvifen.cxel.CMConfViewModel;
import com.jalvifen.cxel.CXLWrapData;
import com.jalvifen.cxel.R;

public abstract class CmconfmobileMenuPanelcontrolBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout move;
    @NonNull
    public final LinearLayout move2;
    @Bindable
    protected CMConfMobileActivity_ConfMain mActivity;
    @Bindable
    protected PopupWindow mMy;
    @Bindable
    protected CXLWrapData.ConfUserInfo mInfo;
    @Bindable
    protected CMConfCommand mCommand;
    @Bindable
    protected CMConfViewModel mViewmodel;

    /**
     * _localFieldCount sizes the base class table of observed variables; the views arrive already
     * located and cast by the subclass.
     */
    protected CmconfmobileMenuPanelcontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout move, LinearLayout move2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.move = move;
        this.move2 = move2;
    }

    /**
     * The getters only return the stored field and cause no binding work.
     */
    public CMConfMobileActivity_ConfMain getActivity() {
        return mActivity;
    }

    public PopupWindow getMy() {
        return mMy;
    }

    public CMConfViewModel getViewmodel() {
        return mViewmodel;
    }

    public CXLWrapData.ConfUserInfo getInfo() {
        return mInfo;
    }

    public CMConfCommand getCommand() {
        return mCommand;
    }

    public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain activity);

    public abstract void setMy(@Nullable PopupWindow my);

    public abstract void setCommand(@Nullable CMConfCommand command);

    public abstract void setInfo(@Nullable CXLWrapData.ConfUserInfo info);

    public abstract void setViewmodel(@Nullable CMConfViewModel viewmodel);

    @NonNull
    public static CmconfmobileMenuPanelcontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileMenuPanelcontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<CmconfmobileMenuPanelcontrolBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_panelcontrol, root, attachToRoot, component);
    }
    @NonNull
    public static CmconfmobileMenuPanelcontrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileMenuPanelcontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<CmconfmobileMenuPanelcontrolBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_panelcontrol, null, false, component);
    }
    @NonNull
    public static CmconfmobileMenuPanelcontrolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileMenuPanelcontrolBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of cmconfmobile_menu_panelcontrol.
        return (CmconfmobileMenuPanelcontrolBinding)bind(component, view, R.layout.cmconfmobile_menu_panelcontrol);
    }
}
