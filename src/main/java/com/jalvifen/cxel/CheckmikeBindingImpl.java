/*
 * Binds the Checkmike popup's three buttons to a CMConfCommand. The close button and the button in
 * slot 3 call OnMikeOff with the current info, and buttonok calls OnMike with it. After each call,
 * the PopupWindow named my is dismissed if it is set. No variable drives a view, so
 * executeBindings only attaches the three listeners on a full invalidation. Setters still set
 * dirty bits and request rebinds, and the callback reads command, info and my at tap time.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckmikeBindingImpl extends CheckmikeBinding  implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids without binding expressions to slots 4 to 6; slots 0 to 3 hold the move
        // frame that is also the root, the close button, the ok button and one other button.
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.imageAlert, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * The three listeners carry source ids 2, 3 and 1, which pick the branch in
     * _internalCallbackOnClick; the field order does not match the id order.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CheckmikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four bound views plus three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckmikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // move takes bindings[0], so the root FrameLayout is exposed as the move field.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.buttonClose.setTag(null);
        this.buttonok.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Starts the first full bind, which attaches all three click listeners in the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, the one bit that executeBindings tests.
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
        // Unknown ids leave all fields unchanged and return false.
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
        // Moves the change listener from the old info to this one at local field 0; a change it
        // reports sets bit 0x1 through onChangeInfo.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so this rebind changes no view; the
            // command is read when a button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            // Bit 0x4 is likewise untested; my is only read by the click callback, to dismiss the
            // popup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.my);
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
    private boolean onChangeInfo(CXLWrapData.ConfUserInfo Info, int fieldId) {
        switch (fieldId) {
            // A change reported for the whole info object marks it dirty and returns true, which
            // asks for a rebind; that rebind only clears the bits, because no view depends on bit
            // 0x1.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        android.widget.PopupWindow my = mMy;
        // Only a full invalidation attaches the listeners. For example, after setInfo alone the
        // flags are 0x1, and 0x1 & 0x8 = 0, so this pass changes nothing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonClose.setOnClickListener(mCallback51);
            this.buttonok.setOnClickListener(mCallback52);
            this.mboundView3.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
        // my
        android.widget.PopupWindow my = mMy;
        // command != null
        boolean commandJavaLangObjectNull = false;
        // command
        com.jalvifen.cxel.CMConfCommand command = mCommand;



        // Source id 1 is the close button, 2 is buttonok and 3 is the button in slot 3; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {

                // When command is null, the tap neither calls the command nor dismisses the popup.
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // The command runs first, and then the popup is dismissed.
                    command.OnMikeOff(info);
                    if(my!=null)
                        my.dismiss();
                }
                break;
            }
            case 2: {

                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // The ok button is the only path that calls OnMike; the other two buttons call
                    // OnMikeOff.
                    command.OnMike(info);
                    if(my!=null)
                        my.dismiss();
                }
                break;
            }
            case 3: {
                // command
                command = mCommand;
                // info
                info = mInfo;

                // Reads the current command and info again before calling, and a null command
                // skips both the call and the dismiss.
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    command.OnMikeOff(info);

                    if(my!=null)
                        my.dismiss();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): command
        flag 2 (0x4L): my
        flag 3 (0x8L): null
    flag mapping end*/
}
