/*
 * Binds a back button and one action button in the meetings_activity_signup2 layout to a
 * MeetingsCommand and a MeetingsActivity_Signup2. The constructor maps eleven views into the base
 * class fields and creates two click callbacks with source ids 1 and 2. It then calls
 * invalidateAll, which leaves bit 0x4 set. executeBindings clears the dirty bits and attaches both
 * listeners when that bit is present. A click either finishes the activity or passes it to the
 * command's onSingup3. Both fields are read at click time, so values set after binding still take
 * effect.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.GNE.R;

public class Signup2BindingImpl extends Signup2Binding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 hold main, mboundView1 and mboundView2, found by their binding tags. The
        // id-mapped views fill slots 3 to 10, so mapBindings needs 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topconst, 3);
        sViewsWithIds.put(R.id.layoutEventCodeDetail, 4);
        sViewsWithIds.put(R.id.imageEventCodeDetail, 5);
        sViewsWithIds.put(R.id.layoutNaver, 6);
        sViewsWithIds.put(R.id.layoutGoogle, 7);
        sViewsWithIds.put(R.id.tbID, 8);
        // The password field's id comes from the com.jalvifen.cxel R class, not from the app R class
        // used on the other lines.
        sViewsWithIds.put(com.jalvifen.cxel.R.id.tbPassword, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;

    public Signup2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one more than the highest slot, 10, which holds linearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Signup2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order; for example, layoutGoogle comes from slot 7
        // and layoutNaver from slot 6. Any change here must match the sViewsWithIds table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalvifen.cxel.component.EditTextField) bindings[8]
            , (com.jalvifen.cxel.component.EditTextField) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.main.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback38 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        mCallback39 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        // The constructor's last step sets bit 0x4, so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, the bit that triggers listener setup.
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
        // Id 3 maps to the command and id 1 to the activity, the same ids used in
        // notifyPropertyChanged. Any other id returns false.
        if (3 == variableId) {
            setCommand((com.jalvifen.meetings.MeetingsCommand) variable);
        }
        else if (1 == variableId) {
            setActivity((com.jalvifen.meetings.MeetingsActivity_Signup2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // Marks bit 0x1 for command. executeBindings sets no views from it, so the only effect
            // is a rebind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_Signup2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock. A setter that runs during the pass marks its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.meetings.MeetingsCommand command = mCommand;
        com.jalvifen.meetings.MeetingsActivity_Signup2 activity = mActivity;
        // The listeners are attached only when bit 0x4 is set, which happens through
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback38);
            this.mboundView2.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 match the callbacks built in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // activity
                com.jalvifen.meetings.MeetingsActivity_Signup2 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
            case 2: {
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;
                // activity
                com.jalvifen.meetings.MeetingsActivity_Signup2 activity = mActivity;
                // command != null
                boolean commandJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                // If no command is set, the click is ignored. The activity passed to onSingup3 may
                // be null.
                if (commandJavaLangObjectNull) {




                    command.onSingup3(activity);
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
