/*
 * Declares the binding for one conference list row. It holds final references to the row's join
 * area and five text views, the bindable mCommand and mInfo, and factories that inflate or bind
 * R.layout.mettings_item_conf. Overloads without a component argument forward to the deprecated
 * ones using DataBindingUtil's default component. The subclass implements setCommand and setInfo,
 * so the getters only return what those setters last stored.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class ConfItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnJoinConf;

  @NonNull
  public final TextView textCreatorName;

  @NonNull
  public final TextView textRoomDate;

  @NonNull
  public final TextView textRoomTitle;

  @NonNull
  public final TextView textUserNum;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected MeetingsCommand mCommand;

  /**
   * The room shown by this row; the subclass reads it both when filling views and when a click is
   * handled, and it may be null.
   */
  @Bindable
  protected Roominfo mInfo;

  protected ConfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnJoinConf, TextView textCreatorName, TextView textRoomDate,
      TextView textRoomTitle, TextView textUserNum, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinConf = btnJoinConf;
    this.textCreatorName = textCreatorName;
    this.textRoomDate = textRoomDate;
    this.textRoomTitle = textRoomTitle;
    this.textUserNum = textUserNum;
    this.textView7 = textView7;
  }

  public abstract void setCommand(@Nullable MeetingsCommand command);

  public abstract void setInfo(@Nullable Roominfo info);

  @Nullable
  public MeetingsCommand getCommand() {
    return mCommand;
  }

  @Nullable
  public Roominfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ConfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // ConfListAdapter calls this with the RecyclerView as root and attachToRoot false, because the
    // RecyclerView attaches each row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfItemBinding>inflateInternal(inflater, R.layout.mettings_item_conf, root, attachToRoot, component);
  }

  @NonNull
  public static ConfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row root's layout params from the layout file are not applied.
    return ViewDataBinding.<ConfItemBinding>inflateInternal(inflater, R.layout.mettings_item_conf, null, false, component);
  }

  public static ConfItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the row layout, since the superclass bind is asked
    // for that layout's binding.
    return (ConfItemBinding)bind(component, view, R.layout.mettings_item_conf);
  }
}
