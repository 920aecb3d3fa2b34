/*
 * Exposes the host-change layout's bound views and three bindable variables (a popup window, an
 * activity and a command) to callers. Change tracking is left to a subclass through the abstract
 * setters. Callers get an instance either from an inflate overload, which builds the view tree
 * from R.layout.meetings_view_changehost, or from bind, which wraps a view that already uses that
 * layout. They then pass in the variables through the setters. The getters only read the protected
 * fields the subclass writes, so each returns null until its setter has run.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.component.EditTextField;

public abstract class ServerSettingBinding extends ViewDataBinding {
  /**
   * Popup that holds this layout; protected so the subclass setter can assign it while callers
   * only read it through getMy.
   */
  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected MeetingsBaseActivity mAtv;

  @Bindable
  protected MeetingsCommand mCommand;

  public final EditTextField hostname;

  public final FrameLayout move;

  public final LinearLayout move2;

  /**
   * The subclass passes in the views it located in the inflated tree, and they are kept as final
   * fields so callers reach them without further lookups.
   */
  protected ServerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextField hostname, FrameLayout move, LinearLayout move2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostname = hostname;
    this.move = move;
    this.move2 = move2;
  }

  /**
   * Abstract so that the subclass, besides storing the value, can record the change and schedule a
   * rebind.
   */
  public abstract void setMy(@Nullable PopupWindow My);

  public abstract void setAtv(@Nullable MeetingsBaseActivity Atv);

  public abstract void setCommand(@Nullable MeetingsCommand Command);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  @Nullable
  public MeetingsBaseActivity getAtv() {
    return mAtv;
  }

  @Nullable
  public MeetingsCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static ServerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServerSettingBinding>inflateInternal(inflater, R.layout.meetings_view_changehost, root, attachToRoot, component);
  }

  @NonNull
  public static ServerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<ServerSettingBinding>inflateInternal(inflater, R.layout.meetings_view_changehost, null, false, component);
  }

  public static ServerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this binding
    // type.
    return (ServerSettingBinding)bind(component, view, R.layout.meetings_view_changehost);
  }
}
