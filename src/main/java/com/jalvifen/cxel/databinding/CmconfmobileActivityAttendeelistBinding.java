/*
 * Holds typed references to the attendee-list layout's views: a close button, a container, the
 * attendee list view and a title, all under a ConstraintLayout root. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id and either returns a filled
 * instance or throws, naming the first id it could not find.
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

public final class CmconfmobileActivityAttendeelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CMConfMobileBaseRecyclerView listAttendee;

  @NonNull
  public final TextView textViewTitle;

  private CmconfmobileActivityAttendeelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull LinearLayout linearLayout2,
      @NonNull CMConfMobileBaseRecyclerView listAttendee, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.linearLayout2 = linearLayout2;
    this.listAttendee = listAttendee;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmconfmobileActivityAttendeelistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and stays detached, so the
    // caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileActivityAttendeelistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching is done by hand below, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cmconfmobile_activity_attendeelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmconfmobileActivityAttendeelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below with id still holding the
    // missing view's id. So a binding is returned only when all four views were found.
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

      id = R.id.listAttendee;
      CMConfMobileBaseRecyclerView listAttendee = rootView.findViewById(id);
      if (listAttendee == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the layout's ConstraintLayout root. Any
      // other view type throws ClassCastException instead of the missing-view error.
      return new CmconfmobileActivityAttendeelistBinding((ConstraintLayout) rootView, buttonClose,
          linearLayout2, listAttendee, textViewTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing title yields
    // a message ending in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
