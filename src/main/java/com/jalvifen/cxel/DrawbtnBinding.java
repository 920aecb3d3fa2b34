/*
 * Binds an inflated item layout that holds an ImageView and a RadioButton, and exposes both as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and every bind overload ends in ViewDataBinding's bind with that id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The class declares no
 * variables, so callers only read the two view fields after inflating or binding.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DrawbtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton selectionCheckbox;

  /**
   * Keeps the views that a subclass resolved from the layout; the three leading arguments go
   * straight to ViewDataBinding.
   */
  protected DrawbtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RadioButton selectionCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.selectionCheckbox = selectionCheckbox;
  }

  @NonNull
  public static DrawbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawbtnBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_drawbtn, root, attachToRoot, component);
  }

  /**
   * Behaves like the three-argument inflate with a null parent and attachToRoot false, routed
   * through the component overload below.
   */
  @NonNull
  public static DrawbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawbtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DrawbtnBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_drawbtn, null, false, component);
  }

  public static DrawbtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawbtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawbtnBinding)bind(component, view, R.layout.cmconfmobile_item_drawbtn);
  }
}
