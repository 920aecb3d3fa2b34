/*
 * Binds the views of the cmconfmobile_cell_document layout to typed fields for a document cell.
 * The layout has a ConstraintLayout root holding a download button, a preview image, a progress
 * wheel inside a FrameLayout, and three text views. Both inflate overloads lead into bind, which
 * looks up each child by id. It builds the holder only when every child is found, and otherwise
 * throws. The fields are final and set once in the private constructor, so a binding always refers
 * to the view objects it was built from.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvifen.cxel.R;
import com.jalvifen.cxel.component.ProgressWheel;

public final class CmconfmobileCellDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDownload;

  @NonNull
  public final ImageView imageViewDocumentPreview;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDocument;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDocumentType;

  @NonNull
  public final TextView textViewTitle;

  private CmconfmobileCellDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDownload, @NonNull ImageView imageViewDocumentPreview,
      @NonNull ConstraintLayout layoutContent, @NonNull RelativeLayout layoutDocument,
      @NonNull FrameLayout layoutProgress, @NonNull ProgressWheel progressWheel,
      @NonNull TextView textViewDescription, @NonNull TextView textViewDocumentType,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.imageViewDocumentPreview = imageViewDocumentPreview;
    this.layoutContent = layoutContent;
    this.layoutDocument = layoutDocument;
    this.layoutProgress = layoutProgress;
    this.progressWheel = progressWheel;
    this.textViewDescription = textViewDescription;
    this.textViewDocumentType = textViewDocumentType;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmconfmobileCellDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileCellDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // parent's type without adding the view. Attaching, when asked, is done on the next lines, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cmconfmobile_cell_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmconfmobileCellDocumentBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup returns null and the code breaks out of
    // the missingId block, id still names the missing view. For example, if progressWheel is
    // absent, the four earlier checks pass and the message reports the progressWheel resource
    // name.
    int id;
    missingId: {
      id = R.id.buttonDownload;
      ImageButton buttonDownload = rootView.findViewById(id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.imageViewDocumentPreview;
      ImageView imageViewDocumentPreview = rootView.findViewById(id);
      if (imageViewDocumentPreview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout, before the later lookups run.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layoutDocument;
      RelativeLayout layoutDocument = rootView.findViewById(id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ProgressWheel progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDocumentType;
      TextView textViewDocumentType = rootView.findViewById(id);
      if (textViewDocumentType == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new CmconfmobileCellDocumentBinding((ConstraintLayout) rootView, buttonDownload,
          imageViewDocumentPreview, layoutContent, layoutDocument, layoutProgress, progressWheel,
          textViewDescription, textViewDocumentType, textViewTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
