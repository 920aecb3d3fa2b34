/*
 * Typed base for the cmconfmobile_toast_chat layout, holding a command variable, a chat-info
 * variable and four views: an image, a container and two text views. Its inflate and bind
 * overloads supply the default component when none is given. The setters are abstract, so the
 * concrete subclass decides how a change is stored and rebound, while the getters return the
 * protected fields.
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

public abstract class ToastChatBinding extends ViewDataBinding {
    @NonNull
    public static ToastChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToastChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToastChatBinding>inflateInternal(inflater, com.jalvifen.cxel.R.layout.cmconfmobile_toast_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ToastChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToastChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToastChatBinding>inflateInternal(inflater, com.jalvifen.cxel.R.layout.cmconfmobile_toast_chat, null, false, component);
    }
    public static ToastChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToastChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToastChatBinding)bind(component, view, com.jalvifen.cxel.R.layout.cmconfmobile_toast_chat);
    }
    @Bindable
    protected CMConfCommand mCommand;
    @Bindable
    protected Chatinfo mInfo;
    @NonNull
    public final android.widget.ImageView chatimg;
    @NonNull
    public final android.widget.RelativeLayout layoutview;
    @NonNull
    public final android.widget.TextView tbMessage;
    @NonNull
    public final android.widget.TextView tbTitle;

    protected ToastChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView chatimg, android.widget.RelativeLayout layoutview, android.widget.TextView tbMessage, android.widget.TextView tbTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatimg = chatimg;
        this.layoutview = layoutview;
        this.tbMessage = tbMessage;
        this.tbTitle = tbTitle;
    }
    public abstract void setCommand(@Nullable CMConfCommand Command);
    @Nullable
    public CMConfCommand getCommand() {
        return mCommand;
    }
    /**
     * The subclass implementation decides how a new info value leads to a rebind.
     */
    public abstract void setInfo(@Nullable Chatinfo Info);
    @Nullable
    public Chatinfo getInfo() {
        // Returns null until an info value is set, or after it is set to null.
        return mInfo;
    }
}
