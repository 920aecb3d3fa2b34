/*
 * Binds a popup menu layout with four clickable views to a PopupWindow held as "my" and a
 * CMConfMobileActivity_FileList held as "activity". The constructor locates the views through
 * mapBindings, builds one OnClickListener per view with its own source id, and ends with
 * invalidateAll, whose 0x4 flag makes the first executeBindings pass attach those listeners.
 * Setting either variable only flags it and requests a rebind; no view shows them, so their values
 * matter only in _internalCallbackOnClick, which reads the current fields at click time. Each
 * click routes through that switch by source id, calls the matching activity action when there is
 * one, and then dismisses the popup.
 */
package com.jalvifen.cxel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.R;

public class CmconfmobileMenuFileBindingImpl extends CmconfmobileMenuFileBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound in this layout.
        sIncludes = null;
        // The two ids listed here name views that carry no binding tag, so they take slots 4 and 5
        // of the bindings array, after the tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move2, 4);
        sViewsWithIds.put(R.id.textViewSpeakerRight, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;

    public CmconfmobileMenuFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 6-slot array: tagged views fill slots 0 to 3,
        // and the ids from sViewsWithIds fill slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CmconfmobileMenuFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this layout registers no observable
        // variable, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tag that mapBindings used to locate this view.
        this.layoutSpeakerRight.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because it schedules the pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; pending variable bits are
                // dropped, and none of them drives a view.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.my == variableId) {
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
    public void setMy(@Nullable android.widget.PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind changes no view; the new
            // popup takes effect on the next click because the handlers read mMy then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_FileList Activity) {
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
        // Flags are copied and cleared under the lock, so a setter running meanwhile sets bits for
        // the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.PopupWindow my = mMy;
        com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
        // Only a full invalidation attaches the listeners; they are fixed objects, so attaching
        // them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutSpeakerRight.setOnClickListener(mCallback63);
            this.mboundView2.setOnClickListener(mCallback64);
            this.mboundView3.setOnClickListener(mCallback65);
            this.move.setOnClickListener(mCallback62);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on mboundView2 fires mCallback64 with id 3, which calls onOpenCamera and
        // then dismisses the popup.
        switch(sourceId) {
            case 1: {
                // my
                android.widget.PopupWindow my = mMy;
                // my != null
                boolean myJavaLangObjectNull = false;



                myJavaLangObjectNull = (my) != (null);
                // Source 1 (move) only dismisses the popup; with no popup set, the tap does
                // nothing.
                if (myJavaLangObjectNull) {





                    my.dismiss();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
                // my
                android.widget.PopupWindow my = mMy;



                activityJavaLangObjectNull = (activity) != (null);
                // The popup is dismissed only after the activity action runs; with a null
                // activity, the tap leaves the popup open.
                if (activityJavaLangObjectNull) {




                    activity.onOpenAlbum();

                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {




                        my.dismiss();
                    }
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
                // my
                android.widget.PopupWindow my = mMy;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onOpenCamera();

                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {




                        my.dismiss();
                    }
                }
                break;
            }
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
                // my
                android.widget.PopupWindow my = mMy;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onMyFolder();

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
        flag 0 (0x1L): my
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
