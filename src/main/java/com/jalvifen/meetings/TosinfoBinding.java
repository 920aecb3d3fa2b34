/*
 * Declares the layoutBack view of the meetings_register_termsofservice layout and a bindable
 * PopupWindow variable mMy, with static factories to inflate that layout or bind an existing view
 * to it. The factories without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that do the work.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class TosinfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layoutBack;
    /**
     * The subclass sets mMy through setMy, and getMy returns it, or null until it is set.
     */
    @Bindable
    protected android.widget.PopupWindow mMy;

    protected TosinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layoutBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBack = layoutBack;
    }
    /**
     * Abstract, so the subclass decides whether a new value marks the binding dirty.
     */
    public abstract void setMy(@Nullable android.widget.PopupWindow My);
    @Nullable
    public android.widget.PopupWindow getMy() {
        return mMy;
    }
    @NonNull
    public static TosinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TosinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates meetings_register_termsofservice and casts the binding created for it to this
        // type. attachToRoot decides whether the result is added to root.
        return androidx.databinding.ViewDataBinding.<TosinfoBinding>inflateInternal(inflater, R.layout.meetings_register_termsofservice, root, attachToRoot, component);
    }
    @NonNull
    public static TosinfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TosinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach. The caller must place the returned root
        // view, for example as a PopupWindow's content.
        return androidx.databinding.ViewDataBinding.<TosinfoBinding>inflateInternal(inflater, R.layout.meetings_register_termsofservice, null, false, component);
    }
    @NonNull
    public static TosinfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TosinfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from meetings_register_termsofservice, rather than
        // inflating a new one.
        return (TosinfoBinding)bind(component, view, R.layout.meetings_register_termsofservice);
    }
}
