/*
 * Concrete attendance binding that turns the user list and the command into a user-count label and
 * the visibility of the all-user menu, and attaches two click listeners. It observes two objects:
 * the list in slot 0 and, in slot 1, the current user's own entry, looked up with the command's
 * user id. A change to either one marks the binding dirty. executeBindings takes the dirty mask
 * under the lock, recomputes only what the set bits require, and adds local-only bits that steer
 * later branches of the same pass. Clicks reach _internalCallbackOnClick: source 1 finishes atv,
 * and source 2 calls OnAllUserReleaseSpeaker on the command.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.generated.callback.OnClickListener;

public class AttendanceBindingImpl extends AttendanceBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with only an id take slots 6, 7 and 8. Slots 0 to 5 hold the tagged root, label,
        // image button, list, menu and container.
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.tvAttendee, 7);
        sViewsWithIds.put(R.id.reminder, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private OnClickListener mCallback108;
    private OnClickListener mCallback107;

    public AttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observation slots, the list and the current
        // user's entry.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.listAttendee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.menuAllUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 2);
        mCallback107 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means no variable and is set only here, so only this call leads to
                // listener setup. It also falls inside the 0x17 and 0x11 masks, which forces every
                // derived value to be computed.
                mDirtyFlags = 0x10L;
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
        if (BR.infos == variableId) {
            setInfos((CXLWrapData.ObservableConfUserlist) variable);
        }
        else if (BR.command == variableId) {
            setCommand((CMConfCommand) variable);
        }
        else if (BR.atv == variableId) {
            setAtv((CMConfMobileActivity_AttendeeList2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfos(@Nullable CXLWrapData.ObservableConfUserlist Infos) {
        // Observes the new list in slot 0, so its whole-object changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Infos);
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infos);
        super.requestRebind();
    }
    public void setCommand(@Nullable CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // Bit 0x4 lies in the 0x17 mask, so a new command redoes the current-user lookup and
            // the menu visibility, but not the count text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    public void setAtv(@Nullable CMConfMobileActivity_AttendeeList2 Atv) {
        this.mAtv = Atv;
        synchronized(this) {
            // Bit 0x8 is in none of the masks that executeBindings tests; atv is read only when a
            // click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.atv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((CXLWrapData.ObservableConfUserlist) object, fieldId);
            case 1 :
                // Slot 1 holds the current user's entry, registered during executeBindings. A
                // whole-object change to it sets 0x2 so the presenter check runs again.
                return onChangeInfosGetCommandGetMyUserID((CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(CXLWrapData.ObservableConfUserlist Infos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfosGetCommandGetMyUserID(CXLWrapData.ConfUserInfo InfosGetCommandGetMyUserID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.jalvifen.cxel.CXLWrapData.ObservableConfUserlist infos = mInfos;
        int infosGetCurrentGroupSize = 0;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo infosGetCommandGetMyUserID = null;
        boolean infosGetCommandGetMyUserIDIsPresenterorAdmin = false;
        java.lang.String userCountText = null;
        java.lang.String commandGetMyUserID = null;
        com.jalvifen.cxel.CMConfMobileActivity_AttendeeList2 atv = mAtv;
        boolean showMenuAllUser = false;
        int menuAllUserVisibility = 0;

        // 0x17 combines infos (0x1), the user entry (0x2), command (0x4) and full invalidation
        // (0x10). For example, setAtv alone leaves only 0x8, so this block and every view update
        // below are skipped.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                if (infos != null) {
                    infosGetCurrentGroupSize = infos.GetCurrentGroupSize();
                }
                // With no list the count is 0, and it is still formatted into R.string.User_Count,
                // so the label is set on every such pass.
                userCountText = this.mboundView1.getResources().getString(R.string.User_Count, infosGetCurrentGroupSize);
            }
            // read command.GetMyUserID()
            if (command != null) {
                commandGetMyUserID = command.GetMyUserID();
            }
            // read infos.get(command.GetMyUserID())
            if (infos != null) {
                // Without a list the entry stays null, and the user is then treated as neither
                // presenter nor admin.
                infosGetCommandGetMyUserID = infos.get(commandGetMyUserID);
            }
            // Re-registers slot 1 on whatever entry was found, so later changes to the current
            // user's record start a new pass through case 1 of onFieldChange.
            updateRegistration(1, infosGetCommandGetMyUserID);
            if (infosGetCommandGetMyUserID != null) {
                infosGetCommandGetMyUserIDIsPresenterorAdmin = infosGetCommandGetMyUserID.IsPresenterorAdmin();
            }
            if(infosGetCommandGetMyUserIDIsPresenterorAdmin)
            {
                    // These bits live only in the local copy and choose the branch taken below
                    // within this pass.
                    dirtyFlags |= 0x40L;
            }
            else
            {
                    dirtyFlags |= 0x20L;
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Computed only on the presenter-or-admin path; otherwise it stays false.
            showMenuAllUser = (infos != null ? infos.size() : 0) > 1;
        }

        if ((dirtyFlags & 0x17L) != 0) {
            // presenter or admin, and more than one attendee
            showMenuAllUser = infosGetCommandGetMyUserIDIsPresenterorAdmin && showMenuAllUser;
            if (showMenuAllUser) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            menuAllUserVisibility = showMenuAllUser ? 0 : 8;
        }

        if ((dirtyFlags & 0x11L) != 0) {
                // The list view and the label are refreshed only when the list itself changed or
                // on full invalidation.
                com.jalvifen.cxel.AttendeeinfoBinder.bindList(this.listAttendee, infos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userCountText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback107);
            this.mboundView5.setOnClickListener(mCallback108);
        }
        // The visibility is applied on every pass that touched any input of the menu decision.
        if ((dirtyFlags & 0x17L) != 0) {
            this.menuAllUser.setVisibility(menuAllUserVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // atv
        com.jalvifen.cxel.CMConfMobileActivity_AttendeeList2 atv = mAtv;

        switch(sourceId) {
            case 1: {
                // atv != null
                boolean atvJavaLangObjectNull = false;


                atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {



                    // If no atv was ever set, the click does nothing.
                    atv.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // command
                com.jalvifen.cxel.CMConfCommand command_1 = mCommand;
                // command != null
                boolean commandJavaLangObjectNull_1 = false;


                commandJavaLangObjectNull_1 = (command_1) != (null);
                if (commandJavaLangObjectNull_1) {



                    // The command is read at click time; with none set, the click is ignored.
                    command_1.OnAllUserReleaseSpeaker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): infos
        flag 1 (0x2L): infos.get(command.GetMyUserID())
        flag 2 (0x4L): command
        flag 3 (0x8L): atv
        flag 4 (0x10L): null
        flag 5 (0x20L): infos.get(command.GetMyUserID()).IsPresenterorAdmin() is false
        flag 6 (0x40L): infos.get(command.GetMyUserID()).IsPresenterorAdmin() is true
        flag 7 (0x80L): menuAllUser hidden
        flag 8 (0x100L): menuAllUser visible
    flag mapping end*/
}
