/*
 * Declares the binding type for the chat popup layout: public final references to the layout's
 * views, four bindable variables with getters and abstract setters, and static helpers that
 * inflate the layout or attach to an existing view. Every inflate and bind overload ends in the
 * layout id cmconfmobile_popup_chatting, so the views passed to the constructor come from that
 * layout.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvifen.cxel.component.PresedImageButton;

/**
 * Getters return the protected fields directly. Setting a variable goes through the abstract
 * setters.
 */
public abstract class ViewChattingBinding extends ViewDataBinding {
  @NonNull
  public final PresedImageButton btnSend;

  @NonNull
  public final ConstraintLayout chatborder;

  @NonNull
  public final ConstraintLayout chatborderNew;

  @NonNull
  public final LinearLayout chatbtn;

  @NonNull
  public final ConstraintLayout downmsg;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imagelast;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView ivdown;

  @NonNull
  public final FrameLayout layoutChatList;

  @NonNull
  public final FrameLayout layoutTargetTitle;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout questionbtn;

  @NonNull
  public final TextView tbBorderTitle;

  @NonNull
  public final AppCompatEditText tbMessage;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final FrameLayout titleNormal;

  @NonNull
  public final LinearLayout titleSeminar;

  @NonNull
  public final TextView tvid;

  @NonNull
  public final TextView tvmsg;

  @Bindable
  protected ChatInfoList mInfos;

  @Bindable
  protected ChatDialog mAtv;

  @Bindable
  protected CMConfViewModel mModel;

  @Bindable
  protected CMConfCommand mCommand;

  /**
   * _localFieldCount goes to the superclass to size its table of observed fields. The view
   * arguments are stored unchanged, in declaration order.
   */
  protected ViewChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PresedImageButton btnSend, ConstraintLayout chatborder, ConstraintLayout chatborderNew,
      LinearLayout chatbtn, ConstraintLayout downmsg, ImageView imageView11, ImageView imagelast,
      ImageView imgDownArrow, ImageView ivdown, FrameLayout layoutChatList,
      FrameLayout layoutTargetTitle, RecyclerView listview, LinearLayout main,
      LinearLayout questionbtn, TextView tbBorderTitle, AppCompatEditText tbMessage,
      TextView tbTitle, FrameLayout titleNormal, LinearLayout titleSeminar, TextView tvid,
      TextView tvmsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.chatborder = chatborder;
    this.chatborderNew = chatborderNew;
    this.chatbtn = chatbtn;
    this.downmsg = downmsg;
    this.imageView11 = imageView11;
    this.imagelast = imagelast;
    this.imgDownArrow = imgDownArrow;
    this.ivdown = ivdown;
    this.layoutChatList = layoutChatList;
    this.layoutTargetTitle = layoutTargetTitle;
    this.listview = listview;
    this.main = main;
    this.questionbtn = questionbtn;
    this.tbBorderTitle = tbBorderTitle;
    this.tbMessage = tbMessage;
    this.tbTitle = tbTitle;
    this.titleNormal = titleNormal;
    this.titleSeminar = titleSeminar;
    this.tvid = tvid;
    this.tvmsg = tvmsg;
  }

  public abstract void setInfos(@Nullable ChatInfoList Infos);

  @Nullable
  public ChatInfoList getInfos() {
    return mInfos;
  }

  public abstract void setAtv(@Nullable ChatDialog Atv);

  @Nullable
  public ChatDialog getAtv() {
    return mAtv;
  }

  public abstract void setModel(@Nullable CMConfViewModel Model);

  @Nullable
  public CMConfViewModel getModel() {
    return mModel;
  }

  public abstract void setCommand(@Nullable CMConfCommand Command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static ViewChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ViewChattingBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_chatting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and then the overload below inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewChattingBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_chatting, null, false, component);
  }

  public static ViewChattingBinding bind(@NonNull View view) {
    // Attaches to an already inflated view rather than creating one, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the chat popup layout for the returned binding to be of this
    // type.
    return (ViewChattingBinding)bind(component, view, R.layout.cmconfmobile_popup_chatting);
  }
}
