/*
 * Exposes typed references to the views of the cmconfmobile_activity_whisperlist layout: an OK
 * button, a radio group, a title, an image and two linear layouts. It also holds a bindable
 * activity variable of type CMConfMobileActivity_STT. Its fields and types match those of
 * CmconfmobileActivitySttRanguageBinding, but every static inflate and bind entry point passes
 * this layout's id instead. setActivity is abstract, so a subclass decides how the activity
 * reaches the views.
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

public abstract class CmconfmobileActivityWhisperlistBinding extends ViewDataBinding {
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
   * Null until setActivity is called; getActivity returns it without change.
   */
  @Bindable
  protected CMConfMobileActivity_STT mActivity;

  /**
   * Each view argument is kept in a final public field, so the references stay fixed while the
   * binding lives.
   */
  protected CmconfmobileActivityWhisperlistBinding(Object _bindingComponent, View _root,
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
   * Implementations store the activity and decide whether and when the views react to it.
   */
  public abstract void setActivity(@Nullable CMConfMobileActivity_STT activity);

  @Nullable
  public CMConfMobileActivity_STT getActivity() {
    return mActivity;
  }

  @NonNull
  public static CmconfmobileActivityWhisperlistBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CmconfmobileActivityWhisperlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a parent ends here, and the layout id passed here selects the
    // layout to inflate.
    return ViewDataBinding.<CmconfmobileActivityWhisperlistBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_whisperlist, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileActivityWhisperlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CmconfmobileActivityWhisperlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<CmconfmobileActivityWhisperlistBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_whisperlist, null, false, component);
  }

  @NonNull
  public static CmconfmobileActivityWhisperlistBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CmconfmobileActivityWhisperlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding matched by layout id, hence the cast.
    return (CmconfmobileActivityWhisperlistBinding)bind(component, view, R.layout.cmconfmobile_activity_whisperlist);
  }
}
