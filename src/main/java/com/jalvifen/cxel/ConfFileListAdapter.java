/*
 * Feeds a RecyclerView from an observable map of conference file entries and keeps it in step
 * through a map-change callback, whose key says what changed: empty for the whole map, or a
 * leading "+" or "-" for one entry added or removed. The callback is registered in the constructor
 * and tracked by registered. It is removed when the RecyclerView leaves its window or drops the
 * adapter, and re-added with a full refresh when the view returns to a window. Each row's view
 * type depends on whether the entry belongs to the view model's current group room, and only
 * matching rows get the file layout with data bound.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableMap;
import androidx.recyclerview.widget.RecyclerView;

class ConfFileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The map whose entries are shown; row positions come from getAt and indexOfKey, and its size
     * is the item count.
     */
    private CXLWrapData.ObservableConfFilelist list;
    private CMConfMobileActivity_FileList atv;
    /**
     * The single callback instance that is both added to and removed from the list; removal only
     * matches this same object.
     */
    public ObservableMap.OnMapChangedCallback<? extends ObservableMap<String, CXLWrapData.ConfFileInfo>, String, CXLWrapData.ConfFileInfo> listener;
    /**
     * True while listener is registered on the list, so that a reattach does not register it a
     * second time.
     */
    private boolean registered;
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Re-registers only if a detach removed the callback; the full refresh brings rows up
            // to date with changes that were never notified while detached.
            if(!registered){
                list.addOnMapChangedCallback(listener);
                registered = true;
                notifyDataSetChanged();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            list.removeOnMapChangedCallback(listener);
            registered = false;
        }
    };

    public ConfFileListAdapter(CXLWrapData.ObservableConfFilelist list, CMConfMobileActivity_FileList atv) {
        listener = new ObservableMap.OnMapChangedCallback<ObservableMap<String, CXLWrapData.ConfFileInfo>, String, CXLWrapData.ConfFileInfo>() {
            @Override
            public void onMapChanged(ObservableMap<String, CXLWrapData.ConfFileInfo> sender, String key) {
                // A null key carries nothing to act on and is ignored.
                if(key == null){
                    return;
                }
                // An empty key stands for a change to the whole map, so every row is rebound.
                if(key.isEmpty()){
                    notifyDataSetChanged();
                }
                else {
                    // first character is the operation ("+" added, "-" removed), the rest is the key
                    String op = key.substring(0,1);
                    String key1 = key.substring(1);
                    // For example "+abc" gives op "+" and key1 "abc", and a row is inserted at
                    // indexOfKey("abc"); any other first character sends no notification.
                    if(op.equals("+"))
                        notifyItemInserted(ConfFileListAdapter.this.list.indexOfKey(key1));
                    else if(op.equals("-"))
                        notifyItemRemoved(ConfFileListAdapter.this.list.indexOfKey(key1));

                }
            }
        };
        this.list = list;
        this.atv = atv;
        // Registered on a list that may outlive this adapter; it is removed when the RecyclerView
        // leaves its window or drops this adapter, and added again when it returns.
        list.addOnMapChangedCallback(listener);
        registered = true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        // The adapter is leaving this RecyclerView, so both the window listener and the list
        // callback are dropped here.
        list.removeOnMapChangedCallback(listener);
        registered = false;
    }

    @Override
    protected void finalize() throws Throwable {
        list.removeOnMapChangedCallback(listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Empty rows use the empty layout and get no data bound later.
        if(viewType == TYPE_EMPTY){
            ItemEmptyBinding binding = ItemEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EmptyViewHolder(binding);
        }
        else if(viewType == TYPE_CURR_DOC_FILE){
            ItemConfFileBinding binding = ItemConfFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ConfFileViewHolder(binding);            
        }
        else {
            ItemConfFileBinding binding = ItemConfFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ConfFileViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only file rows are bound; empty rows keep their layout as inflated.
        if(holder instanceof ConfFileViewHolder) {
            CXLWrapData.ConfFileInfo item = list.getAt(position);
            ((ConfFileViewHolder) holder).bind(item);
        }
    }

    //큰 타입 0 - empty 타입
    //큰 타입 1 - 현재 문서 보여지는 file info
    static final int TYPE_EMPTY = 0;
    static final int TYPE_CURR_DOC_FILE = 1;

    @Override
    public int getItemViewType(int position){
        CXLWrapData.ConfFileInfo item = list.getAt(position);
        // Reads the view model's current group room index at each call: an item with index 3 while
        // the current index is 3 shows as a file row, and any other index gives an empty row.
        if(item.nGroupRoomIndex == CMConfViewModel.getViewModel().m_CurrentGroupRoomIndex.get()){
            return TYPE_CURR_DOC_FILE;
        }
        else {
            return TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        ItemEmptyBinding binding;
        public EmptyViewHolder(ItemEmptyBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }
    }

    public class ConfFileViewHolder extends RecyclerView.ViewHolder {
        ItemConfFileBinding binding;
        public ConfFileViewHolder(ItemConfFileBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        /**
         * Sets the entry, the shared command object and the activity on the row's binding.
         */
        void bind(CXLWrapData.ConfFileInfo info){
            binding.setVariable(BR.info, info);
            binding.setVariable(BR.command, CMConfCommand.getCommand());
            binding.setActivity(atv);
        }
    }

}
