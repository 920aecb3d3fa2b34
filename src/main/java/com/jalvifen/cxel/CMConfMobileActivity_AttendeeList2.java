/*
 * Builds the attendee list screen in one of three layouts, each bound to the view model's shared
 * conference user list, the activity itself and the shared command object. onCreate picks the
 * seminar layout when CXLBridgeAPI reports a listener and the normal layout otherwise, then keeps
 * the screen on; the waiting layout has its own set-up routine.
 */
package com.jalvifen.cxel;

import android.os.Bundle;

import com.jalvifen.cxl.CXLBridgeAPI;

public class CMConfMobileActivity_AttendeeList2 extends CMConfMobileBase2Activity {


    public AttendeelistWaitingBinding Waitingbinding;
    public AttendeelistSeminarBinding Seminarbinding;
    public AttendeelistBinding binding;
    private AttendListAdapter adt;


    public void onUpdateState(int nEventCode, Object object){
    }

    public void InitWaitingMode() {
        Waitingbinding = AttendeelistWaitingBinding.inflate(getLayoutInflater());
        setContentView(Waitingbinding.getRoot());

        setFullScreen(true);

        Waitingbinding.setInfos(CMConfViewModel.getViewModel().m_MapConfUserList);
         adt = new AttendListAdapter(CMConfViewModel.getViewModel().m_MapConfUserList);
        // One adapter instance serves both RecyclerViews, so both show the same list.
        Waitingbinding.listAttendee.setAdapter(adt);
        Waitingbinding.listAttendee2.setAdapter(adt);

        // The binding needs atv for its close buttons and command for its all-user actions; while
        // either is unset those clicks do nothing.
        Waitingbinding.setAtv(this);
        Waitingbinding.setCommand(CMConfCommand.getCommand());
    }

    public void InitSeminarMode() {
        Seminarbinding = AttendeelistSeminarBinding.inflate(getLayoutInflater());
        setContentView(Seminarbinding.getRoot());

        setFullScreen(true);

        Seminarbinding.setInfos(CMConfViewModel.getViewModel().m_MapConfUserList);
        // Two adapters over the same list are built with mode arguments 1 and 2, one for the panel
        // list and one for the listener list.
        AttendListAdapter listPresenter = new AttendListAdapter(CMConfViewModel.getViewModel().m_MapConfUserList, 1);
        AttendListAdapter listListener = new AttendListAdapter(CMConfViewModel.getViewModel().m_MapConfUserList, 2);
        Seminarbinding.listAttendeeListner.setAdapter(listListener);
        Seminarbinding.listAttendeePanel.setAdapter(listPresenter);

        CXLBridgeAPI.isListener();

        Seminarbinding.setAtv(this);
        Seminarbinding.setCommand(CMConfCommand.getCommand());
    }

    public void InitNormalMode() {
        binding = AttendeelistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setFullScreen(true);

        binding.setInfos(CMConfViewModel.getViewModel().m_MapConfUserList);
         adt = new AttendListAdapter((CMConfViewModel.getViewModel().m_MapConfUserList));
        binding.listAttendee.setAdapter(adt);

        binding.setAtv(this);
        binding.setCommand(CMConfCommand.getCommand());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean bListener = CXLBridgeAPI.isListener();
        if (bListener) {
            InitSeminarMode();
        } else {
            InitNormalMode();
        }
        keepScreen(true);
    }
}
