/*
 * Holds one department record, its parent department and three child counts, and converts it to
 * and from XML. OnAnalyzeChildNode takes one child node and its tag name, stores the matching
 * element's text in the field of the same name, then hands the node to the base class. OnMakeXML
 * appends the base class output first and then writes every field under the same tag names, so its
 * output can be parsed back by OnAnalyzeChildNode. OnCopy copies the fields and then runs the base
 * copy. String fields start as "" and counts as 0, so a tag absent from the input leaves that
 * default in place.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_OrgDeptInfo extends IXGMsgData {

	public String m_strOwnerIndex = "";
	
	public String m_strRemark = "";
	public String m_strWorkDate = ""; 

	public String m_strWorkerId = "";

	// 부서 정보
	public String m_strDeptIndex = ""; //index 
	public String m_strDeptCode = ""; // 부서코드
	public String m_strDeptName = ""; // 한국어이름
	public String m_strEngDeptName = ""; // 영어이름
	public String m_strManagerUserId = ""; // 부서관리자 ID

	// 상위부서 정보
	public String m_strUpDeptIndex = ""; //index, 
	public String m_strUpDeptCode = ""; // 부서코드
	public String m_strUpDeptName = ""; // 한국어이름
	public String m_strEngUpDeptName = ""; // 영어이름
	public String m_strUpManagerUserId = ""; // 상위부서관리자 ID

	// 하위부서 및 사용자 리스트를 위한 사이즈
	public int m_nChildDeptNum = 0;
	public int m_nChildUserNum = 0;
	public int m_nChildAddressNum = 0;

	public IXGMsgData_OrgDeptInfo()
	{
	}

	/**
	 * The cast requires paramSrc to be an IXGMsgData_OrgDeptInfo; any other type throws
	 * ClassCastException. Subclass fields are copied before the base copy runs.
	 */
	protected void OnCopy(CPParamObject paramSrc)
	{
		IXGMsgData_OrgDeptInfo src = (IXGMsgData_OrgDeptInfo) paramSrc;

		this.m_strOwnerIndex = src.m_strOwnerIndex;

		this.m_strRemark = src.m_strRemark;
		this.m_strWorkDate = src.m_strWorkDate;

		this.m_strWorkerId = src.m_strWorkerId;

		this.m_strDeptIndex = src.m_strDeptIndex;
		this.m_strDeptCode = src.m_strDeptCode;
		this.m_strDeptName = src.m_strDeptName;
		this.m_strEngDeptName = src.m_strEngDeptName;
		this.m_strManagerUserId = src.m_strManagerUserId;

		this.m_strUpDeptIndex = src.m_strUpDeptIndex;
		this.m_strUpDeptCode = src.m_strUpDeptCode;
		this.m_strUpDeptName = src.m_strUpDeptName;
		this.m_strEngUpDeptName = src.m_strEngUpDeptName;
		this.m_strUpManagerUserId = src.m_strUpManagerUserId;

		this.m_nChildDeptNum = src.m_nChildDeptNum;
		this.m_nChildUserNum = src.m_nChildUserNum;
		this.m_nChildAddressNum = src.m_nChildAddressNum;

		super.OnCopy(paramSrc);
	}

	//-----------------------------------------------------------------------
	// OnAnalyzeChildNode [REDEFINE]
	//-----------------------------------------------------------------------
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, final String strNodeName)
	{
		// Text, comment and other non-element nodes report success without touching a field or
		// reaching the base class.
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		// Safe cast because only element nodes get past the check above.
		Element childElement = (Element)node;

		//-owner index
		if(strNodeName.equals("OwnerIndex"))
			m_strOwnerIndex = GetChildText(childElement, "");

		//-Remark
		if(strNodeName.equals("Remark"))
			m_strRemark = GetChildText(childElement, "");

		// WorkDate
		if(strNodeName.equals("WorkDate"))
			m_strWorkDate = GetChildText(childElement, "");

		//-WorkerId
		if(strNodeName.equals("WorkerId"))
			m_strWorkerId = GetChildText(childElement, "");

		// DeptIndex
		if(strNodeName.equals("DeptIndex"))
			m_strDeptIndex = GetChildText(childElement, "");

		//-DeptCode
		if(strNodeName.equals("DeptCode"))
			m_strDeptCode = GetChildText(childElement, "");

		// DeptName
		if(strNodeName.equals("DeptName"))
			m_strDeptName = GetChildText(childElement, "");

		//-EngDeptName
		if(strNodeName.equals("EngDeptName"))
			m_strEngDeptName = GetChildText(childElement, "");

		// ManagerUserId
		if(strNodeName.equals("ManagerUserId"))
			m_strManagerUserId = GetChildText(childElement, "");

		//-UpDeptIndex
		if(strNodeName.equals("UpDeptIndex"))
			m_strUpDeptIndex = GetChildText(childElement, "");

		// UpDeptCode
		if(strNodeName.equals("UpDeptCode"))
			m_strUpDeptCode = GetChildText(childElement, "");

		//-UpDeptName
		if(strNodeName.equals("UpDeptName"))
			m_strUpDeptName = GetChildText(childElement, "");

		// EngUpDeptName
		if(strNodeName.equals("EngUpDeptName"))
			m_strEngUpDeptName = GetChildText(childElement, "");

		//-UpManagerUserId
		if(strNodeName.equals("UpManagerUserId"))
			m_strUpManagerUserId = GetChildText(childElement, "");

		// The three count tags are read with GetChildInt, passing 0 as the fallback value instead
		// of "".
		if(strNodeName.equals("ChildDeptNum"))
			m_nChildDeptNum = GetChildInt(childElement, 0);

		if(strNodeName.equals("ChildUserNum"))
			m_nChildUserNum = GetChildInt(childElement, 0);
		
		if(strNodeName.equals("ChildAddressNum"))
			m_nChildAddressNum = GetChildInt(childElement, 0);

		// Every element, matched here or not, also goes to the base class, so tags the base class
		// knows are still handled and its return value decides the result.
		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	//-----------------------------------------------------------------------
	// OnMakeXML [REDEFINE]
	//-----------------------------------------------------------------------
	protected boolean OnMakeXML(CPString strXML)
	{
		// Base tags are written first; if the base fails, nothing from this class is appended and
		// false is returned.
		if(!super.OnMakeXML(strXML))
			return false;

		AddTagWithData(strXML, "OwnerIndex", m_strOwnerIndex);

		AddTagWithData(strXML, "Remark", m_strRemark);
		AddTagWithData(strXML, "WorkDate", m_strWorkDate);

		AddTagWithData(strXML, "WorkerId", m_strWorkerId);

		AddTagWithData(strXML, "DeptIndex", m_strDeptIndex);
		AddTagWithData(strXML, "DeptCode", m_strDeptCode);
		AddTagWithData(strXML, "DeptName", m_strDeptName);
		AddTagWithData(strXML, "EngDeptName", m_strEngDeptName);
		AddTagWithData(strXML, "ManagerUserId", m_strManagerUserId);

		AddTagWithData(strXML, "UpDeptIndex", m_strUpDeptIndex);
		AddTagWithData(strXML, "UpDeptCode", m_strUpDeptCode);
		AddTagWithData(strXML, "UpDeptName", m_strUpDeptName);
		AddTagWithData(strXML, "EngUpDeptName", m_strEngUpDeptName);
		AddTagWithData(strXML, "UpManagerUserId", m_strUpManagerUserId);

		// These calls pass ints, so the counts go through the int form of AddTagWithData.
		AddTagWithData(strXML, "ChildDeptNum", m_nChildDeptNum);
		AddTagWithData(strXML, "ChildUserNum", m_nChildUserNum);
		AddTagWithData(strXML, "ChildAddressNum", m_nChildAddressNum);

		return true;
	}

}
