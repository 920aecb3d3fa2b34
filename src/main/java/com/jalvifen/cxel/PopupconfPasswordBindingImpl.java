/*
 * Fills the password popup binding from a root view while keeping the binding inert. The variables
 * are stored, but nothing observes them or writes them into any view. The constructor maps 7
 * views, clears the root's tag and invalidates. executeBindings then only clears the dirty bits,
 * so hasPendingBindings turns false after the first pass.
 */
package com.jalvifen.cxel;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupconfPasswordBindingImpl extends PopupconfPasswordBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1–6 come from these ids; slot 0 is the root, cast to the FrameLayout move.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.textViewTitle, 3);
    sViewsWithIds.put(R.id.editPassword, 4);
    sViewsWithIds.put(R.id.linearLayout, 5);
    sViewsWithIds.put(R.id.btnok, 6);
  }

  public PopupconfPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PopupconfPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable is registered, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.Button) bindings[6]
        , (com.jalvifen.cxel.component.EditTextField) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    this.move.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-rebind bit here; it matters only as a pending mark for
        // hasPendingBindings.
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
    // Any other id returns false.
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
  public void setCommand(@Nullable CMConfCommand Command) {
    // Only stores the value: there is no dirty bit or rebind, since executeBindings reads neither
    // variable.
    this.mCommand = Command;
  }
  @Override
  public void setMy(@Nullable PopupWindow My) {
    this.mMy = My;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags without touching any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    return;
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
