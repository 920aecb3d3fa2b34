/*
 * Drives the password layout: clicking its ImageButton dismisses the PopupWindow currently held in
 * mMy. The constructor maps four views from the root and keeps them. It then creates one click
 * callback and calls invalidateAll so the first binding pass installs that listener. Setters
 * record changes as bits in mDirtyFlags while holding the lock on this, then request a rebind.
 * executeBindings takes those bits and clears them. Only the full-rebind bit leads to view work.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InputPasswordBindingImpl extends InputPasswordBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view IDs to slots in the bindings array: linearLayout2 goes to slot 2 and tvAttendee to
    // slot 3. Slot 0 is the root and slot 1 is the ImageButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 2);
    sViewsWithIds.put(R.id.tvAttendee, 3);
  }
  // views
  @NonNull
  private final android.widget.ImageButton mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback94;

  public InputPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array from root before the private constructor runs, which
    // lets the super call receive views already cast from that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private InputPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that mapping used to find these views, so the tags do not linger on the
    // views.
    this.main.setTag(null);
    this.mboundView1 = (android.widget.ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback94 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
    // Sets the full-rebind bit so the first executeBindings attaches the click listener to the
    // ImageButton.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: the full-rebind bit 0x4 covers every other pending
        // change.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an id that is neither command nor my, so the caller can tell the variable
    // does not belong to this layout.
    if (BR.command == variableId) {
      setCommand((com.jalvifen.cxel.CMConfCommand) variable);
    }
    else if (BR.my == variableId) {
      setMy((android.widget.PopupWindow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.mCommand = Command;
  }

  @Override
  public void setMy(@Nullable android.widget.PopupWindow My) {
    this.mMy = My;
    synchronized(this) {
      // Marks my as 0x2. The views do not depend on it, because the click handler reads mMy when
      // the click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.my);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every call, since this binding registers no observed fields; its local
    // field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock, so a setter running during this pass sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // my
    android.widget.PopupWindow my = mMy;

    // Runs only on full rebind; a later setMy alone (0x2) leaves the listener in place.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback94);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // my
    android.widget.PopupWindow my = mMy;
    // my != null

    boolean my_dismissAndroidWidgetPopupWindowNull = false;

    // Clicking before setMy, or after setMy(null), does nothing.
    my_dismissAndroidWidgetPopupWindowNull = (my != null);
    if (my_dismissAndroidWidgetPopupWindowNull) {


      my.dismiss();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x2L: my
      0x4L: full rebind
    flag mapping end*/
}
