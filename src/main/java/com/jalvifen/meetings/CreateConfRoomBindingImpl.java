/*
 * Drives the meeting-creation screen from two bound variables: an InvitedUserinfolist of attendees
 * and the MeetingsActivity_CreateRoom that owns the screen. The setters set a dirty bit and
 * request a rebind. executeBindings then pushes the attendee list and its formatted count into the
 * RecyclerView and count text, and sets the pin code icon's visibility and the pin code text from
 * the activity. On a full rebind it also attaches eight click listeners. Each click reaches
 * _internalCallbackOnClick with its source id and goes to a matching activity method. Infos is
 * also observed, so its own change events mark it dirty again.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener;
import com.jalviFen.curix.GNE.R;

public class CreateConfRoomBindingImpl extends CreateConfRoomBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 13 to 43, and tagged views fill slots 0 to 12, which gives 44
     * slots in total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(R.id.textViewTitle, 14);
        sViewsWithIds.put(R.id.imageView13, 15);
        sViewsWithIds.put(R.id.scrollViewer, 16);
        sViewsWithIds.put(R.id.tbConfType, 17);
        sViewsWithIds.put(R.id.tbPolicyType, 18);
        sViewsWithIds.put(R.id.editTitle, 19);
        sViewsWithIds.put(R.id.startDate, 20);
        sViewsWithIds.put(R.id.startTime, 21);
        sViewsWithIds.put(R.id.endDate, 22);
        sViewsWithIds.put(R.id.endTime, 23);
        sViewsWithIds.put(R.id.tbMeetingTo, 24);
        sViewsWithIds.put(R.id.layoutMeetingTo, 25);
        sViewsWithIds.put(com.jalvifen.cxl.R.id.radio, 26);
        sViewsWithIds.put(R.id.btnAllUser, 27);
        sViewsWithIds.put(R.id.btnInvitedUser, 28);
        sViewsWithIds.put(R.id.layoutCamOff, 29);
        sViewsWithIds.put(R.id.switchJoinCamOff, 30);
        sViewsWithIds.put(R.id.layoutMikeOff, 31);
        sViewsWithIds.put(R.id.switchJoinMikeOff, 32);
        sViewsWithIds.put(R.id.layoutPassword, 33);
        sViewsWithIds.put(R.id.swtichPassword, 34);
        sViewsWithIds.put(R.id.editPassword, 35);
        sViewsWithIds.put(R.id.layoutCreater, 36);
        sViewsWithIds.put(R.id.tbHost, 37);
        sViewsWithIds.put(R.id.layoutAttendee, 38);
        sViewsWithIds.put(R.id.layoutEmail, 39);
        sViewsWithIds.put(R.id.textEmail, 40);
        sViewsWithIds.put(R.id.editAgenda, 41);
        sViewsWithIds.put(R.id.margin, 42);
        sViewsWithIds.put(R.id.linearLayout, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mFinishButton;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mAttendeeList;
    @NonNull
    private final android.widget.ImageView mPincodeIcon;
    @NonNull
    private final android.widget.TextView mPincodeText;
    @NonNull
    private final android.widget.FrameLayout mStartDateLayout;
    @NonNull
    private final android.widget.FrameLayout mEndDateLayout;
    @NonNull
    private final android.widget.TextView mAttendeeCountText;
    @NonNull
    private final android.widget.ImageView mAddUserIcon;
    // listeners
    private final View.OnClickListener mCallbackAddUser;
    private final View.OnClickListener mCallbackPolicy;
    private final View.OnClickListener mCallbackOk;
    private final View.OnClickListener mCallbackCancel;
    private final View.OnClickListener mCallbackStartDate;
    private final View.OnClickListener mCallbackSendWhere;
    private final View.OnClickListener mCallbackEndDate;
    private final View.OnClickListener mCallbackFinish;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CreateConfRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private CreateConfRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for Infos. The slot indices that
        // follow must stay in step with sViewsWithIds and the layout tags, because each view is
        // picked by position.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[41]
            , (com.jalvifen.cxel.component.EditTextField) bindings[35]
            , (com.jalvifen.cxel.component.EditTextField) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[42]
            , (com.jalvifen.cxel.component.RelativeRadioGroup) bindings[26]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (com.jalvifen.cxel.component.EditTextField) bindings[40]
            , (android.widget.TextView) bindings[14]
            );
        this.buttoncancel.setTag(null);
        this.buttonok.setTag(null);
        this.layoutConfType.setTag(null);
        this.layoutPincode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mFinishButton = (android.widget.ImageButton) bindings[1];
        this.mFinishButton.setTag(null);
        this.mAttendeeList = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mAttendeeList.setTag(null);
        this.mPincodeIcon = (android.widget.ImageView) bindings[3];
        this.mPincodeIcon.setTag(null);
        this.mPincodeText = (android.widget.TextView) bindings[5];
        this.mPincodeText.setTag(null);
        this.mStartDateLayout = (android.widget.FrameLayout) bindings[6];
        this.mStartDateLayout.setTag(null);
        this.mEndDateLayout = (android.widget.FrameLayout) bindings[7];
        this.mEndDateLayout.setTag(null);
        this.mAttendeeCountText = (android.widget.TextView) bindings[8];
        this.mAttendeeCountText.setTag(null);
        this.mAddUserIcon = (android.widget.ImageView) bindings[9];
        this.mAddUserIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackAddUser = new OnClickListener(this, 6);
        mCallbackPolicy = new OnClickListener(this, 2);
        mCallbackOk = new OnClickListener(this, 7);
        mCallbackCancel = new OnClickListener(this, 8);
        mCallbackStartDate = new OnClickListener(this, 4);
        mCallbackSendWhere = new OnClickListener(this, 3);
        mCallbackEndDate = new OnClickListener(this, 5);
        mCallbackFinish = new OnClickListener(this, 1);
        // The first pass needs bit 0x4 to attach the listeners and to compute every value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops pending 0x1 and 0x2 bits, but 0x4 falls inside both the 0x5
                // and 0x6 masks, so every value is recomputed anyway.
                mDirtyFlags = 0x4L;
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
        // Id 6 goes to setInfos and id 1 to setActivity; any other id returns false. A value of
        // the wrong type fails at the cast.
        if (6 == variableId) {
            setInfos((com.jalvifen.meetings.InvitedUserinfolist) variable);
        }
        else if (1 == variableId) {
            setActivity((com.jalvifen.meetings.MeetingsActivity_CreateRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfos(@Nullable com.jalvifen.meetings.InvitedUserinfolist Infos) {
        // Registering Infos as observable field 0 before storing it lets the list's change events
        // reach onFieldChange.
        updateRegistration(0, Infos);
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_CreateRoom Activity) {
        // The activity is not observed, so a new Pincode or CanModified result appears only after
        // setActivity or invalidateAll sets bit 0x2 or 0x4.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Infos registration, is tracked; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((com.jalvifen.meetings.InvitedUserinfolist) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(com.jalvifen.meetings.InvitedUserinfolist Infos, int fieldId) {
        // Only field id 0 sets bit 0x1 again and returns true, which makes the base class schedule
        // a rebind; any other field id is ignored.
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
            // Snapshot and clear under the lock, so a setter racing with this pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Infos
        com.jalvifen.meetings.InvitedUserinfolist Infos = mInfos;
        // activity
        com.jalvifen.meetings.MeetingsActivity_CreateRoom activity = mActivity;
        // activity.Pincode
        java.lang.String activityPincode = null;
        // activity.CanModified()
        boolean activityCanModified = false;
        // showint formatted with Infos.size()
        java.lang.String infosSizeString = null;
        // Infos.size()
        int infosSize = 0;
        // activity != null
        boolean activityNotNull = false;
        // activity.CanModified() ? 0 : 8
        int pincodeIconVisibility = 0;

        // Mask 0x5 means Infos changed or a full rebind is due. Example: with Infos null the size
        // stays 0 and the count text is R.string.showint formatted with 0; with three entries it
        // is formatted with 3.
        if (((dirtyFlags & 0x5L) != 0)) {


            // Infos != null
            boolean infosNotNull = false;

            infosNotNull = (Infos) != (null);
            if (infosNotNull) {
                infosSize = Infos.size();
            }
            infosSizeString = ((mAttendeeCountText.getResources().getString(R.string.showint, infosSize)));
        }
        if (((dirtyFlags & 0x6L) != 0)) {


            // activity != null
            activityNotNull = (activity) != (null);
            // With activity null, the pin code text stays null and CanModified stays false, which
            // hides the icon.
            if (activityNotNull) {
                activityPincode = activity.Pincode;
                activityCanModified = activity.CanModified();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityCanModified) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // activity.CanModified() ? 0 : 8
            pincodeIconVisibility = ((activityCanModified) ? (0) : (8));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mPincodeIcon.setVisibility(pincodeIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPincodeText, activityPincode);
        }
        // The listeners hold no activity reference; each click reads mActivity when it happens, so
        // replacing the activity needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttoncancel.setOnClickListener(mCallbackCancel);
            this.buttonok.setOnClickListener(mCallbackOk);
            this.layoutConfType.setOnClickListener(mCallbackPolicy);
            this.layoutPincode.setOnClickListener(mCallbackSendWhere);
            this.mFinishButton.setOnClickListener(mCallbackFinish);
            this.mStartDateLayout.setOnClickListener(mCallbackStartDate);
            this.mEndDateLayout.setOnClickListener(mCallbackEndDate);
            this.mAddUserIcon.setOnClickListener(mCallbackAddUser);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The list and its count come from the same Infos snapshot, so they always change
            // together.
            com.jalvifen.meetings.InvitedUserinfolistBinder.bd(this.mAttendeeList, Infos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAttendeeCountText, infosSizeString);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // activity
                com.jalvifen.meetings.MeetingsActivity_CreateRoom activity = mActivity;

                boolean activitynull = false;

                // Despite its name, the flag is true when activity is non-null. Every branch reads
                // mActivity at click time and does nothing while no activity is set.
                activitynull = (activity) != (null);
                if (activitynull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // activity
                com.jalvifen.meetings.MeetingsActivity_CreateRoom activity = mActivity;

                boolean activitynull = false;

                activitynull = (activity) != (null);
                if (activitynull) {
                    activity.onCickPolicy();
                }
                break;
            }
            case 3: {
                // activity
                com.jalvifen.meetings.MeetingsActivity_CreateRoom activity = mActivity;

                boolean activitynull = false;

                activitynull = (activity) != (null);
                if (activitynull) {
                    activity.SendWhare();
                }
                break;
            }
            case 4: {
                // activity
                com.jalvifen.meetings.MeetingsActivity_CreateRoom activity = mActivity;

                boolean activitynull = false;

                activitynull = (activity) != (null);
                if (activitynull) {
                    // The start date row passes true and the end date row, case 5, passes false to
                    // the same ShowDatePicker method.
                    activity.ShowDatePicker(true);
                }
                break;
            }
            case 5: {
                // activity
                com.jalvifen.meetings.MeetingsActivity_CreateRoom activity = mActivity;

                boolean activitynull = false;

                activitynull = (activity) != (null);
                if (activitynull) {
                    activity.ShowDatePicker(false);
                }
                break;
            }
            case 6: {
                // activity
                com.jalvifen.meetings.MeetingsActivity_CreateRoom activity = mActivity;

                boolean activitynull = false;

                activitynull = (activity) != (null);
                if (activitynull) {
                    activity.AddUser();
                }
                break;
            }
            case 7: {
                // activity
                com.jalvifen.meetings.MeetingsActivity_CreateRoom activity = mActivity;

                boolean activitynull = false;

                activitynull = (activity) != (null);
                if (activitynull) {
                    activity.OnClickOK();
                }
                break;
            }
            case 8: {
                // activity
                com.jalvifen.meetings.MeetingsActivity_CreateRoom activity = mActivity;

                boolean activitynull = false;

                activitynull = (activity) != (null);
                if (activitynull) {
                    activity.OnClickCancel();
                }
                break;
            }
        }
    }
}
