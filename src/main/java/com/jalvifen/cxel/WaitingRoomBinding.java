/*
 * Declares the binding type for the waiting-room layout. It holds that layout's seven views as
 * final fields and the bindable activity and command variables, and leaves their setters abstract
 * for an implementing class. Every static inflate and bind factory resolves to
 * R.layout.cmconfmobile_activity_launch_waitingroom. Each uses the default DataBindingComponent
 * unless a component is passed to a deprecated overload.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WaitingRoomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatAdmin;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final ImageView titlelogo;

  @NonNull
  public final ConstraintLayout topconst;

  /**
   * The field is protected so the implementing setter can assign it. getActivity simply returns
   * it.
   */
  @Bindable
  protected CMConfMobileActivity_WaitingRoom mActivity;

  @Bindable
  protected CMConfCommand mCommand;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view fields
   * are assigned once here.
   */
  protected WaitingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatAdmin, ImageView imgPassword, LinearLayout linearLayout,
      ConstraintLayout main, TextView tbTitle, ImageView titlelogo, ConstraintLayout topconst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAdmin = chatAdmin;
    this.imgPassword = imgPassword;
    this.linearLayout = linearLayout;
    this.main = main;
    this.tbTitle = tbTitle;
    this.titlelogo = titlelogo;
    this.topconst = topconst;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_WaitingRoom activity);

  @Nullable
  public CMConfMobileActivity_WaitingRoom getActivity() {
    return mActivity;
  }

  public abstract void setCommand(@Nullable CMConfCommand command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static WaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WaitingRoomBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_launch_waitingroom, null, false, component);
  }

  @NonNull
  public static WaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters. attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<WaitingRoomBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_launch_waitingroom, root, attachToRoot, component);
  }

  @NonNull
  public static WaitingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view to the base ViewDataBinding.bind for the waiting-room layout and casts the
    // result to this type.
    return (WaitingRoomBinding)bind(component, view, R.layout.cmconfmobile_activity_launch_waitingroom);
  }
}
