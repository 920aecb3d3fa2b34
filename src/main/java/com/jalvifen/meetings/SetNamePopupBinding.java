/*
 * Exposes the name-entry popup's views (a join button, the name field, a hint text and two
 * containers) and a single bindable popup variable. Instances come from the inflate overloads,
 * which build the tree from R.layout.cmconfmobile_popup_inputname, or from bind, which wraps a
 * view already using that layout. The abstract setter lets a subclass track the change. The getter
 * returns only what that setter stored, so it is null until setMy has run.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.R;
import com.jalvifen.cxel.component.EditTextField;

public abstract class SetNamePopupBinding extends ViewDataBinding {
  @Bindable
  protected PopupWindow mMy;

  /**
   * Public final view fields let callers reach the join button, the name field and the hint text
   * directly, without lookups.
   */
  public final Button btnJoin;

  public final FrameLayout move;

  public final LinearLayout move2;

  public final TextView tvNameCanChanged;

  public final EditTextField username;

  /**
   * Receives the views the subclass located in the inflated tree; _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  protected SetNamePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJoin, FrameLayout move, LinearLayout move2, TextView tvNameCanChanged,
      EditTextField username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.move = move;
    this.move2 = move2;
    this.tvNameCanChanged = tvNameCanChanged;
    this.username = username;
  }

  /**
   * Abstract so the subclass can mark the change and schedule a rebind as well as storing the
   * popup.
   */
  public abstract void setMy(@Nullable PopupWindow My);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  @NonNull
  public static SetNamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetNamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload resolves to this layout id from com.jalvifen.cxel.R.
    return ViewDataBinding.<SetNamePopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_inputname, root, attachToRoot, component);
  }

  @NonNull
  public static SetNamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetNamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached to any container.
    return ViewDataBinding.<SetNamePopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_inputname, null, false, component);
  }

  public static SetNamePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetNamePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this binding
    // type.
    return (SetNamePopupBinding)bind(component, view, R.layout.cmconfmobile_popup_inputname);
  }
}
