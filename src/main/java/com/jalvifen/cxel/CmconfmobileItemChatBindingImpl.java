/*
 * Concrete binding for the plain chat row: it maps the layout's six views and applies one Chatinfo
 * to them. Calling setInfo, a whole-object change from the observed Chatinfo, or invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock, reads the Chatinfo once, and sets alignment, avatar, name, date, text colour,
 * bubble and message together. Unlike the answer row, the bubble is drawn on the message TextView
 * itself, and own messages use the chat_self shape.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class CmconfmobileItemChatBindingImpl extends CmconfmobileItemChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets it to 0x2; bit 0x1
   * later marks a new or changed Chatinfo.
   */
  private long mDirtyFlags = -1L;

  public CmconfmobileItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views are collected by index; bindings[1] is the avatar and bindings[5] the message
    // text, both passed to the base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CmconfmobileItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, reserved for the Chatinfo registered in setInfo.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[5]
      );
    this.imgview.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tbMessage.setTag(null);
    // Links the binding to its root and queues the first full bind before any Chatinfo is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment replaces any pending 0x1; both bits lead to the same full update in
        // executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.info returns false and leaves the binding unchanged.
    if (BR.info == variableId) {
      setInfo((Chatinfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable Chatinfo Info) {
    // Moves the slot-0 listener to the new Chatinfo so its whole-object notifications reach
    // onChangeInfo; null clears the displayed data on the next bind.
    updateRegistration(0, Info);
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfo((Chatinfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfo(Chatinfo Info, int fieldId) {
    // Per-property notifications are ignored here; only BR._all sets 0x1 and returns true.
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
      // Reading and clearing in one locked step keeps changes made during this bind for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int tbMessageJavaLangObjectNullTbMessageIsSelfTbMessageColorWhiteTbMessageColorBlack = 0;
    android.graphics.drawable.Drawable imgviewJavaLangObjectNullImgviewJavaLangObjectNullImgviewImgDrawableEmptyPhotoImgDrawableLogMsg = null;
    java.lang.String strMessage = null;
    android.graphics.drawable.Drawable tbMessageJavaLangObjectNullTbMessageIsSelfTbMessageCxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatPeer = null;
    android.graphics.drawable.Drawable tbMessageCxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatPeer = null;
    java.lang.String strName = null;
    int mboundView3JavaLangObjectNullViewGONEViewVISIBLE = 0;
    int imgviewJavaLangObjectNullViewGONEViewVISIBLE = 0;
    Chatinfo info = mInfo;
    int mboundView0JavaLangObjectNull53Gravity = 0;
    int mboundView2JavaLangObjectNull35Gravity = 0;
    java.lang.String strRegDate = null;
    boolean infoSystem = false;
    boolean isSelf1InfoSystem = false;
    boolean isSelf1 = false;
    boolean isSelf = false;

    // Example: IsSelf true and bSystem false give right gravity on both layouts, a hidden avatar
    // and name, white text and the chat_self bubble. With info null every flag stays false, and
    // the row shows left-aligned with the empty-photo avatar and the chat_peer bubble.
    if ((dirtyFlags & 0x3L) != 0) {

      if (info != null) {
        // read info.IsSelf()
        isSelf = info.IsSelf();
        // read info.strMessage()
        strMessage = info.strMessage();
        // read info.IsSelf()
        isSelf1 = info.IsSelf();
        // read info.strUserName()
        strName = info.strUserName();
        // read info.strRegDate
        strRegDate = info.strRegDate;
        // read info.bSystem
        infoSystem = info.bSystem;
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(isSelf) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x1000L) != 0) {
        if(isSelf1) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(isSelf1) {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
                dirtyFlags |= 0x80000L;
        }
        else {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
        }
      }
      // Bit 0x1000, set here when bSystem is false, later decides whether the bubble drawable is
      // loaded; like the other bits it lives only in the local dirtyFlags.
      if((dirtyFlags & 0x3L) != 0) {
        if(infoSystem) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
        }
      }

      // read isSelf1 ? right : left
      mboundView0JavaLangObjectNull53Gravity = ((isSelf1) ? (5) : (3));
      // read isSelf ? right : left
      mboundView2JavaLangObjectNull35Gravity = ((isSelf) ? (5) : (3));
      // read isSelf1 ? View.GONE : View.VISIBLE
      imgviewJavaLangObjectNullViewGONEViewVISIBLE = ((isSelf1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read isSelf1 ? R.color.white : R.color.black
      tbMessageJavaLangObjectNullTbMessageIsSelfTbMessageColorWhiteTbMessageColorBlack = ((isSelf1) ? (getColorFromResource(tbMessage, R.color.white)) : (getColorFromResource(tbMessage, R.color.black)));
      // read infoSystem ? R.drawable.ico_log_msg : R.drawable.cxconfmobile_img_empty_photo
      imgviewJavaLangObjectNullImgviewJavaLangObjectNullImgviewImgDrawableEmptyPhotoImgDrawableLogMsg = ((infoSystem) ? (AppCompatResources.getDrawable(imgview.getContext(), R.drawable.ico_log_msg)) : (AppCompatResources.getDrawable(imgview.getContext(), R.drawable.cxconfmobile_img_empty_photo)));
    }
    // System messages skip this load because they never show a bubble.
    if ((dirtyFlags & 0x1000L) != 0) {
      // read isSelf1 ? R.drawable.cxconfmobile_shape_chat_self : R.drawable.cxconfmobile_shape_chat_peer
      tbMessageCxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatPeer = ((isSelf1) ? (AppCompatResources.getDrawable(tbMessage.getContext(), R.drawable.cxconfmobile_shape_chat_self)) : (AppCompatResources.getDrawable(tbMessage.getContext(), R.drawable.cxconfmobile_shape_chat_peer)));
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // read isSelf1 || infoSystem
      isSelf1InfoSystem = ((isSelf1) ? (true) : (infoSystem));
      if((dirtyFlags & 0x3L) != 0) {
        if(isSelf1InfoSystem) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }
      // the user name is hidden for own and system messages
      mboundView3JavaLangObjectNullViewGONEViewVISIBLE = ((isSelf1InfoSystem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // system messages get no bubble background
        if (infoSystem) {
                tbMessageJavaLangObjectNullTbMessageIsSelfTbMessageCxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatPeer = null;
        }
        else {
                tbMessageJavaLangObjectNullTbMessageIsSelfTbMessageCxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatPeer = tbMessageCxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatPeer;
        }

        // Every view is set on each pass through the 0x3 test, so a single changed property
        // refreshes the whole row.
        this.imgview.setVisibility(imgviewJavaLangObjectNullViewGONEViewVISIBLE);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgview, imgviewJavaLangObjectNullImgviewJavaLangObjectNullImgviewImgDrawableEmptyPhotoImgDrawableLogMsg);
        this.mboundView0.setGravity(mboundView0JavaLangObjectNull53Gravity);
        this.mboundView2.setGravity(mboundView2JavaLangObjectNull35Gravity);
        this.mboundView3.setVisibility(mboundView3JavaLangObjectNullViewGONEViewVISIBLE);
        // The name is strUserName() and the date is the strRegDate field; the name text is set
        // even when its view is hidden.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, strName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, strRegDate);
        this.tbMessage.setTextColor(tbMessageJavaLangObjectNullTbMessageIsSelfTbMessageColorWhiteTbMessageColorBlack);
        // A null drawable for system messages removes any background set on an earlier bind.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tbMessage, tbMessageJavaLangObjectNullTbMessageIsSelfTbMessageCxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatPeer);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbMessage, strMessage);
    }
  }
}
