/*
 * Binds the whisper-list activity layout. Its only variable is the CMConfMobileActivity_STT
 * activity, and its only bound behaviour is the ok button's click listener. The public constructor
 * maps the root and six ids into a seven-slot array. The private constructor hands the views to
 * the superclass and creates mCallback201 with source id 1. invalidateAll sets flag 0x2 so the
 * first pass installs that listener. Setting the activity raises flag 0x1, which no view depends
 * on, because the click path reads mActivity only when the button is pressed.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

/**
 * The ok button finishes the activity. All six views are found by id, the root by its layout tag.
 */
public class CmconfmobileActivityWhisperlistBindingImpl extends CmconfmobileActivityWhisperlistBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonok, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.imageView10, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback201;

    public CmconfmobileActivityWhisperlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in slot 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CmconfmobileActivityWhisperlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields: activity is stored but not observed, so onFieldChange never has a
        // slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback201 is created, because the 0x2 pass attaches it to buttonok.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests. Assigning it replaces the all-ones
                // initial value.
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
        if (BR.activity == variableId) {
            // Any other id returns false, and a value that is not a CMConfMobileActivity_STT fails
            // the cast.
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_STT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_STT Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: after setActivity the flags are 0x1, and 0x1 & 0x2 = 0, so the pass
            // installs nothing new. The listener set earlier reads the new activity on the next
            // tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so every field change is reported as not handled.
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
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.buttonok.setOnClickListener(mCallback201);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalvifen.cxel.CMConfMobileActivity_STT activity = mActivity;



        // Tapping ok before any activity is set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            // The source id is not checked, since the ok button is the only click source in this
            // layout.
            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
