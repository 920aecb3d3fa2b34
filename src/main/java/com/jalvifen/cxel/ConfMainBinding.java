/*
 * Base binding for the cmconfmobile_activity_confmain layout: it holds a final reference to each
 * view with an ID and to three nested bindings, plus five bindable variables (activity, command,
 * view model, user info and current conference file). The variables are set through abstract
 * setters that a concrete subclass supplies, and they are read back through plain getters. The
 * static inflate and bind methods hand the layout ID to ViewDataBinding, which inflates or maps
 * the views and returns the concrete binding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfMainBinding extends ViewDataBinding {
  /**
   * Every view field here is final and assigned once in the constructor, so it refers to the same
   * view for the whole life of this binding.
   */
  @NonNull
  public final ToolBinding Drawtool;

  @NonNull
  public final FileShareTtoolBinding FilePageTool;

  @NonNull
  public final WebShareBinding WebTool;

  @NonNull
  public final ConstraintLayout bottombar;

  @NonNull
  public final FrameLayout buttonBottomTabbar1;

  @NonNull
  public final FrameLayout buttonBottomTabbar2;

  @NonNull
  public final RelativeLayout buttonBottomTabbar3;

  @NonNull
  public final FrameLayout buttonBottomTabbar4;

  @NonNull
  public final FrameLayout buttonBottomTabbar5;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ConstraintLayout buttonbar2;

  @NonNull
  public final RelativeLayout camerabutton;

  @NonNull
  public final LinearLayout headerRequestPresenter;

  @NonNull
  public final LinearLayout headerRequestSpeaker;

  @NonNull
  public final LinearLayout headerRequestingSpeakingright;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageViewSplash;

  @NonNull
  public final ImageView imgNeedRight;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ConstraintLayout layoutMainUI;

  @NonNull
  public final FrameLayout layoutSplashUI;

  @NonNull
  public final ConstraintLayout mainUI;

  @NonNull
  public final FrameLayout mikeback;

  @NonNull
  public final FrameLayout mikebutton;

  @NonNull
  public final LinearLayout pipbutton;

  @NonNull
  public final TextView tbGroupTimer;

  @NonNull
  public final TextView textViewBadge;

  @NonNull
  public final TextView textViewSplash;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout titlebar;

  @NonNull
  public final FrameLayout viewPIPFrame;

  @NonNull
  public final FrameLayout viewVideoFrame;

  /**
   * The bindable variables start null and are written only through the subclass setters; each
   * getter returns the current value unchanged, so callers must allow for null.
   */
  @Bindable
  protected CMConfMobileActivity_ConfMain mActivity;

  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected CMConfViewModel mModel;

  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  @Bindable
  protected CXLWrapData.ObservableConfFile mCurrentconffile;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields it can track; the
   * view arguments arrive in the order the subclass passes them and are stored one to one.
   */
  protected ConfMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBinding Drawtool, FileShareTtoolBinding FilePageTool, WebShareBinding WebTool,
      ConstraintLayout bottombar, FrameLayout buttonBottomTabbar1, FrameLayout buttonBottomTabbar2,
      RelativeLayout buttonBottomTabbar3, FrameLayout buttonBottomTabbar4,
      FrameLayout buttonBottomTabbar5, ImageButton buttonMore, ConstraintLayout buttonbar2,
      RelativeLayout camerabutton, LinearLayout headerRequestPresenter,
      LinearLayout headerRequestSpeaker, LinearLayout headerRequestingSpeakingright,
      ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageViewSplash, ImageView imgNeedRight, ImageView imgTimer,
      ConstraintLayout layoutMainUI, FrameLayout layoutSplashUI, ConstraintLayout mainUI,
      FrameLayout mikeback, FrameLayout mikebutton, LinearLayout pipbutton, TextView tbGroupTimer,
      TextView textViewBadge, TextView textViewSplash, TextView textViewTitle,
      ConstraintLayout titlebar, FrameLayout viewPIPFrame, FrameLayout viewVideoFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Drawtool = Drawtool;
    this.FilePageTool = FilePageTool;
    this.WebTool = WebTool;
    this.bottombar = bottombar;
    this.buttonBottomTabbar1 = buttonBottomTabbar1;
    this.buttonBottomTabbar2 = buttonBottomTabbar2;
    this.buttonBottomTabbar3 = buttonBottomTabbar3;
    this.buttonBottomTabbar4 = buttonBottomTabbar4;
    this.buttonBottomTabbar5 = buttonBottomTabbar5;
    this.buttonMore = buttonMore;
    this.buttonbar2 = buttonbar2;
    this.camerabutton = camerabutton;
    this.headerRequestPresenter = headerRequestPresenter;
    this.headerRequestSpeaker = headerRequestSpeaker;
    this.headerRequestingSpeakingright = headerRequestingSpeakingright;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageViewSplash = imageViewSplash;
    this.imgNeedRight = imgNeedRight;
    this.imgTimer = imgTimer;
    this.layoutMainUI = layoutMainUI;
    this.layoutSplashUI = layoutSplashUI;
    this.mainUI = mainUI;
    this.mikeback = mikeback;
    this.mikebutton = mikebutton;
    this.pipbutton = pipbutton;
    this.tbGroupTimer = tbGroupTimer;
    this.textViewBadge = textViewBadge;
    this.textViewSplash = textViewSplash;
    this.textViewTitle = textViewTitle;
    this.titlebar = titlebar;
    this.viewPIPFrame = viewPIPFrame;
    this.viewVideoFrame = viewVideoFrame;
  }

  /**
   * Abstract, so the body comes from the concrete subclass, as with the four setters below.
   */
  public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain atv);

  public abstract void setCommand(@Nullable CMConfCommand command);

  public abstract void setModel(@Nullable CMConfViewModel model);

  public abstract void setInfo(@Nullable CXLWrapData.ConfUserInfo info);

  public abstract void setCurrentconffile(@Nullable CXLWrapData.ObservableConfFile currentconffile);

  @Nullable
  public CMConfMobileActivity_ConfMain getActivity() {
    return mActivity;
  }

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  @Nullable
  public CMConfViewModel getModel() {
    return mModel;
  }

  @Nullable
  public CXLWrapData.ConfUserInfo getInfo() {
    return mInfo;
  }

  @Nullable
  public CXLWrapData.ObservableConfFile getCurrentconffile() {
    return mCurrentconffile;
  }

  @NonNull
  public static ConfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; the four-argument overload does the work.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with parent supplying layout parameters; when
    // attachToParent is true, the root is also added to parent.
    return ViewDataBinding.<ConfMainBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_confmain, parent, attachToParent, component);
  }

  @NonNull
  public static ConfMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout parameters the XML gives the root are not
    // applied until the caller adds it to a container.
    return ViewDataBinding.<ConfMainBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_confmain, null, false, component);
  }

  @NonNull
  public static ConfMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind maps the view against this layout ID, and the result is cast
    // to this type.
    return (ConfMainBinding)bind(component, view, R.layout.cmconfmobile_activity_confmain);
  }
}
