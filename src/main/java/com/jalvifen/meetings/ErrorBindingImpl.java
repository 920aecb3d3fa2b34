/*
 * Shows the view model's logo bitmap in the layout's ImageView and keeps it current. setViewmodel
 * sets bit 0x4. executeBindings then reads m_logo, registers it as observed field 0 and passes its
 * value to MeetingsViewModel.bindLogo. Later changes to that ObservableField arrive through
 * onFieldChange, which sets bit 0x1 and causes another bind. The activity is only stored.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ErrorBindingImpl extends ErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views need an id-only mapping, so mapBindings finds both views in its 2 slots without
        // an id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed-field slot, index 0, which
        // updateRegistration uses for m_logo.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.main.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it is part of the 0xd mask, so the logo is bound
                // on the first pass.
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
        // variable ids: 1 = Activity, 13 = viewmodel
        if (1 == variableId) {
            setActivity((MeetingsActivity_intro) variable);
        }
        else if (13 == variableId) {
            setViewmodel((MeetingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MeetingsActivity_intro Activity) {
        // No flag, notification or rebind is needed, because executeBindings never reads the
        // activity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewmodel(@Nullable MeetingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 being registered only with viewmodel.m_logo in
                // executeBindings.
                return onChangeViewmodelMLogo((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMLogo(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewmodelMLogo, int fieldId) {
        // 0 means all properties changed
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.meetings.MeetingsViewModel viewmodel = mViewmodel;
        android.graphics.Bitmap androidxDatabindingObservableFieldAndroidGraphicsBitmapViewmodelMLogoGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewmodelMLogo = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8: the logo changed, the view model changed, or everything was
        // invalidated. Bit 0x2 is outside the mask. Example: after setViewmodel only, dirtyFlags
        // is 0x4 and 0x4 & 0xd is nonzero, so the logo is reread.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.m_logo
                    viewmodelMLogo = viewmodel.m_logo;
                }
                // Registering even a null field matters: it moves the listener from the old view
                // model's m_logo to the new one, or removes it when there is none.
                updateRegistration(0, viewmodelMLogo);


                if (viewmodelMLogo != null) {
                    // read viewmodel.m_logo.get()
                    androidxDatabindingObservableFieldAndroidGraphicsBitmapViewmodelMLogoGet = viewmodelMLogo.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model or an empty field passes a null bitmap, so bindLogo decides
            // what the image shows in that case.
            com.jalvifen.meetings.MeetingsViewModel.bindLogo(this.mboundView1, androidxDatabindingObservableFieldAndroidGraphicsBitmapViewmodelMLogoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.m_logo
        flag 1 (0x2L): Activity
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
