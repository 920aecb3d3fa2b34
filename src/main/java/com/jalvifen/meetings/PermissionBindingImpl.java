/*
 * Implements the permission-screen binding by collecting the layout's views into fields and
 * attaching one click listener to the button on the first rebind. A 64-bit dirty mask records what
 * changed: invalidateAll sets the listener bit, and setActivity sets the activity bit. A click
 * reaches _internalCallbackOnClick with source id 1, which calls onConfirmButtonClicked on
 * whatever activity is set at that moment.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.GNE.R;

public class PermissionBindingImpl extends PermissionBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the LinearLayout's id to slot 2 of the array that mapBindings fills; slot 0 is the
        // root and slot 1 is the button.
        sViewsWithIds.put(R.id.linearLayout, 2);
    }
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public PermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the button and the LinearLayout, matching the indices cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.main.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        // Sets the listener bit so the first executeBindings attaches mCallback1.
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
        if (1 == variableId) {
            // Variable id 1 is the activity; any other id changes nothing and returns false.
            setActivity((com.jalvifen.meetings.MeetingsActivity_Permission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_Permission Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests this bit, so the rebind changes no view; the click
            // handler reads mActivity itself when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and clearing the mask inside the lock keeps bits set by a concurrent setter
            // for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.jalvifen.meetings.MeetingsActivity_Permission Activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // Activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.onConfirmButtonClicked()
        com.jalvifen.meetings.MeetingsActivity_Permission androidDatabindingsComJalvifenMeetingsPermissionBindingImplActivity = mActivity;



        // The field is read once into a local, so the null test and the call see the same object;
        // with no activity set, the click does nothing.
        activityJavaLangObjectNull = (androidDatabindingsComJalvifenMeetingsPermissionBindingImplActivity) != (null);
        if (activityJavaLangObjectNull) {




            androidDatabindingsComJalvifenMeetingsPermissionBindingImplActivity.onConfirmButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
