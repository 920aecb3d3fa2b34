/*
 * Declares a typed handle over the conference-room layout's views plus four bindable variables,
 * and leaves it to a subclass to carry those variables into the views. Every static inflate and
 * bind method resolves the same layout resource through the data-binding base class and casts the
 * result to this type. The shorter overloads fall back to the default binding component. Each
 * setter is abstract while each getter reads its protected field directly, so a getter returns
 * only what a subclass setter has stored.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.jalviFen.curix.GNE.R;

public abstract class ConfRoomBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout back;
	@NonNull
	public final DrawerLayout drawerLayout;
	@NonNull
	public final FloatingActionButton fab;
	@NonNull
	public final LinearLayout fab1;
	@NonNull
	public final LinearLayout fab2;
	@NonNull
	public final LinearLayout fab3;
	/**
	 * Unlike the other members, hambar is a nested binding for an included layout rather than a
	 * single view; the subclass forwards lifecycle, invalidation and execution to it.
	 */
	@NonNull
	public final DrawerTabBinding hambar;
	@NonNull
	public final ImageView imageLogo;
	@NonNull
	public final ImageView imageempty;
	@NonNull
	public final FloatingActionButton imgHost;
	@NonNull
	public final FloatingActionButton imgMeetnow;
	@NonNull
	public final FrameLayout layoutHamburger;
	@NonNull
	public final NavigationView listDraw;
	@NonNull
	public final FrameLayout main;
	@NonNull
	public final SwipeRefreshLayout swipeLayout;
	@NonNull
	public final LinearLayout topbar;
	@NonNull
	public final FrameLayout topbar2;
	/**
	 * These four fields are written only by the subclass setters; they stay null until set, and
	 * the getters return them unchanged.
	 */
	@Bindable
	protected Roominfolist mInfos;
	@Bindable
	protected Roominfolist mInfos2;
	@Bindable
	protected MeetingsActivity_Room mActivity;
	@Bindable
	protected MeetingsViewModel mViewmodel;

	/**
	 * Takes views the caller has already located and stores them as they are; _localFieldCount
	 * tells the base class how many observable slots to track.
	 */
	protected ConfRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout back, DrawerLayout drawerLayout, FloatingActionButton fab, LinearLayout fab1, LinearLayout fab2, LinearLayout fab3, DrawerTabBinding hambar, ImageView imageLogo, ImageView imageempty, FloatingActionButton imgHost, FloatingActionButton imgMeetnow, FrameLayout layoutHamburger, NavigationView listDraw, FrameLayout main, SwipeRefreshLayout swipeLayout, LinearLayout topbar, FrameLayout topbar2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.back = back;
		this.drawerLayout = drawerLayout;
		this.fab = fab;
		this.fab1 = fab1;
		this.fab2 = fab2;
		this.fab3 = fab3;
		this.hambar = hambar;
		this.imageLogo = imageLogo;
		this.imageempty = imageempty;
		this.imgHost = imgHost;
		this.imgMeetnow = imgMeetnow;
		this.layoutHamburger = layoutHamburger;
		this.listDraw = listDraw;
		this.main = main;
		this.swipeLayout = swipeLayout;
		this.topbar = topbar;
		this.topbar2 = topbar2;
	}

	public abstract void setInfos(@Nullable Roominfolist Infos);

	@Nullable
	public Roominfolist getInfos() {
		return mInfos;
	}

	public abstract void setInfos2(@Nullable Roominfolist Infos2);

	@Nullable
	public Roominfolist getInfos2() {
		return mInfos2;
	}

	public abstract void setActivity(@Nullable MeetingsActivity_Room Activity);

	@Nullable
	public MeetingsActivity_Room getActivity() {
		return mActivity;
	}

	public abstract void setViewmodel(@Nullable MeetingsViewModel Viewmodel);

	@Nullable
	public MeetingsViewModel getViewmodel() {
		return mViewmodel;
	}

	@NonNull
	public static ConfRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument form with the default component, so both routes end in
		// inflateInternal with the same layout.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ConfRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ConfRoomBinding)ViewDataBinding.<ConfRoomBinding>inflateInternal(inflater, R.layout.meetings_activity_confroom, root, attachToRoot, component);
	}

	@NonNull
	public static ConfRoomBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ConfRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and attachToRoot false, so the returned root is detached and the
		// caller must add it to a view hierarchy.
		return (ConfRoomBinding)ViewDataBinding.<ConfRoomBinding>inflateInternal(inflater, R.layout.meetings_activity_confroom, null, false, component);
	}

	public static ConfRoomBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ConfRoomBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds a view that already exists instead of inflating one, passing this layout's id to
		// the base bind call and casting the result.
		return (ConfRoomBinding)bind(component, view, R.layout.meetings_activity_confroom);
	}
}
