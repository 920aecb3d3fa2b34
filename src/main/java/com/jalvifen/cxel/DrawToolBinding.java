/*
 * Base binding for the cmconfmobile_view_drawtool layout, holding its two grids, a linear layout,
 * two title text views and one bindable variable, atv. setAtv is abstract and is supplied by the
 * concrete subclass. The static inflate and bind overloads pass the layout ID to ViewDataBinding
 * and fall back to DataBindingUtil's default component when none is given.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DrawToolBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final GridView gridView2;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tbFirstTitle;

  @NonNull
  public final TextView tbSecondTitle;

  /**
   * Null until setAtv runs; getAtv returns it as stored.
   */
  @Bindable
  protected CMConfMobileView_DrawToolContent mAtv;

  /**
   * The views are assigned once here and stay fixed for the life of the binding.
   */
  protected DrawToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridView, GridView gridView2, LinearLayout layout_2, TextView tbFirstTitle,
      TextView tbSecondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.gridView2 = gridView2;
    this.layout_2 = layout_2;
    this.tbFirstTitle = tbFirstTitle;
    this.tbSecondTitle = tbSecondTitle;
  }

  public abstract void setAtv(@Nullable CMConfMobileView_DrawToolContent atv);

  @Nullable
  public CMConfMobileView_DrawToolContent getAtv() {
    return mAtv;
  }

  @NonNull
  public static DrawToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent as well as taking its
    // layout parameters from it.
    return ViewDataBinding.<DrawToolBinding>inflateInternal(inflater, R.layout.cmconfmobile_view_drawtool, parent, attachToParent, component);
  }

  @NonNull
  public static DrawToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is returned unattached.
    return ViewDataBinding.<DrawToolBinding>inflateInternal(inflater, R.layout.cmconfmobile_view_drawtool, null, false, component);
  }

  @NonNull
  public static DrawToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view against this layout's ID, and the result is cast to this type.
    return (DrawToolBinding)bind(component, view, R.layout.cmconfmobile_view_drawtool);
  }
}
