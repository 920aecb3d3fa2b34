/*
 * Drives a version screen from a view model and an activity. It shows a check icon, a status text
 * with its colour, the current version string and a logo, and shows or hides an update button.
 * Three observables on the view model (m_logo, m_IsNewVersion, m_strCurrentVersion) are watched in
 * slots 0 to 2. Their change callbacks set dirty bits 0x1, 0x2 and 0x4, and a rebind is queued.
 * executeBindings reads only the values whose bits are set and updates only the matching views.
 * Two click listeners route back by id to either finish the activity or call its onNewVersion.
 */
package com.jalvifen.meetings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalviFen.curix.GNE.R;

public class VersionBindingImpl extends VersionBinding implements com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take the array slots after the bound ones, 7, 8
        // and 9, which the constructor reads back for topconst, linearLayout6 and linearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topconst, 7);
        sViewsWithIds.put(R.id.linearLayout6, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback32;

    public VersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: 0 is the root main, 1 to 6 are the views with expressions or
        // listeners, and 7 to 9 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 gives slots 0, 1 and 2 for m_logo, m_IsNewVersion and
        // m_strCurrentVersion, matching the cases in onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.main.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener(this, 1);
        // Comes last so that both listeners exist when the 0x40 pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every block in executeBindings includes 0x40 in
                // its mask, so all views are recomputed and the listeners attached.
                mDirtyFlags = 0x40L;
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
        // Ids 3, 1 and 13 are the variables this layout accepts; any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setCommand((com.jalvifen.meetings.MeetingsCommand) variable);
        }
        else if (1 == variableId) {
            setActivity((com.jalvifen.meetings.MeetingsActivity_Version) variable);
        }
        else if (13 == variableId) {
            setViewmodel((com.jalvifen.meetings.MeetingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable MeetingsCommand Command) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mCommand.
        this.mCommand = Command;
    }
    @Override
    public void setActivity(@Nullable MeetingsActivity_Version Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 is in none of the executeBindings masks; the activity is used only by the
            // click handler, which reads mActivity at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable MeetingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in the 0x62, 0x61 and 0x64 masks, so a new view model rereads all three
            // observables and re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration; each handler returns true
                // only for fieldId 0, which reports a whole-value change, so a rebind is queued
                // only in that case.
                return onChangeViewmodelMLogo((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewmodelMIsNewVersion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelMStrCurrentVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMLogo(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewmodelMLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMIsNewVersion(androidx.databinding.ObservableBoolean ViewmodelMIsNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMStrCurrentVersion(androidx.databinding.ObservableField<java.lang.String> ViewmodelMStrCurrentVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // after this point survives to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMStrCurrentVersionGet = null;
        com.jalvifen.meetings.MeetingsActivity_Version activity = mActivity;
        androidx.databinding.ObservableBoolean viewmodelMIsNewVersion = null;
        int ViewmodelMIsNewVersionViewModelMNewViewModelMDrawableIdMipmapIcoMenuCheckBlueViewModelMDrawableIdMipmapIcoMenuCheckRed = 0;
        boolean ViewmodelMIsNewVersionGet = false;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewmodelMLogo = null;
        android.graphics.drawable.Drawable viewmodelMIsNewVersionViewModelMNewViewModelMDrawableIdMipmapIcoMenuCheckBlueViewModelMDrawableIdMipmapIcoMenuCheckRed = null;
        java.lang.String ViewmodelMIsNewVersionViewModelMNewViewModelMStrVersionViewModelMUpdateViewModelMStrVersion = null;
        int ViewmodelMIsNewVersionViewModelMNewViewModelMDrawableIdMipmapIcoMenue = 0;
        android.graphics.Bitmap viewmodelMLogoGet = null;
        int ViewmodelMIsNewVersionViewModelMNewViewModelMStrVersionViewModelMUpdateViewModelMStrVersionJavaLangObjectR = 0;
        com.jalvifen.meetings.MeetingsViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMStrCurrentVersion = null;

        // 0x67 is the union of the view model, full-rebind and three observable bits; a pass with
        // only the activity bit 0x10 reads nothing.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.m_IsNewVersion
                    viewmodelMIsNewVersion = viewmodel.m_IsNewVersion;
                }
                // Watches the current observable in slot 1, replacing the previous one, so an old
                // view model no longer drives this binding; it runs even when the field is null.
                updateRegistration(1, viewmodelMIsNewVersion);


                if(viewmodelMIsNewVersion != null) {
                    // read viewmodel.m_IsNewVersion.get()
                    ViewmodelMIsNewVersionGet = viewmodelMIsNewVersion.get();
                }
                // These higher bits record the chosen branch in the local copy only; none of the
                // later tests use them.
                if(ViewmodelMIsNewVersionGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }


                // read ViewmodelMIsNewVersion ? View.GONE : View.VISIBLE
                ViewmodelMIsNewVersionViewModelMNewViewModelMDrawableIdMipmapIcoMenue = ((ViewmodelMIsNewVersionGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewmodelMIsNewVersion ? @drawable/ico_menu_check_blue : @drawable/ico_menu_check_red
                ViewmodelMIsNewVersionViewModelMNewViewModelMDrawableIdMipmapIcoMenuCheckBlueViewModelMDrawableIdMipmapIcoMenuCheckRed = ((ViewmodelMIsNewVersionGet) ? (R.drawable.ico_menu_check_blue) : (R.drawable.ico_menu_check_red));
                // read ViewmodelMIsNewVersion ? @color/black : @color/red
                ViewmodelMIsNewVersionViewModelMNewViewModelMStrVersionViewModelMUpdateViewModelMStrVersionJavaLangObjectR = ((ViewmodelMIsNewVersionGet) ? (getColorFromResource(mboundView2, R.color.black)) : (getColorFromResource(mboundView2, R.color.red)));

                // read ViewmodelMIsNewVersion ? @string/new_version : @string/update_version
                ViewmodelMIsNewVersionViewModelMNewViewModelMStrVersionViewModelMUpdateViewModelMStrVersion = ((ViewmodelMIsNewVersionGet) ? (mboundView2.getResources().getString(R.string.new_version)) : (mboundView2.getResources().getString(R.string.update_version)));
                // read AppCompatResources.getDrawable(mboundView1.getContext(), ViewmodelMIsNewVersion ? @drawable/ico_menu_check_blue : @drawable/ico_menu_check_red)
                viewmodelMIsNewVersionViewModelMNewViewModelMDrawableIdMipmapIcoMenuCheckBlueViewModelMDrawableIdMipmapIcoMenuCheckRed = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ViewmodelMIsNewVersionViewModelMNewViewModelMDrawableIdMipmapIcoMenuCheckBlueViewModelMDrawableIdMipmapIcoMenuCheckRed);
            }
            // Entered for bit 0x1 from onChangeViewmodelMLogo, or for a new view model or a full
            // rebind.
            if ((dirtyFlags & 0x61L) != 0) {




                        if (viewmodel != null) {
                            // read viewmodel.m_logo
                            viewmodelMLogo = viewmodel.m_logo;
                        }
                        updateRegistration(0, viewmodelMLogo);


                        if (viewmodelMLogo != null) {
                            // read viewmodel.m_logo.get()
                            viewmodelMLogoGet = viewmodelMLogo.get();
                        }
            }
            // Entered for bit 0x4 from onChangeViewmodelMStrCurrentVersion, or for a new view
            // model or a full rebind.
            if ((dirtyFlags & 0x64L) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.m_strCurrentVersion
                            viewmodelMStrCurrentVersion = viewmodel.m_strCurrentVersion;
                        }
                        updateRegistration(2, viewmodelMStrCurrentVersion);


                        if (viewmodelMStrCurrentVersion != null) {
                            // read viewmodel.m_strCurrentVersion.get()
                            viewmodelMStrCurrentVersionGet = viewmodelMStrCurrentVersion.get();
                        }
            }
        }
        // Worked case: m_IsNewVersion changes to true, so only 0x2 is set; this block shows the
        // blue check, black new_version text and hides mboundView6 (GONE), while the 0x64 and 0x61
        // blocks are skipped and leave the version text and logo as they were.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewmodelMIsNewVersionViewModelMNewViewModelMDrawableIdMipmapIcoMenuCheckBlueViewModelMDrawableIdMipmapIcoMenuCheckRed);
            this.mboundView2.setTextColor(ViewmodelMIsNewVersionViewModelMNewViewModelMStrVersionViewModelMUpdateViewModelMStrVersionJavaLangObjectR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewmodelMIsNewVersionViewModelMNewViewModelMStrVersionViewModelMUpdateViewModelMStrVersion);
            // A GONE button cannot be clicked, so onNewVersion can be reached only while the
            // version is not marked new.
            this.mboundView6.setVisibility(ViewmodelMIsNewVersionViewModelMNewViewModelMDrawableIdMipmapIcoMenue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelMStrCurrentVersionGet);
        }
        // Listeners are attached only on a full rebind; they dispatch by id and read mActivity at
        // click time, so they need no refresh when variables change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(mCallback32);
            this.mboundView6.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // viewmodelMLogoGet stays null when the view model or m_logo is absent, and is passed
            // to bindLogo as it is.
            MeetingsViewModel.bindLogo(this.mboundView5, viewmodelMLogoGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Activity != null
                boolean activityJavaLangObjectNull = false;
                // Activity
                com.jalvifen.meetings.MeetingsActivity_Version activity = mActivity;



                // mActivity is read once into a local and checked; with no activity set, the back
                // button does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Activity != null
                boolean activityJavaLangObjectNull = false;
                // Activity
                com.jalvifen.meetings.MeetingsActivity_Version activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                // Same check as above; with no activity set, the update button does nothing.
                if (activityJavaLangObjectNull) {




                    activity.onNewVersion();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 m_logo, 0x2 m_IsNewVersion, 0x4 m_strCurrentVersion, 0x10 activity, 0x20 viewmodel, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
