/*
 * bd installs a vertical linear layout manager and an adapter over the list only when missing,
 * then redraws every row; later calls keep the first adapter and its list.
 */
package com.jalvifen.meetings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class InvitedUserinfolistBinder {
    public static void bd(RecyclerView rcyView, InvitedUserinfolist list){
        if(rcyView.getLayoutManager() == null){
            rcyView.setLayoutManager(new LinearLayoutManager(rcyView.getContext()));
        }
        if(rcyView.getAdapter() == null){
            rcyView.setAdapter(new InvitedUserListAdapter(list));
        }
        rcyView.getAdapter().notifyDataSetChanged();
    }
}
