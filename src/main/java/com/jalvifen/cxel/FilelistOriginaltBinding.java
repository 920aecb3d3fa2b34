/*
 * Connects the file-list layout with two lists
 * (R.layout.cmconfmobile_activity_filelist_orignalfile) to four bindable values: the activity, a
 * command object and two observable file lists, infos and orginfos. Six views from the layout, two
 * of them RecyclerViews, are exposed as final fields. Each bound value sits in a protected field
 * with a getter, and its abstract setter is left to the implementing class. Every static inflate
 * and bind overload ends in the base class with this layout id, and the overloads without a
 * component use the default component.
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

public abstract class FilelistOriginaltBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFileShare;

  @NonNull
  public final LinearLayout layoutHandouts;

  @NonNull
  public final LinearLayout layoutShareFile;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView listFileOriginal;

  @NonNull
  public final RecyclerView listFileShared;

  @Bindable
  protected CMConfMobileActivity_FileList mActivity;

  @Bindable
  protected CXLWrapData.ObservableConfFilelist mInfos;

  @Bindable
  protected CMConfCommand mCommand;

  /**
   * A second list, kept separately from mInfos, so the two lists can change on their own.
   */
  @Bindable
  protected CXLWrapData.ObservableConfFilelist mOrginfos;

  /**
   * Takes six already-resolved views. _localFieldCount sets how many observable values the
   * subclass may track.
   */
  protected FilelistOriginaltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFileShare, LinearLayout layoutHandouts, LinearLayout layoutShareFile,
      LinearLayout linearLayout2, RecyclerView listFileOriginal, RecyclerView listFileShared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFileShare = layoutFileShare;
    this.layoutHandouts = layoutHandouts;
    this.layoutShareFile = layoutShareFile;
    this.linearLayout2 = linearLayout2;
    this.listFileOriginal = listFileOriginal;
    this.listFileShared = listFileShared;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_FileList activity);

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

  /**
   * FilelistOriginaltBindingImpl registers this list as a second observable, marks it dirty and
   * requests a rebind.
   */
  public abstract void setOrginfos(@Nullable CXLWrapData.ObservableConfFilelist orginfos);

  @Nullable
  public CXLWrapData.ObservableConfFilelist getOrginfos() {
    return mOrginfos;
  }

  @NonNull
  public static FilelistOriginaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FilelistOriginaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here with the caller's parent, attach flag and
    // component.
    return ViewDataBinding.<FilelistOriginaltBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_filelist_orignalfile, root, attachToRoot, component);
  }

  @NonNull
  public static FilelistOriginaltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FilelistOriginaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree without a parent and without attaching it.
    return ViewDataBinding.<FilelistOriginaltBinding>inflateInternal(inflater, R.layout.cmconfmobile_activity_filelist_orignalfile, null, false, component);
  }

  @NonNull
  public static FilelistOriginaltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FilelistOriginaltBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout id.
    return (FilelistOriginaltBinding)bind(component, view, R.layout.cmconfmobile_activity_filelist_orignalfile);
  }
}
