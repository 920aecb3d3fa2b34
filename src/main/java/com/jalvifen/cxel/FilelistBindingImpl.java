/*
 * Keeps the file-list screen in sync with its bound values. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits and
 * clears them, and updates only the views tied to the bits that were set. Only the file list is
 * observed. A change it reports as BR._all marks it dirty again, so the RecyclerView and an
 * empty-state image follow its size. Three click listeners carry ids 1 to 3, and
 * _internalCallbackOnClick reads the current activity or command field at the moment of the click.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilelistBindingImpl extends FilelistBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go into fixed slots 6 and 7 of the bindings array. mapBindings locates
        // the other slots through the layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.layoutFileShare, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback75;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FilelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 8 slots. The private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, slot 0, for infos.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Each view's locating tag is cleared once the view has been captured into a field.
        this.listAttendee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback76 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        // Called only after the three listeners exist, so the first executeBindings has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 infos, 0x2 command, 0x4 activity, 0x8 full rebind. Assigning
                // rather than OR-ing replaces any partial marks with a single full-rebind bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding pass is pending while any bit is still set, including the starting value
            // of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than infos, command or activity gives false and stores nothing.
        boolean variableSet = true;
        if (BR.infos == variableId) {
            setInfos((com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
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
        // Registering under slot 0 routes later change events from this list to onFieldChange case
        // 0.
        updateRegistration(0, Infos);
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infos);
        super.requestRebind();
    }
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        // command is not registered as an observable. Its bit only schedules a pass, because the
        // click handler reads mCommand at click time.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable CMConfMobileActivity_FileList Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so every other id returns false and changes
                // nothing.
                return onChangeInfos((com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist Infos, int fieldId) {
        // Only a whole-object change counts. Any other property id returns false and sets no dirty
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and clearing them under the lock means a setter that runs during
            // this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvifen.cxel.CXLWrapData.ObservableConfFilelist infos = mInfos;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
        int infosSize = 0;
        int infosEmptyViewVISIBLEViewGONE = 0;

        // 0x9 tests the infos bit or the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null list leaves the size at 0, so it is treated like an empty list.
                if (infos != null) {
                    // read infos.size()
                    infosSize = infos.size();
                }


                // read infos.size() == 0
                boolean infosSizeJavaLangObjectNull0 = (infosSize) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(infosSizeJavaLangObjectNull0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read infos.size() == 0 ? View.VISIBLE : View.GONE
                infosEmptyViewVISIBLEViewGONE = ((infosSizeJavaLangObjectNull0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // bindList receives infos as it is, including null.
            com.jalvifen.cxel.ConfFileinfoBinder.bindList(this.listAttendee, infos);
            this.mboundView4.setVisibility(infosEmptyViewVISIBLEViewGONE);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback75);
            this.mboundView2.setOnClickListener(mCallback76);
            this.mboundView5.setOnClickListener(mCallback77);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (mboundView1) finishes the activity, id 2 (mboundView2) calls OnTestAddConfFile,
        // and id 3 (mboundView5) calls showMenu(false).
        switch(sourceId) {
            case 1: {
                // activity
                com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A click that arrives before setActivity, or after it was set to null, does
                // nothing.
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




                    activity.showMenu(false);
                }
                break;
            }
        }
    }
}
