/*
 * Builds the binding for the cmconfmobile_item_attendance row. It exposes the agent-type ImageView
 * and the nickname TextView, and it holds two bindable variables: a ConfUserInfo and a
 * CMConfCommand. The setters are abstract and are left to a subclass that marks changes and
 * schedules a rebind; the getters return the stored fields. The inflate and bind overloads all
 * resolve to this row layout. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAgentType;

  @NonNull
  public final TextView textViewNickName;

  /**
   * The participant whose agent type, camera state, speaker state and name the row displays.
   */
  @Bindable
  protected CXLWrapData.ConfUserInfo mInfo;

  /**
   * Receives OnDetailView with the current info when the row is tapped.
   */
  @Bindable
  protected CMConfCommand mCommand;

  protected ItemAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAgentType, TextView textViewNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAgentType = imageViewAgentType;
    this.textViewNickName = textViewNickName;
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

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the row is added to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding.
    return ViewDataBinding.<ItemAttendanceBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is created detached, with no parent layout params.
    return ViewDataBinding.<ItemAttendanceBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_attendance, null, false, component);
  }

  public static ItemAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view that already exists; the cast expects a view inflated from this same
    // layout.
    return (ItemAttendanceBinding)bind(component, view, R.layout.cmconfmobile_item_attendance);
  }
}
