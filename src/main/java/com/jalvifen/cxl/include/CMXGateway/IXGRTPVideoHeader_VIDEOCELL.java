/*
 * One cell of a video layout: a participant index plus the rectangle where its video is drawn and
 * the one where its name is shown, archived as an int followed by the two rectangles.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArchivePool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPStructuredObject;

/**
 * 비디오 셀 정보
 */
public class IXGRTPVideoHeader_VIDEOCELL extends CPStructuredObject {
    //////////////////////////////////////////////////////////////////////////
    // Data

    /**
     * 인덱스
     */
    public int m_nAttdIndex;

    /**
     * 비디오 그리는 영역
     */
    public CPRect m_rcDraw;

    /**
     * 이름을 표시하는 영역
     */
    public CPRect m_rcName;

    // Structure
    public IXGRTPVideoHeader_VIDEOCELL() {
        // Index -1 marks a cell with no participant assigned; both rectangles are created here
        // because OnUnserialize fills them in place with ar.Get.
        m_nAttdIndex = -1;
        m_rcDraw = new CPRect();
        m_rcName = new CPRect();
    }

    //////////////////////////////////////////////////////////////////////////
    // Event
    @Override
    public final void OnSerialize(CPArchivePool ar) {
        ar.AddInt(m_nAttdIndex);
        ar.Add(m_rcDraw);
        ar.Add(m_rcName);
    }

    @Override
    public final void OnUnserialize(CPArchivePool ar) {
        // Reads in exactly the order OnSerialize writes: index, draw area, name area.
        m_nAttdIndex = ar.GetInt();
        ar.Get(m_rcDraw);
        ar.Get(m_rcName);
    }
}
