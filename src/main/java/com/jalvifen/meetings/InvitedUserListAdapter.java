/*
 * Shows each string of an InvitedUserinfolist as one row. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder passes the string at the position to the holder, which fills the
 * text, stores it as the email and gives the row the list. The row count is read straight from the
 * list's size.
 */
package com.jalvifen.meetings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class InvitedUserListAdapter extends RecyclerView.Adapter<InvitedUserListAdapter.InvitedUserViewHolder> {
    private InvitedUserinfolist list;

    public InvitedUserListAdapter(InvitedUserinfolist l){
         this.list = l;
    }

    @NonNull
    @Override
    public InvitedUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InvitedUserItemBinding binding = InvitedUserItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new InvitedUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InvitedUserViewHolder holder, int position) {
        String info = list.get(position);
        holder.bind(info);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class InvitedUserViewHolder extends RecyclerView.ViewHolder{
        InvitedUserItemBinding binding;


        public InvitedUserViewHolder(InvitedUserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(String info){
            binding.tbUserName.setText(info);
            binding.setUserEmail(info);
            // Every row shares this list, so a row's click removes from the same list the adapter
            // counts.
            binding.setAtv(list);
        }
    }
}
