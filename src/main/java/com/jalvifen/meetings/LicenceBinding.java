/*
 * Holds the view references and two bindable variables, an activity and a view model, for the
 * meetings_activity_licence layout, plus static factories that inflate it or bind it to an
 * existing view. Unlike the launch bindings it has no command variable. Its setters are abstract,
 * and its getters return the stored fields, which stay null until a setter runs. The overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class LicenceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout topconst;

  @Bindable
  protected MeetingsActivity_Licence mActivity;

  @Bindable
  protected MeetingsViewModel mViewmodel;

  /**
   * The four views are assigned once here and stay fixed for the life of the binding.
   */
  protected LicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout6, ConstraintLayout main, TextView text,
      ConstraintLayout topconst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.main = main;
    this.text = text;
    this.topconst = topconst;
  }

  public abstract void setActivity(@Nullable MeetingsActivity_Licence Activity);

  @Nullable
  public MeetingsActivity_Licence getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable MeetingsViewModel Viewmodel);

  @Nullable
  public MeetingsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LicenceBinding>inflateInternal(inflater, R.layout.meetings_activity_licence, root, attachToRoot, component);
  }

  /**
   * The root is created with no parent and is not attached, so the caller must add it to a
   * container.
   */
  @NonNull
  public static LicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LicenceBinding>inflateInternal(inflater, R.layout.meetings_activity_licence, null, false, component);
  }

  @NonNull
  public static LicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for the licence layout id, so the view must have been
   * inflated from that layout.
   */
  @Deprecated
  @NonNull
  public static LicenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LicenceBinding)bind(component, view, R.layout.meetings_activity_licence);
  }
}
