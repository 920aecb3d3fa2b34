/*
 * Declares the binding for the cmconfmobile_view_chatting layout: it holds eight of the chat
 * screen's views, among them a RecyclerView, an AppCompatEditText input and several TextViews. It
 * also holds three bindable variables: a ChatInfoList, the CMConfMobileActivity_Chatting2 activity
 * and a CMConfCommand. Getters live here, and a subclass implements the setters. Each static
 * inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * matching overload, which inflates or binds this layout and casts the result.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CmconfmobileViewChattingBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so it always refers to the
     * view found when the binding was made.
     */
    @NonNull
    public final ConstraintLayout downmsg;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView ivdown;
    @NonNull
    public final RecyclerView listview;
    @NonNull
    public final AppCompatEditText tbMessage;
    @NonNull
    public final TextView tbTitle;
    @NonNull
    public final TextView tvid;
    @NonNull
    public final TextView tvmsg;
    /**
     * Set only through the subclass's setters, which mark the binding dirty; writing these fields
     * directly would bypass the rebind.
     */
    @Bindable
    protected ChatInfoList mInfos;
    @Bindable
    protected CMConfMobileActivity_Chatting2 mAtv;
    @Bindable
    protected CMConfCommand mCommand;
    /**
     * _localFieldCount is how many observable fields the subclass tracks; the eight views are
     * passed in the order the fields are declared.
     */
    protected CmconfmobileViewChattingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout downmsg, ImageView imageView11, ImageView ivdown,
        RecyclerView listview, AppCompatEditText tbMessage, TextView tbTitle, TextView tvid,
        TextView tvmsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downmsg = downmsg;
        this.imageView11 = imageView11;
        this.ivdown = ivdown;
        this.listview = listview;
        this.tbMessage = tbMessage;
        this.tbTitle = tbTitle;
        this.tvid = tvid;
        this.tvmsg = tvmsg;
    }
    /**
     * The implementation stores the list and schedules a rebind so the views reflect it on the
     * next pass.
     */
    public abstract void setInfos(@Nullable ChatInfoList Infos);
    @Nullable
    public ChatInfoList getInfos() {
        return mInfos;
    }
    public abstract void setAtv(@Nullable CMConfMobileActivity_Chatting2 Atv);
    @Nullable
    public CMConfMobileActivity_Chatting2 getAtv() {
        return mAtv;
    }
    public abstract void setCommand(@Nullable CMConfCommand Command);
    @Nullable
    public CMConfCommand getCommand() {
        return mCommand;
    }
    @NonNull
    public static CmconfmobileViewChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileViewChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CmconfmobileViewChattingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmconfmobile_view_chatting, root, attachToRoot, component);
    }
    @NonNull
    public static CmconfmobileViewChattingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileViewChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (CmconfmobileViewChattingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmconfmobile_view_chatting, null, false, component);
    }
    @NonNull
    public static CmconfmobileViewChattingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CmconfmobileViewChattingBinding bind(@NonNull View view, @Nullable Object component) {
        return (CmconfmobileViewChattingBinding)bind(component, view, R.layout.cmconfmobile_view_chatting);
    }
}
