/*
 * Records which of fourteen features are switched on, one boolean per feature, and carries them as
 * a gateway message payload. Every flag starts false, is copied one for one by OnCopy, is read
 * from a tag of the same name with false as the fallback, and is always written back. OnMakeXML
 * appends its own flags first and the base-class content after them.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_FeatureInfo extends IXGMsgData{
    public boolean m_bAudioActived;             // 음성전화
    public boolean m_bVideoActived;             // 화상전화
    /**
     * A single boolean stands for the whole group of sharing tools named in the comment beside it,
     * not the whiteboard alone.
     */
    public boolean m_bWhiteboardActived;        // 화이트 보드\n화면공유\n원격\n스캔\n폼 
    public boolean m_bDocumentActived;          // 회의문서
    public boolean m_bCoworkActived;            // 원격제어(Cowork)
    public boolean m_bWebActived;               // 웹문서
    public boolean m_bMediaActived;             // 인터넷동영상
    /**
     * HD and Full HD are separate flags; nothing here links them, so each may be set on its own.
     */
    public boolean m_bHDActived;                // HD지원
    public boolean m_bFullHDActived;            // Full HD지원
    public boolean m_bH323Actived;              // H323 사용
    public boolean m_bSIPActived;               // SIP 사용
    public boolean m_bCCTVActived;              // CCTV 사용
    public boolean m_bSeminarActived;           // 다자간회의 사용
    public boolean m_bMCUActived;               // MCU 사용

    /**
     * All flags start false, so a message that omits a tag leaves that feature reported as off.
     */
    public IXGMsgData_FeatureInfo(){
        m_bAudioActived         = false;
        m_bVideoActived         = false;
        m_bWhiteboardActived    = false;
        m_bDocumentActived      = false;
        m_bCoworkActived        = false;
        m_bWebActived           = false;
        m_bMediaActived         = false;
        m_bHDActived            = false;
        m_bFullHDActived        = false;
        m_bH323Actived          = false;
        m_bSIPActived           = false;
        m_bCCTVActived          = false;
        m_bSeminarActived       = false;
        m_bMCUActived           = false;
    }

    @Override
    protected void OnCopy(CPParamObject src) {
        // The cast throws ClassCastException when src is not this type; base-class state is copied
        // last.
        IXGMsgData_FeatureInfo srcInfo = (IXGMsgData_FeatureInfo)src;
        m_bAudioActived         =srcInfo.m_bAudioActived;
        m_bVideoActived         =srcInfo.m_bVideoActived;
        m_bWhiteboardActived    =srcInfo.m_bWhiteboardActived;
        m_bDocumentActived      =srcInfo.m_bDocumentActived;
        m_bCoworkActived        =srcInfo.m_bCoworkActived;
        m_bWebActived           =srcInfo.m_bWebActived;
        m_bMediaActived         =srcInfo.m_bMediaActived;
        m_bHDActived            =srcInfo.m_bHDActived;
        m_bFullHDActived        =srcInfo.m_bFullHDActived;
        m_bH323Actived          =srcInfo.m_bH323Actived;
        m_bSIPActived           =srcInfo.m_bSIPActived;
        m_bCCTVActived          =srcInfo.m_bCCTVActived;
        m_bSeminarActived       =srcInfo.m_bSeminarActived;
        m_bMCUActived           =srcInfo.m_bMCUActived;
        super.OnCopy(src);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node Child, int nChildType, String strChildName) {
        // Non-element children are skipped with true, and no flag changes.
        if( nChildType != Node.ELEMENT_NODE )
            return true;
        Element Elem = (Element)Child;

        // Tags are checked with independent ifs. A matched flag is set from the child's boolean
        // text, with false as the fallback. Every child, matched or not, is then passed to the
        // base class, whose result is returned.
        if( strChildName.equals("AudioActived") )
            m_bAudioActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("VideoActived") )
            m_bVideoActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("WhiteboardActived") )
            m_bWhiteboardActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("DocumentActived") )
            m_bDocumentActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("CoworkActived") )
            m_bCoworkActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("WebActived") )
            m_bWebActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("MediaActived") )
            m_bMediaActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("HDActived") )
            m_bHDActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("FullHDActived") )
            m_bFullHDActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("H323Actived") )
            m_bH323Actived = GetChildBoolean(Elem,false);
        if( strChildName.equals("SIPActived") )
            m_bSIPActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("CCTVActived") )
            m_bCCTVActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("SeminarActived") )
            m_bSeminarActived = GetChildBoolean(Elem,false);
        if( strChildName.equals("MCUActived") )
            m_bMCUActived = GetChildBoolean(Elem,false);

        return super.OnAnalyzeChildNode(Child, nChildType, strChildName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML) {
        // Flags are written unconditionally, false ones included. The base class runs only
        // afterwards and its result is returned, so if it reports false, the flags are already in
        // strXML.
        AddTagWithData(strXML,"AudioActived",m_bAudioActived);
        AddTagWithData(strXML,"VideoActived",m_bVideoActived);
        AddTagWithData(strXML,"WhiteboardActived",m_bWhiteboardActived);
        AddTagWithData(strXML,"DocumentActived",m_bDocumentActived);
        AddTagWithData(strXML,"CoworkActived",m_bCoworkActived);
        AddTagWithData(strXML,"WebActived",m_bWebActived);
        AddTagWithData(strXML,"MediaActived",m_bMediaActived);
        AddTagWithData(strXML,"HDActived",m_bHDActived);
        AddTagWithData(strXML,"FullHDActived",m_bFullHDActived);
        AddTagWithData(strXML,"H323Actived",m_bH323Actived);
        AddTagWithData(strXML,"SIPActived",m_bSIPActived);
        AddTagWithData(strXML,"CCTVActived",m_bCCTVActived);
        AddTagWithData(strXML,"SeminarActived",m_bSeminarActived);
        AddTagWithData(strXML,"MCUActived",m_bMCUActived);
        return super.OnMakeXML(strXML);
    }
}
