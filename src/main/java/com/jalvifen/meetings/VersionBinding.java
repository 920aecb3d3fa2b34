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

/**
 * Abstract holder for meetings_activity_version. It exposes four views that have ids and three
 * bindable variables; the concrete class applies them to the views.
 */
public abstract class VersionBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout main;

  @Bindable
  protected MeetingsCommand mCommand;

  @Bindable
  protected MeetingsActivity_Version mActivity;

  @Bindable
  protected MeetingsViewModel mViewmodel;

  @NonNull
  public final ConstraintLayout topconst;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The four views are stored
   * once and are never reassigned.
   */
  protected VersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout linearLayout6, ConstraintLayout main,
      ConstraintLayout topconst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.linearLayout6 = linearLayout6;
    this.main = main;
    this.topconst = topconst;
  }

  /**
   * Setters are abstract so the implementation decides whether a new value triggers a rebind. The
   * getters only return the stored field.
   */
  public abstract void setCommand(@Nullable MeetingsCommand Command);

  @Nullable
  public MeetingsCommand getCommand() {
    return mCommand;
  }

  public abstract void setActivity(@Nullable MeetingsActivity_Version Activity);

  @Nullable
  public MeetingsActivity_Version getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable MeetingsViewModel Viewmodel);

  @Nullable
  public MeetingsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param container The parent view group to which the inflated view hierarchy is attached.
   * @param root true to attach the inflated view to container, false otherwise.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The ViewDataBinding corresponding to the inflated view hierarchy.
   */
  @NonNull
  @Deprecated
  public static VersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean root, @Nullable Object bindingComponent) {
    // If root is true, the inflated hierarchy is added to container. If root is false, container
    // is used only to build layout parameters.
    return ViewDataBinding.<VersionBinding>inflateInternal(inflater, R.layout.meetings_activity_version, container, root, bindingComponent);
  }

  @NonNull
  public static VersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean root) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, container, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The ViewDataBinding corresponding to the inflated view hierarchy.
   */
  @NonNull
  @Deprecated
  public static VersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching. Because there is no parent, no layout
    // parameters are generated for the root.
    return ViewDataBinding.<VersionBinding>inflateInternal(inflater, R.layout.meetings_activity_version, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param view The root view of the inflated binding layout.
   * @param bindingComponent The DataBindingComponent to bind against, or null.
   * @return The ViewDataBinding subclass instance bound to the given view.
   */
  @Nullable
  @Deprecated
  public static VersionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of meetings_activity_version. The layout id passed
    // here selects this binding class.
    return (VersionBinding)bind(bindingComponent, view, R.layout.meetings_activity_version);
  }

  @Nullable
  public static VersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
