/*
 * Binds one Chatinfo chat message to a row layout: the root and inner layout get left or right
 * gravity, one text view shows the sender name, another the date, and tbMessage the message with
 * its text color and bubble background. setInfo stores the object, registers it for change
 * notifications as local field 0, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings later takes and clears the flags, reads the message's fields once,
 * and writes every view whenever bit 0x1 or 0x2 is set.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives its Chatinfo through setInfo or setVariable(BR.info, ...) and applies it on the next
 * executeBindings pass; the image view at index 5 gets no bound values here.
 */
public class CmconfmobileItemChatQuestionBindingImpl extends CmconfmobileItemChatQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the view with id imgview at index 5 of the array that mapBindings fills; the
        // views at indices 0 to 4 are the ones the constructor finds and then clears the tags of.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgview, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CmconfmobileItemChatQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views, indices 0 to 5, which the private constructor
        // casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CmconfmobileItemChatQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the Chatinfo registered as
        // field 0 in setInfo; index 5 is the image view and index 4 is tbMessage, both kept by the
        // base class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view, leaving the tag free once lookup is
        // done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tbMessage.setTag(null);
        // Links the root view back to this binding so the binding can later be found from its
        // root.
        setRootTag(root);
        // Without this first invalidation nothing would be bound until setInfo is called; with it
        // the first pass fills every view even while info is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x2 alone is
                // enough to refresh every view because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by setInfo, onChangeInfo or invalidateAll has not yet been
            // taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout has no such
        // variable.
        if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.Chatinfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.jalvifen.cxel.Chatinfo Info) {
        // Moves the change listener from the Chatinfo held before to this one; with null the old
        // registration is just dropped.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks the info as changed; the lock matches the one executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.jalvifen.cxel.Chatinfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.Chatinfo Info, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a notification for a single
        // property returns false and causes no rebind.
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
        // Copies and zeroes the flags under the lock, so a setInfo arriving during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoStrRegDate = null;
        int infoIsSelfBSystemViewGONEViewVISIBLE = 0;
        boolean infoIsSelf1 = false;
        int tbMessageAndroidColorWhiteTbMessageAndroidColorBlack = 0;
        boolean infoBSystem = false;
        java.lang.String infoStrUserName = null;
        int infoIsSelfGravityRightGravityLeft = 0;
        int infoIsSelfGravityRightGravityLeft1 = 0;
        com.jalvifen.cxel.Chatinfo info = mInfo;
        android.graphics.drawable.Drawable infoIsSelfShapeChatPeerShapeChatSelf = null;
        android.graphics.drawable.Drawable infoBSystemNullInfoIsSelfShapeChatPeerShapeChatSelf = null;
        boolean infoIsSelf2 = false;
        boolean infoIsSelfBSystem = false;
        java.lang.String infoStrMessage = null;

        // 0x3 covers a new info (0x1) or a full invalidation (0x2); the higher bits set below
        // exist only in the local copy and record which way each condition went.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info every read is skipped and the defaults stand: both flags false,
                // so left gravity, black text, a visible but empty name, and the
                // cxconfmobile_shape_chat_self background.
                if (info != null) {
                    // read info.IsSelf()
                    infoIsSelf1 = info.IsSelf();
                    // read info.strMessage()
                    infoStrMessage = info.strMessage();
                    // read info.IsSelf()
                    infoIsSelf2 = info.IsSelf();
                    // read info.strUserName()
                    infoStrUserName = info.strUserName();
                    // read info.strRegDate
                    infoStrRegDate = info.strRegDate;
                    // read info.bSystem
                    infoBSystem = info.bSystem;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsSelf1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if((dirtyFlags & 0x400L) != 0) {
                    if(infoIsSelf2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoIsSelf2) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // A non-system message sets 0x400, which gates loading the bubble drawable
                    // below; a system message skips that resource lookup because its background
                    // ends up null.
                    if ((dirtyFlags & 0x3L) != 0) {

                        if (infoBSystem) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                // read info.IsSelf() ? Gravity.RIGHT : Gravity.LEFT
                infoIsSelfGravityRightGravityLeft = (infoIsSelf2 ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT);
                // read info.IsSelf() ? Gravity.RIGHT : Gravity.LEFT
                infoIsSelfGravityRightGravityLeft1 = (infoIsSelf1 ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT);
                // read info.bSystem ? @color/white : @color/black
                tbMessageAndroidColorWhiteTbMessageAndroidColorBlack = (infoBSystem ? getColorFromResource(tbMessage, R.color.white) : getColorFromResource(tbMessage, R.color.black));
        }
        // Example: IsSelf true with bSystem false loads cxconfmobile_shape_chat_peer, and IsSelf
        // false loads cxconfmobile_shape_chat_self.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read info.IsSelf() ? com.jalvifen.cxel.R.drawable.cxconfmobile_shape_chat_peer : com.jalvifen.cxel.R.drawable.cxconfmobile_shape_chat_self
                    infoIsSelfShapeChatPeerShapeChatSelf = androidx.appcompat.content.res.AppCompatResources.getDrawable(tbMessage.getContext(), (infoIsSelf2 ? com.jalvifen.cxel.R.drawable.cxconfmobile_shape_chat_peer : com.jalvifen.cxel.R.drawable.cxconfmobile_shape_chat_self));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.IsSelf() || info.bSystem
                infoIsSelfBSystem = (infoIsSelf2 || infoBSystem);
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsSelfBSystem) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (info.IsSelf() || info.bSystem) ? View.GONE : View.VISIBLE
                infoIsSelfBSystemViewGONEViewVISIBLE = (infoIsSelfBSystem ? android.view.View.GONE : android.view.View.VISIBLE);
                // read info.bSystem ? null : chat bubble drawable
                infoBSystemNullInfoIsSelfShapeChatPeerShapeChatSelf = (infoBSystem ? null : infoIsSelfShapeChatPeerShapeChatSelf);
        }

        // All views are written together whenever 0x3 is set. Example: a system message gets
        // gravity from IsSelf, a hidden name, white text, no background, and its message text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setGravity(infoIsSelfGravityRightGravityLeft);
            this.mboundView1.setGravity(infoIsSelfGravityRightGravityLeft1);
            this.mboundView2.setVisibility(infoIsSelfBSystemViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoStrUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoStrRegDate);
            this.tbMessage.setTextColor(tbMessageAndroidColorWhiteTbMessageAndroidColorBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tbMessage, infoBSystemNullInfoIsSelfShapeChatPeerShapeChatSelf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbMessage, infoStrMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
