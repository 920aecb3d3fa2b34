/*
 * Wraps the cmconfmobile_item_layout view, a RelativeLayout root holding an image and a selection
 * RadioButton, and exposes both as final fields. inflate inflates the layout and hands it to bind.
 * bind requires both children and otherwise throws a NullPointerException naming the first absent
 * id.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvifen.cxel.R;

public final class CmconfmobileItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Found under the id selection_checkbox. bind types it as a RadioButton, so the view under that
   * id must be one.
   */
  @NonNull
  public final RadioButton selectionCheckbox;

  private CmconfmobileItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RadioButton selectionCheckbox) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectionCheckbox = selectionCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmconfmobileItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The row is added to parent below just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cmconfmobile_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmconfmobileItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception after the block reports which of the two
    // children was missing. imageView is checked first.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selection_checkbox;
      RadioButton selectionCheckbox = rootView.findViewById(id);
      if (selectionCheckbox == null) {
        break missingId;
      }

      return new CmconfmobileItemLayoutBinding((RelativeLayout) rootView, imageView,
          selectionCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
