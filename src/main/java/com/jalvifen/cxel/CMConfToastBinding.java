/*
 * Binding class for the cmconfmobile_view_toast layout that exposes its single TextView. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), which hands the layout id to ViewDataBinding.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class  CMConfToastBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewToast;

    /**
     * Keeps the TextView passed in for the layout's toast text; the other arguments go unchanged
     * to ViewDataBinding.
     */
    protected CMConfToastBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,TextView textViewToast
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewToast = textViewToast;

    }
    public static CMConfToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CMConfToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CMConfToastBinding)ViewDataBinding.<CMConfToastBinding>inflateInternal(inflater, R.layout.cmconfmobile_view_toast, root, attachToRoot, component));
    }

    public static CMConfToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CMConfToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((CMConfToastBinding)ViewDataBinding.<CMConfToastBinding>inflateInternal(inflater, R.layout.cmconfmobile_view_toast, null, false, component));
    }

    public static CMConfToastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CMConfToastBinding bind(@NonNull View view, @Nullable Object component) {
        return (CMConfToastBinding)bind(component, view, R.layout.cmconfmobile_view_toast);
    }
}
