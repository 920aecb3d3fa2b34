/*
 * Abstract binding for the general popup template layout. It exposes eleven views: main and sub
 * texts, close and OK buttons, a setting checkbox with its row and label, alert and check images,
 * a linear layout and a frame named move. Like the loading popup, it declares three bindable
 * variables: the popup window, a user info object and a command object. Static inflate and bind
 * methods either create the view tree or attach to an inflated root. Subclasses implement the
 * setters and decide which changes request a rebind.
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

public abstract class PopupBinding extends ViewDataBinding {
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
   * Written only through the subclass setters and read back through the getters below.
   */
  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  @Bindable
  protected CMConfCommand mCommand;

  /**
   * All eleven views arrive already cast from the subclass's mapped array. _localFieldCount tells
   * ViewDataBinding how many observable slots to keep.
   */
  protected PopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Setters are abstract so the subclass can mark dirty bits and request a rebind where a view
   * depends on the value.
   */
  public abstract void setMy(@Nullable PopupWindow my);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  public abstract void setInfo(@Nullable CXLWrapData.ConfUserInfo info);

  @Nullable
  public CXLWrapData.ConfUserInfo getInfo() {
    return mInfo;
  }

  public abstract void setCommand(@Nullable CMConfCommand command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout params to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the popup template layout and builds the binding for that layout
    // id.
    return ViewDataBinding.<PopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_template, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root view has no container layout params until it is added.
    return ViewDataBinding.<PopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_template, null, false, component);
  }

  public static PopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup template, or the lookup result will not match
    // this type.
    return (PopupBinding)bind(component, view, R.layout.cmconfmobile_popup_template);
  }
}
