/*
 * Declares the preview-list screen binding over the cmconfmobile_activity_preview layout. It holds
 * five final view references and three bindable variables, command, my and activity. Each variable
 * has a getter that reads the protected field and an abstract setter left to subclasses. Static
 * inflate overloads create the layout, optionally attached to a parent, while bind overloads wrap
 * an existing view. The overloads without a component forward DataBindingUtil's default.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PreviewlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tbTotal;

  @NonNull
  public final TextView tvAttendee;

  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected PopupWindow mMy;

  /**
   * The implementing binding reads this activity's list and m_CurrentPage, so setting it drives
   * the page and total texts.
   */
  @Bindable
  protected CMConfMobileActivity_FileList mActivity;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are stored
   * unchanged.
   */
  protected PreviewlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout2, RecyclerView listview, ConstraintLayout main, TextView tbTotal,
      TextView tvAttendee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.listview = listview;
    this.main = main;
    this.tbTotal = tbTotal;
    this.tvAttendee = tvAttendee;
  }

  public abstract void setCommand(@Nullable CMConfCommand Command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  public abstract void setMy(@Nullable PopupWindow My);

  @Nullable
  public PopupWindow getMy() {
    return mMy;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_FileList Activity);

  @Nullable
  public CMConfMobileActivity_FileList getActivity() {
    return mActivity;
  }

  @NonNull
  public static PreviewlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<PreviewlistBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewlistBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_preview, null, false, component);
  }

  @NonNull
  public static PreviewlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for view.
    return (PreviewlistBinding)bind(component, view, R.layout.cmconfmobile_activity_preview);
  }
}
