/*
 * Carries a text message sent to several recipients, together with the sender's attendee index and
 * group room index. The fields map to and from XML tags of the same names.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_GroupMessage extends IXGMsgData {

	// 여러명에게 보낼 메세지의 Sender가 접속중인 Attendee Serial Index (회의 중이 아닐 때는 -1)
	public int m_nSenderAttdIndex;

    // 여러명에게 보낼 메세지의 Sender가 접속중인 그룹메시지 Room Serial Index (회의 중이 아닐 때는 -1)
	public int m_nGroupRoomIndex;

    // 전송 메세지 정보
    public String m_strMessage;

	/**
	 * Both indexes start at -1, the value the field comments give for a sender who is not in a
	 * conference.
	 */
	public  IXGMsgData_GroupMessage(){
        m_nSenderAttdIndex = -1;
        m_nGroupRoomIndex = -1;
        m_strMessage = "";
	}

	 @Override
	 protected void OnCopy(CPParamObject src) {
		 IXGMsgData_GroupMessage srcInfo = (IXGMsgData_GroupMessage)src;
         this.m_nSenderAttdIndex= srcInfo.m_nSenderAttdIndex;
         this.m_nGroupRoomIndex = srcInfo.m_nGroupRoomIndex;
         this.m_strMessage	    = srcInfo.m_strMessage;
		 super.OnCopy(src);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node Child, int nChildType, String strChildName) {

		if ( nChildType != Node.ELEMENT_NODE )
			return true;

		Element	Elem = (Element)Child;

		// Each field passes its current value as the fallback to GetChildInt or GetChildText. When
		// the fallback applies, the field keeps what it held, such as -1 from the constructor,
		// instead of being reset.
		if ( strChildName.equals("SenderAttdIndex") )
            m_nSenderAttdIndex = GetChildInt(Elem, m_nSenderAttdIndex);

        if ( strChildName.equals("GroupRoomIndex") )
            m_nGroupRoomIndex = GetChildInt(Elem, m_nGroupRoomIndex);

        if ( strChildName.equals("Message") )
		    m_strMessage = GetChildText(Elem, m_strMessage);
		return super.OnAnalyzeChildNode(Child, nChildType, strChildName);
	}

	@Override
	 protected boolean OnMakeXML(CPString strXML) {

		// Own tags are appended before the base-class content, and the base class's result is
		// returned.
		AddTagWithData(strXML,"SenderAttdIndex",m_nSenderAttdIndex);
		AddTagWithData(strXML,"GroupRoomIndex",m_nGroupRoomIndex);
		AddTagWithData(strXML,"Message",m_strMessage);

		return super.OnMakeXML(strXML);
	}
}
