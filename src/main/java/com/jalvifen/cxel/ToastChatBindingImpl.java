/*
 * Binds a chat toast: the two text views follow the info variable, and the layoutview row forwards
 * taps to the command variable. setInfo registers info in observed slot 0, so a whole-object
 * change on it (BR._all) sets flag 0x1. setCommand sets 0x2 and invalidateAll sets 0x4, and each
 * of these requests a rebind. executeBindings reads the flags once and updates only the views
 * whose flags are set. The click path reads mInfo and mCommand at the moment of the tap.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Chat toast: the title shows info.strUserName(), the message info.strMessage(). A tap on the
 * layoutview passes info to command.onClickchat. The four views are found by id, the root by its
 * layout tag.
 */
public class ToastChatBindingImpl extends ToastChatBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatimg, 1);
        sViewsWithIds.put(R.id.layoutview, 2);
        sViewsWithIds.put(R.id.tbMessage, 3);
        sViewsWithIds.put(R.id.tbTitle, 4);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback200;

    public ToastChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToastChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: info is observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback200 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback200 is built, because the 0x4 pass attaches that listener to
        // layoutview.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone still refreshes the texts: the text block tests 0x5, and 0x4 &
                // 0x5 = 0x4, which is non-zero.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than command and info, so the caller learns this layout
        // has no such variable.
        if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.info == variableId) {
            // The cast throws ClassCastException if the object is not a Chatinfo.
            setInfo((com.jalvifen.cxel.Chatinfo) variable);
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
            // 0x2 matches neither mask in executeBindings (0x2 & 0x5 = 0 and 0x2 & 0x4 = 0), so a
            // new command rebinds no view. The click handler reads mCommand at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.jalvifen.cxel.Chatinfo Info) {
        // Moves the slot-0 observation to the new info before storing it, so changes on the old
        // object no longer mark this binding dirty.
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
                // Slot 0 is the only registered slot, so any other id reports no change.
                return onChangeInfo((com.jalvifen.cxel.Chatinfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.Chatinfo Info, int fieldId) {
        // Only a whole-object notification counts. A change reported for a single field id returns
        // false and leaves the texts as they are.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets setters on other threads mark new
            // work for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoStrMessage = null;
        java.lang.String infoStrUserName = null;
        // Read once so both texts come from the same info object even if setInfo runs during the
        // pass.
        com.jalvifen.cxel.Chatinfo info = mInfo;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null info both strings stay null, and both text views are set to null.
                if (info != null) {
                    // read info.strMessage()
                    infoStrMessage = info.strMessage();
                    // read info.strUserName()
                    infoStrUserName = info.strUserName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.layoutview.setOnClickListener(mCallback200);
        }
        // Example: after setInfo the flags are 0x1, and 0x1 & 0x5 = 0x1, so only this block runs
        // and the click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbMessage, infoStrMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbTitle, infoStrUserName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // command != null
        boolean commandJavaLangObjectNull = false;
        // info
        com.jalvifen.cxel.Chatinfo info = mInfo;
        // command
        com.jalvifen.cxel.CMConfCommand command = mCommand;



        // Without a command the tap does nothing; info may still be null and is passed on as it
        // is.
        commandJavaLangObjectNull = (command) != (null);
        if (commandJavaLangObjectNull) {



            command.onClickchat(info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): command
        flag 2 (0x4L): null
    flag mapping end*/
}
