/*
 * Connects the attendee-list layout to its three variables: it caches the views, keeps dirty bits
 * in mDirtyFlags, and recomputes only what those bits mark. Setters and change callbacks set bits
 * and request a rebind; executeBindings later takes and clears the bits, then updates the
 * user-count text, the attendee RecyclerView and the visibility of menuAllUser. Two observed slots
 * feed change callbacks: slot 0 is the infos list and slot 1 is the entry for the current user.
 * Four click listeners share one dispatch method, which reads atv or command at click time.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AttendeelistBindingImpl extends AttendeelistBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land at slots 8 and 9 of the bindings array; the constructor reads
        // slots 0 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.tvAttendee, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback119;

    public AttendeelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AttendeelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for infos and 1 for the current user's ConfUserInfo, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.layoutAttendddEject.setTag(null);
        this.listAttendee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.menuAllUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback120 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and listener field is assigned, so the first executeBindings
        // can use them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read or write of mDirtyFlags in the methods here holds this monitor, pairing with
        // the snapshot in executeBindings.
        synchronized(this) {
                // Plain assignment, not OR, is enough: 0x10 matches masks 0x17, 0x11 and 0x10, so
                // every section of executeBindings runs and any earlier bits are covered.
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
        if (BR.infos == variableId) {
            setInfos((CXLWrapData.ObservableConfUserlist) variable);
        }
        else if (BR.command == variableId) {
            setCommand((CMConfCommand) variable);
        }
        else if (BR.atv == variableId) {
            setAtv((CMConfMobileActivity_AttendeeList2) variable);
        }
        else {
            // Unknown ids leave state untouched and return false so a caller can tell the variable
            // is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfos(@Nullable CXLWrapData.ObservableConfUserlist Infos) {
        // Slot 0 now observes Infos; a null argument leaves slot 0 observing nothing, and a
        // different list replaces the old registration.
        updateRegistration(0, Infos);
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infos);
        super.requestRebind();
    }
    public void setCommand(@Nullable CMConfCommand Command) {
        // command is not observed, so only reassigning it triggers a rebind; changes inside the
        // object are not seen until another bit forces a pass.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    public void setAtv(@Nullable CMConfMobileActivity_AttendeeList2 Atv) {
        // No mask in executeBindings contains 0x8, so setting atv redraws nothing; the click
        // handler reads mAtv when a click arrives.
        this.mAtv = Atv;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.atv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class to schedule a rebind; false leaves the views as they
        // are.
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((CXLWrapData.ObservableConfUserlist) object, fieldId);
            case 1 :
                return onChangeInfosGetCommandGetMyUserID((CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(CXLWrapData.ObservableConfUserlist Infos, int fieldId) {
        // Only this fieldId is handled; any other property notification returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfosGetCommandGetMyUserID(CXLWrapData.ConfUserInfo InfosGetCommandGetMyUserID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls in mask 0x17 but not 0x11, so a change on the current user's
                    // entry recomputes menuAllUser visibility but not the count text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes arriving while this method
            // runs set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infosCurrentGroupSize = 0;
        com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist infos = mInfos;
        int infosSize = 0;
        java.lang.String commandGetMyUserID = null;
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo infosGetCommandGetMyUserID = null;
        boolean infosGetCommandGetMyUserIDIsPresenterorAdmin = false;
        boolean infosSize1 = false;
        boolean infosGetCommandGetMyUserIDIsPresenterorAdminInfosSize1 = false;
        java.lang.String stringUserCountInfosCurrentGroupSize = null;
        boolean commandIsMainRoom = false;
        boolean infosGetCommandGetMyUserIDIsPresenterorAdminInfosSize1CommandIsMainRoom = false;
        int menuAllUserVisibility = 0;
        com.jalvifen.cxel.CMConfCommand command = mCommand;

        // Mask 0x17 covers infos (0x1), the current user's entry (0x2), command (0x4) and full
        // invalidation (0x10).
        if ((dirtyFlags & 0x17L) != 0) {


            // Count text depends only on infos: with infos null the count stays 0 and User_Count
            // is still formatted with 0.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (infos != null) {
                        // read infos.CurrentGroupSize
                        infosCurrentGroupSize = infos.GetCurrentGroupSize();
                    }


                    // read @string/User_Count(infos.CurrentGroupSize)
                    stringUserCountInfosCurrentGroupSize = mboundView1.getResources().getString(R.string.User_Count, infosCurrentGroupSize);
            }

                if (command != null) {
                    // read command.GetMyUserID()
                    commandGetMyUserID = command.GetMyUserID();
                }


                // The current user's entry is looked up in infos by the id from command; it stays
                // null if infos is null.
                if (infos != null) {
                    // read infos[command.GetMyUserID()]
                    infosGetCommandGetMyUserID = infos.get(commandGetMyUserID);
                }
            // Re-pointed every pass because the lookup can yield a different entry when infos or
            // command changes; null leaves slot 1 observing nothing.
            updateRegistration(1, infosGetCommandGetMyUserID);


                if (infosGetCommandGetMyUserID != null) {
                    // read infos[command.GetMyUserID()].IsPresenterorAdmin()
                    infosGetCommandGetMyUserIDIsPresenterorAdmin = infosGetCommandGetMyUserID.IsPresenterorAdmin();
                }
            // Bits above 0x10 exist only in this local copy; they record which branch was taken so
            // later steps can skip reads that cannot affect the result.
            if((dirtyFlags & 0x17L) != 0) {
                if(infosGetCommandGetMyUserIDIsPresenterorAdmin) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // infos.size() is read only when the user is presenter or admin; otherwise infosSize1
        // stays false. Example: presenter with 2 entries gives true, with 1 gives false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (infos != null) {
                    // read infos.size()
                    infosSize = infos.size();
                }


                // read (infos.size()) > (1)
                infosSize1 = (infosSize) > (1);
        }
        if ((dirtyFlags & 0x17L) != 0) {

                // read infos[command.GetMyUserID()].IsPresenterorAdmin() ? (infos.size()) > (1) : false
                infosGetCommandGetMyUserIDIsPresenterorAdminInfosSize1 = ((infosGetCommandGetMyUserIDIsPresenterorAdmin) ? (infosSize1) : (false));
            if((dirtyFlags & 0x17L) != 0) {
                if(infosGetCommandGetMyUserIDIsPresenterorAdminInfosSize1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // IsMainRoom() is queried only after both earlier tests passed, mirroring the
        // short-circuit of the bound expression.
        if ((dirtyFlags & 0x400L) != 0) {

                if (command != null) {
                    // read command.IsMainRoom()
                    commandIsMainRoom = command.IsMainRoom();
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

                // read (infos[command.GetMyUserID()].IsPresenterorAdmin() && (infos.size()) > (1)) ? command.IsMainRoom() : false
                infosGetCommandGetMyUserIDIsPresenterorAdminInfosSize1CommandIsMainRoom = ((infosGetCommandGetMyUserIDIsPresenterorAdminInfosSize1) ? (commandIsMainRoom) : (false));
            if((dirtyFlags & 0x17L) != 0) {
                if(infosGetCommandGetMyUserIDIsPresenterorAdminInfosSize1CommandIsMainRoom) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the all-user menu is shown only to a presenter or admin in the main room with other users present
                menuAllUserVisibility = ((infosGetCommandGetMyUserIDIsPresenterorAdminInfosSize1CommandIsMainRoom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full invalidation; since the constructor's invalidateAll
        // sets 0x10, the first pass always attaches them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutAttendddEject.setOnClickListener(mCallback122);
            this.mboundView2.setOnClickListener(mCallback119);
            this.mboundView5.setOnClickListener(mCallback120);
            this.mboundView6.setOnClickListener(mCallback121);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Called whenever infos changes or on full invalidation, but bindList installs an
            // adapter only the first time.
            com.jalvifen.cxel.AttendeeinfoBinder.bindList(this.listAttendee, mInfos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringUserCountInfosCurrentGroupSize);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: presenter in the main room with 3 entries gives VISIBLE; the same user with
            // 1 entry gives GONE.
            this.menuAllUser.setVisibility(menuAllUserVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.jalvifen.cxel.CMConfMobileActivity_AttendeeList2 atv = mAtv;
                // atv.finish()
                boolean atvJavaLangObjectNull = false;

                atvJavaLangObjectNull = (atv != null);
                if (atvJavaLangObjectNull) {



                    atv.finish();
                }
                break;
            }
            case 4: {
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command.OnAllUserEject()
                boolean commandJavaLangObjectNull = false;

                commandJavaLangObjectNull = (command != null);
                if (commandJavaLangObjectNull) {



                    command.OnAllUserEject();
                }
                break;
            }
            case 2: {
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command.OnAllUserReleaseSpeaker()
                boolean commandJavaLangObjectNull = false;

                commandJavaLangObjectNull = (command != null);
                if (commandJavaLangObjectNull) {



                    command.OnAllUserReleaseSpeaker();
                }
                break;
            }
            case 3: {
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command.OnAllUserVideoOFF()
                boolean commandJavaLangObjectNull = false;

                commandJavaLangObjectNull = (command != null);
                if (commandJavaLangObjectNull) {



                    command.OnAllUserVideoOFF();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infos
        flag 1 (0x2L): infos[command.GetMyUserID()]
        flag 2 (0x4L): command
        flag 3 (0x8L): atv
        flag 4 (0x10L): null
        flag 5 (0x20L): menuAllUser hidden
        flag 6 (0x40L): menuAllUser visible
        flag 7 (0x80L): infos[command.GetMyUserID()].IsPresenterorAdmin() false
        flag 8 (0x100L): infos[command.GetMyUserID()].IsPresenterorAdmin() true
        flag 9 (0x200L): IsPresenterorAdmin() && infos.size() > 1 false
        flag 10 (0x400L): IsPresenterorAdmin() && infos.size() > 1 true
    flag mapping end*/
}
