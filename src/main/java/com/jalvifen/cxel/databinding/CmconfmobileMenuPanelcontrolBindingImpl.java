/*
 * Binds the panel control popup layout: a name text view filled from the user info, and six
 * clickable views that run conference commands for that user and then close the popup. The user
 * info is observed in local slot 0, so replacing it, or a whole-object change on it, sets flag 0x1
 * and rebinds the name. The popup and the command are plain fields that are read again on each
 * click. invalidateAll sets 0x20, which refreshes the name and attaches all six listeners on the
 * first pass; activity and view model are only stored.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

public class CmconfmobileMenuPanelcontrolBindingImpl extends CmconfmobileMenuPanelcontrolBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // move2 has an id but no binding tag, so it takes slot 7, after the tagged views in slots
        // 0 to 6.
        sViewsWithIds.put(R.id.move2, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;

    public CmconfmobileMenuPanelcontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: seven tagged views plus move2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CmconfmobileMenuPanelcontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, which setInfo uses for the user info.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback82 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit; executeBindings tests it alone to attach the
                // listeners, and through mask 0x21 to refresh the name text.
                mDirtyFlags = 0x20L;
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
        // Ids are checked in a fixed chain; unknown ids return false, and a value of the wrong
        // type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) variable);
        }
        else if (BR.my == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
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

    @Override
    public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info) {
        // Registers on the new info in slot 0 before storing it, which drops the listener on any
        // earlier info, so only the current object can dirty this binding; a null info just
        // removes the listener.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            // Bit 0x2 drives no view, so the rebind only clears it; the next click uses the new
            // popup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // Bit 0x4 matches neither executeBindings mask (0x4 & 0x21 = 0), so the new command
            // matters only to the click handlers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ConfMain Activity) {
        // Stores the reference with no dirty bit, notification or rebind request.
        this.mActivity = Activity;
    }
    @Override
    public void setViewmodel(@Nullable com.jalvifen.cxel.CMConfViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        // Only a whole-object change (BR._all) dirties the name, and a true result makes the base
        // class request a rebind; a change reported for a single property returns false, so the
        // text keeps its value until setInfo or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String infoStrName = null;
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
        android.widget.PopupWindow my = mMy;
        com.jalvifen.cxel.CMConfCommand command = mCommand;

        // Mask 0x21 covers info (0x1) and full invalidation (0x20): after setInfo the flags hold
        // 0x1, and 0x1 & 0x21 = 0x1, so the name is read, while a lone setMy leaves 0x2 & 0x21 =
        // 0.
        if ((dirtyFlags & 0x21L) != 0) {

                // With a null info the name stays null, and the text view shows empty text.
                if (info != null) {
                    // read info.strName()
                    infoStrName = info.strName();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoStrName);
        }
        // Listeners are attached only on a full invalidation; their handlers read the current
        // fields, so later setters need no reattach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback79);
            this.mboundView3.setOnClickListener(mCallback80);
            this.mboundView4.setOnClickListener(mCallback81);
            this.mboundView5.setOnClickListener(mCallback82);
            this.mboundView6.setOnClickListener(mCallback83);
            this.move.setOnClickListener(mCallback78);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on mboundView4 fires mCallback81 with id 4, which passes the current
        // info, possibly null, to command.OnMike and then dismisses the popup.
        switch(sourceId) {
            case 1: {
                // my
                android.widget.PopupWindow my = mMy;
                // my != null
                boolean myJavaLangObjectNull = false;



                // Source 1 (move) only closes the popup.
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {




                    my.dismiss();
                }
                break;
            }
            case 2: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // my
                android.widget.PopupWindow my = mMy;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                // Without a command the tap does nothing, and the popup stays open; with one, the
                // command runs before the popup is dismissed.
                if (commandJavaLangObjectNull) {




                    // info is passed as read, even when null; sources 2, 3 and 5 all call
                    // OnPresenter.
                    command.OnPresenter(info);

                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {




                        my.dismiss();
                    }
                }
                break;
            }
            case 3: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    command.OnPresenter(info);

                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {




                        my.dismiss();
                    }
                }
                break;
            }
            case 4: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my != null
                boolean myJavaLangObjectNull = false;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    command.OnMike(info);

                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {




                        my.dismiss();
                    }
                }
                break;
            }
            case 5: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // my != null
                boolean myJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my
                android.widget.PopupWindow my = mMy;
                // command != null
                boolean commandJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    command.OnPresenter(info);

                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {




                        my.dismiss();
                    }
                }
                break;
            }
            case 6: {
                // my
                android.widget.PopupWindow my = mMy;
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my != null
                boolean myJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // Source 6 (mboundView6) calls OnSpeaker, with the same rule for dismissing
                    // the popup.
                    command.OnSpeaker(info);

                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {




                        my.dismiss();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): my
        flag 2 (0x4L): command
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
