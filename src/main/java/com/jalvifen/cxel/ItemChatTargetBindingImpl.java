/*
 * Binds one chat-target row with the same dirty-bit cycle as the whisper-list row. Each setter
 * stores its variable and sets its bit. executeBindings reads the bits once under the lock and
 * updates only the affected views. The root's click callback forwards info to command. Info is
 * observed in slot 0, so a whole-object change notification from it redraws the icon and name.
 */
package com.jalvifen.cxel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Chat-target row: agent-type icon and name with role from info. A tap on the row passes info to
 * command.OnSetChatGroup. The two views are found by id, the root by its layout tag.
 */
public class ItemChatTargetBindingImpl extends ItemChatTargetBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewAgentType, 1);
    // Index 1 is the icon and index 2 is the name, matching the argument order of the superclass
    // constructor below.
    sViewsWithIds.put(R.id.textViewNickName, 2);
  }
  // views
  @NonNull
  private final android.view.ViewGroup mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public ItemChatTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemChatTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: info is observed in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
    // The first pass runs with the full-rebind bit set, so the icon, the name and the click
    // listener are all set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Moves the observation in slot 0 from the previous info to the new one. A null info simply
    // ends the observation.
    updateRegistration(0, Info);
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
    this.mCommand = Command;
    synchronized(this) {
      // No view depends on bit 0x2. A new command takes effect on the next tap, because the click
      // handler reads mCommand at that moment.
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
      // Only the all-fields notification marks info dirty. A notification for a single named field
      // is ignored and returns false.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
    // This is the value used when info is null: SrcAgentType then receives 0 and bindName receives
    // null.
    int infoNUserAgentType = 0;

    // Mask 0x5 means info (0x1) or full rebind (0x4). Example: after setCommand alone the flags
    // are 0x2, and 0x2 & 0x5 is 0, so the icon and name are left as they are.
    if ((dirtyFlags & 0x5L) != 0) {

      if (info != null) {
        // read info.nUserAgentType
        infoNUserAgentType = info.nUserAgentType;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      com.jalvifen.cxel.CMConfAdapterFunc.SrcAgentType(this.imageViewAgentType, infoNUserAgentType);
      com.jalvifen.cxel.CMConfAdapterFunc.bindName(this.textViewNickName, info);
    }
    // The listener is attached only on a full rebind. It is the same object every time, so it does
    // not need resetting when info or command changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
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

    commandJavaLangObjectNull = (command) != (null);
    // A tap before a command has been set is ignored. Info may still be null when it is passed.
    if (commandJavaLangObjectNull) {


      command.OnSetChatGroup(info);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: info
      0x2L: command
      0x4L: full rebind
    flag mapping end*/
}
