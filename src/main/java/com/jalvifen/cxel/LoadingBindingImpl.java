/*
 * Concrete binding for the loading layout. It maps the root, title and image views by index from a
 * three-slot array and stores the model and activity variables. Pending work is tracked in a
 * dirty-flag word. executeBindings pushes nothing to the views and only clears those flags.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingBindingImpl extends LoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The values are indexes into the mapBindings array: 0 is the root, 1 the title and 2 the
    // image. The 3 passed below is the array size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbTitle, 1);
    sViewsWithIds.put(R.id.imageView5, 2);
  }

  public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, so onFieldChange has no slot to handle. The array entries are
    // cast in the order the superclass constructor expects.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // mapBindings works through view tags. Clearing the root's tag and then calling setRootTag
    // marks the root with this binding instead.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
        // word to zero.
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
    // Returns false for any id other than model or activity. A value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.model == variableId) {
      setModel((CMConfViewModel) variable);
    }
    else if (BR.activity == variableId) {
      setActivity((CMConfMobileActivity_Loading) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CMConfViewModel Model) {
    // Only stores the value. No dirty bit is set and no rebind is requested.
    this.mModel = Model;
  }
  @Override
  public void setActivity(@Nullable CMConfMobileActivity_Loading Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags under the lock ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
