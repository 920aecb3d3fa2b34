/*
 * Binds the intro layout meetings_activity_intro to a MeetingsActivity_intro and a
 * MeetingsViewModel, and exposes the root ConstraintLayout as main. Its shape matches ErrorBinding
 * but it targets a different layout. The static inflate and bind methods create or wrap instances,
 * and the setters are left abstract.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class IntroBinding extends ViewDataBinding {
  @Bindable
  protected MeetingsActivity_intro mActivity;

  /**
   * Read through getViewmodel and written only through the abstract setViewmodel.
   */
  @Bindable
  protected MeetingsViewModel mViewmodel;

  public final ConstraintLayout main;

  protected IntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  public abstract void setActivity(MeetingsActivity_intro Activity);

  public abstract void setViewmodel(MeetingsViewModel Viewmodel);

  public MeetingsActivity_intro getActivity() {
    return mActivity;
  }

  public MeetingsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  public static IntroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<IntroBinding>inflateInternal(inflater, R.layout.meetings_activity_intro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  public static IntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<IntroBinding>inflateInternal(inflater, R.layout.meetings_activity_intro, null, false, component);
  }

  /**
   * Wraps a view already inflated from meetings_activity_intro instead of inflating a new one.
   */
  public static IntroBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroBinding bind(View view, Object component) {
    return (IntroBinding)bind(component, view, R.layout.meetings_activity_intro);
  }
}
