/*
 * Declares the typed handle for the file-detail menu layout, cmconfmobile_menu_filedetail: four
 * view fields filled once at construction, four bindable variables with getters, and abstract
 * setters that a subclass implements. The static inflate and bind methods create or attach an
 * instance for that layout, using either the default binding component or one passed in.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfFileDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutSpeakerRight;
    @NonNull
    public final FrameLayout move;
    @NonNull
    public final LinearLayout move2;
    @NonNull
    public final TextView textViewSpeakerRight;
    @Bindable
    protected PopupWindow mMy;
    @Bindable
    protected CXLWrapData.ConfFileInfo mInfo;
    @Bindable
    protected CMConfMobileActivity_FileList mActivity;
    @Bindable
    protected CMConfCommand mCommand;

    protected ConfFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutSpeakerRight, FrameLayout move, LinearLayout move2,
        TextView textViewSpeakerRight) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSpeakerRight = layoutSpeakerRight;
        this.move = move;
        this.move2 = move2;
        this.textViewSpeakerRight = textViewSpeakerRight;
    }

    public abstract void setMy(@Nullable PopupWindow My);

    @Nullable
    public PopupWindow getMy() {
        return mMy;
    }

    public abstract void setInfo(@Nullable CXLWrapData.ConfFileInfo Info);

    @Nullable
    public CXLWrapData.ConfFileInfo getInfo() {
        return mInfo;
    }

    public abstract void setActivity(@Nullable CMConfMobileActivity_FileList Activity);

    @Nullable
    public CMConfMobileActivity_FileList getActivity() {
        return mActivity;
    }

    public abstract void setCommand(@Nullable CMConfCommand Command);

    @Nullable
    public CMConfCommand getCommand() {
        return mCommand;
    }

    @NonNull
    public static ConfFileDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; attachToRoot is passed through, so with false the
        // returned root is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfFileDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfFileDetailBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_filedetail, root, attachToRoot, component);
    }
    @NonNull
    public static ConfFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfFileDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ConfFileDetailBinding>inflateInternal(inflater, R.layout.cmconfmobile_menu_filedetail, null, false, component);
    }
    @NonNull
    public static ConfFileDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfFileDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must come from a cmconfmobile_menu_filedetail
        // inflation.
        return (ConfFileDetailBinding)bind(component, view, R.layout.cmconfmobile_menu_filedetail);
    }
}
