/*
 * Gives typed access to the views of the cmconfmobile_menu_title layout and to the five bindable
 * variables that the layout reads: a ConfUserInfo, a CMConfCommand, a PopupWindow, the main
 * conference activity and a CMConfViewModel. Callers get an instance from one of the inflate or
 * bind factories and then pass in the variables through the setters. The setters are abstract; a
 * concrete subclass implements them so that they store the value and schedule a rebind. The
 * getters just return the stored field, so each one stays null until its setter has run.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.jalvifen.cxel.CMConfCommand;
import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;
import com.jalvifen.cxel.CMConfViewModel;
import com.jalvifen.cxel.CXLWrapData;
import com.jalvifen.cxel.R;

public abstract class CmconfmobileMenuTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout layoutConfLock;

  @NonNull
  public final LinearLayout layoutHost;

  @NonNull
  public final LinearLayout layoutInvited;

  @NonNull
  public final LinearLayout layoutPresenter;

  @NonNull
  public final LinearLayout layoutSetpassword;

  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final TextView textViewSpeakerRight;

  @NonNull
  public final TextView textViewVideoO2n;

  @NonNull
  public final TextView textViewVideoOn;

  /**
   * These variable fields are written only by the subclass setters. The getters below read them
   * with no side effects and trigger no rebind.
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
   * Every view argument is an already located view from the inflated hierarchy and is stored as
   * given. _localFieldCount goes to ViewDataBinding as the number of observable objects that the
   * subclass tracks.
   */
  protected CmconfmobileMenuTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTitle, LinearLayout layoutConfLock, LinearLayout layoutHost,
      LinearLayout layoutInvited, LinearLayout layoutPresenter, LinearLayout layoutSetpassword,
      FrameLayout move, LinearLayout move2, TextView tbTitle, TextView textViewSpeakerRight,
      TextView textViewVideoO2n, TextView textViewVideoOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTitle = imageTitle;
    this.layoutConfLock = layoutConfLock;
    this.layoutHost = layoutHost;
    this.layoutInvited = layoutInvited;
    this.layoutPresenter = layoutPresenter;
    this.layoutSetpassword = layoutSetpassword;
    this.move = move;
    this.move2 = move2;
    this.tbTitle = tbTitle;
    this.textViewSpeakerRight = textViewSpeakerRight;
    this.textViewVideoO2n = textViewVideoO2n;
    this.textViewVideoOn = textViewVideoOn;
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
   * Uses the default binding component. When attachToRoot is true, the new hierarchy is added to
   * root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static CmconfmobileMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component and resolve the binding class from the
   * layout id cmconfmobile_menu_title.
   */
  @Deprecated
  @NonNull
  public static CmconfmobileMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmconfmobileMenuTitleBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root view gets no layout parameters from a container and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static CmconfmobileMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmconfmobileMenuTitleBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_title, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The cast in the two-argument form relies on that
   * view coming from cmconfmobile_menu_title.
   */
  public static CmconfmobileMenuTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileMenuTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmconfmobileMenuTitleBinding)bind(component, view, R.layout.cmconfmobile_menu_title);
  }
}
