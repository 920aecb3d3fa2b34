/*
 * Implements the exit popup binding: it maps the layout's views into fields, records which inputs
 * changed in a dirty-flag word, and on rebind applies only the affected view updates. Setters and
 * observable callbacks OR bits into mDirtyFlags under the instance lock, then executeBindings
 * swaps the word to zero and works from a local copy. The user info decides whether the
 * checkServer layout is shown. Three click listeners route to _internalCallbackOnClick, which
 * reads the current command, popup and activity at click time rather than at bind time.
 */
package com.jalvifen.cxel;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExitBindingImpl extends ExitBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageAlert, 4);
        sViewsWithIds.put(R.id.cbSetting, 5);
        sViewsWithIds.put(R.id.imageCheck, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root FrameLayout bound to move, 1 is checkServer, 2 is buttonok and 3 is the
     * button kept in mboundView3; the count 1 reserves one observable slot, which info uses.
     * invalidateAll runs last, so the first executeBindings sees 0x10 and attaches the listeners.
     */
    private ExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.buttonok.setTag(null);
        this.checkServer.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x10 alone is enough
                // because every update block includes it in its mask.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable CXLWrapData.ConfUserInfo Info) {
        // Registers info in observable slot 0 so its change events reach onFieldChange; bit 0x1
        // then marks the visibility update as pending.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setCommand(@Nullable CMConfCommand Command) {
        // command, my and activity are not observed; the click handler reads these fields when a
        // click arrives, so a new value takes effect on the next click without any view update.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    public void setMy(@Nullable PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }
    public void setActivity(@Nullable CMConfMobileActivity_ConfMain Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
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
    /**
     * Only a BR._all notification marks info dirty; a change reported for a single property id
     * returns false and schedules no rebind.
     */
    private boolean onChangeInfo(CXLWrapData.ConfUserInfo Info, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a setter that runs during the update
        // leaves its bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CXLWrapData.ConfUserInfo info = mInfo;
        CMConfCommand command = mCommand;
        PopupWindow my = mMy;
        CMConfMobileActivity_ConfMain activity = mActivity;
        boolean infoIsPresenter = false;
        int infoIsPresenterViewVISIBLEViewGONE = 0;

        // Mask 0x11 means info's bit or a full refresh. Example: setInfo with a presenter gives
        // 0x1, so infoIsPresenter is true and checkServer becomes VISIBLE; a null info keeps the
        // default false and hides it with GONE.
        if ((dirtyFlags & 0x11L) != 0) {



                if (info != null) {
                    // read info.IsPresenter()
                    infoIsPresenter = info.IsPresenter();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(infoIsPresenter) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read info.IsPresenter() ? View.VISIBLE : View.GONE
                infoIsPresenterViewVISIBLEViewGONE = ((infoIsPresenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, which the constructor triggers, because
        // they do not change afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonok.setOnClickListener(mCallback14);
            this.checkServer.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.checkServer.setVisibility(infoIsPresenterViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // command
        CMConfCommand command = mCommand;
        // command != null
        boolean commandJavaLangObjectNull = false;
        // my != null
        boolean myJavaLangObjectNull = false;
        // my
        PopupWindow my = mMy;
        // activity
        CMConfMobileActivity_ConfMain activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        switch (sourceId) {
            // buttonok passes the checkbox state to activity.ExitConf and then dismisses the
            // popup; if activity is null nothing happens, not even the dismiss.
            case 2: {

                if ((my) != (null)) {








                    myJavaLangObjectNull = true;
                }
                if ((activity) != (null)) {




                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    if(cbSetting!=null){
                        cbSetting.isChecked();
                        activity.ExitConf(cbSetting.isChecked());
                        if(myJavaLangObjectNull){



                            my.dismiss();
                        }

                    }
                }
                break;
            }
            // The third button only dismisses the popup and does nothing when no popup was set.
            case 3: {

                if ((my) != (null)) {




                    myJavaLangObjectNull = true;
                }
                if (myJavaLangObjectNull) {
                    my.dismiss();
                }
                break;
            }
            // A checkServer click hands the checkbox and its image to the command; without a
            // command the click is ignored.
            case 1: {

                if ((command) != (null)) {




                    commandJavaLangObjectNull = true;
                }
                if (commandJavaLangObjectNull) {
                    command.CustomCheckbox(cbSetting,imageCheck);
                }
                break;
            }
        }
    }
}
