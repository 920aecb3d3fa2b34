/*
 * Binds the error screen layout meetings_activity_error to a MeetingsActivity_intro and a
 * MeetingsViewModel, and exposes the root ConstraintLayout as main. The static inflate and bind
 * methods create or wrap instances for that layout. The setters are abstract here, and the
 * subclass uses the view model to show a logo.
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

public abstract class ErrorBinding extends ViewDataBinding {
  @Bindable
  protected MeetingsActivity_intro mActivity;

  /**
   * The view model whose m_logo field feeds the logo image. When it is null, the image is bound
   * with a null bitmap.
   */
  @Bindable
  protected MeetingsViewModel mViewmodel;

  public final ConstraintLayout main;

  protected ErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  /**
   * In the subclass this setter only stores the value; unlike setViewmodel, it triggers no rebind.
   */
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
  public static ErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ErrorBinding>inflateInternal(inflater, R.layout.meetings_activity_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  public static ErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ErrorBinding>inflateInternal(inflater, R.layout.meetings_activity_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from meetings_activity_error.
   */
  public static ErrorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorBinding bind(View view, Object component) {
    return (ErrorBinding)bind(component, view, R.layout.meetings_activity_error);
  }
}
