/*
 * Shows a Roominfolist in a RecyclerView, one conference row binding per item. onCreateViewHolder
 * inflates a ConfItemBinding row for each holder. onBindViewHolder then gives that holder the item
 * at its position, and the holder sets the row's info together with the command returned by
 * MeetingsCommand.getCommand().
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ConfListAdapter extends RecyclerView.Adapter<ConfListAdapter.ConfViewHolder> {

    /**
     * Kept by reference, so the item count and the rows are read from this list on each call.
     */
    private Roominfolist list;

    public ConfListAdapter(Roominfolist list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ConfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConfItemBinding itemBinding = ConfItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConfViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ConfViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ConfViewHolder extends RecyclerView.ViewHolder {

        ConfItemBinding binding;

        public ConfViewHolder(ConfItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final Roominfo info) {
            binding.setInfo(info);
            // The command is fetched on every bind, so a recycled row picks up whatever
            // MeetingsCommand.getCommand() returns at that moment.
            binding.setCommand(MeetingsCommand.getCommand());
        }
    }
}
