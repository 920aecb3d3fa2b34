/*
 * Drives a camera popup menu. It shows a camera icon and label that follow the bound
 * ConfUserInfo's IsCameraOn state, and routes four clicks to the CMConfCommand, three of which
 * then also close the bound PopupWindow. Setters store a variable, set its bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views those bits affect. Each click goes through an OnClickListener carrying a source
 * id into _internalCallbackOnClick, which reads the current variables at click time.
 */
package com.jalvifen.cxel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvifen.cxel.BR;
import com.jalvifen.cxel.CMConfCommand;
import com.jalvifen.cxel.CXLWrapData;
import com.jalvifen.cxel.R;
import com.jalvifen.cxel.generated.callback.OnClickListener;

public class CmconfmobileMenuCamBindingImpl extends CmconfmobileMenuCamBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills an 8-slot array. These entries place move2 at slot 6 and
        // textViewSpeakerRight at slot 7, the positions from which the private constructor reads
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.move2, 6);
        sViewsWithIds.put(R.id.textViewSpeakerRight, 7);
    }
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * These listeners are created once in the constructor. The number given to each, 1 to 4, is
     * the sourceId that the switch in _internalCallbackOnClick dispatches on.
     */
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback97;
    @Nullable
    private final View.OnClickListener mCallback95;

    public CmconfmobileMenuCamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CmconfmobileMenuCamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable slot 0 used by setInfo.
        // Slots 1, 0, 6 and 7 fill layoutSpeakerRight, move, move2 and textViewSpeakerRight.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        this.layoutSpeakerRight.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // Pairings as attached in executeBindings: move gets id 1, layoutSpeakerRight 2,
        // mboundView2 3 and mboundView5 4.
        mCallback98 = new OnClickListener(this, 4);
        mCallback96 = new OnClickListener(this, 2);
        mCallback97 = new OnClickListener(this, 3);
        mCallback95 = new OnClickListener(this, 1);
        // Runs last, so the first binding pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value of the field with just 0x8. Because the 0x9
                // tests also match 0x8, the next pass both attaches the listeners and recomputes
                // the icon and label.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed. The flags return to zero only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than info, command and my. A variable of the wrong type fails at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((CXLWrapData.ConfUserInfo) variable);
        }
        else if (BR.command == variableId) {
            setCommand((CMConfCommand) variable);
        }
        else if (BR.my == variableId) {
            setMy((PopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable CXLWrapData.ConfUserInfo Info) {
        // Registers Info as observable slot 0, so its later change events arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    /**
     * Unlike setInfo, this registers no observer, and bit 0x2 triggers no view update in
     * executeBindings. The command is read only when a click arrives.
     */
    public void setCommand(@Nullable CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    public void setMy(@Nullable PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(CXLWrapData.ConfUserInfo Info, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A change to any single property
        // returns false and leaves the flags alone.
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
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringMenuCameraOffJavaLangStringMenuCameraOn = null;
        boolean infoIsCameraOn = false;
        Drawable mboundView3AndroidDrawableBtnMenuCameraOnMboundView3AndroidDrawableBtnMenuCameraOff = null;
        CXLWrapData.ConfUserInfo info = mInfo;
        CMConfCommand command = mCommand;
        PopupWindow my = mMy;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null info keeps infoIsCameraOn false, so the views show the off state.
                if (info != null) {
                    infoIsCameraOn = info.IsCameraOn();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(infoIsCameraOn) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: IsCameraOn() true gives the btn_menu_camera_on drawable and the
                // Menu_Camera_Off string. False, or a null info, gives btn_menu_camera_off and
                // Menu_Camera_On.
                mboundView3AndroidDrawableBtnMenuCameraOnMboundView3AndroidDrawableBtnMenuCameraOff = infoIsCameraOn ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.btn_menu_camera_on) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.btn_menu_camera_off);

                javaLangStringMenuCameraOffJavaLangStringMenuCameraOn = infoIsCameraOn ? mboundView4.getResources().getString(R.string.Menu_Camera_Off) : mboundView4.getResources().getString(R.string.Menu_Camera_On);
        }
        // Only the full-rebind bit attaches listeners, so they are set after construction or
        // invalidateAll, not on every info change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutSpeakerRight.setOnClickListener(mCallback96);
            this.mboundView2.setOnClickListener(mCallback97);
            this.mboundView5.setOnClickListener(mCallback98);
            this.move.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableBtnMenuCameraOnMboundView3AndroidDrawableBtnMenuCameraOff);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringMenuCameraOffJavaLangStringMenuCameraOn);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The variables are read at click time, so a command or popup set after binding is still
        // used. A null command makes ids 2 to 4 do nothing, including not dismissing.
        CMConfCommand command = mCommand;
        boolean myJavaLangObjectNull = false;
        boolean commandJavaLangObjectNull = false;
        PopupWindow my = mMy;
        CXLWrapData.ConfUserInfo info = mInfo;

        switch(sourceId) {
            case 1: {
                // Source 1, the move root, only dismisses the popup and never touches the command.
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {
                    my.dismiss();
                }
                break;
            }
            case 2: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {
                    command.OnCameraSwtich();
                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {
                        my.dismiss();
                    }
                }
                break;
            }
            case 3: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {
                    // The command runs before the dismiss and receives the info read at click
                    // time, which may be null.
                    command.OnCamera(info);
                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {
                        my.dismiss();
                    }
                }
                break;
            }
            case 4: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {
                    command.OnLotateCam();
                    myJavaLangObjectNull = (my) != (null);
                    if (myJavaLangObjectNull) {
                        my.dismiss();
                    }
                }
                break;
            }
        }
    }
    // Dirty bits: 0x1 info, 0x2 command, 0x4 my, 0x8 full rebind (click listeners)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
