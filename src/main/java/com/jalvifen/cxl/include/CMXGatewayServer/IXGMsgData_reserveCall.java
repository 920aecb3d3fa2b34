/*
 * Builds a call reservation request naming a target consultant site and a target user. Unlike the
 * neighbouring messages, it sets the inherited m_strTagName in its constructor. Its OnMakeXML
 * emits the base content before its own two tags, returning false without writing them when the
 * base fails.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Call reservation(예약호) 요청에 대한 클래스입니다.
 */
public class IXGMsgData_reserveCall extends IXGMsgData
{
  /**
   * Neither field has an initializer, so both stay null until they are assigned directly, copied,
   * or parsed from their elements.
   */
  public String m_strTargetConsultantSiteID;
  public String m_strTargetUserID;

  public IXGMsgData_reserveCall()
  {
    m_strTagName = "ReserveCall";
  }


  @Override protected void OnCopy(CPParamObject pSource)
  {
    IXGMsgData_reserveCall pTmp = (IXGMsgData_reserveCall) pSource;

    m_strTargetConsultantSiteID = pTmp.m_strTargetConsultantSiteID;
    m_strTargetUserID = pTmp.m_strTargetUserID;
    super.OnCopy(pSource);
  }

  @Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strTag)
  {
    if (nNodeType != Node.ELEMENT_NODE)
      return true;
    Element element = (Element)pNode;
    if (strTag.equals("TargetConsultantSiteID"))
      m_strTargetConsultantSiteID = GetChildText(element,"");
    if (strTag.equals("TargetUserID"))
      m_strTargetUserID = GetChildText(element,"");
    return super.OnAnalyzeChildNode(pNode, nNodeType, strTag);
  }

  @Override protected boolean OnMakeXML(CPString Out)
  {
    if (!super.OnMakeXML(Out))
      return false;
    AddTagWithData(Out, "TargetConsultantSiteID", m_strTargetConsultantSiteID);
    AddTagWithData(Out, "TargetUserID", m_strTargetUserID);
    return true;
  }

}
