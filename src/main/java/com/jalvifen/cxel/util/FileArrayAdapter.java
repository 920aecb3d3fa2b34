/*
 * A list adapter that fills each row of a file list with an item's name, size text, date and icon.
 * getView reuses a recycled row when one is given, otherwise inflates the layout passed to the
 * constructor. The icon is found by treating FileItem.getImage as the name of a drawable resource
 * in this app's package. The items list is the same list given to ArrayAdapter, which getFileItem
 * and getView both index.
 */
package com.jalvifen.cxel.util;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvifen.cxel.R;

import java.util.List;

/**
 * 파일명, 날짜, 파일사이즈 표시
 */
class FileArrayAdapter extends ArrayAdapter<FileItem> {

    private Context context;
    private int layoutResourceId;
    /**
     * Holds the caller's list itself, so getFileItem sees the same positions as the adapter.
     */
    private List<FileItem> items;

    public FileArrayAdapter(Context context, int textViewResourceId, List<FileItem> objects) {

        super(context, textViewResourceId, objects);
        this.context = context;
        this.layoutResourceId = textViewResourceId;
        this.items = objects;
    }

    public FileItem getFileItem(int position) {

        return this.items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // Reusing convertView avoids inflating a new row for every scrolled position; only a null
        // view is inflated.
        if(view == null) {

            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(layoutResourceId, parent, false);
        }

        FileItem fileItem = items.get(position);
        if(fileItem != null) {

            TextView textFileName = view.findViewById(R.id.textFileName);
            TextView textFileSize = view.findViewById(R.id.textFileSize);
            TextView textViewDate = view.findViewById(R.id.TextViewDate);
            ImageView imageViewFileIcon = view.findViewById(R.id.imageViewFileIcon);

            String resourceURI = "drawable/" + fileItem.getImage();
            // getIdentifier returns 0 when no drawable has that name.
            int resID = context.getResources().getIdentifier(resourceURI, "drawable", context.getPackageName());
            Log.i("FileExplorer",  String.format("resourceURI=%s, resID=%d", resourceURI, resID));

            imageViewFileIcon.setImageResource(resID);

            // Each text field is set only if the row layout contains that view, so layouts may
            // omit any of them.
            if(textFileName != null) {
                textFileName.setText(fileItem.getName());
            }
            if(textFileSize != null) {
                textFileSize.setText(fileItem.getData());
            }
            if(textViewDate != null) {
                textViewDate.setText(fileItem.getDate());
            }
        }

        return view;
    }

}
