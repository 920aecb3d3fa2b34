/*
 * Gives typed access to the four child views of a file-explorer row inflated from
 * cmconfmobile_file_explorer_item, which has a RelativeLayout root. The children are a date text,
 * a file icon, a file name and a file size. bind checks them in that order and stops at the first
 * one not found, turning its id into a resource name for the NullPointerException message. Only
 * when all four exist is the holder built with the cast root.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvifen.cxel.R;

public final class CmconfmobileFileExplorerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextViewDate;

  @NonNull
  public final ImageView imageViewFileIcon;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textFileSize;

  private CmconfmobileFileExplorerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextViewDate, @NonNull ImageView imageViewFileIcon,
      @NonNull TextView textFileName, @NonNull TextView textFileSize) {
    this.rootView = rootView;
    this.TextViewDate = TextViewDate;
    this.imageViewFileIcon = imageViewFileIcon;
    this.textFileName = textFileName;
    this.textFileSize = textFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmconfmobileFileExplorerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileFileExplorerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only. Attaching is done below, so the same bind path runs
    // whether or not the row is added to parent.
    View root = inflater.inflate(R.layout.cmconfmobile_file_explorer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmconfmobileFileExplorerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id identifies the first missing
    // child. For example, if textFileName is absent, the date and icon checks pass and the message
    // names textFileName.
    missingId: {
      id = R.id.TextViewDate;
      TextView TextViewDate = rootView.findViewById(id);
      if (TextViewDate == null) {
        break missingId;
      }

      id = R.id.imageViewFileIcon;
      ImageView imageViewFileIcon = rootView.findViewById(id);
      if (imageViewFileIcon == null) {
        break missingId;
      }

      id = R.id.textFileName;
      TextView textFileName = rootView.findViewById(id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.textFileSize;
      TextView textFileSize = rootView.findViewById(id);
      if (textFileSize == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied last, after all four lookups succeed. A root of another
      // type then fails with ClassCastException.
      return new CmconfmobileFileExplorerItemBinding((RelativeLayout) rootView, TextViewDate,
          imageViewFileIcon, textFileName, textFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
