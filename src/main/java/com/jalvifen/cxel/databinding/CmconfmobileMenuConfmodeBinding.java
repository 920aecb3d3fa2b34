/*
 * Gives typed access to four views of the cmconfmobile_menu_confmode layout and to three bindable
 * variables: a PopupWindow, a CMConfCommand and a CMConfMobileActivity_ConfMain. The static
 * inflate and bind factories create an instance through ViewDataBinding, either from the layout
 * resource or from an already inflated view. The constructor only stores the views that a subclass
 * passes in. The getters read the stored fields, and the abstract setters leave change tracking to
 * the subclass.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.CMConfCommand;
import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;
import com.jalvifen.cxel.R;

public abstract class CmconfmobileMenuConfmodeBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from binding slot 0.
   */
  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  @NonNull
  public final LinearLayout weburl;

  @NonNull
  public final LinearLayout whiteboard;

  /**
   * Popup that the subclass's click handler dismisses after a click; null until setMy is called.
   */
  @Bindable
  protected PopupWindow mMy;

  /**
   * Target of the OnSetConfMode calls made by the subclass's click handler; null until setCommand
   * is called.
   */
  @Bindable
  protected CMConfCommand mCommand;

  /**
   * Only stored by the subclass's setActivity; setting it requests no rebind.
   */
  @Bindable
  protected CMConfMobileActivity_ConfMain mActivity;

  protected CmconfmobileMenuConfmodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout move, LinearLayout move2, LinearLayout weburl,
      LinearLayout whiteboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.move = move;
    this.move2 = move2;
    this.weburl = weburl;
    this.whiteboard = whiteboard;
  }

  public abstract void setMy(@Nullable PopupWindow my);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  public abstract void setCommand(@Nullable CMConfCommand command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain activity);

  @Nullable
  public CMConfMobileActivity_ConfMain getActivity() {
    return mActivity;
  }

  @NonNull
  public static CmconfmobileMenuConfmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuConfmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cmconfmobile_menu_confmode through inflateInternal, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<CmconfmobileMenuConfmodeBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_confmode, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileMenuConfmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuConfmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout params.
    return ViewDataBinding.<CmconfmobileMenuConfmodeBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_confmode, null, false, component);
  }

  public static CmconfmobileMenuConfmodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileMenuConfmodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts the result to this
    // type.
    return (CmconfmobileMenuConfmodeBinding)bind(component, view, R.layout.cmconfmobile_menu_confmode);
  }
}
