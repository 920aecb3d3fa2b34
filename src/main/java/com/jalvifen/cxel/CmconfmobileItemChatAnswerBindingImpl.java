/*
 * Concrete binding for the chat answer row: it maps the layout's nine views and pushes one
 * Chatinfo into them. Calling setInfo, a whole-object change reported through onFieldChange, or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the Chatinfo once, and derives gravity,
 * visibility, colours, drawables and texts. It then applies them together. Bit 0x1 marks a new or
 * changed Chatinfo and bit 0x2 a full invalidate, and either one triggers the whole update.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class CmconfmobileItemChatAnswerBindingImpl extends CmconfmobileItemChatAnswerBinding {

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
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  /**
   * Starts with every bit set so hasPendingBindings is true during construction; the constructor's
   * invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public CmconfmobileItemChatAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects nine views from the root into an array by index; no included layouts or
    // id-only views are registered.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CmconfmobileItemChatAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field (the Chatinfo, slot 0); bindings[1] is the avatar and bindings[8]
    // the message text.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[8]
      );
    // Each bound view's tag is reset to null once it has been mapped into a field.
    this.imgview.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tbMessage.setTag(null);
    // Associates this binding with the root view, then schedules a first full bind so the views
    // are filled before any setInfo.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is folded into the full-invalidate bit;
        // executeBindings treats both the same through its 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the initial -1, means executeBindings still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.info is accepted; any other id returns false without touching state, and a
    // non-Chatinfo value for BR.info fails the cast.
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
    // Moves the slot-0 listener to the new Chatinfo so its change notifications arrive in
    // onFieldChange; null is allowed and binds the empty defaults.
    updateRegistration(0, Info);
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the new value before the views change, because the
    // rebind only runs later when the scheduled pass executes.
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
    // Only a whole-object change (BR._all) marks the row dirty; a notification for a single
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
      // The flags are read and cleared in one locked step, so a setInfo that arrives while the
      // views are updating sets fresh bits and gets another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Chatinfo info = mInfo;
    android.graphics.drawable.Drawable mboundView5mboundView5JavaLangObjectNullmboundView5IsSelfMboundView5CxconfmobileShapeChatPeerMboundView5CxconfmobileShapeChatSelf = null;
    java.lang.String infoStrMessage = null;
    java.lang.String infoUpperMsgUserName = null;
    android.graphics.drawable.Drawable imgviewJavaLangObjectNullImgviewJavaLangObjectNullImgviewImgDrawableEmptyPhotoImgDrawableLogMsg = null;
    int tbMessageJavaLangObjectNullTbMessageIsSelfTbMessageColorWhiteTbMessageColorBlack = 0;
    int mboundView0JavaLangObjectNull53Gravity = 0;
    java.lang.String infoUpperMsg = null;
    int mboundView3JavaLangObjectNullViewGONEViewVISIBLE = 0;
    int imgviewJavaLangObjectNullViewGONEViewVISIBLE = 0;
    android.graphics.drawable.Drawable tbMessageJavaLangObjectNullTbMessageIsSelfMboundView5MboundView5mboundView5JavaLangObjectNullmboundView5IsSelfMboundView5CxconfmobileShapeChatPeerMboundView5CxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatPeer = null;
    int mboundView2JavaLangObjectNull35Gravity = 0;
    boolean infoSystem = false;
    boolean infoIsSelf1InfoSystem = false;
    java.lang.String infoStrUserName = null;
    boolean infoIsSelf = false;
    boolean infoIsSelf1 = false;
    java.lang.String infoStrRegDate = null;

    // Runs for 0x1 or 0x2. With info null every read below is skipped and the defaults stand:
    // IsSelf and bSystem are false and the texts are null. The row then lays out as a left-aligned
    // peer message with the empty-photo avatar, a visible but empty name, black text and the
    // chat_self bubble.
    if ((dirtyFlags & 0x3L) != 0) {

      if (info != null) {
        // read info.IsSelf()
        infoIsSelf = info.IsSelf();
        // read info.strMessage()
        infoStrMessage = info.strMessage();
        // read info.IsSelf()
        infoIsSelf1 = info.IsSelf();
        // read info.strUserName()
        infoStrUserName = info.strUserName();
        // read info.strRegDate
        infoStrRegDate = info.strRegDate;
        // read info.upperMsgUserName
        infoUpperMsgUserName = info.upperMsgUserName;
        // read info.bSystem
        infoSystem = info.bSystem;
        // read info.upperMsg
        infoUpperMsg = info.upperMsg;
      }
      // The bits ORed here and below change only this call's local copy and leave mDirtyFlags
      // untouched. Of them, 0x10 (set when bSystem is false) later decides whether the bubble
      // drawable is loaded.
      if((dirtyFlags & 0x3L) != 0) {
        if(infoIsSelf) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(infoIsSelf1) {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x20000L;
                dirtyFlags |= 0x80000L;
        }
        else {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
        }
      }
      if((dirtyFlags & 0x10L) != 0) {
        if(infoIsSelf1) {
                dirtyFlags |= 0x8000L;
        }
        else {
                dirtyFlags |= 0x4000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(infoSystem) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x400L;
        }
      }

      // read infoIsSelf1 ? right : left
      mboundView0JavaLangObjectNull53Gravity = ((infoIsSelf1) ? (5) : (3));
      // read infoIsSelf ? right : left
      mboundView2JavaLangObjectNull35Gravity = ((infoIsSelf) ? (5) : (3));
      // read infoIsSelf1 ? View.GONE : View.VISIBLE
      imgviewJavaLangObjectNullViewGONEViewVISIBLE = ((infoIsSelf1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read infoIsSelf1 ? R.color.white : R.color.black
      tbMessageJavaLangObjectNullTbMessageIsSelfTbMessageColorWhiteTbMessageColorBlack = ((infoIsSelf1) ? (getColorFromResource(tbMessage, R.color.white)) : (getColorFromResource(tbMessage, R.color.black)));
      // read infoSystem ? R.drawable.ico_log_msg : R.drawable.cxconfmobile_img_empty_photo
      imgviewJavaLangObjectNullImgviewJavaLangObjectNullImgviewImgDrawableEmptyPhotoImgDrawableLogMsg = ((infoSystem) ? (AppCompatResources.getDrawable(imgview.getContext(), R.drawable.ico_log_msg)) : (AppCompatResources.getDrawable(imgview.getContext(), R.drawable.cxconfmobile_img_empty_photo)));
    }
    // Entered only when bSystem is false, so the bubble drawable is loaded only for messages that
    // will display it.
    if ((dirtyFlags & 0x10L) != 0) {
      // read infoIsSelf1 ? R.drawable.cxconfmobile_shape_chat_peer : R.drawable.cxconfmobile_shape_chat_self
      mboundView5mboundView5JavaLangObjectNullmboundView5IsSelfMboundView5CxconfmobileShapeChatPeerMboundView5CxconfmobileShapeChatSelf = ((infoIsSelf1) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.cxconfmobile_shape_chat_peer)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.cxconfmobile_shape_chat_self)));
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // read infoIsSelf1 || infoSystem
      infoIsSelf1InfoSystem = ((infoIsSelf1) ? (true) : (infoSystem));
      if((dirtyFlags & 0x3L) != 0) {
        if(infoIsSelf1InfoSystem) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }
      // the user name is hidden for own and system messages
      mboundView3JavaLangObjectNullViewGONEViewVISIBLE = ((infoIsSelf1InfoSystem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // system messages get no bubble background
        if (infoSystem) {
                 tbMessageJavaLangObjectNullTbMessageIsSelfMboundView5MboundView5mboundView5JavaLangObjectNullmboundView5IsSelfMboundView5CxconfmobileShapeChatPeerMboundView5CxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatPeer = null;
        }
        else {
                 tbMessageJavaLangObjectNullTbMessageIsSelfMboundView5MboundView5mboundView5JavaLangObjectNullmboundView5IsSelfMboundView5CxconfmobileShapeChatPeerMboundView5CxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatPeer = mboundView5mboundView5JavaLangObjectNullmboundView5IsSelfMboundView5CxconfmobileShapeChatPeerMboundView5CxconfmobileShapeChatSelf;
        }

        // All setters run under the same 0x3 test, so every view is refreshed whenever any part of
        // the Chatinfo changes. The bubble goes on mboundView5, the LinearLayout around the
        // message, not on tbMessage itself.
        this.imgview.setVisibility(imgviewJavaLangObjectNullViewGONEViewVISIBLE);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgview, imgviewJavaLangObjectNullImgviewJavaLangObjectNullImgviewImgDrawableEmptyPhotoImgDrawableLogMsg);
        this.mboundView0.setGravity(mboundView0JavaLangObjectNull53Gravity);
        this.mboundView2.setGravity(mboundView2JavaLangObjectNull35Gravity);
        this.mboundView3.setVisibility(mboundView3JavaLangObjectNullViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoStrUserName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoStrRegDate);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, tbMessageJavaLangObjectNullTbMessageIsSelfMboundView5MboundView5mboundView5JavaLangObjectNullmboundView5IsSelfMboundView5CxconfmobileShapeChatPeerMboundView5CxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatSelfTbMessageCxconfmobileShapeChatPeer);
        // The upper message and its sender name fill mboundView6 and mboundView7 for every message
        // type, since no visibility is bound for them.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoUpperMsgUserName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoUpperMsg);
        // Own messages show white text; all others show black.
        this.tbMessage.setTextColor(tbMessageJavaLangObjectNullTbMessageIsSelfTbMessageColorWhiteTbMessageColorBlack);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbMessage, infoStrMessage);
    }
  }
}
