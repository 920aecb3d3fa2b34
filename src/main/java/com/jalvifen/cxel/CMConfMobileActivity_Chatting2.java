/*
 * Shows the conference chat as a RecyclerView over a ChatInfoList built from the view model's chat
 * list. onCreate attaches the adapter, installs a scroll listener that tracks in bLast whether the
 * last message is fully visible, and then scrolls to the end. onShowSysMsg toggles system messages
 * and refreshes only their rows, and onClickView hides the soft keyboard.
 */
package com.jalvifen.cxel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CMConfMobileActivity_Chatting2 extends CMConfMobileBase2Activity {
    public ChatListAdapter adt;
    public ChatInfoList infos;
    public CmconfmobileViewChattingBinding binding;

    /**
     * Starts true, so system messages are shown until the first toggle.
     */
    public ObservableBoolean bShowSystem = new ObservableBoolean(true);
    public void onUpdateState(int nEventCode, Object userData) {

    }

    public void onShowSysMsg()
    {
        bShowSystem.set(!bShowSystem.get());
        adt.SetShowSystem(bShowSystem.get());
        // These indices match adapter positions because the adapter was built on this same
        // infos.list.
        for(int i = 0; i <infos.list.size(); i++)
        {
            if(infos.list.get(i).bSystem)
                adt.notifyItemChanged(i);
        }
    }

    public void onClickView()
    {
        InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.tbMessage.getWindowToken(), 0);
    }
    /**
     * True while the last message is fully on screen; the scroll listener and onClickLastMsg keep
     * it current.
     */
    public boolean bLast = true;
    public void onClickLastMsg()
    {
        binding.downmsg.setVisibility(View.GONE);
        bLast = true;
        // With N messages this scrolls to index N-1, so 20 messages go to position 19.
        binding.listview.scrollToPosition(infos.list.size() - 1);
    }
    public void onSetLastPos()
    {
        RecyclerView listview = binding.listview;
        if(listview.getLayoutManager() == null)
            listview.setLayoutManager(new LinearLayoutManager(listview.getContext()));

        // The cast assumes that any layout manager already set is a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) listview.getLayoutManager();
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listview.setLayoutManager(layoutManager);

        // Each call adds another listener; onCreate calls this once.
        listview.addOnScrollListener(new RecyclerView.OnScrollListener(){

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 10 items, the view counts as at the bottom only when position 9 is
                // completely visible.
                if (((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1)
                {
                    bLast = true;
                    binding.downmsg.setVisibility(View.GONE);
                }
                else
                {
                    bLast = false;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CmconfmobileViewChattingBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        infos = new ChatInfoList(CMConfViewModel.getViewModel().m_ChatList, this);
        binding.setInfos(infos);
        binding.setAtv(this);
        binding.setCommand(CMConfCommand.getCommand());
        adt = new ChatListAdapter(infos.list);
        binding.listview.setAdapter(adt);
        // The scroll listener is attached before the initial scroll to the end.
        onSetLastPos();
        onClickLastMsg();
        keepScreen(true);
    }
}
