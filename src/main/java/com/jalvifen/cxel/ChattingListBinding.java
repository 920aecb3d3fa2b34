package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding class for the cmconfmobile_activity_chatlist layout. Subclasses implement the
 * setters, which store the value and refresh bound views.
 */
public abstract class ChattingListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView13;
  @NonNull
  public final LinearLayout linearLayout2;
  @NonNull
  public final RecyclerView listview;
  @NonNull
  public final TextView textViewTitle;
  @Bindable
  protected CXLWrapData.ObservableChatMap mInfos;
  @Bindable
  protected CMConfMobileActivity_WhisperChatList mAtv;
  @Bindable
  protected CMConfCommand mCommand;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, which is passed up to
   * ViewDataBinding.
   */
  protected ChattingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView13, LinearLayout linearLayout2, RecyclerView listview,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.linearLayout2 = linearLayout2;
    this.listview = listview;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setInfos(@Nullable CXLWrapData.ObservableChatMap infos);

  @Nullable
  public CXLWrapData.ObservableChatMap getInfos() {
    return mInfos;
  }

  public abstract void setAtv(@Nullable CMConfMobileActivity_WhisperChatList atv);

  @Nullable
  public CMConfMobileActivity_WhisperChatList getAtv() {
    return mAtv;
  }

  public abstract void setCommand(@Nullable CMConfCommand command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows LayoutInflater semantics.
   */
  @NonNull
  public static ChattingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ChattingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChattingListBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_chatlist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params from the root are not applied.
   */
  @NonNull
  public static ChattingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ChattingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChattingListBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_chatlist, null, false, component);
  }

  /**
   * Binds an already-inflated view; it must come from this layout, or binding fails.
   */
  public static ChattingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ChattingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChattingListBinding)bind(component, view, R.layout.cmconfmobile_activity_chatlist);
  }
}
