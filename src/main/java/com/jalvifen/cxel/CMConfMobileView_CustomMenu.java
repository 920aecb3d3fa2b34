/*
 * Abstract binding for the cmconfmobile_view_menu layout. It holds the three remove TextViews, the
 * container LinearLayout and the bindable atv variable, a CMConfMobileView_Menu. The static
 * inflate and bind methods create an instance or attach one to an existing view through
 * ViewDataBinding, and CMConfMobileView_CustomMenuImpl supplies setAtv and the click wiring.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CMConfMobileView_CustomMenu extends ViewDataBinding {
  @NonNull
  public final TextView RemoveAll;

  @NonNull
  public final TextView RemoveAttendee;

  @NonNull
  public final TextView RemoveMy;

  @NonNull
  public final LinearLayout layout_2;

  /**
   * The click handlers read this field at the moment of each click, and a null value means clicks
   * do nothing.
   */
  @Bindable
  protected CMConfMobileView_Menu mAtv;

  /**
   * Stores the views resolved from the layout, which the subclass passes in a fixed order: all,
   * attendee, my, then the container.
   */
  protected CMConfMobileView_CustomMenu(Object _bindingComponent, View _root, int _localFieldCount,
      TextView RemoveAll, TextView RemoveAttendee, TextView RemoveMy, LinearLayout layout_2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RemoveAll = RemoveAll;
    this.RemoveAttendee = RemoveAttendee;
    this.RemoveMy = RemoveMy;
    this.layout_2 = layout_2;
  }

  public abstract void setAtv(@Nullable CMConfMobileView_Menu atv);

  @Nullable
  public CMConfMobileView_Menu getAtv() {
    return mAtv;
  }

  @NonNull
  public static CMConfMobileView_CustomMenu inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads use the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CMConfMobileView_CustomMenu inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<CMConfMobileView_CustomMenu>inflateInternal(inflater, com.jalvifen.cxel.R.layout.cmconfmobile_view_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CMConfMobileView_CustomMenu inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CMConfMobileView_CustomMenu inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<CMConfMobileView_CustomMenu>inflateInternal(inflater, com.jalvifen.cxel.R.layout.cmconfmobile_view_menu, null, false, component);
  }

  public static CMConfMobileView_CustomMenu bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CMConfMobileView_CustomMenu bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes that view came from
    // cmconfmobile_view_menu.
    return (CMConfMobileView_CustomMenu)bind(component, view, com.jalvifen.cxel.R.layout.cmconfmobile_view_menu);
  }
}
