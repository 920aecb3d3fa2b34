/*
 * RecyclerView adapter that shows one row per entry of an observable conference user list and
 * listens for map changes to keep the rows in step. The callback reads a coded key: an empty key
 * refreshes everything, and a leading '+' or '-' announces an insert or a removal at that key's
 * index. getItemViewType checks each row against the nUserType filter and the view model's current
 * group room. Matching rows use the attendee layout and get the user and the command bound; the
 * others use the empty layout.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableMap;
import androidx.recyclerview.widget.RecyclerView;

class AttendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CXLWrapData.ObservableConfUserlist list;
    /**
     * Filter code: 0 shows every user, 1 non-listeners, 2 listeners, and 3 users with bit 8 of
     * nState set.
     */
    private int nUserType;
    public ObservableMap.OnMapChangedCallback<? extends ObservableMap<String, CXLWrapData.ConfUserInfo>,String,CXLWrapData.ConfUserInfo>listener =
            new ObservableMap.OnMapChangedCallback<ObservableMap<String, CXLWrapData.ConfUserInfo>, String, CXLWrapData.ConfUserInfo>() {
                @Override
                public void onMapChanged(ObservableMap<String, CXLWrapData.ConfUserInfo> observableUserlist, String s) {
                    // A null key is ignored and leaves the rows unchanged.
                    if(s==null)
                        return ;
                    if(s.isEmpty())
                    {
                        notifyDataSetChanged();
                        return;
                    }
                    // The first character is the operation and the rest is the user key. For
                    // example, "+u7" notifies an insertion at list.indexOfKey("u7"). Any other
                    // first character is ignored.
                    String str  =s.substring(0,1);
                    final String key =s.substring(1);
                    if(str.equals("+"))
                        notifyItemInserted(list.indexOfKey(key));
                    else if(str.equals("-"))
                        notifyItemRemoved(list.indexOfKey(key));
                }
            };
    public AttendListAdapter(CXLWrapData.ObservableConfUserlist l) {
        nUserType=0;
        list=l;
        l.addOnMapChangedCallback(listener);
    }
    public AttendListAdapter(CXLWrapData.ObservableConfUserlist l,int nUserType) {
        list=l;
        l.addOnMapChangedCallback(listener);
        this.nUserType=nUserType;
    }
    @Override
    protected void finalize() throws Throwable
    {
        list.removeOnMapChangedCallback(listener);
    }
    @Override
    public int getItemViewType(int position) {
        // && binds tighter than ||, so each clause pairs one filter code with its test. Example:
        // nUserType 3 with nState 12 gives 12&8 = 8 > 0, which matches.
        boolean bAll= (nUserType==1 && !(list.getAt(position).bListener) || (nUserType==2 && list.getAt(position).bListener) ||
                (nUserType==3 && ((list.getAt(position).nState&8)>0)) || nUserType==0);
        // Example: a user who passes the filter with nGroupRoomIndex 2 while the current room is 2
        // gets type 1. If the current room is 0, the same user gets type 0 and shows as an empty
        // row.
        return  bAll ? (list.getAt(position).nGroupRoomIndex==CMConfViewModel.getViewModel().m_CurrentGroupRoomIndex.get() ?1:0) : 0 ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0)
        {
            ItemEmptyBinding binding = ItemEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EmptyViewHolder(binding);
        }
        else if(viewType==1)
        {
            ItemAttendeeBinding binding = ItemAttendeeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AttendeeViewHolder(binding);
        }
        else
        {
            // getItemViewType only returns 0 or 1, so this branch treats any other type like type
            // 1.
            ItemAttendeeBinding binding = ItemAttendeeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AttendeeViewHolder(binding);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty rows have nothing to bind.
        if(holder instanceof AttendeeViewHolder){
            CXLWrapData.ConfUserInfo user = list.getAt(position);
            ((AttendeeViewHolder)holder).bind(user);
        }

    }

    @Override
    public int getItemCount() {
        // Counts every user, filtered or not, because a filtered-out user still takes up an empty
        // row.
        return list.size();
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        ItemEmptyBinding binding;
        public EmptyViewHolder(ItemEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }


    public class AttendeeViewHolder extends RecyclerView.ViewHolder {
        ItemAttendeeBinding binding;

        public AttendeeViewHolder(ItemAttendeeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CXLWrapData.ConfUserInfo user) {
            binding.setVariable(BR.info, user);
            binding.setVariable(BR.command, CMConfCommand.getCommand());
        }
    }

}
