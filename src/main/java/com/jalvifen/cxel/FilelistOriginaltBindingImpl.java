/*
 * Keeps a two-list file screen in sync with its bound values. The infos and orginfos lists are
 * each observed under their own slot. Setters and whole-list change events set dirty bits, and
 * executeBindings rebuilds only the parts those bits touch. Each list drives its own RecyclerView,
 * a container shown only when that list is non-empty, and a title formatted with the list's
 * GetCurrentGroupSize(). One image is shown only when both lists are empty. Four click listeners
 * with ids 1 to 4 read the current activity or command field when clicked.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilelistOriginaltBindingImpl extends FilelistOriginaltBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 and 13 hold the views with ids. The other slots of the array are found through
        // layout tags.
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.layoutFileShare, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback183;
    private final android.view.View.OnClickListener mCallback181;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FilelistOriginaltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 view slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FilelistOriginaltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves slot 0 for infos and slot 1 for orginfos. layoutHandouts and
        // layoutShareFile come from tag-found slots 10 and 11.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each view's locating tag is cleared once the view is held in a field.
        this.layoutHandouts.setTag(null);
        this.layoutShareFile.setTag(null);
        this.listFileOriginal.setTag(null);
        this.listFileShared.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback182 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback183 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback181 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Runs after the four listeners are created, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 infos, 0x2 orginfos, 0x4 command, 0x8 activity, 0x10 full
                // rebind. Bits from 0x20 upward appear only in the local copy inside
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false and leave every field unchanged.
        boolean variableSet = true;
        if (BR.infos == variableId) {
            setInfos((com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.orginfos == variableId) {
            setOrginfos((com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((CMConfMobileActivity_FileList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfos(@Nullable com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist Infos) {
        // Slot 0 routes this list's change events to onChangeInfos.
        updateRegistration(0, Infos);
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infos);
        super.requestRebind();
    }
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        // Neither command nor activity is observed. Their bits only schedule a pass, because the
        // click handlers read the fields when clicked.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    public void setOrginfos(@Nullable com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist Orginfos) {
        // Slot 1 keeps orginfos' events apart from those of infos.
        updateRegistration(1, Orginfos);
        this.mOrginfos = Orginfos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orginfos);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable CMConfMobileActivity_FileList Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. An unregistered slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist) object, fieldId);
            case 1 :
                return onChangeOrginfos((com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist Infos, int fieldId) {
        // Only a whole-list change sets the dirty bit. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrginfos(com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist Orginfos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so values set during this pass get their own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist infos = mInfos;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist orginfos = mOrginfos;
        com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
        int infosSize = 0;
        int bothEmptyViewVISIBLEViewGONE = 0;
        int infosSizeViewVISIBLEViewGONE = 0;
        java.lang.String stringInt2017114619 = null;
        int orginfosGetCurrentGroupSize = 0;
        android.content.res.Resources resourcesOrginfos = null;
        int orginfosSizeJavaLangObjectNull0ViewVISIBLEViewGONE = 0;
        boolean infosSizeJavaLangObjectNull0 = false;
        java.lang.String stringOrginfosGe = null;
        int infosGetCurrentGroupSize1 = 0;
        int orginfosSize = 0;
        boolean bothEmpty = false;
        android.content.res.Resources resourcesInfos = null;

        // 0x13 covers infos, orginfos or full rebind. All three can change whether both lists are
        // empty.
        if ((dirtyFlags & 0x13L) != 0) {



                // A null list counts as size 0.
                if (infos != null) {
                    // read infos.size()
                    infosSize = infos.size();
                }
            // 0x11 is infos or full rebind. The visibility of infos' own container depends on
            // nothing else.
            if ((dirtyFlags & 0x11L) != 0) {

                    // read infos.size() != 0
                    boolean infosSizeSizeJavaLangObjectNull0 = (infosSize) != (0);
                if((dirtyFlags & 0x11L) != 0) {
                    if(infosSizeSizeJavaLangObjectNull0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read infos.size() != 0 ? View.VISIBLE : View.GONE
                    infosSizeViewVISIBLEViewGONE = ((infosSizeSizeJavaLangObjectNull0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // read infos.size() == 0
                infosSizeJavaLangObjectNull0 = (infosSize) == (0);
            // Whether infos is empty is kept for the both-empty test further down.
            if((dirtyFlags & 0x13L) != 0) {
                if(infosSizeJavaLangObjectNull0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // With a null list the group size stays 0, and 0 is the value formatted into
            // FileList_Upload_Conf_title.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (infos != null) {
                        // read infos.GetCurrentGroupSize()
                        infosGetCurrentGroupSize1 = infos.GetCurrentGroupSize();
                    }


                    // read mboundView7.getResources()
                    resourcesInfos = mboundView7.getResources();
                    // read @string/FileList_Upload_Conf_title
                    stringInt2017114619 = resourcesInfos.getString(R.string.FileList_Upload_Conf_title, infosGetCurrentGroupSize1);
            }
        }

        // 0x12 is orginfos or full rebind. It covers the list, its container visibility and its
        // title.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null orginfos, the size and group size both stay 0, so the container is
                // GONE and the title is formatted with 0.
                if (orginfos != null) {
                    // read orginfos.GetCurrentGroupSize()
                    orginfosGetCurrentGroupSize = orginfos.GetCurrentGroupSize();
                    // read orginfos.size()
                    orginfosSize = orginfos.size();
                }


                // read mboundView4.getResources()
                resourcesOrginfos = mboundView4.getResources();
                // read @string/FileList_Upload_Share_title
                stringOrginfosGe = resourcesOrginfos.getString(R.string.FileList_Upload_Share_title, orginfosGetCurrentGroupSize);


                // read orginfos.size() != 0
                boolean orginfosSizeSizeJavaLangObjectNullOne = (orginfosSize) != (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(orginfosSizeSizeJavaLangObjectNullOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read orginfos.size() != 0 ? View.VISIBLE : View.GONE
                orginfosSizeJavaLangObjectNull0ViewVISIBLEViewGONE = ((orginfosSizeSizeJavaLangObjectNullOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x40 was set just above only when infos is empty. orginfos' size is read again here so
        // the test works even when only infos changed and the 0x12 block did not run.
        if ((dirtyFlags & 0x40L) != 0) {

                if (orginfos != null) {
                    // read orginfos.size()
                    orginfosSize = orginfos.size();
                }


                // read orginfos.size() == 0
                bothEmpty = (orginfosSize) == (0);
        }

        // Example: infos 0 and orginfos 2 gives false; 0 and 0 gives true. With infos at 5 the
        // result is false, and orginfos is not consulted.
        if ((dirtyFlags & 0x13L) != 0) {


                // read infos.size() == 0 ? orginfos.size() == 0 : false
                bothEmpty = ((infosSizeJavaLangObjectNull0) ? (bothEmpty) : (false));
            if((dirtyFlags & 0x13L) != 0) {
                if(bothEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // shown only when both lists are empty
                bothEmptyViewVISIBLEViewGONE = ((bothEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are constant, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutHandouts.setOnClickListener(mCallback183);
            this.layoutShareFile.setOnClickListener(mCallback184);
            this.mboundView1.setOnClickListener(mCallback181);
            this.mboundView2.setOnClickListener(mCallback182);
        }
        // orginfos drives listFileOriginal, container mboundView3 and title mboundView4.
        if ((dirtyFlags & 0x12L) != 0) {

            com.jalvifen.cxel.ConfFileinfoBinder.bindList(this.listFileOriginal, orginfos);
            this.mboundView3.setVisibility(orginfosSizeJavaLangObjectNull0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringOrginfosGe);
        }
        // infos drives listFileShared, container mboundView6 and title mboundView7.
        if ((dirtyFlags & 0x11L) != 0) {

            com.jalvifen.cxel.ConfFileinfoBinder.bindList(this.listFileShared, infos);
            this.mboundView6.setVisibility(infosSizeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringInt2017114619);
        }
        // Refreshed whenever either list changes, because the value depends on both.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView9.setVisibility(bothEmptyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (mboundView1) finishes the activity, id 2 (mboundView2) calls OnTestAddConfFile, id
        // 3 (layoutHandouts) calls showMenu(true), and id 4 (layoutShareFile) calls
        // showMenu(false).
        switch(sourceId) {
            case 1: {
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A click before the activity is set is ignored.
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
            case 2: {
                // command
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                // A click with no command set is ignored.
                if (commandJavaLangObjectNull) {




                    command.OnTestAddConfFile();
                }
                break;
            }
            case 3: {
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // layoutHandouts passes true. Case 4 makes the same call with false.
                    activity.showMenu(true);
                }
                break;
            }
            case 4: {
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showMenu(false);
                }
                break;
            }
        }
    }
}
