/*
 * Carries a waiting-room user list as a gateway message: the base message data plus an array of
 * IXGMsgData_WaitingRoomUser entries. The list is read from and written under the same UserList
 * and User tag names, so a message that is copied or written and read back keeps its users.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 대기하는 사용자 목록
 */
public class IXGMsgData_WaitingRoomUserList extends IXGMsgData
{
	/**
	 * The element class is passed in so the array knows which type its entries have.
	 */
	public CPParamArray<IXGMsgData_WaitingRoomUser> m_arrUser=new CPParamArray<IXGMsgData_WaitingRoomUser>(IXGMsgData_WaitingRoomUser.class);

	/**
	 * The base part and m_arrUser are copied here, so a copy carries the user list.
	 */
	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_WaitingRoomUserList srcT=(IXGMsgData_WaitingRoomUserList)src;

		super.OnCopy(src);
		m_arrUser.Copy(srcT.m_arrUser);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		// Text and other non-element nodes count as handled and never reach the base parser.
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		if(strNodeName.equals("UserList"))
		{
			// Returns straight away, so the base parser never sees the UserList node.
			return AnalyzeChildToArray(elem,"User",m_arrUser);
		}

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		if(super.OnMakeXML(strXML)==false) return false;

		AddTagWithDataArray(strXML,"UserList","User",m_arrUser);

		return true;
	}

}
