/*
 * Maps views out of the inflated device-settings tree, wires the close and OK buttons to the
 * activity, and shows or hides frameLayout2 from an ObservableBoolean on the view model. Setters
 * and observable changes only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes a copy of those bits, clears them, and applies just the work they
 * select. The two click listeners are numbered objects that call back into
 * _internalCallbackOnClick, which reads the activity at click time, so changing the activity needs
 * no view update. The flag-mapping block near the end lists what each bit means.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

/**
 * Implementing the callback Listener lets both click listeners route into one method, which tells
 * them apart by source id.
 */
public class CmconfmobileActivitySetdeviceBindingImpl extends CmconfmobileActivitySetdeviceBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 4 to 23 are found by id,
        // while slot 0 (the root) and slots 1 to 3 are not listed here and are filled from the
        // views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.layoutNoise, 7);
        sViewsWithIds.put(R.id.switchNoise, 8);
        sViewsWithIds.put(R.id.radioGroup1, 9);
        sViewsWithIds.put(R.id.btnSendAuto, 10);
        sViewsWithIds.put(R.id.btnSendFullHD, 11);
        sViewsWithIds.put(R.id.btnSendHD, 12);
        sViewsWithIds.put(R.id.btnSendHigh, 13);
        sViewsWithIds.put(R.id.btnSendMid, 14);
        sViewsWithIds.put(R.id.btnSendLow, 15);
        sViewsWithIds.put(R.id.radioGroup2, 16);
        sViewsWithIds.put(R.id.btnRecvAuto, 17);
        sViewsWithIds.put(R.id.btnRecvFullHD, 18);
        sViewsWithIds.put(R.id.btnRecvHD, 19);
        sViewsWithIds.put(R.id.btnRecvHigh, 20);
        sViewsWithIds.put(R.id.btnRecvMid, 21);
        sViewsWithIds.put(R.id.btnRecvLow, 22);
        sViewsWithIds.put(R.id.linearLayout, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Both listeners are built once in the constructor and reused, so a rebinding pass never
     * allocates new ones.
     */
    private final android.view.View.OnClickListener mCallback115;

    public CmconfmobileActivitySetdeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot index, 23, plus one; mapBindings walks the view tree once and
        // fills that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CmconfmobileActivitySetdeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used only by the view model's flag in slot 0.
        // Each array index must match the slot assigned in sViewsWithIds; for example btnRecvLow
        // is slot 22 while btnRecvMid is 21, so the order of the arguments is not the order of the
        // slots.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalvifen.cxel.component.RelativeRadioGroup) bindings[9]
            , (com.jalvifen.cxel.component.RelativeRadioGroup) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.buttonClose.setTag(null);
        this.buttonok.setTag(null);
        this.frameLayout2.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Links the root back to this binding so that a later bind or lookup on the root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback114 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 goes
        // to buttonClose and 2 to buttonok, as attached in executeBindings.
        mCallback115 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        // Starts with every binding pending, so the first pass attaches the listeners and sets the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes both the 0x8 test for listeners and
                // the 0xd test for visibility, so a full pass needs no other bit. This also
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is set but not yet applied by executeBindings counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than activity or viewmodel; a value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_SetDevice) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalvifen.cxel.CMConfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_SetDevice Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 is outside both masks tested in executeBindings, so a new activity changes no
            // view; clicks see it because the callback reads mActivity when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.jalvifen.cxel.CMConfViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies inside mask 0xd, so the next pass re-reads the flag from the new view model
            // and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean registered by updateRegistration in
                // executeBindings; reports for any other slot are declined.
                return onChangeViewmodelMIsEnablePresenterFocusQuality((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMIsEnablePresenterFocusQuality(androidx.databinding.ObservableBoolean ViewmodelMIsEnablePresenterFocusQuality, int fieldId) {
        // Only a whole-object change counts. Returning true lets the base class schedule a rebind,
        // and because 0x1 is in mask 0xd that pass recomputes the visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelMIsEnablePresenterFocusQuality = null;
        int viewmodelMIsEnablePresenterFocusQualityViewGONEViewVISIBLE = 0;
        com.jalvifen.cxel.CMConfMobileActivity_SetDevice activity = mActivity;
        com.jalvifen.cxel.CMConfViewModel viewmodel = mViewmodel;
        boolean viewmodelMIsEnablePresenterFocusQualityGet = false;

        // 0xd is 0x1 | 0x4 | 0x8: the observed flag changed, the view model changed, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.m_isEnablePresenterFocusQuality
                    viewmodelMIsEnablePresenterFocusQuality = viewmodel.m_isEnablePresenterFocusQuality;
                }
                // Moves the slot-0 observer to the current flag object, or drops it when there is
                // none, so an earlier view model's flag stops triggering rebinds.
                updateRegistration(0, viewmodelMIsEnablePresenterFocusQuality);

            // A null view model or null flag leaves the value false, which gives View.VISIBLE; a
            // flag holding true gives View.GONE.
            if (viewmodelMIsEnablePresenterFocusQuality != null) {
                // read viewmodel.m_isEnablePresenterFocusQuality.get()
                viewmodelMIsEnablePresenterFocusQualityGet = viewmodelMIsEnablePresenterFocusQuality.get();
            }

                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelMIsEnablePresenterFocusQualityGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewmodel.m_isEnablePresenterFocusQuality.get() ? View.GONE : View.VISIBLE
                viewmodelMIsEnablePresenterFocusQualityViewGONEViewVISIBLE = ((viewmodelMIsEnablePresenterFocusQualityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, after construction or invalidateAll, because the
            // listener objects never change.
            this.buttonClose.setOnClickListener(mCallback114);
            this.buttonok.setOnClickListener(mCallback115);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE hides the frame and frees its space in the layout, and VISIBLE shows it again.
            this.frameLayout2.setVisibility(viewmodelMIsEnablePresenterFocusQualityViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalvifen.cxel.CMConfMobileActivity_SetDevice activity = mActivity;



        // sourceId 1 is the close button and 2 is the OK button; while no activity is set, a click
        // on either does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The close button ends the activity directly without going through onClickOk.
                    activity.finish();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The binding does not read the radio buttons or the switch itself; onClickOk
                    // in the activity handles that work.
                    activity.onClickOk();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.m_isEnablePresenterFocusQuality
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.m_isEnablePresenterFocusQuality.get() is false
        flag 5 (0x20L): viewmodel.m_isEnablePresenterFocusQuality.get() is true
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;
}
