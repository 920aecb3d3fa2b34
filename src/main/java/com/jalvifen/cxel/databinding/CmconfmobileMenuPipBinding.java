/*
 * Declares the bound views and variables of the cmconfmobile_menu_pip layout, along with the
 * static factories that inflate it or attach it to an existing view. It exposes seven views, among
 * them layoutCamera, layoutMike, layoutPresenter and layoutVideoOn. It also has the same five
 * bindable fields as the panel control binding: activity, popup, user info, command and view
 * model. The setters are abstract, so the subclass decides which ones register, flag or rebind.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent(); the others
 * pass R.layout.cmconfmobile_menu_pip to the ViewDataBinding helpers.
 */
package com.jalvifen.cxel.databinding;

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

import com.jalvifen.cxel.CMConfCommand;
import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;
import com.jalvifen.cxel.CMConfViewModel;
import com.jalvifen.cxel.CXLWrapData;
import com.jalvifen.cxel.R;

public abstract class CmconfmobileMenuPipBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutCamera;
    @NonNull
    public final LinearLayout layoutMike;
    @NonNull
    public final LinearLayout layoutPresenter;
    @NonNull
    public final LinearLayout layoutVideoOn;
    @NonNull
    public final FrameLayout move;
    @NonNull
    public final LinearLayout move2;
    @NonNull
    public final TextView textViewVideoO2n;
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
     * The views arrive already located and cast by the subclass, in this parameter order;
     * _localFieldCount sizes the base class table of observed variables.
     */
    protected CmconfmobileMenuPipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutCamera, LinearLayout layoutMike, LinearLayout layoutPresenter,
        LinearLayout layoutVideoOn, FrameLayout move, LinearLayout move2,
        TextView textViewVideoO2n) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCamera = layoutCamera;
        this.layoutMike = layoutMike;
        this.layoutPresenter = layoutPresenter;
        this.layoutVideoOn = layoutVideoOn;
        this.move = move;
        this.move2 = move2;
        this.textViewVideoO2n = textViewVideoO2n;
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

    /**
     * Each setter is implemented by the subclass, which chooses whether the new value marks the
     * binding dirty.
     */
    public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain activity);

    public abstract void setMy(@Nullable PopupWindow my);

    public abstract void setCommand(@Nullable CMConfCommand command);

    public abstract void setInfo(@Nullable CXLWrapData.ConfUserInfo info);

    public abstract void setViewmodel(@Nullable CMConfViewModel viewmodel);

    @NonNull
    public static CmconfmobileMenuPipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileMenuPipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to root.
        return ViewDataBinding.<CmconfmobileMenuPipBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_pip, root, attachToRoot, component);
    }
    @NonNull
    public static CmconfmobileMenuPipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileMenuPipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<CmconfmobileMenuPipBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_pip, null, false, component);
    }
    @NonNull
    public static CmconfmobileMenuPipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileMenuPipBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of cmconfmobile_menu_pip.
        return (CmconfmobileMenuPipBinding)bind(component, view, R.layout.cmconfmobile_menu_pip);
    }
}
