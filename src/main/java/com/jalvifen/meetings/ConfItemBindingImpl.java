/*
 * Concrete binding for a conference row that copies a Roominfo into its views and turns two clicks
 * into MeetingsCommand calls. Setters store the variable and set a dirty bit. executeBindings then
 * snapshots the bits, recomputes what they cover, and adds internal bits to its local copy while
 * choosing the icon, the label and the waiting row's visibility. The info bit (0x1) and the
 * full-invalidation bit (0x4) refresh every view field. The command bit (0x2) touches no view,
 * because both click callbacks read mCommand and mInfo only when a click arrives.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public class ConfItemBindingImpl extends ConfItemBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID map, all thirteen binding slots are found through binding tags on the views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ConfItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12: slot 0 is the root row, 11 is btnJoinConf and 12
        // is textView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConfItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears each view's binding tag once it is held in a field.
        this.btnJoinConf.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textCreatorName.setTag(null);
        this.textRoomDate.setTag(null);
        this.textRoomTitle.setTag(null);
        this.textUserNum.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so the next pass reattaches the listeners and,
                // through the 0x5 mask, refreshes every view field.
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
        // 5 and 3 are the ids that setInfo and setCommand report through notifyPropertyChanged;
        // any other id returns false.
        if (5 == variableId) {
            setInfo((com.jalvifen.meetings.Roominfo) variable);
        }
        else if (3 == variableId) {
            setCommand((com.jalvifen.meetings.MeetingsCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.jalvifen.meetings.Roominfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 falls inside the 0x5 mask, so a new info redraws every row view on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable com.jalvifen.meetings.MeetingsCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // No step tests 0x2, so a new command requests a rebind that updates no view; clicks
            // still see the new command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a setter running during this pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.meetings.Roominfo info = mInfo;
        com.jalvifen.meetings.MeetingsCommand command = mCommand;
        // These defaults stand when info is null. The row then gets null texts, type 0, a hidden
        // waiting row, and the invitee icon and invite label, because infoIsConfStarting stays
        // false.
        java.lang.String infoTitle = null;
        java.lang.String infoWaitingCount = null;
        boolean infoIsConfStarting = false;
        java.lang.String infoCreator = null;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableDrawableNull = null;
        int infoConfType = 0;
        java.lang.String mboundView7AndroidResourcesGetStringString = null;
        java.lang.String infoAttendeeCount = null;
        java.lang.String infoTime = null;
        boolean infoIsWaitRoom = false;
        boolean infoIsMeCreator = false;
        boolean infoIsMeAdmin = false;
        boolean showWaitingRow = false;
        int mboundView9Visibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



            // A null info skips every read here, so the views are filled from the defaults
            // declared above.
            if (info != null) {


                // read info.title
                infoTitle = info.Title;
                // read info.waitingCount
                infoWaitingCount = info.WaitingCount;
                // read info.isConfStarting
                infoIsConfStarting = info.IsConfStarting;
                // read info.creator
                infoCreator = info.Creator;
                // read info.confType
                infoConfType = info.ConfType;
                // read info.attendeeCount
                infoAttendeeCount = info.AttendeeCount;
                // read info.time
                infoTime = info.Time;
                // read info.isWaitRoom
                infoIsWaitRoom = info.isWaitRoom;
            }


            if((dirtyFlags & 0x5L) != 0) {
                if(infoIsConfStarting) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x100 marks a waiting room and gates the creator and admin reads below; otherwise
            // those reads are skipped.
            if((dirtyFlags & 0x5L) != 0) {
                if(infoIsWaitRoom) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Example: IsConfStarting true picks the participants icon and the AttendUser
                // label; false picks the invitee icon and the InviteUser label.
                mboundView6AndroidDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), infoIsConfStarting ? R.drawable.cxconfmobile_ico_participants : R.drawable.meetings_ico_invitee);
            if (infoIsConfStarting) {
                    mboundView7AndroidResourcesGetStringString = mboundView7.getResources().getString(R.string.ConfList_Text_AttendUser);
            }
            else {
                    mboundView7AndroidResourcesGetStringString = mboundView7.getResources().getString(R.string.ConfList_Text_InviteUser);
            }
        }

        // Reached only for waiting rooms; creator status decides whether admin status needs
        // reading at all.
        if ((dirtyFlags & 0x100L) != 0) {
            // read info.isMeCreator
            if (info != null) {
                infoIsMeCreator = info.isMeCreator;
            }
            if (infoIsMeCreator) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // 0x20 means the user is not the creator, so only then is isMeAdmin read; for a creator,
        // infoIsMeAdmin stays false and is not consulted.
        if ((dirtyFlags & 0x20L) != 0) {
            // read info.isMeAdmin
            if (info != null) {
                infoIsMeAdmin = info.isMeAdmin;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The creator flag wins; otherwise admin status decides. For example, isMeCreator
            // false with isMeAdmin true gives true.
            showWaitingRow = infoIsMeCreator ? true : infoIsMeAdmin;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the row is shown only for waiting rooms the user created or administers
            showWaitingRow = infoIsWaitRoom ? showWaitingRow : false;
            if (showWaitingRow) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // GONE rather than INVISIBLE, so a hidden row takes no space. Example: isWaitRoom
            // true, isMeCreator false and isMeAdmin true set 0x100 then 0x20, making the row
            // VISIBLE; with isWaitRoom false it is GONE whatever the roles.
            mboundView9Visibility = showWaitingRow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on a full invalidation; they never need replacing because
        // the callbacks read the variables themselves.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnJoinConf.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both MeetingsBindingAdapter calls receive info itself, which may be null, rather
            // than fields read from it.
            com.jalvifen.meetings.MeetingsBindingAdapter.applyRoomStyle(this.btnJoinConf, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoWaitingCount);
            // The conference type is 0 when info is null.
            com.jalvifen.meetings.Roominfo.bindFunc(this.mboundView2, infoConfType);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6AndroidDrawableDrawableNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidResourcesGetStringString);
            this.mboundView9.setVisibility(mboundView9Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCreatorName, infoCreator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRoomDate, infoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRoomTitle, infoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserNum, infoAttendeeCount);
            com.jalvifen.meetings.MeetingsBindingAdapter.applyJoinButtonText(this.textView7, info);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // info
        com.jalvifen.meetings.Roominfo info = mInfo;
        // command
        com.jalvifen.meetings.MeetingsCommand command = mCommand;
        // command != null
        boolean commandJavaLangObjectNull = false;



        // info and command are read at click time. The command call is skipped when command is
        // null, but a null info is still passed on.
        switch(sourceId) {
            case 1: {
                // command != null
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    // Clicks on mboundView4 arrive here as sourceId 1.
                    command.onShowModifyConf(info);
                }
                break;
            }
            case 2: {
                // command != null
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {


                    // Clicks on btnJoinConf arrive here as sourceId 2.
                    command.onJoinConf(info);
                }
                break;
            }
        }
    }
}
