/*
 * Builds the STT radio button layout, which exposes no view fields or variables, so the class adds
 * only factories. They either inflate cmconfmobile_radiobutton_stt or attach to a view already
 * inflated from it.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base class for the STT radio button layout.
 */
public abstract class STTRadio extends ViewDataBinding {
  /**
   * Without views or variables of its own, the constructor only passes its arguments to
   * ViewDataBinding.
   */
  protected STTRadio(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static STTRadio inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static STTRadio inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the radio button to root, while false
    // uses root only for layout parameters.
    return ViewDataBinding.<STTRadio>inflateInternal(inflater, R.layout.cmconfmobile_radiobutton_stt, root, attachToRoot, component);
  }

  @NonNull
  public static STTRadio inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static STTRadio inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<STTRadio>inflateInternal(inflater, R.layout.cmconfmobile_radiobutton_stt, null, false, component);
  }

  public static STTRadio bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static STTRadio bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the radio button layout.
    return (STTRadio)bind(component, view, R.layout.cmconfmobile_radiobutton_stt);
  }
}
