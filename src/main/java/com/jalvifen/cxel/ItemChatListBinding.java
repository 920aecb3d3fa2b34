/*
 * Abstract binding for the whisper-list row layout. It exposes the nickname text view and holds
 * the info and command variables, whose setters the concrete binding implements. Every static
 * inflate and bind helper goes through the chat-list layout id. The overloads without a component
 * pass DataBindingUtil's default component, and bind casts whatever binding the mapper returns for
 * the view.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the cmconfmobile_item_chatlist row of the whisper list: the whisper title and the info and command variables.
 */
public abstract class ItemChatListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewNickName;

  @Bindable
  protected WhisperChatinfo mInfo;

  @Bindable
  protected CMConfCommand mCommand;

  protected ItemChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewNickName = textViewNickName;
  }

  public abstract void setInfo(@Nullable WhisperChatinfo info);

  @Nullable
  public WhisperChatinfo getInfo() {
    return mInfo;
  }

  public abstract void setCommand(@Nullable CMConfCommand command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters; the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_chatlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_chatlist, null, false, component);
  }

  public static ItemChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the chat-list layout for the mapper to build this binding type.
    return (ItemChatListBinding)bind(component, view, R.layout.cmconfmobile_item_chatlist);
  }
}
