/*
 * Shows the conference user list as chat targets in a RecyclerView, binding the shared command
 * object, this activity and the view model's user list into the layout.
 */
package com.jalvifen.cxel;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CMConfMobileActivity_ChatTargetList extends CMConfMobileBase2Activity {
    ChattingTargetListBinding binding;
    public ChatInfoList infos;

    /**
     * Data binding calls this for the bindList attribute. The layout manager and adapter are
     * created only on the first call, and every call, the first included, hands the current list
     * to the adapter through SetItem.
     */
    @BindingAdapter("bindList")
    public static void bindList(RecyclerView view, CXLWrapData.ObservableConfUserlist list)
    {
        if(view.getLayoutManager() == null)
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        if(view.getAdapter() == null)
            view.setAdapter(new ChatTargetListAdapter(list));
        ((ChatTargetListAdapter)view.getAdapter()).SetItem(list);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        binding = ChattingTargetListBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setCommand(CMConfCommand.getCommand());
        binding.setAtv(this);
        binding.setInfos(CMConfViewModel.getViewModel().m_MapConfUserList);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);

        keepScreen(true);
    }
}
