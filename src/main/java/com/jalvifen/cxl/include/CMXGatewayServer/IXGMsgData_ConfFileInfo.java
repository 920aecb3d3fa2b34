/*
 * Describes one conference file, such as a presentation document, by room, names, dates, type,
 * sizes and page counts, for exchange as a ConfFileInfo XML element. The constructor sets defaults
 * and the inherited tag name. OnAnalyzeChildNode reads each known child element into its field.
 * OnMakeXML writes all seventeen fields back in a fixed order after the base class's output.
 * OnCopy transfers the same seventeen fields before deferring to the base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ConfFileInfo extends IXGMsgData
{
	public int		m_nGroupRoomIndex;	// Description : the group room index
	/**
	 * The file index is kept as text, not a number, and is written back unchanged.
	 */
	public String	m_strIndex;			// Description : the file index
	public String	m_strFileName;		// Description : the file name
	public String	m_strRoomNo;		// Description : room name
	public String	m_strPresName;		// Description : the presentation name
	public String	m_strTitle;			// Description : the title
	public String	m_strRegUserId;		// Description : the user identification
	/**
	 * Dates are held and exchanged as raw strings; no parsing or format check happens in this
	 * class.
	 */
	public String	m_strUploadDate;	// Description : upload date
	public String	m_strWorkDate;		// Description : the workdate of the presentation
	/**
	 * Carried in the XML under the tag IsOriginalFile, which differs from the field name.
	 */
	public boolean	m_bOriginalFile;	// Description : the flag where this is original or not
	public int		m_nType;			// Description : properties
	public int		m_nFileClass;		// Description : properties
	public int		m_nFileLevel;		// Description : properties
	/**
	 * Sizes and counts are Java ints, so values above 2147483647 cannot be held; how an oversized
	 * element is read is left to GetChildInt.
	 */
	public int		m_nFileSize;		// Description : the file size of a document or image
	public int		m_nFileCompSize;	// Description : properties
	public int		m_nTotalPageNum;	// Description : total page number
	public boolean	m_bZeroPageExisted;	// Description : the flag where the zero page is included or not
	
	/**
	 * Not part of the XML or of OnCopy, so a copy keeps its own value.
	 */
	public boolean	m_bProgress;
	
