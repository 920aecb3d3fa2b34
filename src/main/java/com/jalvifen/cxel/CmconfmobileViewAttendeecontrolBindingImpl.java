/*
 * Implements the attendee control menu binding: shows a participant's name with speaker and camera
 * labels, and turns taps on six views into actions. The setters record dirty bits (0x1 info, 0x2
 * command, 0x4 popup, 0x8 full invalidation) and request a rebind; executeBindings then updates
 * only the views whose bits are set. Click listeners are made once in the constructor and attached
 * only on a full invalidation. A click reads the current info, command and popup, calls the
 * command with the info, and dismisses the popup.
 */
package com.jalvifen.cxel;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves as the listener for its own six click callbacks, each of which calls
 * _internalCallbackOnClick with its source id.
 */
public class CmconfmobileViewAttendeecontrolBindingImpl extends CmconfmobileViewAttendeecontrolBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // move2 and textViewSpeakerRight are looked up by id at indices 9 and 10 and get no bound
        // values.
        sViewsWithIds.put(R.id.move2, 9);
        sViewsWithIds.put(R.id.textViewSpeakerRight, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public CmconfmobileViewAttendeecontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CmconfmobileViewAttendeecontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is layoutSpeakerRight and index 0, the root, is move; 1 observed local field,
        // the info.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.layoutSpeakerRight.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x8, so the first pass attaches the listeners and fills all text and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches click listeners, and it also passes the 0x9
                // and 0xa tests, so every bound view refreshes.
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
        // Routes each known variable id to its setter; an unknown id returns false.
        if (BR.info == variableId) {
            setInfo((CXLWrapData.ConfUserInfo) variable);
        }
        else if (BR.command == variableId) {
            setCommand((CMConfCommand) variable);
        }
        else if (BR.my == variableId) {
            setMy((PopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CXLWrapData.ConfUserInfo Info) {
        // Only the info is observed for changes; the command and the popup are stored without a
        // listener.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable CMConfCommand Command) {
        // Not registered for changes, so a later change of IsMainRoom inside the command refreshes
        // mboundView8 only after a rebind with bit 0x2 or 0x8.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setMy(@Nullable PopupWindow My) {
        // Bit 0x4 is recorded, but no view's value depends on the popup; it is read only when a
        // click arrives.
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(CXLWrapData.ConfUserInfo Info, int fieldId) {
        // Only BR._all marks the info dirty; notifications for single properties are ignored.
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
        // Takes and clears the flags under the lock, so setter calls made during the pass count
        // toward the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoIsCameraOnMboundView7AndroidStringMenuCameraOffMboundView7AndroidStringMenuCameraOn = null;
        int commandIsMainRoomViewVISIBLEViewGONE = 0;
        java.lang.String infoStrName = null;
        boolean commandIsMainRoom = false;
        boolean infoIsSpeaker = false;
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
        android.widget.PopupWindow my = mMy;
        java.lang.String infoIsSpeakerMboundView5AndroidStringMenuSpeakReleaseMboundView5AndroidStringMenuSpeakAssign = null;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        boolean infoIsCameraOn = false;

        // 0x9 means the info changed or a full invalidation; either one refreshes the name,
        // speaker and camera labels.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null info leaves the name null and both flags false, so the labels read
                // Menu_Speak_Assign and Menu_Camera_On.
                if (info != null) {
                    // read info.strName()
                    infoStrName = info.strName();
                    // read info.IsCameraOn()
                    infoIsCameraOn = info.IsCameraOn();
                    // read info.IsSpeaker()
                    infoIsSpeaker = info.IsSpeaker();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(infoIsCameraOn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if ((dirtyFlags & 0x9L) != 0) {

                        // read info.IsSpeaker() ? @string/Menu_Speak_Release : @string/Menu_Speak_Assign
                        infoIsSpeakerMboundView5AndroidStringMenuSpeakReleaseMboundView5AndroidStringMenuSpeakAssign = ((infoIsSpeaker) ? (mboundView5.getResources().getString(R.string.Menu_Speak_Release)) : (mboundView5.getResources().getString(R.string.Menu_Speak_Assign)));
                    if((dirtyFlags & 0x9L) != 0) {
                        if(infoIsSpeaker) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
                    if ((dirtyFlags & 0x9L) != 0) {

                            // read info.IsCameraOn() ? @string/Menu_Camera_Off : @string/Menu_Camera_On
                            infoIsCameraOnMboundView7AndroidStringMenuCameraOffMboundView7AndroidStringMenuCameraOn = ((infoIsCameraOn) ? (mboundView7.getResources().getString(R.string.Menu_Camera_Off)) : (mboundView7.getResources().getString(R.string.Menu_Camera_On)));
                    }
        }
        // 0xa means the command changed or a full invalidation; a null command counts as not in
        // the main room.
        if ((dirtyFlags & 0xaL) != 0) {



                if (command != null) {
                    // read command.IsMainRoom()
                    commandIsMainRoom = command.IsMainRoom();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(commandIsMainRoom) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read command.IsMainRoom() ? View.VISIBLE : View.GONE
                commandIsMainRoomViewVISIBLEViewGONE = (commandIsMainRoom ? View.VISIBLE : View.GONE);
        }
        // The listener objects are final and read the variables at click time, so later setter
        // calls need not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {



                this.layoutSpeakerRight.setOnClickListener(mCallback40);
                this.mboundView3.setOnClickListener(mCallback41);
                this.mboundView4.setOnClickListener(mCallback42);
                this.mboundView6.setOnClickListener(mCallback43);
                this.mboundView8.setOnClickListener(mCallback44);
                this.move.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoStrName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoIsSpeakerMboundView5AndroidStringMenuSpeakReleaseMboundView5AndroidStringMenuSpeakAssign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoIsCameraOnMboundView7AndroidStringMenuCameraOffMboundView7AndroidStringMenuCameraOn);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: a command whose IsMainRoom returns false sets GONE here, hiding mboundView8
            // and with it the OnEject entry.
            this.mboundView8.setVisibility(commandIsMainRoomViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so one click works on one set of values
        // even if a setter runs meanwhile.
        switch(sourceId) {
            // Source 1, the root move view, only closes the popup, and only when one is set.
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
            case 5: {
                // localize variables for thread safety
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;
                // command != null
                boolean commandJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                // With no command nothing happens and the popup stays open; otherwise the action
                // runs first and the popup closes after it. The info is passed as is, even when
                // null.
                if (commandJavaLangObjectNull) {


                    command.OnCamera(info);


                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    command.OnSpeaking(info);


                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    command.OnPresenter(info);


                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my != null
                boolean myJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    // Follows the same order as the other command cases: OnEject with the current
                    // info, then the popup is dismissed if set.
                    command.OnEject(info);


                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my != null
                boolean myJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    command.OnSubManager(info);


                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
