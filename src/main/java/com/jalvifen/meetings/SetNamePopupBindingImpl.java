/*
 * Implements the name-popup binding by pulling the views out of the inflated tree and attaching
 * two click listeners. Either click dismisses the popup if one has been set. Dirty bits track the
 * popup variable (0x1) and a full refresh (0x2). setMy and invalidateAll set them and request a
 * rebind, and executeBindings takes and clears them under the object lock, attaching listeners
 * only when 0x2 is pending. Variable ids come from BR rather than literal numbers.
 */
package com.jalvifen.meetings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;
import com.jalvifen.cxel.generated.callback.OnClickListener;

public class SetNamePopupBindingImpl extends SetNamePopupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold views looked up by id; slot 0 is the root frame and slot 1 the image
        // button, giving the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.move2, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.tvNameCanChanged, 4);
        sViewsWithIds.put(R.id.btnJoin, 5);
    }
    /**
     * Every bit set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback112;

    public SetNamePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SetNamePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.jalvifen.cxel.component.EditTextField) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 2);
        mCallback112 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which is the only bit
                // executeBindings acts on.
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
        // Only BR.my is accepted; any other id returns false so the caller knows the variable is
        // not here.
        if (BR.my == variableId) {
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
            // Sets 0x1 and requests a rebind; executeBindings ignores this bit, and the handlers
            // read the new popup at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a concurrent setter's bits survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.PopupWindow my = mMy;
        if ((dirtyFlags & 0x2L) != 0) {

            // The image button uses source id 2 and the outer frame id 1, and both cases dismiss
            // the popup.
            this.mboundView1.setOnClickListener(mCallback113);
            this.move.setOnClickListener(mCallback112);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case copies mMy to a local before testing it, so the checked value is the one
        // dismissed.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // my
                android.widget.PopupWindow my = mMy;
                // my != null
                boolean myJavaLangObjectNull = false;



                // With no popup set, the click does nothing.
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
        flag 1 (0x2L): null
        flag mapping end*/
}
