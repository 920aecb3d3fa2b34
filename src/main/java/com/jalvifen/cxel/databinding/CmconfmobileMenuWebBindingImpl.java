/*
 * Binds the menu layout's views to a user-info object, a command handler, a popup and an activity.
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the groups they select. Bit 0x1 (info)
 * updates the camera, mic and speaker icons and labels. Bits 0x2 and 0x10 (the activity's m_IsPIP)
 * update the picture-in-picture label. Bit 0x40, set by invalidateAll, covers both groups and also
 * attaches the click listeners. Clicks come back as small source ids that pick a command or
 * activity call, which is then followed by dismissing the popup.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.CMConfAdapterFunc;
import com.jalvifen.cxel.CMConfCommand;
import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;
import com.jalvifen.cxel.CMConfViewModel;
import com.jalvifen.cxel.CXLWrapData;
import com.jalvifen.cxel.R;

public class CmconfmobileMenuWebBindingImpl extends CmconfmobileMenuWebBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives move2 and layoutMike binding slots 12 and 13 by view id; the other bound views are
        // found at their own slots when mapBindings walks the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move2, 12);
        sViewsWithIds.put(R.id.layoutMike, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView textViewPresenter;
    @NonNull
    private final android.widget.ImageView imageViewCamera;
    @NonNull
    private final android.widget.TextView textViewCamera;
    @NonNull
    private final android.widget.ImageView imageViewMike;
    @NonNull
    private final android.widget.TextView textViewMike;
    @NonNull
    private final android.widget.ImageView imageViewSpeaker;
    @NonNull
    private final android.widget.TextView textViewSpeaker;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CmconfmobileMenuWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indexes 0 to 13, from the inflated root. The private
        // constructor below picks each view out by index, with move, the root FrameLayout, at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CmconfmobileMenuWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives the base class two observed slots: 0 for the info object and 1 for the
        // activity's m_IsPIP ObservableBoolean.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the layout placed on bound views so they no longer read as binding
        // markers once the views have been mapped.
        this.layoutCamera.setTag(null);
        this.layoutPresenter.setTag(null);
        this.layoutVideoOn.setTag("2");
        this.textViewPresenter = (android.widget.TextView) bindings[2];
        this.textViewPresenter.setTag(null);
        this.imageViewCamera = (android.widget.ImageView) bindings[4];
        this.imageViewCamera.setTag(null);
        this.textViewCamera = (android.widget.TextView) bindings[5];
        this.textViewCamera.setTag(null);
        this.imageViewMike = (android.widget.ImageView) bindings[6];
        this.imageViewMike.setTag(null);
        this.textViewMike = (android.widget.TextView) bindings[7];
        this.textViewMike.setTag(null);
        this.imageViewSpeaker = (android.widget.ImageView) bindings[8];
        this.imageViewSpeaker.setTag(null);
        this.textViewSpeaker = (android.widget.TextView) bindings[9];
        this.textViewSpeaker.setTag(null);
        this.move.setTag(null);
        this.textViewVideoO2n.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the first pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full refresh because every group test in
                // executeBindings includes that bit (0x40, 0x41 and 0x52).
                mDirtyFlags = 0x40L;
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
        if (BR.info == variableId) {
            setInfo((CXLWrapData.ConfUserInfo) variable);
        }
        else if (BR.command == variableId) {
            setCommand((CMConfCommand) variable);
        }
        else if (BR.my == variableId) {
            setMy((PopupWindow) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((CMConfMobileActivity_ConfMain) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((CMConfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CXLWrapData.ConfUserInfo Info) {
        // Moves observer slot 0 from the previous info object to the new one, or clears it on
        // null, so a later notifyChange on the new object reaches onChangeInfo.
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
        // Sets bit 0x4, but no group in executeBindings tests it. The command is read fresh on
        // each click in _internalCallbackOnClick, so no view needs updating.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setMy(@Nullable PopupWindow My) {
        // Sets bit 0x8. Like the command, the popup is only read at click time.
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable CMConfMobileActivity_ConfMain Activity) {
        // Bit 0x10 lies inside the 0x52 mask, so a new activity makes the next pass re-read and
        // re-observe its m_IsPIP.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable CMConfViewModel Viewmodel) {
        // Only stores the value. No dirty bit or rebind follows, and executeBindings never reads
        // mViewmodel.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 for info and 1 for m_IsPIP. A
        // true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((CXLWrapData.ConfUserInfo) object, fieldId);
            case 1 :
                return onChangeActivityMIsPIP((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(CXLWrapData.ConfUserInfo Info, int fieldId) {
        // Only a whole-object notification (BR._all) marks info dirty. A change reported for a
        // single property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMIsPIP(ObservableBoolean ActivityMIsPIP, int fieldId) {
        // ObservableBoolean changes arrive as BR._all, so any set of m_IsPIP marks bit 0x2 and
        // reaches the PIP label.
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
        // Copies and clears the flags under the lock, so a setter running during this pass ORs its
        // bit into a fresh mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so the whole pass works from one consistent set of
        // values.
        CXLWrapData.ConfUserInfo info = mInfo;
        CMConfCommand command = mCommand;
        PopupWindow my = mMy;
        CMConfMobileActivity_ConfMain activity = mActivity;
        java.lang.String textSpeaker = null;
        java.lang.String textPIP = null;
        boolean infoIsSpeakerOn = false;
        boolean infoIsMikeOn = false;
        boolean infoIsCameraOn = false;
        android.graphics.drawable.Drawable imageViewCameraDrawable = null;
        java.lang.String textCamera = null;
        android.graphics.drawable.Drawable imageViewMikeDrawable = null;
        android.graphics.drawable.Drawable imageViewSpeakerDrawable = null;
        androidx.databinding.ObservableBoolean activityMIsPIP = null;
        boolean activityMIsPIPGet = false;

        if ((dirtyFlags & 0x41L) != 0) {

                // With info null all three states stay false, so the off icons and the Speaker_on
                // and Menu_Camera_On strings are shown.
                if (info != null) {
                    // read info.IsSpeakerOn()
                    infoIsSpeakerOn = info.IsSpeakerOn();
                    // read info.IsMikeOn()
                    infoIsMikeOn = info.IsMikeOn();
                    // read info.IsCameraOn()
                    infoIsCameraOn = info.IsCameraOn();
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(infoIsSpeakerOn) {
                        // These bits only mark the chosen branch on the local copy. The later
                        // tests check bits 0x1, 0x2, 0x10 and 0x40, so the branch does not change
                        // which groups run.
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

                // read info.IsSpeakerOn() ? @drawable/ico_menu_speaker_on : @drawable/ico_menu_speaker_off
                imageViewSpeakerDrawable = AppCompatResources.getDrawable(this.imageViewSpeaker.getContext(), (infoIsSpeakerOn) ? (R.drawable.ico_menu_speaker_on) : (R.drawable.ico_menu_speaker_off));
                // read info.IsSpeakerOn() ? @string/Speaker_off : @string/Speaker_on
                textSpeaker = this.textViewSpeaker.getResources().getString((infoIsSpeakerOn) ? (R.string.Speaker_off) : (R.string.Speaker_on));
                // read info.IsMikeOn() ? @drawable/ico_menu_mic_on : @drawable/ico_menu_mic_off
                imageViewMikeDrawable = AppCompatResources.getDrawable(this.imageViewMike.getContext(), (infoIsMikeOn) ? (R.drawable.ico_menu_mic_on) : (R.drawable.ico_menu_mic_off));
                // read info.IsCameraOn() ? @drawable/btn_menu_camera_on : @drawable/btn_menu_camera_off
                imageViewCameraDrawable = AppCompatResources.getDrawable(this.imageViewCamera.getContext(), (infoIsCameraOn) ? (R.drawable.btn_menu_camera_on) : (R.drawable.btn_menu_camera_off));
                // read info.IsCameraOn() ? @string/Menu_Camera_Off : @string/Menu_Camera_On
                textCamera = this.textViewCamera.getResources().getString((infoIsCameraOn) ? (R.string.Menu_Camera_Off) : (R.string.Menu_Camera_On));
        }

        if (((dirtyFlags & 0x52L)) != 0) {

                    if (activity != null) {
                        // read activity.m_IsPIP
                        activityMIsPIP = activity.m_IsPIP;
                    }
            // Re-registers slot 1 on every pass of this group, so a new activity or a replaced
            // m_IsPIP field is observed from now on. A null value removes the old observer.
            updateRegistration(1, activityMIsPIP);

                    // A missing activity or observable counts as false, which selects PIP_ON. When
                    // get() returns true, PIP_OFF is shown instead.
                    if (activityMIsPIP != null) {
                        // read activity.m_IsPIP.get()
                        activityMIsPIPGet = activityMIsPIP.get();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(activityMIsPIPGet) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                        // read activity.m_IsPIP.get() ? @string/PIP_OFF : @string/PIP_ON
                        textPIP = this.textViewVideoO2n.getResources().getString((activityMIsPIPGet) ? (R.string.PIP_OFF) : (R.string.PIP_ON));
        }
        // Runs only after invalidateAll. Listeners and the presenter text are set once and are not
        // touched by later variable changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutCamera.setOnClickListener(mCallback35);
            this.layoutPresenter.setOnClickListener(mCallback34);
            this.layoutVideoOn.setOnClickListener(mCallback38);
            // The constant is passed unchanged to CMConfAdapterFunc.textPresenter, which sets this
            // TextView's content.
            CMConfAdapterFunc.textPresenter(this.textViewPresenter, 0xa);
            this.textViewMike.setOnClickListener(mCallback36);
            this.textViewSpeaker.setOnClickListener(mCallback37);
            this.move.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewCamera, imageViewCameraDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCamera, textCamera);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewMike, imageViewMikeDrawable);
            // Hands the whole info object, possibly null, to CMConfAdapterFunc.textMikeState
            // instead of a resolved string, so that method decides the mic label.
            CMConfAdapterFunc.textMikeState(this.textViewMike, info);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewSpeaker, imageViewSpeakerDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpeaker, textSpeaker);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoO2n, textPIP);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // my
        PopupWindow my = mMy;
        boolean myJavaLangObjectNull = false;
        // info
        CXLWrapData.ConfUserInfo info = mInfo;
        boolean commandJavaLangObjectNull = false;
        // command
        CMConfCommand command = mCommand;
        // activity
        CMConfMobileActivity_ConfMain activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        switch(sourceId) {
            case 5: {
                // Despite the variable name, true here means the command is present. When the
                // command is null nothing runs, and the popup is not dismissed either.
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {
                    command.OnSpeaker(info);
                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {
                        my.dismiss();
                    }
                }
                break;
            }
            case 3: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {
                    command.OnCamera(info);
                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {
                        my.dismiss();
                    }
                }
                break;
            }
            // A tap on move, the root frame, only dismisses the popup, with no command call.
            case 1: {
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {
                    my.dismiss();
                }
                break;
            }
            case 6: {
                // With a null activity neither onShowPIP nor the dismiss runs.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onShowPIP();
                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {
                        my.dismiss();
                    }
                }
                break;
            }
            case 4: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {
                    command.OnMike(info);
                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {
                        my.dismiss();
                    }
                }
                break;
            }
            case 2: {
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
        }
    }
}
