/*
 * Concrete binding for the change-password layout that turns three clicks into actions on a
 * PopupWindow and a MeetingsCommand. The constructor maps the inflated views into an eight-slot
 * array, creates three click callbacks numbered 1 to 3 and marks everything dirty. The first
 * executeBindings then attaches those callbacks to the root frame, the image button and the plain
 * button. setMy and setCommand only store the variable and set a bit, because no view content
 * depends on them: _internalCallbackOnClick reads mMy and mCommand at click time.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public class ChangePasswordBindingImpl extends ChangePasswordBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by ID are mapped to their slots in the bindings array, giving slots 3 to
        // 7. Slots 0 to 2 (the root frame and the two buttons) are found through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move2, 3);
        sViewsWithIds.put(R.id.topconst, 4);
        sViewsWithIds.put(R.id.tbNewPassword, 5);
        sViewsWithIds.put(R.id.tbNewPasswordDoubleCheck, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, which are used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalvifen.cxel.component.EditTextField) bindings[5]
            , (com.jalvifen.cxel.component.EditTextField) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        // Clears the mapping tags once each view is held in a field; setRootTag then ties the root
        // view to this binding.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        // Called only after all three callbacks exist, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any my or command bit; nothing is lost,
                // since executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whichever bit caused it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 3 are the ids that setMy and setCommand report through notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (9 == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else if (3 == variableId) {
            setCommand((com.jalvifen.meetings.MeetingsCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            // The 0x1 bit is recorded, but executeBindings has no step for it, so the requested
            // rebind leaves the views unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.PopupWindow my = mMy;
        com.jalvifen.meetings.MeetingsCommand command = mCommand;
        // Only the 0x4 bit from invalidateAll attaches listeners. For example, setCommand alone
        // leaves the flags at 0x2, and this pass changes nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView2.setOnClickListener(mCallback36);
            this.move.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both variables are read when the click happens, so a popup or command set after the last
        // bind is still the one used.
        com.jalvifen.meetings.MeetingsCommand command = mCommand;
        android.widget.PopupWindow my = mMy;
        // my != null
        boolean myJavaLangObjectNull = false;
        // command != null
        boolean commandJavaLangObjectNull = false;



        switch(sourceId) {
            // Case 1 (root frame) and case 2 (image button) both close the popup; with no popup
            // set, the click does nothing.
            case 1: {
                // my != null
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {



                    my.dismiss();
                }
                break;
            }
            case 2: {
                // my != null
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {



                    my.dismiss();
                }
                break;
            }
            case 3: {
                // command != null
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {



                    // Passes both password fields and the popup straight to the command. The call
                    // is skipped only when command is null; a null popup is still passed on.
                    command.onChanged(this.tbNewPassword, this.tbNewPasswordDoubleCheck, my);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): my
        flag 1 (0x2L): command
        flag 2 (0x4L): null
    flag mapping end*/
}
