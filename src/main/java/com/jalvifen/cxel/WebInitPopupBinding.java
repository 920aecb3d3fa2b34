/*
 * Declares typed view handles and two bindable variables for the URL-entry popup layout, plus
 * static entry points that create a binding for it. Every inflate overload ends in inflateInternal
 * with the same layout resource. bind attaches to a view that is already inflated. Overloads
 * without a component parameter use the library's default component, and the concrete subclass
 * passes in the views and implements both setters.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.component.EditTextField;

public abstract class WebInitPopupBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonok;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final FrameLayout move;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final EditTextField url;
    /**
     * The popup that shows this layout; the click handler in WebInitPopupBindingImpl dismisses it
     * after passing on the URL field.
     */
    @Bindable
    protected PopupWindow mMy;
    /**
     * The activity that receives the URL field when OK is pressed.
     */
    @Bindable
    protected CMConfMobileActivity_ConfMain mActivity;
    /**
     * Each view argument is annotated non-null; _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected WebInitPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonok, ImageView imageView11, LinearLayout linearLayout,
        LinearLayout linearLayout2, FrameLayout move, TextView textViewTitle, EditTextField url) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonok = buttonok;
        this.imageView11 = imageView11;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.move = move;
        this.textViewTitle = textViewTitle;
        this.url = url;
    }
    /**
     * The subclass stores the popup, marks it dirty and requests a rebind; getMy only returns the
     * stored field.
     */
    public abstract void setMy(@Nullable PopupWindow My);
    @Nullable
    public PopupWindow getMy() {
        return mMy;
    }
    public abstract void setActivity(@Nullable CMConfMobileActivity_ConfMain Activity);
    @Nullable
    public CMConfMobileActivity_ConfMain getActivity() {
        return mActivity;
    }

    @NonNull
    public static WebInitPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebInitPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebInitPopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_inputweburl, root, attachToRoot, component);
    }
    @NonNull
    public static WebInitPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebInitPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the returned root view is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<WebInitPopupBinding>inflateInternal(inflater, R.layout.cmconfmobile_popup_inputweburl, null, false, component);
    }
    @NonNull
    public static WebInitPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebInitPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout; the result is cast to this binding type.
        return (WebInitPopupBinding)bind(component, view, R.layout.cmconfmobile_popup_inputweburl);
    }
}
