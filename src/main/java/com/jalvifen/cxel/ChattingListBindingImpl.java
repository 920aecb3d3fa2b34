/*
 * Binds the chat list screen's views to its variables. An ObservableChatMap fills the RecyclerView
 * through CMConfMobileActivity_WhisperChatList.bindList, and a tap on the image button finishes
 * the atv activity. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * are set. The infos object is watched as local field 0, so any change it reports marks it dirty
 * again.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChattingListBindingImpl extends ChattingListBinding  implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 3 to 5 of the bindings array, so
        // mapBindings can find them; slots 0 to 2 hold the root, the button and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.imageView13, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Passes taps back to _internalCallbackOnClick with source id 1, and that method reads mAtv at
     * the moment of the tap.
     */
    private final android.view.View.OnClickListener mCallback89;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChattingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three bound views plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChattingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the infos object at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.listview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Starts the first full bind, which binds the list and attaches the click listener in the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x8 alone, the "null" flag in the map
                // below; both masks in executeBindings include 0x8, so a full invalidation redoes
                // the list bind and the listener.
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
        // Returns false for ids this layout does not use, so the caller can tell the variable was
        // not applied.
        if (BR.atv == variableId) {
            setAtv((com.jalvifen.cxel.CMConfMobileActivity_WhisperChatList) variable);
        }
        else if (BR.infos == variableId) {
            setInfos((com.jalvifen.cxel.CXLWrapData.ObservableChatMap) variable);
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
    public void setAtv(@Nullable com.jalvifen.cxel.CMConfMobileActivity_WhisperChatList Atv) {
        this.mAtv = Atv;
        synchronized(this) {
            // Neither mask in executeBindings tests bit 0x2, so a rebind caused by this setter
            // changes no view; the click callback reads mAtv directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.atv);
        super.requestRebind();
    }
    @Override
    public void setInfos(@Nullable com.jalvifen.cxel.CXLWrapData.ObservableChatMap Infos) {
        // Moves the change listener from the previous map to this one at local field 0, so
        // onFieldChange only hears from the current map.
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
        // Only stores the command; it sets no bit and requests no rebind, and neither
        // executeBindings nor the click callback in this class reads it.
        this.mCommand = Command;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((com.jalvifen.cxel.CXLWrapData.ObservableChatMap) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(CXLWrapData.ObservableChatMap Infos, int fieldId) {
        switch (fieldId) {
            // A change reported for the whole object marks infos dirty; returning true tells the
            // base class a rebind is needed.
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
            // Copying and clearing under the lock means that a setter running during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvifen.cxel.CMConfMobileActivity_WhisperChatList atv = mAtv;
        com.jalvifen.cxel.CXLWrapData.ObservableChatMap infos = mInfos;
        // 0x9 is infos (0x1) together with the initial bit (0x8). For example, after setInfos
        // alone the flags are 0x1, and 0x1 & 0x9 = 1, so the list is rebound while the listener
        // step below is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvifen.cxel.CMConfMobileActivity_WhisperChatList.bindList(this.listview, infos);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, since the listener object is final and never
            // changes.
            this.mboundView1.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // atv
        com.jalvifen.cxel.CMConfMobileActivity_WhisperChatList atv = mAtv;
        // atv != null
        boolean atvJavaLangObjectNull = false;



        // When atv is null, the tap does nothing.
        atvJavaLangObjectNull = (atv) != (null);
        if (atvJavaLangObjectNull) {


            atv.finish();
        }
    }

    /* flag mapping
        flag 0 (0x1L): infos
        flag 1 (0x2L): atv
        flag 2 (0x4L): command
        flag 3 (0x8L): null
    flag mapping end*/
}
