/*
 * Binds a layout to one activity variable and wires two click targets to it. The constructor
 * collects 11 views into an array, passes most of them to the base class, and then creates two
 * click listeners that route back through _internalCallbackOnClick by a source number. A long of
 * dirty bits records pending work: 0x1 when the activity changes and 0x2 after invalidateAll.
 * executeBindings takes a snapshot of these bits and clears them under the object lock.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.generated.callback.OnClickListener;

public class TestImpl extends Test implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 to 2 are not listed here and are
        // found from the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.imageView13, 5);
        sViewsWithIds.put(R.id.frameLayout2, 6);
        sViewsWithIds.put(R.id.radioGroup1, 7);
        sViewsWithIds.put(R.id.idauto, 8);
        sViewsWithIds.put(R.id.gridView, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback84;

    public TestImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the highest index used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TestImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.GridView) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalvifen.cxel.component.RelativeRadioGroup) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonok.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 2);
        mCallback84 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 bit; 0x2 alone drives the listener work
                // in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity id is accepted, and any other id returns false; a value of another
        // type throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_ChangeLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ChangeLayout Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because the listeners read mActivity when
            // clicked, not at bind time.
            mDirtyFlags |= 0x1L;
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
            // Copying and zeroing under the lock means a flag set during this pass waits for the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        com.jalvifen.cxel.CMConfMobileActivity_ChangeLayout activity = mActivity;
        // Example: after construction the flags are 0x2, so both listeners are set; a later
        // setActivity leaves 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonok.setOnClickListener(mCallback85);
            this.mboundView1.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        switch(sourceId) {
            // Source 2 is buttonok: the activity is read at click time, and when it is null the
            // click does nothing.
            case 2: {
                // activity.onChangeLayout()
                com.jalvifen.cxel.CMConfMobileActivity_ChangeLayout activity = mActivity;
                // activity.onChangeLayout()
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onChangeLayout();
                }
                break;
            }
            // Source 1 is the image button, which finishes the activity when one is set.
            case 1: {
                // activity.finish()
                com.jalvifen.cxel.CMConfMobileActivity_ChangeLayout activity = mActivity;
                // activity.finish()
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
