/*
 * Exposes the settings layout's views (two containers, switchEnableAGC and topconst) and two
 * bindable variables, a popup window and a command. Callers get an instance from an inflate
 * overload, which builds the tree from R.layout.meetings_activity_setting, or from bind, which
 * wraps a view already using that layout. The setters are abstract so a subclass decides how each
 * change is tracked. The getters only return the stored fields, which are null until the matching
 * setter has run.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class SettingBinding extends ViewDataBinding {
  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected MeetingsCommand mCommand;

  public final FrameLayout move;

  public final LinearLayout move2;

  /**
   * Public so callers can read or listen to the switch directly; no binding expression in this
   * class touches it.
   */
  public final Switch switchEnableAGC;

  public final ConstraintLayout topconst;

  /**
   * Receives the views the subclass found in the inflated tree and keeps them as final fields.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout move, LinearLayout move2, Switch switchEnableAGC, ConstraintLayout topconst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.move = move;
    this.move2 = move2;
    this.switchEnableAGC = switchEnableAGC;
    this.topconst = topconst;
  }

  public abstract void setMy(@Nullable PopupWindow My);

  /**
   * Abstract so a subclass chooses whether storing the command also triggers a rebind.
   */
  public abstract void setCommand(@Nullable MeetingsCommand Command);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  @Nullable
  public MeetingsCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default binding component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.meetings_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the returned root view unattached.
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.meetings_activity_setting, null, false, component);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (SettingBinding)bind(component, view, R.layout.meetings_activity_setting);
  }
}
