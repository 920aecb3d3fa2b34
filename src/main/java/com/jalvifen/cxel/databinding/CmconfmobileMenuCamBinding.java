/*
 * Declares the data-binding holder for the cmconfmobile_menu_cam layout. It holds four views found
 * in the layout and three bindable variables: a ConfUserInfo, a CMConfCommand and a PopupWindow,
 * whose setters are left abstract. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those go through ViewDataBinding to
 * inflate or bind the layout and return the concrete subclass. The getters only return the stored
 * field; storing, dirty-marking and rebinding belong to the setter implementations.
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
import com.jalvifen.cxel.CXLWrapData;
import com.jalvifen.cxel.R;

public abstract class CmconfmobileMenuCamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSpeakerRight;

  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  @NonNull
  public final TextView textViewSpeakerRight;

  /**
   * Read when the camera icon and label are computed, and passed to the command by one of the
   * click actions.
   */
  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  @Bindable
  protected CMConfCommand mCommand;

  /**
   * The popup that the click actions dismiss; when it is null, clicks still run but nothing is
   * dismissed.
   */
  @Bindable
  protected PopupWindow mMy;

  /**
   * _localFieldCount tells the base class how many observable fields this binding can register;
   * the subclass passes 1.
   */
  protected CmconfmobileMenuCamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSpeakerRight, FrameLayout move, LinearLayout move2,
      TextView textViewSpeakerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSpeakerRight = layoutSpeakerRight;
    this.move = move;
    this.move2 = move2;
    this.textViewSpeakerRight = textViewSpeakerRight;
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

  public abstract void setMy(@Nullable PopupWindow My);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  @NonNull
  public static CmconfmobileMenuCamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmconfmobileMenuCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuCamBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // root is null and attach is false, so the caller must add the result to a parent.
    return ViewDataBinding.<CmconfmobileMenuCamBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_cam, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CmconfmobileMenuCamBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_cam, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileMenuCamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuCamBinding bind(@NonNull View view, Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so view must come from the
    // cmconfmobile_menu_cam layout.
    return (CmconfmobileMenuCamBinding)bind(component, view, R.layout.cmconfmobile_menu_cam);
  }
}
