/*
 * Declares the binding for the change-password layout. It holds final references to six views that
 * have IDs, the two bindable variables mCommand and mMy, and static factories that either inflate
 * that layout or bind to it. Each inflate or bind overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil's default component. That twin then calls
 * inflateInternal or bind with R.layout.meetings_activity_changepassword. The subclass implements
 * setCommand and setMy, so the getters here only return what those setters last stored.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.component.EditTextField;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  @NonNull
  public final EditTextField tbNewPassword;

  @NonNull
  public final EditTextField tbNewPasswordDoubleCheck;

  @NonNull
  public final ConstraintLayout topconst;

  @Bindable
  protected MeetingsCommand mCommand;

  /**
   * Read by the subclass when a click arrives rather than copied into any view, so it may be null
   * until setMy is called.
   */
  @Bindable
  protected PopupWindow mMy;

  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, FrameLayout move, LinearLayout move2,
      EditTextField tbNewPassword, EditTextField tbNewPasswordDoubleCheck,
      ConstraintLayout topconst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.move = move;
    this.move2 = move2;
    this.tbNewPassword = tbNewPassword;
    this.tbNewPasswordDoubleCheck = tbNewPasswordDoubleCheck;
    this.topconst = topconst;
  }

  public abstract void setCommand(@Nullable MeetingsCommand command);

  public abstract void setMy(@Nullable PopupWindow my);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  @Nullable
  public MeetingsCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, passing a non-null root with attachToRoot false gives the root view
    // layout params from root without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.meetings_activity_changepassword, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.meetings_activity_changepassword, null, false, component);
  }

  public static ChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the change-password layout, since the superclass
    // bind is asked for that layout's binding.
    return (ChangePasswordBinding)bind(component, view, R.layout.meetings_activity_changepassword);
  }
}
