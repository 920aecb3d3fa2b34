package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 조직도 트리 요청 메시지 조건
 *
 * 특정한 방식으로 조직도 트리를 가져오고자 할 때 조건을 지정하는 메시지 클래스
 * 부서 정보를 가져오고자 할 때 지정된 부서에 연결된 부서를 가져오는지,
 * 지정된 부서의 상위 부서를 가져오는지,
 * 지정된 부서의 하위 부서를 가져오는지 등을 정한다
 */

public class IXGMsgData_queryOrgTreeCondition extends IXGMsgData
{
  /**
   * The three flags choose which nodes around m_strDeptIndex are requested, and they are
   * independent of each other. If all are false, the message names a department but no node kind.
   */
  public boolean         m_bSelfNode = false;
  public boolean         m_bParentNode = false;
  public boolean         m_bChildNode = false;
  public String          m_strDeptIndex = "";

  @Override protected void OnCopy(CPParamObject pSource)
  {
    IXGMsgData_queryOrgTreeCondition pTmp = (IXGMsgData_queryOrgTreeCondition) pSource;

    m_bSelfNode = pTmp.m_bSelfNode;
    m_bParentNode = pTmp.m_bParentNode;
    m_bChildNode = pTmp.m_bChildNode;
    m_strDeptIndex = pTmp.m_strDeptIndex;
    super.OnCopy(pSource);
  }

  /**
   * Each flag is parsed with false as its fallback. Non-element nodes end parsing of this node
   * with true and skip the base class.
   */
  @Override protected boolean OnAnalyzeChildNode (Node pNode, int nNodeType, String strTag)
  {
    if (nNodeType != Node.ELEMENT_NODE)
      return true;
    Element element = (Element)pNode;
    if (strTag.equals("IsSelfNode"))
      m_bSelfNode = GetChildBoolean(element,false);
    if (strTag.equals("IsParentNode"))
      m_bParentNode = GetChildBoolean(element,false);
    if (strTag.equals("IsChildNode"))
      m_bChildNode = GetChildBoolean(element,false);
    if (strTag.equals("DeptIndex"))
      m_strDeptIndex = GetChildText(element,"");
    return super.OnAnalyzeChildNode(pNode, nNodeType, strTag);
  }

  /**
   * All four fields are always written, including flags that are false and an empty DeptIndex.
   */
  @Override protected boolean OnMakeXML(CPString strOut)
  {
    AddTagWithData(strOut, "IsSelfNode", m_bSelfNode);
    AddTagWithData(strOut, "IsParentNode", m_bParentNode);
    AddTagWithData(strOut, "IsChildNode", m_bChildNode);
    AddTagWithData(strOut, "DeptIndex", m_strDeptIndex);
    return super.OnMakeXML(strOut);
  }
}
