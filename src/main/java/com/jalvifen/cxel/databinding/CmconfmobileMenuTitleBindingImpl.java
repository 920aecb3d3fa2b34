/*
 * Binds the conference title menu: it shows the conference title, the creator name, the pin code
 * and a lock-state label, and it wires five clickable areas to the command object, the activity
 * and the popup that hosts the menu. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits, works out which values to read, and
 * pushes only the affected views. Clicks go through numbered callbacks into
 * _internalCallbackOnClick, which reads mCommand, mActivity, mMy and mInfo when the click happens
 * rather than when binding runs. The flag bits are: 0x1 info, 0x2 lock value, 0x4 title, 0x8
 * command, 0x10 popup, 0x20 activity, 0x40 viewmodel and 0x80 full pass; bits 0x100 to 0x2000
 * record branch outcomes during one pass.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

public class CmconfmobileMenuTitleBindingImpl extends CmconfmobileMenuTitleBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    /**
     * Nothing is included from other layouts. sViewsWithIds assigns binding slots 10 to 14 to
     * views that have ids but take no bound values, so mapBindings can place them in the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move2, 10);
        sViewsWithIds.put(R.id.imageTitle, 11);
        sViewsWithIds.put(R.id.layoutHost, 12);
        sViewsWithIds.put(R.id.textViewSpeakerRight, 13);
        sViewsWithIds.put(R.id.textViewVideoO2n, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback188;
    /**
     * Each listener forwards to _internalCallbackOnClick with a fixed source id from 1 to 5. That
     * id, not the field name, selects the branch that handles the click.
     */
    private final View.OnClickListener mCallback186;
    private final View.OnClickListener mCallback189;
    private final View.OnClickListener mCallback187;
    private final View.OnClickListener mCallback185;

    /**
     * mapBindings fills an array of 15 slots, one per tracked view. The private constructor then
     * casts each slot to its view type.
     */
    public CmconfmobileMenuTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CmconfmobileMenuTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count because three observables are registered: info (id 0),
        // m_nTypeConfLock (id 1) and m_ConfTitle (id 2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutConfLock.setTag("2");
        this.layoutInvited.setTag("1");
        this.layoutPresenter.setTag("2");
        this.layoutSetpassword.setTag("2");
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.move.setTag(null);
        this.tbTitle.setTag(null);
        this.textViewVideoOn.setTag(null);
        // Stores this binding on the root view so that later lookups for that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback188 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback186 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback189 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        mCallback187 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback185 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. That pass is also the one that installs the click
        // listeners, because they are set only when bit 0x80 is dirty.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x80 instead of OR-ing it in. Every mask that
     * executeBindings tests includes 0x80, so this one bit refreshes all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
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
     * Dispatches on the BR id and returns false for any id that this layout does not declare. A
     * value of the wrong type for a known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.my == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_ConfMain) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalvifen.cxel.CMConfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering info under local id 0 routes its change notifications back through
     * onFieldChange. Bit 0x1 reruns the admin check and the panel visibility.
     */
    @Override
    public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info) {
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    /**
     * The command is not registered as an observable, so only replacing it with a new object marks
     * bit 0x8 and re-evaluates IsMainRoom.
     */
    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    /**
     * No branch of executeBindings tests bit 0x10. The popup matters only to the click handlers,
     * which read mMy when the click happens.
     */
    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is likewise not tested when binding; the activity is read only inside click branch
     * 5.
     */
    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ConfMain Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Bit 0x40 refreshes every value derived from the viewmodel. m_Pincode and strCreatorName are
     * plain fields, so they are re-read only on this bit or on a full pass.
     */
    @Override
    public void setViewmodel(@Nullable com.jalvifen.cxel.CMConfViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId matches the id used in each updateRegistration call. Any other id returns false
     * and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
            case 1 :
                return onChangeViewmodelMNTypeConfLock((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelMConfTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks info dirty. A notification for a single property returns
     * false and leaves the views unchanged; the two handlers below follow the same rule.
     */
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMNTypeConfLock(androidx.databinding.ObservableInt ViewmodelMNTypeConfLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMConfTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelMConfTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in stages: it snapshots the dirty bits, reads only the values those bits make stale,
     * records branch results as extra bits, and then writes to the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that a change arriving during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMConfTitleGet = null;
        int viewmodelMNTypeConfLockGet = 0;
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
        boolean viewmodelMNTypeConfLockIsZero = false;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        android.widget.PopupWindow my = mMy;
        java.lang.String viewmodelMPinCode = null;
        com.jalvifen.cxel.CMConfViewModel viewmodel = mViewmodel;
        int CommandIsMainRoomViewVISIBLEVIEWGONE = 0;
        java.lang.String viewmodelMCreatorName = null;
        androidx.databinding.ObservableInt viewmodelMNTypeConfLock = null;
        boolean InfoIsAdmin = false;
        java.lang.String viewmodelMNTypeConfLockText = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMConfTitle = null;
        boolean CommandIsMainRoom = false;

        // The admin check runs when info, command or the full-pass bit is dirty. The result is
        // recorded as 0x200 for admin and 0x100 otherwise, and only the 0x200 case goes on to ask
        // the command whether this is the main room.
        if ((dirtyFlags & 0x89L) != 0) {

                if (info != null) {
                    // read Info.IsAdmin()
                    InfoIsAdmin = info.IsAdmin();
                }
            if((dirtyFlags & 0x89L) != 0) {
                if(InfoIsAdmin) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xc6 covers the full pass, the viewmodel, the lock value and the title; the nested masks
        // below split that into three separate reads.
        if ((dirtyFlags & 0xc6L) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.m_Pincode
                            viewmodelMPinCode = viewmodel.m_Pincode;
                            // read viewmodel.strCreatorName
                            viewmodelMCreatorName = viewmodel.strCreatorName;
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.m_nTypeConfLock
                            viewmodelMNTypeConfLock = viewmodel.m_nTypeConfLock;
                        }
                        // Re-registering on every pass moves the listener to the current
                        // observable when the viewmodel has been replaced. With null, no
                        // observable is listened to.
                        updateRegistration(1, viewmodelMNTypeConfLock);

                        if (viewmodelMNTypeConfLock != null) {
                            // read viewmodel.m_nTypeConfLock.get()
                            viewmodelMNTypeConfLockGet = viewmodelMNTypeConfLock.get();
                        }

                        // If the viewmodel or its lock field is null, the value read stays 0, so
                        // the label shows ConfLock_ON.
                        viewmodelMNTypeConfLockIsZero = viewmodelMNTypeConfLockGet == 0;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewmodelMNTypeConfLockIsZero) {
                        if((dirtyFlags & 0xc2L) != 0) {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    else {
                        if((dirtyFlags & 0xc2L) != 0) {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }

                // a lock value of 0 shows ConfLock_ON, any other value ConfLock_OFF
                viewmodelMNTypeConfLockText = ((viewmodelMNTypeConfLockIsZero) ? (textViewVideoOn.getResources().getString(R.string.ConfLock_ON)) : (textViewVideoOn.getResources().getString(R.string.ConfLock_OFF)));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.m_ConfTitle
                            viewmodelMConfTitle = viewmodel.m_ConfTitle;
                        }
                        // As with the lock value, this keeps title changes flowing back through
                        // onFieldChange with local id 2. A null viewmodel leaves the title text
                        // null.
                        updateRegistration(2, viewmodelMConfTitle);

                        if (viewmodelMConfTitle != null) {
                            // read viewmodel.m_ConfTitle.get()
                            viewmodelMConfTitleGet = viewmodelMConfTitle.get();
                        }
            }
        }
        // Bit 0x200 was set above only when IsAdmin returned true, so IsMainRoom is never called
        // for a non-admin user.
        if ((dirtyFlags & 0x200L) != 0) {

                if (command != null) {
                    // read Command.IsMainRoom()
                    CommandIsMainRoom = command.IsMainRoom();
                }
        }
        // Worked example: admin with IsMainRoom true gives VISIBLE; admin with IsMainRoom false
        // gives GONE; non-admin gives GONE whatever the command says. A null info counts as
        // non-admin.
        if ((dirtyFlags & 0x89L) != 0) {

                // read Info.IsAdmin() ? Command.IsMainRoom() : false
                CommandIsMainRoom = InfoIsAdmin ? CommandIsMainRoom : false;
            if((dirtyFlags & 0x89L) != 0) {
                if(CommandIsMainRoom) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read Info.IsAdmin() ? Command.IsMainRoom() : false ? View.VISIBLE : View.GONE
                CommandIsMainRoomViewVISIBLEVIEWGONE = CommandIsMainRoom ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The lock and set-password rows share one visibility, so both appear or disappear
        // together.
        if ((dirtyFlags & 0x89L) != 0) {

            this.layoutConfLock.setVisibility(CommandIsMainRoomViewVISIBLEVIEWGONE);
            this.layoutSetpassword.setVisibility(CommandIsMainRoomViewVISIBLEVIEWGONE);
        }
        // Listeners and the presenter formatting are applied only on a full pass. They do not
        // depend on any variable, because the handlers read the fields when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.layoutConfLock.setOnClickListener(mCallback188);
            this.layoutInvited.setOnClickListener(mCallback186);
            this.layoutPresenter.setOnClickListener(mCallback187);
            this.layoutSetpassword.setOnClickListener(mCallback189);
            com.jalvifen.cxel.CMConfAdapterFunc.textPresenter(this.mboundView6, 10);
            this.move.setOnClickListener(mCallback185);
        }
        // Creator name and pin code are written together. With a null viewmodel, both views
        // receive null text.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelMCreatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelMPinCode);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbTitle, viewmodelMConfTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoOn, viewmodelMNTypeConfLockText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 move, 2 layoutInvited, 3 layoutPresenter, 4
        // layoutConfLock, 5 layoutSetpassword. In every branch except 1, the action is skipped
        // entirely when its target object is null, and that includes dismissing the popup.
        switch(sourceId) {
            // Tapping the outer move frame only closes the popup, and does nothing when no popup
            // has been set.
            case 1: {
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
            // Toggles the conference lock through the command, then closes the popup.
            case 4: {
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my
                android.widget.PopupWindow my = mMy;
                // command != null
                boolean commandJavaLangObjectNull = false;

                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {

                    command.OnSetConfLock();
                    if (my != null) {
                        my.dismiss();
                    }
                }
                break;
            }
            // Unlike the other actions, the pin-code action leaves the popup open.
            case 2: {
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;

                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {

                    command.OnPinCode();
                }
                break;
            }
            // Passes the clicked row view to the activity, so that the activity receives
            // layoutSetpassword as the source.
            case 5: {
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
                // my
                android.widget.PopupWindow my = mMy;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onClickSomeMenu(callbackArg_0);
                    if (my != null) {
                        my.dismiss();
                    }
                }
                break;
            }
            // The ConfUserInfo is taken when the click happens and may be null. The command still
            // runs in that case, receiving the null user.
            case 3: {
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my
                android.widget.PopupWindow my = mMy;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // user
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo user = mInfo;

                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {

                    command.OnPresenter(user);
                    if (my != null) {
                        my.dismiss();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
