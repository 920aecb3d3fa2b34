/*
 * Wraps a single file name as a gateway message payload, read from and written to a FileName tag.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_FileName extends IXGMsgData
{
	// 파일 명
	public	String		m_strFileName;

	/**
	 * Starts empty, so a message without a FileName tag yields an empty name rather than null.
	 */
	public IXGMsgData_FileName() {
		m_strFileName = "";
	}

	@Override
	protected void OnCopy(CPParamObject src) {
		IXGMsgData_FileName srcFileName = (IXGMsgData_FileName)src;

		this.m_strFileName = srcFileName.m_strFileName;

		super.OnCopy(src);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node Child, int nChildType, String strChildName) {

		if ( nChildType != Node.ELEMENT_NODE )
			return true;

		Element	Elem = (Element)Child;

		// 파일 명
		if ( strChildName.equals("FileName") )
			m_strFileName = GetChildText(Elem, "");

		return super.OnAnalyzeChildNode(Child, nChildType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {

		// Writes its own tag before the base-class content and returns whatever the base class
		// reports.
		AddTagWithData(strXML, "FileName", m_strFileName);

		return super.OnMakeXML(strXML);
	}
};
