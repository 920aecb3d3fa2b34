/*
 * Declares public references to the views of the meeting-creation layout, plus two bindable
 * variables: the attendee list (Infos) and the owning MeetingsActivity_CreateRoom. The static
 * factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.meetings_activity_createconf and cast the result to this type. Whatever binding the
 * data binding runtime builds for that layout must therefore extend this class, or the cast fails.
 * A subclass passes every view in through the constructor, and the public fields never change
 * after that.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.component.EditTextField;
import com.jalvifen.cxel.component.RelativeRadioGroup;

/**
 * Each view is a public final field, so code holding the binding reaches views directly instead of
 * through findViewById. The names follow the layout ids as spelled there, such as swtichPassword
 * and layoutCreater.
 */
public abstract class CreateConfRoomBinding extends ViewDataBinding {

    public final RadioButton btnAllUser;
    public final RadioButton btnInvitedUser;
    public final Button buttoncancel;
    public final Button buttonok;
    public final EditText editAgenda;
    public final EditTextField editPassword;
    public final EditTextField editTitle;
    public final TextView endDate;
    public final TextView endTime;
    public final ImageView imageView13;
    public final FrameLayout layoutAttendee;
    public final FrameLayout layoutCamOff;
    public final FrameLayout layoutConfType;
    public final FrameLayout layoutCreater;
    public final FrameLayout layoutEmail;
    public final FrameLayout layoutMeetingTo;
    public final FrameLayout layoutMikeOff;
    public final FrameLayout layoutPassword;
    public final FrameLayout layoutPincode;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final FrameLayout margin;
    public final RelativeRadioGroup radio;
    public final ScrollView scrollViewer;
    public final TextView startDate;
    public final TextView startTime;
    public final SwitchCompat switchJoinCamOff;
    public final SwitchCompat switchJoinMikeOff;
    public final SwitchCompat swtichPassword;
    public final TextView tbConfType;
    public final TextView tbHost;
    public final TextView tbMeetingTo;
    public final TextView tbPolicyType;
    public final EditTextField textEmail;
    public final TextView textViewTitle;
    /**
     * Backing field for the attendee list; the subclass assigns it in setInfos, and getInfos
     * returns whatever was last set, which may be null.
     */
    @Bindable
    protected InvitedUserinfolist mInfos;
    /**
     * Backing field for the activity; the subclass reads it to fill the pin code views and, at
     * click time, to route each click.
     */
    @Bindable
    protected MeetingsActivity_CreateRoom mActivity;

    /**
     * Views are matched to fields only by position, so a subclass must pass them in exactly this
     * order. _localFieldCount tells the base class how many observable objects the subclass may
     * register.
     */
    protected CreateConfRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton btnAllUser
        , RadioButton btnInvitedUser
        , Button buttoncancel
        , Button buttonok
        , EditText editAgenda
        , EditTextField editPassword
        , EditTextField editTitle
        , TextView endDate
        , TextView endTime
        , ImageView imageView13
        , FrameLayout layoutAttendee
        , FrameLayout layoutCamOff
        , FrameLayout layoutConfType
        , FrameLayout layoutCreater
        , FrameLayout layoutEmail
        , FrameLayout layoutMeetingTo
        , FrameLayout layoutMikeOff
        , FrameLayout layoutPassword
        , FrameLayout layoutPincode
        , LinearLayout linearLayout
        , LinearLayout linearLayout2
        , FrameLayout margin
        , RelativeRadioGroup radio
        , ScrollView scrollViewer
        , TextView startDate
        , TextView startTime
        , SwitchCompat switchJoinCamOff
        , SwitchCompat switchJoinMikeOff
        , SwitchCompat swtichPassword
        , TextView tbConfType
        , TextView tbHost
        , TextView tbMeetingTo
        , TextView tbPolicyType
        , EditTextField textEmail
        , TextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllUser = btnAllUser;
        this.btnInvitedUser = btnInvitedUser;
        this.buttoncancel = buttoncancel;
        this.buttonok = buttonok;
        this.editAgenda = editAgenda;
        this.editPassword = editPassword;
        this.editTitle = editTitle;
        this.endDate = endDate;
        this.endTime = endTime;
        this.imageView13 = imageView13;
        this.layoutAttendee = layoutAttendee;
        this.layoutCamOff = layoutCamOff;
        this.layoutConfType = layoutConfType;
        this.layoutCreater = layoutCreater;
        this.layoutEmail = layoutEmail;
        this.layoutMeetingTo = layoutMeetingTo;
        this.layoutMikeOff = layoutMikeOff;
        this.layoutPassword = layoutPassword;
        this.layoutPincode = layoutPincode;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.margin = margin;
        this.radio = radio;
        this.scrollViewer = scrollViewer;
        this.startDate = startDate;
        this.startTime = startTime;
        this.switchJoinCamOff = switchJoinCamOff;
        this.switchJoinMikeOff = switchJoinMikeOff;
        this.swtichPassword = swtichPassword;
        this.tbConfType = tbConfType;
        this.tbHost = tbHost;
        this.tbMeetingTo = tbMeetingTo;
        this.tbPolicyType = tbPolicyType;
        this.textEmail = textEmail;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The setter is abstract so the subclass can register change tracking and set its own dirty
     * bit when the value changes.
     */
    public abstract void setInfos(@Nullable InvitedUserinfolist Infos);
    @Nullable
    public InvitedUserinfolist getInfos() {
        return mInfos;
    }

    public abstract void setActivity(@Nullable MeetingsActivity_CreateRoom Activity);
    @Nullable
    public MeetingsActivity_CreateRoom getActivity() {
        return mActivity;
    }

    /**
     * Passes DataBindingUtil's default component; with attachToRoot true the inflated view is
     * added to root.
     */
    @NonNull
    public static CreateConfRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component; the non-deprecated inflate with parent and
     * attach flag delegates here.
     */
    @NonNull
    @Deprecated
    public static CreateConfRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CreateConfRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.meetings_activity_createconf, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the new root view is not attached
     * anywhere.
     */
    @NonNull
    public static CreateConfRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateConfRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CreateConfRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.meetings_activity_createconf, null, false, component);
    }
    /**
     * Binds an already inflated view instead of creating a new one, using the default component.
     */
    @NonNull
    public static CreateConfRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateConfRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding type to build for this view before the
        // cast.
        return (CreateConfRoomBinding)bind(component, view, R.layout.meetings_activity_createconf);
    }
}
