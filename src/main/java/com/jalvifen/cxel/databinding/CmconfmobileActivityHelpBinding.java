/*
 * Declares the typed view fields of the help layout and static factories that inflate or bind that
 * layout through ViewDataBinding, always with R.layout.cmconfmobile_activity_help. Each
 * non-deprecated inflate or bind overload passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so every path ends in inflateInternal or bind. The view fields are assigned
 * once in the constructor, while mActivity is written by the Impl's setActivity and read back on
 * clicks.
 */
package com.jalvifen.cxel.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.CMConfMobileActivity_GroupHelp;
import com.jalvifen.cxel.R;

/**
 * Base data binding for the help layout. The generated subclass implements setActivity and the
 * click dispatch.
 */
public abstract class CmconfmobileActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonok;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final EditText textbug;

  /**
   * Stays null until setActivity runs, so getActivity can return null and click handlers must
   * check it.
   */
  @Bindable
  protected CMConfMobileActivity_GroupHelp mActivity;

  /**
   * Only stores the views the Impl pulls from its mapped bindings array. The Impl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected CmconfmobileActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonok, ImageView imageView10, LinearLayout linearLayout,
      LinearLayout linearLayout2, TextView textViewTitle, EditText textbug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonok = buttonok;
    this.imageView10 = imageView10;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.textViewTitle = textViewTitle;
    this.textbug = textbug;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_GroupHelp Activity);

  @Nullable
  public CMConfMobileActivity_GroupHelp getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static CmconfmobileActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. The overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmconfmobileActivityHelpBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the binding's root view comes back detached.
    return ViewDataBinding.<CmconfmobileActivityHelpBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_help, null, false, component);
  }

  /**
   * Wraps a view already inflated from the help layout instead of inflating a new one.
   */
  @NonNull
  public static CmconfmobileActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static CmconfmobileActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns null when the view was not inflated from the help layout.
    return (CmconfmobileActivityHelpBinding)bind(component, view, R.layout.cmconfmobile_activity_help);
  }
}
