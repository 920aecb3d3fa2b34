/*
 * Requests deletion of one user, by user ID, from a given department of the organization tree. The
 * department index and user ID map to the DeptIndex and UserID elements, which OnMakeXML writes
 * before the base content and OnAnalyzeChildNode reads before handing each element on to
 * IXGMsgData.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 조직도 사용자 정보 삭제 요청 메시지 구조체
 *
 * 지정된 부서에 해당하는 사용자 정보를 삭제하기 위한 정보를 가지고 있는 메시지 클래스
 */

public class IXGMsgData_removeOrgUserInfo extends IXGMsgData
{
  public String              m_strDeptIndex = "";
  public String              m_strUserID = "";

  @Override protected void OnCopy(CPParamObject pSource)
  {
    // Strings are immutable, so assigning the source's references gives this message the same
    // values without further copying.
    IXGMsgData_removeOrgUserInfo pTmp = (IXGMsgData_removeOrgUserInfo) pSource;

    m_strDeptIndex = pTmp.m_strDeptIndex;
    m_strUserID = pTmp.m_strUserID;
    super.OnCopy(pSource);
  }

  @Override protected boolean OnAnalyzeChildNode (Node pNode, int nNodeType, String strTag)
  {
    if (nNodeType != Node.ELEMENT_NODE)
      return true;
    Element element = (Element)pNode;
    if (strTag.equals("DeptIndex"))
      m_strDeptIndex = GetChildText(element,"");
    if (strTag.equals("UserID"))
      m_strUserID = GetChildText(element,"");
    return super.OnAnalyzeChildNode(pNode, nNodeType, strTag);
  }

  @Override protected boolean OnMakeXML(CPString strOut)
  {
    AddTagWithData(strOut, "DeptIndex", m_strDeptIndex);
    AddTagWithData(strOut, "UserID", m_strUserID);
    return super.OnMakeXML(strOut);
  }
}
