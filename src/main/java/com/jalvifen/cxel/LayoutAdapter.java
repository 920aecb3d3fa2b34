/*
 * Feeds a list view with LayoutItem rows from one of eight groups and tracks one selected row with
 * radio buttons. InitItem must run before AddItem or InitLayoutID, because both index into the
 * eight lists. AddItem files each item into the group given by GetlayoutGroup, and CurrentGroupid
 * picks the list that getCount, getItem and getView read. Tapping a row's radio button records its
 * position and redraws, so only that row stays checked.
 */
package com.jalvifen.cxel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import java.util.ArrayList;

class LayoutAdapter extends BaseAdapter {
    /**
     * The outer index is the group id, 0 to 7, and each inner list keeps its items in the order
     * they were added.
     */
    public ArrayList<ArrayList<LayoutItem>> items = new ArrayList<>();
    /**
     * -1 means no row is selected, so no radio button is checked.
     */
    public int selectedPosition = -1;
    public int CurrentGroupid = 0;

    public Context m_context;


    /**
     * Switches to the group holding nLayoutID and selects the first matching row. If no item in
     * that group matches, selectedPosition keeps its old value.
     */
    public void InitLayoutID(int nLayoutID){

        CurrentGroupid = GetlayoutGroup(nLayoutID);

        for(int i = 0 ; i < items.get(CurrentGroupid).size(); ++i){
            if(items.get(CurrentGroupid).get(i).getLayourID() == nLayoutID){
                selectedPosition = i;
                break;
            }
        }
    }


    public void SetGroupID(int nGroupID){

        // Negative ids are ignored. The selection is left as it is, so it may point past the new
        // group's rows until UpdatePosition runs.
        if( nGroupID < 0)
            return;

        CurrentGroupid = nGroupID;
    }

    public void UpdatePosition(){
        // Clears the selection and tells the list to redraw, which unchecks every radio button.
        selectedPosition = -1;

        notifyDataSetInvalidated();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.get(CurrentGroupid).size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(CurrentGroupid).get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    public void InitItem(){
        // one list per layout group
        for(int  i=0 ; i < 8; ++i)
            items.add(new ArrayList<>());
    }

    public void AddItem(LayoutItem item)
    {
        int GroupID = GetlayoutGroup(item.getLayourID());
        items.get(GroupID).add(item);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(convertView == null) {
            // A view is built only when none is offered for reuse. A recycled LayoutViewer is
            // refilled below.
            convertView = new LayoutViewer(m_context.getApplicationContext());
        }

        LayoutViewer view = (LayoutViewer) convertView;
        view.setItem(items.get(CurrentGroupid).get(position));

        RadioButton cbView = view.cbView;
        cbView.setChecked( position == selectedPosition );
        // The tag carries the row's position, so the click handler stores the right row even after
        // the view has been recycled.
        cbView.setTag(position);
        cbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = (int) v.getTag();
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    public int GetlayoutGroup(int nLayoutID){

        // Ids not covered by any case fall into group 1. For example, 26 maps to 6, 0 and -1 map
        // to 2, and 15 maps to 1.
        int GroupID = 1;

        switch(nLayoutID){
            case -1:
            case 0:
                GroupID = 2;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                GroupID = 3;
                break;

            case 6:
            case 7:
            case 8:
            case 9:
                GroupID = 4;
                break;

            case 10:
            case 11:
            case 12:
            case 13:
            case 16:
            case 41:
                GroupID = 5;
                break;

            case 21:
            case 22:
            case 23:
            case 25:
            case 26:
            case 28:
            case 29:
            case 30:
                GroupID = 6;
                break;

            case 32:
            case 33:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
                GroupID = 7;
        }

        return GroupID;
    }
}
