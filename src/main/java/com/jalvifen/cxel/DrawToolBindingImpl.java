/*
 * Concrete binding for the draw-tool layout: the constructor collects layout_2 and the four views
 * with IDs into a five-slot array, hands them to DrawToolBinding, and then schedules a first
 * rebind. It has no expressions to evaluate, so executeBindings only clears the dirty flags. atv,
 * the one variable that setVariable accepts, is just stored.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawToolBindingImpl extends DrawToolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view ID to its slot in the bindings array; slot 0, which goes to layout_2, has
        // no entry here.
        sViewsWithIds.put(R.id.tbFirstTitle, 1);
        sViewsWithIds.put(R.id.gridView, 2);
        sViewsWithIds.put(R.id.tbSecondTitle, 3);
        sViewsWithIds.put(R.id.gridView2, 4);
    }

    public DrawToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrawToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[2]
            , (android.widget.GridView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.layout_2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass of executeBindings runs.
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
            // True from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.atv == variableId) {
            setAtv((com.jalvifen.cxel.CMConfMobileView_DrawToolContent) variable);
        }
        else {
            // Any other variable ID is rejected with false, so the caller can tell it was not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAtv(@Nullable com.jalvifen.cxel.CMConfMobileView_DrawToolContent Atv) {
        this.mAtv = Atv;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
