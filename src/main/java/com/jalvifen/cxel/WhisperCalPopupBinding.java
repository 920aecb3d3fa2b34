/*
 * Declares the typed view fields and bindable variables for the cmconfmobile_popup_wispercall
 * layout, plus static entry points that inflate that layout or bind an existing view of it.
 * inflate and bind go through ViewDataBinding and cast the result to this type. The variable
 * setters are abstract, and each getter returns the field that a setter stored.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WhisperCalPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView CurrentRecordingText;

  @NonNull
  public final TextView MainText;

  @NonNull
  public final CheckBox cbSetting;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout move;

  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  /**
   * _localFieldCount sets how many observable registration slots the base class keeps; the views
   * arrive already located in the inflated layout and are stored as given.
   */
  protected WhisperCalPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CurrentRecordingText, TextView MainText, CheckBox cbSetting,
      LinearLayout checkLayout, TextView checkboxText, ImageView imageAlert, ImageView imageCheck,
      LinearLayout linearLayout, FrameLayout move) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CurrentRecordingText = CurrentRecordingText;
    this.MainText = MainText;
    this.cbSetting = cbSetting;
    this.checkLayout = checkLayout;
    this.checkboxText = checkboxText;
    this.imageAlert = imageAlert;
    this.imageCheck = imageCheck;
    this.linearLayout = linearLayout;
    this.move = move;
  }

  public abstract void setCommand(CMConfCommand Command);

  public abstract void setMy(PopupWindow My);

  public abstract void setInfo(CXLWrapData.ConfUserInfo Info);

  public CMConfCommand getCommand() {
    return mCommand;
  }

  public PopupWindow getMy() {
    return mMy;
  }

  public CXLWrapData.ConfUserInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; attachToRoot true adds the
   * inflated view to root, as LayoutInflater does.
   */
  @NonNull
  public static WhisperCalPopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperCalPopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast holds only because this layout resource is inflated with this binding type.
    return (WhisperCalPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmconfmobile_popup_wispercall, root, attachToRoot, component);
  }

  @NonNull
  public static WhisperCalPopupBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperCalPopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (WhisperCalPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmconfmobile_popup_wispercall, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static WhisperCalPopupBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhisperCalPopupBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (WhisperCalPopupBinding)bind(component, view, R.layout.cmconfmobile_popup_wispercall);
  }
}
