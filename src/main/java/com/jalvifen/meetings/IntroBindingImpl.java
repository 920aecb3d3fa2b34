/*
 * Keeps the intro screen's image view showing the bitmap held in the view model's m_logo
 * observable field. A 64-bit dirty mask records what changed: invalidateAll, setViewmodel and
 * changes reported for the observed m_logo field each set a bit and request a rebind.
 * executeBindings later copies and clears the mask, re-reads m_logo and hands the bitmap to
 * MeetingsViewModel.bindLogo. The activity variable is stored but never read during binding.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntroBindingImpl extends IntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public IntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views by index from the inflated tree: index 0 is the root
        // constraint layout and index 1 the image view; no id lookups are added because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one executeBindings uses for the
        // m_logo field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the mask to 0x8, which
        // still passes the 0xd test, so the first pass binds the logo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 1 maps to the activity and 13 to the view model; any other id is left alone and
        // reported with false.
        if (1 == variableId) {
            setActivity((com.jalvifen.meetings.MeetingsActivity_intro) variable);
        }
        else if (13 == variableId) {
            setViewmodel((com.jalvifen.meetings.MeetingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_intro Activity) {
        // Only stores the field: no dirty bit or rebind follows, since executeBindings never reads
        // the activity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewmodel(@Nullable com.jalvifen.meetings.MeetingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next pass re-reads m_logo from the new view
            // model, e.g. 0x0 | 0x4 = 0x4 and 0x4 & 0xd is nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMLogo((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMLogo(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewmodelMLogo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other ids are ignored.
        if (fieldId == 0) {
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
            // Copy and reset under the lock so changes arriving while views are updated set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.meetings.MeetingsViewModel viewmodel = mViewmodel;
        android.graphics.Bitmap viewmodelMLogoGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewmodelMLogo = null;

        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewmodel.m_logo
                    viewmodelMLogo = viewmodel != null ? viewmodel.m_logo : null;
                    // Registers the current m_logo field in slot 0 in place of any earlier one, so
                    // its later changes reach onFieldChange; with a null view model the image is
                    // bound with a null bitmap.
                    updateRegistration(0, viewmodelMLogo);


                    if ((dirtyFlags & 0xdL) != 0) {

                            // read viewmodel.m_logo.get()
                            viewmodelMLogoGet = viewmodelMLogo != null ? viewmodelMLogo.get() : null;
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.jalvifen.meetings.MeetingsViewModel.bindLogo(this.mboundView1, viewmodelMLogoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.m_logo
        flag 1 (0x2L): Activity
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