//------------------------------------------------------------------------------------------------
// XML element name
// <ConfFileInfo>
// 		<GroupRoomIndex>
// 		<Index>
// 		<FileName>
// 		<RoomNo>
// 		<PresName>
// 		<Title>
// 		<RegUserId>
// 		<UploadDate>
// 		<WorkDate>
//		<IsOriginalFile>
// 		<Type>
// 		<FileClass>
// 		<FileLevel>
// 		<FileSize>
// 		<FileCompSize>
// 		<TotalPageNum>
// 		<ZeroPageExisted>
// </ConfFileInfo>
//------------------------------------------------------------------------------------------------

	public IXGMsgData_ConfFileInfo()
	{
		// Group room index starts at 1 while every other number starts at 0.
		m_nGroupRoomIndex	= 1;
		m_strIndex			= "";	
		m_strFileName		= "";	
		m_strRoomNo			= "";
		m_strPresName		= "";
		m_strTitle			= "";
		m_strRegUserId		= "";
		m_strUploadDate		= "";
		m_strWorkDate		= "";
		m_bOriginalFile		= false;
		m_nType				= 0;
		m_nFileClass		= 0;
		m_nFileLevel		= 0;
		m_nFileSize			= 0;
		m_nFileCompSize		= 0;
		m_nTotalPageNum		= 0;
		m_bZeroPageExisted	= false;
		m_bProgress			= false;
		
		// Stores the root element name in the inherited m_strTagName field, matching the element
		// list above.
		m_strTagName		= "ConfFileInfo";
	}
	
	protected void OnCopy(CPParamObject pSrc)
	{
		// The cast throws ClassCastException if pSrc is another message type; string fields are
		// shared, which immutability makes harmless.
		IXGMsgData_ConfFileInfo pParam = (IXGMsgData_ConfFileInfo)pSrc;
		
		m_nGroupRoomIndex	= pParam.m_nGroupRoomIndex;
		m_strIndex			= pParam.m_strIndex;
		m_strFileName		= pParam.m_strFileName;
		m_strRoomNo			= pParam.m_strRoomNo;
		m_strPresName		= pParam.m_strPresName;
		m_strTitle			= pParam.m_strTitle;
		m_strRegUserId		= pParam.m_strRegUserId;
		m_strUploadDate		= pParam.m_strUploadDate;
		m_strWorkDate		= pParam.m_strWorkDate;
		m_bOriginalFile		= pParam.m_bOriginalFile;
		m_nType				= pParam.m_nType;
		m_nFileClass		= pParam.m_nFileClass;
		m_nFileLevel		= pParam.m_nFileLevel;
		m_nFileSize			= pParam.m_nFileSize;
		m_nFileCompSize		= pParam.m_nFileCompSize;
		m_nTotalPageNum		= pParam.m_nTotalPageNum;
		m_bZeroPageExisted	= pParam.m_bZeroPageExisted;
		
		super.OnCopy(pSrc);
	}
	
	protected boolean OnAnalyzeChildNode(Node pChildNode, int nNodeType, String strNodeName)
	{
		// Non-element children return true and are not passed to the base class.
		if (nNodeType != Node.ELEMENT_NODE) return true;
		Element pElem = (Element)pChildNode;
	
		// GroupRoomIndex uses the one-argument GetChildInt, so no fallback is passed. Every other
		// numeric field falls back to 0, string fields to "" and booleans to false, which replaces
		// any earlier value rather than keeping it.
		if (strNodeName.equals("GroupRoomIndex"))	m_nGroupRoomIndex	= GetChildInt(pElem);
		if (strNodeName.equals("Index"))			m_strIndex			= GetChildText(pElem, "");
		if (strNodeName.equals("FileName"))			m_strFileName		= GetChildText(pElem, "");
		if (strNodeName.equals("RoomNo"))			m_strRoomNo			= GetChildText(pElem, "");
		if (strNodeName.equals("PresName"))			m_strPresName		= GetChildText(pElem, "");
		if (strNodeName.equals("Title"))			m_strTitle			= GetChildText(pElem, "");
		if (strNodeName.equals("RegUserId"))		m_strRegUserId		= GetChildText(pElem, "");
		if (strNodeName.equals("UploadDate"))		m_strUploadDate		= GetChildText(pElem, "");
		if (strNodeName.equals("WorkDate"))			m_strWorkDate		= GetChildText(pElem, "");
		if (strNodeName.equals("IsOriginalFile"))	m_bOriginalFile		= GetChildBoolean(pElem, false);
		if (strNodeName.equals("Type"))				m_nType				= GetChildInt(pElem, 0);
		if (strNodeName.equals("FileClass"))		m_nFileClass		= GetChildInt(pElem, 0);
		if (strNodeName.equals("FileLevel"))		m_nFileLevel		= GetChildInt(pElem, 0);
		if (strNodeName.equals("FileSize"))			m_nFileSize			= GetChildInt(pElem, 0);
		if (strNodeName.equals("FileCompSize"))		m_nFileCompSize		= GetChildInt(pElem, 0);
		if (strNodeName.equals("TotalPageNum"))		m_nTotalPageNum		= GetChildInt(pElem, 0);
		if (strNodeName.equals("ZeroPageExisted"))	m_bZeroPageExisted	= GetChildBoolean(pElem, false);
		
		// Every element, matched or not, is handed on to the base class, whose result becomes this
		// method's.
		return super.OnAnalyzeChildNode(pChildNode, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// Base-class tags come first; if the base fails, no file tags are appended.
		if (!super.OnMakeXML(strXML)) return false;

		// All seventeen tags are written every time, in the order of the element list above.
		AddTagWithData(strXML, "GroupRoomIndex",	m_nGroupRoomIndex);
		AddTagWithData(strXML, "Index",				m_strIndex);
		AddTagWithData(strXML, "FileName",			m_strFileName);
		AddTagWithData(strXML, "RoomNo",			m_strRoomNo);
		AddTagWithData(strXML, "PresName",			m_strPresName);
		AddTagWithData(strXML, "Title",				m_strTitle);
		AddTagWithData(strXML, "RegUserId",			m_strRegUserId);
		AddTagWithData(strXML, "UploadDate",		m_strUploadDate);
		AddTagWithData(strXML, "WorkDate",			m_strWorkDate);
		AddTagWithData(strXML, "IsOriginalFile",	m_bOriginalFile);
		AddTagWithData(strXML, "Type",				m_nType);
		AddTagWithData(strXML, "FileClass",			m_nFileClass);
		AddTagWithData(strXML, "FileLevel",			m_nFileLevel);
		AddTagWithData(strXML, "FileSize",			m_nFileSize);
		AddTagWithData(strXML, "FileCompSize",		m_nFileCompSize);
		AddTagWithData(strXML, "TotalPageNum",		m_nTotalPageNum);
		AddTagWithData(strXML, "ZeroPageExisted",	m_bZeroPageExisted);
		
		return true;
	}
}
