/*
 * Inflates or attaches the cmconfmobile_toast_normal layout and returns it typed as this binding,
 * which declares no variables or view fields of its own. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the overload that takes one. The
 * inflater-only forms pass a null parent and do not attach, and bind casts the base result for the
 * given view.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToastBinding extends ViewDataBinding {
    @NonNull
    public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToastBinding>inflateInternal(inflater, com.jalvifen.cxel.R.layout.cmconfmobile_toast_normal, root, attachToRoot, component);
    }
    @NonNull
    public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToastBinding>inflateInternal(inflater, com.jalvifen.cxel.R.layout.cmconfmobile_toast_normal, null, false, component);
    }
    public static ToastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToastBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToastBinding)bind(component, view, com.jalvifen.cxel.R.layout.cmconfmobile_toast_normal);
    }
  protected ToastBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    // The local field count goes straight to ViewDataBinding; the subclass chooses it.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
