/*
 * Binds one file-list row to a ConfFileInfo. It shows the title, a file-type icon and a menu icon,
 * feeds info.nPercent into a progress bar, and sends clicks on the row and on its button to the
 * activity and command objects. Setters and observable change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose masks match. The click handlers read the current
 * info, activity and command at click time, so these can be set in any order.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * All clicks arrive through one _internalCallbackOnClick(sourceId, view) entry point, and each
 * listener built in the constructor carries its own source id.
 */
public class ItemConfFileBindingImpl extends ItemConfFileBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings gets no included layouts and no id-to-index
     * map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public ItemConfFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots, indices 0 to 6, match the views cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConfFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0, 1 and 2 in
        // onFieldChange. bindings[1] and bindings[2] go to the parent constructor.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // After mapBindings has used the tag each view carried in the inflated layout to find it,
        // that tag is cleared.
        this.imageViewAgentType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewNickName.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback162 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback163 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask executeBindings tests (0x27, 0x22, 0x23,
                // 0x26, 0x20) contains it. A full invalidation therefore refreshes all views and
                // reattaches both click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x8 and 0x10, which no view update in executeBindings
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than info, command or activity, telling the caller that
        // this layout has no such variable.
        if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfFileInfo) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_FileList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfFileInfo Info) {
        // Registers Info as observable slot 1 before storing it, so a whole-object change
        // notification from it reaches onChangeInfo and sets bit 0x2 again.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 is in masks 0x22, 0x23 and 0x26, so a new info refreshes the title, icons,
            // progress and visibility together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so setting the command
            // redraws nothing. The button handler reads mCommand when the button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_FileList Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Like the command bit, 0x10 triggers no view update. The row click handler reads
            // mActivity at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is info.nPercent, 1 is info and 2 is
        // info.bComplete. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoNPercent((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfFileInfo) object, fieldId);
            case 2 :
                return onChangeInfoBComplete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoNPercent(androidx.databinding.ObservableInt InfoNPercent, int fieldId) {
        // Only a whole-object notification (BR._all) marks a bit. A change reported with any other
        // field id returns false and leaves the views as they are, and the two handlers below
        // behave the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfFileInfo Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBComplete(androidx.databinding.ObservableBoolean InfoBComplete, int fieldId) {
        // Bit 0x4 falls only under mask 0x26, so it refreshes the two visibility swaps and nothing
        // else.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mInfo, mCommand and mActivity are read once into locals, so one pass works with one
        // consistent set of values.
        com.jalvifen.cxel.CXLWrapData.ConfFileInfo info = mInfo;
        androidx.databinding.ObservableBoolean infoBComplete = null;
        boolean infoBCompleteGet = false;
        androidx.databinding.ObservableInt infoNPercent = null;
        android.graphics.drawable.Drawable infoBOriginalDrawable = null;
        int infoNPercentInt0 = 0;
        int viewVISIBLEInfoBCompleteViewGONE = 0;
        int viewGONEInfoBCompleteViewVISIBLE = 0;
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
        java.lang.String infoStrTitle = null;
        java.lang.String infoStrFileExtension = null;
        boolean infoBOriginal = false;

        // 0x27 is the union of the info-derived masks 0x22, 0x23 and 0x26. The listener-only bit
        // 0x20 is also inside it, and it needs no computed values.
        if ((dirtyFlags & 0x27L) != 0) {


                if ((dirtyFlags & 0x22L) != 0) {

                        // A null info leaves the title and extension null and bOriginal false.
                        if (info != null) {
                            // read info.strTitle
                            infoStrTitle = info.strTitle;
                            // read info.strFileExtension
                            infoStrFileExtension = info.strFileExtension;
                            // read info.bOriginal
                            infoBOriginal = info.bOriginal;
                        }
                    if((dirtyFlags & 0x22L) != 0) {
                        if(infoBOriginal) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read info.bOriginal ? @drawable/ico_web_menu : @drawable/ico_web_menu
                        infoBOriginalDrawable = infoBOriginal ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ico_web_menu) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ico_web_menu);
                }


                // Runs for bit 0x1 (nPercent changed), 0x2 (info replaced) or 0x20. For example,
                // dirtyFlags 0x1 matches only this mask and 0x23 below, so only the progress bar
                // is set.
                if ((dirtyFlags & 0x23L) != 0) {


                        if (info != null) {
                            // read info.nPercent
                            infoNPercent = info.nPercent;
                        }
                        // Points slot 0 at the current info.nPercent, so changes to a replaced
                        // observable still reach onChangeInfoNPercent. This also runs when info is
                        // null.
                        updateRegistration(0, infoNPercent);


                        // With no info or no nPercent, the progress value stays 0.
                        if (infoNPercent != null) {
                            // read info.nPercent.get()
                            infoNPercentInt0 = infoNPercent.get();
                        }
                }


                if ((dirtyFlags & 0x26L) != 0) {


                        if (info != null) {
                            // read info.bComplete
                            infoBComplete = info.bComplete;
                        }
                        // Does for bComplete what slot 0 does for nPercent, so a new info's flag
                        // object is the one being watched.
                        updateRegistration(2, infoBComplete);


                        if (infoBComplete != null) {
                            // read info.bComplete.get()
                            infoBCompleteGet = infoBComplete.get();
                        }
                    if((dirtyFlags & 0x26L) != 0) {
                        if(infoBCompleteGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read info.bComplete.get() ? View.VISIBLE : View.GONE
                        viewVISIBLEInfoBCompleteViewGONE = ((infoBCompleteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read info.bComplete.get() ? View.GONE : View.VISIBLE
                        viewGONEInfoBCompleteViewVISIBLE = ((infoBCompleteGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Needs bit 0x2 or 0x20, the only cases in which the title, extension and drawable were
        // read above.
        if ((dirtyFlags & 0x22L) != 0) {
                // CMConfAdapterFunc.fileType picks the file-type icon from the extension string,
                // which is null when info is null.
                CMConfAdapterFunc.fileType(this.imageViewAgentType, infoStrFileExtension);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, infoBOriginalDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNickName, infoStrTitle);
        }
        // Listeners are set only on a full invalidation, because both were fixed in the
        // constructor.
        if ((dirtyFlags & 0x20L) != 0) {
                this.mboundView0.setOnClickListener(mCallback162);
                this.mboundView6.setOnClickListener(mCallback163);
        }
        if ((dirtyFlags & 0x26L) != 0) {
                // A complete file shows mboundView3 and hides mboundView4, and an incomplete one
                // does the reverse. For example, dirty 0x4 with bComplete true sets VISIBLE then
                // GONE, and with no bComplete the result is GONE then VISIBLE.
                this.mboundView3.setVisibility(viewVISIBLEInfoBCompleteViewGONE);
                this.mboundView4.setVisibility(viewGONEInfoBCompleteViewVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                this.mboundView5.setProgress(infoNPercentInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 come from the listeners built in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvifen.cxel.CXLWrapData.ConfFileInfo info = mInfo;
                com.jalvifen.cxel.CMConfMobileActivity_FileList activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Passes the info held at click time, which may be null. Nothing happens when
                    // no activity is set.
                    activity.OnConfFileDetailView(info);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvifen.cxel.CXLWrapData.ConfFileInfo info = mInfo;
                com.jalvifen.cxel.CMConfCommand command = mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;



                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {




                    // The button follows the same pattern: with no command set, the click does
                    // nothing.
                    command.OnConfFileCancel(info);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info.nPercent
        flag 1 (0x2L): info
        flag 2 (0x4L): info.bComplete
        flag 3 (0x8L): command
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
        flag 6 (0x40L): info.bOriginal ? @drawable/ico_web_menu : @drawable/ico_web_menu
        flag 7 (0x80L): info.bOriginal ? @drawable/ico_web_menu : @drawable/ico_web_menu
        flag 8 (0x100L): info.bComplete.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): info.bComplete.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): info.bComplete.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): info.bComplete.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
