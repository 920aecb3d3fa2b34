/*
 * Carries the request to place a call to one peer. OnCopy copies the fields from another instance,
 * OnAnalyzeChildNode fills them from the PeerID and ConfMode child elements, and OnMakeXML writes
 * them back as tags of the same names. Each hook handles this class's fields first and then hands
 * off to the IXGMsgData superclass.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_makeCall extends IXGMsgData {

  public String                          m_strPeerID         = ""; // 연결할 대상 ID, 보통 SIP endpoint 의 SIP ID 이 됨, (필수 항목)

  public int                             m_nConfMode         = 0; // (CMXG_CALL_MODE 값, 선택 항목)

  @Override
  protected void OnCopy(CPParamObject objSrcData)
  {
      // The cast needs the source to be this same type; any other CPParamObject subclass throws
      // ClassCastException here.
      IXGMsgData_makeCall objTrgData = (IXGMsgData_makeCall)objSrcData;

      m_strPeerID = objTrgData.m_strPeerID;
      m_nConfMode = objTrgData.m_nConfMode;

      super.OnCopy(objSrcData);
  }

  @Override
  protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
  {
      // Text, comment and other non-element nodes are accepted and skipped, returning true without
      // reaching the superclass.
      if (nType != Node.ELEMENT_NODE) return true;

      Element element = (Element)node;
      // After a PeerID or ConfMode element is read, the same node is still passed on to the
      // superclass below.
      if (strName.equals("PeerID") == true) {
          m_strPeerID = GetChildText(element, "");
      }
      if (strName.equals("ConfMode") == true) {
          m_nConfMode = GetChildInt(element);
      }

      return super.OnAnalyzeChildNode(node, nType, strName);
  }

  @Override
  protected boolean OnMakeXML(CPString strXML)
  {
      AddTagWithData(strXML, "PeerID", m_strPeerID);
      AddTagWithData(strXML, "ConfMode", m_nConfMode);

      // 상위 클래스의 멤버를 붙인다.
      return super.OnMakeXML(strXML);
  }
}
