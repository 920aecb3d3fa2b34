/*
 * Builds one row per whisper peer from the shared view model's whisper map, hands that map to the
 * data-bound layout, and lets the bindList binding adapter show it through a RecyclerView adapter.
 * The map is filled once, in onCreate, before the layout is inflated and bound.
 */
package com.jalvifen.cxel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData;

import java.util.Map;

/**
 * Lists the whisper (1:1) chats of this conference, one row per peer; a tap opens that whisper in
 * the chat popup.
 */
public class CMConfMobileActivity_WhisperChatList extends CMConfMobileBase2Activity {
    ChattingListBinding binding;
    public CXLWrapData.ObservableChatMap infos = new CXLWrapData.ObservableChatMap();

    /**
     * Installs a layout manager and an adapter only on the first binding, so the adapter keeps the
     * first map it was given. Later bindings only refresh its rows.
     */
    @BindingAdapter("bindList")
    public static void bindList(RecyclerView view, CXLWrapData.ObservableChatMap list)
    {
        if(view.getLayoutManager() == null)
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        if(view.getAdapter() == null)
            view.setAdapter(new WhisperListAdapter(list));
        // Runs on every binding and redraws every row, even when only one entry changed.
        view.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);

        // m_WhisperMap holds group id -> peer user id. The peer's name is resolved by id while they
        // are in the conference; once they have left, the last whisper's name stands in if the peer
        // sent it, else the peer's id.
        for (Map.Entry<String, String> entry : CMConfViewModel.getViewModel().m_WhisperMap.entrySet()) {
            // The result is read without a null check, so each peer in the map needs a last
            // whisper.
            CXLBridgeData.ICXLMsgData_ChatMessage last = CXLBridgeAPI.GetLastWhisperById(entry.getValue());
            String strName = last.strUserID.equals(entry.getValue()) ? last.strUserName : entry.getValue();
            // Rows are keyed by peer id, so two groups with the same peer collapse into one row,
            // and the entry visited later wins.
            infos.put(entry.getValue(), new WhisperChatinfo(entry.getValue(), strName, entry.getKey()));
        }

        binding = ChattingListBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setCommand(CMConfCommand.getCommand());
        binding.setAtv(this);
        // The same map instance reaches bindList through the layout, so rows reflect this map.
        binding.setInfos(infos);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);

        keepScreen(true);
    }

    static class WhisperListAdapter extends RecyclerView.Adapter<WhisperListAdapter.ViewHolder> {
        private CXLWrapData.ObservableChatMap list;

        public WhisperListAdapter(CXLWrapData.ObservableChatMap list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ViewHolder(ItemChatListBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows follow the map's positional order, not the order of m_WhisperMap.
            holder.binding.setInfo(list.getAt(position));
            holder.binding.setCommand(CMConfCommand.getCommand());
        }

        @Override
        public int getItemCount() {
            // The count is read from the live map, so rows change only after a refresh.
            return list.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ItemChatListBinding binding;

            ViewHolder(ItemChatListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
