/*
 * Gives typed access and bindable state for one invited-user row: the row's name text view, the
 * shared invited list held as mAtv and the row's email. Its static inflate and bind methods create
 * or attach the concrete binding for the mettings_item_inviteduser layout. The setters are
 * abstract, so the subclass decides how they turn into dirty bits and rebinds.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;

public abstract class InvitedUserItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tbUserName;
    @Bindable
    protected InvitedUserinfolist mAtv;
    @Bindable
    protected String mUserEmail;

    /**
     * The local field count passed up tells the base binding how many observable slots the
     * subclass will register.
     */
    protected InvitedUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tbUserName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbUserName = tbUserName;
    }
    public abstract void setAtv(@Nullable InvitedUserinfolist Atv);
    @Nullable
    public InvitedUserinfolist getAtv() {
        return mAtv;
    }
    public abstract void setUserEmail(@Nullable String UserEmail);
    @Nullable
    public String getUserEmail() {
        return mUserEmail;
    }
    @NonNull
    public static InvitedUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form inflates under root and
        // attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvitedUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InvitedUserItemBinding>inflateInternal(inflater, R.layout.mettings_item_inviteduser, root, attachToRoot, component);
    }
    @NonNull
    public static InvitedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvitedUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<InvitedUserItemBinding>inflateInternal(inflater, R.layout.mettings_item_inviteduser, null, false, component);
    }
    public static InvitedUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InvitedUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return (InvitedUserItemBinding)bind(component, view, R.layout.mettings_item_inviteduser);
    }
}
