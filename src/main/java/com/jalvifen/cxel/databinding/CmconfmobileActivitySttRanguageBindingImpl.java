/*
 * Maps the inflated views of cmconfmobile_activity_stt_ranguage and routes clicks on the image
 * button in slot 1 and on buttonok to the activity. No observable state is kept: the dirty bits
 * only record a new activity (0x1) or a full invalidation (0x2). executeBindings acts only on 0x2,
 * when it attaches the two listeners. Both click sources call finish on the activity read at click
 * time, so while an activity is set either button closes the screen.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

public class CmconfmobileActivitySttRanguageBindingImpl extends CmconfmobileActivitySttRanguageBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 (the root) and slots 1 and 2 are filled from binding tags, and slots 3 to 7 are
        // found by these ids.
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.imageView10, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * The base class has no public field for this image button, so its reference is kept here for
     * the listener step.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback143;

    public CmconfmobileActivitySttRanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CmconfmobileActivitySttRanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing in this layout watches for view-model changes.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonok.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // The source ids are 1 for mboundView1 and 2 for buttonok, and _internalCallbackOnClick
        // switches on them.
        mCallback143 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-pass bit alone is enough, because it is the only bit that
                // executeBindings tests.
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
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_STT) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than activity; a value of the wrong type makes the
            // cast throw ClassCastException.
            return variableSet;
    }

    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_STT Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new activity changes no view and only later
            // clicks see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable slots exist, so every field-change report
        // is declined.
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
        com.jalvifen.cxel.CMConfMobileActivity_STT activity = mActivity;

        // Runs once after construction or after invalidateAll; the listener objects never change,
        // so they need no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonok.setOnClickListener(mCallback143);
            this.mboundView1.setOnClickListener(mCallback142);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalvifen.cxel.CMConfMobileActivity_STT activity = mActivity;



        // Both cases only call finish; when mActivity is null the click is ignored.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;
}
