/*
 * Connects the login screen's views to a MeetingsCommand, a MeetingsActivity_Login and a
 * MeetingsViewModel. The constructor hands ten mapped views to LoginBinding and keeps seven in its
 * own fields. It also builds six click listeners with source ids 1 to 6 and marks every binding
 * dirty. Setters, and changes to the view model's m_logo field, set bits in mDirtyFlags.
 * executeBindings then draws the logo bitmap into mboundView2 and, on a full invalidation,
 * attaches the listeners. Clicks are routed by source id through _internalCallbackOnClick to the
 * activity or the command, and each call is skipped while its target is null.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.GNE.R;

public class LoginBindingImpl extends LoginBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 16 are found by id; slots 0 to 7 are the root and the seven views kept in
        // this class.
        sViewsWithIds.put(R.id.topconst, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.input, 10);
        sViewsWithIds.put(R.id.tbID, 11);
        // tbPassword's id comes from com.jalvifen.cxel.R, unlike the other ids here, which come
        // from the app's R.
        sViewsWithIds.put(com.jalvifen.cxel.R.id.tbPassword, 12);
        sViewsWithIds.put(R.id.cbChecked, 13);
        sViewsWithIds.put(R.id.imageCheck, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.layoutSNSLogin, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Field names do not match source ids: mCallback69 to mCallback74 carry ids 1 to 6 in that
     * order, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;

    /**
     * Bits: 0x1 marks a change in m_logo's contents, 0x2 a new command, 0x4 a new activity, 0x8 a
     * new view model and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives field slot 0 to the view model's m_logo; executeBindings
        // registers it and onFieldChange receives its changes.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalvifen.cxel.component.EditTextField) bindings[11]
            , (com.jalvifen.cxel.component.EditTextField) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.main.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        mCallback74 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 6);
        mCallback72 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 4);
        mCallback73 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 5);
        mCallback70 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced, but 0x10 lies in both masks tested in
                // executeBindings, so a full pass still runs every block.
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
        // Variable ids are 3 for command, 1 for activity and 13 for view model, the same ids the
        // setters pass to notifyPropertyChanged.
        if (3 == variableId) {
            setCommand((com.jalvifen.meetings.MeetingsCommand) variable);
        }
        else if (1 == variableId) {
            setActivity((com.jalvifen.meetings.MeetingsActivity_Login) variable);
        }
        else if (13 == variableId) {
            setViewmodel((com.jalvifen.meetings.MeetingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // No block in executeBindings tests 0x2; mCommand is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_Login Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Like 0x2, bit 0x4 matches no mask in executeBindings; the activity is only read at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.jalvifen.meetings.MeetingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 lies within the 0x19 mask, so a new view model makes the next pass re-read its
            // logo and re-register m_logo.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field slot 0, the m_logo ObservableField, is ever registered, so any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMLogo((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMLogo(androidx.databinding.ObservableField<android.graphics.Bitmap> Viewmodel_mLogo, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports on set; other ids do
        // not dirty the logo.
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
            // The flags are copied and cleared under the lock, so changes made during binding set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.meetings.MeetingsCommand mCommand = this.mCommand;
        com.jalvifen.meetings.MeetingsActivity_Login mActivity = this.mActivity;
        com.jalvifen.meetings.MeetingsViewModel mViewmodel = this.mViewmodel;
        android.graphics.Bitmap viewmodelGetLogo = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewmodelMLogo = null;

        // 0x19 covers a full invalidation, a new view model or a logo change; a new command or
        // activity alone skips this block.
        if ((dirtyFlags & 0x19L) != 0) {



                if (mViewmodel != null) {
                    // read Viewmodel.m_logo
                    viewmodelMLogo = mViewmodel.m_logo;
                }
                // This runs even when the field is null, so switching to a view model without
                // m_logo drops the old field's registration and its changes stop setting 0x1.
                updateRegistration(0, viewmodelMLogo);

                // A null view model or a null field leaves viewmodelGetLogo null, and that null is
                // still passed to bindLogo.
                if (viewmodelMLogo != null) {
                    // read Viewmodel.m_logo.get()
                    viewmodelGetLogo = viewmodelMLogo.get();
                }
        }
        // The listeners read mCommand and mActivity when clicked, so they are attached once per
        // full invalidation and not again on later setter calls.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback69);
            this.mboundView3.setOnClickListener(mCallback70);
            this.mboundView4.setOnClickListener(mCallback71);
            this.mboundView5.setOnClickListener(mCallback72);
            this.mboundView6.setOnClickListener(mCallback73);
            this.mboundView7.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The logo goes through the static MeetingsViewModel.bindLogo with the image view and
            // the bitmap, which may be null.
            com.jalvifen.meetings.MeetingsViewModel.bindLogo(this.mboundView2, viewmodelGetLogo);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Command != null
        boolean mCommandJavaLangObjectNull = false;
        // Command
        com.jalvifen.meetings.MeetingsCommand mCommand = this.mCommand;
        // Activity != null
        boolean mActivityJavaLangObjectNull = false;
        // Activity
        com.jalvifen.meetings.MeetingsActivity_Login mActivity = this.mActivity;



        // sourceId is the id given to each listener in the constructor; an id that matches no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                // Activity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {




                    mActivity.finish();
                }
                break;
            }
            case 2: {
                // Command != null
                mCommandJavaLangObjectNull = (mCommand) != (null);
                if (mCommandJavaLangObjectNull) {




                    // The command receives LoginBinding's cbChecked and imageCheck views, so it
                    // can act on both together.
                    mCommand.CustomCheckbox(cbChecked ,imageCheck);
                }
                break;
            }
            case 3: {
                // Command != null
                mCommandJavaLangObjectNull = (mCommand) != (null);
                // Activity
                com.jalvifen.meetings.MeetingsActivity_Login mActivity2 = mActivity;
                if (mCommandJavaLangObjectNull) {




                    // Only the command is null-checked here; the activity is passed to
                    // onShowPassword as it is, null or not.
                    mCommand.onShowPassword(mActivity2);
                }
                break;
            }
            case 4: {
                // Activity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {




                    // Source 4 is the Button mboundView5; source 5 on mboundView6 and source 6 on
                    // mboundView7 go to the two other activity handlers below.
                    mActivity.onClickLogin();
                }
                break;
            }
            case 5: {
                // Activity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {




                    mActivity.onNaverLogin();
                }
                break;
            }
            case 6: {
                // Activity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {




                    mActivity.onGoogleLogin();
                }
                break;
            }
        }
    }
}
