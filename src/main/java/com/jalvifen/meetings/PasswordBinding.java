/*
 * Android data binding base for the meetings_view_password layout. It exposes move, move2 and the
 * EditText tbID as public final fields and declares five bindable values, mMy, mActivity, mAtv,
 * mCommand and mViewmodel, whose abstract setters PasswordBindingImpl implements. The static
 * inflate overloads inflate R.layout.meetings_view_password, and bind attaches to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the ones that take it. Getters return whatever was last stored, or null until a setter runs.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;

public abstract class PasswordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  @NonNull
  public final EditText tbID;

  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected CMConfMobileActivity_ConfMain mActivity;

  @Bindable
  protected MeetingsBaseActivity mAtv;

  @Bindable
  protected MeetingsCommand mCommand;

  @Bindable
  protected MeetingsViewModel mViewmodel;

  /**
   * Only stores the views handed in. _localFieldCount tells ViewDataBinding how many observables
   * the subclass may register; PasswordBindingImpl passes 1.
   */
  protected PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout move, LinearLayout move2, EditText tbID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.move = move;
    this.move2 = move2;
    this.tbID = tbID;
  }

  public abstract void setMy(@Nullable PopupWindow My);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain Activity);

  @Nullable
  public CMConfMobileActivity_ConfMain getActivity() {
    return mActivity;
  }

  public abstract void setAtv(@Nullable MeetingsBaseActivity Atv);

  @Nullable
  public MeetingsBaseActivity getAtv() {
    return mAtv;
  }

  public abstract void setCommand(@Nullable MeetingsCommand Command);

  @Nullable
  public MeetingsCommand getCommand() {
    return mCommand;
  }

  /**
   * This is the only bindable value whose observable field, m_notCurrentEmail, PasswordBindingImpl
   * watches and reflects in views.
   */
  public abstract void setViewmodel(@Nullable MeetingsViewModel Viewmodel);

  @Nullable
  public MeetingsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.meetings_view_password, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the view detached.
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.meetings_view_password, null, false, component);
  }

  @NonNull
  public static PasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a meetings_view_password layout.
    return (PasswordBinding)bind(component, view, R.layout.meetings_view_password);
  }
}
