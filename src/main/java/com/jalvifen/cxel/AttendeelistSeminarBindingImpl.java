/*
 * Connects the attendee-list seminar layout to three variables (an observable user list, a command
 * object and an activity) and turns their changes into view updates and click actions. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and recomputes only the groups of views those bits
 * touch. The list and the current user's entry in it are observed in slots 0 and 1, while command
 * and activity are plain fields read when bindings run or when a click arrives. Seven click
 * listeners share one dispatcher keyed by an integer id; they are created once in the constructor
 * and attached on the first full rebind.
 */
package com.jalvifen.cxel;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvifen.cxel.generated.callback.OnClickListener;

/**
 * Implements the click-listener callback itself, so every view click reaches
 * _internalCallbackOnClick with the id that was given to its OnClickListener.
 */
public class AttendeelistSeminarBindingImpl extends AttendeelistSeminarBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag are found through this map; the values 16 and
        // 17 are their slots in the bindings array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 16);
        sViewsWithIds.put(R.id.titleRequest, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each listener is final and dispatches by id, so it stays valid however often the variables
     * change.
     */
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;

    public AttendeelistSeminarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 views in the layout, two of them (16, 17) looked up by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AttendeelistSeminarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, matching the two cases in onFieldChange;
        // bindings[16] and bindings[17] are the views located through sViewsWithIds.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[16]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been looked up; setRootTag then ties
        // this binding to the root view.
        this.listAttendeeListner.setTag(null);
        this.listAttendeePanel.setTag(null);
        this.listAttendeerequest.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.menuAllUser.setTag(null);
        this.textView1.setTag(null);
        this.tvAttendee.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 2);
        mCallback74 = new OnClickListener(this, 7);
        mCallback72 = new OnClickListener(this, 5);
        mCallback70 = new OnClickListener(this, 3);
        mCallback68 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 6);
        mCallback71 = new OnClickListener(this, 4);
        // Starting from 0x10 means the first executeBindings fills every view and attaches the
        // listeners; this call overwrites the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which loses nothing because
                // 0x10 passes every mask tested in executeBindings (0x17, 0x11 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x8 from setAtv, even though no view
            // depends on atv.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored; a value of the wrong type fails at the cast.
        boolean variableSet = true;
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
        // Moves slot 0's observation to the new list before the field is stored, so that list's
        // later notifications reach onFieldChange as local field 0.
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
        // Command is not observed. Replacing it sets bit 0x4, which makes executeBindings recheck
        // presenter/admin visibility for the new user id, but changes inside the command object go
        // unseen.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setAtv(@Nullable com.jalvifen.cxel.CMConfMobileActivity_AttendeeList2 Atv) {
        // Bit 0x8 is in none of the masks executeBindings tests, so setting atv changes no view;
        // the activity is only read inside click handlers.
        this.mAtv = Atv;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.atv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list from setInfos and slot 1 is the current user's entry, which
        // executeBindings registers. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist) object, fieldId);
            case 1 :
                return onChangeInfosGetCommandGetMyUserID((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist Infos, int fieldId) {
        // Only a whole-object notification (BR._all) marks the list dirty; a notification naming a
        // specific property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfosGetCommandGetMyUserID(com.jalvifen.cxel.CXLWrapData.ConfUserInfo InfosGetCommandGetMyUserID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside mask 0x17 but not 0x11, so a change to the user's entry
                    // refreshes only the admin-only visibility, not the counts or lists.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means that a setter running during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringResourcesGetStringUserCountPanelPanelSize = null;
        java.lang.String textView1AndroidStringUserCountRequestSpeakingRight8 = null;
        int androidVisibilityInfosGet_CommandIsPresenterorAdminVisible = 0;
        com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist infos = mInfos;
        java.lang.String infosGet_CommandGetMyUserID = null;
        java.lang.String javaLangStringResourcesGetStringUserCountListnerListnerSize = null;
        java.lang.String javaLangStringResourcesGetStringUserCountAttendeeSize = null;
        int infosGetPanelSize = 0;
        int infosGetRequestSize = 0;
        int infosGetListnerSize = 0;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        int infosGetSize = 0;
        com.jalvifen.cxel.CMConfMobileActivity_AttendeeList2 atv = mAtv;
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo infosGet_Command = null;
        boolean infosGet_CommandIsPresenterorAdmin = false;

        // Mask 0x17 covers infos, the user entry, command and a full refresh. For example,
        // setCommand alone leaves 0x4, which passes here but fails the 0x11 test below, so the
        // counts and lists keep their old values.
        if ((dirtyFlags & 0x17L) != 0) {



                // If command is null, the user id stays null, and that null is the key passed to
                // infos.get.
                if (command != null) {
                    // read command.GetMyUserID()
                    infosGet_CommandGetMyUserID = command.GetMyUserID();
                }


                if (infos != null) {
                    // read infos.get(command.GetMyUserID())
                    infosGet_Command = infos.get(infosGet_CommandGetMyUserID);
                }
                // Slot 1 follows whatever entry the current id maps to now, so a new id or list
                // moves the observation to the new entry; a null entry removes it.
                updateRegistration(1, infosGet_Command);


                // With no list, no command or no matching entry, the flag stays false and the
                // views below end up GONE.
                if (infosGet_Command != null) {
                    // read infos.get(command.GetMyUserID()).IsPresenterorAdmin()
                    infosGet_CommandIsPresenterorAdmin = infosGet_Command.IsPresenterorAdmin();
                }
            if((dirtyFlags & 0x17L) != 0) {
                if(infosGet_CommandIsPresenterorAdmin) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read infos.get(command.GetMyUserID()).IsPresenterorAdmin() ? View.VISIBLE : View.GONE
                androidVisibilityInfosGet_CommandIsPresenterorAdminVisible = ((infosGet_CommandIsPresenterorAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x11 fires only for a new or invalidated list or a full refresh. With a null list
        // every count stays 0, so each label shows a zero count.
        if ((dirtyFlags & 0x11L) != 0) {



                // The four counts feed four format strings; the request string also gets the fixed
                // value 8 as its second argument.
                if (infos != null) {
                    // read infos.size()
                    infosGetSize = infos.size();
                    // read infos.GetPanelSize()
                    infosGetPanelSize = infos.GetPanelSize();
                    // read infos.GetRequestSize()
                    infosGetRequestSize = infos.GetRequestSize();
                    // read infos.GetListnerSize()
                    infosGetListnerSize = infos.GetListnerSize();
                }




                // read Resources.getString(R.string.User_Count_Attendee, infos.size())
                javaLangStringResourcesGetStringUserCountAttendeeSize = tvAttendee.getResources().getString(R.string.User_Count_Attendee, java.lang.Integer.valueOf(infosGetSize));
                // read Resources.getString(R.string.User_Count_Panel, infos.GetPanelSize())
                javaLangStringResourcesGetStringUserCountPanelPanelSize = mboundView6.getResources().getString(R.string.User_Count_Panel, java.lang.Integer.valueOf(infosGetPanelSize));
                // read Resources.getString(R.string.User_Count_Request_Speaking_Right, infos.GetRequestSize(), 8)
                textView1AndroidStringUserCountRequestSpeakingRight8 = textView1.getResources().getString(R.string.User_Count_Request_Speaking_Right, java.lang.Integer.valueOf(infosGetRequestSize), java.lang.Integer.valueOf(8));
                // read Resources.getString(R.string.User_Count_Listner, infos.GetListnerSize())
                javaLangStringResourcesGetStringUserCountListnerListnerSize = mboundView9.getResources().getString(R.string.User_Count_Listner, java.lang.Integer.valueOf(infosGetListnerSize));
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // All three views get the same VISIBLE/GONE value, so they show or hide together; for
            // a user whose IsPresenterorAdmin() returns false, all three are GONE.
            this.mboundView10.setVisibility(androidVisibilityInfosGet_CommandIsPresenterorAdminVisible);
            this.mboundView7.setVisibility(androidVisibilityInfosGet_CommandIsPresenterorAdminVisible);
            this.menuAllUser.setVisibility(androidVisibilityInfosGet_CommandIsPresenterorAdminVisible);
        }
        // Listeners are attached only on a full refresh (0x10), which only invalidateAll sets, so
        // variable changes never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView10.setOnClickListener(mCallback71);
            this.mboundView13.setOnClickListener(mCallback72);
            this.mboundView14.setOnClickListener(mCallback73);
            this.mboundView15.setOnClickListener(mCallback74);
            this.mboundView2.setOnClickListener(mCallback68);
            this.mboundView4.setOnClickListener(mCallback69);
            this.mboundView7.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // All three lists receive the same infos object, null included when no list has been
            // set.
            AttendeeinfoBinder.bindList(this.listAttendeeListner, infos);
            AttendeeinfoBinder.bindList(this.listAttendeePanel, infos);
            AttendeeinfoBinder.bindList(this.listAttendeerequest, infos);
            TextViewBindingAdapter.setText(this.mboundView6, javaLangStringResourcesGetStringUserCountPanelPanelSize);
            TextViewBindingAdapter.setText(this.mboundView9, javaLangStringResourcesGetStringUserCountListnerListnerSize);
            TextViewBindingAdapter.setText(this.textView1, textView1AndroidStringUserCountRequestSpeakingRight8);
            TextViewBindingAdapter.setText(this.tvAttendee, javaLangStringResourcesGetStringUserCountAttendeeSize);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mAtv or mCommand into a local before its null check, so a concurrent
        // setter cannot null it between the check and the call; a null variable makes the click do
        // nothing.
        switch(sourceId) {
            // Id 2 comes from mboundView4. Like ids 1, 3 and 4 (mboundView2, mboundView7 and
            // mboundView10), it ends in atv.finish().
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
            case 4: {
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
            // Ids 5, 6 and 7 come from mboundView13, mboundView14 and mboundView15 and call
            // OnAllUserReleaseSpeaker, OnAllUserVideoOFF and OnAllUserEject on command.
            case 5: {
                // localize variables for thread safety
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    command.OnAllUserReleaseSpeaker();
                }
                break;
            }
            case 6: {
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
            case 7: {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infos
        flag 1 (0x2L): infos.get(command.GetMyUserID())
        flag 2 (0x4L): command
        flag 3 (0x8L): atv
        flag 4 (0x10L): null
        flag 5 (0x20L): infos.get(command.GetMyUserID()).IsPresenterorAdmin() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): infos.get(command.GetMyUserID()).IsPresenterorAdmin() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
