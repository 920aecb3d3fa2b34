/*
 * Binds the launch-cloud screen: views from the layout become fields, five click listeners are
 * set, and the view model's logo Bitmap is shown in mboundView2. Setting the command, activity or
 * view model stores the object, sets one bit of mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and redoes only the parts they cover. Listeners
 * are attached once, on the full-invalidation pass, and each carries a source id that
 * _internalCallbackOnClick switches on, reading the activity and command current at click time.
 * The logo field is observed in registration slot 0, so a change to it also marks the binding
 * dirty.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.GNE.R;

public class LaunchCloudBindingImpl extends LaunchCloudBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 6 to 11 are views found by id, and 0 to 5 are tagged views; together they make
        // the 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topconst, 6);
        sViewsWithIds.put(R.id.input1, 7);
        sViewsWithIds.put(R.id.textPin1, 8);
        sViewsWithIds.put(R.id.textPin2, 9);
        sViewsWithIds.put(R.id.textPin3, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private final View.OnClickListener mCallback58;
    /**
     * The callback suffixes do not follow their source ids: mCallback57 carries 1, mCallback58 2,
     * mCallback59 3, mCallback60 4 and mCallback61 5.
     */
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback60;

    public LaunchCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views from root into an array, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LaunchCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots, matching the single slot 0 used for the
        // logo.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Tags are cleared only on slots 0 to 5, the tagged views; views found by id keep their
        // tags.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links this binding to root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback58 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 4);
        // By this point the field initializer has set mDirtyFlags to all ones, and this call
        // narrows it to 0x10.
        invalidateAll();
    }

    /**
     * The 0x10 bit alone is enough for a full first pass, because it falls in both the 0x19 logo
     * mask and the 0x10 listener mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x2 and 0x4, even though executeBindings does no work for
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3, 1 and 13 select command, activity and view model, and any other id returns false with
     * nothing changed. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCommand((com.jalvifen.meetings.MeetingsCommand) variable);
        }
        else if (1 == variableId) {
            setActivity((com.jalvifen.meetings.MeetingsActivity_LaunchCloud) variable);
        }
        else if (13 == variableId) {
            setViewmodel((com.jalvifen.meetings.MeetingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The command is read only when a click arrives, so its bit updates no view: flags of 0x2 give
     * 0x2 & 0x19 = 0 and 0x2 & 0x10 = 0.
     */
    @Override
    public void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_LaunchCloud Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies inside the 0x19 mask, so the next pass reads m_logo from the new view model and
     * moves the slot 0 observation to it.
     */
    @Override
    public void setViewmodel(@Nullable com.jalvifen.meetings.MeetingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only slot 0, the logo field, is registered, so changes reported for any other slot are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMLogo((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMLogo(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewmodelMLogo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids return false and mark
        // nothing.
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
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.meetings.MeetingsCommand Command = mCommand;
        android.graphics.Bitmap viewmodelMLogoGet = null;
        com.jalvifen.meetings.MeetingsActivity_LaunchCloud Activity = mActivity;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewmodelMLogo = null;
        com.jalvifen.meetings.MeetingsViewModel Viewmodel = mViewmodel;

        // Mask 0x19 covers the logo field (0x1), the view model (0x8) and full invalidation
        // (0x10). For example, flags of 0x9 after both a logo and a view model change still run
        // this block once.
        if ((dirtyFlags & 0x19L) != 0) {



                if (Viewmodel != null) {
                    // read Viewmodel.mLogo
                    viewmodelMLogo = Viewmodel.m_logo;
                }
                // With no view model the argument is null, which drops the observation of any
                // earlier m_logo.
                updateRegistration(0, viewmodelMLogo);


                if (viewmodelMLogo != null) {
                    // read Viewmodel.mLogo.get()
                    viewmodelMLogoGet = viewmodelMLogo.get();
                }
        }
        // Listeners are set only on full invalidation because each one looks up the activity and
        // command when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.main.setOnClickListener(mCallback57);
            this.mboundView1.setOnClickListener(mCallback58);
            this.mboundView3.setOnClickListener(mCallback59);
            this.mboundView4.setOnClickListener(mCallback60);
            this.mboundView5.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under the same mask as the read above, so bindLogo receives either the current
            // Bitmap or null.
            com.jalvifen.meetings.MeetingsViewModel.bindLogo(this.mboundView2, viewmodelMLogoGet);
        }
    }
    /**
     * Source ids map to views as follows: 1 main, 2 mboundView1, 3 mboundView3, 4 mboundView4, 5
     * mboundView5.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        com.jalvifen.meetings.MeetingsActivity_LaunchCloud Activity = mActivity;
        // Command
        com.jalvifen.meetings.MeetingsCommand Command = mCommand;
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;
        // Command != null
        boolean CommandJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // Activity != null
                ActivityJavaLangObjectNull = (Activity) != (null);
                // Activity != null
                if (ActivityJavaLangObjectNull) {



                    Activity.keyboardhide();
                }
                break;
            }
            // Cases 2, 4 and 5 check only the command and pass the activity on even when it is
            // null. Cases 1 and 3 do nothing without an activity.
            case 2: {
                // Command != null
                CommandJavaLangObjectNull = (Command) != (null);
                // Command != null
                if (CommandJavaLangObjectNull) {


                    Command.onShowMenu(Activity);
                }
                break;
            }
            case 3: {
                // Activity != null
                ActivityJavaLangObjectNull = (Activity) != (null);
                // Activity != null
                if (ActivityJavaLangObjectNull) {



                    Activity.OnClickPin();
                }
                break;
            }
            case 4: {
                // Command != null
                CommandJavaLangObjectNull = (Command) != (null);
                // Command != null
                if (CommandJavaLangObjectNull) {


                    Command.onShowConf(Activity);
                }
                break;
            }
            case 5: {
                // Command != null
                CommandJavaLangObjectNull = (Command) != (null);
                // Command != null
                if (CommandJavaLangObjectNull) {


                    Command.onShowLogin(Activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Viewmodel.mLogo
        flag 1 (0x2L): Command
        flag 2 (0x4L): Activity
        flag 3 (0x8L): Viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
