/*
 * Connects the consent popup's views to its variables. The constructor locates twelve views,
 * clears their binding tags and schedules a first binding pass. Each setter stores its variable,
 * but only setCommand also marks a dirty bit and requests a rebind. executeBindings takes and
 * clears the dirty bits under a lock and, when bit 0x8 is set, attaches one click listener to
 * checkLayout. A click there reads the current command and, if one is set, hands it cbSetting and
 * imageCheck. All dirty bits live in one long guarded by synchronized(this).
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecordPopupBindingImpl extends RecordPopupBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root FrameLayout
        // and checkLayout) are absent because mapBindings finds them by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageAlert, 2);
        sViewsWithIds.put(R.id.MainText, 3);
        sViewsWithIds.put(R.id.SubText, 4);
        sViewsWithIds.put(R.id.CurrentRecordingText, 5);
        sViewsWithIds.put(R.id.cbSetting, 6);
        sViewsWithIds.put(R.id.imageCheck, 7);
        sViewsWithIds.put(R.id.checkboxText, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.buttonok, 10);
        sViewsWithIds.put(R.id.buttonclose, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback106;

    public RecordPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 and 1 are found by tag, and 2 to 11 come from sViewsWithIds,
        // so for example R.id.buttonok lands at index 10 and becomes the buttonok argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecordPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and onFieldChange handles only local field
        // 0 (info).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.checkLayout.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so every other pending bit is dropped and only 0x8
                // remains for the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, so this stays true from a setter or invalidateAll until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than info, command or my returns false, so the caller can tell the variable
        // is not part of this layout. A value of the wrong type for a known id fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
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
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mInfo = Info;
    }

    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // Bit 0x2 marks command, but only bit 0x8 attaches the listener. The listener does not
            // need to be attached again here, because the click handler reads mCommand afresh on
            // every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }

    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is info, and any other id is reported as unchanged.
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true, while a change
            // to a single property of info returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means that bits set by a setter
            // while the views are being updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.CMConfCommand command = mCommand;

        // True on the first pass after the constructor's invalidateAll (flags 0x8) and after any
        // later invalidateAll. A pass triggered only by setCommand carries 0x2 and skips this
        // step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkLayout.setOnClickListener(mCallback106);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // command != null
        boolean commandJavaLangObjectNull = false;
        // command
        com.jalvifen.cxel.CMConfCommand command = mCommand;



        commandJavaLangObjectNull = (command) != (null);
        if (commandJavaLangObjectNull) {


            // With no command set, a click on checkLayout does nothing.
            command.CustomCheckbox(cbSetting, imageCheck);
        }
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
