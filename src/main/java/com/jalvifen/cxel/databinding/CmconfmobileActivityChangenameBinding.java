/*
 * Declares the data-binding contract for the change-name layout. It holds eleven public view
 * references, including a custom EditTextField for the name, and three bindable variables: a
 * PopupWindow, a CMConfCommand and a ConfUserInfo. Each variable has a getter here and an abstract
 * setter left to a concrete subclass. The static inflate and bind overloads all delegate to the
 * base class with this layout's id, using DataBindingUtil's default component unless one is
 * passed.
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
import com.jalvifen.cxel.CXLWrapData;
import com.jalvifen.cxel.R;
import com.jalvifen.cxel.component.EditTextField;

public abstract class CmconfmobileActivityChangenameBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonok;

  @NonNull
  public final CheckBox cbSetting;

  @NonNull
  public final LinearLayout checkServer;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout move;

  @NonNull
  public final EditTextField textName;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Bindable fields stay null until their setters run, so each getter may return null right after
   * inflation.
   */
  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  protected CmconfmobileActivityChangenameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonClose, Button buttonok, CheckBox cbSetting,
      LinearLayout checkServer, ImageView imageCheck, ImageView imageView12,
      LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout move,
      EditTextField textName, TextView textViewTitle) {
    // _localFieldCount tells the base how many observable fields to track for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonok = buttonok;
    this.cbSetting = cbSetting;
    this.checkServer = checkServer;
    this.imageCheck = imageCheck;
    this.imageView12 = imageView12;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.move = move;
    this.textName = textName;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract: storing the value and scheduling any rebind are left to the concrete subclass.
   * Compare setActivity in the bug-report binding, which sets a dirty bit and requests a rebind.
   */
  public abstract void setMy(@Nullable PopupWindow My);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  public abstract void setCommand(@Nullable CMConfCommand Command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  public abstract void setInfo(@Nullable CXLWrapData.ConfUserInfo Info);

  @Nullable
  public CXLWrapData.ConfUserInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static CmconfmobileActivityChangenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so the deprecated overload is needed only when a specific
    // component must be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileActivityChangenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so whether the view is added to root is decided by the
    // base inflater, not by hand as in the view-binding classes.
    return ViewDataBinding.<CmconfmobileActivityChangenameBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_changename, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileActivityChangenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileActivityChangenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached, with no layout params from a parent.
    return ViewDataBinding.<CmconfmobileActivityChangenameBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_changename, null, false, component);
  }

  public static CmconfmobileActivityChangenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileActivityChangenameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding class to build. The cast relies on that class
    // extending this one.
    return (CmconfmobileActivityChangenameBinding)bind(component, view, R.layout.cmconfmobile_activity_changename);
  }
}
