/*
 * Binds a popup menu layout in which the root frame and six option views each get a click
 * listener, and each click calls a command object and then closes the popup. The constructor takes
 * the inflated views by index and creates seven listeners that call back into this object with ids
 * 1 to 7. It then calls invalidateAll, which sets the 0x20 bit so that the next executeBindings
 * attaches the listeners. The info, popup and command setters store the value, set a dirty bit and
 * request a rebind. Clicks read those fields at click time, so a later setter call changes what
 * the next click does.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

public class CmconfmobileMenuWaitingallBindingImpl extends CmconfmobileMenuWaitingallBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only move2 is looked up by id, and it lands in slot 7 of the bindings array. mapBindings
        // fills slots 1 to 6 from the layout's binding tags, and slot 0 holds the root frame.
        sViewsWithIds.put(R.id.move2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout optionRow1;

    @NonNull
    private final android.widget.LinearLayout optionRow2;

    @NonNull
    private final android.widget.LinearLayout optionRow3;

    @NonNull
    private final android.widget.TextView optionLabel4;

    @NonNull
    private final android.widget.LinearLayout optionRow5;

    @NonNull
    private final android.widget.TextView optionLabel6;

    /**
     * Each listener keeps the id it was built with and hands that id to _internalCallbackOnClick,
     * which picks the action from it.
     */
    @NonNull
    private final android.view.View.OnClickListener clickListener5;
    @NonNull
    private final android.view.View.OnClickListener clickListener6;
    @NonNull
    private final android.view.View.OnClickListener clickListener3;
    @NonNull
    private final android.view.View.OnClickListener clickListener4;
    @NonNull
    private final android.view.View.OnClickListener clickListener1;
    @NonNull
    private final android.view.View.OnClickListener clickListener2;
    @NonNull
    private final android.view.View.OnClickListener clickListener7;

    // ViewDataBinding state
    private long mDirtyFlags = -1L;

    public CmconfmobileMenuWaitingallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six option views at 1 to 6, and move2 at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CmconfmobileMenuWaitingallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only info is registered, under id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.optionRow1 = (android.widget.LinearLayout) bindings[1];
        // Clearing each view's tag drops the marker that mapBindings used to find the view.
        this.optionRow1.setTag(null);
        this.optionRow2 = (android.widget.LinearLayout) bindings[2];
        this.optionRow2.setTag(null);
        this.optionRow3 = (android.widget.LinearLayout) bindings[3];
        this.optionRow3.setTag(null);
        this.optionLabel4 = (android.widget.TextView) bindings[4];
        this.optionLabel4.setTag(null);
        this.optionRow5 = (android.widget.LinearLayout) bindings[5];
        this.optionRow5.setTag(null);
        this.optionLabel6 = (android.widget.TextView) bindings[6];
        this.optionLabel6.setTag(null);
        this.move.setTag(null);
        // Tags the root with this binding, so a binding lookup from the root view returns this
        // object.
        setRootTag(root);
        // listeners
        clickListener5 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        clickListener6 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 6);
        clickListener3 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        clickListener4 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        clickListener1 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        clickListener2 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        clickListener7 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 7);
        // Without this call the listeners would never be attached, because executeBindings sets
        // them only when the 0x20 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 replaces any pending bits and makes the
                // next bind reattach every listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so this reports pending work before the constructor's
            // invalidateAll. After a bind it stays zero until a setter or invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller knows the
        // value was ignored.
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
        // Registers the info object under local id 0, so its change notices reach onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Dirty bits in this class: 0x1 for info, 0x2 for the popup, 0x4 for the command and
            // 0x20 for a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }

    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ConfMain Activity) {
        // Unlike the info, popup and command setters, this one only stores the field: it sets no
        // dirty bit, sends no notification and requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    public void setViewmodel(@Nullable com.jalvifen.cxel.CMConfViewModel Viewmodel) {
        // Like setActivity, this only stores the value, with no dirty bit or rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the info object, is observed. Any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        // Only a whole-object change marks info dirty. A notice for a single property returns
        // false and is dropped.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this bind
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
        android.widget.PopupWindow my = mMy;
        com.jalvifen.cxel.CMConfCommand command = mCommand;

        // Listeners are attached only on the full-rebind bit, so setInfo alone (bit 0x1) never
        // reattaches them. optionRow1 gets id 2, optionRow2 id 3, optionRow3 id 4, optionLabel4 id
        // 5, optionRow5 id 6, optionLabel6 id 7 and move id 1.
        if ((dirtyFlags & 0x20L) != 0) {

            this.optionRow1.setOnClickListener(this.clickListener2);
            this.optionRow2.setOnClickListener(this.clickListener3);
            this.optionRow3.setOnClickListener(this.clickListener4);
            this.optionLabel4.setOnClickListener(this.clickListener5);
            this.optionRow5.setOnClickListener(this.clickListener6);
            this.optionLabel6.setOnClickListener(this.clickListener7);
            this.move.setOnClickListener(this.clickListener1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so values set after the last bind take effect without a
        // rebind.
        switch(sourceId) {
            case 1: {
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                // Id 1 comes from move. It closes the popup if one is set and calls no command.
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {

                    my.dismiss();
                }
                break;
            }
            case 2: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                // If command is null the click does nothing and the popup stays open. info may be
                // null and is passed on as it is.
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // The command runs before dismiss, so if the command throws, the popup stays
                    // open.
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
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // Id 3 comes from optionRow2 and runs the same presenter call as id 2.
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
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // Id 4 comes from optionRow3 and also runs the presenter call.
                    command.OnPresenter(info);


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
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // Id 5 comes from optionLabel4 and calls OnMike instead of OnPresenter. The
                    // null and dismiss handling is the same as in case 2.
                    command.OnMike(info);


                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {

                        my.dismiss();
                    }
                }
                break;
            }
            case 6: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // Id 6 comes from optionRow5 and runs the presenter call.
                    command.OnPresenter(info);


                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {

                        my.dismiss();
                    }
                }
                break;
            }
            case 7: {
                // info
                com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // my  != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // Id 7 comes from optionLabel6 and calls OnSpeaker, with the same guards as
                    // case 2.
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
}
