/*
 * Concrete binding for the menu layout that routes clicks on the three remove TextViews to the
 * bound CMConfMobileView_Menu. The constructor maps the four views, creates three click listeners
 * with ids 1 to 3, and marks the binding dirty so that executeBindings attaches those listeners
 * once. Dirty flags live in mDirtyFlags and are read and cleared under the object's lock. The
 * listeners read mAtv only when a click arrives, so changing atv needs no rewiring.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class CMConfMobileView_CustomMenuImpl extends CMConfMobileView_CustomMenu implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CMConfMobileView_CustomMenuImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array indexed by their binding order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CMConfMobileView_CustomMenuImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the LinearLayout, 1 is RemoveMy, 2 is RemoveAttendee and 3 is RemoveAll. The
        // 0 passed before them means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.RemoveAll.setTag(null);
        this.RemoveAttendee.setTag(null);
        this.RemoveMy.setTag(null);
        this.layout_2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        // executeBindings maps listener ids to views: 1 to RemoveMy, 2 to RemoveAttendee, 3 to
        // RemoveAll.
        mCallback118 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback116 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, replacing the all-ones initial value, so the next
                // executeBindings attaches the click listeners.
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
        // Only the atv variable is accepted; any other id returns false and changes nothing.
        if (BR.atv == variableId) {
            setAtv((com.jalvifen.cxel.CMConfMobileView_Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtv(@Nullable com.jalvifen.cxel.CMConfMobileView_Menu Atv) {
        this.mAtv = Atv;
        synchronized(this) {
            // Flag 0x1 is recorded, but executeBindings acts only on 0x2, because the listeners
            // already read mAtv when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.atv);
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
            // Reading and clearing the flags together under the lock means a change made during
            // binding is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvifen.cxel.CMConfMobileView_Menu atv = mAtv;
        if ((dirtyFlags & 0x2L) != 0) {

            this.RemoveAll.setOnClickListener(mCallback118);
            this.RemoveAttendee.setOnClickListener(mCallback117);
            this.RemoveMy.setOnClickListener(mCallback116);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // All three ids take the same path and pass the clicked view, so CMConfMobileView_Menu
        // must tell the buttons apart by that view. With no atv bound, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvifen.cxel.CMConfMobileView_Menu atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = false;



                atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvifen.cxel.CMConfMobileView_Menu atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = false;



                atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalvifen.cxel.CMConfMobileView_Menu atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = false;



                atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback116;
    /* flag mapping
        flag 0 (0x1L): atv
        flag 1 (0x2L): null
    flag mapping end*/
}
