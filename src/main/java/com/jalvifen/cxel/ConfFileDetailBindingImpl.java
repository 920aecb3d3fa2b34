/*
 * Drives the file-detail menu for one conference file: five views take click listeners, and four
 * of them are shown or hidden from the file info, the command object and the user's id. bOriginal
 * chooses between the view that opens a preview and the one that downloads the original. Share
 * appears only for a presenter with a non-original file, and delete appears for the file's
 * uploader or a presenter or admin. Setters mark bits in mDirtyFlags and request a rebind;
 * executeBindings reads the bits once, computes visibilities and applies them, while click
 * handlers read the popup, activity, command and info at tap time.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfFileDetailBindingImpl extends ConfFileDetailBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only move2 and the text view are found by id alone; slots 0 to 4 hold the root frame and
        // the four clickable layouts, giving 7 mapped slots.
        sViewsWithIds.put(R.id.move2, 5);
        sViewsWithIds.put(R.id.textViewSpeakerRight, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ConfFileDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfFileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for info.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.layoutSpeakerRight.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        // Listener ids used by _internalCallbackOnClick: 1 on move (close only), 2 on
        // layoutSpeakerRight (share), 3 on mboundView2 (preview), 4 on mboundView3 (download
        // original), 5 on mboundView4 (delete).
        mCallback3 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x13 and 0x11 masks of executeBindings, so the first
                // pass attaches listeners and computes every visibility.
                mDirtyFlags = 0x10L;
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
        // An id outside these four returns false and changes nothing.
        if (BR.my == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfFileInfo) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_FileList) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            // my (0x4) and activity (0x8) feed no visibility, so setting them queues a pass that
            // changes no view; clicks read them directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfFileInfo Info) {
        // Registers info as observable slot 0, so its whole-object changes come back through
        // onChangeInfo as flag 0x1.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_FileList Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        // command is not observed, so a later change in what IsPresenter, IsPresenterorAdmin or
        // GetMyUserID return shows only after setCommand, setInfo or invalidateAll runs again.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfFileInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfFileInfo object, int fieldId) {
        // Named property changes of info are ignored; only BR._all marks it dirty.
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
            // Flags are taken and cleared as one locked step, so bits set by a setter during this
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoBOriginalViewVISIBLEViewGONE = 0;
        int infoBOriginalViewGONEViewVISIBLE = 0;
        com.jalvifen.cxel.CXLWrapData.ConfFileInfo info = mInfo;
        java.lang.Boolean commandIsPresenter = null;
        android.widget.PopupWindow my = mMy;
        java.lang.String infoStrRegUserId = null;
        java.lang.Boolean commandIsPresenterorAdmin = null;
        java.lang.String commandGetMyUserID = null;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
        boolean infoStrRegUserIdEqualsCommandGetMyUserID = false;
        boolean safeUnboxCommandIsPresenter = false;
        boolean safeUnboxCommandIsPresenterorAdmin = false;
        boolean infoBOriginal = false;
        boolean infoBOriginalNot = false;
        // delete is offered to the uploader or a presenter/admin
        boolean canDelete = false;
        // sharing is offered to a presenter for non-original files
        boolean canShare = false;
        int canDeleteViewVISIBLEViewGONE = 0;
        int canShareViewVISIBLEViewGONE = 0;

        // Runs when info, command or the first pass is dirty. With a null info or command the
        // reads below are skipped and the values stay null or false.
        if ((dirtyFlags & 0x13L) != 0) {

                if (info != null) {
                    // read info.strRegUserId
                    infoStrRegUserId = info.strRegUserId;
                }
                if (command != null) {
                    // read command.GetMyUserID()
                    commandGetMyUserID = command.GetMyUserID();
                    // read command.IsPresenter()
                    commandIsPresenter = command.IsPresenter();
                }
                // equals is called on the file's id, so a null GetMyUserID gives false rather than
                // an exception, and a null strRegUserId leaves the match false.
                if (infoStrRegUserId != null) {
                    // read info.strRegUserId.equals(command.GetMyUserID())
                    infoStrRegUserIdEqualsCommandGetMyUserID = infoStrRegUserId.equals(commandGetMyUserID);
                }
                // 0x200 marks the not-uploader case, the only one that needs IsPresenterorAdmin
                // below; under 0x400 canDelete is already true.
                if (infoStrRegUserIdEqualsCommandGetMyUserID) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read command.IsPresenter()
                safeUnboxCommandIsPresenter = androidx.databinding.ViewDataBinding.safeUnbox(commandIsPresenter);
                // safeUnbox turns a null Boolean, as when command is null, into false. 0x4000 then
                // marks a presenter, the only case where bOriginal matters for canShare.
                if (safeUnboxCommandIsPresenter) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            // bOriginal is read here only when info or the first pass is dirty, since the preview
            // and download visibilities depend on info alone.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (info != null) {
                        // read info.bOriginal
                        infoBOriginal = info.bOriginal;
                    }
                    if (infoBOriginal) {
                            dirtyFlags |= 0x100L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x8000L;
                    }

                    // 0 and 8 are View.VISIBLE and View.GONE: an original file shows mboundView3
                    // (download original) and hides mboundView2 (preview); a non-original file
                    // does the reverse.
                    infoBOriginalViewVISIBLEViewGONE = ((infoBOriginal) ? (0) : (8));
                    infoBOriginalViewGONEViewVISIBLE = ((infoBOriginal) ? (8) : (0));
            }
        }

        // Reached only when the user did not upload the file; IsPresenterorAdmin then decides
        // canDelete.
        if ((dirtyFlags & 0x200L) != 0) {

                if (command != null) {
                    // read command.IsPresenterorAdmin()
                    commandIsPresenterorAdmin = command.IsPresenterorAdmin();
                }
                safeUnboxCommandIsPresenterorAdmin = androidx.databinding.ViewDataBinding.safeUnbox(commandIsPresenterorAdmin);
        }
        // Reached only for a presenter; bOriginal is read again because a change to command alone
        // skips the read above.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (info != null) {
                    // read info.bOriginal
                    infoBOriginal = info.bOriginal;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (infoBOriginal) {
                            dirtyFlags |= 0x100L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x8000L;
                    }
                }

                infoBOriginalNot = !infoBOriginal;
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // Worked case: strRegUserId "a", GetMyUserID "b", IsPresenter true,
                // IsPresenterorAdmin true and bOriginal false. canDelete is true because the user
                // is not the uploader but passes the admin check, and canShare is true for a
                // presenter with a non-original file, so both views show. With bOriginal true,
                // canShare becomes false and share is hidden.
                canDelete = ((infoStrRegUserIdEqualsCommandGetMyUserID) ? (true) : (safeUnboxCommandIsPresenterorAdmin));
                canShare = ((safeUnboxCommandIsPresenter) ? (infoBOriginalNot) : (false));
                if (canDelete) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if (canShare) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                canDeleteViewVISIBLEViewGONE = ((canDelete) ? (0) : (8));
                canShareViewVISIBLEViewGONE = ((canShare) ? (0) : (8));
        }
        // Listeners are attached only on the first pass; they read the variables at click time and
        // need no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutSpeakerRight.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.move.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Share and delete depend on command as well, so they follow 0x13; preview and
            // download follow 0x11 only.
            this.layoutSpeakerRight.setVisibility(canShareViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(canDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setVisibility(infoBOriginalViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(infoBOriginalViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The popup is dismissed first, and the download runs only if a popup is set; with my
            // null nothing happens even when activity is set.
            case 4: {
                // localize variables for thread safety
                // info
                com.jalvifen.cxel.CXLWrapData.ConfFileInfo info = mInfo;
                // my
                android.widget.PopupWindow my = mMy;
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
                // my != null
                boolean myJavaLangObjectNull = false;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                myJavaLangObjectNull = (my) != (null);
                activityJavaLangObjectNull = (activity) != (null);
                if (myJavaLangObjectNull) {


                    my.dismiss();
                    if (activityJavaLangObjectNull) {


                        activity.OnDownLoadOriginalFile(info);
                    }
                }
                break;
            }
            // Same order and null rules as case 4, with showPreview in place of the download.
            case 3: {
                // localize variables for thread safety
                // info
                com.jalvifen.cxel.CXLWrapData.ConfFileInfo info = mInfo;
                // my
                android.widget.PopupWindow my = mMy;
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
                // my != null
                boolean myJavaLangObjectNull = false;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                myJavaLangObjectNull = (my) != (null);
                activityJavaLangObjectNull = (activity) != (null);
                if (myJavaLangObjectNull) {


                    my.dismiss();
                    if (activityJavaLangObjectNull) {


                        activity.showPreview(info);
                    }
                }
                break;
            }
            // Order is reversed: sharing runs first, and the popup closes only when activity is
            // set, so with a null activity the popup stays open.
            case 2: {
                // localize variables for thread safety
                // info
                com.jalvifen.cxel.CXLWrapData.ConfFileInfo info = mInfo;
                // my
                android.widget.PopupWindow my = mMy;
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                myJavaLangObjectNull = (my) != (null);
                if (activityJavaLangObjectNull) {


                    activity.OnShareFile(info);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            // Deletion goes through command, not activity; the popup closes only when command is
            // set, and info is passed even when null.
            case 5: {
                // localize variables for thread safety
                // info
                com.jalvifen.cxel.CXLWrapData.ConfFileInfo info = mInfo;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my
                android.widget.PopupWindow my = mMy;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                myJavaLangObjectNull = (my) != (null);
                if (commandJavaLangObjectNull) {


                    command.OnDeleteFileinfo(info);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            // Tapping the root frame only closes the popup.
            case 1: {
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): command
        flag 2 (0x4L): my
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
