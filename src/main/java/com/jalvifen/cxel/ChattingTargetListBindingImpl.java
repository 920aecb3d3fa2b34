/*
 * Binds the chat target list screen's views to three variables. An ObservableConfUserlist fills
 * the RecyclerView through CMConfMobileActivity_ChatTargetList.bindList. Taps on the image button
 * finish the atv activity, and taps on the frame call the command's OnSetChatGroupALL. Setters set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, and the click callback reads the current atv and command at tap time.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChattingTargetListBindingImpl extends ChattingTargetListBinding  implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids without binding expressions to slots 4 to 6 of the bindings array; slots 0
        // to 3 hold the root, the button, the frame and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.imageView13, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * mCallback87 and mCallback88 pass taps back with source ids 1 and 2, and that id picks the
     * branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChattingTargetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the four bound views plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChattingTargetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.listview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        // Starts the first full bind, which binds the list and attaches both click listeners in
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x8, which both masks in executeBindings include, so
                // the next pass redoes every view step.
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
        // Unknown ids leave every field unchanged and return false.
        boolean variableSet = true;
        if (BR.atv == variableId) {
            setAtv((com.jalvifen.cxel.CMConfMobileActivity_ChatTargetList) variable);
        }
        else if (BR.infos == variableId) {
            setInfos((com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtv(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ChatTargetList Atv) {
        this.mAtv = Atv;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so this rebind changes no view; the
            // atv value is only read when the button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.atv);
        super.requestRebind();
    }
    @Override
    public void setInfos(@Nullable com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist Infos) {
        // Moves the change listener from the old list to this one at local field 0, so only the
        // current list can mark infos dirty.
        updateRegistration(0, Infos);
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infos);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // Bit 0x4 also matches neither mask; the command is read only when the frame is
            // tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(CXLWrapData.ObservableConfUserlist Infos, int fieldId) {
        switch (fieldId) {
            // A change reported for the whole list marks infos dirty and returns true, so the base
            // class schedules a rebind.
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
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvifen.cxel.CMConfMobileActivity_ChatTargetList atv = mAtv;
        com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist infos = mInfos;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        // 0x9 is infos (0x1) together with the initial bit (0x8). For example, after invalidateAll
        // the flags are 0x8, and 0x8 & 0x9 = 0x8, so the list is bound here and the listeners
        // below are attached too.
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvifen.cxel.CMConfMobileActivity_ChatTargetList.bindList(this.listview, infos);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback87);
            // The FrameLayout in slot 2 becomes clickable through this listener, which has source
            // id 2.
            this.mboundView2.setOnClickListener(mCallback88);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // atv
        com.jalvifen.cxel.CMConfMobileActivity_ChatTargetList atv = null;
        // atv != null
        boolean atvJavaLangObjectNull = false;
        // command
        com.jalvifen.cxel.CMConfCommand command = null;
        // command != null
        boolean commandJavaLangObjectNull = false;


        // Source id 1 comes from the image button and id 2 from the frame; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // atv
                atv = mAtv;

                // When atv is null, the tap does nothing.
                atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {


                    atv.finish();
                }
                break;
            }
            case 2: {
                // command
                command = mCommand;

                // When command is null, the frame tap does nothing.
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    command.OnSetChatGroupALL();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): infos
        flag 1 (0x2L): atv
        flag 2 (0x4L): command
        flag 3 (0x8L): null
    flag mapping end*/
}
