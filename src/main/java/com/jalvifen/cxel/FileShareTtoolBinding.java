/*
 * Declares the binding for a file-share toolbar layout: one view field, page, and three bindable
 * variables for a command object, user info and an observable file holder. Values live in
 * protected fields that only the abstract setters, implemented by a subclass, write. The getters
 * return those fields, which are null before any set. All inflate and bind overloads resolve to
 * the toolbar layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FileShareTtoolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout page;

  @Bindable
  protected CMConfCommand mCommand;

  @Bindable
  protected CXLWrapData.ConfUserInfo mUserinfo;

  /**
   * A holder whose get() supplies the current file info; the implementation observes both the
   * holder and the object it returns.
   */
  @Bindable
  protected CXLWrapData.ObservableConfFile mInfo;

  /**
   * page is the only view exposed publicly; FileShareTtoolBindingImpl keeps the other bound views
   * private.
   */
  protected FileShareTtoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout page) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
  }

  public abstract void setCommand(@Nullable CMConfCommand Command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  public abstract void setUserinfo(@Nullable CXLWrapData.ConfUserInfo Userinfo);

  @Nullable
  public CXLWrapData.ConfUserInfo getUserinfo() {
    return mUserinfo;
  }

  public abstract void setInfo(@Nullable CXLWrapData.ObservableConfFile Info);

  @Nullable
  public CXLWrapData.ObservableConfFile getInfo() {
    return mInfo;
  }

  @NonNull
  public static FileShareTtoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileShareTtoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileShareTtoolBinding>inflateInternal(inflater, R.layout.cmconfmobile_tool_conffileshare, root, attachToRoot, component);
  }

  @NonNull
  public static FileShareTtoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FileShareTtoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileShareTtoolBinding>inflateInternal(inflater, R.layout.cmconfmobile_tool_conffileshare, null, false, component);
  }

  public static FileShareTtoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileShareTtoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileShareTtoolBinding)bind(component, view, R.layout.cmconfmobile_tool_conffileshare);
  }
}
