/*
 * Attaches click listeners to the views of the cmconfmobile_menu_confcontrol layout and routes
 * every click through one dispatcher. The constructor maps the view tree into a ten-slot array and
 * tags the bound views. It creates eight OnClickListener objects numbered 1 to 8, all calling back
 * into _internalCallbackOnClick, and then calls invalidateAll. The next executeBindings sees the
 * rebind-all bit 0x4 and sets each listener on its view. The variable setters only mark their own
 * bits and request a rebind; the dispatcher reads mMy and mActivity when a click happens.
 * Depending on its id, a click dismisses the popup, hands the view to the activity, or does both.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;
import com.jalvifen.cxel.R;

/**
 * Implements the Listener callback so that each OnClickListener built in the constructor reports
 * its click here, together with its numeric id.
 */
public class CmconfmobileMenuConfcontrolBindingImpl extends CmconfmobileMenuConfcontrolBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding role get fixed slots, move2 at 8 and textLeave at
        // 9; these match the indices the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move2, 8);
        sViewsWithIds.put(R.id.textLeave, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The views in slots 2 and 3 are kept here rather than in the base class, so only this binding
     * can reach them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    // dirty flags: 0x1 my, 0x2 activity, 0x4 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 10-slot array with its views, using sViewsWithIds for the
     * two id-only views.
     */
    public CmconfmobileMenuConfcontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CmconfmobileMenuConfcontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root move, 1 changename, 4 to 7 layoutSTT, layoutGroupHelp,
        // layoutBugreport and icoMenuSetting, and 8 and 9 the id-only views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each clickable view gets a fixed string tag here, replacing the tag that mapBindings
        // read, and move's tag is cleared.
        this.changename.setTag("4");
        this.icoMenuSetting.setTag("7");
        this.layoutBugreport.setTag("6");
        this.layoutGroupHelp.setTag("8");
        this.layoutSTT.setTag("10");
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag("5");
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag("11");
        this.move.setTag(null);
        // Stores this binding on the root view, so that bind(view) can find it again later.
        setRootTag(root);
        // listeners
        mCallback16 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        // The mask starts with every bit set; invalidateAll narrows it to 0x4 and schedules
        // executeBindings, and until that runs the views have no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so pending 0x1 and 0x2 bits are dropped;
                // executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the mask, and again after any
            // setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the id to its typed setter; an unknown id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.my == variableId) {
            setMy((PopupWindow) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((CMConfMobileActivity_ConfMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the popup, sets bit 0x1, notifies listeners of BR.my and requests a rebind. The click
     * handler reads mMy when a click happens, so a new popup takes effect on the next click.
     */
    public void setMy(@Nullable PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }
    /**
     * Same pattern as setMy with bit 0x2 and BR.activity; onClickSomeMenu goes to whichever
     * activity is stored when the click happens.
     */
    public void setActivity(@Nullable CMConfMobileActivity_ConfMain Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock; a setter that runs at the same time then sets
        // its bit in the fresh mask instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupWindow my = mMy;
        CMConfMobileActivity_ConfMain activity = mActivity;
        // Listeners are set only on a full rebind (0x4). After the first pass they stay on their
        // views, and later setter calls leave them untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.changename.setOnClickListener(mCallback17);
            this.icoMenuSetting.setOnClickListener(mCallback23);
            this.layoutBugreport.setOnClickListener(mCallback22);
            this.layoutGroupHelp.setOnClickListener(mCallback21);
            this.layoutSTT.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
            this.move.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // my
        PopupWindow my = mMy;
        // my.dismiss()
        boolean myDismissMyJavaLangObjectNull = false;
        // activity
        CMConfMobileActivity_ConfMain activity = mActivity;
        // activity.onClickSomeMenu(view)
        boolean activityOnClickSomeMenuViewLangObjectNull = false;



        // Cases by id: 1 (move) only dismisses the popup; 2 (changename) and 8 (icoMenuSetting)
        // pass the clicked view to activity.onClickSomeMenu and then dismiss; 3 to 7 only call
        // onClickSomeMenu. my and activity were copied into locals above, so a setter running
        // during the click does not change which objects are used.
        switch(sourceId) {
            case 1: {
                // my.dismiss()
                myDismissMyJavaLangObjectNull = (my) != (null);
                // With no popup set, a click on move does nothing.
                if (myDismissMyJavaLangObjectNull) {


                    my.dismiss();
                }
                break;
            }
            case 2: {
                // activity.onClickSomeMenu(view)
                activityOnClickSomeMenuViewLangObjectNull = (activity) != (null);
                // my.dismiss()
                myDismissMyJavaLangObjectNull = (my) != (null);
                // Dismissal is nested inside the activity check, so with a null activity the popup
                // stays open even when my is set.
                if (activityOnClickSomeMenuViewLangObjectNull) {


                    activity.onClickSomeMenu(callbackArg_0);
                    if (myDismissMyJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
            case 3: {
                // activity.onClickSomeMenu(view)
                activityOnClickSomeMenuViewLangObjectNull = (activity) != (null);
                if (activityOnClickSomeMenuViewLangObjectNull) {


                    activity.onClickSomeMenu(callbackArg_0);
                }
                break;
            }
            case 4: {
                // activity.onClickSomeMenu(view)
                activityOnClickSomeMenuViewLangObjectNull = (activity) != (null);
                if (activityOnClickSomeMenuViewLangObjectNull) {


                    activity.onClickSomeMenu(callbackArg_0);
                }
                break;
            }
            case 5: {
                // activity.onClickSomeMenu(view)
                activityOnClickSomeMenuViewLangObjectNull = (activity) != (null);
                if (activityOnClickSomeMenuViewLangObjectNull) {


                    activity.onClickSomeMenu(callbackArg_0);
                }
                break;
            }
            case 6: {
                // activity.onClickSomeMenu(view)
                activityOnClickSomeMenuViewLangObjectNull = (activity) != (null);
                if (activityOnClickSomeMenuViewLangObjectNull) {


                    activity.onClickSomeMenu(callbackArg_0);
                }
                break;
            }
            case 7: {
                // activity.onClickSomeMenu(view)
                activityOnClickSomeMenuViewLangObjectNull = (activity) != (null);
                if (activityOnClickSomeMenuViewLangObjectNull) {


                    activity.onClickSomeMenu(callbackArg_0);
                }
                break;
            }
            case 8: {
                // activity.onClickSomeMenu(view)
                activityOnClickSomeMenuViewLangObjectNull = (activity) != (null);
                // my.dismiss()
                myDismissMyJavaLangObjectNull = (my) != (null);
                // As in case 2, a null activity skips both the menu call and the dismissal.
                if (activityOnClickSomeMenuViewLangObjectNull) {


                    activity.onClickSomeMenu(callbackArg_0);
                    if (myDismissMyJavaLangObjectNull) {


                        my.dismiss();
                    }
                }
                break;
            }
        }
    }
}
