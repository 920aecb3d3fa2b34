/*
 * Connects the file-list screen layout (R.layout.cmconfmobile_activity_filelist) to three bindable
 * values: the activity, an observable file list and a command object. The class exposes three
 * views from that layout as final fields and keeps the bound values in protected fields that the
 * getters read back. Setters are abstract, so the implementing class decides how a new value
 * reaches the views. Every static inflate and bind overload ends in the base class with this same
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilelistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFileShare;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView listAttendee;

  @Bindable
  protected CMConfMobileActivity_FileList mActivity;

  @Bindable
  protected CXLWrapData.ObservableConfFilelist mInfos;

  @Bindable
  protected CMConfCommand mCommand;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may register for
   * change tracking. The three views arrive already looked up from the inflated tree and stay the
   * same for the binding's lifetime.
   */
  protected FilelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFileShare, LinearLayout linearLayout2, RecyclerView listAttendee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFileShare = layoutFileShare;
    this.linearLayout2 = linearLayout2;
    this.listAttendee = listAttendee;
  }

  /**
   * FilelistBindingImpl stores the value, marks a dirty bit and requests a rebind, so views change
   * on the next binding pass rather than inside this call.
   */
  public abstract void setActivity(@Nullable CMConfMobileActivity_FileList activity);

  /**
   * Returns whatever the last setActivity stored, which is null until a value is set.
   */
  @Nullable
  public CMConfMobileActivity_FileList getActivity() {
    return mActivity;
  }

  public abstract void setInfos(@Nullable CXLWrapData.ObservableConfFilelist infos);

  @Nullable
  public CXLWrapData.ObservableConfFilelist getInfos() {
    return mInfos;
  }

  public abstract void setCommand(@Nullable CMConfCommand command);

  @Nullable
  public CMConfCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static FilelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FilelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here, pairing the fixed layout id with the
    // caller's parent, attach flag and component.
    return ViewDataBinding.<FilelistBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_filelist, root, attachToRoot, component);
  }

  @NonNull
  public static FilelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FilelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated tree has no parent until the
    // caller adds it.
    return ViewDataBinding.<FilelistBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_filelist, null, false, component);
  }

  @NonNull
  public static FilelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FilelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this same layout, because the base
    // bind chooses the binding class by the layout id given.
    return (FilelistBinding)bind(component, view, R.layout.cmconfmobile_activity_filelist);
  }
}
