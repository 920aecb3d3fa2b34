/*
 * Ties the meetings_activity_permission layout to a MeetingsActivity_Permission variable and
 * exposes its LinearLayout and root ConstraintLayout as final fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. The activity setter is abstract, so
 * dirty tracking and rebinding are left to the implementing class.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class PermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Written by the subclass setter, which also schedules a rebind; read by the getter and by the
   * subclass's click handling.
   */
  @Bindable
  protected MeetingsActivity_Permission mActivity;

  protected PermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.main = main;
  }

  public abstract void setActivity(@Nullable MeetingsActivity_Permission Activity);

  @Nullable
  public MeetingsActivity_Permission getActivity() {
    return mActivity;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionBinding>inflateInternal(inflater, R.layout.meetings_activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view is not attached
    // to any view group.
    return ViewDataBinding.<PermissionBinding>inflateInternal(inflater, R.layout.meetings_activity_permission, null, false, component);
  }

  @NonNull
  public static PermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static PermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from meetings_activity_permission.
    return (PermissionBinding)bind(component, view, R.layout.meetings_activity_permission);
  }
}
