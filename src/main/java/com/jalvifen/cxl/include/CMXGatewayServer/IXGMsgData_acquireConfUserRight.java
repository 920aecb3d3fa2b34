/*
 * Asks for a user right. The right is held as an integer code and travels as text, converted by
 * CMXGUTIL.ToRight in both directions.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.CMXGUTIL;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 사용자권한을 경쟁한다.	Acquire a right of user.
 */
public class IXGMsgData_acquireConfUserRight extends IXGMsgData
{
	public int m_nRight=0;

	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_acquireConfUserRight srcT=(IXGMsgData_acquireConfUserRight)src;

		m_nRight=srcT.m_nRight;

		super.OnCopy(src);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		if(strNodeName.equals("Right"))
		{
			String strData=null;

			strData=GetChildText(elem,"");
			// The Right tag's text becomes the integer code, and the node is then also passed to
			// the base parser.
			m_nRight=CMXGUTIL.ToRight(strData);
		}

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		// The base tags are written first. A false from the base stops the method before Right is
		// added.
		if(super.OnMakeXML(strXML)==false) return false;

		AddTagWithData(strXML,"Right",CMXGUTIL.ToRight(m_nRight));

		return true;
	}

}
