/*
 * Turns taps on three views of the file menu into actions. The root frame dismisses the popup;
 * mboundView1 calls onOpenCamera and layoutSpeakerRight calls onOpenAlbum on the activity, each
 * then dismissing the popup. The listeners carry source ids 1 to 3 and are attached in
 * executeBindings only when the invalidate-all bit is set. Handlers read mMy and mActivity at
 * click time, so setters change behaviour without reattaching anything.
 */
package com.jalvifen.meetings;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public class FileBindingImpl extends FileBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // move2 and textViewSpeakerRight have ids but no bindings, so they go to slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move2, 3);
        sViewsWithIds.put(R.id.textViewSpeakerRight, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root move, 1 an unnamed LinearLayout, 2 layoutSpeakerRight, 3 move2, 4
        // textViewSpeakerRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutSpeakerRight.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, and it is the only bit executeBindings
                // tests.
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
        // Id 9 selects My and id 1 selects Activity; any other id returns false.
        boolean variableSet = true;
        // variable ids: 9 = My, 1 = Activity
        if (9 == variableId) {
            setMy((PopupWindow) variable);
        }
        else if (1 == variableId) {
            setActivity((MeetingsActivity_Room) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // The rebind attaches nothing new, but clicks read mMy directly, so the new popup is used
        // on the next tap.
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MeetingsActivity_Room Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.PopupWindow My = mMy;
        MeetingsActivity_Room Activity = mActivity;

        // Runs only when 0x4 is set, on the first bind or after invalidateAll. Example: after
        // setMy alone, 0x1 & 0x4 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutSpeakerRight.setOnClickListener(mCallback80);
            this.mboundView1.setOnClickListener(mCallback79);
            this.move.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback80;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A tap on the root frame closes the popup; with no popup set, the tap does nothing.
            case 1: {
                // localize variables for thread safety
                // My
                PopupWindow My = mMy;
                // My != null
                boolean MyJavaLangObjectNull = false;



                MyJavaLangObjectNull = (My) != (null);
                if (MyJavaLangObjectNull) {




                    My.dismiss();
                }
                break;
            }
            // The popup is dismissed only after onOpenCamera returns, and only when an activity is
            // set; with no activity, the popup stays open.
            case 2: {
                // localize variables for thread safety
                // My
                PopupWindow My = mMy;
                // Activity
                MeetingsActivity_Room Activity = mActivity;
                // My != null
                boolean MyJavaLangObjectNull = false;
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {




                    Activity.onOpenCamera();


                    MyJavaLangObjectNull = (My) != (null);
                    if (MyJavaLangObjectNull) {




                        My.dismiss();
                    }
                }
                break;
            }
            // Same order as case 2, but calls onOpenAlbum before dismissing.
            case 3: {
                // localize variables for thread safety
                // My
                PopupWindow My = mMy;
                // Activity
                MeetingsActivity_Room Activity = mActivity;
                // My != null
                boolean MyJavaLangObjectNull = false;
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {




                    Activity.onOpenAlbum();


                    MyJavaLangObjectNull = (My) != (null);
                    if (MyJavaLangObjectNull) {




                        My.dismiss();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): My
        flag 1 (0x2L): Activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
