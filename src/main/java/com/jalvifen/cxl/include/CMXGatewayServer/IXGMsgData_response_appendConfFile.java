/*
 * Carries the file index returned after an attachment is added to a conference, mapped to one
 * FileIndex element that is parsed, written and copied, each step then deferring to IXGMsgData.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 이 클래스에는 첨부 파일을 conference 오브젝트에 추가하기 위한 요청(request) 에 대한
 * 응답(response)에 필요한 정보가 들어있습니다.
 */
public class IXGMsgData_response_appendConfFile extends IXGMsgData
{
  public String m_strFileIndex = "";

  @Override protected void OnCopy(CPParamObject pSource)
  {
    m_strFileIndex = ((IXGMsgData_response_appendConfFile)pSource).m_strFileIndex;
    super.OnCopy(pSource);
  }

  @Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strTag)
  {
    if (nNodeType != Node.ELEMENT_NODE)
      return true;
    Element element = (Element)pNode;
    // Each FileIndex element overwrites the field, so if the tag appears twice, the later one's
    // text is kept.
    if (strTag.equals("FileIndex"))
      m_strFileIndex = GetChildText(element,"");
    return super.OnAnalyzeChildNode(pNode, nNodeType, strTag);
  }

  @Override protected boolean OnMakeXML(CPString Out)
  {
    AddTagWithData(Out, "FileIndex", m_strFileIndex);
    return super.OnMakeXML(Out);
  }
}
