/*
 * Keeps the views of a layout shown in a PopupWindow in step with two variables, a CMConfCommand
 * and that PopupWindow, and with a checkbox that enables or disables the password field. Setters
 * and the checkbox's inverse listener OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and applies only the updates
 * they select. Four click wrappers hand source ids 1 to 4 back to _internalCallbackOnClick. That
 * method reads mMy and mCommand at click time, so a click made before a variable is set does
 * nothing with it.
 */
package com.jalvifen.cxel.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

/**
 * Implements the click Listener so each wrapping OnClickListener built in the constructor routes
 * its click here with its own source id.
 */
public class CmconfmobileActivityConflockBindingImpl extends CmconfmobileActivityConflockBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 of the bindings array are found by these view ids, while slots 0 to 4 are
        // views located by layout tag, so the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.imageView11, 7);
        sViewsWithIds.put(R.id.cbChecked, 8);
        sViewsWithIds.put(R.id.imageCheck, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;

    /**
     * Bit 0x1 marks command, 0x2 my, 0x4 a checkbox change and 0x8 a full rebind; starting at -1
     * marks everything dirty until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CmconfmobileActivityConflockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 11-slot array by tag and by the ids in
        // sViewsWithIds before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private CmconfmobileActivityConflockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases;
        // each cast must match the view type at its slot or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jalvifen.cxel.component.EditTextField) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings found these views by their tags; the tags are cleared once the views are
        // held in fields, and setRootTag then ties root to this binding.
        this.buttonClose.setTag(null);
        this.buttonok.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.move.setTag(null);
        this.tbPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        // Source ids map to views in executeBindings: 1 is move, 2 buttonClose, 3 mboundView2 and
        // 4 buttonok, matching the cases of _internalCallbackOnClick.
        mCallback45 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        // Sets 0x8, so the first executeBindings both installs the listeners and, because mask 0xc
        // includes 0x8, sets tbPassword from the checkbox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other pending bits; 0x8 alone still drives
                // every block of executeBindings.
                mDirtyFlags = 0x8L;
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

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave state unchanged; a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.my == variableId) {
            setMy((PopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // executeBindings tests only 0x8 and 0x4, so a new command changes no view; the click
            // handlers pick up mCommand directly when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setMy(@Nullable PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cbCheckedJavaLangBooleanFalse = false;
        Drawable cbCheckedTbPasswordAndroidDrawableTbPassword = null;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        PopupWindow my = mMy;

        // Mask 0xc runs on a full rebind or a checkbox change. Example: a ticked checkbox gives
        // true, the layout_border drawable and an enabled field; unticked gives false,
        // layout_border_disable and a disabled field.
        if ((dirtyFlags & 0xcL) != 0) {

            // read cbChecked.isChecked()
            cbCheckedJavaLangBooleanFalse = cbChecked.isChecked();
            if((dirtyFlags & 0xcL) != 0) {
                if(cbCheckedJavaLangBooleanFalse) {
                        // 0x20 or 0x10 records the branch taken, on the local copy only;
                        // mDirtyFlags keeps its cleared value.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read AppCompatResources.getDrawable(tbPassword.getContext(), cbChecked.isChecked() ? R.drawable.cxconfmobile_layout_border : R.drawable.cxconfmobile_layout_border_disable)
                cbCheckedTbPasswordAndroidDrawableTbPassword = AppCompatResources.getDrawable(tbPassword.getContext(), cbCheckedJavaLangBooleanFalse ? R.drawable.cxconfmobile_layout_border : R.drawable.cxconfmobile_layout_border_disable);
        }
        // Only invalidateAll sets 0x8, so listeners are attached once per full invalidation rather
        // than on each checkbox change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonClose.setOnClickListener(mCallback46);
            this.buttonok.setOnClickListener(mCallback48);
            // Registering the inverse listener as the change listener makes each toggle set 0x4
            // and come back through the 0xc blocks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbChecked, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCheckedandroidCheckedAttrChanged);
            this.mboundView2.setOnClickListener(mCallback47);
            this.move.setOnClickListener(mCallback45);
        }
        // Uses the value read earlier in this pass, so enabled state and background come from the
        // same isChecked call.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tbPassword.setEnabled(cbCheckedJavaLangBooleanFalse);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tbPassword, cbCheckedTbPasswordAndroidDrawableTbPassword);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener cbCheckedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(CmconfmobileActivityConflockBindingImpl.this) {
                // Bit 0x4 makes the next pass re-read isChecked and restyle tbPassword.
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // Dispatches on the source id given to each wrapper in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // my
                PopupWindow my = mMy;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my != null
                myJavaLangObjectNull = (my) != (null);




                // With no popup set, a click on move is ignored.
                if (myJavaLangObjectNull) {

                    my.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // my
                PopupWindow my = mMy;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my != null
                myJavaLangObjectNull = (my) != (null);




                // buttonClose behaves the same way: it dismisses the popup if one is set,
                // otherwise nothing.
                if (myJavaLangObjectNull) {

                    my.dismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command != null
                commandJavaLangObjectNull = (command) != (null);




                if (commandJavaLangObjectNull) {

                    // Passes the checkbox and imageCheck to the command's CustomCheckbox; nothing
                    // happens if no command is set.
                    command.CustomCheckbox(cbChecked, imageCheck);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my
                PopupWindow my = mMy;
                // cbChecked.isChecked()
                boolean cbCheckedIsChecked = false;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // cbChecked != null
                boolean cbCheckedJavaLangObjectNull = false;
                // tbPassword != null
                boolean tbPasswordJavaLangObjectNull = false;
                // tbPassword.getText() != null
                boolean tbPasswordGetTextJavaLangObjectNull = false;
                // tbPassword.getText().toString()
                String tbPasswordGetTextToString = null;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my != null
                myJavaLangObjectNull = (my) != (null);
                // command != null
                commandJavaLangObjectNull = (command) != (null);




                // OnSetPassword runs only when command, cbChecked, tbPassword and its text are all
                // non-null, and the popup is dismissed only after that call, so with no command
                // the OK click leaves the popup open.
                if (commandJavaLangObjectNull) {

                    // cbChecked != null
                    cbCheckedJavaLangObjectNull = (cbChecked) != (null);


                    if (cbCheckedJavaLangObjectNull) {


                        // read cbChecked.isChecked()
                        cbCheckedIsChecked = cbChecked.isChecked();
                        // tbPassword != null
                        tbPasswordJavaLangObjectNull = (tbPassword) != (null);


                        if (tbPasswordJavaLangObjectNull) {


                            // tbPassword.getText() != null
                            tbPasswordGetTextJavaLangObjectNull = (tbPassword.getText()) != (null);


                            if (tbPasswordGetTextJavaLangObjectNull) {


                                // read cbChecked.isChecked()
                                cbCheckedIsChecked = cbChecked.isChecked();
                                // read tbPassword.getText().toString()
                                tbPasswordGetTextToString = tbPassword.getText().toString();



                                // Example: a ticked checkbox with field text abc gives
                                // OnSetPassword(true, "abc"), and then the popup is dismissed if
                                // one is set.
                                command.OnSetPassword(
                                    cbCheckedIsChecked
                                    , tbPasswordGetTextToString
                                    );



                                if (myJavaLangObjectNull) {
                                    // read my.dismiss()

                                    my.dismiss();
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
