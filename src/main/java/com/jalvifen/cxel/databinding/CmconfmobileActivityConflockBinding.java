/*
 * Declares the typed view references and the two bindable variables, command and my, for the
 * lock-screen layout. Concrete subclasses implement the two setters and the binding logic. Every
 * static inflate and bind overload ends in the ViewDataBinding machinery for
 * cmconfmobile_activity_conflock. The overloads without a component use DataBindingUtil's default
 * component. The view fields are fixed at construction, while the variables change through the
 * abstract setters.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.CMConfCommand;
import com.jalvifen.cxel.R;
import com.jalvifen.cxel.component.EditTextField;

@SuppressWarnings("deprecation")
public abstract class CmconfmobileActivityConflockBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonok;

  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout move;

  @NonNull
  public final EditTextField tbPassword;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Protected so the subclass setters can assign it and its binding code can read it. Callers read
   * it through getCommand.
   */
  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected PopupWindow mMy;

  protected CmconfmobileActivityConflockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonClose, Button buttonok, CheckBox cbChecked,
      ImageView imageCheck, ImageView imageView11, LinearLayout linearLayout,
      LinearLayout linearLayout2, FrameLayout move, EditTextField tbPassword,
      TextView textViewTitle) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonok = buttonok;
    this.cbChecked = cbChecked;
    this.imageCheck = imageCheck;
    this.imageView11 = imageView11;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.move = move;
    this.tbPassword = tbPassword;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass must store the value and mark it dirty so a rebind can take place. This class
   * only supplies the getter.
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

  @NonNull
  public static CmconfmobileActivityConflockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileActivityConflockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and asks the binding library to build the matching subclass.
    // attachToRoot follows the standard LayoutInflater meaning.
    return ViewDataBinding.<CmconfmobileActivityConflockBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_conflock, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileActivityConflockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileActivityConflockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is never attached and the caller must add it.
    return ViewDataBinding.<CmconfmobileActivityConflockBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_conflock, null, false, component);
  }

  public static CmconfmobileActivityConflockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileActivityConflockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout. The cast assumes
    // the view came from cmconfmobile_activity_conflock.
    return (CmconfmobileActivityConflockBinding)bind(component, view, R.layout.cmconfmobile_activity_conflock);
  }
}
