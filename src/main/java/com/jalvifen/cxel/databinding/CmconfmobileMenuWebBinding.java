/*
 * Builds the data-binding object for the cmconfmobile_menu_web menu layout. It holds the layout's
 * id'd views as final fields and five bindable variables: activity, popup, view model, user info
 * and command. The setters are abstract, so a concrete subclass decides how a new value reaches
 * the views. The static inflate and bind factories hand the layout id to ViewDataBinding, which
 * creates the binding. The overloads without a component pass DataBindingUtil's default component,
 * and the getters return whatever a setter stored last.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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

public abstract class CmconfmobileMenuWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutMike;

  @NonNull
  public final LinearLayout layoutPresenter;

  @NonNull
  public final LinearLayout layoutVideoOn;

  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  @NonNull
  public final TextView textViewVideoO2n;

  @Bindable
  protected CMConfMobileActivity_ConfMain mActivity;

  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected CMConfViewModel mViewmodel;

  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  @Bindable
  protected CMConfCommand mCommand;

  /**
   * The subclass finds these views in the inflated tree and passes them in. _localFieldCount goes
   * to ViewDataBinding, which uses it to size its table of observed objects.
   */
  protected CmconfmobileMenuWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCamera, LinearLayout layoutMike, LinearLayout layoutPresenter,
      LinearLayout layoutVideoOn, FrameLayout move, LinearLayout move2,
      TextView textViewVideoO2n) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCamera = layoutCamera;
    this.layoutMike = layoutMike;
    this.layoutPresenter = layoutPresenter;
    this.layoutVideoOn = layoutVideoOn;
    this.move = move;
    this.move2 = move2;
    this.textViewVideoO2n = textViewVideoO2n;
  }

  /**
   * Abstract so the subclass can record that the activity changed and schedule a view update, not
   * just store the field.
   */
  public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain activity);

  @Nullable
  public CMConfMobileActivity_ConfMain getActivity() {
    return mActivity;
  }

  public abstract void setMy(@Nullable PopupWindow my);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  public abstract void setViewmodel(@Nullable CMConfViewModel viewmodel);

  @Nullable
  public CMConfViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setInfo(@Nullable CXLWrapData.ConfUserInfo Info);

  @Nullable
  public CXLWrapData.ConfUserInfo getInfo() {
    return mInfo;
  }

  public abstract void setCommand(@Nullable CMConfCommand Command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view and does not
   * receive it as a child.
   */
  @NonNull
  public static CmconfmobileMenuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmconfmobileMenuWebBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_web, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static CmconfmobileMenuWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmconfmobileMenuWebBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_web, null, false, component);
  }

  /**
   * view must be the root of an inflated cmconfmobile_menu_web layout. The layout id lets
   * ViewDataBinding find or create the binding, and the cast assumes it is this type.
   */
  public static CmconfmobileMenuWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileMenuWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmconfmobileMenuWebBinding)bind(component, view, R.layout.cmconfmobile_menu_web);
  }
}
