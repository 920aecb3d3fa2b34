/*
 * Declares the binding for an exit popup layout: seven view fields fixed at construction, plus
 * four bindable variables for a command object, a PopupWindow, user info and an activity object.
 * The variables live in protected fields that only subclasses write, through the abstract setters.
 * The getters here return the last value set, or null before any set. The static inflate and bind
 * overloads all resolve to the popup exit layout id, and those without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ExitBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonok;

  @NonNull
  public final CheckBox cbSetting;

  @NonNull
  public final LinearLayout checkServer;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout move;

  /**
   * Backing fields for the four variables: the getters below read them and the subclass setters
   * assign them, and they stay null until a setter runs.
   */
  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  @Bindable
  protected CMConfMobileActivity_ConfMain mActivity;

  /**
   * Receives the views already looked up from the layout and keeps them final; _localFieldCount
   * tells ViewDataBinding how many observable slots a subclass will register.
   */
  protected ExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonok, CheckBox cbSetting, LinearLayout checkServer, ImageView imageAlert,
      ImageView imageCheck, LinearLayout linearLayout, FrameLayout move) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonok = buttonok;
    this.cbSetting = cbSetting;
    this.checkServer = checkServer;
    this.imageAlert = imageAlert;
    this.imageCheck = imageCheck;
    this.linearLayout = linearLayout;
    this.move = move;
  }

  /**
   * Subclasses implement each setter to store the value and schedule a rebind; ExitBindingImpl is
   * such an implementation.
   */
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

  public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain Activity);

  @Nullable
  public CMConfMobileActivity_ConfMain getActivity() {
    return mActivity;
  }

  @NonNull
  public static ExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExitBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_exit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, forwarding the default component.
   */
  @NonNull
  public static ExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExitBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_exit, null, false, component);
  }

  public static ExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExitBinding)bind(component, view, R.layout.cmconfmobile_popup_exit);
  }
}
