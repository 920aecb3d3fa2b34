/*
 * Binds the attendee-list waiting layout to a shared user list, a command object and the hosting
 * activity. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits to decide which views to refresh. The user
 * list feeds two RecyclerViews and three user-count labels, and the current user's entry, looked
 * up by the command's user ID, decides whether menuAllUser is shown. Six buttons route through
 * _internalCallbackOnClick by numeric source ID, either closing the activity or calling an
 * all-user action on the command. The constructor maps views and creates listeners before its
 * final invalidateAll schedules the first full pass.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AttendeelistWaitingBindingImpl extends AttendeelistWaitingBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 16 of the 17-slot bindings array are filled from these view IDs; slots 0 to
        // 12 are the other views unpacked in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(R.id.tvAttendee, 14);
        sViewsWithIds.put(R.id.textView, 15);
        sViewsWithIds.put(R.id.textView2, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageButton mboundView7;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array that the private constructor
     * then unpacks by index.
     */
    public AttendeelistWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AttendeelistWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks: slot 0 for the user list
        // and slot 1 for the current user's entry, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.listAttendee.setTag(null);
        this.listAttendee2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.menuAllUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 6);
        // The second argument is the source ID handed back to _internalCallbackOnClick, so field
        // suffixes and IDs differ: mCallback54 carries 1 and mCallback59 carries 6.
        mCallback57 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback55 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        mCallback56 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass finds every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet 0x10 alone is enough: every mask tested in
                // executeBindings includes 0x10, so all views and the click listeners are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, from the initial 0x10 until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown ID leaves all state unchanged and makes the method return false.
        if (BR.infos == variableId) {
            setInfos((com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.atv == variableId) {
            setAtv((com.jalvifen.cxel.CMConfMobileActivity_AttendeeList2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfos(@Nullable com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist Infos) {
        // Registering in slot 0 routes later change notifications from the list to onFieldChange
        // with localFieldId 0, which sets bit 0x1 again.
        updateRegistration(0, Infos);
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infos);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        // No observer is registered for the command, so a changed user ID inside the same command
        // object is only read when some other bit in 0x17 triggers a pass.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setAtv(@Nullable com.jalvifen.cxel.CMConfMobileActivity_AttendeeList2 Atv) {
        // Bit 0x8 is outside every mask in executeBindings, so setting atv alone changes no view;
        // atv is read only when a button is clicked.
        this.mAtv = Atv;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.atv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist) object, fieldId);
            case 1 :
                return onChangeInfosGetCommandGetMyUserID((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist Infos, int fieldId) {
        // Only whole-object notifications mark the list dirty; a specific property ID returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfosGetCommandGetMyUserID(com.jalvifen.cxel.CXLWrapData.ConfUserInfo userInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is covered only by mask 0x17, so a change in the current user's
                    // entry re-evaluates menuAllUser visibility without rebuilding the lists or
                    // counts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 user list, 0x2 current user's entry, 0x4 command, 0x8 atv, 0x10 full refresh. Mask
     * 0x11 rebuilds the lists and counts, 0x17 recomputes menuAllUser visibility, and 0x10 alone
     * attaches the click listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist infos = mInfos;
        java.lang.String mboundView1UserCountInfosGetListnerSize = null;
        java.lang.String mboundView3UserCountInfosGetListnerSize = null;
        java.lang.String mboundView6UserCountInfosGetListnerSize = null;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        com.jalvifen.cxel.CMConfMobileActivity_AttendeeList2 atv = mAtv;
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo infosGetCommandGetMyUserID = null;
        int infosGetCommandGetMyUserIDPresenterorAdminViewVISIBLEViewGONE = 0;
        int infosGetListnerSize = 0;
        java.lang.String commandGetMyUserID = null;
        boolean infosGetCommandGetMyUserIDPresenterorAdmin = false;

        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With no list the count stays 0, so each label shows the User_Count text
                // formatted with 0.
                if (infos != null) {
                    // read infos.GetListnerSize()
                    infosGetListnerSize = infos.GetListnerSize();
                }

                // read @string/User_Count
                mboundView1UserCountInfosGetListnerSize = mboundView1.getResources().getString(R.string.User_Count, infosGetListnerSize);
                // The same count string is resolved separately for each of the three labels.
                mboundView3UserCountInfosGetListnerSize = mboundView3.getResources().getString(R.string.User_Count, infosGetListnerSize);
                mboundView6UserCountInfosGetListnerSize = mboundView6.getResources().getString(R.string.User_Count, infosGetListnerSize);
            }

                // With no command the ID stays null, and the lookup below then uses null as its
                // key.
                if (command != null) {
                    // read command.GetMyUserID()
                    commandGetMyUserID = command.GetMyUserID();
                }


                if (infos != null) {
                    // read infos.get(command.GetMyUserID())
                    infosGetCommandGetMyUserID = infos.get(commandGetMyUserID);
                }


            // Observing whatever entry the lookup returned lets a change in that user's own entry
            // set bit 0x2 through onFieldChange slot 1.
            updateRegistration(1, infosGetCommandGetMyUserID);


                // Example: an entry that reports presenter or admin gives VISIBLE; a missing entry
                // or a false result gives GONE, hiding menuAllUser.
                if (infosGetCommandGetMyUserID != null) {
                    // read infos.get(command.GetMyUserID()).IsPresenterorAdmin()
                    infosGetCommandGetMyUserIDPresenterorAdmin = infosGetCommandGetMyUserID.IsPresenterorAdmin();
                }
            if((dirtyFlags & 0x17L) != 0) {
                if(infosGetCommandGetMyUserIDPresenterorAdmin) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read infos.get(command.GetMyUserID()).IsPresenterorAdmin() ? View.VISIBLE : View.GONE
            infosGetCommandGetMyUserIDPresenterorAdminViewVISIBLEViewGONE = ((infosGetCommandGetMyUserIDPresenterorAdmin) ? (View.VISIBLE) : (View.GONE));
            }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both RecyclerViews receive the same list through AttendeeinfoBinder.bindList.
            com.jalvifen.cxel.AttendeeinfoBinder.bindList(this.listAttendee, infos);
            com.jalvifen.cxel.AttendeeinfoBinder.bindList(this.listAttendee2, infos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1UserCountInfosGetListnerSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3UserCountInfosGetListnerSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6UserCountInfosGetListnerSize);
        }
        // Listeners are attached only on a full refresh, since the listener objects are fixed at
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView10.setOnClickListener(mCallback57);
            this.mboundView11.setOnClickListener(mCallback58);
            this.mboundView12.setOnClickListener(mCallback59);
            // Buttons 2, 4 and 7 carry IDs 1 to 3 and close the activity; layouts 10, 11 and 12
            // carry IDs 4 to 6 and call the command's release-speaker, video-off and eject actions
            // for all users.
            this.mboundView2.setOnClickListener(mCallback54);
            this.mboundView4.setOnClickListener(mCallback55);
            this.mboundView7.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.menuAllUser.setVisibility(infosGetCommandGetMyUserIDPresenterorAdminViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field into a local so the null check and the call use the same
        // reference even if a setter replaces it meanwhile; a null target makes the click do
        // nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    command.OnAllUserEject();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    command.OnAllUserReleaseSpeaker();
                }
                break;
            }
            // Cases 1, 2 and 3 behave identically, each finishing the activity.
            case 2: {
                // localize variables for thread safety
                // atv != null
                boolean atvJavaLangObjectNull = false;
                // atv
                com.jalvifen.cxel.CMConfMobileActivity_AttendeeList2 atv = mAtv;



                atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {


                    atv.finish();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    command.OnAllUserVideoOFF();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // atv != null
                boolean atvJavaLangObjectNull = false;
                // atv
                com.jalvifen.cxel.CMConfMobileActivity_AttendeeList2 atv = mAtv;



                atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {


                    atv.finish();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // atv != null
                boolean atvJavaLangObjectNull = false;
                // atv
                com.jalvifen.cxel.CMConfMobileActivity_AttendeeList2 atv = mAtv;



                atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {


                    atv.finish();
                }
                break;
            }
        }
    }
}
