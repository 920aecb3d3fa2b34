/*
 * Adds four flags, a meeting-options text, a service mode object and two file lists to the base
 * conference record, and moves them between objects and XML. Copying sets this class's fields
 * before the base copies its own. Parsing claims the child elements it knows and passes the rest
 * up. Building lets the base write first, so these tags follow the base tags inside the same
 * element.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ConfInfo extends IXGMsgData_ConfSimpleInfo {

	public boolean m_bVideoSelected = false;
	/**
	 * Starts true, yet a parsed IsEnableChatting element is read with false as its fallback, not
	 * this initial value.
	 */
	public boolean m_bEnableChatting = true;
	public String m_strMeetingOptionsXML = "";
	public boolean m_bRecording = false;

	public IXGMsgData_ServiceMode m_serviceMode = new IXGMsgData_ServiceMode();
	
	public CPParamArray<IXGMsgData_ConfFileInfo> m_arrConfFileList = new CPParamArray<IXGMsgData_ConfFileInfo>(IXGMsgData_ConfFileInfo.class);
	public CPParamArray<IXGMsgData_ConfFileInfo> m_arrConfFileOriginalList = new CPParamArray<IXGMsgData_ConfFileInfo>(IXGMsgData_ConfFileInfo.class);
	
	public IXGMsgData_ConfInfo() {
		super();
		// Sets the same tag name the base constructor already sets, so full and simple records
		// share one element name.
		m_strTagName = "ConfInfo";
		
	}

	protected void OnCopy(CPParamObject paramObject) {
		IXGMsgData_ConfInfo ConfInfo = (IXGMsgData_ConfInfo) paramObject;
		
		this.m_bVideoSelected = ConfInfo.m_bVideoSelected;
		this.m_bEnableChatting = ConfInfo.m_bEnableChatting;
		this.m_strMeetingOptionsXML = ConfInfo.m_strMeetingOptionsXML;
		this.m_bRecording = ConfInfo.m_bRecording;
		this.m_serviceMode.Copy(ConfInfo.m_serviceMode);
		this.m_arrConfFileList.Copy(ConfInfo.m_arrConfFileList);
		this.m_arrConfFileOriginalList.Copy(ConfInfo.m_arrConfFileOriginalList);
		super.OnCopy(paramObject);
	};
	
	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName){
		// Only element nodes (DOM type 1) carry data here; text, comments and other node types are
		// skipped and reported as success.
		if(nType != 1) {
			return true;
		}
		Element element = (Element)node;

		if(strName.equals("IsVideoSelected")) {
			m_bVideoSelected = GetChildBoolean(element, false);
		}
		
		if(strName.equals("IsEnableChatting")) {
			m_bEnableChatting = GetChildBoolean(element, false);
		}
		
		if (strName.equals("MeetingOptionsXML")) {
			m_strMeetingOptionsXML = GetChildText(element, "");
		}
		
		if(strName.equals("IsRecording")) {
			m_bRecording = GetChildBoolean(element, false);
		}
		
		// The nested object and both file lists return at once, so the base class never sees these
		// elements; the scalar tags above fall through to it.
		if(strName.equals("ServiceMode")) {
			return m_serviceMode.Analyze(element);
		}
		
		if(strName.equals("ConfFileList")) {
			return AnalyzeChildToArray(element, "ConfFileInfo", m_arrConfFileList);
		}
		
		if(strName.equals("ConfFileOriginalList")) {
			return AnalyzeChildToArray(element, "ConfFileInfo", m_arrConfFileOriginalList);
		}
		return super.OnAnalyzeChildNode(node, nType, strName);
	};
	
	protected boolean OnMakeXML(CPString strResult) {
		// Base tags are written first; if the base reports failure, nothing of this class is
		// appended and false is passed on.
		if(super.OnMakeXML(strResult) == false){
			return false;
		}
		
		AddTagWithData(strResult, "IsVideoSelected", m_bVideoSelected);
		AddTagWithData(strResult, "IsEnableChatting", m_bEnableChatting);
		AddTagWithData(strResult, "MeetingOptionsXML", m_strMeetingOptionsXML);
		AddTagWithData(strResult, "IsRecording", m_bRecording);
		
		m_serviceMode.MakeXML("ServiceMode", strResult);
		
		AddTagWithDataArray(strResult, "ConfFileList", "ConfFileInfo", m_arrConfFileList);
		AddTagWithDataArray(strResult, "ConfFileOriginalList", "ConfFileInfo", m_arrConfFileOriginalList);
	
		return true;
	}; 
}
