/*
 * Implements the conference-room binding: it maps the inflated views into an array, wires click
 * callbacks to the activity, and redraws views from two room lists and a view-model logo. Setters
 * and observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes the flags under the lock, clears them, and updates just the view groups whose bits
 * are set. Observable slots 0 to 3 stand for the drawer binding, the first list, the logo field
 * and the second list, and onFieldChange routes each change by that slot number.
 */
package com.jalvifen.meetings;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener;
import com.jalviFen.curix.GNE.R;

public class ConfRoomBindingImpl extends ConfRoomBinding implements OnClickListener.Listener {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// The 23 slots are view indexes filled by mapBindings; index 9, the navigation view, hosts
		// the included drawer layout, whose binding lands in slot 15.
		sIncludes = new ViewDataBinding.IncludedLayouts(23);
		sIncludes.setIncludes(9, new String[]{"meetings_tab_main_drawer"}, new int[]{15}, new int[]{R.layout.meetings_tab_main_drawer});
		// Views that have ids but no binding expression get indexes 16 to 22, so mapBindings still
		// finds them and the constructor can pass them to the parent.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.topbar, 16);
		sViewsWithIds.put(R.id.topbar2, 17);
		sViewsWithIds.put(R.id.drawerLayout, 18);
		sViewsWithIds.put(R.id.imageempty, 19);
		sViewsWithIds.put(R.id.swipe_layout, 20);
		sViewsWithIds.put(R.id.fab2, 21);
		sViewsWithIds.put(R.id.fab3, 22);
	}

	@NonNull
	private final FrameLayout mboundView3;
	@NonNull
	private final TextView mboundView4;
	@NonNull
	private final RecyclerView mboundView5;
	@NonNull
	private final FrameLayout mboundView6;
	@NonNull
	private final TextView mboundView7;
	@NonNull
	private final RecyclerView mboundView8;
	/**
	 * Each callback wraps this object with a source id from 1 to 6, and _internalCallbackOnClick
	 * switches on that id.
	 */
	private final View.OnClickListener mCallback49;
	private final View.OnClickListener mCallback50;
	private final View.OnClickListener mCallback51;
	private final View.OnClickListener mCallback52;
	private final View.OnClickListener mCallback53;
	private final View.OnClickListener mCallback54;
	// dirty bits: 0x1 hambar, 0x2 infos, 0x4 viewmodel.m_graylogo, 0x8 infos2, 0x10 activity, 0x20 viewmodel, 0x40 all
	private long mDirtyFlags = -1L;

	/**
	 * mapBindings walks the root and fills an array of 23 views, which the private constructor
	 * then hands out by index.
	 */
	public ConfRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
	}

	private ConfRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 4 as the count of observable slots, matching onFieldChange cases 0 to 3; each
		// array index here must agree with sIncludes and sViewsWithIds above.
		super(bindingComponent, root, 4, (FrameLayout)bindings[10], (DrawerLayout)bindings[18], (FloatingActionButton)bindings[14], (LinearLayout)bindings[12], (LinearLayout)bindings[21], (LinearLayout)bindings[22], (DrawerTabBinding)bindings[15], (ImageView)bindings[2], (ImageView)bindings[19], (FloatingActionButton)bindings[13], (FloatingActionButton)bindings[11], (FrameLayout)bindings[1], (NavigationView)bindings[9], (FrameLayout)bindings[0], (SwipeRefreshLayout)bindings[20], (LinearLayout)bindings[16], (FrameLayout)bindings[17]);
		// Clears the tags on the bound views once they are located, because mapBindings found them
		// through those tags.
		this.back.setTag(null);
		this.fab.setTag(null);
		this.fab1.setTag(null);
		// Marks the drawer binding as contained in this one, so it is handled as part of this
		// binding.
		setContainedBinding(this.hambar);
		this.imageLogo.setTag(null);
		this.imgHost.setTag(null);
		this.imgMeetnow.setTag(null);
		this.layoutHamburger.setTag(null);
		this.listDraw.setTag(null);
		this.main.setTag(null);
		this.mboundView3 = (FrameLayout)bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView)bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (RecyclerView)bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (FrameLayout)bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (TextView)bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (RecyclerView)bindings[8];
		this.mboundView8.setTag(null);
		// setRootTag links the root view to this binding so the binding can be looked up from the
		// view later.
		setRootTag(root);
		// listeners
		this.mCallback49 = new OnClickListener(this, 1);
		this.mCallback52 = new OnClickListener(this, 4);
		this.mCallback50 = new OnClickListener(this, 2);
		this.mCallback54 = new OnClickListener(this, 6);
		this.mCallback53 = new OnClickListener(this, 5);
		this.mCallback51 = new OnClickListener(this, 3);
		// Sets the all bit and schedules the first executeBindings, so listeners and every bound
		// view get their initial values.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Assigns rather than ORs the flags: 0x40 alone makes every branch in executeBindings run,
		// since each mask there includes it.
		synchronized (this) {
			mDirtyFlags = 0x40L;
		}
		// Invalidates the drawer binding as well, so the included layout is redrawn in full along
		// with this one.
		hambar.invalidateAll();

		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Reads the flags under the same lock the setters use; pending work in the drawer
			// binding also counts.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (hambar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable ids map 6 to infos, 7 to infos2, 1 to activity and 13 to viewmodel, the same
		// ids passed to notifyPropertyChanged; any other id returns false to show it was not
		// handled.
		if (6 == variableId) {
			setInfos((Roominfolist)variable);
		} else if (7 == variableId) {
			setInfos2((Roominfolist)variable);
		} else if (1 == variableId) {
			setActivity((MeetingsActivity_Room)variable);
		} else if (13 == variableId) {
			setViewmodel((MeetingsViewModel)variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setInfos(@Nullable Roominfolist Infos) {
		// Moves the slot 1 registration to the new list before storing it, so later changes on
		// this list, and not on the old one, set bit 0x2.
		updateRegistration(1, Infos);
		this.mInfos = Infos;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	public void setInfos2(@Nullable Roominfolist Infos2) {
		// Same pattern in slot 3: changes on the new list set bit 0x8.
		updateRegistration(3, Infos2);
		this.mInfos2 = Infos2;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	public void setActivity(@Nullable MeetingsActivity_Room Activity) {
		// Activity and viewmodel are stored without registering an observer, so only replacing the
		// object triggers a rebind; the viewmodel's logo field is observed separately in
		// executeBindings.
		this.mActivity = Activity;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	public void setViewmodel(@Nullable MeetingsViewModel Viewmodel) {
		this.mViewmodel = Viewmodel;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the same owner to the drawer binding so both bindings observe under one
		// lifecycle.
		hambar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning true tells the base class a rebind is needed; slots outside 0 to 3 return
		// false.
		switch (localFieldId) {
			case 0:
				return onChangeHambar((DrawerTabBinding)object, fieldId);
			case 1:
				return onChangeInfos((Roominfolist)object, fieldId);
			case 2:
				return onChangeViewmodelMGraylogo((ObservableField<Bitmap>)object, fieldId);
			case 3:
				return onChangeInfos2((Roominfolist)object, fieldId);
		}
		return false;
	}

	private boolean onChangeHambar(DrawerTabBinding Hambar, int fieldId) {
		// fieldId 0 means the whole object changed; property-specific field ids fall through and
		// leave the flags as they were.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeInfos(Roominfolist Infos, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelMGraylogo(ObservableField<Bitmap> ViewmodelMGraylogo, int fieldId) {
		// Sets only 0x4, so a new bitmap redraws the logo without recomputing either list section.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeInfos2(Roominfolist Infos2, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Takes a copy of the flags and clears them in one locked step, so a change that arrives
		// during this pass sets fresh bits and schedules another rebind instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String mboundView4JavaLangObjectNullObject0 = null;
		int infosEmptyVisibility = 0;
		Roominfolist infos = mInfos;
		String mboundView7JavaLangObjectNullObject0 = null;
		Roominfolist infos2 = mInfos2;
		int infos2EmptyVisibility = 0;
		android.graphics.Bitmap viewmodelMGraylogoGet = null;
		MeetingsActivity_Room activity = mActivity;
		boolean infosEmpty = false;
		boolean infos2Empty = false;
		MeetingsViewModel viewmodel = mViewmodel;
		ObservableField<android.graphics.Bitmap> viewmodelMGraylogo = null;

		// Runs when infos changed or on a full pass. A null list counts as size 0 and hides the
		// section; for example, a list of 3 formats Conf_in_progress with 3 and makes mboundView3
		// visible.
		if ((dirtyFlags & 0x42L) != 0) {
			int infosEmptyInfosSize = 0;
			int infosEmptyInfosSizeInt0 = 0;
			if (infos != null) {
				// read infos.size
				infosEmptyInfosSize = infos.size();
			}
			// read infos.size == 0
			infosEmpty = (infosEmptyInfosSize) == (0);
			// read infos.size
			infosEmptyInfosSizeInt0 = infosEmptyInfosSize;
			if ((dirtyFlags & 0x42L) != 0) {
				if (infosEmpty) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}

			mboundView4JavaLangObjectNullObject0 = mboundView4.getResources().getString(R.string.Conf_in_progress, infosEmptyInfosSizeInt0);
			// read infos.size() == 0 ? View.GONE : View.VISIBLE
			infosEmptyVisibility = ((infosEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		// Same rule for infos2: a null or empty list hides mboundView6 and formats
		// Conf_non_progress with 0.
		if ((dirtyFlags & 0x48L) != 0) {
			int infos2Size = 0;
			if (infos2 != null) {
				// read infos2.size()
				infos2Size = infos2.size();
			}
			// read infos2.size() == 0
			infos2Empty = (infos2Size) == (0);
			if ((dirtyFlags & 0x48L) != 0) {
				if (infos2Empty) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x400L;
				}
			}

			mboundView7JavaLangObjectNullObject0 = mboundView7.getResources().getString(R.string.Conf_non_progress, infos2Size);
			// read infos2.size() == 0 ? View.GONE : View.VISIBLE
			infos2EmptyVisibility = ((infos2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		// Mask 0x64 covers a new logo value, a new viewmodel, or a full pass.
		if ((dirtyFlags & 0x64L) != 0) {
			if (viewmodel != null) {
				// read viewmodel.m_graylogo
				viewmodelMGraylogo = viewmodel.m_graylogo;
			}
			// Re-registers slot 2 on the current viewmodel's field, so replacing the viewmodel
			// moves the observer; with no viewmodel it registers null and the logo is bound as
			// null.
			updateRegistration(2, viewmodelMGraylogo);

			if (viewmodelMGraylogo != null) {
				// read viewmodel.m_graylogo.get()
				viewmodelMGraylogoGet = viewmodelMGraylogo.get();
			}
		}
		// Listeners are set only on a full pass because the callbacks read mActivity when clicked,
		// so a later setActivity needs no rewiring.
		if ((dirtyFlags & 0x40L) != 0) {
			this.back.setOnClickListener(mCallback50);
			this.fab.setOnClickListener(mCallback54);
			this.fab1.setOnClickListener(mCallback52);
			this.imgHost.setOnClickListener(mCallback53);
			this.imgMeetnow.setOnClickListener(mCallback51);
			this.layoutHamburger.setOnClickListener(mCallback49);
		}
		if ((dirtyFlags & 0x64L) != 0) {
			// The bitmap is null when there is no viewmodel or the field holds nothing; bindLogo
			// receives it as it is.
			com.jalvifen.meetings.MeetingsViewModel.bindLogo(this.imageLogo, viewmodelMGraylogoGet);
		}
		if ((dirtyFlags & 0x42L) != 0) {
			this.mboundView3.setVisibility(infosEmptyVisibility);
			TextViewBindingAdapter.setText(this.mboundView4, mboundView4JavaLangObjectNullObject0);
			// The list goes to ConfinfoBinder even when null; that helper builds an adapter only
			// on its first call and afterwards just notifies it.
			com.jalvifen.meetings.ConfinfoBinder.bd(this.mboundView5, infos);
		}
		if ((dirtyFlags & 0x48L) != 0) {
			this.mboundView6.setVisibility(infos2EmptyVisibility);
			TextViewBindingAdapter.setText(this.mboundView7, mboundView7JavaLangObjectNullObject0);
			com.jalvifen.meetings.ConfinfoBinder.bd(this.mboundView8, infos2);
		}
		// Runs the drawer binding's pending work in the same pass, after this layout's own views.
		executeBindingsOn(hambar);
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// Source ids trace back through the listeners: 1 hamburger frame, 2 back, 3 imgMeetnow, 4
		// fab1, 5 imgHost, 6 fab. Each case reads mActivity at click time and does nothing while
		// it is null.
		switch (sourceId) {
			case 1: {
				MeetingsActivity_Room activity = mActivity;
				boolean activityJavaLangObjectNull = false;

				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {
					activity.OnHamburder();
				}
				break;
			}
			case 2: {
				MeetingsActivity_Room activity = mActivity;
				boolean activityJavaLangObjectNull = false;

				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {
					activity.fab();
				}
				break;
			}
			case 3: {
				MeetingsActivity_Room activity = mActivity;
				boolean activityJavaLangObjectNull = false;

				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {
					activity.OnStartConf();
				}
				break;
			}
			case 4: {
				MeetingsActivity_Room activity = mActivity;
				boolean activityJavaLangObjectNull = false;

				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {
					activity.ShowJoinConfPopup();
				}
				break;
			}
			case 5: {
				MeetingsActivity_Room activity = mActivity;
				boolean activityJavaLangObjectNull = false;

				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {
					activity.ShowCreateConfPopup();
				}
				break;
			}
			case 6: {
				MeetingsActivity_Room activity = mActivity;
				boolean activityJavaLangObjectNull = false;

				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {
					activity.fab();
				}
				break;
			}
		}
	}
}
