/*
 * Supplies the cells of a grid of draw-tool choices, one DrawToolItem each, where Type picks which
 * setting the grid controls. InitPosition is the selected cell. Tapping a cell's checkbox reads
 * its position from the tag, stores the item's image value in the matching view-model field and
 * its position in a static field of CMConfMobileView_DrawToolContent, and sends the item's
 * nDrawType to CXLBridgeAPI. It then redraws every cell so that only the new one is checked.
 */
package com.jalvifen.cxel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.jalvifen.cxl.CXLBridgeAPI;

import java.util.ArrayList;

class DrawToolAdapter extends BaseAdapter {
    ArrayList<DrawToolItem> items = new ArrayList<DrawToolItem>();
    /**
     * Index of the checked cell, set at construction and on each tap.
     */
    int InitPosition = 0;
    int Type; // 0 : 도구 , 1 : 선굵기 , 2 : 색
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public DrawToolAdapter(int nInitPosition, int nType) {
        InitPosition = nInitPosition;
        Type = nType;
    }
    public void AddItem(DrawToolItem item) {
        items.add(item);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The click listener is set only when the view is first created; a reused convertView
        // keeps it, and gets this position's image and tag below.
        if(convertView == null) {
            DrawbtnBinding binding = DrawbtnBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);;

            convertView = binding.getRoot();

            binding.selectionCheckbox.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    // The tag holds the position last drawn into this view, so a reused view
                    // reports its current cell rather than the one it was created for.
                    InitPosition = (int)v.getTag();

                    if(Type == 0) {
                        CMConfViewModel.getViewModel().m_SeletedPenID.set(items.get(InitPosition).getImage());
                        CMConfMobileView_DrawToolContent.nInitPenID = InitPosition;
                    }
                    else if(Type == 1) {
                        CMConfViewModel.getViewModel().m_SeletedWidthID.set(items.get(InitPosition).getImage());
                        CMConfMobileView_DrawToolContent.nInitWidthID = InitPosition;
                    }
                    else if(Type == 2) {
                        CMConfViewModel.getViewModel().m_SeletedColorID.set(items.get(InitPosition).getImage());
                        CMConfMobileView_DrawToolContent.nInitColorID = InitPosition;
                    }

                    // For example, with Type 2 and a colour item built from
                    // CXL_DRAW_COLOR_TYPE.RED, nDrawType is that constant and goes to
                    // setDrawColor.
                    SetDrawTool(items.get(InitPosition).nDrawType);
                    notifyDataSetChanged();
                }

            });
        }
        // Looked up again through the binding so reused views also get their image, tag and
        // checked state refreshed.
        DrawbtnBinding binding = DataBindingUtil.bind(convertView);
        // A colour item holds an ARGB value, which is painted as the background; other items hold
        // a drawable resource ID.
        if(items.get(position).bColor)
        {
            binding.imageView.setBackgroundColor(items.get(position).getImage());
        }
        else {
            binding.imageView.setImageResource(items.get(position).getImage());
        }
        binding.selectionCheckbox.setTag(position);
        //-- 설정
        binding.selectionCheckbox.setChecked(InitPosition == position);

        return convertView;
    }

    private void SetDrawTool(int nDrawType)
    {
        // A Type outside 0 to 2 sends nothing to the bridge.
        switch (Type)
        {
            case 0:
                CXLBridgeAPI.setDrawShape(nDrawType);
                break;
            case 1:
                CXLBridgeAPI.setDrawLineWidth(nDrawType);
                break;
            case 2:
                CXLBridgeAPI.setDrawColor(nDrawType);
                break;

        }
    }
}
