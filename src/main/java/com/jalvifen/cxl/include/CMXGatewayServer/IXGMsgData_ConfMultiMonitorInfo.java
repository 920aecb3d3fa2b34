/*
 * Holds a started flag, column and row counts, a page and page number, and a list of target user
 * ids, and converts them to and from XML through the base class hooks. Unlike the other records
 * here, building writes these tags before calling the base class and returns the base result.
 * Parsing hands every element on to the base after reading it.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ConfMultiMonitorInfo extends IXGMsgData {
	public boolean m_bStarted = false;
	public int m_nCols = 0;
	public int m_nRows = 0;
	public int m_nPage = 0;
	public int m_nPageNum = 0;
	public long[] m_arrTargetUsers = null;
	
	protected void OnCopy(CPParamObject paramObject) {
		IXGMsgData_ConfMultiMonitorInfo MultiMonitorInfo = (IXGMsgData_ConfMultiMonitorInfo)paramObject;
		
		this.m_bStarted = MultiMonitorInfo.m_bStarted;
        this.m_nCols = MultiMonitorInfo.m_nCols;
        this.m_nRows = MultiMonitorInfo.m_nRows;
        this.m_nPage = MultiMonitorInfo.m_nPage;
        this.m_nPageNum = MultiMonitorInfo.m_nPageNum;
        // Assigns the array reference, so both objects share one long[] and element changes made
        // through either are seen by the other.
        this.m_arrTargetUsers = MultiMonitorInfo.m_arrTargetUsers;
		
		super.OnCopy(paramObject);
	};
	
	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
		// Non-element nodes are ignored with success; every element, including those matched
		// below, is still passed on to the base class.
		if (nType != Node.ELEMENT_NODE)
			return true;
	
		Element element = (Element)node;
	
		if (strName.equals("IsStarted")) {
			m_bStarted = GetChildBoolean(element, false);
		}
	
		if (strName.equals("Cols")) {
			m_nCols = GetChildInt(element, 0);
		}
	
		if (strName.equals("Rows")) {
			m_nRows = GetChildInt(element, 0);
		}
	
		if (strName.equals("Page")) {
			m_nPage = GetChildInt(element, 0);
		}
	
		if (strName.equals("PageNum")) {
			m_nPageNum = GetChildInt(element, 0);
		}
	
		if (strName.equals("TargetUsers")) {
			m_arrTargetUsers = GetChildLongArray(element, 0L);
		}
	
		return super.OnAnalyzeChildNode(node, nType, strName);	
	};
	
	protected boolean OnMakeXML(CPString strResult) {
		AddTagWithData(strResult, "IsStarted", m_bStarted);
		AddTagWithData(strResult, "Cols", m_nCols);
		AddTagWithData(strResult, "Rows", m_nRows);
		AddTagWithData(strResult, "Page", m_nPage);
		AddTagWithData(strResult, "PageNum", m_nPageNum);
		
		AddTagWithDataArray(strResult, "TargetUsers", m_arrTargetUsers);
	
		return super.OnMakeXML(strResult);
	};	
};
