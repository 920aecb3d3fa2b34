/*
 * Binds the waiting-control popup menu. A text view shows strName from the info object, and the
 * root frame and five option views get click listeners that call a command and then close the
 * popup. The constructor takes views by index from mapBindings, builds six listeners that call
 * back into this object with ids 1 to 6, and calls invalidateAll so the first executeBindings both
 * sets the text and attaches the listeners. setInfo registers the info object for change notices.
 * Its bit 0x1, or a full rebind, makes executeBindings read strName again. Clicks read the info,
 * command and popup fields at click time.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

public class CmconfmobileMenuWaitingcontrolBindingImpl extends CmconfmobileMenuWaitingcontrolBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // move2 is looked up by id into slot 7. Slots 1 to 6 come from binding tags, and slot 0 is
        // the root frame.
        sViewsWithIds.put(R.id.move2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout optionRow2;

    @NonNull
    private final android.widget.LinearLayout optionRow3;

    @NonNull
    private final android.widget.LinearLayout optionRow5;

    @NonNull
    private final android.widget.TextView optionLabel4;

    @NonNull
    private final android.widget.TextView optionLabel6;

    /**
     * Shows info.strName(). It is the only view whose content depends on a variable.
     */
    @NonNull
    private final android.widget.TextView nameView;

    /**
     * Each listener's id, not its field name, picks the case in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener clickListener6;
    @NonNull
    private final android.view.View.OnClickListener clickListener5;
    @NonNull
    private final android.view.View.OnClickListener clickListener3;
    @NonNull
    private final android.view.View.OnClickListener clickListener4;
    @NonNull
    private final android.view.View.OnClickListener clickListener1;
    @NonNull
    private final android.view.View.OnClickListener clickListener2;

    // ViewDataBinding state
    private long mDirtyFlags = -1L;

    public CmconfmobileMenuWaitingcontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CmconfmobileMenuWaitingcontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: info, under id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slot 1 holds the name text view here, not an option row.
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.optionRow2 = (android.widget.LinearLayout) bindings[2];
        this.optionRow2.setTag(null);
        this.optionRow3 = (android.widget.LinearLayout) bindings[3];
        this.optionRow3.setTag(null);
        this.optionLabel4 = (android.widget.TextView) bindings[4];
        this.optionLabel4.setTag(null);
        this.optionRow5 = (android.widget.LinearLayout) bindings[5];
        this.optionRow5.setTag(null);
        this.optionLabel6 = (android.widget.TextView) bindings[6];
        this.optionLabel6.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        clickListener5 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        clickListener6 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 6);
        clickListener3 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        clickListener4 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        clickListener1 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        clickListener2 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        // Sets the 0x20 bit so the first bind fills the name and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x20, which passes both the 0x21 and the 0x20
                // checks in executeBindings, so everything is redone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so a fresh binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids make this return false and change nothing.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) variable);
        }
        else if (BR.my == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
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
        // Registers info under local id 0, so a later whole-object change notice sets bit 0x1 and
        // refreshes the name.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Example: after setInfo on a bound view the flags are 0x1. 0x1 & 0x21 = 0x1, so the
            // name is updated, while 0x1 & 0x20 = 0, so the listeners are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new popup changes no view; it
            // is read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }

    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // Bit 0x4 is likewise outside both masks, so the command is only used at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ConfMain Activity) {
        // Only stores the value, with no dirty bit, notification or rebind.
        this.mActivity = Activity;
    }

    @Override
    public void setViewmodel(@Nullable com.jalvifen.cxel.CMConfViewModel Viewmodel) {
        // Only stores the value, like setActivity.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the info object, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        // Only BR._all marks info dirty. A notice for a single property returns false, and
        // nameView keeps its text until a rebind with bit 0x1 or 0x20.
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
        // Copying and clearing under the lock keeps a setter that runs mid-bind from losing its
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
        java.lang.String infoStrName = null;
        android.widget.PopupWindow my = mMy;
        com.jalvifen.cxel.CMConfCommand command = mCommand;

        // Bit 0x1 (info) or 0x20 (full rebind) triggers the read. If info is null, infoStrName
        // stays null and the text view gets null.
        if ((dirtyFlags & 0x21L) != 0) {

                if (info != null) {
                    // read info.strName()
                    infoStrName = info.strName();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // strName is read once per bind, so nameView shows whatever the method returned at
            // that moment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, infoStrName);
        }
        // Runs only on the full-rebind bit. optionRow2 gets id 2, optionRow3 id 3, optionLabel4 id
        // 4, optionRow5 id 5, optionLabel6 id 6 and move id 1.
        if ((dirtyFlags & 0x20L) != 0) {

            this.optionRow2.setOnClickListener(this.clickListener2);
            this.optionRow3.setOnClickListener(this.clickListener3);
            this.optionLabel4.setOnClickListener(this.clickListener4);
            this.optionRow5.setOnClickListener(this.clickListener5);
            this.optionLabel6.setOnClickListener(this.clickListener6);
            this.move.setOnClickListener(this.clickListener1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click happens, not when the listeners were attached.
        switch(sourceId) {
            case 1: {
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                // Id 1 comes from move and only dismisses the popup, if one is set.
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {

                    my.dismiss();
                }
                break;
            }
            case 2: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                // A null command makes the click a no-op that leaves the popup open. info is
                // passed even when it is null.
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // Dismiss comes after the command, so if the command throws, the popup stays
                    // open.
                    command.OnPresenter(info);


                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {

                        my.dismiss();
                    }
                }
                break;
            }
            case 3: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // Id 3 comes from optionRow3 and runs the same presenter call as id 2.
                    command.OnPresenter(info);


                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {

                        my.dismiss();
                    }
                }
                break;
            }
            case 4: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // Id 4 comes from optionLabel4 and calls OnMike. The ids are shifted from the
                    // waiting-all menu, where OnMike is id 5.
                    command.OnMike(info);


                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {

                        my.dismiss();
                    }
                }
                break;
            }
            case 5: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // Id 5 comes from optionRow5 and runs the presenter call.
                    command.OnPresenter(info);


                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {

                        my.dismiss();
                    }
                }
                break;
            }
            case 6: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // Id 6 comes from optionLabel6 and calls OnSpeaker, with the same null and
                    // dismiss handling as id 2.
                    command.OnSpeaker(info);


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
