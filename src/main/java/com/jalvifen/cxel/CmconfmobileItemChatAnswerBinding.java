/*
 * Abstract binding for the chat answer row: it holds the avatar ImageView and message TextView
 * from R.layout.cmconfmobile_item_chat_answer, plus the Chatinfo being shown. Callers get an
 * instance from the static inflate or bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. A subclass supplies setInfo, which
 * stores the row data in mInfo, and getInfo just returns that field.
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

public abstract class CmconfmobileItemChatAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgview;

  @NonNull
  public final TextView tbMessage;

  @Bindable
  protected Chatinfo mInfo;

  protected CmconfmobileItemChatAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgview, TextView tbMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgview = imgview;
    this.tbMessage = tbMessage;
  }

  public abstract void setInfo(@Nullable Chatinfo info);

  @Nullable
  public Chatinfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static CmconfmobileItemChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileItemChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmconfmobileItemChatAnswerBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_chat_answer, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileItemChatAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileItemChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root comes back detached and
    // the caller must add it.
    return ViewDataBinding.<CmconfmobileItemChatAnswerBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_chat_answer, null, false, component);
  }

  public static CmconfmobileItemChatAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileItemChatAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of this layout.
    return (CmconfmobileItemChatAnswerBinding)bind(component, view, R.layout.cmconfmobile_item_chat_answer);
  }
}
