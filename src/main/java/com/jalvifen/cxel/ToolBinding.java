/*
 * Typed base for the cmconfmobile_tool_draw layout, a drawer with a close button, a list frame and
 * a toolbar frame. It is bound to four variables: an activity, a command, a view model and user
 * info. Static inflate and bind overloads fill in the default component and return the binding
 * cast to this type. Each variable lives in a protected @Bindable field; the abstract setters
 * leave storing and rebinding to the concrete subclass, and each getter returns its field, which
 * is null until set.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolBinding extends ViewDataBinding {
    @NonNull
    public static ToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ToolBinding>inflateInternal(inflater, com.jalvifen.cxel.R.layout.cmconfmobile_tool_draw, root, attachToRoot, component);
    }
    @NonNull
    public static ToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the root view to a hierarchy itself.
        return ViewDataBinding.<ToolBinding>inflateInternal(inflater, com.jalvifen.cxel.R.layout.cmconfmobile_tool_draw, null, false, component);
    }
    public static ToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolBinding)bind(component, view, com.jalvifen.cxel.R.layout.cmconfmobile_tool_draw);
    }
    @Bindable
    protected CMConfMobileActivity_ConfMain mActivity;
    @Bindable
    protected CMConfCommand mCommand;
    @Bindable
    protected CMConfViewModel mViewmodel;
    @Bindable
    protected CXLWrapData.ConfUserInfo mInfo;
    @NonNull
    public final android.widget.RelativeLayout btnClose;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout listDraw;
    @NonNull
    public final android.widget.FrameLayout toolbar;

    /**
     * The views are received in the same order as the fields and are kept final.
     */
    protected ToolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout btnClose, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.FrameLayout listDraw
        , android.widget.FrameLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.drawerLayout = drawerLayout;
        this.listDraw = listDraw;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so setting the activity and scheduling any rebind is up to the subclass.
     */
    public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain Activity);
    @Nullable
    public CMConfMobileActivity_ConfMain getActivity() {
        return mActivity;
    }
    public abstract void setCommand(@Nullable CMConfCommand Command);
    @Nullable
    public CMConfCommand getCommand() {
        return mCommand;
    }
    public abstract void setViewmodel(@Nullable CMConfViewModel Viewmodel);
    @Nullable
    public CMConfViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setInfo(@Nullable CXLWrapData.ConfUserInfo Info);
    @Nullable
    public CXLWrapData.ConfUserInfo getInfo() {
        // Null until setInfo is given a value.
        return mInfo;
    }
}
