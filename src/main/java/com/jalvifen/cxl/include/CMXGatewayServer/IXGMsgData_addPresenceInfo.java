/*
 * Carries a presence request: the requesting user ID, the request text and a group index. All
 * three are strings, each mapped to a tag of the same name when copying, parsing and writing XML.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 존재정보	개별현재자기 자신의 존재상태를 표현합니다.
 */
public class IXGMsgData_addPresenceInfo extends IXGMsgData
{
	public String m_strRequestUserID="";		//요청한사용자 ID
	public String m_strRequestMsg="";			//요청한 내용
	public String m_strGroupIndex="";			//사용자들이 들어가 있는 단위 지표

	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_addPresenceInfo srcT=(IXGMsgData_addPresenceInfo)src;

		m_strRequestUserID=srcT.m_strRequestUserID;
		m_strRequestMsg=srcT.m_strRequestMsg;
		m_strGroupIndex=srcT.m_strGroupIndex;

		super.OnCopy(src);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		// Each name test runs on its own. A tag that matches none of them still goes to the base
		// parser, whose result decides the return value.
		if(strNodeName.equals("RequestUserID")) m_strRequestUserID=GetChildText(elem,"");
		if(strNodeName.equals("RequestMsg")) m_strRequestMsg=GetChildText(elem,"");
		if(strNodeName.equals("GroupIndex")) m_strGroupIndex=GetChildText(elem,"");

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		// The three tags are written in this fixed order, before the base output.
		AddTagWithData(strXML,"RequestUserID",m_strRequestUserID);
		AddTagWithData(strXML,"RequestMsg",m_strRequestMsg);
		AddTagWithData(strXML,"GroupIndex",m_strGroupIndex);

		return super.OnMakeXML(strXML);
	}

}
