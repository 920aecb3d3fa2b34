/*
 * Declares a typed handle over the conference-start view: an EditTextField, two containers and a
 * TextView, plus two bindable variables, a PopupWindow and a MeetingsCommand. The setters are
 * abstract and left to a subclass, while the getters return the protected fields, which stay null
 * until that subclass stores them. Every static inflate and bind overload targets the same layout
 * resource. The shorter forms supply the default binding component before delegating.
 */
package com.jalvifen.meetings;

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

import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.component.EditTextField;

public abstract class ContStartBinding extends ViewDataBinding {
	@NonNull
	public final EditTextField hostname;
	@NonNull
	public final FrameLayout move;
	@NonNull
	public final LinearLayout move2;
	@NonNull
	public final TextView tbFreeuserMsg;
	@Bindable
	protected PopupWindow mMy;
	@Bindable
	protected MeetingsCommand mCommand;

	/**
	 * Stores views the caller has already found; the int tells the base class how many observable
	 * slots to track.
	 */
	protected ContStartBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextField hostname, FrameLayout move, LinearLayout move2, TextView tbFreeuserMsg) {
		super(_bindingComponent, _root, _localFieldCount);
		this.hostname = hostname;
		this.move = move;
		this.move2 = move2;
		this.tbFreeuserMsg = tbFreeuserMsg;
	}

	public abstract void setMy(@Nullable PopupWindow My);

	@Nullable
	public PopupWindow getMy() {
		return mMy;
	}

	public abstract void setCommand(@Nullable MeetingsCommand Command);

	@Nullable
	public MeetingsCommand getCommand() {
		return mCommand;
	}

	@NonNull
	public static ContStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Hands the default component to the four-argument form, which does the inflation.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ContStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ContStartBinding)ViewDataBinding.<ContStartBinding>inflateInternal(inflater, R.layout.meetings_view_confstart, root, attachToRoot, component);
	}

	@NonNull
	public static ContStartBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ContStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must place the returned
		// root itself.
		return (ContStartBinding)ViewDataBinding.<ContStartBinding>inflateInternal(inflater, R.layout.meetings_view_confstart, null, false, component);
	}

	public static ContStartBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ContStartBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds a view that already exists, passing this layout's id to the base bind call and
		// casting the result.
		return (ContStartBinding)bind(component, view, R.layout.meetings_view_confstart);
	}
}
