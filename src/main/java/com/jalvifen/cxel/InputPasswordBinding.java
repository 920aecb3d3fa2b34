/*
 * Builds the binding for the cmconfmobile_activity_inputpassword layout. It exposes two
 * ConstraintLayouts and the attendee TextView, and it stores two bindable variables: a command and
 * a PopupWindow. Both setters are abstract, so a subclass decides when views are refreshed; the
 * getters only return the stored fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAttendee;

  @Bindable
  protected CMConfCommand mCommand;

  /**
   * The popup that the layout's image button dismisses when clicked; the click handler reads this
   * field at click time.
   */
  @Bindable
  protected PopupWindow mMy;

  /**
   * The view arguments are already cast from the mapped bindings array by the subclass, and they
   * are kept as final public fields for direct access.
   */
  protected InputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout2, ConstraintLayout main, TextView tvAttendee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.tvAttendee = tvAttendee;
  }

  public abstract void setCommand(@Nullable CMConfCommand command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  public abstract void setMy(@Nullable PopupWindow my);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers never supply one; the view goes into
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding object tied to the new views.
    return ViewDataBinding.<InputPasswordBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_inputpassword, root, attachToRoot, component);
  }

  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to measure against, so the result is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // no parent-derived layout params.
    return ViewDataBinding.<InputPasswordBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_inputpassword, null, false, component);
  }

  public static InputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one; the cast assumes the view was
    // inflated from this same layout.
    return (InputPasswordBinding)bind(component, view, R.layout.cmconfmobile_activity_inputpassword);
  }
}
