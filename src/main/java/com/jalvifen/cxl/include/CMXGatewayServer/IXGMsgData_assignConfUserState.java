/*
 * Assigns a state to a conference user, identified by attendee index. The state is an integer code
 * exchanged as text through CMXG_CONF_USER_STATE.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 사용자상태를 할당한다.	Assign a state of user.(회의체별력readonly)
 */
public class IXGMsgData_assignConfUserState extends IXGMsgData
{
	public int m_nAttdIndex=0;							//사용자색인
	public int m_nState=0;//상태.방청자별상태중에 하나를 주십시오.

	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_assignConfUserState srcT=(IXGMsgData_assignConfUserState)src;

		m_nAttdIndex=srcT.m_nAttdIndex;
		m_nState=srcT.m_nState;

		super.OnCopy(src);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		// Unlike the right-assigning message, a missing index falls back to 0 here, not -1.
		if(strNodeName.equals("AttdIndex")) m_nAttdIndex=GetChildInt(elem,0);
		// Absent text becomes an empty string before conversion, so ToType decides which code an
		// empty State gets.
		if(strNodeName.equals("State")) m_nState=CMXG_CONF_USER_STATE.ToType(GetChildText(elem,""));


		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		if(super.OnMakeXML(strXML)==false) return false;

		AddTagWithData(strXML,"AttdIndex",m_nAttdIndex);
		// State is written as its text form so that the parser's ToType can read it back.
		AddTagWithData(strXML,"State",CMXG_CONF_USER_STATE.ToStringType(m_nState));

		return true;
	}

}
