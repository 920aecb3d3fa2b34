/*
 * Android data binding base for the meetings_menu_more layout. It exposes four views as public
 * final fields and holds three bindable values, mMy, mAtv and mCommand, whose setters are abstract
 * and are implemented by MoreBindingImpl. Callers get an instance from the static inflate
 * overloads, which inflate R.layout.meetings_menu_more, or from bind, which attaches to a view
 * already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component to the ones that take it.
 */
package com.jalvifen.meetings;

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

import com.jalviFen.curix.GNE.R;

public abstract class MoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final FrameLayout move;

  @NonNull
  public final LinearLayout move2;

  @NonNull
  public final TextView textViewSpeakerRight;

  @Bindable
  protected PopupWindow mMy;

  @Bindable
  protected MeetingsBaseActivity mAtv;

  @Bindable
  protected MeetingsCommand mCommand;

  /**
   * Only stores views already located in the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass may register.
   */
  protected MoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSettings, FrameLayout move, LinearLayout move2,
      TextView textViewSpeakerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSettings = layoutSettings;
    this.move = move;
    this.move2 = move2;
    this.textViewSpeakerRight = textViewSpeakerRight;
  }

  public abstract void setMy(@Nullable PopupWindow My);

  @Nullable
  public PopupWindow getMy() {
    // Returns whatever setMy last stored, or null until it has been called; the other two getters
    // behave the same way.
    return mMy;
  }

  public abstract void setAtv(@Nullable MeetingsBaseActivity Atv);

  @Nullable
  public MeetingsBaseActivity getAtv() {
    return mAtv;
  }

  public abstract void setCommand(@Nullable MeetingsCommand Command);

  @Nullable
  public MeetingsCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root; root then only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<MoreBinding>inflateInternal(inflater, R.layout.meetings_menu_more, root, attachToRoot, component);
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and without parent
    // layout parameters.
    return ViewDataBinding.<MoreBinding>inflateInternal(inflater, R.layout.meetings_menu_more, null, false, component);
  }

  @NonNull
  public static MoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a meetings_menu_more layout.
    return (MoreBinding)bind(component, view, R.layout.meetings_menu_more);
  }
}
