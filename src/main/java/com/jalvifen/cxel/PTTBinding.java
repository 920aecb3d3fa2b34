/*
 * Abstract binding for the push-to-talk tool layout, exposing its shadow and state images and four
 * frame layouts, with no bindable variables. Static inflate methods create the view tree from the
 * layout, and the bind methods attach to a root inflated elsewhere. Both use the app's default
 * binding component unless a component is passed in.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PTTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePTTShadow;

  @NonNull
  public final ImageView imagePTTState;

  @NonNull
  public final FrameLayout layoutPTTFrame;

  @NonNull
  public final FrameLayout layoutPTTSetting;

  @NonNull
  public final FrameLayout layoutPTTSlider;

  @NonNull
  public final FrameLayout layoutSpeakingFrame;

  /**
   * The six views arrive already cast from the subclass's mapped array. _localFieldCount sizes the
   * observable slots kept by ViewDataBinding.
   */
  protected PTTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePTTShadow, ImageView imagePTTState, FrameLayout layoutPTTFrame,
      FrameLayout layoutPTTSetting, FrameLayout layoutPTTSlider, FrameLayout layoutSpeakingFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePTTShadow = imagePTTShadow;
    this.imagePTTState = imagePTTState;
    this.layoutPTTFrame = layoutPTTFrame;
    this.layoutPTTSetting = layoutPTTSetting;
    this.layoutPTTSlider = layoutPTTSlider;
    this.layoutSpeakingFrame = layoutSpeakingFrame;
  }

  @NonNull
  public static PTTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PTTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the push-to-talk layout and builds the binding for that layout id.
    return ViewDataBinding.<PTTBinding>inflateInternal(inflater, R.layout.cmconfmobile_tool_ptt, root, attachToRoot, component);
  }

  @NonNull
  public static PTTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PTTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent container, so the root view gets no layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<PTTBinding>inflateInternal(inflater, R.layout.cmconfmobile_tool_ptt, null, false, component);
  }

  public static PTTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PTTBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated push-to-talk layout, or the lookup result will not
    // match this type.
    return (PTTBinding)bind(component, view, R.layout.cmconfmobile_tool_ptt);
  }
}
