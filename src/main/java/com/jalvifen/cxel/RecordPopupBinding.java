/*
 * Builds the recording consent popup either by inflating its layout or by attaching to a view
 * already inflated from it, using the default binding component unless one is passed in. Every
 * factory ends in inflateInternal or bind with the same layout resource. The getters read the
 * protected variable fields directly. The abstract setters leave it to the concrete subclass
 * whether assigning a variable also schedules a rebind.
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
 * Data binding base class for the recording consent popup layout. It exposes the layout's views
 * and the command, popup window and user information variables.
 */
public abstract class RecordPopupBinding extends ViewDataBinding {
  /**
   * Each view field is handed in by the subclass constructor from the views it found in the
   * layout, and is never reassigned afterward.
   */
  @NonNull
  public final TextView CurrentRecordingText;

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
   * Only the subclass setters write these backing fields, and the getters return them as stored,
   * so null means the variable was never set or was set to null.
   */
  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The twelve views must arrive in this parameter order, because each one is assigned to
   * the field of the same name.
   */
  protected RecordPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CurrentRecordingText, TextView MainText, TextView SubText, Button buttonclose,
      Button buttonok, CheckBox cbSetting, LinearLayout checkLayout, TextView checkboxText,
      ImageView imageAlert, ImageView imageCheck, LinearLayout linearLayout, FrameLayout move) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CurrentRecordingText = CurrentRecordingText;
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
  public static RecordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the inflated tree to root, while
    // false lets root supply only layout parameters.
    return ViewDataBinding.<RecordPopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_recordconsent, root, attachToRoot, component);
  }

  @NonNull
  public static RecordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no layout parameters
    // from one, and the caller must add it to a container itself.
    return ViewDataBinding.<RecordPopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_recordconsent, null, false, component);
  }

  public static RecordPopupBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from the consent layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to the consent layout, so that bind yields this
    // binding type.
    return (RecordPopupBinding)bind(component, view, R.layout.cmconfmobile_popup_recordconsent);
  }
}
