/*
 * Binds a menu layout to a ConfUserInfo, a CMConfCommand, a PopupWindow and the conference
 * activity, then refreshes its icons and labels and routes taps. Each setter stores its variable,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and redraws only the view groups whose mask matches. Changes inside ConfUserInfo and inside
 * the activity's m_IsPIP flag arrive through onFieldChange, which sets the same bits. Taps come
 * back through _internalCallbackOnClick, which reads the command, popup and activity at tap time,
 * so a new value there takes effect without a rebind.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

/**
 * Implements the Listener interface so that all six click callbacks built in the constructor
 * report back to _internalCallbackOnClick on this object.
 */
public class CmconfmobileMenuPipBindingImpl extends CmconfmobileMenuPipBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression: mapBindings puts move2 in slot 12 and
        // layoutMike in slot 13 of the 14-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move2, 12);
        sViewsWithIds.put(R.id.layoutMike, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback175;

    public CmconfmobileMenuPipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 11 hold the views the layout tags for binding and slots 12 and 13 hold the
        // id-only views, so the array length of 14 is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CmconfmobileMenuPipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: 0 for info and 1 for activity.m_IsPIP, the
        // same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views; layoutVideoOn is the
        // exception and ends up with the literal tag "2".
        this.layoutCamera.setTag(null);
        this.layoutPresenter.setTag(null);
        this.layoutVideoOn.setTag("2");
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.move.setTag(null);
        this.textViewVideoO2n.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback178 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1
        // dismisses the popup, 2 to 5 call OnPresenter, OnCamera, OnMike and OnSpeaker, and 6
        // calls onShowPIP.
        mCallback176 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback180 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 6);
        mCallback179 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        mCallback177 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback175 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, which selects every block
        // in executeBindings, so the first pass attaches listeners and fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: masks 0x52 and 0x41 both contain it and the
                // listener block tests it alone. Plain assignment drops any narrower bits, since
                // this bit covers them all.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including 0x4 and 0x8 from setCommand and setMy, although no
            // block in executeBindings tests those.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.my == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_ConfMain) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalvifen.cxel.CMConfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info) {
        // Moves local field 0's listener to the new Info, so a later whole-object change on it
        // reaches onChangeInfo; passing null only removes the old registration.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x41, so the next pass redraws the camera, mic and speaker
            // views but not the PIP label or the listeners: 0x1 & 0x41 = 0x1, while 0x1 & 0x52 =
            // 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // No view reads command; the click handlers read mCommand when tapped, so bit 0x4 only
            // schedules a pass that changes nothing on screen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            // Bit 0x8 is in no mask; every handler reads mMy at tap time, so the new popup is used
            // from the next tap onward.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ConfMain Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 is in mask 0x52, so the next pass re-reads activity.m_IsPIP, registers on
            // it again and resets the PIP label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalvifen.cxel.CMConfViewModel Viewmodel) {
        // Only stores the reference: no dirty bit, property notification or rebind follows.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and lets the base class schedule a rebind; false
        // means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
            case 1 :
                return onChangeActivityMIsPIP((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        // Only whole-object notifications (BR._all) count; a notifyPropertyChanged for a single
        // property of Info returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMIsPIP(androidx.databinding.ObservableBoolean ActivityMIsPIP, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so each real change of m_IsPIP sets
        // bit 0x2, which mask 0x52 picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        android.widget.PopupWindow my = mMy;
        com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
        boolean infoIsSpeakerOn = false;
        java.lang.String pipText = null;
        android.graphics.drawable.Drawable cameraDrawable = null;
        boolean infoIsMikeOn = false;
        java.lang.String cameraText = null;
        android.graphics.drawable.Drawable speakerDrawable = null;
        java.lang.String speakerText = null;
        android.graphics.drawable.Drawable mikeDrawable = null;
        androidx.databinding.ObservableBoolean activityIsPIP = null;
        boolean activityIsPIPGet = false;
        boolean infoIsCameraOn = false;

        // 0x52 = activity (0x10) | m_IsPIP (0x2) | full refresh (0x40).
        if ((dirtyFlags & 0x52L) != 0) {



                if (activity != null) {
                    // read activity.m_IsPIP
                    activityIsPIP = activity.m_IsPIP;
                }
            // Registers local field 1 on whatever ObservableBoolean the current activity holds, so
            // a replaced activity's old flag stops driving this view; with no activity the field
            // is unregistered.
            updateRegistration(1, activityIsPIP);


                // With no activity or no flag, activityIsPIPGet stays false and the label shows
                // PIP_ON; for example, m_IsPIP true gives PIP_OFF.
                if (activityIsPIP != null) {
                    // read activity.m_IsPIP.get()
                    activityIsPIPGet = activityIsPIP.get();
                }
            if((dirtyFlags & 0x52L) != 0) {
                if(activityIsPIPGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read activity.m_IsPIP.get() ? @string/PIP_OFF : @string/PIP_ON
                pipText = ((activityIsPIPGet) ? (textViewVideoO2n.getResources().getString(R.string.PIP_OFF)) : (textViewVideoO2n.getResources().getString(R.string.PIP_ON)));
        }
        // 0x41 = info (0x1) | full refresh (0x40).
        if ((dirtyFlags & 0x41L) != 0) {



                // A null info leaves all three states false, giving the off icons and the
                // Speaker_on and Menu_Camera_On labels. Each label names the opposite of its
                // icon's state: speaker on gives ico_menu_speaker_on with Speaker_off.
                if (info != null) {
                    // read info.IsSpeakerOn
                    infoIsSpeakerOn = info.IsSpeakerOn();
                    // read info.IsMikeOn
                    infoIsMikeOn = info.IsMikeOn();
                    // read info.IsCameraOn
                    infoIsCameraOn = info.IsCameraOn();
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(infoIsSpeakerOn) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(infoIsMikeOn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(infoIsCameraOn) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read info.IsSpeakerOn ? @drawable/ico_menu_speaker_on : @drawable/ico_menu_speaker_off
                speakerDrawable = ((infoIsSpeakerOn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ico_menu_speaker_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ico_menu_speaker_off)));

                // read info.IsSpeakerOn ? @string/Speaker_off : @string/Speaker_on
                speakerText = ((infoIsSpeakerOn) ? (mboundView9.getResources().getString(R.string.Speaker_off)) : (mboundView9.getResources().getString(R.string.Speaker_on)));


                // read info.IsMikeOn ? @drawable/ico_menu_mic_on : @drawable/ico_menu_mic_off
                mikeDrawable = ((infoIsMikeOn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ico_menu_mic_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ico_menu_mic_off)));

                // read info.IsCameraOn ? @drawable/btn_menu_camera_on : @drawable/btn_menu_camera_off
                cameraDrawable = ((infoIsCameraOn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.btn_menu_camera_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.btn_menu_camera_off)));


                // read info.IsCameraOn ? @string/Menu_Camera_Off : @string/Menu_Camera_On
                cameraText = ((infoIsCameraOn) ? (mboundView5.getResources().getString(R.string.Menu_Camera_Off)) : (mboundView5.getResources().getString(R.string.Menu_Camera_On)));
        }
        // Runs only on a full refresh, so listeners and the presenter text are set after
        // construction or invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutCamera.setOnClickListener(mCallback177);
            this.layoutPresenter.setOnClickListener(mCallback176);
            this.layoutVideoOn.setOnClickListener(mCallback180);
            // The presenter label comes from CMConfAdapterFunc.textPresenter with the fixed
            // argument 10, not from any bound variable.
            com.jalvifen.cxel.CMConfAdapterFunc.textPresenter(this.mboundView2, 10);
            this.mboundView7.setOnClickListener(mCallback178);
            this.mboundView9.setOnClickListener(mCallback179);
            this.move.setOnClickListener(mCallback175);
        }
        // Uses only values computed under the same 0x41 mask, so a pass with only PIP bits set
        // leaves these six views untouched.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, cameraDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cameraText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mikeDrawable);
            // The mic label is left to CMConfAdapterFunc.textMikeState, which gets the raw info
            // and so may receive null.
            com.jalvifen.cxel.CMConfAdapterFunc.textMikeState(this.mboundView7, info);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, speakerDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, speakerText);
        }
        // pipText is non-null here only because it was computed under the same 0x52 mask above.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoO2n, pipText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case first copies the fields it needs into locals, so one tap acts on a single set
        // of values even if a setter runs meanwhile.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                // Case 1 comes from the move view and only closes the popup, if one is set.
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {


                    my.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                // With no command nothing happens and the popup stays open; the popup is closed
                // only after OnPresenter returns, so if OnPresenter throws, it stays open.
                if (commandJavaLangObjectNull) {



                    // info is passed as read at tap time and may be null.
                    command.OnPresenter(info);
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
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                // Same order as the presenter case: OnCamera first, then dismiss, and no command
                // means no action at all.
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
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                // OnMike is called before the popup closes; with no command the tap is ignored.
                if (commandJavaLangObjectNull) {



                    command.OnMike(info);
                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                // OnSpeaker is called before the popup closes; with no command the tap is ignored.
                if (commandJavaLangObjectNull) {



                    command.OnSpeaker(info);
                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // This case needs an activity rather than a command: onShowPIP runs first, and
                // with no activity the popup stays open.
                if (activityJavaLangObjectNull) {


                    activity.onShowPIP();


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
