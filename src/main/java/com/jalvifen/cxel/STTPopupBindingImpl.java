/*
 * Connects the STT popup's views to its variables. The constructor finds eleven views, clears
 * their binding tags and schedules a first pass with bit 0x8. That pass attaches one click
 * listener to checkLayout, and a click reads the current command and hands it cbSetting and
 * imageCheck. setCommand marks bit 0x2 and requests a rebind, while the other setters only store
 * their values. All dirty state is one long guarded by synchronized(this).
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class STTPopupBindingImpl extends STTPopupBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 (the root FrameLayout and checkLayout) are absent from this map because
        // mapBindings finds them by binding tag.
        sViewsWithIds.put(R.id.imageAlert, 2);
        sViewsWithIds.put(R.id.MainText, 3);
        sViewsWithIds.put(R.id.SubText, 4);
        sViewsWithIds.put(R.id.cbSetting, 5);
        sViewsWithIds.put(R.id.imageCheck, 6);
        sViewsWithIds.put(R.id.checkboxText, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.buttonok, 9);
        sViewsWithIds.put(R.id.buttonclose, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback174;

    public STTPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 and 1 are found by tag, and 2 to 10 come from this map, so for
        // example R.id.buttonclose lands at index 10 and buttonok at index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private STTPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and onFieldChange handles only field 0
        // (info).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.checkLayout.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, which is the only bit executeBindings acts
                // on.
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
        if (BR.info == variableId) {
            // An unknown id leaves variableSet false, so the caller learns that this layout has no
            // such variable. A value of the wrong type for a known id fails at the cast.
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
            // Bit 0x2 does not trigger attaching the listener again, because the click handler
            // reads mCommand on every click anyway.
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
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of info sets bit 0x1 and reports a change.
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
            // Taking a snapshot and clearing it under the lock keeps bits that setters add during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.CMConfCommand command = mCommand;

        // Set after any invalidateAll, including the constructor's. A pass caused only by
        // setCommand (0x2) skips this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkLayout.setOnClickListener(mCallback174);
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


            // With mCommand null, a click on checkLayout does nothing.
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
