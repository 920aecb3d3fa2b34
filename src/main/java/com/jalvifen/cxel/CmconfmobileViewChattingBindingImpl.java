/*
 * Binds the chat screen's views, wires three click listeners and keeps a RecyclerView in step with
 * a ChatInfoList and its list field. Setters and observer callbacks record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and applies only the matching view updates. Clicks pass through OnClickListener
 * objects built with ids 1 to 3 and reach _internalCallbackOnClick, which reads the current atv or
 * infos when the tap happens.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CmconfmobileViewChattingBindingImpl extends CmconfmobileViewChattingBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get slots 5 to 10 in the bindings array;
        // slots 0 to 4 hold the root and the views with listeners or bound values, so mapBindings
        // is asked for 11 slots.
        sViewsWithIds.put(R.id.tbTitle, 5);
        sViewsWithIds.put(R.id.imageView11, 6);
        sViewsWithIds.put(R.id.tvid, 7);
        sViewsWithIds.put(R.id.tvmsg, 8);
        sViewsWithIds.put(R.id.ivdown, 9);
        sViewsWithIds.put(R.id.tbMessage, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final com.jalvifen.cxel.component.PresedImageButton mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public CmconfmobileViewChattingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CmconfmobileViewChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for infos and slot 1 for infos.list,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.downmsg.setTag(null);
        this.listview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.jalvifen.cxel.component.PresedImageButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 calls
        // atv.finish(), 2 calls atv.onClickLastMsg(), 3 sends the message. Field names and ids do
        // not line up, since mCallback11 has id 3.
        mCallback9 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        // Starts the first rebind with flag 0x10. This replaces the all-ones initial value of
        // mDirtyFlags, and it makes executeBindings both attach the listeners and bind the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone refreshes everything here, because both view-update masks in
                // executeBindings (0x13 and 0x10) include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x8 from setAtv, which no view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; a wrongly typed value for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.infos == variableId) {
            setInfos((com.jalvifen.cxel.ChatInfoList) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.atv == variableId) {
            setAtv((com.jalvifen.cxel.CMConfMobileActivity_Chatting2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfos(@Nullable com.jalvifen.cxel.ChatInfoList Infos) {
        // Registering in slot 0 makes later change events from this ChatInfoList arrive in
        // onFieldChange with localFieldId 0.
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
        // Only stored: no dirty bit, notification or rebind follows, since neither executeBindings
        // nor any click handler reads mCommand.
        this.mCommand = Command;
    }
    @Override
    public void setAtv(@Nullable com.jalvifen.cxel.CMConfMobileActivity_Chatting2 Atv) {
        // Bit 0x8 queues a rebind, but executeBindings has no branch for it; the value matters
        // only when a click reads mAtv.
        this.mAtv = Atv;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.atv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for infos and 1 for infos.list;
        // returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((com.jalvifen.cxel.ChatInfoList) object, fieldId);
            case 1 :
                return onChangeInfosList((com.jalvifen.cxel.component.ObservableArrayListEx<com.jalvifen.cxel.Chatinfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(com.jalvifen.cxel.ChatInfoList object, int fieldId) {
        // Only a whole-object change (BR._all) marks infos dirty; a change to a single named
        // property returns false and leaves the list binding alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfosList(com.jalvifen.cxel.component.ObservableArrayListEx<com.jalvifen.cxel.Chatinfo> InfosList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags as one locked step means bits a setter sets during
            // this pass are kept for the next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.ChatInfoList infos = mInfos;
        com.jalvifen.cxel.CMConfMobileActivity_Chatting2 atv = mAtv;
        com.jalvifen.cxel.component.ObservableArrayListEx<com.jalvifen.cxel.Chatinfo> infosList = null;

        // 0x13 covers infos, infos.list and the first pass. Example: setInfos(x) sets 0x1, and 0x1
        // & 0x13 is nonzero, so x.list is read again, re-registered and handed to the list view,
        // while the listeners (0x10) are left as they are.
        if ((dirtyFlags & 0x13L) != 0) {



                if (infos != null) {
                    // read Infos.list
                    infosList = infos.list;
                }
                // Re-registering slot 1 moves observation to the list now held by infos, so that
                // list's whole-object changes come back as flag 0x2.
                updateRegistration(1, infosList);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.downmsg.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs on the same mask as the read above, so the list view is rebound whenever infos,
            // its list or the first pass is dirty; ListBinder gets null when infos is null.
            ListBinder.bindList(this.listview, infosList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // Atv
                com.jalvifen.cxel.CMConfMobileActivity_Chatting2 atv = mAtv;
                // Atv != null
                boolean atvJavaLangObjectNull = false;



                atvJavaLangObjectNull = (atv) != (null);
                // A click before setAtv, or after atv is set to null, does nothing.
                if (atvJavaLangObjectNull) {



                    atv.onClickLastMsg();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Infos
                com.jalvifen.cxel.ChatInfoList infos = mInfos;
                // Infos != null
                boolean infosJavaLangObjectNull = false;



                infosJavaLangObjectNull = (infos) != (null);
                // Hands the tbMessage view itself, not a string, to sendMessage; with no infos set
                // the click does nothing.
                if (infosJavaLangObjectNull) {




                    infos.sendMessage(tbMessage);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Atv
                com.jalvifen.cxel.CMConfMobileActivity_Chatting2 atv = mAtv;
                // Atv != null
                boolean atvJavaLangObjectNull = false;



                atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {



                    atv.finish();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infos
        flag 1 (0x2L): infos.list
        flag 2 (0x4L): command
        flag 3 (0x8L): atv
        flag 4 (0x10L): null
    flag mapping end*/
}
