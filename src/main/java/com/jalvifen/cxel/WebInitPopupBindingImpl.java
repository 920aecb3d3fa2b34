/*
 * Binds the URL-entry popup so that its OK button hands the URL field to the activity and then
 * closes the popup. The constructor gathers seven views, passes them to the base class and creates
 * a single click listener. invalidateAll sets bit 0x4 so the first executeBindings attaches that
 * listener to buttonok. The popup and the activity are both read at click time, so they can be set
 * in either order before the user presses OK. If no activity is set, a click neither passes the
 * URL on nor dismisses the popup.
 */
package com.jalvifen.cxel;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.cxel.generated.callback.OnClickListener;

public class WebInitPopupBindingImpl extends WebInitPopupBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found by id; slots 0 and 1, the move root and buttonok, are read from
        // the same array in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.imageView11, 4);
        sViewsWithIds.put(R.id.url, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
    }
    // listeners
    private final View.OnClickListener mCallback152;

    public WebInitPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebInitPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame stored as move, and slot 1 is the OK button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.jalvifen.cxel.component.EditTextField) bindings[5]
            );
        this.buttonok.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new OnClickListener(this, 1);
        // The only listener carries source id 1, and the click handler never checks the id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the bit that attaches the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x1 and 0x2 from the setters also count as pending, even though they change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other ids so the caller knows this layout has no such variable.
        if (BR.my == variableId) {
            setMy((android.widget.PopupWindow) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_ConfMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMy(@Nullable PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            // Bit 0x1 records the popup change; executeBindings clears it but acts only on 0x4,
            // because the popup is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ConfMain Activity) {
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
        synchronized(this) {
            // The reset happens under the lock, so bits set by a setter during binding survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.PopupWindow my = mMy;
        com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
        // Only invalidateAll sets this bit, so the listener is attached once after each full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonok.setOnClickListener(mCallback152);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // my
        android.widget.PopupWindow my = mMy;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;



        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // activity != null
        if (activityJavaLangObjectNull) {



            // Passes the EditTextField view itself rather than its text, so the activity reads the
            // entered value.
            activity.onURLOK(url);
            // my != null
            if ((my) != (null)) {
                // The popup closes only after onURLOK returns; if no popup was set, this step is
                // skipped.
                my.dismiss();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): my
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
