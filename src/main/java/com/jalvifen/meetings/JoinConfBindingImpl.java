/*
 * Wires the join-conference view's three clickable views to the activity: the root and the image
 * button hide the keyboard and close the activity, and the linear layout at index 2 calls
 * OnClickPin. No observable is registered and no view shows data, so executeBindings only attaches
 * the three listeners on a full refresh. Each listener carries a source id that
 * _internalCallbackOnClick uses to choose the action. The activity is read when the click happens,
 * so it can be set after the listeners are attached.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.GNE.R;

public class JoinConfBindingImpl extends JoinConfBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions, so they take indices 3 to 7 after the bound
        // views at 0 to 2.
        sViewsWithIds.put(R.id.move2, 3);
        sViewsWithIds.put(R.id.input1, 4);
        sViewsWithIds.put(R.id.textPin1, 5);
        sViewsWithIds.put(R.id.textPin2, 6);
        sViewsWithIds.put(R.id.textPin3, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public JoinConfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root frame layout move, 1 the image button, 2 the linear layout, and 3
        // to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JoinConfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit executeBindings tests, so only this call attaches the
                // listeners.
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
        // Id 3 sets the command, 1 the activity and 13 the view model; other ids return false.
        if (3 == variableId) {
            setCommand((com.jalvifen.meetings.MeetingsCommand) variable);
        }
        else if (1 == variableId) {
            setActivity((com.jalvifen.meetings.MeetingsActivity_JoinConf) variable);
        }
        else if (13 == variableId) {
            setViewmodel((com.jalvifen.meetings.MeetingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command) {
        // Command and view model are only stored; no expression reads them, so no bit or rebind
        // follows.
        this.mCommand = Command;
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_JoinConf Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 requests a pass, but executeBindings acts only on 0x8, so nothing is
            // re-attached; clicks pick up the new activity by reading mActivity directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalvifen.meetings.MeetingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot exists, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.meetings.MeetingsActivity_JoinConf activity = mActivity;

        // For example, after setActivity alone the mask is 0x2, and 0x2 & 0x8 is 0, so the
        // listeners stay as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback76);
            this.mboundView2.setOnClickListener(mCallback77);
            this.move.setOnClickListener(mCallback75);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Activity != null
                boolean activityJavaLangObjectNull = false;
                // Activity
                com.jalvifen.meetings.MeetingsActivity_JoinConf activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Hides the keyboard and then closes the activity; case 2 repeats the same
                    // steps for the image button.
                    activity.keyboardhide();
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Activity != null
                boolean activityJavaLangObjectNull = false;
                // Activity
                com.jalvifen.meetings.MeetingsActivity_JoinConf activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.keyboardhide();
                    activity.finish();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Activity != null
                boolean activityJavaLangObjectNull = false;
                // Activity
                com.jalvifen.meetings.MeetingsActivity_JoinConf activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The linear layout's click goes to OnClickPin instead of closing the screen;
                    // with no activity set the click is ignored.
                    activity.OnClickPin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): Activity
        flag 3 (0x8L): null
    flag mapping end*/
}
