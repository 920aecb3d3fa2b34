/*
 * Declares typed handles for a layout that has a WebView, a URL field and toolbar above it, and a
 * bottom bar of four tab buttons with a badge text. It also holds four bindable variables: the
 * activity, command, view model and user info. Each variable has a plain getter, while its setter
 * is left to a concrete subclass. The static inflate and bind methods all resolve to the same
 * layout resource, and those without a component parameter fall back to the library's default
 * component.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.component.EditTextField;

public abstract class WebShareBinding extends ViewDataBinding {
    /**
     * The field shares its name with its type; Java reads the name as this field in expressions
     * and as the class where a type is expected.
     */
    @NonNull
    public final WebView WebView;
    @NonNull
    public final ConstraintLayout bottombar;
    @NonNull
    public final FrameLayout buttonBottomTabbar1;
    @NonNull
    public final FrameLayout buttonBottomTabbar2;
    /**
     * Unlike the other three tab buttons, this one is a RelativeLayout, so code that treats the
     * tabs alike must use a common supertype such as ViewGroup.
     */
    @NonNull
    public final RelativeLayout buttonBottomTabbar3;
    @NonNull
    public final FrameLayout buttonBottomTabbar4;
    @NonNull
    public final ImageButton buttonMore;
    @NonNull
    public final EditTextField editTextUrl;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final TextView textViewBadge;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final LinearLayout topbar;
    /**
     * Each variable is null until its setter runs, so the getters below return null until then.
     */
    @Bindable
    protected CMConfMobileActivity_ConfMain mActivity;
    @Bindable
    protected CMConfCommand mCommand;
    @Bindable
    protected CMConfViewModel mViewmodel;
    @Bindable
    protected CXLWrapData.ConfUserInfo mInfo;
    /**
     * Views arrive in the same order as the fields; swapping two arguments of the same type, such
     * as the four ImageViews, would still compile but bind the wrong views.
     */
    protected WebShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView WebView, ConstraintLayout bottombar, FrameLayout buttonBottomTabbar1,
        FrameLayout buttonBottomTabbar2, RelativeLayout buttonBottomTabbar3,
        FrameLayout buttonBottomTabbar4, ImageButton buttonMore, EditTextField editTextUrl,
        ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
        TextView textViewBadge, ConstraintLayout toolbar, LinearLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.WebView = WebView;
        this.bottombar = bottombar;
        this.buttonBottomTabbar1 = buttonBottomTabbar1;
        this.buttonBottomTabbar2 = buttonBottomTabbar2;
        this.buttonBottomTabbar3 = buttonBottomTabbar3;
        this.buttonBottomTabbar4 = buttonBottomTabbar4;
        this.buttonMore = buttonMore;
        this.editTextUrl = editTextUrl;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.textViewBadge = textViewBadge;
        this.toolbar = toolbar;
        this.topbar = topbar;
    }
    /**
     * Only the abstract setter is declared here; the subclass decides whether setting the activity
     * marks bindings dirty and requests a rebind.
     */
    public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain Activity);
    @Nullable
    public CMConfMobileActivity_ConfMain getActivity() {
        return mActivity;
    }
    public abstract void setCommand(@Nullable CMConfCommand Command);
    @Nullable
    public CMConfCommand getCommand() {
        return mCommand;
    }
    public abstract void setViewmodel(@Nullable CMConfViewModel Viewmodel);
    @Nullable
    public CMConfViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setInfo(@Nullable CXLWrapData.ConfUserInfo Info);
    @Nullable
    public CXLWrapData.ConfUserInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static WebShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the same layout resource, which bind also uses, so a
        // change of layout must be made in all three calls.
        return ViewDataBinding.<WebShareBinding>inflateInternal(inflater, R.layout.cmconfmobile_tool_web, root, attachToRoot, component);
    }
    @NonNull
    public static WebShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<WebShareBinding>inflateInternal(inflater, R.layout.cmconfmobile_tool_web, null, false, component);
    }
    @NonNull
    public static WebShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast depends on that view being the root of
        // this layout.
        return (WebShareBinding)bind(component, view, R.layout.cmconfmobile_tool_web);
    }
}
