/*
 * Wires a layout whose root FrameLayout holds a back-area FrameLayout to a PopupWindow variable,
 * so that clicking the back area dismisses that popup. The constructor maps the two views, creates
 * the single click listener and marks everything dirty. Setting the popup stores it and flags bit
 * 0x1. executeBindings attaches the listener only on a full rebind (bit 0x2). The click handler
 * reads the popup when the click happens, so a popup set after binding is still the one dismissed.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TosinfoBindingImpl extends TosinfoBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback68;

    public TosinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views, which the private constructor reads as index 0 (the root
        // FrameLayout) and index 1 (layoutBack); both lookup tables are null, so no included
        // layouts or id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TosinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange has
        // no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.layoutBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback68 exists, because the full-rebind pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (9 == variableId) {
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
            // executeBindings tests only bit 0x2, so this bit changes no view; the click handler
            // reads mMy itself when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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

            this.layoutBack.setOnClickListener(mCallback68);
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



        // mMy is read into a local once and then null-checked, so a click before setMy, or after
        // it was set to null, does nothing.
        myJavaLangObjectNull = (my) != (null);
        if (myJavaLangObjectNull) {




            my.dismiss();
        }
    }
    // dirty flags: 0x1 my, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
