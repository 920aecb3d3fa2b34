/*
 * Carries a request to move one user, identified by an index, from a source department to a
 * destination department. The three string fields are read from child elements of the same names
 * by OnAnalyzeChildNode, written back out as those elements by OnMakeXML, and copied between
 * instances by OnCopy. Each of these methods then hands on to the IXGMsgData version.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 조직도 사용자 정보 이동 요청 메시지 구조체
 *
 * 사용자 정보를 원하는 부서로 이동하기 위한 정보를 가지고 있는 메시지 클래스
 */

public class IXGMsgData_moveOrgUserInfo extends IXGMsgData
{
  public String              m_strUserIndex = "";
  public String              m_strSrcDeptIndex = "";
  public String              m_strDestDeptIndex = "";

  @Override protected void OnCopy(CPParamObject pSource)
  {
    IXGMsgData_moveOrgUserInfo pTmp = (IXGMsgData_moveOrgUserInfo) pSource;

    m_strUserIndex = pTmp.m_strUserIndex;
    m_strSrcDeptIndex = pTmp.m_strSrcDeptIndex;
    m_strDestDeptIndex = pTmp.m_strDestDeptIndex;
    super.OnCopy(pSource);
  }

  @Override protected boolean OnAnalyzeChildNode (Node pNode, int nNodeType, String strTag)
  {
    // Non-element nodes such as text or whitespace are skipped by returning true, and they never
    // reach the base class handler.
    if (nNodeType != Node.ELEMENT_NODE)
      return true;
    Element element = (Element)pNode;
    if (strTag.equals("UserIndex"))
      m_strUserIndex = GetChildText(element,"");
    if (strTag.equals("SrcDeptIndex"))
      m_strSrcDeptIndex = GetChildText(element,"");
    if (strTag.equals("DestDeptIndex"))
      m_strDestDeptIndex = GetChildText(element,"");
    return super.OnAnalyzeChildNode(pNode, nNodeType, strTag);
  }

  @Override protected boolean OnMakeXML(CPString strOut)
  {
    AddTagWithData(strOut, "UserIndex", m_strUserIndex);
    AddTagWithData(strOut, "SrcDeptIndex", m_strSrcDeptIndex);
    AddTagWithData(strOut, "DestDeptIndex", m_strDestDeptIndex);
    return super.OnMakeXML(strOut);
  }
}
