/*
 * Implements the host-change binding by taking the views out of the inflated tree, attaching three
 * click listeners and routing each click by a numeric source id. The handlers either dismiss the
 * popup or submit the entered host name. A long of dirty bits records changes: 0x1 activity, 0x2
 * popup, 0x4 command and 0x8 full refresh. Setters and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them under the object lock, attaching listeners
 * only when 0x8 is pending. Handlers read the variable fields at click time, so later setter calls
 * take effect without rebinding.
 */
package com.jalvifen.meetings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener;
import com.jalviFen.curix.GNE.R;

public class ServerSettingBindingImpl extends ServerSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: move2 to slot 3 and hostname to slot 4,
        // while slots 0 to 2 hold the root frame and the two buttons the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.move2, 3);
        sViewsWithIds.put(R.id.hostname, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ServerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, indexes 0 to 4, matching the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvifen.cxel.component.EditTextField) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        // Clears the tag on each bound view, as for mboundView2 and move below, now that the view
        // is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.move.setTag(null);
        // Stores this binding on the root view's tag so that binding the same view again can find
        // it.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending variable bits are replaced by 0x8 alone;
                // executeBindings acts only on 0x8 in any case.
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

    /**
     * Dispatches by numeric id: 2 sets the activity, 9 the popup and 3 the command, and any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAtv((com.jalvifen.meetings.MeetingsBaseActivity) variable);
        }
        else if (9 == variableId) {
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

    public void setAtv(@Nullable com.jalvifen.meetings.MeetingsBaseActivity Atv) {
        this.mAtv = Atv;
        synchronized(this) {
            // Marks bit 0x1, notifies observers of property 2 and schedules a rebind; because
            // executeBindings only acts on 0x8, listeners are not reattached by this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every field change
        // notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so that a setter running meanwhile sets fresh
        // bits for the next pass. Example: 0x8 | 0x2 = 0xA is read, mDirtyFlags becomes 0, and
        // since 0xA & 0x8 is nonzero the listeners are attached.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.meetings.MeetingsBaseActivity atv = mAtv;
        android.widget.PopupWindow my = mMy;
        com.jalvifen.meetings.MeetingsCommand command = mCommand;
        if ((dirtyFlags & 0x8L) != 0) {

            // The image button (id 2) and the outer frame (id 1) dismiss the popup, and the button
            // (id 3) submits the host.
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.move.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case copies the fields into locals first so a concurrent setter cannot null a value
        // between its check and its use.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // my
                android.widget.PopupWindow my = mMy;
                // my != null
                boolean myJavaLangObjectNull = false;



                // When no popup has been set, a tap on the outer frame does nothing.
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {




                    my.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // my
                android.widget.PopupWindow my = mMy;
                // my != null
                boolean myJavaLangObjectNull = false;



                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {




                    my.dismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // atv
                com.jalvifen.meetings.MeetingsBaseActivity atv = mAtv;
                // my
                android.widget.PopupWindow my = mMy;
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;




                commandJavaLangObjectNull = (command) != (null);
                // With no command set the click is ignored and the popup stays open.
                if (commandJavaLangObjectNull && this.hostname != null) {



                    java.lang.String hostnameGetTextToString = null;

                    this.hostname.getText();

                    if ((this.hostname.getText()) != null) {


                        hostnameGetTextToString = this.hostname.getText().toString();
                        // Hands the activity, which may be null, and the field's current text to
                        // the command, then dismisses the popup; the popup closes only after a
                        // submit, so a null text leaves it open.
                        command.onSetServerHost(atv, this.hostname.getText().toString());


                        myJavaLangObjectNull = (my) != (null);
                        if (myJavaLangObjectNull) {




                            my.dismiss();
                        }
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): atv
        flag 1 (0x2L): my
        flag 2 (0x4L): command
        flag 3 (0x8L): null
        flag mapping end*/
}
