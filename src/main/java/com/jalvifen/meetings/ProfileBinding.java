/*
 * Binds the meetings_activity_profile layout, exposes five of its views as final fields and holds
 * three bindable variables: a PopupWindow, a MeetingsActivity_Room and a MeetingsCommand. Each
 * static factory resolves to inflateInternal or bind with that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The setters are abstract, and each getter
 * returns the field as last stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.component.CustomImageViewCircularShape;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageViewCircularShape imageCircleView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  @NonNull
  public final ConstraintLayout topconst;

  /**
   * The popup that the subclass dismisses on some clicks; it may be null, and those dismissals are
   * then skipped.
   */
  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected MeetingsActivity_Room mActivity;

  /**
   * Not read by the implementing class's click handling.
   */
  @Bindable
  protected MeetingsCommand mCommand;

  /**
   * The view arguments arrive in the order the subclass casts them from its binding array; move is
   * the root, and move2, topconst and linearLayout are looked up by id.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageViewCircularShape imageCircleView, LinearLayout linearLayout, FrameLayout move,
      LinearLayout move2, ConstraintLayout topconst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCircleView = imageCircleView;
    this.linearLayout = linearLayout;
    this.move = move;
    this.move2 = move2;
    this.topconst = topconst;
  }

  public abstract void setMy(@Nullable PopupWindow My);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  public abstract void setActivity(@Nullable MeetingsActivity_Room Activity);

  @Nullable
  public MeetingsActivity_Room getActivity() {
    return mActivity;
  }

  public abstract void setCommand(@Nullable MeetingsCommand Command);

  @Nullable
  public MeetingsCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.meetings_activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view that is not attached to any group.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.meetings_activity_profile, null, false, component);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from meetings_activity_profile.
    return (ProfileBinding)bind(component, view, R.layout.meetings_activity_profile);
  }
}
