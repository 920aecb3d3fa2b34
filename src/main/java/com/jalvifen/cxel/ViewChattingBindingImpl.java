/*
 * Binds the chat screen to a ChatDialog (atv), a CMConfViewModel (model) and a ChatInfoList
 * (infos) through Android Data Binding. Setters and observable-change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads only the
 * expressions whose bits are set, and pushes the results into the views. All eleven click
 * listeners lead into _internalCallbackOnClick, which dispatches by source id to whatever atv is
 * current at click time. Bit 0x100 means a full refresh, and it is the only bit that installs the
 * click listeners.
 */
package com.jalvifen.cxel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvifen.cxel.component.ObservableArrayListEx;

/**
 * Implementing the callback Listener lets every OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ViewChattingBindingImpl extends ViewChattingBinding implements com.jalvifen.cxel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions sit in slots 14 to 26 of the bindings
        // array, found by id. Slots 0 to 13 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleSeminar, 14);
        sViewsWithIds.put(R.id.titleNormal, 15);
        sViewsWithIds.put(R.id.tbTitle, 16);
        sViewsWithIds.put(R.id.imgDownArrow, 17);
        sViewsWithIds.put(R.id.imageView11, 18);
        sViewsWithIds.put(R.id.imagelast, 19);
        sViewsWithIds.put(R.id.tvid, 20);
        sViewsWithIds.put(R.id.tvmsg, 21);
        sViewsWithIds.put(R.id.ivdown, 22);
        sViewsWithIds.put(R.id.chatborderNew, 23);
        sViewsWithIds.put(R.id.tbBorderTitle, 24);
        sViewsWithIds.put(R.id.chatborder, 25);
        sViewsWithIds.put(R.id.tbMessage, 26);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Each callback wraps this binding together with the fixed source id shown in its name. It
     * holds no reference to atv, so it never has to be rebuilt.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and fills a 27-slot array (indices 0 to 26), which the private
     * constructor casts to the expected view types.
     */
    public ViewChattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to super is the number of observable slots: 0 infos, 1 atv.bQuestion, 2
        // model.m_nChatBadgeCount, 3 atv.bShowSystem and 4 infos.list. updateRegistration and
        // onFieldChange use these same ids.
        super(bindingComponent, root, 5
            , (com.jalvifen.cxel.component.PresedImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Once mapBindings has located the bound views, their tags are cleared so no binding tag
        // stays on them.
        this.btnSend.setTag(null);
        this.chatbtn.setTag(null);
        this.downmsg.setTag(null);
        this.layoutChatList.setTag(null);
        this.layoutTargetTitle.setTag(null);
        this.listview.setTag(null);
        this.main.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.questionbtn.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback11 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.jalvifen.cxel.generated.callback.OnClickListener(this, 3);
        // This runs last, after all views and callbacks exist, so the first pass can bind
        // everything and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any bits instead of ORing them in. 0x100 is part of
                // every mask tested in executeBindings (0x124, 0x111, 0x142, 0x148 and 0x100), so
                // the next pass recomputes everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending. This includes the state right after
            // construction, until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by BR id. An unknown id returns false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.model == variableId) {
            setModel((CMConfViewModel) variable);
        }
        else if (BR.infos == variableId) {
            setInfos((ChatInfoList) variable);
        }
        else if (BR.atv == variableId) {
            setAtv((ChatDialog) variable);
        }
        else if (BR.command == variableId) {
            setCommand((CMConfCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CMConfViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x124, so a new model refreshes just the badge
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setInfos(@Nullable ChatInfoList Infos) {
        // Registration comes before storing the field. It moves the observer from the previous
        // ChatInfoList to this one, or drops it for null, so the old object no longer sets bit
        // 0x1.
        updateRegistration(0, Infos);
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infos);
        super.requestRebind();
    }
    @Override
    public void setAtv(@Nullable ChatDialog Atv) {
        this.mAtv = Atv;
        synchronized(this) {
            // Bit 0x40 is in both 0x142 and 0x148, so a new dialog refreshes the tab drawables and
            // colors and also the system-log icon.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.atv);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable CMConfCommand Command) {
        // Only stores the command. It sets no dirty bit and triggers no rebind, and
        // executeBindings never reads mCommand.
        this.mCommand = Command;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. true tells the base class a rebind
        // is needed. Unlisted slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((ChatInfoList) object, fieldId);
            case 1 :
                return onChangeAtvBQuestion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMNChatBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeAtvBShowSystem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeInfosList((com.jalvifen.cxel.component.ObservableArrayListEx) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(ChatInfoList Infos, int fieldId) {
        // Only a BR._all notification marks the bit. A notification for any specific property id
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtvBQuestion(androidx.databinding.ObservableBoolean AtvBQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMNChatBadgeCount(androidx.databinding.ObservableInt ModelMNChatBadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtvBShowSystem(androidx.databinding.ObservableBoolean AtvBShowSystem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfosList(com.jalvifen.cxel.component.ObservableArrayListEx<Chatinfo> InfosList, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means bits set by another thread after this point
        // wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt modelMNChatBadgeCount = null;
        ObservableArrayListEx<Chatinfo> infosList = null;
        ObservableBoolean atvBQuestion = null;
        ObservableBoolean atvBShowSystem = null;
        boolean hasChatBadge = false;
        boolean atvBQuestionGet = false;
        boolean atvBShowSystemGet = false;
        int chatBadgeVisibility = 0;
        int chatbtnBackgroundColor = 0;
        int questionbtnBackgroundColor = 0;
        Drawable chatTabDrawable = null;
        Drawable questionTabDrawable = null;
        Drawable sysLogDrawable = null;
        // The fields are read once into locals, so every block in this pass uses the same objects
        // even if a setter runs meanwhile.
        CMConfViewModel model = mModel;
        ChatInfoList infos = mInfos;
        ChatDialog atv = mAtv;

        // Mask 0x124 covers a full refresh, a new model (0x20) or a count change (0x4). Example:
        // count 3 gives VISIBLE, count 0 gives GONE. A null model gives a null observable, which
        // unregisters slot 2 and also yields GONE.
        if ((dirtyFlags & 0x124L) != 0) {
                if (model != null) {
                    // read model.m_nChatBadgeCount
                    modelMNChatBadgeCount = model.m_nChatBadgeCount;
                }
                // Registering on every pass keeps slot 2 observing the current model's count
                // object, even after the model is replaced.
                updateRegistration(2, modelMNChatBadgeCount);

                if (modelMNChatBadgeCount != null) {
                    // read model.m_nChatBadgeCount.get()
                    hasChatBadge = modelMNChatBadgeCount.get() != 0;
                }
                if (hasChatBadge) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // the badge is shown only while the count is non-zero
                chatBadgeVisibility = hasChatBadge ? View.VISIBLE : View.GONE;
        }
        // Mask 0x111 covers a new infos (0x1), a change to the list (0x10) or a full refresh.
        // Re-registering slot 4 follows infos.list to its current object.
        if ((dirtyFlags & 0x111L) != 0) {
                if (infos != null) {
                    // read infos.list
                    infosList = infos.list;
                }
                updateRegistration(4, infosList);
        }
        // Mask 0x142 covers a new atv (0x40), a bQuestion change (0x2) or a full refresh. A null
        // atv or a false flag both take the else branch.
        if ((dirtyFlags & 0x142L) != 0) {
                if (atv != null) {
                    // read atv.bQuestion
                    atvBQuestion = atv.bQuestion;
                }
                updateRegistration(1, atvBQuestion);

                if (atvBQuestion != null) {
                    // read atv.bQuestion.get()
                    atvBQuestionGet = atvBQuestion.get();
                }
                if (atvBQuestionGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                }
                // Example: when bQuestion is true, the chat tab is disabled, the question tab is
                // enabled, the question button is white and the chat button is gray3. When it is
                // false, or atv is null, all four are reversed. Each drawable is loaded with its
                // target view's context.
                if (atvBQuestionGet) {
                    chatTabDrawable = AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.gongturak_btn_tab_chat_disabled);
                    questionTabDrawable = AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.gongturak_btn_tab_question_enabled);
                    questionbtnBackgroundColor = getColorFromResource(this.questionbtn, R.color.white);
                    chatbtnBackgroundColor = getColorFromResource(this.chatbtn, R.color.gray3);
                }
                else {
                    chatTabDrawable = AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.btn_tab_chat_enabled);
                    questionTabDrawable = AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.gongturak_btn_tab_question_disabled);
                    questionbtnBackgroundColor = getColorFromResource(this.questionbtn, R.color.gray3);
                    chatbtnBackgroundColor = getColorFromResource(this.chatbtn, R.color.white);
                }
        }
        // Mask 0x148 covers a new atv (0x40), a bShowSystem change (0x8) or a full refresh. true
        // selects ico_log_msg. false, or a null atv, selects btn_chat_syslog.
        if ((dirtyFlags & 0x148L) != 0) {
                if (atv != null) {
                    // read atv.bShowSystem
                    atvBShowSystem = atv.bShowSystem;
                }
                updateRegistration(3, atvBShowSystem);

                if (atvBShowSystem != null) {
                    // read atv.bShowSystem.get()
                    atvBShowSystemGet = atvBShowSystem.get();
                }
                if (atvBShowSystemGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (atvBShowSystemGet) {
                    sysLogDrawable = AppCompatResources.getDrawable(this.mboundView13.getContext(), R.drawable.ico_log_msg);
                }
                else {
                    sysLogDrawable = AppCompatResources.getDrawable(this.mboundView13.getContext(), R.drawable.btn_chat_syslog);
                }
        }
        // Listeners are attached only on a full refresh. They read mAtv at click time, so setAtv
        // does not need to attach them again.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnSend.setOnClickListener(mCallback10);
            this.chatbtn.setOnClickListener(mCallback8);
            this.downmsg.setOnClickListener(mCallback6);
            this.layoutChatList.setOnClickListener(mCallback3);
            this.layoutTargetTitle.setOnClickListener(mCallback2);
            this.listview.setOnClickListener(mCallback5);
            this.main.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback7);
            this.questionbtn.setOnClickListener(mCallback9);
        }
        // Each apply block uses the same mask as its compute block, so a view is touched only when
        // its inputs were recomputed in this pass. Colors become drawables through
        // Converters.convertColorToDrawable.
        if ((dirtyFlags & 0x142L) != 0) {
            ViewBindingAdapter.setBackground(this.chatbtn, Converters.convertColorToDrawable(chatbtnBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, questionTabDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, chatTabDrawable);
            ViewBindingAdapter.setBackground(this.questionbtn, Converters.convertColorToDrawable(questionbtnBackgroundColor));
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // bindList receives null when infos or infos.list is null.
            com.jalvifen.cxel.ListBinder.bindList(this.listview, infosList);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, sysLogDrawable);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // mboundView3 is the badge view whose visibility follows the chat badge count.
            this.mboundView3.setVisibility(chatBadgeVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // atv.onClickView()
                ChatDialog atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.onClickView();
                }
                break;
            }
            case 2: {
                // atv.showWhisperUserList()
                ChatDialog atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.showWhisperUserList();
                }
                break;
            }
            case 3: {
                // atv.showWhisperList()
                ChatDialog atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.showWhisperList();
                }
                break;
            }
            case 4: {
                // atv.HidePopup()
                ChatDialog atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.HidePopup();
                }
                break;
            }
            // The list view shares this action with the main layout (source 1).
            case 5: {
                // atv.onClickView()
                ChatDialog atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.onClickView();
                }
                break;
            }
            case 6: {
                // atv.onClickLastMsg()
                ChatDialog atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.onClickLastMsg();
                }
                break;
            }
            // mboundView7 opens the same whisper list as layoutChatList (source 3).
            case 7: {
                // atv.showWhisperList()
                ChatDialog atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.showWhisperList();
                }
                break;
            }
            // The chat tab turns question mode off. The resulting bQuestion change sets bit 0x2,
            // which restyles both tabs.
            case 8: {
                // atv.setQuestion(false)
                ChatDialog atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.setQuestion(false);
                }
                break;
            }
            // The question tab turns question mode on, the mirror of source 8.
            case 9: {
                // atv.setQuestion(true)
                ChatDialog atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.setQuestion(true);
                }
                break;
            }
            case 10: {
                // atv.sendMessage(tbMessage)
                ChatDialog atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    // This passes the tbMessage edit-text view itself, not its text.
                    atv.sendMessage(tbMessage);
                }
                break;
            }
            case 11: {
                // atv.onShowSysMsg()
                ChatDialog atv = mAtv;
                // atv != null
                boolean atvJavaLangObjectNull = (atv) != (null);
                if (atvJavaLangObjectNull) {
                    atv.onShowSysMsg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
