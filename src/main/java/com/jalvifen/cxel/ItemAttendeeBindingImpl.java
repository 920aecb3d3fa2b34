/*
 * Shows one attendee row from a ConfUserInfo and sends row taps to a CMConfCommand. setInfo and
 * setCommand store their value, set a bit in mDirtyFlags while holding the lock on this, notify,
 * and request a rebind. setInfo also observes the info object, so a whole-object change notice
 * marks it dirty again. executeBindings takes and clears the bits, reads agent type, camera and
 * speaker state once, loads the matching icons, and updates five views. The click handler reads
 * mInfo and mCommand only when a tap happens.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAttendeeBindingImpl extends ItemAttendeeBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No ID-only view map exists; mapBindings fills all six slots from the bound views in the
    // layout.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView5;
  // listeners
  private final android.view.View.OnClickListener mCallback140;

  public ItemAttendeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot layout: 0 is the root, 1 is the SrcRightType image, 2 is agent type, 3 is nickname, 4
    // is the camera icon, and 5 is the speaker icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAttendeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single local field is observer slot 0, which setInfo later points at the info object.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.imageViewAgentType.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.textViewNickName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback140 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
    // Marks a full rebind, so the first pass draws every view and attaches the row listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 outright; that bit alone passes both the 0x5 mask and the 0x4 test in
        // executeBindings.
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
    if (BR.info == variableId) {
      setInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) variable);
    }
    else if (BR.command == variableId) {
      setCommand((com.jalvifen.cxel.CMConfCommand) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info) {
    // Switches observer slot 0 to the new info and stops watching the previous one; its notices
    // then reach onFieldChange as localFieldId 0.
    updateRegistration(0, Info);
    this.mInfo = Info;
    synchronized(this) {
      // Bit 0x1 is within mask 0x5, so all five views are refreshed on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
    this.mCommand = Command;
    synchronized(this) {
      // Bit 0x2 matches neither 0x5 nor 0x4, so no view changes; the tap handler uses the current
      // mCommand.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.command);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
    switch (fieldId) {
      // Only BR._all marks info dirty; a notice naming any other property id returns false and
      // changes nothing.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed under the lock, so updates made mid-pass wait for the next
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int infoNUserAgentType = 0;
    com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
    boolean infoIsCameraOn = false;
    com.jalvifen.cxel.CMConfCommand command = mCommand;
    boolean infoIsSpeaker = false;
    android.graphics.drawable.Drawable camDrawable = null;
    android.graphics.drawable.Drawable speakDrawable = null;
    int infoIsSpeakerCmconfmobileIcoAttendeelistSpeakCmconfmobileIcoAttendeelistNospeak = 0;

    // Enters only when info changed or a full rebind is pending. For example, flags 0x2 give 0x2 &
    // 0x5 = 0, so nothing is read or drawn.
    if ((dirtyFlags & 0x5L) != 0) {


      // With null info the defaults stay: agent type 0, camera off and silent. That shows cam_off
      // and nospeak, and SrcRightType and bindName get null.
      if (info != null) {
        // read info.nUserAgentType
        infoNUserAgentType = info.nUserAgentType;
        // read info.IsCameraOn()
        infoIsCameraOn = info.IsCameraOn();
        // read info.IsSpeaker()
        infoIsSpeaker = info.IsSpeaker();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (infoIsCameraOn) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (infoIsSpeaker) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // read info.IsCameraOn() ? @drawable/ico_attendeelist_cam_on : @drawable/ico_attendeelist_cam_off
      camDrawable = ((infoIsCameraOn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ico_attendeelist_cam_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ico_attendeelist_cam_off)));
      // read info.IsSpeaker() ? @drawable/ico_attendeelist_speak : @drawable/cxel_ico_attendeelist_nospeak
      infoIsSpeakerCmconfmobileIcoAttendeelistSpeakCmconfmobileIcoAttendeelistNospeak = ((infoIsSpeaker) ? (R.drawable.ico_attendeelist_speak) : (R.drawable.cxel_ico_attendeelist_nospeak));


      // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), info.IsSpeaker() ? @drawable/ico_attendeelist_speak : @drawable/cxel_ico_attendeelist_nospeak)
      speakDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), infoIsSpeakerCmconfmobileIcoAttendeelistSpeakCmconfmobileIcoAttendeelistNospeak);
    }

    // All five views are set in one block from the same snapshot of info.
    if ((dirtyFlags & 0x5L) != 0) {
      com.jalvifen.cxel.CMConfAdapterFunc.SrcAgentType(this.imageViewAgentType, infoNUserAgentType);
      com.jalvifen.cxel.CMConfAdapterFunc.SrcRightType(this.mboundView1, info);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, camDrawable);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, speakDrawable);
      com.jalvifen.cxel.CMConfAdapterFunc.bindName(this.textViewNickName, info);
    }
    // The listener is attached only on full rebind; because the callback reads fields at tap time,
    // it never needs reattaching.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback140);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // info
    com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
    // command
    com.jalvifen.cxel.CMConfCommand command = mCommand;
    // command != null
    boolean commandJavaLangObjectNull = false;

    // Without a command the tap is ignored; info is forwarded unchanged, even when null.
    commandJavaLangObjectNull = (command) != (null);
    if (commandJavaLangObjectNull) {


      command.OnDetailView(info);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: info
      0x2L: command
      0x4L: full rebind
      0x8L / 0x10L: info.IsCameraOn() false / true
      0x20L / 0x40L: info.IsSpeaker() false / true
    flag mapping end*/
}
