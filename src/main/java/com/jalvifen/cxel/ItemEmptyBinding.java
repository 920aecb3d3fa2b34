package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyBinding extends androidx.databinding.ViewDataBinding {

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks. It is 0 for
   * this layout.
   */
  protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component. The Object-typed overload below takes an explicit one
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @param inflater LayoutInflater for inflating R.layout.cmconfmobile_item_empty.
   * @param root The parent the layout is inflated into.
   * @param attachToRoot whether the layout should be attached to root.
   * @param component The binding component.
   * @return A ItemEmptyBinding for the layout.
   */
  @NonNull
  @Deprecated
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @param inflater LayoutInflater for inflating R.layout.cmconfmobile_item_empty.
   * @param component The binding component.
   * @return A ItemEmptyBinding for the layout.
   */
  @NonNull
  @Deprecated
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout params from a container are not
    // applied.
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_empty, null, false, component);
  }

  public static ItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @param view The view the binding is associated with.
   * @param component The binding component.
   * @return A ItemEmptyBinding for the layout.
   */
  @Deprecated
  public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding check the view's tag, and the cast assumes the view was
    // inflated from cmconfmobile_item_empty.
    return (ItemEmptyBinding)bind(component, view, R.layout.cmconfmobile_item_empty);
  }
}
