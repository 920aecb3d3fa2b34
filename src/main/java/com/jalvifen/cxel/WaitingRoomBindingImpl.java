/*
 * Connects the waiting-room layout to its activity by making two views clickable. The public
 * constructor gathers the layout's views into an eight-slot array and hands them to the base
 * class. It then creates two click listeners whose source ids (2 and 1) pick the branch in
 * _internalCallbackOnClick. invalidateAll sets the one dirty bit that executeBindings acts on, so
 * both listeners are attached on the first rebind. Each click reads the current activity, so the
 * activity can be set or replaced after binding; with no activity set, a click does nothing.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.cxel.generated.callback.OnClickListener;

public class WaitingRoomBindingImpl extends WaitingRoomBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are found by view id; slots 0 to 2 are not listed here and are the root,
        // mboundView1 and chatAdmin, which the constructor reads from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topconst, 3);
        sViewsWithIds.put(R.id.titlelogo, 4);
        sViewsWithIds.put(R.id.imgPassword, 5);
        sViewsWithIds.put(R.id.tbTitle, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback66;

    public WaitingRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must be the highest slot index plus one, because the private constructor reads
        // slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WaitingRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.chatAdmin.setTag(null);
        this.main.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 2);
        // Source id 2 leads to onClickchat and 1 to OnLeaveWaitingRoom through the switch in
        // _internalCallbackOnClick, so these ids and those cases must stay in step.
        mCallback66 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 0x4, the bit executeBindings
                // needs to attach both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setActivity, even though only 0x4
            // changes any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false so the caller can tell this layout has no such
        // variable.
        if (BR.command == variableId) {
            setCommand((CMConfCommand) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_WaitingRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable CMConfCommand Command) {
        // Only stores the value; unlike setActivity it sets no dirty bit and requests no rebind.
        this.mCommand = Command;
    }

    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_WaitingRoom Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed; executeBindings clears it without touching
            // views, because the click handler reads mActivity at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.CMConfMobileActivity_WaitingRoom activity = mActivity;
        // Only bit 0x4, set by invalidateAll, attaches the listeners; a pass started by
        // setActivity alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.chatAdmin.setOnClickListener(mCallback67);
            this.mboundView1.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalvifen.cxel.CMConfMobileActivity_WaitingRoom activity = mActivity;



        switch(sourceId) {
            // Source id 2 comes from the listener on chatAdmin.
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.onClickchat();
                }
                break;
            }
            // Source id 1 comes from the listener on mboundView1, the layout held at slot 1.
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.OnLeaveWaitingRoom();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): command
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
