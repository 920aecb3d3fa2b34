/*
 * Binds the views of a web-share conference screen to an activity, a user-info object and a view
 * model through the AndroidX Data Binding library. Setters and observable-change callbacks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, then reapplies only the drawables, visibilities and badge count whose inputs
 * are marked. Nine click listeners are built in the constructor and attached on a full pass; they
 * route taps through _internalCallbackOnClick to whatever activity is current at click time. Every
 * read or write of mDirtyFlags is done while synchronized on this instance.
 */
package com.jalvifen.cxel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

/**
 * Implements the callback listener interface so that each click listener built in the constructor
 * can report its numeric source id back to this object.
 */
public class WebShareBindingImpl extends WebShareBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array: views found by id take slots 13 to 19,
     * and slots 0 to 12 hold the root and the other bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 13);
        sViewsWithIds.put(R.id.editTextUrl, 14);
        sViewsWithIds.put(R.id.WebView, 15);
        sViewsWithIds.put(R.id.bottombar, 16);
        sViewsWithIds.put(R.id.imageView2, 17);
        sViewsWithIds.put(R.id.imageView3, 18);
        sViewsWithIds.put(R.id.imageView4, 19);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView2 shows btn_web_next or btn_web_next_dis depending on activity.m_CanWebNext, and a
     * tap on it calls WebNext.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView3 has no bound data; only its click listener is set, and a tap calls
     * onWebMenuClicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Only the visibility of mboundView4 is bound: it is GONE while the view model's draw mode is
     * true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * mboundView5 is GONE when info reports a presenter, and a tap on it calls onSyncPresenterURL.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener carries the source id given to it in the constructor, and the field's number
     * differs from that id, so mCallback24 has id 1 and mCallback32 has id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root view and fills a 20-slot array, one slot per bound or id-named
     * view, which the private constructor then casts into typed fields.
     */
    public WebShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type expected at that index, so a layout whose views don't match
     * throws ClassCastException here. The 6 passed to super is the number of observable
     * registration slots, matching ids 0 to 5 used by updateRegistration and onFieldChange.
     */
    private WebShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.webkit.WebView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (com.jalvifen.cxel.component.EditTextField) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.buttonBottomTabbar1.setTag(null);
        this.buttonBottomTabbar2.setTag(null);
        this.buttonBottomTabbar3.setTag(null);
        this.buttonBottomTabbar4.setTag(null);
        this.buttonMore.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewBadge.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 7);
        mCallback28 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 9);
        mCallback31 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);

        // Replaces the all-ones initial value of mDirtyFlags with 0x200 alone, the bit that makes
        // the first pass compute every expression and attach the listeners.
        invalidateAll();
    }

    /**
     * Bit 0x200 is part of every mask that executeBindings tests, so this one bit forces a full
     * pass; any other pending bits are overwritten because the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any change bit waits for executeBindings, which resets the field to zero at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching typed setter. An id not listed returns false and changes
     * nothing; a value of the wrong type for a listed id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_ConfMain) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalvifen.cxel.CMConfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of masks 0x244 and 0x250, so the next pass rereads both navigation
     * observables from the new activity and moves their registrations to them.
     */
    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ConfMain Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * updateRegistration(3, Info) moves the change listener from the previous info object to this
     * one, so its later notifications arrive as local field 3; bit 0x8 then recomputes the
     * presenter visibility.
     */
    @Override
    public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info) {
        updateRegistration(3, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    /**
     * Stores the command without setting a dirty bit or requesting a rebind; executeBindings never
     * reads mCommand.
     */
    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
    }
    /**
     * Bit 0x100 is part of masks 0x301, 0x302 and 0x320, so all three view-model expressions are
     * recomputed and their observables re-registered on the new view model.
     */
    @Override
    public void setViewmodel(@Nullable com.jalvifen.cxel.CMConfViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration. Each slot goes to one
     * handler that sets the matching dirty bit, and an unknown slot returns false, reporting no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMNChatBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelMIsDrawMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityMCanWebNext((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
            case 4 :
                return onChangeActivityMCanWebBack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelMCurrentConfMode((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change, which is the id an ObservableInt reports from set(); any
     * other fieldId returns false and sets no bit.
     */
    private boolean onChangeViewmodelMNChatBadgeCount(androidx.databinding.ObservableInt ViewmodelMNChatBadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMIsDrawMode(androidx.databinding.ObservableBoolean ViewmodelMIsDrawMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMCanWebNext(androidx.databinding.ObservableBoolean ActivityMCanWebNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications from info; a notification naming a single property
     * returns false, so the presenter visibility is not refreshed by it.
     */
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMCanWebBack(androidx.databinding.ObservableBoolean ActivityMCanWebBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMCurrentConfMode(androidx.databinding.ObservableInt ViewmodelMCurrentConfMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes each bound value only when one of its input bits is set, then pushes the values to
     * the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under one lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
        com.jalvifen.cxel.CXLWrapData.ConfUserInfo info = mInfo;
        com.jalvifen.cxel.CMConfViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean activityMCanWebNext = null;
        boolean activityMCanWebNextGet = false;
        androidx.databinding.ObservableBoolean activityMCanWebBack = null;
        boolean activityMCanWebBackGet = false;
        boolean infoIsPresenter = false;
        int infoIsPresenterViewGoneViewVisible = 0;
        androidx.databinding.ObservableInt viewmodelMNChatBadgeCount = null;
        int viewmodelMNChatBadgeCountGet = 0;
        androidx.databinding.ObservableBoolean viewmodelMIsDrawMode = null;
        boolean viewmodelMIsDrawModeGet = false;
        int viewmodelMIsDrawModeViewGoneViewVisible = 0;
        androidx.databinding.ObservableInt viewmodelMCurrentConfMode = null;
        boolean viewmodelMCurrentConfModeNotEq1 = false;
        Drawable activityMCanWebNextDrawable = null;
        Drawable activityMCanWebBackDrawable = null;
        Drawable viewmodelMCurrentConfModeDrawable = null;

        // 0x254 combines the full-pass bit 0x200 with the activity bit 0x40 and the m_CanWebNext
        // and m_CanWebBack bits, so this block is skipped when only info or view-model values
        // changed.
        if ((dirtyFlags & 0x254L) != 0) {

                // Example: setActivity alone sets 0x40, and 0x40 & 0x244 is nonzero, so
                // m_CanWebNext is read; with a null activity or a null observable the value stays
                // false and mboundView2 gets btn_web_next_dis.
                if ((dirtyFlags & 0x244L) != 0) {
                        if (activity != null) {
                            // read activity.m_CanWebNext
                            activityMCanWebNext = activity.m_CanWebNext;
                        }
                        // Registration is redone even when the observable is null, which drops the
                        // listener on an observable taken from an earlier activity.
                        updateRegistration(2, activityMCanWebNext);

                        if (activityMCanWebNext != null) {
                            // read activity.m_CanWebNext.get()
                            activityMCanWebNextGet = activityMCanWebNext.get();
                        }
                        if((dirtyFlags & 0x244L) != 0) {
                            if(activityMCanWebNextGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }

                        // read activity.m_CanWebNext.get() ? @drawable/btn_web_next : @drawable/btn_web_next_dis
                        activityMCanWebNextDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), (activityMCanWebNextGet) ? (R.drawable.btn_web_next) : (R.drawable.btn_web_next_dis));
                }
                // Same steps for m_CanWebBack under mask 0x250; the result picks btn_web_back or
                // btn_web_back_dis for mboundView1.
                if ((dirtyFlags & 0x250L) != 0) {
                        if (activity != null) {
                            // read activity.m_CanWebBack
                            activityMCanWebBack = activity.m_CanWebBack;
                        }
                        updateRegistration(4, activityMCanWebBack);

                        if (activityMCanWebBack != null) {
                            // read activity.m_CanWebBack.get()
                            activityMCanWebBackGet = activityMCanWebBack.get();
                        }
                        if((dirtyFlags & 0x250L) != 0) {
                            if(activityMCanWebBackGet) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                        // read activity.m_CanWebBack.get() ? @drawable/btn_web_back : @drawable/btn_web_back_dis
                        activityMCanWebBackDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), (activityMCanWebBackGet) ? (R.drawable.btn_web_back) : (R.drawable.btn_web_back_dis));
                }
        }
        // A null info leaves infoIsPresenter false, so mboundView5 stays VISIBLE; only a presenter
        // makes it GONE.
        if ((dirtyFlags & 0x208L) != 0) {

                if (info != null) {
                    // read info.IsPresenter()
                    infoIsPresenter = info.IsPresenter();
                }
                if((dirtyFlags & 0x208L) != 0) {
                    if(infoIsPresenter) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read info.IsPresenter() ? View.GONE : View.VISIBLE
                infoIsPresenterViewGoneViewVisible = ((infoIsPresenter) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x323 joins the full-pass bit, the view-model bit 0x100 and the observable bits 0x1, 0x2
        // and 0x20, so any view-model input change enters here and each inner mask limits work to
        // the value that changed.
        if ((dirtyFlags & 0x323L) != 0) {

                // Example: setting the chat badge count triggers slot 0, which sets 0x1, so only
                // this branch and the ChatBadge call at the end run; with no view model or
                // observable the count is 0.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.m_nChatBadgeCount
                            viewmodelMNChatBadgeCount = viewmodel.m_nChatBadgeCount;
                        }
                        updateRegistration(0, viewmodelMNChatBadgeCount);

                        if (viewmodelMNChatBadgeCount != null) {
                            // read viewmodel.m_nChatBadgeCount.get()
                            viewmodelMNChatBadgeCountGet = viewmodelMNChatBadgeCount.get();
                        }
                }
                // Draw mode true hides mboundView4 with GONE; false, or a missing view model or
                // observable, leaves it VISIBLE.
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.m_IsDrawMode
                            viewmodelMIsDrawMode = viewmodel.m_IsDrawMode;
                        }
                        updateRegistration(1, viewmodelMIsDrawMode);

                        if (viewmodelMIsDrawMode != null) {
                            // read viewmodel.m_IsDrawMode.get()
                            viewmodelMIsDrawModeGet = viewmodelMIsDrawMode.get();
                        }
                        if((dirtyFlags & 0x302L) != 0) {
                            if(viewmodelMIsDrawModeGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        // read viewmodel.m_IsDrawMode.get() ? View.GONE : View.VISIBLE
                        viewmodelMIsDrawModeViewGoneViewVisible = ((viewmodelMIsDrawModeGet) ? (View.GONE) : (View.VISIBLE));
                }
                // A missing view model or observable counts as mode 0, so the comparison with 1 is
                // true and imageView gets btn_tab_video; only mode 1 selects btn_tabbar_share.
                if ((dirtyFlags & 0x320L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.m_CurrentConfMode
                            viewmodelMCurrentConfMode = viewmodel.m_CurrentConfMode;
                        }
                        updateRegistration(5, viewmodelMCurrentConfMode);

                        // read viewmodel.m_CurrentConfMode.get() != 1
                        viewmodelMCurrentConfModeNotEq1 = ((viewmodelMCurrentConfMode != null) ? (viewmodelMCurrentConfMode.get()) : (0)) != 1;
                        if((dirtyFlags & 0x320L) != 0) {
                            if(viewmodelMCurrentConfModeNotEq1) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        // read viewmodel.m_CurrentConfMode.get() != 1 ? @drawable/btn_tab_video : @drawable/btn_tabbar_share
                        viewmodelMCurrentConfModeDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), (viewmodelMCurrentConfModeNotEq1) ? (R.drawable.btn_tab_video) : (R.drawable.btn_tabbar_share));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full pass; a new activity needs no reattachment
            // because each callback reads mActivity at the moment of the click.
            this.buttonBottomTabbar1.setOnClickListener(mCallback28);
            this.buttonBottomTabbar2.setOnClickListener(mCallback29);
            this.buttonBottomTabbar3.setOnClickListener(mCallback30);
            this.buttonBottomTabbar4.setOnClickListener(mCallback31);
            this.buttonMore.setOnClickListener(mCallback32);
            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView5.setOnClickListener(mCallback27);
        }
        // Each view update is guarded by the same mask that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x320L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewmodelMCurrentConfModeDrawable);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, activityMCanWebBackDrawable);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, activityMCanWebNextDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView4.setVisibility(viewmodelMIsDrawModeViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView5.setVisibility(infoIsPresenterViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Hands the badge count to CMConfAdapterFunc.ChatBadge together with textViewBadge.
            CMConfAdapterFunc.ChatBadge(this.textViewBadge, viewmodelMNChatBadgeCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given to the listener in the constructor: 1 and 2 come from
        // mboundView1 and mboundView2, 3 from mboundView3, 4 from mboundView5, 5 to 8 from the
        // four bottom tab buttons and 9 from buttonMore.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
                // A tap made while no activity is set is ignored.
                if ((activity) != (null)) {
                    // Passes the WebView taken from binding slot 15, the same one for every tap.
                    activity.WebPrev(WebView);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
                if ((activity) != (null)) {
                    activity.WebNext(WebView);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
                if ((activity) != (null)) {
                    activity.onWebMenuClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
                if ((activity) != (null)) {
                    activity.onSyncPresenterURL();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
                if ((activity) != (null)) {
                    activity.onConfModeClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
                if ((activity) != (null)) {
                    activity.onClickFileList();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
                if ((activity) != (null)) {
                    activity.onClickchat();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
                if ((activity) != (null)) {
                    activity.onClickAttendeeList();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
                if ((activity) != (null)) {
                    activity.onMoreButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.m_nChatBadgeCount
        flag 1 (0x2L): viewmodel.m_IsDrawMode
        flag 2 (0x3L): activity.m_CanWebNext
        flag 3 (0x4L): info
        flag 4 (0x5L): activity.m_CanWebBack
        flag 5 (0x6L): viewmodel.m_CurrentConfMode
        flag 6 (0x7L): activity
        flag 8 (0x9L): viewmodel
        flag 9 (0xaL): null
        flag 10 (0xbL): viewmodel.m_CurrentConfMode.get() != 1 (false)
        flag 11 (0xcL): viewmodel.m_CurrentConfMode.get() != 1 (true)
        flag 12 (0xdL): viewmodel.m_IsDrawMode.get() (false)
        flag 13 (0xeL): viewmodel.m_IsDrawMode.get() (true)
        flag 14 (0xfL): info.IsPresenter() (false)
        flag 15 (0x10L): info.IsPresenter() (true)
        flag 16 (0x11L): activity.m_CanWebBack.get() (false)
        flag 17 (0x12L): activity.m_CanWebBack.get() (true)
        flag 18 (0x13L): activity.m_CanWebNext.get() (false)
        flag 19 (0x14L): activity.m_CanWebNext.get() (true)
    flag mapping end*/
}
