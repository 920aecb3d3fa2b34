/*
 * Binds the popup layout's views to three variables and routes two clicks. The constructor maps 11
 * views from the root, stores them in the base-class fields, creates two click relays numbered 1
 * and 2, and marks the whole binding dirty. Setters and observed changes OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes those bits and clears them under the same lock.
 * Only the full-rebind bit 0x8 attaches the listeners, so clicks on checkLayout and buttonclose
 * reach _internalCallbackOnClick, which reads mCommand or mMy at the moment of the click.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupBindingImpl extends PopupBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3–10 of the bindings array; slots 0–2 are filled with views not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageAlert, 3);
        sViewsWithIds.put(R.id.MainText, 4);
        sViewsWithIds.put(R.id.SubText, 5);
        sViewsWithIds.put(R.id.cbSetting, 6);
        sViewsWithIds.put(R.id.imageCheck, 7);
        sViewsWithIds.put(R.id.checkboxText, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.buttonok, 10);
    }
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;

    public PopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each indexed view including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange uses for info.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            );
        // These three views are absent from sViewsWithIds; their tags are cleared after mapping so
        // the views keep no leftover tag.
        this.buttonclose.setTag(null);
        this.checkLayout.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick: 1 is checkLayout, 2 is
        // buttonclose.
        mCallback92 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first executeBindings pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the initial all-ones value with only the
                // full-rebind bit.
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
        // Any id other than info, command or my returns false and sets nothing.
        if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.my == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info) {
        // Unlike the other setters, this one only stores the value, with no dirty bit and no
        // rebind request.
        this.mInfo = Info;
    }
    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // Bit 0x2 marks command; executeBindings applies no view change for it, because the
            // click handler fetches mCommand when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; per-property notifications
        // return false.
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
        // Copying and resetting under the lock means bits a setter adds during binding survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        android.widget.PopupWindow my = mMy;

        // Example: after construction mDirtyFlags is 0x8, so the listeners are set once; a later
        // setCommand adds only 0x2, which does not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonclose.setOnClickListener(mCallback93);
            this.checkLayout.setOnClickListener(mCallback92);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean commandJavaLangObjectNull = false;
        boolean myJavaLangObjectNull = false;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        android.widget.PopupWindow my = mMy;

        // Case 1 passes the checkbox and check image to the command; case 2 dismisses the popup. A
        // null command or popup makes that click do nothing.
        switch(sourceId) {
            case 1: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {
                    command.CustomCheckbox(cbSetting,imageCheck);
                }
                break;
            }
            case 2: {
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {
                    my.dismiss();
                }
                break;
            }
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
