/*
 * Abstract binding for the cmconfmobile_view_waitingroomchatting layout. It holds the four views
 * that carry ids and three bindable variables: a ChatInfoList, a CMConfCommand and a PopupWindow.
 * Setting a variable is left to a subclass, and the getters return the protected fields that the
 * subclass fills in. The static inflate and bind methods all pass this layout resource to
 * ViewDataBinding's inflateInternal or bind. When the caller gives no component, they use
 * DataBindingUtil's default one.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdminChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final RecyclerView listview;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final AppCompatEditText tbMessage;
    /**
     * Only the subclass setters write these backing fields, so each getter returns null until its
     * setter has run.
     */
    @Bindable
    protected ChatInfoList mInfos;
    @Bindable
    protected CMConfCommand mCommand;
    @Bindable
    protected PopupWindow mMy;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register
     * for change callbacks.
     */
    protected AdminChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView11,
            RecyclerView listview, ConstraintLayout main, AppCompatEditText tbMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView11 = imageView11;
        this.listview = listview;
        this.main = main;
        this.tbMessage = tbMessage;
    }

    public abstract void setInfos(@Nullable ChatInfoList Infos);

    @Nullable
    public ChatInfoList getInfos() {
        return mInfos;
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
    public static AdminChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; the overloads differ only in whether a parent and
        // an attach flag are passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdminChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdminChatBinding>inflateInternal(inflater, R.layout.cmconfmobile_view_waitingroomchatting, root, attachToRoot, component);
    }

    @NonNull
    public static AdminChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdminChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root is left unattached, and LayoutInflater ignores its
        // XML layout params.
        return ViewDataBinding.<AdminChatBinding>inflateInternal(inflater, R.layout.cmconfmobile_view_waitingroomchatting, null, false, component);
    }

    public static AdminChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast relies on the view really
        // coming from cmconfmobile_view_waitingroomchatting.
        return (AdminChatBinding)bind(component, view, R.layout.cmconfmobile_view_waitingroomchatting);
    }
}
