/*
 * Holds typed references to the four views of the document list layout under a ConstraintLayout
 * root. inflate builds the view tree and hands it to bind, which looks up each view by id and
 * fails if any is absent.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvifen.cxel.CMConfMobileBaseRecyclerView;
import com.jalvifen.cxel.R;

public final class CmconfmobileActivityDocumentlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CMConfMobileBaseRecyclerView listDocument;

  @NonNull
  public final TextView textViewTitle;

  private CmconfmobileActivityDocumentlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull LinearLayout linearLayout2,
      @NonNull CMConfMobileBaseRecyclerView listDocument, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.linearLayout2 = linearLayout2;
    this.listDocument = listDocument;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmconfmobileActivityDocumentlistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileActivityDocumentlistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // here, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cmconfmobile_activity_documentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmconfmobileActivityDocumentlistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view for the error message below.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.listDocument;
      CMConfMobileBaseRecyclerView listDocument = rootView.findViewById(id);
      if (listDocument == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type fails with
      // ClassCastException.
      return new CmconfmobileActivityDocumentlistBinding((ConstraintLayout) rootView, buttonClose,
          linearLayout2, listDocument, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends construction with an exception naming its resource rather than returning
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
