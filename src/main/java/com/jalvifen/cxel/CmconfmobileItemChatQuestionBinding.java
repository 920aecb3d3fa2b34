/*
 * Abstract binding for the chat question row layout R.layout.cmconfmobile_item_chat_question,
 * exposing its avatar ImageView and message TextView and holding the Chatinfo to show. Callers get
 * an instance from the static inflate and bind factories. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. setInfo is left to a subclass,
 * which stores the row in mInfo; getInfo returns that field, which is null until one is set.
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

public abstract class CmconfmobileItemChatQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgview;

  @NonNull
  public final TextView tbMessage;

  @Bindable
  protected Chatinfo mInfo;

  protected CmconfmobileItemChatQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgview, TextView tbMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgview = imgview;
    this.tbMessage = tbMessage;
  }

  /**
   * Abstract, so the concrete binding decides how the new value reaches the views.
   */
  public abstract void setInfo(@Nullable Chatinfo info);

  @Nullable
  public Chatinfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static CmconfmobileItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmconfmobileItemChatQuestionBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_chat_question, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached for the caller to attach.
    return ViewDataBinding.<CmconfmobileItemChatQuestionBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_chat_question, null, false, component);
  }

  public static CmconfmobileItemChatQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileItemChatQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CmconfmobileItemChatQuestionBinding)bind(component, view, R.layout.cmconfmobile_item_chat_question);
  }
}
