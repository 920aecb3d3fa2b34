/*
 * Binds a small popup layout with close, start and move controls and a host name field to two
 * variables: a PopupWindow (My) and a MeetingsCommand (Command). The setters store a variable, set
 * its dirty bit and request a rebind. executeBindings only attaches the three click listeners, and
 * only on a full rebind, so the variables are never pushed into views. Every click reaches
 * _internalCallbackOnClick with the source id its listener was built with, and that method reads
 * My and Command at that moment.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener;
import com.jalviFen.curix.GNE.R;

public class ContStartBindingImpl extends ContStartBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill binding slots 3, 4 and 5, while slots 0 to 2 come from tagged views,
     * which gives six slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move2, 3);
        sViewsWithIds.put(R.id.hostname, 4);
        sViewsWithIds.put(R.id.tbFreeuserMsg, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mCloseButton;
    @NonNull
    private final android.widget.Button mStartButton;
    // listeners
    private final View.OnClickListener mCallbackClose;
    private final View.OnClickListener mCallbackStart;
    private final View.OnClickListener mCallbackMove;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ContStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable objects, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (com.jalvifen.cxel.component.EditTextField) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mCloseButton = (android.widget.ImageButton) bindings[1];
        this.mCloseButton.setTag(null);
        this.mStartButton = (android.widget.Button) bindings[2];
        this.mStartButton.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClose = new OnClickListener(this, 2);
        // Source ids 1, 2 and 3 pick the branch in _internalCallbackOnClick: move (1) and close
        // (2) both dismiss the popup, and start (3) runs the command.
        mCallbackStart = new OnClickListener(this, 3);
        mCallbackMove = new OnClickListener(this, 1);
        // Nothing else sets bit 0x4, so without this the listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending 0x1 or 0x2 bit, which executeBindings ignores in any
        // case.
        synchronized(this) {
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
        // Id 9 goes to setMy and id 3 to setCommand; any other id returns false. A value of the
        // wrong type fails at the cast with ClassCastException.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // My
        android.widget.PopupWindow My = mMy;
        // Command
        com.jalvifen.meetings.MeetingsCommand Command = mCommand;

        // The listeners look up My and Command only when clicked, so calling a setter later needs
        // no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mCloseButton.setOnClickListener(mCallbackClose);
            this.mStartButton.setOnClickListener(mCallbackStart);
            this.move.setOnClickListener(mCallbackMove);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // With My null, a move or close click does nothing.
            case 1: {
                // My
                android.widget.PopupWindow My = mMy;
                if ((My) != (null)) {
                    My.dismiss();
                }
                break;
            }
            case 2: {
                // My
                android.widget.PopupWindow My = mMy;
                if ((My) != (null)) {
                    My.dismiss();
                }
                break;
            }
            case 3: {
                // Command
                com.jalvifen.meetings.MeetingsCommand Command = mCommand;
                // My
                android.widget.PopupWindow My = mMy;

                boolean commandNotNull = false;
                boolean hostnameNotNull = false;
                boolean hostnameTextNotNull = false;

                // The command runs only if Command, hostname and hostname's text are all non-null;
                // otherwise the click does nothing and the popup stays open.
                commandNotNull = (Command) != (null);
                hostnameNotNull = (hostname) != (null);
                if (hostnameNotNull) {
                    hostnameTextNotNull = (hostname.getText()) != (null);
                }

                if (commandNotNull && hostnameTextNotNull) {
                    // Example: with the text "srv" the command receives "srv", and the popup is
                    // dismissed only after that call returns.
                    Command.onStartsimpleConf(hostname.getText().toString());

                    if ((My) != (null)) {
                        My.dismiss();
                    }
                }
                break;
            }
        }
    }
}
