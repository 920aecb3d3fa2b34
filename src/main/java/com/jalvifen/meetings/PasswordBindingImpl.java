/*
 * Binds the meetings_view_password layout and keeps two parts of it in step with data. An inverse
 * text listener on tbID sets bit 0x40 on every edit, so executeBindings shows mboundView2 only
 * while the field holds text. The view model's m_notCurrentEmail ObservableBoolean, registered as
 * local field 0, toggles mboundView3 and mboundView5 and the drawable in mboundView4. Five click
 * listeners are created in the constructor and attached on the first pass after invalidateAll;
 * their clicks either hand tbID to MeetingsCommand or dismiss the mMy popup. executeBindings takes
 * and clears the dirty bits and recomputes only the groups they select.
 */
package com.jalvifen.meetings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.jalviFen.curix.CMConfCloudMobile.generated.callback.OnClickListener;
import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;

public class PasswordBindingImpl extends PasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.move2, 7);
        sViewsWithIds.put(R.id.tbID, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tbIDandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of tbID changed: rebind its dependent views
            synchronized(PasswordBindingImpl.this) {
                // 0x40 falls inside the 0xc0 mask, so the next pass recomputes mboundView2's
                // visibility from the new text.
                mDirtyFlags |= 0x40L;
            }
            requestRebind();
        }
    };

    public PasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, indices 0 to 8, matching index 8 used for tbID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the number of observables this binding can watch at once; slot 0 is used for
        // viewmodel.m_notCurrentEmail.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.move.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 5);
        mCallback65 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 2);
        mCallback66 = new OnClickListener(this, 4);
        mCallback63 = new OnClickListener(this, 1);
        // Called after the listeners exist so the first pass can attach them; it also drops the
        // all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone triggers every group, since both masks 0xc0 and 0xa1 contain it.
                mDirtyFlags = 0x80L;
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
        // Ids 3, 2, 9, 1 and 13 go to the five setters. Any other id returns false, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setCommand((MeetingsCommand) variable);
        }
        else if (2 == variableId) {
            setAtv((MeetingsBaseActivity) variable);
        }
        else if (9 == variableId) {
            setMy((PopupWindow) variable);
        }
        else if (1 == variableId) {
            setActivity((CMConfMobileActivity_ConfMain) variable);
        }
        else if (13 == variableId) {
            setViewmodel((MeetingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable MeetingsCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAtv(@Nullable MeetingsBaseActivity Atv) {
        // Only stores the value, with no dirty bit or notification; neither executeBindings nor
        // the click handlers read mAtv.
        this.mAtv = Atv;
    }
    @Override
    public void setMy(@Nullable PopupWindow My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable CMConfMobileActivity_ConfMain Activity) {
        // Likewise only stored: nothing in binding or click handling reads mActivity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewmodel(@Nullable MeetingsViewModel Viewmodel) {
        // 0x20 lies in the 0xa1 mask, so the next pass re-reads m_notCurrentEmail from the new
        // view model and moves the slot-0 registration to it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMNotCurrentEmail((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMNotCurrentEmail(androidx.databinding.ObservableBoolean ViewmodelMNotCurrentEmail, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets 0x1 and returns true, which makes ViewDataBinding schedule a
            // rebind; other field ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelMNotCurrentEmailViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelMNotCurrentEmail = null;
        // command
        com.jalvifen.meetings.MeetingsCommand command = mCommand;
        int android_visibility_tbIDTbIDAndroidTextJavaLangStringLengthIntVISIBLEViewGONE = 0;
        // my
        android.widget.PopupWindow my = mMy;
        // viewmodel
        com.jalvifen.meetings.MeetingsViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable androidDrawableBagAndroidRDrawableCxconfmobile_shape_ff0000AndroidDrawableBagAndroidRDrawableCxconfmobile_shape_acacac = null;
        android.text.Editable tbIDAndroidTextCharSequence = null;
        int tbIDAndroidTextJavaLangStringLength = 0;
        // viewmodel.m_notCurrentEmail.get()
        boolean viewmodelMNotCurrentEmailGet = false;

        boolean javaLangStringLengthTbIDAndroidTextJavaLangStringLengthIntVISIBLE = false;

        // Runs when the text changed (0x40) or on a full refresh (0x80). For example, text "ab"
        // gives length 2 and VISIBLE, while empty text gives 0 and GONE.
        if ((dirtyFlags & 0xc0L) != 0) {



                // read tbID.getText()
                tbIDAndroidTextCharSequence = tbID.getText();
                // A null result leaves the length at 0, which also yields GONE.
                if (tbIDAndroidTextCharSequence != null) {
                    // read tbID.getText().length()
                    tbIDAndroidTextJavaLangStringLength = tbIDAndroidTextCharSequence.length();
                }


                // read tbID.getText().length() > 0
                javaLangStringLengthTbIDAndroidTextJavaLangStringLengthIntVISIBLE = (tbIDAndroidTextJavaLangStringLength) > (0)? true:false;
            if((dirtyFlags & 0xc0L) != 0) {
                if(javaLangStringLengthTbIDAndroidTextJavaLangStringLengthIntVISIBLE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read tbID.getText().length() > 0 ? View.VISIBLE : View.GONE
            android_visibility_tbIDTbIDAndroidTextJavaLangStringLengthIntVISIBLEViewGONE = ((javaLangStringLengthTbIDAndroidTextJavaLangStringLengthIntVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a flipped observable (0x1), a replaced view model (0x20) or a full refresh
        // (0x80), since 0xa1 = 0x80 | 0x20 | 0x1.
        if ((dirtyFlags & 0xa1L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.m_notCurrentEmail
                    viewmodelMNotCurrentEmail = viewmodel.m_notCurrentEmail;
                }
            // Registers the current observable in slot 0 in place of any earlier one; with a null
            // view model it passes null and nothing is watched.
            updateRegistration(0, viewmodelMNotCurrentEmail);


            // A missing view model or observable leaves the value false, which gives GONE and the
            // cxconfmobile_shape_acacac drawable.
            if (viewmodelMNotCurrentEmail != null) {
                // read viewmodel.m_notCurrentEmail.get()
                viewmodelMNotCurrentEmailGet = viewmodelMNotCurrentEmail.get();
            }
            if((dirtyFlags & 0xa1L) != 0) {
                if(viewmodelMNotCurrentEmailGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // read viewmodel.m_notCurrentEmail.get()
            androidDrawableBagAndroidRDrawableCxconfmobile_shape_ff0000AndroidDrawableBagAndroidRDrawableCxconfmobile_shape_acacac = viewmodelMNotCurrentEmailGet ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.cxconfmobile_shape_ff0000) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.cxconfmobile_shape_acacac);
            // read viewmodel.m_notCurrentEmail.get() ? View.VISIBLE : View.GONE
            viewmodelMNotCurrentEmailViewVISIBLEViewGONE = ((viewmodelMNotCurrentEmailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and the text watcher are installed only on a full refresh, so each
        // invalidateAll attaches them once.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback64);
            this.mboundView2.setOnClickListener(mCallback65);
            this.mboundView3.setOnClickListener(mCallback66);
            this.mboundView6.setOnClickListener(mCallback67);
            this.move.setOnClickListener(mCallback63);
            // Only the inverse-binding listener is supplied; the three null callbacks add no other
            // before, during or after text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tbID, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tbIDandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView2.setVisibility(android_visibility_tbIDTbIDAndroidTextJavaLangStringLengthIntVISIBLEViewGONE);
        }
        // If the value is true, mboundView3 and mboundView5 are VISIBLE and mboundView4 shows
        // cxconfmobile_shape_ff0000. If it is false, both are GONE and mboundView4 shows
        // cxconfmobile_shape_acacac.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView3.setVisibility(viewmodelMNotCurrentEmailViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, androidDrawableBagAndroidRDrawableCxconfmobile_shape_ff0000AndroidDrawableBagAndroidRDrawableCxconfmobile_shape_acacac);
            this.mboundView5.setVisibility(viewmodelMNotCurrentEmailViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 5, from mboundView6: passes the tbID view itself to onSendMail; nothing
            // happens without a command.
            case 5: {
                // command != null
                boolean commandJavaLangObjectNullBoolean = false;
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;


                commandJavaLangObjectNullBoolean = (command) != (null);
                if (commandJavaLangObjectNullBoolean) {



                    command.onSendMail(tbID);
                }
                break;
            }
            // Source 4, from mboundView3: calls onResetText with tbID when a command is set.
            case 4: {
                // command != null
                boolean commandJavaLangObjectNullBoolean = false;
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;


                commandJavaLangObjectNullBoolean = (command) != (null);
                if (commandJavaLangObjectNullBoolean) {



                    command.onResetText(tbID);
                }
                break;
            }
            // Source 3, from mboundView2: makes the same onResetText call as source 4.
            case 3: {
                // command != null
                boolean commandJavaLangObjectNullBoolean = false;
                // command
                com.jalvifen.meetings.MeetingsCommand command = mCommand;


                commandJavaLangObjectNullBoolean = (command) != (null);
                if (commandJavaLangObjectNullBoolean) {



                    command.onResetText(tbID);
                }
                break;
            }
            // Sources 2 (mboundView1) and 1 (move) only dismiss mMy when it is set; neither
            // consults mCommand.
            case 2: {
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {


                    my.dismiss();
                }
                break;
            }
            case 1: {
                // my != null
                boolean myJavaLangObjectNull = false;
                // my
                android.widget.PopupWindow my = mMy;



                myJavaLangObjectNull = (my) != (null);
                if (myJavaLangObjectNull) {


                    my.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.m_notCurrentEmail
        flag 1 (0x2L): command
        flag 3 (0x8L): my
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): tbID text
        flag 7 (0x80L): null
        flag 8 (0x100L): tbID.getText().length() > 0 is false
        flag 9 (0x200L): tbID.getText().length() > 0 is true
        flag 10 (0x400L): viewmodel.m_notCurrentEmail.get() is false
        flag 11 (0x800L): viewmodel.m_notCurrentEmail.get() is true
        flag 12 (0x1000L): viewmodel.m_notCurrentEmail.get() is false
        flag 13 (0x2000L): viewmodel.m_notCurrentEmail.get() is true
    flag mapping end*/
}
