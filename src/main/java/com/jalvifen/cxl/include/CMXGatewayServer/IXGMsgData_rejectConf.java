/*
 * Carries the room number of a conference being rejected in answer to a notify, mapped to one
 * RoomNo element for parsing, writing and copying, each step then handing on to IXGMsgData.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 이 클래스는 conference에 대한 notify의 response, 즉 reject에 대한 정보를 가지고 있습니다.
 */
public class IXGMsgData_rejectConf extends IXGMsgData
{
  public String m_strRoomNo = "";

  @Override protected void OnCopy(CPParamObject pSource)
  {
    // Casting inline means a source of another class throws ClassCastException before the base
    // copy runs.
    m_strRoomNo = ((IXGMsgData_rejectConf)pSource).m_strRoomNo;
    super.OnCopy(pSource);
  }

  @Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strTag)
  {
    if (nNodeType != Node.ELEMENT_NODE)
      return true;
    Element element = (Element)pNode;
    if (strTag.equals("RoomNo"))
      m_strRoomNo = GetChildText(element,"");
    return super.OnAnalyzeChildNode(pNode, nNodeType, strTag);
  }

  @Override protected boolean OnMakeXML(CPString Out)
  {
    AddTagWithData(Out, "RoomNo", m_strRoomNo);
    return super.OnMakeXML(Out);
  }
}
