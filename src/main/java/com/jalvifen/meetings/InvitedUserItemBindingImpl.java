/*
 * Drives one invited-user row: the image view is shown only while the shared list's CanModified
 * flag is true, and tapping it removes this row's email from that list. setAtv, setUserEmail and
 * change notices for the registered list set bits in a dirty mask and request a rebind.
 * executeBindings copies the mask, recomputes the image's visibility and, on a full refresh,
 * attaches the click listener. Clicks go through mCallback31 to _internalCallbackOnClick, which
 * reads the current list and email when the click happens.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.GNE.R;

public class InvitedUserItemBindingImpl extends InvitedUserItemBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tbUserName has an id but no expression, so it takes index 2 after the two bound views at
        // 0 and 1.
        sViewsWithIds.put(R.id.tbUserName, 2);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public InvitedUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: index 0 is the root linear layout, 1 the image view, 2 the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InvitedUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x4 makes the first pass both set visibility (0x5 test) and
                // attach the listener (0x4 test).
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
        if (2 == variableId) {
            setAtv((com.jalvifen.meetings.InvitedUserinfolist) variable);
        }
        else if (11 == variableId) {
            setUserEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtv(@Nullable com.jalvifen.meetings.InvitedUserinfolist Atv) {
        // Registering the list in slot 0 drops any previous registration, so later changes on the
        // new list arrive as onFieldChange for slot 0 and re-evaluate visibility.
        updateRegistration(0, Atv);
        this.mAtv = Atv;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUserEmail(@Nullable java.lang.String UserEmail) {
        // The email is read only by the click handler, not by executeBindings, so its 0x2 bit
        // causes a pass that changes no view.
        this.mUserEmail = UserEmail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAtv((com.jalvifen.meetings.InvitedUserinfolist) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAtv(com.jalvifen.meetings.InvitedUserinfolist Atv, int fieldId) {
        // Only fieldId 0 marks the list dirty; the rebind recomputes visibility from the current
        // CanModified value.
        if (fieldId == 0) {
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
        com.jalvifen.meetings.InvitedUserinfolist atv = mAtv;
        java.lang.String userEmail = mUserEmail;
        boolean atvCanModified = false;
        int AtvCanModified1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read Atv.CanModified
                    atvCanModified = atv != null ? atv.CanModified : false;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (atvCanModified) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                        // read (Atv.CanModified) ? (View.VISIBLE) : (View.GONE)
                        AtvCanModified1 = ((atvCanModified) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(AtvCanModified1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback31 never changes, so it is attached only on a full refresh.
            this.mboundView1.setOnClickListener(mCallback31);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Atv != null
        boolean atvJavaLangObjectNull = false;
        // Atv
        com.jalvifen.meetings.InvitedUserinfolist atv = mAtv;
        // UserEmail
        java.lang.String userEmail = mUserEmail;



        // The list and email are read at click time, so a row rebound to another email removes the
        // new one; with no list set the click does nothing.
        atvJavaLangObjectNull = (atv) != (null);
        if (atvJavaLangObjectNull) {

            // remove drops the first entry equal to the email; if none matches, the list stays as
            // it is.
            atv.RemoveUser(userEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Atv
        flag 1 (0x2L): UserEmail
        flag 2 (0x4L): null
        flag 3 (0x8L): Atv.CanModified ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Atv.CanModified ? View.VISIBLE : View.GONE
    flag mapping end*/
}
