/*
 * Implements the file-share toolbar binding: it shows the current page number and a formatted
 * total taken from the file holder, shows a presenter-only layout based on the user info, and
 * wires two image buttons to the command's previous-file and next-file actions. Three observable
 * slots are used: 0 for the holder, 1 for the file info it currently returns and 2 for the user
 * info. Changes OR bits into mDirtyFlags under the instance lock, and executeBindings takes and
 * clears the word, then updates only the views whose mask bits are set.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FileShareTtoolBindingImpl extends FileShareTtoolBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FileShareTtoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 is the root FrameLayout, 1 the current-page text, 2 the total-page text, 3 the
     * presenter-only layout, 4 the previous button and 5 the next button. The count 3 reserves
     * three observable slots, and invalidateAll comes last so the first pass sets the texts,
     * visibility and listeners.
     */
    private FileShareTtoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback196 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones word with 0x10 alone, a bit that every update mask
                // in executeBindings includes.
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
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((CXLWrapData.ObservableConfFile) variable);
        }
        else if (BR.command == variableId) {
            setCommand((CMConfCommand) variable);
        }
        else if (BR.userinfo == variableId) {
            setUserinfo((CXLWrapData.ConfUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable CXLWrapData.ObservableConfFile Info) {
        // Watches the holder in slot 0; the file info it returns is watched separately in slot 1
        // once executeBindings reads it.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setCommand(@Nullable CMConfCommand Command) {
        // command is not observed; the click handler reads the field at click time, so a new
        // command takes effect on the next click.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    public void setUserinfo(@Nullable CXLWrapData.ConfUserInfo Userinfo) {
        // Userinfo uses slot 2 and bit 0x4, which drive the layout's visibility.
        updateRegistration(2, Userinfo);
        this.mUserinfo = Userinfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userinfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((CXLWrapData.ObservableConfFile) object, fieldId);
            case 1 :
                // Slot 1 is the object returned by info.get(), so a notification from either the
                // holder or the file info itself can mark the page texts dirty.
                return onChangeInfoGet((CXLWrapData.ConfFileInfo) object, fieldId);
            case 2 :
                return onChangeUserinfo((CXLWrapData.ConfUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(CXLWrapData.ObservableConfFile Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the other handlers, only BR._all sets the bit; a notification for a single field id
     * returns false and causes no rebind.
     */
    private boolean onChangeInfoGet(CXLWrapData.ConfFileInfo InfoGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserinfo(CXLWrapData.ConfUserInfo Userinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so bits set by a concurrent
        // setter stay pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CXLWrapData.ObservableConfFile info = mInfo;
        CMConfCommand command = mCommand;
        CXLWrapData.ConfUserInfo userinfo = mUserinfo;

        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxInfoNCurrentPage = null;
        boolean userinfoIsPresenter = false;
        android.content.res.Resources mboundView2Resources = null;
        int userinfoIsPresenterViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringAndroidxDatabindingViewDataBindingSafeUnboxInfoNTotalPageNum = null;
        int infoNCurrentPage = 0;
        int infoNTotalPageNum = 0;
        com.jalvifen.cxel.CXLWrapData.ConfFileInfo infoGet = null;

        // Mask 0x13 covers the holder, its current file info and a full refresh.
        if ((dirtyFlags & 0x13L) != 0) {


                if (info != null) {
                    // read info.get()
                    infoGet = info.get();
                }


            // Re-registers slot 1 on each pass, so the watched file info is whatever info.get()
            // returns now rather than the one seen at the first bind.
            this.updateRegistration(1, infoGet);


                // With no holder or no file info, both counts stay 0 and the first text shows 0.
                // Example: nCurrentPage 3 gives the text 3.
                if (infoGet != null) {
                    // read info.get().nCurrentPage
                    infoNCurrentPage = infoGet.nCurrentPage;
                    // read info.get().nTotalPageNum()
                    infoNTotalPageNum = infoGet.nTotalPageNum();
                }
                // read String.valueOf(info.get().nCurrentPage)
                stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxInfoNCurrentPage = java.lang.String.valueOf(infoNCurrentPage);
        }
        // Mask 0x14 covers the user info and a full refresh: a presenter makes mboundView3
        // VISIBLE, and anyone else or a null user info gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {



                if (userinfo != null) {
                    // read userinfo.IsPresenter()
                    userinfoIsPresenter = userinfo.IsPresenter();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(userinfoIsPresenter) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read userinfo.IsPresenter() ? View.VISIBLE : View.GONE
                userinfoIsPresenterViewVISIBLEViewGONE = ((userinfoIsPresenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxInfoNCurrentPage);

                mboundView2Resources = mboundView2.getResources();
                // The total is formatted through the showint string resource with
                // infoNTotalPageNum as the format argument, so the wording comes from resources.
                javaLangStringAndroidxDatabindingViewDataBindingSafeUnboxInfoNTotalPageNum = mboundView2Resources.getString(R.string.showint, infoNTotalPageNum);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringAndroidxDatabindingViewDataBindingSafeUnboxInfoNTotalPageNum);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView3.setVisibility(userinfoIsPresenterViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full refresh, and the constructor's invalidateAll ensures
        // one happens on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback196);
            this.mboundView5.setOnClickListener(mCallback197);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback197;
    private final View.OnClickListener mCallback196;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // command
        CMConfCommand command = mCommand;
        // command != null
        boolean commandJavaLangObjectNull = false;



        switch (sourceId) {
            // With no command set, a click on either button does nothing.
            case 2: {

                if ((command) != (null)) {




                    commandJavaLangObjectNull = true;
                }
                if (commandJavaLangObjectNull) {
                    command.OnNextFile();
                }
                break;
            }
            case 1: {

                if ((command) != (null)) {




                    commandJavaLangObjectNull = true;
                }
                if (commandJavaLangObjectNull) {
                    command.OnPrevFile();
                }
                break;
            }
        }
    }
}
