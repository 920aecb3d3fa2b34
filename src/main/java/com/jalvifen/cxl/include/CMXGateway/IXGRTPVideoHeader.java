/*
 * Video RTP header that is written to and read from a CPPool through the CPStructuredObject
 * archive hooks. It holds a flags word, the codec, the width and height, and a nested layout block
 * that is present only when FLAG_LAYOUT is set in the flags. Encode attaches an optional layout
 * and sets the flag before serializing, and Decode fills the fields back from received bytes.
 * OnSerialize and OnUnserialize must keep the same field order, because the reader uses the flag
 * it has just read to decide whether a layout follows.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArchivePool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPStructuredObject;

/**
 * 비디오 RTP 헤더
 */
public class IXGRTPVideoHeader extends CPStructuredObject {
    //////////////////////////////////////////////////////////////////////////
    // Operations

    /**
     * 헤더 파싱을 시작한다.
     */
    public final boolean Decode(CPPool content) {
        // Overwrites every field, including the flags, from the pool; the result is whatever the
        // base Unserialize returns.
        return Unserialize(content);
    }

    /**
     * 헤더 생성을 시작한다.
     */
    public final boolean Encode(CPPool head, IXGRTPVideoHeader_VIDEOLAYOUT rVideoLayout) {
        // 비디오 레이아웃
        if (rVideoLayout != null && !rVideoLayout.IsEmpty()) {
            // A null or empty layout is skipped and sets no flag; the bit is only OR-ed in and
            // never cleared here, so a flag set by an earlier call stays set.
            m_videoLayout.Copy(rVideoLayout);
            m_uFlags |= FLAG_LAYOUT;
        }

        // 직렬화
        return Serialize(head);
    }

    //////////////////////////////////////////////////////////////////////////
    // Data

    /**
     * 플래그
     */
    public int m_uFlags;
    /**
     * Bit 0 of m_uFlags; when set, OnSerialize appends the layout and OnUnserialize expects one
     * after the height.
     */
    public static final int FLAG_LAYOUT = 0x00000001;

    /**
     * 비디오 코덱
     */
    public short m_sVideoCodec;

    /**
     * 비디오 너비
     */
    public short m_wVideoWidth;

    /**
     * 비디오 높이
     */
    public short m_wVideoHeight;

    /**
     * 비디오 레이아웃
     */
    public IXGRTPVideoHeader_VIDEOLAYOUT
            m_videoLayout;

    //////////////////////////////////////////////////////////////////////////
    // Query

    /**
     * 비디오 레이아웃이 있는가?
     */
    public boolean HasVideoLayout() {
        return !m_videoLayout.IsEmpty();
    }

    //////////////////////////////////////////////////////////////////////////
    // Structure

    /**
     * Constructor
     */
    public IXGRTPVideoHeader(CMXGatewaySocket pOwner) {
        // init
        m_owner = pOwner;
        m_uFlags = 0;
        // Codec -1 marks a header whose codec has not been set.
        m_sVideoCodec = -1;
        m_wVideoWidth = 0;
        m_wVideoHeight = 0;
        m_videoLayout = new IXGRTPVideoHeader_VIDEOLAYOUT();
    }

    // members
    public
    CMXGatewaySocket
            m_owner;

    //////////////////////////////////////////////////////////////////////////
    // Event
    @Override
    public final void OnSerialize(CPArchivePool ar) {
        // 필드
        ar.AddInt(m_uFlags);
        // Fixed order: int flags, then three shorts for codec, width and height; OnUnserialize
        // reads them back in this order.
        ar.AddShort(m_sVideoCodec);
        ar.AddShort(m_wVideoWidth);
        ar.AddShort(m_wVideoHeight);

        // 비디오 레이아웃
        if ((m_uFlags & FLAG_LAYOUT) != 0) m_videoLayout.Serialize(ar);
    }

    /**
     * When the flag is absent the layout is replaced by a fresh one, so cells from an earlier
     * decode do not linger and HasVideoLayout reflects only this header.
     */
    @Override
    public final void OnUnserialize(CPArchivePool ar) {
        // 필드
        m_uFlags = ar.GetInt();
        m_sVideoCodec = ar.GetShort();
        m_wVideoWidth = ar.GetShort();
        m_wVideoHeight = ar.GetShort();

        // 비디오 레이아웃
        if ((m_uFlags & FLAG_LAYOUT) != 0) m_videoLayout.Unserialize(ar);
        else m_videoLayout = new IXGRTPVideoHeader_VIDEOLAYOUT();
    }
}
