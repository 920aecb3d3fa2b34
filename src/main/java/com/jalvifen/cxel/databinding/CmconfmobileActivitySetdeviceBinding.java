/*
 * Exposes typed references to the views of the cmconfmobile_activity_setdevice layout: twelve
 * radio buttons (six named Send and six named Recv) in two RelativeRadioGroup containers, a noise
 * switch, close and OK buttons, a title and several containers. It also holds two bindable
 * variables, an activity and a view model. Callers obtain an instance through one of the static
 * inflate or bind entry points, and each of them ends in the base class's inflateInternal or bind
 * with this layout id and a binding component. The subclass supplies the setter bodies, and the
 * getters here only read the protected fields that those setters write.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.CMConfMobileActivity_SetDevice;
import com.jalvifen.cxel.CMConfViewModel;
import com.jalvifen.cxel.R;
import com.jalvifen.cxel.component.RelativeRadioGroup;

public abstract class CmconfmobileActivitySetdeviceBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnRecvAuto;

  @NonNull
  public final RadioButton btnRecvFullHD;

  @NonNull
  public final RadioButton btnRecvHD;

  @NonNull
  public final RadioButton btnRecvHigh;

  @NonNull
  public final RadioButton btnRecvLow;

  @NonNull
  public final RadioButton btnRecvMid;

  @NonNull
  public final RadioButton btnSendAuto;

  @NonNull
  public final RadioButton btnSendFullHD;

  @NonNull
  public final RadioButton btnSendHD;

  @NonNull
  public final RadioButton btnSendHigh;

  @NonNull
  public final RadioButton btnSendLow;

  @NonNull
  public final RadioButton btnSendMid;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonok;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final FrameLayout layoutNoise;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeRadioGroup radioGroup1;

  @NonNull
  public final RelativeRadioGroup radioGroup2;

  @NonNull
  public final SwitchCompat switchNoise;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds the activity last passed to setActivity and may be null until then; the click handling
   * in the subclass reads it when a click arrives.
   */
  @Bindable
  protected CMConfMobileActivity_SetDevice mActivity;

  /**
   * Holds the view model last passed to setViewmodel; while it is null the subclass treats the
   * observed flag as false.
   */
  @Bindable
  protected CMConfViewModel mViewmodel;

  /**
   * Each view argument is stored in a final public field, so the view references stay fixed for
   * the life of the binding; _localFieldCount tells the base class how many observable slots it
   * must track.
   */
  protected CmconfmobileActivitySetdeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnRecvAuto, RadioButton btnRecvFullHD,
      RadioButton btnRecvHD, RadioButton btnRecvHigh, RadioButton btnRecvLow,
      RadioButton btnRecvMid, RadioButton btnSendAuto, RadioButton btnSendFullHD,
      RadioButton btnSendHD, RadioButton btnSendHigh, RadioButton btnSendLow,
      RadioButton btnSendMid, ImageButton buttonClose, Button buttonok, FrameLayout frameLayout2,
      ImageView imageView13, FrameLayout layoutNoise, LinearLayout linearLayout,
      LinearLayout linearLayout2, RelativeRadioGroup radioGroup1, RelativeRadioGroup radioGroup2,
      SwitchCompat switchNoise, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecvAuto = btnRecvAuto;
    this.btnRecvFullHD = btnRecvFullHD;
    this.btnRecvHD = btnRecvHD;
    this.btnRecvHigh = btnRecvHigh;
    this.btnRecvLow = btnRecvLow;
    this.btnRecvMid = btnRecvMid;
    this.btnSendAuto = btnSendAuto;
    this.btnSendFullHD = btnSendFullHD;
    this.btnSendHD = btnSendHD;
    this.btnSendHigh = btnSendHigh;
    this.btnSendLow = btnSendLow;
    this.btnSendMid = btnSendMid;
    this.buttonClose = buttonClose;
    this.buttonok = buttonok;
    this.frameLayout2 = frameLayout2;
    this.imageView13 = imageView13;
    this.layoutNoise = layoutNoise;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.switchNoise = switchNoise;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so views change on a
   * later binding pass rather than inside this call.
   */
  public abstract void setActivity(@Nullable CMConfMobileActivity_SetDevice activity);

  @Nullable
  public CMConfMobileActivity_SetDevice getActivity() {
    return mActivity;
  }

  /**
   * Same contract as setActivity; the subclass uses the new view model to re-read the flag that
   * drives a container's visibility.
   */
  public abstract void setViewmodel(@Nullable CMConfViewModel viewmodel);

  @Nullable
  public CMConfViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component registered with DataBindingUtil; when attachToRoot is true the
   * inflated layout is added to root.
   */
  @NonNull
  public static CmconfmobileActivitySetdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CmconfmobileActivitySetdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here, and the layout id passed here decides
    // which layout fills the fields.
    return ViewDataBinding.<CmconfmobileActivitySetdeviceBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_setdevice, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileActivitySetdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CmconfmobileActivitySetdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<CmconfmobileActivitySetdeviceBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_setdevice, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static CmconfmobileActivitySetdeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CmconfmobileActivitySetdeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by layout id, hence the cast to this type.
    return (CmconfmobileActivitySetdeviceBinding)bind(component, view, R.layout.cmconfmobile_activity_setdevice);
  }
}
