/*
 * Binds the template menu layout to a PopupWindow, with one click listener on the move view that
 * closes the popup. setMy stores the window and sets bit 0x1, and executeBindings attaches the
 * listener only when the full-refresh bit 0x2 is set. The click handler reads mMy at tap time, so
 * replacing the popup takes effect without a rebind.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

public class CmconfmobileMenuTemplateBindingImpl extends CmconfmobileMenuTemplateBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // move2 has an id but no binding expression, so mapBindings puts it in slot 1 of the
        // 2-slot array.
        sViewsWithIds.put(R.id.move2, 1);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback86;

    public CmconfmobileMenuTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CmconfmobileMenuTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first binding pass attaches the move listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; plain assignment replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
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
        if (BR.my == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind this requests changes no view;
            // the popup is picked up at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.PopupWindow my = mMy;
        if ((dirtyFlags & 0x2L) != 0) {

            this.move.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // my != null
        boolean myJavaLangObjectNull = false;
        // my
        android.widget.PopupWindow my = mMy;



        // sourceId is ignored because this binding has only one listener; a tap with no popup set
        // does nothing.
        myJavaLangObjectNull = (my) != (null);
        if (myJavaLangObjectNull) {


            my.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
