package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

/**
 * Holder for meetings_activity_whale. It exposes one WebView and two variables, activity and
 * viewmodel.
 */
public abstract class WhaleLoginBinding extends ViewDataBinding {

  @Bindable
  protected MeetingsActivity_Licence mActivity;

  @Bindable
  protected MeetingsViewModel mViewmodel;

  @NonNull
  public final WebView webView;

  /**
   * No local observable fields are declared here; the count is supplied by the subclass. The
   * WebView is final and cannot be replaced after construction.
   */
  protected WhaleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The implementation only stores these values. The getters return whatever was last stored, and
   * null is accepted.
   */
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
  public static WhaleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean root, @Nullable Object bindingComponent) {
    // Ties this class to meetings_activity_whale. If root is true, the WebView hierarchy is
    // attached to container.
    return ViewDataBinding.<WhaleLoginBinding>inflateInternal(inflater, R.layout.meetings_activity_whale, container, root, bindingComponent);
  }

  @NonNull
  public static WhaleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean root) {
    return inflate(inflater, container, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhaleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default binding component, which may be null.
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
  public static WhaleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, no layout parameters are generated for the root.
    return ViewDataBinding.<WhaleLoginBinding>inflateInternal(inflater, R.layout.meetings_activity_whale, null, false, bindingComponent);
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
  public static WhaleLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of meetings_activity_whale.
    return (WhaleLoginBinding)bind(bindingComponent, view, R.layout.meetings_activity_whale);
  }

  @Nullable
  public static WhaleLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
