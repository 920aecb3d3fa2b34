/*
 * Client gateway socket that hands connect, close and completed audio and video RTP events to
 * CXLAppManager.theManager, passing itself so the manager knows their source.
 */
package com.jalvifen.cxl.src;

import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.cptoolkit.cpnetwork.CPRTPData;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewaySocket;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;

public class CMXGClientSocket extends CMXGatewaySocket {
    /**
     * Cleared on every connect; while it is false, a close is reported to the manager as a
     * disconnect.
     */
    public boolean  m_bClosedBySelf = false;

    protected boolean OnConnect(int nErrorCode) {
        m_bClosedBySelf = false;

        return super.OnConnect(nErrorCode);
    }

    protected boolean OnClose(int nErrorCode) {
        // A close with the flag set skips the disconnect report but still runs the base handling.
        if (m_bClosedBySelf == false)
            CXLAppManager.theManager.OnDisconnect();

        return super.OnClose(nErrorCode);
    }

    @Override
    public void OnAudioRTPCompleted(int idAudioChannel, CPRTPData rtp, CPPool pool) {
        CXLAppManager.theManager.OnAudioRTPCompleted(this, idAudioChannel, rtp, pool);
    }

    @Override
    public void OnVideoRTPCompleted(int idVideoChannel, int nCodec, int nWidth, int nHeight, boolean blIFrame, CPPool pool, IXGRTPVideoHeader_VIDEOLAYOUT rtpLayout) {
        CXLAppManager.theManager.OnVideoRTPCompleted(this, idVideoChannel, nCodec, nWidth, nHeight, blIFrame, pool, rtpLayout);
    }
}
