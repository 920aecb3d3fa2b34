/*
 * Connects a tool panel layout (highlight, three draw-tool buttons, undo, redo and remove) to a
 * command object, an activity and a view model. The constructor looks up the views, creates seven
 * click listeners and marks everything dirty. Setters and observable-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads only the view
 * model values whose bits are set, and updates the highlighter drawable and the pen, colour and
 * width images. Each click returns through _internalCallbackOnClick with its listener's source id
 * and reaches the command only when one is set.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolBindingImpl extends ToolBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 11, 12 and 13 of the
        // bindings array, after the root (slot 0) and the ten tagged views (slots 1 to 10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 11);
        sViewsWithIds.put(R.id.listDraw, 12);
        sViewsWithIds.put(R.id.btnClose, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback101;

    public ToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array, which the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange. Slots
        // 13, 11, 12 and 0 go to the superclass as its public views, with slot 0 being the root
        // toolbar.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag mapBindings used to find this view, and does the same for each bound view
        // below.
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 6);
        mCallback102 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback100 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 7);
        mCallback103 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        mCallback101 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        // Without this first invalidation no listener would be attached and no image set until
        // some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 (rebind all) is part of every mask tested
                // in executeBindings and so already covers every other bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that matches none of the four variables, so the caller can tell
        // that this layout does not use that variable.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) variable);
        }
        else if (BR.command == variableId) {
            setCommand((com.jalvifen.cxel.CMConfCommand) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.jalvifen.cxel.CMConfMobileActivity_ConfMain) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalvifen.cxel.CMConfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info) {
        this.mInfo = Info;
    }
    @Override
    public void setCommand(@Nullable com.jalvifen.cxel.CMConfCommand Command) {
        // Bit 0x20 is in no mask tested by executeBindings, so a new command updates no view. It
        // takes effect because _internalCallbackOnClick reads mCommand on each click. The same
        // holds for the activity and bit 0x40.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalvifen.cxel.CMConfMobileActivity_ConfMain Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalvifen.cxel.CMConfViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is in all four value masks (0x181, 0x184, 0x188, 0x190), so a new view
            // model makes the next pass re-read and re-register every observable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 colour, 2 width, 3
        // highlight and 4 pen. Slot 1 maps to info, whose bit 0x2 is tested by no mask. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMSeletedColorID((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInfo((com.jalvifen.cxel.CXLWrapData.ConfUserInfo) object, fieldId);
            case 2 :
                return onChangeViewmodelMSeletedWidthID((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelMBPenHighLight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelMSeletedPenID((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMSeletedColorID(androidx.databinding.ObservableInt ViewmodelMSeletedColorID, int fieldId) {
        // Only a notification whose fieldId is BR._all sets bit 0x1. Any other field id returns
        // false and leaves the view as it is. The four handlers below follow the same rule with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.jalvifen.cxel.CXLWrapData.ConfUserInfo Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMSeletedWidthID(androidx.databinding.ObservableInt ViewmodelMSeletedWidthID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMBPenHighLight(androidx.databinding.ObservableBoolean ViewmodelMBPenHighLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMSeletedPenID(androidx.databinding.ObservableInt ViewmodelMSeletedPenID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass uses one consistent set even if a setter
        // runs on another thread meanwhile.
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        androidx.databinding.ObservableBoolean viewmodelMBPenHighLight = null;
        int viewmodelMSeletedColorID = 0;
        int viewmodelMSeletedWidthID = 0;
        com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
        androidx.databinding.ObservableInt viewmodelMSeletedWidthID1 = null;
        com.jalvifen.cxel.CMConfViewModel viewmodel = mViewmodel;
        int viewmodelMSeletedPenID = 0;
        android.graphics.drawable.Drawable viewmodelMBPenHighLightDrawable = null;
        boolean viewmodelMBPenHighLightBoolean0 = false;
        androidx.databinding.ObservableInt viewmodelMSeletedColorID1 = null;
        androidx.databinding.ObservableInt viewmodelMSeletedPenID1 = null;

        // 0x19d is 0x100, 0x80, 0x10, 0x8, 0x4 and 0x1 combined: a full rebind, a new view model,
        // or a change in any of the four observables.
        if ((dirtyFlags & 0x19dL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewmodel.mSeletedColorID
                    viewmodelMSeletedColorID1 = (viewmodel != null) ? viewmodel.m_SeletedColorID : null;
                    // Moves observer slot 0 to the current ObservableInt and drops any earlier
                    // one. With a null view model the field is null and the colour value falls
                    // back to 0.
                    updateRegistration(0, viewmodelMSeletedColorID1);
                    // read viewmodel.mSeletedColorID.get()
                    viewmodelMSeletedColorID = (viewmodelMSeletedColorID1 != null) ? viewmodelMSeletedColorID1.get() : 0;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewmodel.mSeletedWidthID
                    viewmodelMSeletedWidthID1 = (viewmodel != null) ? viewmodel.m_SeletedWidthID : null;
                    updateRegistration(2, viewmodelMSeletedWidthID1);
                    // read viewmodel.mSeletedWidthID.get()
                    viewmodelMSeletedWidthID = (viewmodelMSeletedWidthID1 != null) ? viewmodelMSeletedWidthID1.get() : 0;
            }
            // With a null view model or a null field the boolean stays false, so the plain
            // highlighter drawable is chosen.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mBPenHighLight
                        viewmodelMBPenHighLight = viewmodel.m_bPenHighLight;
                    }
                    // Registration runs even when the field is null, which detaches the observer
                    // from a previous view model's field.
                    updateRegistration(3, viewmodelMBPenHighLight);


                    if (viewmodelMBPenHighLight != null) {
                        // read viewmodel.mBPenHighLight.get()
                        viewmodelMBPenHighLightBoolean0 = viewmodelMBPenHighLight.get();
                    }
                // Bits 0x200 and 0x400 record which branch of the boolean was taken, and they are
                // set only in this local copy of the flags.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewmodelMBPenHighLightBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewmodel.mBPenHighLight.get() ? btn_ant_highlighter_sel : btn_ant_highlighter
                viewmodelMBPenHighLightDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), viewmodelMBPenHighLightBoolean0 ? R.drawable.btn_ant_highlighter_sel : R.drawable.btn_ant_highlighter);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewmodel.mSeletedPenID
                    viewmodelMSeletedPenID1 = (viewmodel != null) ? viewmodel.m_SeletedPenID : null;
                    // As with colour, a null pen field gives value 0, which is passed to
                    // imageSeletedDraw unchanged.
                    updateRegistration(4, viewmodelMSeletedPenID1);
                    // read viewmodel.mSeletedPenID.get()
                    viewmodelMSeletedPenID = (viewmodelMSeletedPenID1 != null) ? viewmodelMSeletedPenID1.get() : 0;
            }
        }
        // Listeners are attached only on a full rebind, because the listener objects are final and
        // never change.
        if ((dirtyFlags & 0x100L) != 0) {

            // Resulting mapping: view1 → id 1 OnSetHighLight, view3 → id 2 ShowDrawTool(…, 0),
            // view5 → id 3 ShowDrawTool(…, 1), view6 → id 4 ShowDrawTool(…, 2), view8 → id 5
            // OnUndo, view9 → id 6 OnRedo, view10 → id 7 OnRemove.
            this.mboundView1.setOnClickListener(mCallback99);
            this.mboundView10.setOnClickListener(mCallback105);
            this.mboundView3.setOnClickListener(mCallback100);
            this.mboundView5.setOnClickListener(mCallback101);
            this.mboundView6.setOnClickListener(mCallback102);
            this.mboundView8.setOnClickListener(mCallback103);
            this.mboundView9.setOnClickListener(mCallback104);
        }
        // The drawable is computed under the same mask above, so it is set whenever this branch
        // runs.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewmodelMBPenHighLightDrawable);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.jalvifen.cxel.CMConfAdapterFunc.imageSeletedDraw(this.mboundView4, viewmodelMSeletedPenID);
        }
        // Colour and width both target mboundView7. When a pass has both bits set, as on a full
        // rebind, image runs before imageSeletedWidth.
        if ((dirtyFlags & 0x181L) != 0) {

            com.jalvifen.cxel.CMConfAdapterFunc.image(this.mboundView7, viewmodelMSeletedColorID);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.jalvifen.cxel.CMConfAdapterFunc.imageSeletedWidth(this.mboundView7, viewmodelMSeletedWidthID);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // command
        com.jalvifen.cxel.CMConfCommand command = mCommand;
        // activity
        com.jalvifen.cxel.CMConfMobileActivity_ConfMain activity = mActivity;
        // command != null
        boolean commandJavaLangObjectNull = false;



        // A sourceId outside 1 to 7 matches no case, and a null command turns any click into a
        // no-op. The activity is passed as read, even when null.
        switch(sourceId) {
            case 1: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {

                    command.OnSetHighLight();
                }
                break;
            }
            case 2: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {



                    // The third argument, 0, 1 or 2, tells the command which of the three
                    // draw-tool buttons was clicked.
                    command.ShowDrawTool(activity, callbackArg_0, 0);
                }
                break;
            }
            case 3: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {



                    command.ShowDrawTool(activity, callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {



                    command.ShowDrawTool(activity, callbackArg_0, 2);
                }
                break;
            }
            case 5: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {

                    command.OnUndo();
                }
                break;
            }
            case 6: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {

                    command.OnRedo();
                }
                break;
            }
            case 7: {
                commandJavaLangObjectNull = (command) != (null);
                if (commandJavaLangObjectNull) {



                    // The clicked view is passed along with the activity, just as in the
                    // ShowDrawTool cases.
                    command.OnRemove(activity, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mSeletedColorID
        flag 1 (0x2L): info
        flag 2 (0x4L): viewmodel.mSeletedWidthID
        flag 3 (0x8L): viewmodel.mBPenHighLight
        flag 4 (0x10L): viewmodel.mSeletedPenID
        flag 5 (0x20L): command
        flag 6 (0x40L): activity
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): rebind all
        flag 9 (0x200L): viewmodel.mBPenHighLight.get() is false
        flag 10 (0x400L): viewmodel.mBPenHighLight.get() is true
    flag mapping end*/
}
