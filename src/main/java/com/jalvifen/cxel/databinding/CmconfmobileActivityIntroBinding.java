/*
 * Holds the single ImageView of the intro layout under a FrameLayout root, built either by
 * inflating that layout or by binding a view tree that already exists.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvifen.cxel.R;

public final class CmconfmobileActivityIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logo;

  private CmconfmobileActivityIntroBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmconfmobileActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true it is added here, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.cmconfmobile_activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmconfmobileActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a break leaves it naming logo for the error message.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type fails with ClassCastException.
      return new CmconfmobileActivityIntroBinding((FrameLayout) rootView, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view's resource instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
