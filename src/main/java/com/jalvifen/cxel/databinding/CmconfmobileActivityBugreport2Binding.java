/*
 * Declares the data-binding contract for the second bug-report layout: seven public view
 * references, one bindable activity variable, and static factories. Every inflate overload goes
 * through inflateInternal with this layout's id, and bind goes through the base bind with the same
 * id. The object returned is the concrete subclass, which fills these fields and implements
 * setActivity. The activity should be set after creation so the layout's click callbacks have
 * something to call.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.CMConfMobileActivity_BugReport2;
import com.jalvifen.cxel.R;

public abstract class CmconfmobileActivityBugreport2Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonok;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final EditText textPhone;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final EditText textbug;

  /**
   * The subclass reads this only when a click arrives, so it may be set or replaced at any time
   * after inflation. While it is null, those clicks do nothing.
   */
  @Bindable
  protected CMConfMobileActivity_BugReport2 mActivity;

  protected CmconfmobileActivityBugreport2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonok, ImageView imageView10, LinearLayout linearLayout,
      LinearLayout linearLayout2, EditText textPhone, TextView textViewTitle, EditText textbug) {
    // _localFieldCount is how many observable fields the base tracks for change callbacks; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonok = buttonok;
    this.imageView10 = imageView10;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.textPhone = textPhone;
    this.textViewTitle = textViewTitle;
    this.textbug = textbug;
  }

  public abstract void setActivity(@Nullable CMConfMobileActivity_BugReport2 activity);

  @Nullable
  public CMConfMobileActivity_BugReport2 getActivity() {
    return mActivity;
  }

  @NonNull
  public static CmconfmobileActivityBugreport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileActivityBugreport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base inflater picks the binding class from the layout id. The cast only fixes the return
    // type, so this layout must map to a subclass of this class.
    return ViewDataBinding.<CmconfmobileActivityBugreport2Binding>inflateInternal(inflater, R.layout.cmconfmobile_activity_bugreport2, root, attachToRoot, component);
  }

  @NonNull
  public static CmconfmobileActivityBugreport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmconfmobileActivityBugreport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached, with no layout params from a parent.
    return ViewDataBinding.<CmconfmobileActivityBugreport2Binding>inflateInternal(inflater, R.layout.cmconfmobile_activity_bugreport2, null, false, component);
  }

  public static CmconfmobileActivityBugreport2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmconfmobileActivityBugreport2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding class to build. The cast relies on that class
    // extending this one.
    return (CmconfmobileActivityBugreport2Binding)bind(component, view, R.layout.cmconfmobile_activity_bugreport2);
  }
}
