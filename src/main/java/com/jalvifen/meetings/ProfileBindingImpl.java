/*
 * Wires the profile layout's three clickable views to the popup and activity variables. The
 * constructor pulls seven views out of the mapped binding array and creates three listeners that
 * share one dispatcher keyed by source id. It then calls invalidateAll so the first
 * executeBindings attaches them. Setting the popup or the activity marks a dirty bit, but
 * executeBindings acts only on the listener bit, because each click reads mMy and mActivity when
 * it happens.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.GNE.R;

public class ProfileBindingImpl extends ProfileBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 4 to 6, after the root in slot 0 and the image button,
        // circular image and button in slots 1 to 3.
        sViewsWithIds.put(R.id.move2, 4);
        sViewsWithIds.put(R.id.topconst, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
    }
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback12;
    /**
     * mCallback10 is built with source id 1 and mCallback11 with id 2; mCallback12 above uses id
     * 3.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;

    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold every view the private constructor casts, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvifen.component.CustomImageViewCircularShape) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.imageCircleView.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        // Sets only the listener bit, so the first pass attaches all three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with just the listener bit, which also clears any pending
                // variable bits; executeBindings tests only 0x8, so nothing visible is lost.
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
        // Ids: 9 is the popup, 3 the command and 1 the activity; any other id changes nothing and
        // returns false.
        if (9 == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else if (3 == variableId) {
            setCommand((com.jalvifen.meetings.MeetingsCommand) variable);
        }
        else if (1 == variableId) {
            setActivity((com.jalvifen.meetings.MeetingsActivity_Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 9, the same id setVariable uses for the popup.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Only stores the value: unlike the other two setters, it sets no dirty bit, sends no property
     * notification and requests no rebind.
     */
    public void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command) {
        this.mCommand = Command;
    }
    public void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_Room Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set by a concurrent setter wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.widget.PopupWindow my = mMy;
        com.jalvifen.meetings.MeetingsActivity_Room Activity = mActivity;
        // True on the first pass after invalidateAll; a pass triggered only by setMy (0x1) or
        // setActivity (0x4) skips this block.
        if ((dirtyFlags & 0x8L) != 0) {

            // The circular image opens the menu (id 2), the image button dismisses the popup (id
            // 1) and the button applies the image (id 3).
            this.imageCircleView.setOnClickListener(mCallback11);
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // my.dismiss()
        android.widget.PopupWindow androidDatabindingsComJalvifenMeetingsProfileBindingImplMyDismiss = null;
        // my
        android.widget.PopupWindow androidDatabindingsComJalvifenMeetingsProfileBindingImplMy = mMy;
        // activity.onApplyImage()
        com.jalvifen.meetings.MeetingsActivity_Room androidDatabindingsComJalvifenMeetingsProfileBindingImplActivityOnApplyImage = null;
        // my != null
        boolean androidDatabindingsComJalvifenMeetingsProfileBindingImplMyJavaLangObjectNull = false;
        // activity.onOpenMenu()
        com.jalvifen.meetings.MeetingsActivity_Room androidDatabindingsComJalvifenMeetingsProfileBindingImplActivityOnOpenMenu = null;
        // activity
        com.jalvifen.meetings.MeetingsActivity_Room androidDatabindingsComJalvifenMeetingsProfileBindingImplActivity = mActivity;
        // activity != null
        boolean androidDatabindingsComJalvifenMeetingsProfileBindingImplActivityJavaLangObjectNull = false;



        // mMy and mActivity were copied into locals above, so each branch tests and calls the same
        // references even if a setter runs in the meantime.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // my != null
                // my
                androidDatabindingsComJalvifenMeetingsProfileBindingImplMyJavaLangObjectNull = (androidDatabindingsComJalvifenMeetingsProfileBindingImplMy) != (null);
                // With a null popup, this click does nothing.
                if (androidDatabindingsComJalvifenMeetingsProfileBindingImplMyJavaLangObjectNull) {




                    androidDatabindingsComJalvifenMeetingsProfileBindingImplMy.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                androidDatabindingsComJalvifenMeetingsProfileBindingImplActivityJavaLangObjectNull = (androidDatabindingsComJalvifenMeetingsProfileBindingImplActivity) != (null);
                // activity.onOpenMenu()
                androidDatabindingsComJalvifenMeetingsProfileBindingImplActivityOnOpenMenu = androidDatabindingsComJalvifenMeetingsProfileBindingImplActivity;
                // With no activity set, the menu click is ignored.
                if (androidDatabindingsComJalvifenMeetingsProfileBindingImplActivityJavaLangObjectNull) {




                    androidDatabindingsComJalvifenMeetingsProfileBindingImplActivityOnOpenMenu.onOpenMenu();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                androidDatabindingsComJalvifenMeetingsProfileBindingImplActivityJavaLangObjectNull = (androidDatabindingsComJalvifenMeetingsProfileBindingImplActivity) != (null);
                // activity.onApplyImage()
                androidDatabindingsComJalvifenMeetingsProfileBindingImplActivityOnApplyImage = androidDatabindingsComJalvifenMeetingsProfileBindingImplActivity;
                // my != null
                // my
                androidDatabindingsComJalvifenMeetingsProfileBindingImplMyJavaLangObjectNull = (androidDatabindingsComJalvifenMeetingsProfileBindingImplMy) != (null);
                // my.dismiss()
                androidDatabindingsComJalvifenMeetingsProfileBindingImplMyDismiss = androidDatabindingsComJalvifenMeetingsProfileBindingImplMy;


                // Dismissal is nested inside the activity test. With a null activity the popup
                // stays open even when one is set; with an activity and a null popup, only
                // onApplyImage runs.
                if (androidDatabindingsComJalvifenMeetingsProfileBindingImplActivityJavaLangObjectNull) {
                    androidDatabindingsComJalvifenMeetingsProfileBindingImplActivityOnApplyImage.onApplyImage();
                    if (androidDatabindingsComJalvifenMeetingsProfileBindingImplMyJavaLangObjectNull) {

                        androidDatabindingsComJalvifenMeetingsProfileBindingImplMyDismiss.dismiss();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): my
        flag 1 (0x2L): command
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
