/*
 * Binds the meetings_register_personalinfo layout and exposes its layoutBack FrameLayout plus a
 * bindable PopupWindow that the implementing class dismisses on click. Every static factory
 * reaches inflateInternal or bind with that layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, so dirty tracking stays in the
 * subclass.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class PsinfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutBack;

  /**
   * Holds the last value given to setMy; null is allowed and makes the back click do nothing.
   */
  @Bindable
  protected PopupWindow mMy;

  protected PsinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
  }

  public abstract void setMy(@Nullable PopupWindow My);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  @NonNull
  public static PsinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static PsinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that root.
    return ViewDataBinding.<PsinfoBinding>inflateInternal(inflater, R.layout.meetings_register_personalinfo, root, attachToRoot, component);
  }

  @NonNull
  public static PsinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static PsinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any group.
    return ViewDataBinding.<PsinfoBinding>inflateInternal(inflater, R.layout.meetings_register_personalinfo, null, false, component);
  }

  @NonNull
  public static PsinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static PsinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is meetings_register_personalinfo.
    return (PsinfoBinding)bind(component, view, R.layout.meetings_register_personalinfo);
  }
}
