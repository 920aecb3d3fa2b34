/*
 * Implements the settings binding by taking the views from the inflated tree and attaching two
 * click listeners, each of which dismisses the popup if one is set. Dirty bits track the popup
 * (0x1) and a full refresh (0x4). setMy and invalidateAll set bits and request a rebind, while
 * setCommand only stores its field. executeBindings takes and clears the flags under the object
 * lock and attaches listeners only when 0x4 is pending.
 */
package com.jalvifen.meetings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener;
import com.jalviFen.curix.GNE.R;

public class SettingBindingImpl extends SettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold views looked up by id; slot 0 is the root frame and slot 1 the image
        // button, five slots in all.
        sViewsWithIds.put(R.id.move2, 2);
        sViewsWithIds.put(R.id.topconst, 3);
        sViewsWithIds.put(R.id.switchEnableAGC, 4);
    }
    /**
     * All bits set at start, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback55;

    public SettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 2);
        mCallback55 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the only bit executeBindings checks; no 0x2
                // bit is used here.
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
        // Id 9 sets the popup and id 3 the command; any other id returns false.
        if (9 == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else if (3 == variableId) {
            setCommand((com.jalvifen.meetings.MeetingsCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            // Sets 0x1, notifies property 9 and requests a rebind; listeners stay as they are, and
            // clicks read the new popup when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command) {
        // Only stores the field: no dirty bit is set, no property change is notified and no rebind
        // is requested.
        this.mCommand = Command;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so bits set during this pass are kept for the next
        // one. Example: a fresh binding reads 0x4, and 0x4 & 0x4 is nonzero, so the listeners are
        // attached.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.PopupWindow my = mMy;
        if ((dirtyFlags & 0x4L) != 0) {

            // The image button (id 2) and the outer frame (id 1) both lead to a dismiss.
            this.mboundView1.setOnClickListener(mCallback56);
            this.move.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // my
                android.widget.PopupWindow my = mMy;
                // my != null
                boolean myJavaLangObjectNull = false;



                // When no popup has been set, the click is a no-op.
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {




                    my.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // my
                android.widget.PopupWindow my = mMy;
                // my != null
                boolean myJavaLangObjectNull = false;



                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {




                    my.dismiss();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): my
        flag 2 (0x4L): null
        flag mapping end*/
}
