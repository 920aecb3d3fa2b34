/*
 * Declares the typed view references and the three bindable variables for the
 * cmconfmobile_activity_attendeelist_waiting layout, plus static factories that inflate or bind
 * that layout. The setters are abstract and the getters return the protected fields, so a concrete
 * subclass decides how setting a variable marks views for update. Every overload without a
 * component argument passes DataBindingUtil.getDefaultComponent(), and all inflate paths end in
 * ViewDataBinding.inflateInternal with this layout's id.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AttendeelistWaitingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final RecyclerView listAttendee;

  @NonNull
  public final RecyclerView listAttendee2;

  @NonNull
  public final LinearLayout menuAllUser;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAttendee;

  /**
   * These fields are filled only by the subclass setters and are returned unchanged by the
   * getters, so each stays null until its setter runs.
   */
  @Bindable
  protected CXLWrapData.ObservableConfUserlist mInfos;

  @Bindable
  protected CMConfMobileActivity_AttendeeList2 mAtv;

  @Bindable
  protected CMConfCommand mCommand;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use.
   */
  protected AttendeelistWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout2, RecyclerView listAttendee, RecyclerView listAttendee2,
      LinearLayout menuAllUser, TextView textView, TextView textView2, TextView tvAttendee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.listAttendee = listAttendee;
    this.listAttendee2 = listAttendee2;
    this.menuAllUser = menuAllUser;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvAttendee = tvAttendee;
  }

  public abstract void setInfos(@Nullable CXLWrapData.ObservableConfUserlist infos);

  @Nullable
  public CXLWrapData.ObservableConfUserlist getInfos() {
    return mInfos;
  }

  public abstract void setAtv(@Nullable CMConfMobileActivity_AttendeeList2 atv);

  @Nullable
  public CMConfMobileActivity_AttendeeList2 getAtv() {
    return mAtv;
  }

  public abstract void setCommand(@Nullable CMConfCommand command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static AttendeelistWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AttendeelistWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AttendeelistWaitingBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_attendeelist_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static AttendeelistWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendeelistWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new view has no parent layout
    // parameters until the caller adds it to a hierarchy.
    return ViewDataBinding.<AttendeelistWaitingBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_attendeelist_waiting, null, false, component);
  }

  public static AttendeelistWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AttendeelistWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind method and casts the returned binding to this type.
    return (AttendeelistWaitingBinding)bind(component, view, R.layout.cmconfmobile_activity_attendeelist_waiting);
  }
}
