/*
 * Binds the authorization layout, a LinearLayout root holding one required FrameLayout. inflate
 * builds the tree detached and adds it to a parent only when asked. It then hands the tree to
 * bind, which returns the binding or throws naming the missing id.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvifen.cxel.R;

public final class CmconfmobileActivityAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutConfirm;

  private CmconfmobileActivityAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutConfirm) {
    this.rootView = rootView;
    this.layoutConfirm = layoutConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmconfmobileActivityAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileActivityAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind needs for
    // its LinearLayout cast. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cmconfmobile_activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmconfmobileActivityAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labelled block either returns at once or falls through to
    // report layoutConfirm by its resource name.
    missingId: {
      id = R.id.layoutConfirm;
      FrameLayout layoutConfirm = rootView.findViewById(id);
      if (layoutConfirm == null) {
        break missingId;
      }

      return new CmconfmobileActivityAuthorizationBinding((LinearLayout) rootView, layoutConfirm);
    }
    // id still holds R.id.layoutConfirm here, because that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
