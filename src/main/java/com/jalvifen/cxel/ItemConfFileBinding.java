/*
 * Abstract data-binding class for the cmconfmobile_item_file row. It holds the two row views as
 * public fields and three bindable variables, and offers static inflate and bind entry points. The
 * setters are abstract, so a subclass decides how a new value marks the row for rebinding; the
 * getters only return the stored field. Every inflate and bind overload ends in inflateInternal or
 * bind with R.layout.cmconfmobile_item_file. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the cmconfmobile_item_file row: the file-type icon, the title, and the info, command
 * and activity variables.
 */
public abstract class ItemConfFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAgentType;

  @NonNull
  public final TextView textViewNickName;

  @Bindable
  protected CXLWrapData.ConfFileInfo mInfo;

  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected CMConfMobileActivity_FileList mActivity;

  /**
   * Takes views that a subclass has already looked up in the layout. _localFieldCount goes to
   * ViewDataBinding as the number of observed variable slots.
   */
  protected ItemConfFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAgentType, TextView textViewNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAgentType = imageViewAgentType;
    this.textViewNickName = textViewNickName;
  }

  /**
   * Abstract, so getInfo returns only what a subclass setter has stored in mInfo.
   */
  public abstract void setInfo(@Nullable CXLWrapData.ConfFileInfo info);

  @Nullable
  public CXLWrapData.ConfFileInfo getInfo() {
    return mInfo;
  }

  public abstract void setCommand(@Nullable CMConfCommand command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_FileList activity);

  @Nullable
  public CMConfMobileActivity_FileList getActivity() {
    return mActivity;
  }

  /**
   * Delegates to the four-argument form with the default component. With attachToRoot true the row
   * is added to root; with false, root only supplies the layout params.
   */
  @NonNull
  public static ItemConfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfFileBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  @NonNull
  public static ItemConfFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfFileBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_file, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast in the
   * two-argument form assumes the view came from cmconfmobile_item_file.
   */
  public static ItemConfFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConfFileBinding)bind(component, view, R.layout.cmconfmobile_item_file);
  }
}
