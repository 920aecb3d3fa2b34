/*
 * Concrete chat binding that tracks pending work in the bit mask mDirtyFlags. Each setter ORs in
 * its bit and requests a rebind, and executeBindings takes and clears the mask under the object
 * lock. Only the ChatInfoList is registered for change callbacks, in observation slot 0. No view
 * receives data here: a full invalidation only attaches two click listeners. Both clicks go to
 * _internalCallbackOnClick, where source 1 dismisses the PopupWindow and source 2 hands the
 * tbMessage view to ChatInfoList.sendMessage.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.generated.callback.OnClickListener;

public class AdminChatBindingImpl extends AdminChatBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id map to fixed slots of the bindings array, 3, 4 and 5. Slots 0 to 2 hold
        // the root and the two buttons, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView11, 3);
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.tbMessage, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final com.jalvifen.cxel.component.PresedImageButton mboundView2;
    // listeners
    private OnClickListener mCallback90;
    private OnClickListener mCallback91;

    public AdminChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, indices 0 through 5, which match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdminChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 fits the single observed object, infos in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            );
        this.main.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jalvifen.cxel.component.PresedImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new OnClickListener(this, 1);
        mCallback91 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 stands for no variable and is set only here,
                // which is what makes executeBindings attach the listeners.
                mDirtyFlags = 0x8L;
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
        if (BR.infos == variableId) {
            setInfos((ChatInfoList) variable);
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

    public void setInfos(@Nullable ChatInfoList Infos) {
        // Moves observation slot 0 to the new list, so later changes to it come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Infos);
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infos);
        super.requestRebind();
    }
    public void setCommand(@Nullable CMConfCommand Command) {
        // Stores the value only; no dirty bit, no property notification and no rebind follow.
        this.mCommand = Command;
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
                return onChangeInfos((ChatInfoList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(ChatInfoList Infos, int fieldId) {
        // Only a whole-object change marks infos dirty and returns true. A change to a single
        // property returns false and schedules nothing.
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
            // Copying and clearing together under the lock means a setter that runs during this
            // pass sets fresh bits and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.ChatInfoList infos = mInfos;
        android.widget.PopupWindow my = mMy;

        // True only after invalidateAll, so later passes caused by setInfos (0x1) or setMy (0x4)
        // do not reattach the listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback90);
            this.mboundView2.setOnClickListener(mCallback91);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // my
        android.widget.PopupWindow my = mMy;

        switch(sourceId) {
            case 1: {
                // my != null
                boolean myJavaLangObjectNull = false;


                // mMy was copied into a local at the top, so the null check and the dismiss call
                // use the same reference even if setMy runs in between.
                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {



                    my.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // infos != null
                boolean infosJavaLangObjectNull_1 = false;
                // infos
                com.jalvifen.cxel.ChatInfoList infos_1 = mInfos;



                // The list is read at click time, so the message goes through whatever
                // ChatInfoList was set last. With none set, the click does nothing.
                infosJavaLangObjectNull_1 = (infos_1) != (null);
                if (infosJavaLangObjectNull_1) {



                    infos_1.sendMessage(tbMessage);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): infos
        flag 1 (0x2L): command
        flag 2 (0x4L): my
        flag 3 (0x8L): null
    flag mapping end*/
}
