/*
 * Wires the drawer's five clickable views to click listeners that forward to the bound
 * MeetingsCommand or MeetingsActivity_Room. Each listener carries a numeric source id, and
 * _internalCallbackOnClick switches on that id to pick the action, reading the current variables
 * at click time. mDirtyFlags records which inputs changed: setters and invalidateAll set bits and
 * request a rebind. executeBindings clears the flags and attaches the listeners only when the
 * invalidate-all bit is set. Because the listeners are fixed objects, changing a variable never
 * needs them reattached.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public class DrawerTabBindingImpl extends DrawerTabBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only textName and textEmail are listed because they have ids but no bindings;
        // mapBindings puts them at slots 6 and 7, after the views read from slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textName, 6);
        sViewsWithIds.put(R.id.textEmail, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DrawerTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 8 slots. The private constructor
        // below reads each view from a fixed index of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DrawerTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 4 Version, 2 imageCircleView, 1 imageClose, 5 layoutLogOut, 3
        // layoutPwChange, 7 textEmail, 6 textName, and 0 the root RelativeLayout. A local field
        // count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalvifen.component.CustomImageViewCircularShape) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once the views are captured; setRootTag then tags the root with this
        // binding so it can be found from the view later.
        this.Version.setTag(null);
        this.imageCircleView.setTag(null);
        this.imageClose.setTag(null);
        this.layoutLogOut.setTag(null);
        this.layoutPwChange.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone is enough because executeBindings tests
                // only that bit. Any pending Command or Activity bits are overwritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is queued but not yet run; the initial all-ones value
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 selects Command and id 1 selects Activity. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // variable ids: 3 = Command, 1 = Activity
        if (3 == variableId) {
            setCommand((MeetingsCommand) variable);
        }
        else if (1 == variableId) {
            setActivity((MeetingsActivity_Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable MeetingsCommand Command) {
        // The field is written before the flag is set, so a bind that sees the flag also reads the
        // new value. notifyPropertyChanged(3) informs callbacks registered for the Command
        // property.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Bit 0x1 alone reattaches no listener in executeBindings. Clicks read mCommand directly,
        // so the new command applies at once.
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MeetingsActivity_Room Activity) {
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
        // Copying and zeroing the flags under the lock means that setters called during this pass
        // mark work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeetingsCommand Command = mCommand;
        MeetingsActivity_Room Activity = mActivity;

        // Example: after construction mDirtyFlags is 0x4, so this branch runs once. A later
        // setActivity leaves 0x2, the test 0x2 & 0x4 gives 0, and no listener is set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.Version.setOnClickListener(mCallback47);
            this.imageCircleView.setOnClickListener(mCallback45);
            this.imageClose.setOnClickListener(mCallback44);
            this.layoutLogOut.setOnClickListener(mCallback48);
            this.layoutPwChange.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback44;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Version row: calls onShowVersion with the current activity, which may be null; does
            // nothing while no command is set.
            case 4: {
                // localize variables for thread safety
                // Command
                MeetingsCommand Command = mCommand;
                // Activity
                MeetingsActivity_Room Activity = mActivity;
                // Command != null
                boolean CommandJavaLangObjectNull = false;



                CommandJavaLangObjectNull = (Command) != (null);
                if (CommandJavaLangObjectNull) {




                    Command.onShowVersion(Activity);
                }
                break;
            }
            // Log out row: follows the same pattern as case 4 but passes the activity to onLogout.
            case 5: {
                // localize variables for thread safety
                // Command
                MeetingsCommand Command = mCommand;
                // Activity
                MeetingsActivity_Room Activity = mActivity;
                // Command != null
                boolean CommandJavaLangObjectNull = false;



                CommandJavaLangObjectNull = (Command) != (null);
                if (CommandJavaLangObjectNull) {




                    Command.onLogout(Activity);
                }
                break;
            }
            // Profile image: calls the activity directly, so only the activity must be set; the
            // command is not read.
            case 2: {
                // localize variables for thread safety
                // Activity
                MeetingsActivity_Room Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {




                    Activity.onProfile();
                }
                break;
            }
            // Password change row: forwards to onChangePassword with the activity, only when a
            // command is set.
            case 3: {
                // localize variables for thread safety
                // Command
                MeetingsCommand Command = mCommand;
                // Activity
                MeetingsActivity_Room Activity = mActivity;
                // Command != null
                boolean CommandJavaLangObjectNull = false;



                CommandJavaLangObjectNull = (Command) != (null);
                if (CommandJavaLangObjectNull) {




                    Command.onChangePassword(Activity);
                }
                break;
            }
            // Close image: calls OnHamburder on the activity and is skipped while no activity is
            // bound.
            case 1: {
                // localize variables for thread safety
                // Activity
                MeetingsActivity_Room Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {




                    Activity.OnHamburder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Command
        flag 1 (0x2L): Activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
