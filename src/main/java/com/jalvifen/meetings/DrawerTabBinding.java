/*
 * Binds the drawer layout meetings_tab_main_drawer to two variables, a MeetingsCommand and a
 * MeetingsActivity_Room, and exposes its clickable and text views as final fields. The static
 * inflate and bind methods create or attach an instance for that layout. The setters are abstract
 * here; the subclass implements them and routes clicks to the two variables. Clicks do nothing
 * until the variable a handler needs is set, because each handler skips a null target.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.component.CustomImageViewCircularShape;

public abstract class DrawerTabBinding extends ViewDataBinding {
  /**
   * The command that receives drawer clicks. Click handlers read it at click time, so replacing it
   * takes effect on the next tap.
   */
  @Bindable
  protected MeetingsCommand mCommand;

  @Bindable
  protected MeetingsActivity_Room mActivity;

  public final LinearLayout Version;

  public final CustomImageViewCircularShape imageCircleView;

  public final ImageView imageClose;

  public final LinearLayout layoutLogOut;

  public final LinearLayout layoutPwChange;

  public final TextView textEmail;

  public final TextView textName;

  protected DrawerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Version, CustomImageViewCircularShape imageCircleView, ImageView imageClose,
      LinearLayout layoutLogOut, LinearLayout layoutPwChange, TextView textEmail,
      TextView textName) {
    // The super constructor records the binding component, the root view and the number of
    // observed local fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.Version = Version;
    this.imageCircleView = imageCircleView;
    this.imageClose = imageClose;
    this.layoutLogOut = layoutLogOut;
    this.layoutPwChange = layoutPwChange;
    this.textEmail = textEmail;
    this.textName = textName;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setCommand(MeetingsCommand Command);

  public abstract void setActivity(MeetingsActivity_Room Activity);

  public MeetingsCommand getCommand() {
    return mCommand;
  }

  public MeetingsActivity_Room getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component from DataBindingUtil; when attachToRoot is true, the
   * inflated layout is added to root.
   */
  public static DrawerTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DrawerTabBinding>inflateInternal(inflater, R.layout.meetings_tab_main_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  public static DrawerTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerTabBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DrawerTabBinding>inflateInternal(inflater, R.layout.meetings_tab_main_drawer, null, false, component);
  }

  /**
   * Wraps a view already inflated from meetings_tab_main_drawer instead of inflating a new one.
   */
  public static DrawerTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerTabBinding bind(View view, Object component) {
    return (DrawerTabBinding)bind(component, view, R.layout.meetings_tab_main_drawer);
  }
}
