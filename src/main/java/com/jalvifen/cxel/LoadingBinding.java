/*
 * Abstract data-binding class for the loading screen layout, holding the root constraint layout, a
 * title text and an image view. It also declares two bindable variables: a view model and the
 * loading activity. Static inflate and bind methods either create a fresh instance from the layout
 * or attach one to a root that is already inflated. Subclasses supply the setters that store the
 * variables, and the getters here read them back.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tbTitle;

  /**
   * Written only by the subclass setters, and read through getModel and getActivity.
   */
  @Bindable
  protected CMConfViewModel mModel;

  @Bindable
  protected CMConfMobileActivity_Loading mActivity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to keep. The three views
   * arrive already cast from the subclass's mapped array.
   */
  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, ConstraintLayout main, TextView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.main = main;
    this.tbTitle = tbTitle;
  }

  public abstract void setModel(@Nullable CMConfViewModel model);

  @Nullable
  public CMConfViewModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_Loading activity);

  @Nullable
  public CMConfMobileActivity_Loading getActivity() {
    return mActivity;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. With attachToRoot false, root only supplies layout
    // params and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the loading layout and builds the binding object for it.
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no layout params from a container.
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_loading, null, false, component);
  }

  public static LoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated loading layout. The library lookup returns the
    // binding for that layout id, cast to this type.
    return (LoadingBinding)bind(component, view, R.layout.cmconfmobile_activity_loading);
  }
}
