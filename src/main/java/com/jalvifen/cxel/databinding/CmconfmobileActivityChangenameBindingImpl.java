/*
 * Binds a name-change popup layout and routes its clicks to a command object and a popup window.
 * The constructor maps the views, creates four click callbacks, each with a source id from 1 to 4,
 * and calls invalidateAll, so the first executeBindings attaches them. Each click comes back
 * through _internalCallbackOnClick, which reads mMy, mCommand and mInfo only at click time. The
 * variable setters set dirty bits and request a rebind. executeBindings acts only on the initial
 * bit, so setting a variable never changes any view.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.CMConfCommand;
import com.jalvifen.cxel.R;

public class CmconfmobileActivityChangenameBindingImpl extends CmconfmobileActivityChangenameBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take binding slots 4 to 10. Slots 0 to 3 are the root and the views
        // located by tag, which is why mapBindings is told there are 11 slots.
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.imageView12, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.textName, 8);
        sViewsWithIds.put(R.id.cbSetting, 9);
        sViewsWithIds.put(R.id.imageCheck, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public CmconfmobileActivityChangenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the Object[] in slot order, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CmconfmobileActivityChangenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used only by info through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jalvifen.cxel.component.EditTextField) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these four views, once they have been
        // resolved.
        this.buttonClose.setTag(null);
        this.buttonok.setTag(null);
        this.checkServer.setTag(null);
        this.move.setTag(null);
        // Tags the root so the library can find this binding from the view later.
        setRootTag(root);
        // listeners
        mCallback155 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback153 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback154 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8. This loses
                // nothing, because executeBindings only tests 0x8.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than info, my or command, so the caller can tell that
        // this layout ignored the variable.
        if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) variable);
        }
        else if (BR.my == variableId) {
            setMy((PopupWindow) variable);
        }
        else if (BR.command == variableId) {
            setCommand((CMConfCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info) {
        // Registers Info in observable slot 0. Its change notifications then arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setMy(@Nullable PopupWindow My) {
        // my and command are stored without observation, so only a new call to their setter marks
        // them dirty.
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        // Only a whole-object change (BR._all) marks info dirty and asks for a rebind. A change to
        // any single property returns false and is ignored.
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during binding then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info = mInfo;
        PopupWindow My = mMy;
        CMConfCommand command = mCommand;

        // Only the initial bit triggers work. For example, after setCommand the flags are 0x4, and
        // 0x4 & 0x8 is 0, so nothing happens. The command is instead read when a click arrives.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonClose.setOnClickListener(mCallback154);
            this.buttonok.setOnClickListener(mCallback156);
            this.checkServer.setOnClickListener(mCallback155);
            // With this wiring, move uses id 1, buttonClose id 2, checkServer id 3 and buttonok id
            // 4.
            this.move.setOnClickListener(mCallback153);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 only dismiss the popup. Id 3 passes the checkbox and its image to the
        // command. Id 4 submits the name. A null popup or command makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // my
                PopupWindow my = mMy;
                // my != null
                boolean myJavaLangObjectNull = false;



                myJavaLangObjectNull = (my) != (null);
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



                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {


                    my.dismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                CMConfCommand command = mCommand;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    // Hands both views to the command, so this checkbox click is handled by the
                    // command rather than by the binding.
                    command.CustomCheckbox(cbSetting, imageCheck);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                CMConfCommand command = mCommand;
                // textName != null
                boolean textNameJavaLangObjectNull = false;
                // textName.getText() != null
                boolean textNameGetTextJavaLangObjectNull = false;
                // textName.getText()
                android.text.Editable textNameGetText = null;
                // my
                PopupWindow my = mMy;
                // textName
                com.jalvifen.cxel.component.EditTextField textName = null;
                // my != null
                boolean myJavaLangObjectNull = false;
                // textName.getText().toString()
                java.lang.String textNameGetTextToString = null;
                // cbSetting != null
                boolean cbSettingJavaLangObjectNull = false;
                // cbSetting.isChecked()
                boolean cbSettingIsChecked = false;
                // cbSetting
                android.widget.CheckBox cbSetting = null;



                // The name is submitted only if command, textName, its text and cbSetting are all
                // non-null. The popup is dismissed only after OnChangedName returns, so a null
                // command leaves the popup open. info is passed as read, and it may be null.
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    textName = this.textName;

                    textNameJavaLangObjectNull = (textName) != (null);
                    if (textNameJavaLangObjectNull) {


                        textNameGetText = textName.getText();

                        textNameGetTextJavaLangObjectNull = (textNameGetText) != (null);
                        if (textNameGetTextJavaLangObjectNull) {


                            textNameGetTextToString = textName.getText().toString();


                            cbSetting = this.cbSetting;

                            cbSettingJavaLangObjectNull = (cbSetting) != (null);
                            if (cbSettingJavaLangObjectNull) {


                                cbSettingIsChecked = cbSetting.isChecked();

                                // Reads the text and checked state again at the moment of the
                                // call, so it sends the values current at click time, e.g. ("Ann",
                                // true, info).
                                command.OnChangedName(textName.getText().toString(), cbSetting.isChecked(), info);


                                myJavaLangObjectNull = (my) != (null);
                                if (myJavaLangObjectNull) {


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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): my
        flag 2 (0x4L): command
        flag 3 (0x8L): null
    flag mapping end*/
}
