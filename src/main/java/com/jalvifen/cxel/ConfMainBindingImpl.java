/*
 * Binds the conference main screen layout to an activity, a command object, a view model, the
 * current shared file and the local user's info, using the Android data binding library. Setters
 * and observable change callbacks only set bits in a dirty mask and request a rebind.
 * executeBindings later takes and clears that mask under the instance lock, recomputes only the
 * values whose inputs changed, and writes them to the views. Observables are registered under
 * local ids 0 to 15, so a later change maps back to one dirty bit. Clicks on seventeen views go
 * through one dispatcher, and three included tool layouts follow this binding's invalidation,
 * lifecycle owner and execution.
 */
package com.jalvifen.cxel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvifen.cxel.generated.callback.OnClickListener;

/**
 * Implements the click listener callback so that one method, _internalCallbackOnClick, receives
 * every click together with the numeric id its listener object was created with.
 */
public class ConfMainBindingImpl extends ConfMainBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    /**
     * Describes a bindings array of 48 slots in which the root view, slot 0, contains three
     * included layouts whose bindings land in slots 30, 31 and 32; the private constructor casts
     * those slots to the web, draw and file share tool bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 33 to 47 of the same array, so mapBindings can place these views by
     * id; for example viewVideoFrame ends up in slot 33, which the constructor passes on as the
     * last view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The slot numbers given here must agree with the casts in the private constructor, since
        // a slot holding a different binding type would fail at the cast.
        sIncludes.setIncludes(0, 
            new String[] {"cmconfmobile_tool_web", "cmconfmobile_tool_draw", "cmconfmobile_tool_conffileshare"},
            new int[] {30, 31, 32},
            new int[] {com.jalvifen.cxel.R.layout.cmconfmobile_tool_web,
                com.jalvifen.cxel.R.layout.cmconfmobile_tool_draw,
                com.jalvifen.cxel.R.layout.cmconfmobile_tool_conffileshare});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view listed here is only located and handed to the superclass; none of them is
        // written to in executeBindings.
        sViewsWithIds.put(com.jalvifen.cxel.R.id.viewVideoFrame, 33);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.viewPIPFrame, 34);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.layoutMainUI, 35);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.pipbutton, 36);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.imgTimer, 37);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.tbGroupTimer, 38);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.bottombar, 39);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.buttonbar2, 40);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.imageView2, 41);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.imageView3, 42);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.imageView4, 43);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.layoutSplashUI, 44);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.imageViewSplash, 45);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.textViewSplash, 46);
        sViewsWithIds.put(com.jalvifen.cxel.R.id.imgNeedRight, 47);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Bits of mDirtyFlags: 0x1 through 0x8000 mirror local field ids 0 to 15 (bit = 1 << id),
     * 0x10000 is the activity, 0x20000 the command, 0x40000 the model and 0x80000 a full rebind;
     * mDirtyFlags_1 is a second flag word that is cleared together with it.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Fields with the mboundView prefix are held only in this class, not in the superclass; the
     * number is the slot index in the bindings array, so mboundView12 comes from bindings[12] and
     * shows the presenter name through UpdatePresenter.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the request speaker image that CMConfAdapterFunc.ImageRequestSpeaker derives from the
     * user info.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shown while the current group room index is anything but 1; a click on it calls the
     * activity's onTitleClicked.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Shown only while the current group room index is 1, the reverse of mboundView16; a click on
     * it also calls onTitleClicked.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Lock icon: hidden when the model's lock value is 0 and shown for any other value, which is
     * also passed to the image adapter.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Receives the mike state image from CMConfAdapterFunc.imageMikeState whenever the info or
     * full bit is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Camera button image, switched between btn_camera_off and btn_camera_on by the user's camera
     * state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Speaker button: its background turns blue while the speaker is on, and a click calls
     * command.OnSpeaker with the current info.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Speaker image, btn_mute_speaker while the speaker is on and btn_unmute_speaker while it is
     * off.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * PIP button: its background is blue while the activity's m_IsPIP is true, and a click calls
     * the activity's onShowPIP.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback124;
    /**
     * Each listener field is created once in the constructor with a fixed id from 1 to 17; the
     * field suffix minus 122 gives that id, so mCallback134 carries 12 and mCallback139 carries
     * 17.
     */
    private final View.OnClickListener mCallback136;
    private final View.OnClickListener mCallback137;
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback134;
    private final View.OnClickListener mCallback135;
    private final View.OnClickListener mCallback123;
    private final View.OnClickListener mCallback128;
    private final View.OnClickListener mCallback132;
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback130;
    private final View.OnClickListener mCallback139;
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback131;

    /**
     * Collects the 48 views and included bindings of the inflated root into one array, using the
     * include and id tables above, then hands that array to the private constructor.
     */
    public ConfMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into typed fields: the superclass receives the three included
     * bindings and the views it declares, while views bound only here go into the mboundView
     * fields.
     */
    private ConfMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed here is the number of local field ids available for observable
        // registration, matching the cases 0 to 15 handled in onFieldChange.
        super(bindingComponent, root, 16
            , (com.jalvifen.cxel.ToolBinding) bindings[31]
            , (com.jalvifen.cxel.FileShareTtoolBinding) bindings[32]
            , (com.jalvifen.cxel.WebShareBinding) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[33]
            );
        // Makes this binding the container of each included binding, so a rebind requested by a
        // child goes through this binding.
        setContainedBinding(this.Drawtool);
        setContainedBinding(this.FilePageTool);
        setContainedBinding(this.WebTool);
        // Clearing each tag removes the marker mapBindings used to find the bound view, leaving
        // the tag free once the view is held in a field.
        this.buttonBottomTabbar1.setTag(null);
        this.buttonBottomTabbar2.setTag(null);
        this.buttonBottomTabbar3.setTag(null);
        this.buttonBottomTabbar4.setTag(null);
        this.buttonBottomTabbar5.setTag(null);
        this.buttonMore.setTag(null);
        this.camerabutton.setTag(null);
        this.headerRequestPresenter.setTag(null);
        this.headerRequestSpeaker.setTag(null);
        this.headerRequestingSpeakingright.setTag(null);
        this.imageView.setTag(null);
        this.imageView5.setTag(null);
        this.mainUI.setTag(null);
        // The mboundView fields are final, so each is assigned exactly once here, before any
        // method can read it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mikeback.setTag(null);
        this.mikebutton.setTag(null);
        this.textViewBadge.setTag(null);
        this.textViewTitle.setTag(null);
        this.titlebar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 2);
        // The listeners must exist before invalidateAll runs below, because the first
        // executeBindings pass, selected by the full rebind bit, attaches them to their views.
        mCallback136 = new OnClickListener(this, 14);
        mCallback137 = new OnClickListener(this, 15);
        mCallback125 = new OnClickListener(this, 3);
        mCallback134 = new OnClickListener(this, 12);
        mCallback135 = new OnClickListener(this, 13);
        mCallback123 = new OnClickListener(this, 1);
        mCallback128 = new OnClickListener(this, 6);
        mCallback132 = new OnClickListener(this, 10);
        mCallback129 = new OnClickListener(this, 7);
        mCallback133 = new OnClickListener(this, 11);
        mCallback126 = new OnClickListener(this, 4);
        mCallback138 = new OnClickListener(this, 16);
        mCallback130 = new OnClickListener(this, 8);
        mCallback139 = new OnClickListener(this, 17);
        mCallback127 = new OnClickListener(this, 5);
        mCallback131 = new OnClickListener(this, 9);
        // Replaces the initial -1 flag value with just the full rebind bit, so the first pass
        // computes every value and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Each included binding is invalidated too, so a full rebind also refreshes the three tool
        // layouts.
        WebTool.invalidateAll();
        Drawtool.invalidateAll();
        FilePageTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (WebTool.hasPendingBindings()) {
            return true;
        }
        if (Drawtool.hasPendingBindings()) {
            return true;
        }
        if (FilePageTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_ConfMain) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.jalvifen.cxel.CMConfViewModel) variable);
        }
        else if (BR.currentconffile == variableId) {
            setCurrentconffile((com.jalvifen.cxel.CXLWrapData.ObservableConfFile) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is held as a plain field and not registered here; its m_IsPIP observable is
     * registered during executeBindings, and bit 0x10000 only affects the PIP button background
     * through mask 0x90020.
     */
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ConfMain Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * No view value is computed from the command, so bit 0x20000 appears in no view mask; the
     * click dispatcher reads mCommand at click time, so a new command takes effect on the next
     * click.
     */
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is part of every model-driven mask, so a new model makes the next pass re-read
     * and re-register all its observables; with a null model they fall back to false, 0 or null.
     */
    public void setModel(@Nullable com.jalvifen.cxel.CMConfViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * The wrapper is itself observable, so it is registered under local id 8 and its own change
     * callback sets the same bit 0x100 as this setter.
     */
    public void setCurrentconffile(@Nullable com.jalvifen.cxel.CXLWrapData.ObservableConfFile Currentconffile) {
        updateRegistration(8, Currentconffile);
        this.mCurrentconffile = Currentconffile;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.currentconffile);
        super.requestRebind();
    }
    /**
     * Registered under local id 11, so a whole-object change notification from the user info sets
     * bit 0x800, the bit this setter also sets, and the info-driven views are rebuilt.
     */
    public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info) {
        updateRegistration(11, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        WebTool.setLifecycleOwner(lifecycleOwner);
        Drawtool.setLifecycleOwner(lifecycleOwner);
        FilePageTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMIsDrawMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelMCurrentGroupRoomIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelMCurrentPresenter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMIsMyDrawState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeWebTool((com.jalvifen.cxel.WebShareBinding) object, fieldId);
            case 5 :
                return onChangeActivityMIsPIP((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelMConfTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCurrentconffileGet((com.jalvifen.cxel.CXLWrapData.ConfFileInfo) object, fieldId);
            case 8 :
                return onChangeCurrentconffile((com.jalvifen.cxel.CXLWrapData.ObservableConfFile) object, fieldId);
            case 9 :
                return onChangeModelMNTypeConfLock((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelMNChatBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
            case 12 :
                return onChangeDrawtool((com.jalvifen.cxel.ToolBinding) object, fieldId);
            case 13 :
                return onChangeFilePageTool((com.jalvifen.cxel.FileShareTtoolBinding) object, fieldId);
            case 14 :
                return onChangeModelMCurrentConfMode((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeModelMUseSTTMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, fieldId equal to BR._all, sets the bit; a notification for a
     * single property id returns false and schedules nothing. Each handler below follows the same
     * pattern with bit 1 << localFieldId.
     */
    private boolean onChangeModelMIsDrawMode(androidx.databinding.ObservableBoolean ModelMIsDrawMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only mask 0xc0002, the room visibility of mboundView16 and mboundView17.
     */
    private boolean onChangeModelMCurrentGroupRoomIndex(androidx.databinding.ObservableInt ModelMCurrentGroupRoomIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0xc0004, which rebuilds the presenter header background and the presenter
     * name.
     */
    private boolean onChangeModelMCurrentPresenter(androidx.databinding.ObservableField<java.lang.String> ModelMCurrentPresenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 counts through mask 0xc4809, the draw tool visibility; the observable itself is
     * registered only while draw mode is on.
     */
    private boolean onChangeModelMIsMyDrawState(androidx.databinding.ObservableBoolean ModelMIsMyDrawState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebTool(com.jalvifen.cxel.WebShareBinding WebTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs only to mask 0x90020, so a PIP change rebuilds just the PIP button
     * background.
     */
    private boolean onChangeActivityMIsPIP(androidx.databinding.ObservableBoolean ActivityMIsPIP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs only to mask 0xc0040, so a title change refreshes just the title text.
     */
    private boolean onChangeModelMConfTitle(androidx.databinding.ObservableField<java.lang.String> ModelMConfTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The file info is registered under id 7 only while conf mode is 4, the only case in which its
     * page count is read; bit 0x80 belongs to the file page tool mask 0xc4180.
     */
    private boolean onChangeCurrentconffileGet(com.jalvifen.cxel.CXLWrapData.ConfFileInfo CurrentconffileGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change notification from the wrapper sets 0x100, which also selects the file
     * page tool mask 0xc4180.
     */
    private boolean onChangeCurrentconffile(com.jalvifen.cxel.CXLWrapData.ObservableConfFile Currentconffile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0xc0200, the lock icon image and visibility.
     */
    private boolean onChangeModelMNTypeConfLock(androidx.databinding.ObservableInt ModelMNTypeConfLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds mask 0xc0400, the chat badge text.
     */
    private boolean onChangeModelMNChatBadgeCount(androidx.databinding.ObservableInt ModelMNChatBadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rebuilds the mike, camera, speaker and request-speaking views through mask
     * 0x80800, and the presenter-dependent masks 0xc4800 and 0xc4809.
     */
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawtool(com.jalvifen.cxel.ToolBinding Drawtool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilePageTool(com.jalvifen.cxel.FileShareTtoolBinding FilePageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Conf mode appears in masks 0xc4000, 0xc4180, 0xc4800 and 0xc4809, so a mode change can touch
     * the web, file page and draw tools, the tab image and mboundView1.
     */
    private boolean onChangeModelMCurrentConfMode(androidx.databinding.ObservableInt ModelMCurrentConfMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds mask 0xc8000, the subtitle tab image.
     */
    private boolean onChangeModelMUseSTTMode(androidx.databinding.ObservableBoolean ModelMUseSTTMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes the view values selected by the dirty mask and writes them. The local dirtyFlags
     * also collects bits above 0x80000 that record which branch of each condition was taken;
     * several later blocks test those bits so an operand of && or || is read only when the earlier
     * operand leaves the result open.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The variables are copied to locals once, so the whole pass sees one set of objects even
        // if a setter runs meanwhile.
        com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        com.jalvifen.cxel.CMConfViewModel model = mModel;
        com.jalvifen.cxel.CXLWrapData.ObservableConfFile currentconffile = mCurrentconffile;
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;

        Drawable pipButtonBackground = null;
        // Mask 0x90020 is the full bit, the activity setter or the m_IsPIP observable; with a null
        // activity, null is registered under id 5 and the background falls back to gray.
        if ((dirtyFlags & 0x90020L) != 0) {
            ObservableBoolean activityMIsPIP = null;
            if (activity != null) {
                // read activity.m_IsPIP
                activityMIsPIP = activity.m_IsPIP;
            }
            // Registering under id 5 ties later m_IsPIP changes to onChangeActivityMIsPIP and bit
            // 0x20.
            updateRegistration(5, activityMIsPIP);
            boolean activityMIsPIPGet = false;
            if (activityMIsPIP != null) {
                activityMIsPIPGet = activityMIsPIP.get();
            }
            if (activityMIsPIPGet) {
                dirtyFlags |= 0x8000000000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000000000L;
            }
            // read activity.m_IsPIP.get() ? blue : gray
            pipButtonBackground = AppCompatResources.getDrawable(mboundView9.getContext(),
                    activityMIsPIPGet ? R.drawable.cxconfmobile_shape_round_rect_blue
                    : R.drawable.cxconfmobile_shape_round_rect_gray);
        }

        // These defaults are the values used when the model or an observable is null: false, 0
        // (View.VISIBLE for the visibility ints) or null.
        boolean modelMIsDrawModeGet = false;
        int groupRoomVisibility = 0;
        int mainRoomVisibility = 0;
        ObservableField<String> modelMCurrentPresenter = null;
        Drawable presenterBackground = null;
        String modelMConfTitleGet = null;
        int modelMNTypeConfLockGet = 0;
        int confLockVisibility = 0;
        int modelMNChatBadgeCountGet = 0;
        ObservableInt modelMCurrentConfMode = null;
        int modelMCurrentConfModeGet = 0;
        boolean confModeIs4 = false;
        boolean confModeIs2 = false;
        int webToolVisibility = 0;
        Drawable confModeImage = null;
        Drawable sttModeImage = null;
        // Mask 0xccfcf is the union of the model-driven inner masks below, so the whole block is
        // skipped when nothing model-related changed.
        if ((dirtyFlags & 0xccfcfL) != 0) {
            // A true draw mode is recorded as bit 0x200000000000000, which lets the later block
            // read m_IsMyDrawState only while draw mode is on.
            if ((dirtyFlags & 0xc4809L) != 0) {
                ObservableBoolean modelMIsDrawMode = null;
                if (model != null) {
                    // read model.m_IsDrawMode
                    modelMIsDrawMode = model.m_IsDrawMode;
                }
                updateRegistration(0, modelMIsDrawMode);
                if (modelMIsDrawMode != null) {
                    modelMIsDrawModeGet = modelMIsDrawMode.get();
                }
                if (modelMIsDrawModeGet) {
                    dirtyFlags |= 0x200000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableInt modelMCurrentGroupRoomIndex = null;
                if (model != null) {
                    // read model.m_CurrentGroupRoomIndex
                    modelMCurrentGroupRoomIndex = model.m_CurrentGroupRoomIndex;
                }
                updateRegistration(1, modelMCurrentGroupRoomIndex);
                // Example: index 1 gives groupRoomVisibility 0 (VISIBLE) and mainRoomVisibility 8
                // (GONE), so mboundView17 shows and mboundView16 hides; index 0, any other value,
                // or a null model give the reverse.
                boolean groupRoomIndexIsOne = (modelMCurrentGroupRoomIndex != null ? modelMCurrentGroupRoomIndex.get() : 0) == 1;
                if (groupRoomIndexIsOne) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000000L;
                }
                groupRoomVisibility = groupRoomIndexIsOne ? 0 : 8;
                mainRoomVisibility = groupRoomIndexIsOne ? 8 : 0;
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                if (model != null) {
                    // read model.m_CurrentPresenter
                    modelMCurrentPresenter = model.m_CurrentPresenter;
                }
                updateRegistration(2, modelMCurrentPresenter);
                String modelMCurrentPresenterGet = null;
                if (modelMCurrentPresenter != null) {
                    modelMCurrentPresenterGet = modelMCurrentPresenter.get();
                }
                boolean presenterEmpty = false;
                // A null presenter name does not count as empty here, so it still gets the
                // presenter background; only an empty string leaves the background null.
                if (modelMCurrentPresenterGet != null) {
                    presenterEmpty = modelMCurrentPresenterGet.isEmpty();
                }
                if (presenterEmpty) {
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                }
                // no background while the presenter name is empty
                if (!presenterEmpty) {
                    presenterBackground = AppCompatResources.getDrawable(headerRequestPresenter.getContext(),
                            R.drawable.cxconfmobile_shape_round_rect_presenter);
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableField<String> modelMConfTitle = null;
                if (model != null) {
                    // read model.m_ConfTitle
                    modelMConfTitle = model.m_ConfTitle;
                }
                updateRegistration(6, modelMConfTitle);
                if (modelMConfTitle != null) {
                    modelMConfTitleGet = modelMConfTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableInt modelMNTypeConfLock = null;
                if (model != null) {
                    // read model.m_nTypeConfLock
                    modelMNTypeConfLock = model.m_nTypeConfLock;
                }
                updateRegistration(9, modelMNTypeConfLock);
                if (modelMNTypeConfLock != null) {
                    modelMNTypeConfLockGet = modelMNTypeConfLock.get();
                }
                // Example: lock value 0 hides the lock icon (8, GONE); any other value, such as 1
                // or 2, shows it (0, VISIBLE).
                boolean confUnlocked = modelMNTypeConfLockGet == 0;
                if (confUnlocked) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
                confLockVisibility = confUnlocked ? 8 : 0;
            }
            // The raw count, 0 when the model or its observable is null, goes unchanged to
            // CMConfAdapterFunc.ChatBadge.
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableInt modelMNChatBadgeCount = null;
                if (model != null) {
                    // read model.m_nChatBadgeCount
                    modelMNChatBadgeCount = model.m_nChatBadgeCount;
                }
                updateRegistration(10, modelMNChatBadgeCount);
                if (modelMNChatBadgeCount != null) {
                    modelMNChatBadgeCountGet = modelMNChatBadgeCount.get();
                }
            }
            // Mask 0xc4180 also holds the file bits 0x80 and 0x100, so conf mode is re-read even
            // when only the file changed; confModeIs4 and its bit 0x2000000 then gate the page
            // count read.
            if ((dirtyFlags & 0xc4180L) != 0) {
                if (model != null) {
                    // read model.m_CurrentConfMode
                    modelMCurrentConfMode = model.m_CurrentConfMode;
                }
                updateRegistration(14, modelMCurrentConfMode);
                if (modelMCurrentConfMode != null) {
                    modelMCurrentConfModeGet = modelMCurrentConfMode.get();
                }
                confModeIs4 = modelMCurrentConfModeGet == 4;
                if (confModeIs4) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
                // This inner mask leaves out the file bits, so the web tool visibility and tab
                // image change only for full, model or mode changes. Example: mode 2 shows the web
                // tool with the video tab image, mode 1 hides it with the share tab image, mode 4
                // hides it with the video image.
                if ((dirtyFlags & 0xc4000L) != 0) {
                    confModeIs2 = modelMCurrentConfModeGet == 2;
                    if (confModeIs2) {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                    webToolVisibility = confModeIs2 ? 0 : 8;
                    // read model.m_CurrentConfMode.get() != 1 ? video tab : share tab
                    confModeImage = AppCompatResources.getDrawable(imageView.getContext(),
                            modelMCurrentConfModeGet != 1 ? R.drawable.btn_tab_video : R.drawable.btn_tabbar_share);
                }
            }
            // Mask 0xc8000 is the full bit, the model or the subtitle observable; a null model or
            // observable gives false and the disabled image.
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableBoolean modelMUseSTTMode = null;
                if (model != null) {
                    // read model.m_UseSTTMode
                    modelMUseSTTMode = model.m_UseSTTMode;
                }
                updateRegistration(15, modelMUseSTTMode);
                boolean modelMUseSTTModeGet = false;
                if (modelMUseSTTMode != null) {
                    modelMUseSTTModeGet = modelMUseSTTMode.get();
                }
                if (modelMUseSTTModeGet) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
                sttModeImage = AppCompatResources.getDrawable(imageView5.getContext(),
                        modelMUseSTTModeGet ? R.drawable.btn_tab_cc : R.drawable.btn_tab_cc_disabled);
            }
        }

        Drawable mikeBackground = null;
        int mikeBackVisibility = 0;
        Drawable cameraImage = null;
        Drawable cameraBackground = null;
        Drawable speakerBackground = null;
        Drawable speakerImage = null;
        boolean infoBListener = false;
        boolean infoIsPresenterOrAdmin = false;
        // Mask 0xc4800 covers info, model, mode and the full bit; the inner 0x80800 block reads
        // the media states only for info or full changes, since only those can alter them.
        if ((dirtyFlags & 0xc4800L) != 0) {
            if ((dirtyFlags & 0x80800L) != 0) {
                boolean infoIsMikeOn = false;
                boolean infoIsCameraOn = false;
                boolean infoIsSpeakerOn = false;
                if (info != null) {
                    infoIsMikeOn = info.IsMikeOn();
                    infoIsCameraOn = info.IsCameraOn();
                    infoIsSpeakerOn = info.IsSpeakerOn();
                    // bListener is assigned only in this inner block and is consumed only under
                    // the same mask 0x80800 below, so its false default never reaches a view on a
                    // pass that skipped this block.
                    infoBListener = info.bListener;
                }
                if (infoIsMikeOn) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x400000000L;
                }
                if (infoIsCameraOn) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x10000000000000L;
                }
                if (infoIsSpeakerOn) {
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags |= 0x800000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags |= 0x400000000000000L;
                }
                if (infoBListener) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
                // Example: mike on gives the blue background and a visible mike back view; mike
                // off, or a null info, gives gray and hides it.
                mikeBackground = AppCompatResources.getDrawable(mikebutton.getContext(),
                        infoIsMikeOn ? R.drawable.cxconfmobile_shape_round_rect_blue
                        : R.drawable.cxconfmobile_shape_round_rect_gray);
                mikeBackVisibility = infoIsMikeOn ? 0 : 8;
                // the button shows the action: camera off while it is on
                cameraImage = AppCompatResources.getDrawable(mboundView6.getContext(),
                        infoIsCameraOn ? R.drawable.btn_camera_off : R.drawable.btn_camera_on);
                cameraBackground = AppCompatResources.getDrawable(camerabutton.getContext(),
                        infoIsCameraOn ? R.drawable.cxconfmobile_shape_round_rect_blue
                        : R.drawable.cxconfmobile_shape_round_rect_gray);
                // Example: speaker on gives the blue background with btn_mute_speaker, speaker off
                // gives gray with btn_unmute_speaker.
                speakerBackground = AppCompatResources.getDrawable(mboundView7.getContext(),
                        infoIsSpeakerOn ? R.drawable.cxconfmobile_shape_round_rect_blue
                        : R.drawable.cxconfmobile_shape_round_rect_gray);
                speakerImage = AppCompatResources.getDrawable(mboundView8.getContext(),
                        infoIsSpeakerOn ? R.drawable.btn_mute_speaker : R.drawable.btn_unmute_speaker);
            }
            // IsPresenterorAdmin is read for model and mode changes too, since its result gates
            // the conf mode 1 check behind mboundView1; a true result sets bit 0x80000000000.
            if (info != null) {
                infoIsPresenterOrAdmin = info.IsPresenterorAdmin();
            }
            if (infoIsPresenterOrAdmin) {
                dirtyFlags |= 0x80000000000L;
            }
            else {
                dirtyFlags |= 0x40000000000L;
            }
        }

        boolean modelMIsMyDrawStateGet = false;
        boolean confModeIs1 = false;
        // Mask 0x200080000000000 joins the two derived bits; each inner block reads its observable
        // only when the condition before it was true, mirroring && short-circuiting.
        if ((dirtyFlags & 0x200080000000000L) != 0) {
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                ObservableBoolean modelMIsMyDrawState = null;
                if (model != null) {
                    // read model.m_IsMyDrawState
                    modelMIsMyDrawState = model.m_IsMyDrawState;
                }
                updateRegistration(3, modelMIsMyDrawState);
                if (modelMIsMyDrawState != null) {
                    modelMIsMyDrawStateGet = modelMIsMyDrawState.get();
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (model != null) {
                    modelMCurrentConfMode = model.m_CurrentConfMode;
                }
                updateRegistration(14, modelMCurrentConfMode);
                if (modelMCurrentConfMode != null) {
                    modelMCurrentConfModeGet = modelMCurrentConfMode.get();
                }
                // confModeIs1 stays false unless the user is presenter or admin, because this read
                // depends on bit 0x80000000000.
                confModeIs1 = modelMCurrentConfModeGet == 1;
            }
        }

        boolean totalPageNumOver2 = false;
        // Runs only when conf mode is 4, through the derived bit 0x2000000; the wrapped file info
        // is registered under id 7, and a null wrapper or null file counts as 0 pages.
        if ((dirtyFlags & 0x2000000L) != 0) {
            com.jalvifen.cxel.CXLWrapData.ConfFileInfo currentconffileGet = null;
            if (currentconffile != null) {
                // read currentconffile.get()
                currentconffileGet = currentconffile.get();
            }
            updateRegistration(7, currentconffileGet);
            totalPageNumOver2 = (currentconffileGet != null ? currentconffileGet.nTotalPageNum() : 0) > 2;
        }

        // read info.nState & 8 > 0
        boolean infoRequestingSpeakingRight = (dirtyFlags & 0x200000000L) != 0
                && ((info != null ? info.nState : 0) & 8) > 0;

        int filePageToolVisibility = 0;
        if ((dirtyFlags & 0xc4180L) != 0) {
            // Example: mode 4 with a 3 page file shows the file page tool; mode 4 with 2 pages
            // hides it, and any other mode hides it because totalPageNumOver2 stays false.
            boolean showFilePageTool = confModeIs4 && totalPageNumOver2;
            if (showFilePageTool) {
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
            }
            filePageToolVisibility = showFilePageTool ? 0 : 8;
        }

        int requestingSpeakingRightVisibility = 0;
        if ((dirtyFlags & 0x80800L) != 0) {
            // Shown only for a listener whose nState has the flag with value 8 set; that nState
            // test runs only when bit 0x200000000 records a true bListener.
            boolean showRequestingSpeakingRight = infoBListener && infoRequestingSpeakingRight;
            if (showRequestingSpeakingRight) {
                dirtyFlags |= 0x80000000000000L;
            }
            else {
                dirtyFlags |= 0x40000000000000L;
            }
            requestingSpeakingRightVisibility = showRequestingSpeakingRight ? 0 : 8;
        }

        int mboundView1Visibility = 0;
        if ((dirtyFlags & 0xc4800L) != 0) {
            // Example: a presenter or admin in conf mode 1 sees mboundView1; the same user in mode
            // 2, or a user who is neither, does not.
            boolean showMboundView1 = infoIsPresenterOrAdmin && confModeIs1;
            if (showMboundView1) {
                dirtyFlags |= 0x20000000L;
            }
            else {
                dirtyFlags |= 0x10000000L;
            }
            mboundView1Visibility = showMboundView1 ? 0 : 8;
        }

        boolean myDrawing = false;
        if ((dirtyFlags & 0xc4809L) != 0) {
            // myDrawing needs both draw mode and my draw state; when it is false, bit
            // 0x4000000000000 lets the next block read IsPresenter for the other half of the draw
            // tool condition.
            myDrawing = modelMIsDrawModeGet && modelMIsMyDrawStateGet;
            if (myDrawing) {
                dirtyFlags |= 0x8000000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000000L;
            }
        }

        boolean infoIsPresenter = false;
        // Skipped when myDrawing is true, because the || in showDrawtool is then already decided.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (info != null) {
                infoIsPresenter = info.IsPresenter();
            }
            if (infoIsPresenter) {
                dirtyFlags |= 0x20000000000L;
            }
            else {
                dirtyFlags |= 0x10000000000L;
            }
        }

        // Conf mode is re-read only for a presenter; if the model has no mode observable, the
        // value read earlier in this pass, or 0, is compared instead.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (model != null) {
                modelMCurrentConfMode = model.m_CurrentConfMode;
            }
            updateRegistration(14, modelMCurrentConfMode);
            confModeIs2 = (modelMCurrentConfMode != null ? modelMCurrentConfMode.get() : modelMCurrentConfModeGet) == 2;
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (confModeIs2) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
        }

        int drawtoolVisibility = 0;
        if ((dirtyFlags & 0xc4809L) != 0) {
            // shown while drawing, or for the presenter in conf mode 2
            boolean showDrawtool = myDrawing
                    || ((dirtyFlags & 0x4000000000000L) != 0 && infoIsPresenter && confModeIs2);
            // Example: draw mode and my draw state both on show the tool for any user; with draw
            // mode off, a presenter in mode 2 sees it, a presenter in mode 1 does not, and
            // IsPresenterorAdmin plays no part here.
            drawtoolVisibility = showDrawtool ? 0 : 8;
        }

        // Each view write below is guarded by the mask its value was computed under, so a view is
        // touched only when one of its inputs changed and never receives a value this pass
        // skipped.
        if ((dirtyFlags & 0xc4809L) != 0) {
            this.Drawtool.getRoot().setVisibility(drawtoolVisibility);
        }
        if ((dirtyFlags & 0xc4180L) != 0) {
            this.FilePageTool.getRoot().setVisibility(filePageToolVisibility);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.WebTool.getRoot().setVisibility(webToolVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, confModeImage);
        }
        // Listeners are attached only under the full rebind bit, set by the constructor and by any
        // later invalidateAll; the listener objects never change, so other passes skip this.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.buttonBottomTabbar1.setOnClickListener(mCallback134);
            this.buttonBottomTabbar2.setOnClickListener(mCallback135);
            this.buttonBottomTabbar3.setOnClickListener(mCallback136);
            this.buttonBottomTabbar4.setOnClickListener(mCallback137);
            this.buttonBottomTabbar5.setOnClickListener(mCallback138);
            this.buttonMore.setOnClickListener(mCallback139);
            this.camerabutton.setOnClickListener(mCallback126);
            this.headerRequestPresenter.setOnClickListener(mCallback130);
            this.headerRequestSpeaker.setOnClickListener(mCallback131);
            this.mainUI.setOnClickListener(mCallback123);
            this.mboundView1.setOnClickListener(mCallback124);
            this.mboundView16.setOnClickListener(mCallback132);
            this.mboundView17.setOnClickListener(mCallback133);
            this.mboundView7.setOnClickListener(mCallback127);
            this.mboundView9.setOnClickListener(mCallback128);
            this.mikebutton.setOnClickListener(mCallback125);
            this.titlebar.setOnClickListener(mCallback129);
        }
        // The CMConfAdapterFunc adapters receive the info object itself, which is null when no
        // info has been set.
        if ((dirtyFlags & 0x80800L) != 0) {
            ViewBindingAdapter.setBackground(this.camerabutton, cameraBackground);
            this.headerRequestingSpeakingright.setVisibility(requestingSpeakingRightVisibility);
            CMConfAdapterFunc.ImageRequestSpeaker(this.mboundView14, info);
            CMConfAdapterFunc.TextRequestSpeaker(this.mboundView15, info);
            CMConfAdapterFunc.imageMikeState(this.mboundView4, info);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, cameraImage);
            ViewBindingAdapter.setBackground(this.mboundView7, speakerBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, speakerImage);
            this.mikeback.setVisibility(mikeBackVisibility);
            ViewBindingAdapter.setBackground(this.mikebutton, mikeBackground);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            ViewBindingAdapter.setBackground(this.headerRequestPresenter, presenterBackground);
            // UpdatePresenter receives the observable field rather than its value; the field is
            // null when the model is null.
            com.jalvifen.cxel.CMConfMobileActivity_ConfMain.UpdatePresenter(this.mboundView12, modelMCurrentPresenter);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView5, sttModeImage);
        }
        if ((dirtyFlags & 0xc4800L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.mboundView16.setVisibility(mainRoomVisibility);
            this.mboundView17.setVisibility(groupRoomVisibility);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // The same adapter name takes the lock value here and the info object above for
            // mboundView14.
            CMConfAdapterFunc.ImageRequestSpeaker(this.mboundView18, modelMNTypeConfLockGet);
            this.mboundView18.setVisibility(confLockVisibility);
        }
        if ((dirtyFlags & 0x90020L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView9, pipButtonBackground);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            CMConfAdapterFunc.ChatBadge(this.textViewBadge, modelMNChatBadgeCountGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, modelMConfTitleGet);
        }

        // The included bindings run their own pending work after this layout's views have been
        // updated.
        executeBindingsOn(WebTool);
        executeBindingsOn(Drawtool);
        executeBindingsOn(FilePageTool);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Calls the handler that matches the listener's id; the activity, command and info are
        // read once into locals, and a click while the needed activity or command is null does
        // nothing. Every id from 1 to 17 has a case.
        boolean activityNull = false;
        boolean commandNull = false;
        com.jalvifen.cxel.CMConfCommand command = null;
        com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = null;
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = null;
        // localize variables for thread safety
        activity = mActivity;
        // activity != null
        activityNull = (activity) != (null);
        command = mCommand;
        // command != null
        commandNull = (command) != (null);
        // info is passed to the command handlers as it is, so they receive null when no info is
        // set.
        info = mInfo;

        switch(sourceId) {
            // Id 1 comes from mainUI.
            case 1: {
                // activity != null
                if (activityNull) {
                    activity.onDisplayClicked();
                }
                break;
            }
            // Ids 12 to 17 come, in order, from the five bottom tab buttons and the more button.
            case 14: {
                // activity != null
                if (activityNull) {
                    activity.onClickchat();
                }
                break;
            }
            case 15: {
                // activity != null
                if (activityNull) {
                    activity.onClickAttendeeList();
                }
                break;
            }
            // Id 3 is the mike button; the command receives the user info as it stood when the
            // click was handled.
            case 3: {
                // command != null
                if (commandNull) {
                    command.OnMike(info);
                }
                break;
            }
            case 12: {
                // activity != null
                if (activityNull) {
                    activity.onConfModeClicked();
                }
                break;
            }
            case 13: {
                // activity != null
                if (activityNull) {
                    activity.onClickFileList();
                }
                break;
            }
            // Id 4 is the camera button.
            case 4: {
                // command != null
                if (commandNull) {
                    command.OnShowCameraView(info);
                }
                break;
            }
            // Id 2 is mboundView1, which is visible only to a presenter or admin in conf mode 1.
            case 2: {
                // activity != null
                if (activityNull) {
                    activity.onClickLayout();
                }
                break;
            }
            // Id 16 is the fifth bottom tab, whose image shows the subtitle mode state.
            case 16: {
                // command != null
                if (commandNull) {
                    command.SetSTTMode();
                }
                break;
            }
            // Id 6 is the PIP button, mboundView9.
            case 6: {
                // activity != null
                if (activityNull) {
                    activity.onShowPIP();
                }
                break;
            }
            // Id 5 is the speaker button, mboundView7.
            case 5: {
                // command != null
                if (commandNull) {
                    command.OnSpeaker(info);
                }
                break;
            }
            case 17: {
                // activity != null
                if (activityNull) {
                    activity.onMoreButtonClicked();
                }
                break;
            }
            // Id 9 is headerRequestSpeaker.
            case 9: {
                // command != null
                if (commandNull) {
                    command.OnRequestSpeaker(info);
                }
                break;
            }
            // Ids 7, 8, 10 and 11, from the title bar, the presenter header, mboundView16 and
            // mboundView17, all end in onTitleClicked.
            case 10: {
                // activity != null
                if (activityNull) {
                    activity.onTitleClicked();
                }
                break;
            }
            case 7: {
                // activity != null
                if (activityNull) {
                    activity.onTitleClicked();
                }
                break;
            }
            case 8: {
                // activity != null
                if (activityNull) {
                    activity.onTitleClicked();
                }
                break;
            }
            case 11: {
                // activity != null
                if (activityNull) {
                    activity.onTitleClicked();
                }
                break;
            }
        }
    }
}
