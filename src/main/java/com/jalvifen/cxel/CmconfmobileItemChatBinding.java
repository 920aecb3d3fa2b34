/*
 * Abstract binding for the plain chat row layout R.layout.cmconfmobile_item_chat, holding its
 * avatar ImageView, its message TextView and the Chatinfo being shown. The static inflate and bind
 * factories without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with this layout id. A subclass
 * implements setInfo to store the row in mInfo and rebind; getInfo returns mInfo as is, which is
 * null until it is set.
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

public abstract class CmconfmobileItemChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgview;

  @NonNull
  public final TextView tbMessage;

  /**
   * Bindable under BR.info; subclasses read it when applying the row to the views.
   */
  @Bindable
  protected Chatinfo mInfo;

  protected CmconfmobileItemChatBinding(Object _bindingComponent, View _root,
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
  public static CmconfmobileItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmconfmobileItemChatBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root
    // itself.
    return ViewDataBinding.<CmconfmobileItemChatBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_chat, null, false, component);
  }

  public static CmconfmobileItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of this layout.
    return (CmconfmobileItemChatBinding)bind(component, view, R.layout.cmconfmobile_item_chat);
  }
}
