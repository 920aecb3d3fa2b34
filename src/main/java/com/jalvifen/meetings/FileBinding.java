/*
 * Binds the file menu layout meetings_menu_file to a PopupWindow variable and a
 * MeetingsActivity_Room, and exposes its rows and containers as final fields. The static inflate
 * and bind methods create or wrap instances for that layout. The subclass routes clicks to the
 * activity and dismisses the popup. Pass the popup that shows this layout to setMy, or the menu
 * cannot close itself.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class FileBinding extends ViewDataBinding {
  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected MeetingsActivity_Room mActivity;

  public final LinearLayout layoutSpeakerRight;

  public final FrameLayout move;

  public final LinearLayout move2;

  public final TextView textViewSpeakerRight;

  protected FileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSpeakerRight, FrameLayout move, LinearLayout move2,
      TextView textViewSpeakerRight) {
    // The super constructor records the component, the root and the observed-field count before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSpeakerRight = layoutSpeakerRight;
    this.move = move;
    this.move2 = move2;
    this.textViewSpeakerRight = textViewSpeakerRight;
  }

  /**
   * Implemented by the subclass, which stores the popup, sets its dirty bit and requests a rebind.
   */
  public abstract void setMy(PopupWindow My);

  public abstract void setActivity(MeetingsActivity_Room Activity);

  public PopupWindow getMy() {
    return mMy;
  }

  public MeetingsActivity_Room getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component; attachToRoot controls whether root receives the inflated
   * layout.
   */
  public static FileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FileBinding>inflateInternal(inflater, R.layout.meetings_menu_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view
   * itself.
   */
  public static FileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FileBinding>inflateInternal(inflater, R.layout.meetings_menu_file, null, false, component);
  }

  /**
   * Wraps a view already inflated from meetings_menu_file.
   */
  public static FileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileBinding bind(View view, Object component) {
    return (FileBinding)bind(component, view, R.layout.meetings_menu_file);
  }
}
