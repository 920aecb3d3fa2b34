/*
 * Makes a click on the layout's back frame dismiss the bound popup. The constructor maps two
 * views, the root and layoutBack, creates a single listener with source id 1 and calls
 * invalidateAll. The executeBindings that follows sees the listener bit and attaches the listener.
 * setMy records the popup, and because the click handler reads mMy directly, a new popup takes
 * effect on the next click.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PsinfoBindingImpl extends PsinfoBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone; both slots are filled without this table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback81;

    public PsinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is layoutBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PsinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.layoutBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives executeBindings; the mask is replaced rather than ORed,
                // which drops any pending popup bit.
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
        // Only id 9, the popup, is accepted; any other id returns false.
        if (9 == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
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
            // Swapping the mask under the lock keeps bits set in the meantime for the next pass.
            mDirtyFlags = 0;
        }
        android.widget.PopupWindow my = mMy;
        // The popup bit 0x1 is not tested, so calling setMy alone leaves the views as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutBack.setOnClickListener(mCallback81);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // my.dismiss()
        android.widget.PopupWindow androidDatabindingsComJalvifenMeetingsPsinfoBindingImplMyDismiss = null;
        // my
        android.widget.PopupWindow androidDatabindingsComJalvifenMeetingsPsinfoBindingImplMy = mMy;
        // my != null
        boolean androidDatabindingsComJalvifenMeetingsPsinfoBindingImplMyJavaLangObjectNull = false;



        // Uses the local copy of mMy so the test and the dismiss see the same popup; with a null
        // popup, the click does nothing.
        androidDatabindingsComJalvifenMeetingsPsinfoBindingImplMyJavaLangObjectNull = (androidDatabindingsComJalvifenMeetingsPsinfoBindingImplMy) != (null);
        if (androidDatabindingsComJalvifenMeetingsPsinfoBindingImplMyJavaLangObjectNull) {




            androidDatabindingsComJalvifenMeetingsPsinfoBindingImplMy.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): my
        flag 1 (0x2L): null
    flag mapping end*/
}
