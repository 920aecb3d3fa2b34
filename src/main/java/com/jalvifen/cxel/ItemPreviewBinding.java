package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Exposes the PhotoView by its layout id and holds a PreviewInfo variable. The subclass decides
 * whether info reaches any view.
 */
public abstract class ItemPreviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView imageview;

  @Bindable
  protected PreviewInfo mInfo;

  /**
   * The imageview argument is the view the concrete binding found in the layout. It is stored as a
   * public final field for direct access.
   */
  protected ItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  public abstract void setInfo(@Nullable PreviewInfo Info);

  @Nullable
  public PreviewInfo getInfo() {
    // Returns whatever was last passed to setInfo, which may be null.
    return mInfo;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @param inflater LayoutInflater for inflating R.layout.cmconfmobile_item_preview.
   * @param root The parent the layout is inflated into.
   * @param attachToRoot whether the layout should be attached to root.
   * @param component The binding component.
   * @return A ItemPreviewBinding for the layout.
   */
  @NonNull
  @Deprecated
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @param inflater LayoutInflater for inflating R.layout.cmconfmobile_item_preview.
   * @param component The binding component.
   * @return A ItemPreviewBinding for the layout.
   */
  @NonNull
  @Deprecated
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.cmconfmobile_item_preview, null, false, component);
  }

  public static ItemPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @param view The view the binding is associated with.
   * @param component The binding component.
   * @return A ItemPreviewBinding for the layout.
   */
  @Deprecated
  public static ItemPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cmconfmobile_item_preview.
    return (ItemPreviewBinding)bind(component, view, R.layout.cmconfmobile_item_preview);
  }
}
