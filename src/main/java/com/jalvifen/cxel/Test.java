/*
 * Builds the change-layout screen either by inflating cmconfmobile_activity_changelayout or by
 * attaching to a view already inflated from it, using the default binding component unless one is
 * given. The nine view fields and the activity variable are handed to or stored in this base
 * class. Setting the activity is left abstract, so the concrete subclass decides whether a change
 * triggers a rebind, while getActivity reads the stored field directly.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.component.RelativeRadioGroup;

/**
 * Data binding base class for the change layout activity screen. It exposes the layout's views
 * and the activity variable.
 */
public abstract class Test extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass located in the
   * layout.
   */
  @NonNull
  public final Button buttonok;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RadioButton idauto;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A RelativeRadioGroup from the app's component package, not a platform RadioGroup.
   */
  @NonNull
  public final RelativeRadioGroup radioGroup1;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only setActivity in the subclass writes this field, so getActivity returns null until it has
   * been called with an activity.
   */
  @Bindable
  protected CMConfMobileActivity_ChangeLayout mActivity;

  /**
   * The nine views must be passed in this order, because each one is stored in the field of the
   * same name. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected Test(Object _bindingComponent, View _root, int _localFieldCount, Button buttonok,
      FrameLayout frameLayout2, GridView gridView, RadioButton idauto, ImageView imageView13,
      LinearLayout linearLayout, LinearLayout linearLayout2, RelativeRadioGroup radioGroup1,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonok = buttonok;
    this.frameLayout2 = frameLayout2;
    this.gridView = gridView;
    this.idauto = idauto;
    this.imageView13 = imageView13;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.radioGroup1 = radioGroup1;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_ChangeLayout activity);

  @Nullable
  public CMConfMobileActivity_ChangeLayout getActivity() {
    return mActivity;
  }

  @NonNull
  public static Test inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Test inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the screen to root, while false lets
    // root supply only layout parameters.
    return ViewDataBinding.<Test>inflateInternal(inflater, R.layout.cmconfmobile_activity_changelayout, root, attachToRoot, component);
  }

  @NonNull
  public static Test inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Test inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and false, leaving the returned view without a parent, for example
    // for use with an activity's setContentView.
    return ViewDataBinding.<Test>inflateInternal(inflater, R.layout.cmconfmobile_activity_changelayout, null, false, component);
  }

  public static Test bind(@NonNull View view) {
    // Wraps a view already inflated from the change-layout layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Test bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this screen's layout.
    return (Test)bind(component, view, R.layout.cmconfmobile_activity_changelayout);
  }
}
