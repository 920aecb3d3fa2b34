/*
 * Binds the cmconfmobile_menu_child layout, a FrameLayout root with one TextView, btnText. inflate
 * creates the view, optionally adds it to parent, then binds it. bind requires btnText and
 * otherwise throws a NullPointerException naming its id.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvifen.cxel.R;

public final class CmconfmobileMenuChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnText;

  /**
   * Not a separate child: bind assigns the root FrameLayout here, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout layout_2;

  private CmconfmobileMenuChildBinding(@NonNull FrameLayout rootView, @NonNull TextView btnText,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.layout_2 = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmconfmobileMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. It must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.cmconfmobile_menu_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmconfmobileMenuChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnText;
      TextView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      // The cast comes after the btnText check, so a missing btnText is reported before a wrong
      // root type is.
      FrameLayout layout = (FrameLayout) rootView;

      return new CmconfmobileMenuChildBinding((FrameLayout) rootView, btnText, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
