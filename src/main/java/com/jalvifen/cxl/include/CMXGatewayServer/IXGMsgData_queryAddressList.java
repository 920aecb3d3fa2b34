/*
 * Describes a request for an address list or address group list: an optional group index, a search
 * keyword, and flags choosing which address fields the keyword is matched against.
 * OnAnalyzeChildNode reads each field from its own tag, and OnCopy duplicates them all. OnMakeXML
 * writes the base content first, then the group and keyword tags, then only the flags it chooses
 * to emit.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 이 클래스는 Address List(주소록 목록) 또는 Address Group List(주소록 그룹 목록)
 * 요청에 필요한 정보가 들어있습니다.
 */

public class IXGMsgData_queryAddressList extends IXGMsgData
{
  /**
   * Starts as true when not parsed, while the parser passes false as the fallback to
   * GetChildBoolean for this tag.
   */
  public boolean m_bUseGroupIndex = true;
  public String  m_strGroupIndex = "";
  public String  m_strKeyword = "";
  public boolean m_bKeywordAll = false;
  public boolean m_bKeywordUserId = false;
  public boolean m_bKeywordUserName = false;
  public boolean m_bKeywordEmail = false;
  public boolean m_bKeywordNickName = false;
  public boolean m_bKeywordRoutingAddr = false;
  public boolean m_bKeywordCallNumber = false;

  @Override protected void OnCopy(CPParamObject pSource)
  {
    IXGMsgData_queryAddressList pSrc = (IXGMsgData_queryAddressList) pSource;
    m_bUseGroupIndex = pSrc.m_bUseGroupIndex;
    m_strGroupIndex = pSrc.m_strGroupIndex;
    m_strKeyword = pSrc.m_strKeyword;
    m_bKeywordAll = pSrc.m_bKeywordAll;
    m_bKeywordUserId = pSrc.m_bKeywordUserId;
    m_bKeywordUserName = pSrc.m_bKeywordUserName;
    m_bKeywordEmail = pSrc.m_bKeywordEmail;
    m_bKeywordNickName = pSrc.m_bKeywordNickName;
    m_bKeywordRoutingAddr = pSrc.m_bKeywordRoutingAddr;
    m_bKeywordCallNumber = pSrc.m_bKeywordCallNumber;
    super.OnCopy(pSource);
  }

  @Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strTag)
  {
    // Non-element children return true at once, so neither the tag checks nor the base handler see
    // them.
    if (nNodeType != Node.ELEMENT_NODE)
      return true;
    Element element = (Element)pNode;
    // The tag checks are independent ifs rather than else-if; each tag name matches at most one of
    // them, and every element then goes on to the base handler at the end.
    if (strTag.equals("UseGroupIndex"))
      m_bUseGroupIndex = GetChildBoolean(element,false);
    if (strTag.equals("GroupIndex"))
      m_strGroupIndex = GetChildText(element,"");
    if (strTag.equals("Keyword"))
      m_strKeyword = GetChildText(element,"");
    if (strTag.equals("IsKeywordAll"))
      m_bKeywordAll = GetChildBoolean(element,false);
    if (strTag.equals("IsKeywordUserId"))
      m_bKeywordUserId = GetChildBoolean(element,false);
    if (strTag.equals("IsKeywordUserName"))
      m_bKeywordUserName = GetChildBoolean(element,false);
    if (strTag.equals("IsKeywordEmail"))
      m_bKeywordEmail = GetChildBoolean(element,false);
    if (strTag.equals("IsKeywordNickName"))
      m_bKeywordNickName = GetChildBoolean(element,false);
    if (strTag.equals("IsKeywordRoutingAddr"))
      m_bKeywordRoutingAddr = GetChildBoolean(element,false);
    if (strTag.equals("IsKeywordCallNumber"))
      m_bKeywordCallNumber = GetChildBoolean(element,false);
    return super.OnAnalyzeChildNode(pNode, nNodeType, strTag);
  }

  @Override protected boolean OnMakeXML(CPString Out)
  {
    // Base content is written before this class's tags, and a false from the base stops the method
    // before any of them are appended.
    if (!super.OnMakeXML(Out))
      return false;
    AddTagWithData(Out, "UseGroupIndex", m_bUseGroupIndex);
    AddTagWithData(Out, "GroupIndex", m_strGroupIndex);
    AddTagWithData(Out, "Keyword", m_strKeyword);
    if (!m_bKeywordAll)
      AddTagWithData(Out, "IsKeywordAll", m_bKeywordAll);
    if (m_bKeywordUserId)
      AddTagWithData(Out, "IsKeywordAddressName", m_bKeywordUserId);
    if (m_bKeywordUserName)
      AddTagWithData(Out, "IsKeywordAddressName", m_bKeywordUserName);
    if (m_bKeywordEmail)
      AddTagWithData(Out, "IsKeywordAddressName", m_bKeywordEmail);
    if (m_bKeywordNickName)
      AddTagWithData(Out, "IsKeywordAddressName", m_bKeywordNickName);
    // These two flags are emitted only when true, so a false flag produces no tag and a reader of
    // this class keeps the field's initial false.
    if (m_bKeywordRoutingAddr)
      AddTagWithData(Out, "IsKeywordRoutingAddr", m_bKeywordRoutingAddr);
    if (m_bKeywordCallNumber)
      AddTagWithData(Out, "IsKeywordCallNumber", m_bKeywordCallNumber);
    return true;
  }
}
