/*
 * Lists conference users as chat targets, drawing a real row only for users who share the current
 * group room. getItemViewType returns 1 for a user whose nGroupRoomIndex equals the view model's
 * current room index. It returns 0 for the local user and for everyone else. Type 0 inflates a
 * blank item, so those entries take a slot but show nothing. Each real row is bound to its user
 * info and to the shared command object.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvifen.cxl.CXLBridgeAPI;

class ChatTargetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private CXLWrapData.ObservableConfUserlist list;

    public ChatTargetListAdapter(CXLWrapData.ObservableConfUserlist list) {
        this.list = list;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Create a new view, which defines the UI of the list item
        if (viewType == 0) {
            ItemEmptyBinding binding = ItemEmptyBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

            return new EmptyViewHolder(binding);
        } else if (viewType == 1) {
            ItemChatTargetBinding binding = ItemChatTargetBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new ChatTargetViewHolder(binding);
        } else {
            ItemEmptyBinding binding = ItemEmptyBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new EmptyViewHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The own-ID check comes first, so the local user is hidden even when they sit in the
        // current room.
        if (list.getAt(position).strID.equals(CXLBridgeAPI.getMyConfUserId())) {
            return 0;
        } else if (list.getAt(position).nGroupRoomIndex == CMConfViewModel.getViewModel().m_CurrentGroupRoomIndex.get()) {
            return 1;
        } else {
            return 0;
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ChatTargetViewHolder) {
            CXLWrapData.ConfUserInfo item = list.getAt(position);
            ((ChatTargetViewHolder) holder).bind(item);
        }
    }

    /**
     * The parameter is not used. notifyDataSetChanged rebinds every row and re-evaluates view
     * types, so room and membership changes both show up.
     */
    public void SetItem(CXLWrapData.ObservableConfUserlist list) {
        notifyDataSetChanged();
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ChatTargetViewHolder extends RecyclerView.ViewHolder {
        ItemChatTargetBinding binding;

        public ChatTargetViewHolder(ItemChatTargetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CXLWrapData.ConfUserInfo info) {
            binding.setVariable(BR.info, info);
            // Each row receives the same command object that the layout uses for actions on the
            // target user.
            binding.setVariable(BR.command, CMConfCommand.getCommand());
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        ItemEmptyBinding binding;

        public EmptyViewHolder(ItemEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
