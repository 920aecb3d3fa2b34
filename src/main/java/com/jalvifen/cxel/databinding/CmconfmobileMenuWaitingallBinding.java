/*
 * Gives typed access to the two container views of the cmconfmobile_menu_waitingall layout, move
 * and move2, and to five bindable variables: a ConfUserInfo, a CMConfCommand, a PopupWindow, the
 * main conference activity and a CMConfViewModel. An instance comes from inflate or bind, and the
 * caller then supplies the variables through the abstract setters, which a concrete subclass
 * implements. The getters return whatever was last stored and are null before the matching setter
 * runs.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.CMConfCommand;
import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;
import com.jalvifen.cxel.CMConfViewModel;
import com.jalvifen.cxel.CXLWrapData;
import com.jalvifen.cxel.R;

public abstract class CmconfmobileMenuWaitingallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  /**
   * Only the subclass setters write these fields; reading them through the getters has no effect
   * on binding.
   */
  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected CMConfMobileActivity_ConfMain mActivity;

  @Bindable
  protected CMConfViewModel mViewmodel;

  /**
   * Stores the two views it is given. _localFieldCount goes to ViewDataBinding as the number of
   * observables tracked by the subclass.
   */
  protected CmconfmobileMenuWaitingallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout move, LinearLayout move2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.move = move;
    this.move2 = move2;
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

  public abstract void setMy(@Nullable PopupWindow my);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain activity);

  @Nullable
  public CMConfMobileActivity_ConfMain getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable CMConfViewModel viewmodel);

  @Nullable
  public CMConfViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the view.
   */
  @NonNull
  public static CmconfmobileMenuWaitingallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component and resolve the binding through the
   * layout id cmconfmobile_menu_waitingall.
   */
  @Deprecated
  @NonNull
  public static CmconfmobileMenuWaitingallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmconfmobileMenuWaitingallBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_waitingall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no container layout parameters.
   */
  @NonNull
  public static CmconfmobileMenuWaitingallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuWaitingallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmconfmobileMenuWaitingallBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_waitingall, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The cast in the two-argument form assumes the
   * view came from cmconfmobile_menu_waitingall.
   */
  public static CmconfmobileMenuWaitingallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileMenuWaitingallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CmconfmobileMenuWaitingallBinding)bind(component, view, R.layout.cmconfmobile_menu_waitingall);
  }
}
