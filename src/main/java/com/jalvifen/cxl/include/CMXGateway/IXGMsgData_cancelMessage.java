/*
 * Data payload that names the ID of a message to cancel, sent in the MsgID child. Its parse and
 * copy handle MsgID and then chain to IXGMsgData for ResultCode. When building XML it writes MsgID
 * first and then whatever the base adds.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

///////////////////////////////////////////////////////////////
//   Interface Message - cancelMessage Data element
///////////////////////////////////////////////////////////////

public class IXGMsgData_cancelMessage extends IXGMsgData
{
    public String m_strMsgID;

    public IXGMsgData_cancelMessage()
    {
        m_strMsgID = "";
    }

    @Override
    protected void OnCopy(CPParamObject src)
    {
        IXGMsgData_cancelMessage data = (IXGMsgData_cancelMessage)src;
        m_strMsgID = data.m_strMsgID;

        super.OnCopy( src );
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node nodeChild, int nNodeType, String strNodeName)
    {
        if( nNodeType != Node.ELEMENT_NODE ) return true;
        Element element = (Element)nodeChild;

        // This falls through to the base even after a match, so the base also sees every tag.
        if( strNodeName.equals("MsgID") ) m_strMsgID = GetChildText(element, "");
        return super.OnAnalyzeChildNode(nodeChild, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // MsgID is written even when it is empty, unlike the header's MsgID, which is written only
        // when set.
        AddTagWithData( strXML, "MsgID", m_strMsgID );
        return super.OnMakeXML(strXML);
    }
}
