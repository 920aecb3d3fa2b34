/*
 * Asks for a conference right to be removed from one attendee, identified by an integer attendee
 * index. The right is held as an int but travels as text, so parsing and writing both pass through
 * the two CMXGUTIL.ToRight overloads. A round trip keeps its value only as far as those two
 * conversions agree.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.CMXGUTIL;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 이 클래스에는 특정 사용자에 해당하는 conference 권한 삭제 요청
 * 메시지에 필요한 정보가 들어 있습니다.
 */
public class IXGMsgData_releaseConfUserRight extends IXGMsgData
{
  /**
   * -1 is both the initial value and the fallback passed to GetChildInt when parsing AttdIndex.
   */
  public int         m_nAttdIndex = -1;
  public int         m_nRight = 0;

  @Override protected void OnCopy(CPParamObject pSource)
  {
    IXGMsgData_releaseConfUserRight pTmp = (IXGMsgData_releaseConfUserRight) pSource;
    m_nAttdIndex = pTmp.m_nAttdIndex;
    m_nRight = pTmp.m_nRight;
    super.OnCopy(pSource);
  }

  @Override protected boolean OnAnalyzeChildNode (Node pNode, int nNodeType, String strTag)
  {
    if (nNodeType != Node.ELEMENT_NODE)
      return true;
    Element element = (Element)pNode;
    if (strTag.equals("AttdIndex"))
      m_nAttdIndex = GetChildInt(element,-1);
    if (strTag.equals("Right"))
      m_nRight = CMXGUTIL.ToRight(GetChildText(element,""));
    return super.OnAnalyzeChildNode(pNode, nNodeType, strTag);
  }

  @Override protected boolean OnMakeXML(CPString strOut)
  {
    AddTagWithData(strOut, "AttdIndex", m_nAttdIndex);
    AddTagWithData(strOut, "Right", CMXGUTIL.ToRight(m_nRight));
    return super.OnMakeXML(strOut);
  }
}
