/*
 * Holds the index of a conference file to open, mapped to a single FileIndex element that is
 * parsed in OnAnalyzeChildNode, written in OnMakeXML and copied in OnCopy, each deferring to
 * IXGMsgData afterwards.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_openConfFile extends IXGMsgData
{
  public String m_strFileIndex;

  public IXGMsgData_openConfFile()
  {
    m_strFileIndex = "";
  }

  @Override protected void OnCopy(CPParamObject pSource)
  {
    // The cast requires the source to be this same type; any other CPParamObject throws
    // ClassCastException here, before the base copy runs.
    IXGMsgData_openConfFile pTmp = (IXGMsgData_openConfFile) pSource;
    m_strFileIndex = pTmp.m_strFileIndex;
    super.OnCopy(pSource);
  }

  @Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strTag)
  {
    if (nNodeType != Node.ELEMENT_NODE)
      return true;
    Element element = (Element)pNode;
    if (strTag.equals("FileIndex"))
      m_strFileIndex = GetChildText(element,"");
    return super.OnAnalyzeChildNode(pNode, nNodeType, strTag);
  }

  @Override protected boolean OnMakeXML(CPString Out)
  {
    AddTagWithData(Out ,"FileIndex", m_strFileIndex);
    return super.OnMakeXML(Out);
  }
}
