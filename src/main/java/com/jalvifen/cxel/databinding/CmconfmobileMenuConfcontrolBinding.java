/*
 * Gives typed access to the views of the cmconfmobile_menu_confcontrol layout and to two bindable
 * variables: a PopupWindow and a CMConfMobileActivity_ConfMain. The static inflate and bind
 * factories create an instance through ViewDataBinding, either from the layout resource or from a
 * view already inflated from it. The constructor only stores the eight views that a subclass
 * passes in. Getters read the variables directly, while the setters are abstract, so the subclass
 * decides how setting a variable is tracked and whether it leads to a rebind. Both getters return
 * null until the matching setter has run.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;
import com.jalvifen.cxel.R;

public abstract class CmconfmobileMenuConfcontrolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changename;

  @NonNull
  public final LinearLayout icoMenuSetting;

  @NonNull
  public final LinearLayout layoutBugreport;

  @NonNull
  public final LinearLayout layoutGroupHelp;

  @NonNull
  public final LinearLayout layoutSTT;

  /**
   * Root of the layout; the subclass passes its binding slot 0 here.
   */
  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  @NonNull
  public final TextView textLeave;

  /**
   * PopupWindow that the subclass's click handling dismisses after some menu clicks; null until
   * setMy is called.
   */
  @Bindable
  protected PopupWindow mMy;

  /**
   * Receives the clicked view through onClickSomeMenu in the subclass; null until setActivity is
   * called.
   */
  @Bindable
  protected CMConfMobileActivity_ConfMain mActivity;

  protected CmconfmobileMenuConfcontrolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout changename, LinearLayout icoMenuSetting,
      LinearLayout layoutBugreport, LinearLayout layoutGroupHelp, LinearLayout layoutSTT,
      FrameLayout move, LinearLayout move2, TextView textLeave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changename = changename;
    this.icoMenuSetting = icoMenuSetting;
    this.layoutBugreport = layoutBugreport;
    this.layoutGroupHelp = layoutGroupHelp;
    this.layoutSTT = layoutSTT;
    this.move = move;
    this.move2 = move2;
    this.textLeave = textLeave;
  }

  /**
   * Implemented by the subclass, which stores the value and marks it dirty.
   */
  public abstract void setMy(@Nullable PopupWindow my);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain activity);

  @Nullable
  public CMConfMobileActivity_ConfMain getActivity() {
    return mActivity;
  }

  @NonNull
  public static CmconfmobileMenuConfcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the deprecated overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuConfcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cmconfmobile_menu_confcontrol, attaches it to root only
    // when attachToRoot is true, and returns the binding created for the inflated view.
    return ViewDataBinding.<CmconfmobileMenuConfcontrolBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_confcontrol, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileMenuConfcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuConfcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new view is not attached anywhere
    // and gets no layout params from a parent.
    return ViewDataBinding.<CmconfmobileMenuConfcontrolBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_confcontrol, null, false, component);
  }

  public static CmconfmobileMenuConfcontrolBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileMenuConfcontrolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it to this type.
    return (CmconfmobileMenuConfcontrolBinding)bind(component, view, R.layout.cmconfmobile_menu_confcontrol);
  }
}
