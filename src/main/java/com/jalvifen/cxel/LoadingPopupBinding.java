/*
 * Abstract binding for the loading popup layout, exposing its message text, Lottie animation view,
 * OK button, alert image and inner linear layout. It declares three bindable variables: the popup
 * window, a user info object and a command object. Static inflate and bind methods either inflate
 * the popup layout or attach to an inflated root, using the default binding component unless one
 * is passed. Subclasses implement the setters and decide which changes schedule a rebind.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView MainText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonok;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The window the OK button's click handler in the subclass dismisses.
   */
  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  @Bindable
  protected CMConfCommand mCommand;

  /**
   * The five views arrive already cast from the subclass's mapped array. _localFieldCount sizes
   * the observable slots kept by ViewDataBinding.
   */
  protected LoadingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MainText, LottieAnimationView animationView, Button buttonok, ImageView imageAlert,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainText = MainText;
    this.animationView = animationView;
    this.buttonok = buttonok;
    this.imageAlert = imageAlert;
    this.linearLayout = linearLayout;
  }

  /**
   * Setters are abstract so the subclass can set dirty bits and request a rebind where a view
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
  public static LoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the popup layout and creates the binding object for it.
    return ViewDataBinding.<LoadingPopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view carries no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<LoadingPopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_loading, null, false, component);
  }

  public static LoadingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup layout, or the lookup result will not match
    // this type.
    return (LoadingPopupBinding)bind(component, view, R.layout.cmconfmobile_popup_loading);
  }
}
