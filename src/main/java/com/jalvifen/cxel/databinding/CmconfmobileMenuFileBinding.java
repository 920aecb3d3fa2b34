/*
 * Gives typed access to four views of the cmconfmobile_menu_file layout and to two bindable
 * variables: a PopupWindow and a CMConfMobileActivity_FileList. The static inflate and bind
 * factories create an instance through ViewDataBinding, either from the layout resource or from a
 * view already inflated from it. The constructor stores the views a subclass passes in. The
 * variables are read through getters and written only through abstract setters, which a subclass
 * implements.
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

import com.jalvifen.cxel.CMConfMobileActivity_FileList;
import com.jalvifen.cxel.R;

public abstract class CmconfmobileMenuFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSpeakerRight;

  /**
   * Root view of the cmconfmobile_menu_file layout.
   */
  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  @NonNull
  public final TextView textViewSpeakerRight;

  /**
   * null until a subclass's setMy stores a value.
   */
  @Bindable
  protected PopupWindow mMy;

  /**
   * null until a subclass's setActivity stores a value.
   */
  @Bindable
  protected CMConfMobileActivity_FileList mActivity;

  protected CmconfmobileMenuFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutSpeakerRight, FrameLayout move, LinearLayout move2,
      TextView textViewSpeakerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSpeakerRight = layoutSpeakerRight;
    this.move = move;
    this.move2 = move2;
    this.textViewSpeakerRight = textViewSpeakerRight;
  }

  public abstract void setMy(@Nullable PopupWindow my);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_FileList activity);

  @Nullable
  public CMConfMobileActivity_FileList getActivity() {
    return mActivity;
  }

  @NonNull
  public static CmconfmobileMenuFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cmconfmobile_menu_file with inflateInternal and attaches it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<CmconfmobileMenuFileBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_file, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileMenuFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmconfmobileMenuFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view starts detached and
    // without parent layout params.
    return ViewDataBinding.<CmconfmobileMenuFileBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_file, null, false, component);
  }

  public static CmconfmobileMenuFileBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileMenuFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for view under this layout id and casts it to this type.
    return (CmconfmobileMenuFileBinding)bind(component, view, R.layout.cmconfmobile_menu_file);
  }
}
