/*
 * Concrete binding for the second bug-report layout: it maps the inflated views into the typed
 * fields, wires two click listeners, and forwards clicks to whichever activity is currently set. A
 * dirty-flag bitmask, guarded by synchronizing on the instance, records what changed. setActivity
 * and invalidateAll set bits and request a rebind, and executeBindings later reads and clears
 * them. Listeners are attached only on a full invalidation, because each click reads mActivity
 * afresh instead of capturing it.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

public class CmconfmobileActivityBugreport2BindingImpl extends CmconfmobileActivityBugreport2Binding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. The value is each view's slot in the
        // array mapBindings builds; for example, textbug lands in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.imageView10, 5);
        sViewsWithIds.put(R.id.textbug, 6);
        sViewsWithIds.put(R.id.textPhone, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback110;

    public CmconfmobileActivityBugreport2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root, 1 and 2 are the views given click listeners, and 3 to 8
        // are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CmconfmobileActivityBugreport2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has no work to do. The casts pick views out by
        // the slot numbers fixed above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            );
        this.buttonok.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback110 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Marks the whole layout dirty so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x2, replacing any earlier bits, then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 left by setActivity alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the activity variable id. Any other id changes nothing and returns
        // false, telling the caller this layout does not declare that variable.
        if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_BugReport2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_BugReport2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only the activity bit; for example, flags go from 0x0 to 0x1. executeBindings
            // then clears it without touching the listeners, since they already read mActivity at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setActivity that arrives mid-execution
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.CMConfMobileActivity_BugReport2 Activity = mActivity;
        // Only the full-refresh bit attaches the listeners; after construction this runs once,
        // with flags at 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonok.setOnClickListener(mCallback111);
            this.mboundView1.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.jalvifen.cxel.CMConfMobileActivity_BugReport2 Activity = mActivity;
                boolean ActivityJavaLangObjectNull = false;

                // The null check lets a click arriving before setActivity, or after the activity
                // is set to null, be ignored instead of throwing.
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.finish();
                }
                break;
            }
            case 2: {
                com.jalvifen.cxel.CMConfMobileActivity_BugReport2 Activity = mActivity;
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.SendBugReport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
