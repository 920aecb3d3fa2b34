/*
 * Wraps the cmconfmobile_view_confmenu layout: a LinearLayout root with an underline frame and
 * three text views. The inflate methods inflate without attaching and then go through bind. bind
 * looks up each required id in turn and builds the holder only when all four are found. Otherwise
 * it throws, naming the first id that is missing.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvifen.cxel.R;

public final class CmconfmobileViewConfmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutUnderline;

  @NonNull
  public final TextView textViewBugReport;

  @NonNull
  public final TextView textViewCamera;

  @NonNull
  public final TextView textViewExit;

  /**
   * Private so the only way in is through bind, which first checks that every view exists.
   */
  private CmconfmobileViewConfmenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutUnderline, @NonNull TextView textViewBugReport,
      @NonNull TextView textViewCamera, @NonNull TextView textViewExit) {
    this.rootView = rootView;
    this.layoutUnderline = layoutUnderline;
    this.textViewBugReport = textViewBugReport;
    this.textViewCamera = textViewCamera;
    this.textViewExit = textViewExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmconfmobileViewConfmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileViewConfmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that layout params come from parent, then adds the view
    // by hand. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.cmconfmobile_view_confmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmconfmobileViewConfmenuBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found when leaving the labeled block
    int id;
    // Checks the ids in a fixed order. The first missing one breaks out with id still holding that
    // id, so the error below names it.
    missingId: {
      id = R.id.layoutUnderline;
      FrameLayout layoutUnderline = rootView.findViewById(id);
      if (layoutUnderline == null) {
        break missingId;
      }

      id = R.id.textViewBugReport;
      TextView textViewBugReport = rootView.findViewById(id);
      if (textViewBugReport == null) {
        break missingId;
      }

      id = R.id.textViewCamera;
      TextView textViewCamera = rootView.findViewById(id);
      if (textViewCamera == null) {
        break missingId;
      }

      id = R.id.textViewExit;
      TextView textViewExit = rootView.findViewById(id);
      if (textViewExit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new CmconfmobileViewConfmenuBinding((LinearLayout) rootView, layoutUnderline,
          textViewBugReport, textViewCamera, textViewExit);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
