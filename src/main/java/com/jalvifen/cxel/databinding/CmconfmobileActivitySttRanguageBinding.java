/*
 * Exposes typed references to the views of the cmconfmobile_activity_stt_ranguage layout: an OK
 * button, a radio group, a title, an image and two linear layouts. It also holds one bindable
 * CMConfMobileActivity_STT variable. Each static inflate or bind entry point passes this layout id
 * to the base class, and the subclass implements setActivity.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.CMConfMobileActivity_STT;
import com.jalvifen.cxel.R;

public abstract class CmconfmobileActivitySttRanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonok;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Written only through setActivity and may stay null, in which case the subclass ignores clicks.
   */
  @Bindable
  protected CMConfMobileActivity_STT mActivity;

  /**
   * The views are stored in final fields for the life of the binding; this layout watches no
   * observables, so the subclass passes 0 as _localFieldCount.
   */
  protected CmconfmobileActivitySttRanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonok, ImageView imageView10, LinearLayout linearLayout,
      LinearLayout linearLayout2, RadioGroup radioGroup, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonok = buttonok;
    this.imageView10 = imageView10;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.radioGroup = radioGroup;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The implementation stores the activity and schedules a rebind, and the button handlers read
   * the stored reference when a click arrives.
   */
  public abstract void setActivity(@Nullable CMConfMobileActivity_STT activity);

  @Nullable
  public CMConfMobileActivity_STT getActivity() {
    return mActivity;
  }

  @NonNull
  public static CmconfmobileActivitySttRanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true the result is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CmconfmobileActivitySttRanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a parent ends here, and the layout id passed here decides which
    // layout gets inflated and bound.
    return ViewDataBinding.<CmconfmobileActivitySttRanguageBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_stt_ranguage, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileActivitySttRanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CmconfmobileActivitySttRanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<CmconfmobileActivitySttRanguageBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_stt_ranguage, null, false, component);
  }

  @NonNull
  public static CmconfmobileActivitySttRanguageBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CmconfmobileActivitySttRanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding found by layout id, so it is cast to this type.
    return (CmconfmobileActivitySttRanguageBinding)bind(component, view, R.layout.cmconfmobile_activity_stt_ranguage);
  }
}
