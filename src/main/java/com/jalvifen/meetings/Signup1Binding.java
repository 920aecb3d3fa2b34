/*
 * Exposes the signup layout's three containers and two bindable variables, an activity and a
 * command, to callers. Instances come from the inflate overloads, which build the tree from
 * R.layout.meetings_activity_signup1, or from bind, which wraps a view already using that layout.
 * The setters are abstract, so a subclass stores the values and decides how changes are tracked.
 * The getters only return those stored fields, which are null until set.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class Signup1Binding extends ViewDataBinding {
  /**
   * Activity given to the layout; protected so only a subclass setter writes it.
   */
  @Bindable
  protected MeetingsActivity_Signup1 mActivity;

  @Bindable
  protected MeetingsCommand mCommand;

  public final LinearLayout linearLayout;

  public final ConstraintLayout main;

  public final ConstraintLayout topconst;

  /**
   * Receives the containers the subclass located in the inflated tree and keeps them as final
   * fields.
   */
  protected Signup1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ConstraintLayout main, ConstraintLayout topconst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.main = main;
    this.topconst = topconst;
  }

  /**
   * Abstract so a subclass can record the change and schedule a rebind as well as storing the
   * activity.
   */
  public abstract void setActivity(@Nullable MeetingsActivity_Signup1 Activity);

  public abstract void setCommand(@Nullable MeetingsCommand Command);

  @Nullable
  public MeetingsActivity_Signup1 getActivity() {
    return mActivity;
  }

  @Nullable
  public MeetingsCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static Signup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Signup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Signup1Binding>inflateInternal(inflater, R.layout.meetings_activity_signup1, root, attachToRoot, component);
  }

  @NonNull
  public static Signup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Signup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Passes a null parent and false, so the root view comes back unattached.
    return ViewDataBinding.<Signup1Binding>inflateInternal(inflater, R.layout.meetings_activity_signup1, null, false, component);
  }

  public static Signup1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Signup1Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to
    // Signup1Binding.
    return (Signup1Binding)bind(component, view, R.layout.meetings_activity_signup1);
  }
}
