/*
 * Carries a partial update of one presence entry, identified by an index. Each of the seven
 * editable values (group index, memo and five status booleans) has its own IsModified flag.
 * Serialization writes a value together with its flag only when that flag is true, so unchanged
 * values are left out of the XML. Parsing reads whichever of the fifteen named elements appear
 * through one else-if chain, and copying moves all fifteen fields before the base class handles
 * its own.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_modifyPresenceInfo extends IXGMsgData {

  public String m_strIndex = ""; //(필수 항목, instanceID)

  /**
   * Each of these seven flags gates one value below; a false flag leaves out both the value and
   * the flag itself.
   */
  public boolean m_bModifiedGroupIndex = false; //m_strGroupIndex 필드 등록 여부
  public boolean m_bModifiedMemo = false; //  memo필드 등록 여부
  public boolean m_bModifiedRequesting = false; //  m_bRequesting필드 등록 여부
  public boolean m_bModifiedWaiting = false; //  m_bWaiting필드 등록 여부
  public boolean m_bModifiedAccepted = false; //  m_bAccepted필드 등록 여부
  public boolean m_bModifiedDenied = false; //  m_bDenied필드 등록 여부
  public boolean m_bModifiedBlocked = false; //  m_bBlocked필드 등록 여부

  public String  m_strGroupIndex = ""; //  (선택 항목, 그룹 식별자)
  public String  m_strMemo = ""; //  메모 (선택 항목)
  /**
   * The five status values are sent only when their matching flag is set, so sending a false
   * status also means setting that flag to true.
   */
  public boolean m_bRequesting = false; //  사용자가 속한 그룹이 지정되지 않은 상태 (선택 항목)
  public boolean m_bWaiting = false; //  자신에 대한 타인 ImPresence 리스트등록 상태 (선택 항목)
  public boolean m_bAccepted = false; //  친구 상태 (선택 항목)
  public boolean m_bDenied = false; //  거부 상태 (선택 항목)
  public boolean m_bBlocked = false; //  차단 상태 (선택 항목)

  @Override
  protected void OnCopy(CPParamObject objSrcData)
  {
      // The cast needs the source to be this same type; otherwise a ClassCastException is thrown.
      IXGMsgData_modifyPresenceInfo objTrgData = (IXGMsgData_modifyPresenceInfo)objSrcData;
      // Flags and values are copied together, so the copy serializes the same set of tags as its
      // source.
      m_strIndex = objTrgData.m_strIndex;
      m_bModifiedGroupIndex = objTrgData.m_bModifiedGroupIndex;
      m_bModifiedMemo = objTrgData.m_bModifiedMemo;
      m_bModifiedRequesting = objTrgData.m_bModifiedRequesting;
      m_bModifiedWaiting = objTrgData.m_bModifiedWaiting;
      m_bModifiedAccepted = objTrgData.m_bModifiedAccepted;
      m_bModifiedDenied = objTrgData.m_bModifiedDenied;
      m_bModifiedBlocked = objTrgData.m_bModifiedBlocked;
      m_strGroupIndex = objTrgData.m_strGroupIndex;
      m_strMemo = objTrgData.m_strMemo;
      m_bRequesting = objTrgData.m_bRequesting;
      m_bWaiting = objTrgData.m_bWaiting;
      m_bAccepted = objTrgData.m_bAccepted;
      m_bDenied = objTrgData.m_bDenied;
      m_bBlocked = objTrgData.m_bBlocked;

      super.OnCopy(objSrcData);
  }

  @Override
  protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
  {
      // Non-element nodes return true without reaching the superclass.
      if (nType != Node.ELEMENT_NODE) return true;

      Element element = (Element)node;
      // Reading a value does not set its flag; the flag comes only from its own IsModified
      // element, so after parsing both hold what was sent.
      if (strName.equals("Index")) {
            m_strIndex = GetChildText(element, "");

      } else if (strName.equals("IsModifiedGroupIndex")) {
          m_bModifiedGroupIndex = GetChildBoolean(element);

      } else if (strName.equals("IsModifiedMemo")) {
          m_bModifiedMemo = GetChildBoolean(element);

      } else if (strName.equals("IsModifiedRequesting")) {
          m_bModifiedRequesting = GetChildBoolean(element);

      } else if (strName.equals("IsModifiedWaiting")) {
          m_bModifiedWaiting = GetChildBoolean(element);

      } else if (strName.equals("IsModifiedAccepted")) {
          m_bModifiedAccepted = GetChildBoolean(element);

      } else if (strName.equals("IsModifiedDenied")) {
          m_bModifiedDenied = GetChildBoolean(element);

      } else if (strName.equals("IsModifiedBlocked")) {
          m_bModifiedBlocked = GetChildBoolean(element);

      } else if (strName.equals("GroupIndex")) {
          m_strGroupIndex = GetChildText(element, "");

      } else if (strName.equals("Memo")) {
          m_strMemo = GetChildText(element, "");

      } else if (strName.equals("IsRequesting")) {
          m_bRequesting = GetChildBoolean(element);

      } else if (strName.equals("IsWaiting")) {
          m_bWaiting = GetChildBoolean(element);

      } else if (strName.equals("IsAccepted")) {
          m_bAccepted = GetChildBoolean(element);

      } else if (strName.equals("IsDenied")) {
          m_bDenied = GetChildBoolean(element);

      } else if (strName.equals("IsBlocked")) {
          m_bBlocked = GetChildBoolean(element);

      }

      return super.OnAnalyzeChildNode(node, nType, strName);
  }

  @Override
  protected boolean OnMakeXML(CPString strXML)
  {
      // Index is written unconditionally because it picks out the entry. For example, with only
      // m_bModifiedMemo true and memo "hi", the output holds Index, IsModifiedMemo and Memo, then
      // the base-class tags.
      AddTagWithData(strXML, "Index", m_strIndex);
      // Each block writes the flag first and the value second, using the same element names that
      // OnAnalyzeChildNode matches.
      if (m_bModifiedGroupIndex) {
          AddTagWithData(strXML, "IsModifiedGroupIndex", m_bModifiedGroupIndex);
          AddTagWithData(strXML, "GroupIndex", m_strGroupIndex);
      }
      if (m_bModifiedMemo) {
          AddTagWithData(strXML, "IsModifiedMemo", m_bModifiedMemo);
          AddTagWithData(strXML, "Memo", m_strMemo);
      }
      if (m_bModifiedRequesting) {
          AddTagWithData(strXML, "IsModifiedRequesting", m_bModifiedRequesting);
          AddTagWithData(strXML, "IsRequesting", m_bRequesting);
      }
      if (m_bModifiedWaiting) {
          AddTagWithData(strXML, "IsModifiedWaiting", m_bModifiedWaiting);
          AddTagWithData(strXML, "IsWaiting", m_bWaiting);
      }
      if (m_bModifiedAccepted) {
          AddTagWithData(strXML, "IsModifiedAccepted", m_bModifiedAccepted);
          AddTagWithData(strXML, "IsAccepted", m_bAccepted);
      }
      if (m_bModifiedDenied) {
          AddTagWithData(strXML, "IsModifiedDenied", m_bModifiedDenied);
          AddTagWithData(strXML, "IsDenied", m_bDenied);
      }
      if (m_bModifiedBlocked) {
          AddTagWithData(strXML, "IsModifiedBlocked", m_bModifiedBlocked);
          AddTagWithData(strXML, "IsBlocked", m_bBlocked);
      }

      return super.OnMakeXML(strXML);
  }
}
