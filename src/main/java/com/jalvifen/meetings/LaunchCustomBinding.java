/*
 * Declares the view references and the activity, view model and command variables for the
 * meetings_activity_launch_custom layout, plus static factories that inflate it or bind it to an
 * existing view. The setters are abstract, and LaunchCustomBindingImpl implements them by storing
 * the value, marking a dirty bit and requesting a rebind. The getters here just return the stored
 * fields. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which do the actual inflate or bind against the layout id.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class LaunchCustomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout btnSimpleConf;

  @NonNull
  public final ImageView imgSimpleConf;

  @NonNull
  public final EditText input1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tbEnterID;

  @NonNull
  public final TextView tbSimpleConf;

  @NonNull
  public final TextView tbSubTitle;

  @NonNull
  public final TextView textPin1;

  @NonNull
  public final TextView textPin2;

  @NonNull
  public final TextView textPin3;

  @NonNull
  public final ConstraintLayout topconst;

  @Bindable
  protected MeetingsActivity_LaunchCloud mActivity;

  @Bindable
  protected MeetingsViewModel mViewmodel;

  @Bindable
  protected MeetingsCommand mCommand;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * LaunchCustomBindingImpl passes 1 for the logo field.
   */
  protected LaunchCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, LinearLayout btnSimpleConf, ImageView imgSimpleConf, EditText input1,
      LinearLayout linearLayout, ConstraintLayout main, TextView tbEnterID, TextView tbSimpleConf,
      TextView tbSubTitle, TextView textPin1, TextView textPin2, TextView textPin3,
      ConstraintLayout topconst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSimpleConf = btnSimpleConf;
    this.imgSimpleConf = imgSimpleConf;
    this.input1 = input1;
    this.linearLayout = linearLayout;
    this.main = main;
    this.tbEnterID = tbEnterID;
    this.tbSimpleConf = tbSimpleConf;
    this.tbSubTitle = tbSubTitle;
    this.textPin1 = textPin1;
    this.textPin2 = textPin2;
    this.textPin3 = textPin3;
    this.topconst = topconst;
  }

  /**
   * The implementation stores the activity for click handling only, so setting it changes no view
   * by itself.
   */
  public abstract void setActivity(@Nullable MeetingsActivity_LaunchCloud Activity);

  @Nullable
  public MeetingsActivity_LaunchCloud getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable MeetingsViewModel Viewmodel);

  @Nullable
  public MeetingsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setCommand(@Nullable MeetingsCommand Command);

  @Nullable
  public MeetingsCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static LaunchCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LaunchCustomBinding>inflateInternal(inflater, R.layout.meetings_activity_launch_custom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static LaunchCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LaunchCustomBinding>inflateInternal(inflater, R.layout.meetings_activity_launch_custom, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  @NonNull
  public static LaunchCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from meetings_activity_launch_custom, the layout id passed to
    // the base bind.
    return (LaunchCustomBinding)bind(component, view, R.layout.meetings_activity_launch_custom);
  }
}
