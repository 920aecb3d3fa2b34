/*
 * Holds typed references into the cmconfmobile_cell_header layout: the ConstraintLayout root and a
 * single header TextView. inflate creates the view and bind wires it up. If textViewHeader is
 * absent, bind throws a NullPointerException naming its id.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvifen.cxel.R;

public final class CmconfmobileCellHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view: bind fills it by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView textViewHeader;

  private CmconfmobileCellHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.layout_2 = layout;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmconfmobileCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cmconfmobile_cell_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmconfmobileCellHeaderBinding bind(@NonNull View rootView) {
    // The cast happens before the header lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException rather than with the missing-view error.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id = R.id.textViewHeader;
    TextView textViewHeader = rootView.findViewById(id);
    if (textViewHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CmconfmobileCellHeaderBinding((ConstraintLayout) rootView, layout, textViewHeader);
  }
}
