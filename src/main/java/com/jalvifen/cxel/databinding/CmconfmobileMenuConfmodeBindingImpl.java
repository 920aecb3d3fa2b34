/*
 * Attaches click listeners to four views of the cmconfmobile_menu_confmode layout and routes each
 * click through one dispatcher. The constructor maps a five-slot view array, tags views, builds
 * four OnClickListener objects with ids 1 to 4 and calls invalidateAll. That sets bit 0x8, which
 * makes executeBindings set the listeners. setMy and setCommand mark bits 0x1 and 0x2, which
 * executeBindings does not test. The dispatcher reads mMy and mCommand when a click happens, then
 * either only dismisses the popup or passes a fixed number to command.OnSetConfMode and dismisses
 * afterwards.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.CMConfCommand;
import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;
import com.jalvifen.cxel.R;

/**
 * Implements the Listener callback so that each of the four OnClickListener objects reports its
 * click here, together with its id.
 */
public class CmconfmobileMenuConfmodeBindingImpl extends CmconfmobileMenuConfmodeBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // move2 has an id but no binding role, so it takes slot 4, which the constructor casts as
        // move2.
        sViewsWithIds.put(R.id.move2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback171;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback170;
    // dirty flags: 0x1 my, 0x2 command, 0x8 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CmconfmobileMenuConfmodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root move, 1 whiteboard, 2 weburl, 3 the private mboundView3, and 4
        // move2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CmconfmobileMenuConfmodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        // mboundView3 and whiteboard both get the string tag "1", while the tags of move and
        // weburl are cleared.
        this.mboundView3.setTag("1");
        this.move.setTag(null);
        this.weburl.setTag(null);
        this.whiteboard.setTag("1");
        setRootTag(root);
        // listeners
        mCallback173 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback171 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback172 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback170 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all bit is 0x8 here; assigning it rather than ORing drops any pending
                // 0x1 or 0x2 bits, which executeBindings ignores anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the mask, and again after setMy or setCommand.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the id to its typed setter and returns false for an unknown id; a value of the
        // wrong type makes its cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.my == variableId) {
            setMy((PopupWindow) variable);
        }
        else if (BR.command == variableId) {
            setCommand((CMConfCommand) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((CMConfMobileActivity_ConfMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the popup, sets bit 0x1, notifies listeners of BR.my and requests a rebind; the
     * dispatcher picks the new value up on the next click.
     */
    public void setMy(@Nullable PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }
    /**
     * Stores the command, sets bit 0x2 and notifies listeners of BR.command; OnSetConfMode calls
     * go to whatever object is stored when the click happens.
     */
    public void setCommand(@Nullable CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    /**
     * Stores the activity without setting a dirty bit, notifying listeners of BR.activity or
     * requesting a rebind.
     */
    public void setActivity(@Nullable CMConfMobileActivity_ConfMain Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter running at the same time sets its
        // bit in the fresh mask.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupWindow my = mMy;
        CMConfCommand command = mCommand;
        // Listeners are set only on the full rebind triggered by invalidateAll, and they stay on
        // their views afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback173);
            this.move.setOnClickListener(mCallback170);
            this.weburl.setOnClickListener(mCallback172);
            this.whiteboard.setOnClickListener(mCallback171);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // my
        PopupWindow my = mMy;
        // command.OnSetConfMode(3)
        boolean commandOnSetConfMode3CommandJavaLangObjectNull = false;
        // command
        CMConfCommand command = mCommand;
        // my.dismiss()
        boolean myDismissMyJavaLangObjectNull = false;
        // command.OnSetConfMode(5)
        boolean commandOnSetConfMode5CommandJavaLangObjectNull = false;
        // my.dismiss()
        boolean myDismissMyJavaLangObjectNull_1 = false;
        // command.OnSetConfMode(2)
        boolean commandOnSetConfMode2CommandJavaLangObjectNull = false;
        // my.dismiss()
        boolean myDismissMyJavaLangObjectNull_2 = false;
        // my.dismiss()
        boolean myDismissMyJavaLangObjectNull_3 = false;



        // By id: 1 (move) only dismisses; 2 (whiteboard) calls OnSetConfMode(5), 3 (weburl)
        // OnSetConfMode(2) and 4 (mboundView3) OnSetConfMode(3), each then dismissing the popup
        // when my is non-null.
        switch(sourceId) {
            case 1: {
                // my.dismiss()
                myDismissMyJavaLangObjectNull_2 = (my) != (null);
                if (myDismissMyJavaLangObjectNull_2) {


                    my.dismiss();
                }
                break;
            }
            case 2: {
                // command.OnSetConfMode(5)
                commandOnSetConfMode5CommandJavaLangObjectNull = (command) != (null);
                // my.dismiss()
                myDismissMyJavaLangObjectNull_1 = (my) != (null);
                // Dismissal sits inside the command check, so with a null command a click on ids 2
                // to 4 does nothing and leaves the popup open.
                if (commandOnSetConfMode5CommandJavaLangObjectNull) {


                    command.OnSetConfMode(5);
                    if (myDismissMyJavaLangObjectNull_1) {


                        my.dismiss();
                    }
                }
                break;
            }
            case 3: {
                // command.OnSetConfMode(2)
                commandOnSetConfMode2CommandJavaLangObjectNull = (command) != (null);
                // my.dismiss()
                myDismissMyJavaLangObjectNull = (my) != (null);
                if (commandOnSetConfMode2CommandJavaLangObjectNull) {


                    command.OnSetConfMode(2);
                    if (myDismissMyJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            case 4: {
                // command.OnSetConfMode(3)
                commandOnSetConfMode3CommandJavaLangObjectNull = (command) != (null);
                // my.dismiss()
                myDismissMyJavaLangObjectNull_3 = (my) != (null);
                if (commandOnSetConfMode3CommandJavaLangObjectNull) {


                    command.OnSetConfMode(3);
                    if (myDismissMyJavaLangObjectNull_3) {


                        my.dismiss();
                    }
                }
                break;
            }
        }
    }
}
