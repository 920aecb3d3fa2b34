/*
 * Feeds a list of PreviewInfo entries to a RecyclerView, with one inflated item binding per row.
 * onBindViewHolder passes the entry at the row's position to its holder, which sets it as the
 * binding's info variable and shows its bitmap. setImage decodes JPEG bytes into an entry, then
 * posts notifyItemChanged to the current activity's UI thread so the row redraws.
 */
package com.jalvifen.cxel;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

class PreviewListAdapter extends RecyclerView.Adapter<PreviewListAdapter.PreViewViewHolder> {
    /**
     * This is the caller's list itself; getItemCount and setImage index into it directly.
     */
    public ArrayList<PreviewInfo> list;

    public PreviewListAdapter(final ArrayList<PreviewInfo> l, CMConfMobileActivity_FileList atv) {
        list = l;
    }

    public class PreViewViewHolder extends RecyclerView.ViewHolder {
        public PreViewViewHolder(@NonNull ItemPreviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        void bind(PreviewInfo info) {
            binding.setVariable(BR.info,info);
            // With no image yet, the ImageView is cleared so no earlier bitmap is shown.
            if( info.imageData != null ){
                binding.imageview.setImageBitmap(info.imageData);
            } else {
                binding.imageview.setImageBitmap(null);
            }
        }
        ItemPreviewBinding binding;
    }

    @NonNull
    @Override
    public PreViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPreviewBinding binding = ItemPreviewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new PreViewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PreViewViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    public void setImage(int nIndex,ByteArrayOutputStream jpg) {
        // Decoding runs on the calling thread and only the change notice is posted. nIndex must
        // lie within the list, or get throws IndexOutOfBoundsException. If the bytes do not
        // decode, BitmapFactory returns null and the row shows no image.
        list.get(nIndex).imageData = BitmapFactory.decodeByteArray(jpg.toByteArray(), 0, jpg.size());

        CMConfMobileApp.GetCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(nIndex);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
