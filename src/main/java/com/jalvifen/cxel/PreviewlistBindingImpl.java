/*
 * Binds the preview-list screen to an activity's page counter and preview list, and closes the
 * popup on a button press. Setting activity or my ORs a bit into mDirtyFlags and requests a
 * rebind. activity.m_CurrentPage is also observed through slot 0, so a change to it sets bit 0x1.
 * executeBindings takes and clears the bits, then recomputes only values whose bits are set: the
 * page number into mboundView3, the list size into tbTotal, and mboundView2's visibility, hidden
 * below two entries. The single click relay is attached on a full rebind and dismisses mMy.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreviewlistBindingImpl extends PreviewlistBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5–7 come from ids; slots 1–4 hold tagged views kept as mboundView1–3 and tbTotal,
        // and slot 0 is the root main.
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.tvAttendee, 6);
        sViewsWithIds.put(R.id.listview, 7);
    }
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private final android.view.View.OnClickListener mCallback141;

    public PreviewlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PreviewlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed activity.m_CurrentPage.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the four tagged views have their tags cleared after mapping.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tbTotal.setTag(null);
        setRootTag(root);
        // The click handler ignores source id 1 and always dismisses the popup.
        mCallback141 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks 0x18 and 0x19, so a full rebind attaches the listener
                // and refreshes every text and the visibility.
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
        if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.my == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_FileList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        // Only stores the value, with no bit or rebind; executeBindings never reads mCommand.
        this.mCommand = Command;
    }
    @Override
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            // Bit 0x4 is in neither 0x18 nor 0x19, so setting my alone updates no view; the click
            // handler reads mMy when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_FileList Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x18 and 0x19, so a new activity refreshes the page text,
            // the total and the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityMCurrentPage(androidx.databinding.ObservableInt ActivityMCurrentPage, int fieldId) {
        // Only a whole-object notification sets 0x1, which lies inside mask 0x19 and so refreshes
        // only the page text.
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
        // Copying and resetting under the lock keeps bits that setters add during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.PopupWindow my = mMy;
        com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
        int activityListSize = 0;
        java.lang.String stringValueOfActivityMCurrentPage12 = null;
        java.lang.String stringValueOfActivityListSize = null;
        int javaLangStringValueOfActivityMCurrentPage1 = 0;
        boolean activityListSizeInt2 = false;
        int mbooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt activityMCurrentPage = null;
        java.util.ArrayList<com.jalvifen.cxel.PreviewInfo> activityList = null;

        // 0x19 covers a page change, a new activity or a full rebind; a null activity or counter
        // leaves the value 0, so the text reads "0".
        if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    // read activity.m_CurrentPage
                    activityMCurrentPage = activity.m_CurrentPage;
                }
            // Moves slot 0's listener to the current counter, or clears the slot when it is null,
            // so only the present activity's page changes trigger rebinds.
            updateRegistration(0, activityMCurrentPage);

            if (activityMCurrentPage != null) {
                // read activity.m_CurrentPage.get()
                javaLangStringValueOfActivityMCurrentPage1 = activityMCurrentPage.get();
            }

            // read String.valueOf(activity.m_CurrentPage.get())
            stringValueOfActivityMCurrentPage12 = java.lang.String.valueOf(javaLangStringValueOfActivityMCurrentPage1);
        }
        // Example: a list of 1 entry gives size 1, and 2 > 1 is true, so mboundView2 is GONE and
        // tbTotal shows "1"; with 3 entries it is VISIBLE and shows "3". A null activity or list
        // counts as size 0 and hides it.
        if ((dirtyFlags & 0x18L) != 0) {
                if (activity != null) {
                    // read activity.list
                    activityList = activity.list;
                }

                if (activityList != null) {
                    // read activity.list.size()
                    activityListSize = activityList.size();
                }

                // read 2 > activity.list.size()
                activityListSizeInt2 = (2) > (activityListSize);
            if((dirtyFlags & 0x18L) != 0) {
                if(activityListSizeInt2) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read String.valueOf(activity.list.size())
                stringValueOfActivityListSize = java.lang.String.valueOf(activityListSize);

            // read 2 > activity.list.size() ? View.GONE : View.VISIBLE
            mbooleanViewGONEViewVISIBLE = ((activityListSizeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is set only on a full rebind, which happens after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback141);
        }
        // Views are written only when their mask matched, so values from skipped blocks are never
        // applied.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setVisibility(mbooleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbTotal, stringValueOfActivityListSize);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfActivityMCurrentPage12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean myJavaLangObjectNull = false;
        android.widget.PopupWindow my = mMy;

        // sourceId is not checked: any relayed click dismisses the popup when one is set.
        myJavaLangObjectNull = (my) != (null);
        if (myJavaLangObjectNull) {
            my.dismiss();
        }
    }

    /**
     * Replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
