/*
 * Lets the user pick a conference video layout from a grid whose entries depend on the checked
 * radio button. onCreate fills the adapter, and each radio change re-filters the grid through
 * ChangeGroupID. onChangeLayout then stores the chosen ID in the shared view model, sends it
 * through CXLBridgeAPI and closes the screen. The ID -2 is used when no grid cell is selected, and
 * it maps to the idauto button when the screen opens.
 */
package com.jalvifen.cxel;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.jalvifen.cxl.CXLBridgeAPI;

public class CMConfMobileActivity_ChangeLayout extends CMConfMobileBase2Activity {
    private com.jalvifen.cxel.Test binding;
    LayoutAdapter adt = new LayoutAdapter();
    private void InitGridViewItems()
    {
        adt.m_context = getApplicationContext();
        // The starting group is the checked button's view ID, whereas later changes pass the
        // button's integer tag instead.
        adt.SetGroupID(binding.radioGroup1.getCheckedRadioButtonId());
        adt.InitItem();
        adt.AddItem(new LayoutItem(-1));
        adt.AddItem(new LayoutItem(0));
        adt.AddItem(new LayoutItem(2));
        adt.AddItem(new LayoutItem(3));
        adt.AddItem(new LayoutItem(7));
        adt.AddItem(new LayoutItem(8));
        adt.AddItem(new LayoutItem(9));
        adt.AddItem(new LayoutItem(10));
        adt.AddItem(new LayoutItem(11));
        adt.AddItem(new LayoutItem(12));
        adt.AddItem(new LayoutItem(13));
        adt.AddItem(new LayoutItem(16));
        adt.AddItem(new LayoutItem(41));
        adt.AddItem(new LayoutItem(21));
        adt.AddItem(new LayoutItem(22));
        adt.AddItem(new LayoutItem(23));
        adt.AddItem(new LayoutItem(25));
        adt.AddItem(new LayoutItem(26));
        adt.AddItem(new LayoutItem(28));
        adt.AddItem(new LayoutItem(29));
        adt.AddItem(new LayoutItem(30));
        adt.AddItem(new LayoutItem(32));
        adt.AddItem(new LayoutItem(38));
        adt.AddItem(new LayoutItem(33));
        adt.AddItem(new LayoutItem(35));
        adt.AddItem(new LayoutItem(39));
        adt.AddItem(new LayoutItem(36));
        adt.AddItem(new LayoutItem(37));
        adt.AddItem(new LayoutItem(40));

        binding.gridView.setAdapter(adt);
        // Selects the grid cell matching the layout stored in the view model, once the adapter is
        // attached.
        adt.InitLayoutID(CMConfViewModel.getViewModel().m_CurrentLayoutID);
    }
    private void ChangeGroupID(int nGroupID)
    {
        adt.SetGroupID(nGroupID);
        adt.UpdatePosition();
        // invalidateViews makes the grid redraw its visible cells for the new group.
        binding.gridView.invalidateViews();
    }
    public void onChangeLayout()
    {
        if(adt.selectedPosition != -1)
        {
            // items holds one list per group, and the selected index is read within the current
            // group's list.
            int layourID = adt.items.get(adt.CurrentGroupid).get(adt.selectedPosition).getLayourID();
            CMConfViewModel.getViewModel().m_CurrentLayoutID = layourID;
            CXLBridgeAPI.setConfVideoLayout(layourID);
        }
        else
        {
            // With no cell selected, -2 is both sent and stored, which is the same value onCreate
            // checks to pre-select idauto.
            CXLBridgeAPI.setConfVideoLayout(-2);
            CMConfViewModel.getViewModel().m_CurrentLayoutID =-2;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);

        binding = com.jalvifen.cxel.Test.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        binding.radioGroup1.setClipToOutline(true);
        binding.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button's tag must parse as an integer; a missing or non-numeric tag throws
                // here.
                ChangeGroupID(Integer.parseInt(group.findViewById(checkedId).getTag().toString()));
            }
        });

        keepScreen(true);
        InitGridViewItems();
        // This runs after the listener is registered, so checking idauto also fires ChangeGroupID
        // for that button's group.
        if(CXLBridgeAPI.getConfVideoLayoutID() == -2)
            binding.radioGroup1.check(binding.idauto.getId());
    }
}
