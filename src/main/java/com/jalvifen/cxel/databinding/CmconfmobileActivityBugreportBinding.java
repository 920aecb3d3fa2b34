/*
 * Binds the first bug-report layout: a ScrollView holding close and confirm image buttons, a
 * report text field, a container and a title. inflate creates the tree detached, adds it to the
 * given parent if asked, and passes it to bind. bind resolves the five required children in a
 * fixed order and either returns a filled binding or throws for the first one missing.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvifen.cxel.R;

public final class CmconfmobileActivityBugreportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonConfirm;

  @NonNull
  public final EditText editTextReport;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textViewTitle;

  private CmconfmobileActivityBugreportBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton buttonClose, @NonNull ImageButton buttonConfirm,
      @NonNull EditText editTextReport, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonConfirm = buttonConfirm;
    this.editTextReport = editTextReport;
    this.linearLayout2 = linearLayout2;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmconfmobileActivityBugreportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileActivityBugreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the ScrollView itself rather than the
    // parent, which bind's cast depends on. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.cmconfmobile_activity_bugreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmconfmobileActivityBugreportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so if both buttonClose and editTextReport are missing, the
    // message names buttonClose.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      ImageButton buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editTextReport;
      EditText editTextReport = rootView.findViewById(id);
      if (editTextReport == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root passed to bind to
      // be the layout's ScrollView.
      return new CmconfmobileActivityBugreportBinding((ScrollView) rootView, buttonClose,
          buttonConfirm, editTextReport, linearLayout2, textViewTitle);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
