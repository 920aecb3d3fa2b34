/*
 * Binds the launch-custom screen: views from the layout become fields, five click listeners are
 * set, and the view model's logo Bitmap is shown in mboundView2. The command, activity and view
 * model setters store their object, set one bit of mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and redoes only the parts they cover.
 * Listeners are attached on the full-invalidation pass, and each carries a source id that
 * _internalCallbackOnClick switches on, reading the activity and command current at click time.
 * The logo field is observed in registration slot 0, so a change to it also marks the binding
 * dirty.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.GNE.R;

public class LaunchCustomBindingImpl extends LaunchCustomBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 6 to 15 are views found by id, and 0 to 5 are tagged views; together they make
        // the 16 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topconst, 6);
        sViewsWithIds.put(R.id.tbSubTitle, 7);
        sViewsWithIds.put(R.id.tbEnterID, 8);
        sViewsWithIds.put(R.id.input1, 9);
        sViewsWithIds.put(R.id.textPin1, 10);
        sViewsWithIds.put(R.id.textPin2, 11);
        sViewsWithIds.put(R.id.textPin3, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.imgSimpleConf, 14);
        sViewsWithIds.put(R.id.tbSimpleConf, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback16;
    /**
     * The callback suffixes do not follow their source ids: mCallback13 carries 1, mCallback14 2,
     * mCallback15 3, mCallback16 4 and mCallback17 5.
     */
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;

    public LaunchCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 16 views from root into an array, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LaunchCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base by index: btnLogin is slot 5, btnSimpleConf slot 4, main slot 0 and
        // imgSimpleConf slot 14. The 1 is the single observable slot used for the logo.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Tags are cleared only on slots 0 to 5, the tagged views; views found by id keep their
        // tags.
        this.btnLogin.setTag(null);
        this.btnSimpleConf.setTag(null);
        this.main.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links this binding to root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        // By this point the field initializer has set mDirtyFlags to all ones, and this call
        // narrows it to 0x10.
        invalidateAll();
    }

    /**
     * The 0x10 bit alone triggers a full first pass, because it falls in both the 0x19 logo mask
     * and the 0x10 listener mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x2 and 0x4, even though executeBindings does nothing for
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
     * Accepts ids 3, 1 and 13 for command, activity and view model; other ids return false. A
     * value of the wrong type fails the cast with ClassCastException.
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
     * Bit 0x2 lies outside both masks in executeBindings, so a command change alone updates no
     * view, and clicks read mCommand directly.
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
    /**
     * Same as the command: flags of 0x4 miss both 0x19 and 0x10, so neither section of
     * executeBindings runs.
     */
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
     * Bit 0x8 lies inside 0x19, so the next pass reads m_logo from this view model and
     * re-registers slot 0 on it.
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
     * Only slot 0, the logo field, is registered, so any other slot is ignored.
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
        // fieldId 0 sets bit 0x1 and reports the change; other ids return false without marking
        // anything.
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
        // Taking and clearing the flags in one locked step lets setters that run during the pass
        // set fresh bits for a later pass.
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

        // Mask 0x19 is the logo (0x1), the view model (0x8) and full invalidation (0x10). For
        // example, flags of 0x9 still run this block only once.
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

            this.btnLogin.setOnClickListener(mCallback17);
            this.btnSimpleConf.setOnClickListener(mCallback16);
            this.main.setOnClickListener(mCallback13);
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // bindLogo receives null when there is no view model, no m_logo, or the field holds
            // null.
            com.jalvifen.meetings.MeetingsViewModel.bindLogo(this.mboundView2, viewmodelMLogoGet);
        }
    }
    /**
     * Source ids map to views as follows: 1 main, 2 mboundView1, 3 mboundView3, 4 btnSimpleConf, 5
     * btnLogin.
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
            // Cases 2, 4 and 5 need only the command and pass the activity on even if it is null.
            // Cases 1 and 3 do nothing without an activity.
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


                    Command.onCustomButton(Activity);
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
