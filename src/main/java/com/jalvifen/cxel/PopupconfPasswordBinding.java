/*
 * Declares the password popup's binding: final references to seven views of the
 * cmconfmobile_popup_password layout plus two bindable variables, command and my. Subclasses
 * supply setCommand and setMy, while the getters read the protected fields directly. The static
 * inflate methods create that layout and the bind methods wrap an existing view, each returning
 * the result cast to this type. The short overloads forward DataBindingUtil's default component to
 * the longer ones.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.component.EditTextField;

public abstract class PopupconfPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnok;

  @NonNull
  public final EditTextField editPassword;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout move;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Read by getCommand and written only through a subclass's setCommand.
   */
  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected PopupWindow mMy;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * stored unchanged.
   */
  protected PopupconfPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnok, EditTextField editPassword, LinearLayout linearLayout,
      LinearLayout linearLayout2, FrameLayout move, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnok = btnok;
    this.editPassword = editPassword;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.move = move;
    this.textViewTitle = textViewTitle;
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

  /**
   * attachToRoot decides whether the inflated view is added to root or only uses it for layout
   * parameters.
   */
  @NonNull
  public static PopupconfPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupconfPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupconfPasswordBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_password, root, attachToRoot, component);
  }

  @NonNull
  public static PopupconfPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupconfPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<PopupconfPasswordBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_password, null, false, component);
  }

  @NonNull
  public static PopupconfPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupconfPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for view, and the result is cast to this
    // type.
    return (PopupconfPasswordBinding)bind(component, view, R.layout.cmconfmobile_popup_password);
  }
}
