/*
 * Binds the views of a four-button layout to a MeetingsCommand and a MeetingsActivity_Signup1 held
 * in the base binding. The constructor looks up the views through mapBindings and creates four
 * click callbacks that all lead back into _internalCallbackOnClick with source ids 1 to 4, then
 * calls invalidateAll. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later clears those bits and attaches the listeners only when bit 0x4 is set.
 * Click handlers read mCommand and mActivity when the click happens, so values set after binding
 * still take effect.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.GNE.R;

public class Signup1BindingImpl extends Signup1Binding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without an id mapping are placed by their binding tags (main in slot 0,
        // mboundView1 to mboundView4 in slots 1 to 4). These two views are found by id and put in
        // slots 5 and 6, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topconst, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * mboundView1 to mboundView4 exist only in this class because they are given listeners; the
     * base class exposes only views that have ids.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback40
     * is 1 (finish), mCallback41 is 2, mCallback42 is 3 and mCallback43 is 4.
     */
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;

    public Signup1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover the highest slot index in use, which is 6 for linearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Signup1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the binding observes no Observable values, and takes
        // linearLayout, main and topconst from slots 6, 0 and 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the binding tag that mapBindings used to find each view, so the tag no longer
        // marks the view.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that root returns this instance.
        setRootTag(root);
        // listeners
        mCallback43 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so pending command or activity bits are dropped. For
                // example, 0x3 becomes 0x4, which leaves only the listener-attachment bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is command and id 1 is activity. Any other id returns false and the value
        // is ignored. A value of the wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setCommand((com.jalvifen.meetings.MeetingsCommand) variable);
        }
        else if (1 == variableId) {
            setActivity((com.jalvifen.meetings.MeetingsActivity_Signup1) variable);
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
            // Bit 0x1 marks command. notifyPropertyChanged uses the same id 3 that setVariable
            // maps to command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.meetings.MeetingsActivity_Signup1 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter running at the same time sets
        // its bit for the next pass and does not lose it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.meetings.MeetingsCommand command = mCommand;
        com.jalvifen.meetings.MeetingsActivity_Signup1 activity = mActivity;
        // Only bit 0x4 does work here. A pass caused only by a command or activity change sets no
        // views, because the handlers read the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback41);
            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callbacks built in the constructor. An id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // activity
                com.jalvifen.meetings.MeetingsActivity_Signup1 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A click on mboundView1 before an activity is set does nothing.
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
            case 2: {
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;
                // activity
                com.jalvifen.meetings.MeetingsActivity_Signup1 activity = mActivity;
                // command != null
                boolean commandJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                // Only the command is checked for null here. The activity passed on may still be
                // null.
                if (commandJavaLangObjectNull) {




                    command.onShowTermsofService(activity);
                }
                break;
            }
            case 3: {
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;
                // activity
                com.jalvifen.meetings.MeetingsActivity_Signup1 activity = mActivity;
                // command != null
                boolean commandJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    command.onShowPersonalinfo(activity);
                }
                break;
            }
            case 4: {
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;
                // activity
                com.jalvifen.meetings.MeetingsActivity_Signup1 activity = mActivity;
                // command != null
                boolean commandJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    command.onSingup2(activity);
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
