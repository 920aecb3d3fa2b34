/*
 * Abstract binding for the chat-target row layout. It exposes the agent-type icon and nickname
 * views, holds the info and command variables, and leaves their setters to the concrete binding.
 * The inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the cmconfmobile_item_chattarget row of the chat-target list: the agent-type icon, the nickname, and the info and command variables.
 */
public abstract class ItemChatTargetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAgentType;

  @NonNull
  public final TextView textViewNickName;

  @Bindable
  protected com.jalvifen.cxel.CXLWrapData.ConfUserInfo mInfo;

  @Bindable
  protected CMConfCommand mCommand;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The implementation
   * passes 1, for info.
   */
  protected ItemChatTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAgentType, TextView textViewNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAgentType = imageViewAgentType;
    this.textViewNickName = textViewNickName;
  }

  public abstract void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo info);

  @Nullable
  public com.jalvifen.cxel.CXLWrapData.ConfUserInfo getInfo() {
    return mInfo;
  }

  public abstract void setCommand(@Nullable CMConfCommand command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static ItemChatTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTargetBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_chattarget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_width and layout_height are not turned into layout
    // parameters at inflate time.
    return ViewDataBinding.<ItemChatTargetBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_chattarget, null, false, component);
  }

  public static ItemChatTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatTargetBinding)bind(component, view, R.layout.cmconfmobile_item_chattarget);
  }
}
