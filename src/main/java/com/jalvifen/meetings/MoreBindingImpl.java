/*
 * Binds the meetings_menu_more popup. The constructor picks views out of the inflated hierarchy,
 * creates five click listeners and calls invalidateAll; its 0x8 bit makes the first
 * executeBindings attach those listeners to move, layoutSettings and the LinearLayouts mboundView2
 * to mboundView4. A click reaches _internalCallbackOnClick with the listener's id: ids 2 to 5 each
 * call one MeetingsCommand action with mAtv and then dismiss the mMy popup, and id 1 only
 * dismisses it. Handlers read the fields at click time, so setters take effect on the next click.
 * Every access to mDirtyFlags after construction happens inside synchronized(this).
 */
package com.jalvifen.meetings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener;
import com.jalviFen.curix.GNE.R;

public class MoreBindingImpl extends MoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.move2, 5);
        sViewsWithIds.put(R.id.textViewSpeakerRight, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback30;

    public MoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 slots, indices 0 to 6, one for each index used below.
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding registers no observables. Slot 1 becomes
        // layoutSettings and slot 0 becomes move.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each captured view's tag is reset to null; setRootTag then associates this binding with
        // root.
        this.layoutSettings.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 5);
        // Runs last, once every listener exists, because the rebind it requests attaches them. It
        // also replaces the all-ones initial mDirtyFlags with just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are dropped; 0x8 is the only
                // bit executeBindings acts on.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching any field, so the caller learns the variable
        // is not used here. A value of the wrong type fails the cast.
        if (9 == variableId) {
            setMy((PopupWindow) variable);
        }
        else if (3 == variableId) {
            setCommand((MeetingsCommand) variable);
        }
        else if (2 == variableId) {
            setAtv((MeetingsBaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMy(@Nullable PopupWindow My) {
        // The dirty bit set here does not change any view, because executeBindings ignores 0x1,
        // 0x2 and 0x4; the new value is picked up by the next click.
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable MeetingsCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAtv(@Nullable MeetingsBaseActivity Atv) {
        this.mAtv = Atv;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
            // Copies and clears the flags under the lock, so a concurrent setter either lands
            // before the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // my
        android.widget.PopupWindow my = mMy;
        // command
        com.jalvifen.meetings.MeetingsCommand command = mCommand;
        // atv
        com.jalvifen.meetings.MeetingsBaseActivity atv = mAtv;

        // Only a full invalidation installs listeners, so they are attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutSettings.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback30);
            this.move.setOnClickListener(mCallback26);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 5, from mboundView4: runs onShowOsl with the current mAtv, which may be null,
            // then dismisses the popup. Both steps sit inside the command check, so with no
            // command the click does nothing.
            case 5: {
                // atv
                com.jalvifen.meetings.MeetingsBaseActivity atv = mAtv;
                // command != null
                boolean commandJavaLangObjectNullBoolean = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;


                commandJavaLangObjectNullBoolean = (command) != (null);
                if (commandJavaLangObjectNullBoolean) {


                    command.onShowOsl(atv);



                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            // Source 4, from mboundView3: same pattern, calling onShowVersion.
            case 4: {
                // atv
                com.jalvifen.meetings.MeetingsBaseActivity atv = mAtv;
                // command != null
                boolean commandJavaLangObjectNullBoolean = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;


                commandJavaLangObjectNullBoolean = (command) != (null);
                if (commandJavaLangObjectNullBoolean) {


                    command.onShowVersion(atv);



                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            // Source 3, from mboundView2: same pattern, calling onSingup1.
            case 3: {
                // atv
                com.jalvifen.meetings.MeetingsBaseActivity atv = mAtv;
                // command != null
                boolean commandJavaLangObjectNullBoolean = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;


                commandJavaLangObjectNullBoolean = (command) != (null);
                if (commandJavaLangObjectNullBoolean) {


                    command.onSingup1(atv);



                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            // Source 2, from layoutSettings: same pattern, calling onServerSettings.
            case 2: {
                // atv
                com.jalvifen.meetings.MeetingsBaseActivity atv = mAtv;
                // command != null
                boolean commandJavaLangObjectNullBoolean = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;


                commandJavaLangObjectNullBoolean = (command) != (null);
                if (commandJavaLangObjectNullBoolean) {


                    command.onServerSettings(atv);



                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            // Source 1, from move: dismisses the popup whether or not mCommand is set.
            case 1: {
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {


                    my.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): my
        flag 1 (0x2L): command
        flag 2 (0x4L): atv
        flag 3 (0x8L): null
    flag mapping end*/
}
