/*
 * Returns the result of an address list request as two arrays, one of addresses and one of address
 * groups. Each list travels as a wrapper element holding repeated item elements: AddressList holds
 * AddressInfo and AddressGroupList holds AddressGroupInfo. Both are built by AnalyzeChildToArray
 * on parse and by AddTagWithDataArray on write.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * address list(주소록 리스트) 요청에 대한 response(응답)로 address list(주소록 리스트)의 정보를 가집니다.
 */
public class IXGMsgData_response_getAddressList extends IXGMsgData
{
  public IXGMsgData_AddressArray m_arrAddressList = new IXGMsgData_AddressArray();
  public IXGMsgData_AddressGroupArray m_arrAddressGroupList = new IXGMsgData_AddressGroupArray();

  @Override protected void OnCopy(CPParamObject pSource)
  {
    IXGMsgData_response_getAddressList pSrc = (IXGMsgData_response_getAddressList) pSource;
    // Copy fills this message's own array instances instead of taking the source's references, so
    // the two messages never share an array object.
    m_arrAddressList.Copy(pSrc.m_arrAddressList);
    m_arrAddressGroupList.Copy(pSrc.m_arrAddressGroupList);
    super.OnCopy(pSource);
  }

  @Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strTag)
  {
    if (nNodeType != Node.ELEMENT_NODE)
      return true;
    Element element = (Element)pNode;
    // A list tag returns AnalyzeChildToArray's result directly, so these elements are not passed
    // on to the base handler.
    if (strTag.equals("AddressList"))
      return AnalyzeChildToArray(element, "AddressInfo", m_arrAddressList);
    if (strTag.equals("AddressGroupList"))
      return AnalyzeChildToArray(element, "AddressGroupInfo", m_arrAddressGroupList);
    return super.OnAnalyzeChildNode(pNode, nNodeType, strTag);
  }

  @Override protected boolean OnMakeXML(CPString Out)
  {
    AddTagWithDataArray(Out, "AddressList", "AddressInfo", m_arrAddressList);
    AddTagWithDataArray(Out, "AddressGroupList", "AddressGroupInfo", m_arrAddressGroupList);
    return super.OnMakeXML(Out);
  }
}
