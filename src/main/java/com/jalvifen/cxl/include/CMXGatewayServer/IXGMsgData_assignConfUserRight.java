/*
 * Assigns a right to a conference user, identified by attendee index. The right is an integer code
 * carried as text through CMXGUTIL.ToRight.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.CMXGUTIL;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 사용자권한을 할당한다.	Assign a right of user.(방청자별권한readonly)
 */
public class IXGMsgData_assignConfUserRight extends IXGMsgData
{
	/**
	 * -1 is both the initial value and the parse fallback, so an absent index reads back as -1
	 * rather than 0.
	 */
	public int m_nAttdIndex=-1;							//사용자색인
	public int m_nRight=0;//권한

	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_assignConfUserRight srcT=(IXGMsgData_assignConfUserRight)src;

		m_nAttdIndex=srcT.m_nAttdIndex;
		m_nRight=srcT.m_nRight;

		super.OnCopy(src);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		if(strNodeName.equals("AttdIndex")) m_nAttdIndex=GetChildInt(elem,-1);
		if(strNodeName.equals("Right"))
		{
			String strData=null;

			strData=GetChildText(elem,"");
			// The text is converted to the right code before the node also goes to the base
			// parser.
			m_nRight=CMXGUTIL.ToRight(strData);
		}
		
		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		// The base output comes first, then AttdIndex and Right. A base failure stops both from
		// being written.
		if(super.OnMakeXML(strXML)==false) return false;

		AddTagWithData(strXML,"AttdIndex",m_nAttdIndex);
		AddTagWithData(strXML,"Right",CMXGUTIL.ToRight(m_nRight));

		return true;
	}

}
