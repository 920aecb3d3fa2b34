/*
 * Holds the command, my and info variables of the whisper-call popup and maps its nine views, but
 * binds no value into any view, so executeBindings only consumes the dirty flags. Each setter sets
 * its own flag and requests a rebind. Only info is observed, through slot 0, and a whole-object
 * change on it sets flag 0x1 again. The root FrameLayout reaches the superclass as move and is
 * bindings[0].
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Whisper-call popup: the variables are stored for the caller, no view carries an expression. The
 * root (move) is found by its layout tag, the other views by id.
 */
public class WhisperCalPopupBindingImpl extends WhisperCalPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkLayout, 1);
        sViewsWithIds.put(R.id.imageAlert, 2);
        sViewsWithIds.put(R.id.MainText, 3);
        sViewsWithIds.put(R.id.CurrentRecordingText, 4);
        sViewsWithIds.put(R.id.cbSetting, 5);
        sViewsWithIds.put(R.id.imageCheck, 6);
        sViewsWithIds.put(R.id.checkboxText, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }

    public WhisperCalPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WhisperCalPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, for info. The casts follow the superclass parameter order, not the
        // slot numbers, so bindings[4] comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            );
        // move is the root here, so its layout tag is cleared through the superclass field.
        this.move.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no variable behind it, and executeBindings has no view to
                // update for it.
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
        if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.my == variableId) {
            // The my variable must be a PopupWindow; any other type fails the cast with
            // ClassCastException.
            setMy((android.widget.PopupWindow) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) variable);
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
            // Flag 0x2 here, and 0x4 in setMy, are set although no view depends on them. They only
            // make hasPendingBindings return true until the next pass.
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
    public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info) {
        // Re-registers slot 0 on the new info so that whole-object changes on it reach
        // onChangeInfo.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is info, the one observed variable.
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        // Only BR._all marks the binding dirty; other field ids return false.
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
            // The flags are cleared and nothing else happens, since no view in this layout takes a
            // bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): command
        flag 2 (0x4L): my
        flag 3 (0x8L): null
    flag mapping end*/
}
