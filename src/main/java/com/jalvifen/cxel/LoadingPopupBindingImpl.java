/*
 * Concrete binding for the loading popup. It maps the root and its views by index, stores the
 * popup window, user info and command variables, and tracks pending work in a bit mask. On a full
 * bind it attaches one click listener to the OK button. Clicks then route through
 * _internalCallbackOnClick, which dismisses the stored popup window when one is set. onFieldChange
 * treats observable slot 0 as the info object.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingPopupBindingImpl extends LoadingPopupBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 0 and 1, the root and the OK button, come from their binding tags, which are cleared
    // below. Indexes 2 to 5 are found by id, and mapBindings is given 6 slots.
    sViewsWithIds.put(R.id.imageAlert, 2);
    sViewsWithIds.put(R.id.MainText, 3);
    sViewsWithIds.put(R.id.animationView, 4);
    sViewsWithIds.put(R.id.linearLayout, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback60;

  public LoadingPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LoadingPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local slot, the one onFieldChange handles as info.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.buttonok.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback60 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the bit executeBindings checks before attaching the click listener. The initial
        // all-ones value also contains 0x8, so the first bind always wires the button.
        mDirtyFlags = 0x8L;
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
    // Unknown ids return false. A value of the wrong type throws ClassCastException at the cast.
    if (BR.info == variableId) {
      setInfo((CXLWrapData.ConfUserInfo) variable);
    }
    else if (BR.command == variableId) {
      setCommand((CMConfCommand) variable);
    }
    else if (BR.my == variableId) {
      setMy((PopupWindow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable CXLWrapData.ConfUserInfo Info) {
    // setInfo and setCommand only store. They mark no bit and request no rebind.
    this.mInfo = Info;
  }
  @Override
  public void setCommand(@Nullable CMConfCommand Command) {
    this.mCommand = Command;
  }
  @Override
  public void setMy(@Nullable PopupWindow My) {
    // The click handler reads mMy when the click happens, so a new window is used without
    // rebinding. The property change is still announced and a rebind is requested.
    this.mMy = My;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.my);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfo((CXLWrapData.ConfUserInfo) object, fieldId);
    }
    return false;
  }
  /**
   * Only a full change, BR._all, marks bit 0x1. Any other field id returns false, so no rebind is
   * scheduled.
   */
  private boolean onChangeInfo(CXLWrapData.ConfUserInfo Info, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so bits set by another thread during binding
    // survive for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.widget.PopupWindow my = mMy;

    // After invalidateAll, dirtyFlags is 0x8 and the listener is attached. After only setMy it is
    // 0x4, so this block is skipped.
    if ((dirtyFlags & 0x8L) != 0) {

        this.buttonok.setOnClickListener(mCallback60);
    }
  }
  /**
   * sourceId is not checked. mMy is read once into a local, so the null test and the dismiss use
   * the same reference even if setMy runs concurrently.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // my != null
    boolean myJavaLangObjectNull = false;
    // my
    android.widget.PopupWindow my = mMy;



    myJavaLangObjectNull = (my) != (null);
    if (myJavaLangObjectNull) {




        my.dismiss();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 2 (0x4L): my
      flag 3 (0x8L): null
    flag mapping end*/
}
