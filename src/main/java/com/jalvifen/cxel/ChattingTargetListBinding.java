/*
 * Declares the views and bindable variables of the cmconfmobile_activity_chattargetlist layout,
 * along with static factories that inflate that layout or bind to it. The view fields are filled
 * by the subclass constructor, and the abstract setters leave change tracking to the subclass. The
 * getters only return the stored fields. Each factory without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChattingTargetListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView13;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listview;
    @NonNull
    public final android.widget.TextView textViewTitle;
    /**
     * These bindable fields are set through the subclass setters, and each getter below returns
     * the value last stored.
     */
    @Bindable
    protected com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist mInfos;
    @Bindable
    protected com.jalvifen.cxel.CMConfMobileActivity_ChatTargetList mAtv;
    @Bindable
    protected com.jalvifen.cxel.CMConfCommand mCommand;

    /**
     * _localFieldCount is the number of observable objects the subclass can watch; the four views
     * come from its bindings array.
     */
    protected ChattingTargetListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView13
        , android.widget.LinearLayout linearLayout2
        , androidx.recyclerview.widget.RecyclerView listview
        , android.widget.TextView textViewTitle
        ) {
        // Fills the base class state before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView13 = imageView13;
        this.linearLayout2 = linearLayout2;
        this.listview = listview;
        this.textViewTitle = textViewTitle;
    }
    /**
     * The implementation also registers the list to observe its changes, on top of storing it.
     */
    public abstract void setInfos(@Nullable com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist Infos);
    @Nullable
    public com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist getInfos() {
        return mInfos;
    }
    public abstract void setAtv(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ChatTargetList Atv);
    @Nullable
    public com.jalvifen.cxel.CMConfMobileActivity_ChatTargetList getAtv() {
        return mAtv;
    }
    public abstract void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command);
    @Nullable
    public com.jalvifen.cxel.CMConfCommand getCommand() {
        return mCommand;
    }
    @NonNull
    public static ChattingTargetListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChattingTargetListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root, attaching it only if attachToRoot is true, and casts the
        // resulting binding to this type.
        return (ChattingTargetListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cmconfmobile_activity_chattargetlist, root, attachToRoot, component);
    }
    @NonNull
    public static ChattingTargetListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChattingTargetListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root stays detached and the caller
        // must add it to a view tree.
        return (ChattingTargetListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cmconfmobile_activity_chattargetlist, null, false, component);
    }
    @NonNull
    public static ChattingTargetListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChattingTargetListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (ChattingTargetListBinding)bind(component, view, R.layout.cmconfmobile_activity_chattargetlist);
    }
}
