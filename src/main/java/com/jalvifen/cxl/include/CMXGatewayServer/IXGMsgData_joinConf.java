/*
 * Carries a request to join a conference: room number, password, conference type, a mixing video
 * flag, and two nested blocks holding STT info and reconnect info. OnAnalyzeChildNode fills the
 * flat fields from child elements of the same name and hands the STTInfo and ReconnectInfo
 * elements to each nested object's own Analyze. OnMakeXML writes the flat tags, then the two
 * nested blocks under those element names, and the base class's tags last. OnCopy copies the
 * strings by reference and the nested objects through their Copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_joinConf extends IXGMsgData
{
    public String	m_strRoomNo;
    public String m_strPassword;
    public int	m_nConfType;
    public boolean m_bAutoSelectMixingVideo;
    public IXGMsgData_STTInfo	m_STTInfo;
    public IXGMsgData_ReconnectInfo	m_ReconnectInfo;
    
    
    public IXGMsgData_joinConf()
    {
        m_strRoomNo = "";
        m_strPassword = "";
        // -1 stays until a ConfType element is parsed.
        m_nConfType = -1;
        m_bAutoSelectMixingVideo = false;
        // These nested objects are created once here. OnCopy and parsing write into these same
        // instances and never replace them.
        m_STTInfo = new IXGMsgData_STTInfo();
        m_ReconnectInfo = new IXGMsgData_ReconnectInfo();
    }
    
    protected void OnCopy(CPParamObject pSrc)
    {
        IXGMsgData_joinConf	data = (IXGMsgData_joinConf)pSrc;
        m_strRoomNo = data.m_strRoomNo;
        m_strPassword = data.m_strPassword;
        m_nConfType = data.m_nConfType;
        m_bAutoSelectMixingVideo = data.m_bAutoSelectMixingVideo;
        // Filled through Copy into this object's own instances instead of taking the source's
        // references.
        m_STTInfo.Copy(data.m_STTInfo);
        m_ReconnectInfo.Copy(data.m_ReconnectInfo);
        super.OnCopy(pSrc);
    }
    
    protected boolean OnAnalyzeChildNode( Node p, int nType, String strName)
    {
    	if( nType != Node.ELEMENT_NODE )
			return true;
		Element element = (Element)p;
        if( strName.equals( "RoomNo" ) ) m_strRoomNo = GetChildText( element, "" );
        if( strName.equals( "Password" ) ) m_strPassword = GetChildText( element, "" );
        // The element text, or "" if there is none, is mapped to an integer through
        // CMXG_CONF_TYPE.
        if( strName.equals( "ConfType" ) ) m_nConfType = CMXG_CONF_TYPE.ToType(GetChildText( element, "" ));
        if( strName.equals( "IsAutoSelectMixingVideo" ) ) m_bAutoSelectMixingVideo = GetChildBoolean( element );
        if( strName.equals( "STTInfo" ) ) m_STTInfo.Analyze( element );
        if( strName.equals( "ReconnectInfo" ) ) m_ReconnectInfo.Analyze( element );
        return super.OnAnalyzeChildNode( p, nType, strName );
    }
    
    /**
     * Unlike the other messages here, this class's tags come before the base class's, and the base
     * class's result is returned from the end.
     */
    protected boolean OnMakeXML( CPString strXML )
    {
        AddTagWithData( strXML, "RoomNo", m_strRoomNo );
        AddTagWithData( strXML, "Password", m_strPassword );
        AddTagWithData( strXML, "ConfType", CMXG_CONF_TYPE.ToStringType(m_nConfType) );
        AddTagWithData( strXML, "IsAutoSelectMixingVideo", m_bAutoSelectMixingVideo );
        m_STTInfo.MakeXML("STTInfo", strXML);
        m_ReconnectInfo.MakeXML("ReconnectInfo", strXML);
        return super.OnMakeXML( strXML );
    }
}
