/*
 * Requests removal of one department from the organization tree, named by a string index, with a
 * flag for its subordinate entries. OnAnalyzeChildNode reads Index and IsChildAll, OnMakeXML
 * writes them in that order, and OnCopy duplicates both, each then calling the IXGMsgData version.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 조직도 부서 삭제 요청 메시지 구조체
 *
 * 지정된 부서를 조직도에서 삭제하기 위한 정보를 가지고 있는 메시지 클래스
 */

public class IXGMsgData_removeOrgDeptInfo extends IXGMsgData
{
  public String m_strIndex = "";
  public boolean         m_bChildAll = false; // 하위 정보가 있을 경우 전체 삭제

  @Override protected void OnCopy(CPParamObject pSource)
  {
    IXGMsgData_removeOrgDeptInfo pTmp = (IXGMsgData_removeOrgDeptInfo) pSource;

    m_strIndex = pTmp.m_strIndex;
    m_bChildAll = pTmp.m_bChildAll;
    super.OnCopy(pSource);
  }

  @Override protected boolean OnAnalyzeChildNode (Node pNode, int nNodeType, String strTag)
  {
    // Returning true here skips non-element children without consulting the base handler; element
    // children fall through to it even after a tag has matched.
    if (nNodeType != Node.ELEMENT_NODE)
      return true;
    Element element = (Element)pNode;
    if (strTag.equals("Index"))
      m_strIndex = GetChildText(element,"");
    if (strTag.equals("IsChildAll"))
      m_bChildAll = GetChildBoolean(element,false);
    return super.OnAnalyzeChildNode(pNode, nNodeType, strTag);
  }

  @Override protected boolean OnMakeXML(CPString strOut)
  {
    AddTagWithData(strOut, "Index", m_strIndex);
    AddTagWithData(strOut, "IsChildAll", m_bChildAll);
    return super.OnMakeXML(strOut);
  }
}
