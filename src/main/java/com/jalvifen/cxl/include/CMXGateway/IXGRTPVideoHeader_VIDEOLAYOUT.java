/*
 * Layout of a composed video frame: a resolution code followed by an array of cells, archived as
 * one int and then the array's own serialization.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArchivePool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPStructuredArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPStructuredObject;

/**
 * 비디오 레이아웃
 */
public class IXGRTPVideoHeader_VIDEOLAYOUT extends CPStructuredObject {
    //////////////////////////////////////////////////////////////////////////
    // Data

    /**
     * Video 해상도
     */
    public int m_nVideoRes;

    /**
     * Video 배열
     */
    public CPStructuredArray<IXGRTPVideoHeader_VIDEOCELL> m_arrVideoCell;

    // Structure
    public IXGRTPVideoHeader_VIDEOLAYOUT() {
        // -1 is the unset resolution; the array is bound to the cell class, which is the element
        // type it archives.
        m_nVideoRes = -1;
        m_arrVideoCell = new CPStructuredArray<IXGRTPVideoHeader_VIDEOCELL>(IXGRTPVideoHeader_VIDEOCELL.class);
    }

    //////////////////////////////////////////////////////////////////////////
    // Event
    @Override
    public final void OnSerialize(CPArchivePool ar) {
        ar.AddInt(m_nVideoRes);
        m_arrVideoCell.Serialize(ar);
    }

    @Override
    public final void OnUnserialize(CPArchivePool ar) {
        // Mirrors OnSerialize: resolution first, then the whole cell array.
        m_nVideoRes = ar.GetInt();
        m_arrVideoCell.Unserialize(ar);
    }
}
