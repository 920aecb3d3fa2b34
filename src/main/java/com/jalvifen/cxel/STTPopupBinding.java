/*
 * Builds the STT popup either by inflating cmconfmobile_popup_stt or by attaching to a view
 * already inflated from it, using the default binding component unless one is passed in. The
 * getters read the protected variable fields directly. The abstract setters leave it to the
 * concrete subclass whether a change schedules a rebind.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Data binding base class for the STT popup layout. It exposes the layout's views and the
 * command, popup window and user information variables.
 */
public abstract class STTPopupBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the subclass constructor from the views found in the
   * layout and is never reassigned afterward.
   */
  @NonNull
  public final TextView MainText;

  @NonNull
  public final TextView SubText;

  @NonNull
  public final Button buttonclose;

  @NonNull
  public final Button buttonok;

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

  /**
   * The subclass setters are the only writers of these fields, so null means the variable was
   * never set or was set to null.
   */
  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  /**
   * The eleven views must arrive in this parameter order, because each one is assigned to the
   * field of the same name. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected STTPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MainText, TextView SubText, Button buttonclose, Button buttonok, CheckBox cbSetting,
      LinearLayout checkLayout, TextView checkboxText, ImageView imageAlert, ImageView imageCheck,
      LinearLayout linearLayout, FrameLayout move) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainText = MainText;
    this.SubText = SubText;
    this.buttonclose = buttonclose;
    this.buttonok = buttonok;
    this.cbSetting = cbSetting;
    this.checkLayout = checkLayout;
    this.checkboxText = checkboxText;
    this.imageAlert = imageAlert;
    this.imageCheck = imageCheck;
    this.linearLayout = linearLayout;
    this.move = move;
  }

  public abstract void setCommand(@Nullable CMConfCommand Command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  public abstract void setMy(@Nullable PopupWindow My);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  public abstract void setInfo(@Nullable CXLWrapData.ConfUserInfo Info);

  @Nullable
  public CXLWrapData.ConfUserInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static STTPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static STTPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the inflated tree to root, while
    // false lets root supply only layout parameters.
    return ViewDataBinding.<STTPopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_stt, root, attachToRoot, component);
  }

  @NonNull
  public static STTPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static STTPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned view without a parent, so the caller must add it to
    // a container itself.
    return ViewDataBinding.<STTPopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_stt, null, false, component);
  }

  public static STTPopupBinding bind(@NonNull View view) {
    // Wraps an already inflated STT popup view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static STTPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the STT popup layout.
    return (STTPopupBinding)bind(component, view, R.layout.cmconfmobile_popup_stt);
  }
}
