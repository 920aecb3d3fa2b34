/*
 * Declares the typed binding for the cmconfmobile_menu_template layout: the move FrameLayout, the
 * move2 LinearLayout and a bindable PopupWindow that subclasses fill through setMy. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * shorter overloads pass DataBindingUtil's default component.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.R;

public abstract class CmconfmobileMenuTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  @Bindable
  protected PopupWindow mMy;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views are
   * set once here and the fields are final.
   */
  protected CmconfmobileMenuTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout move, LinearLayout move2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.move = move;
    this.move2 = move2;
  }

  public abstract void setMy(@Nullable PopupWindow my);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  @NonNull
  public static CmconfmobileMenuTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileMenuTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the returned binding
    // wraps the layout's own root view.
    return ViewDataBinding.<CmconfmobileMenuTemplateBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_template, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileMenuTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileMenuTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<CmconfmobileMenuTemplateBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_template, null, false, component);
  }

  @NonNull
  public static CmconfmobileMenuTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileMenuTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CmconfmobileMenuTemplateBinding)bind(component, view, R.layout.cmconfmobile_menu_template);
  }
}
