/*
 * Holds one favorite entry (its kind, its own index, the index it points at and a date) and maps
 * it to and from XML. The kind travels as text and is stored as a CMXG_FAVORITE_TYPE code.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_FavoriteInfo extends IXGMsgData
{
	public int		m_nType;  			// 즐겨찾기 형태

	public String	m_strIndex;			// 즐겨찾기 항목 Index
	public String	m_strTargetIndex;	// 즐겨찾기 대상 Index
	public String	m_strDate;			// 날짜

	public IXGMsgData_FavoriteInfo() {
		m_nType 	    = -1;
		m_strIndex 	    = "";
		m_strTargetIndex= "";
		m_strDate	    = "";
	}

	@Override
	protected void	OnCopy(CPParamObject src) {
		IXGMsgData_FavoriteInfo srcFavoriteInfo = (IXGMsgData_FavoriteInfo) src;
        this.m_nType 	    	= srcFavoriteInfo.m_nType;
		this.m_strIndex 		= srcFavoriteInfo.m_strIndex;
		this.m_strTargetIndex 	= srcFavoriteInfo.m_strTargetIndex;
		this.m_strDate	    	= srcFavoriteInfo.m_strDate;
		super.OnCopy(src);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node Child, int nChildType, String strChildName) {

		if ( nChildType	!= Node.ELEMENT_NODE )
			return true;

		Element	Elem = (Element)Child;

		// An empty Type fails the parse with false. A non-empty one is converted, and parsing then
		// still falls through to the base-class handler.
		if ( strChildName.equals("Type") )
		{
			String strType = GetChildText(Elem, "");
			if ( strType.equals("") )
				return false;

			m_nType = CMXG_FAVORITE_TYPE.ToType(strType);
		}

		if ( strChildName.equals("Index") )
			m_strIndex = GetChildText(Elem, "");

		if ( strChildName.equals("TargetIndex") )
			m_strTargetIndex = GetChildText(Elem, "");

		if ( strChildName.equals("Date") )
			m_strDate = GetChildText(Elem, "");

		return super.OnAnalyzeChildNode(Child, nChildType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML)
	{
		if ( !super.OnMakeXML(strXML) )
			return false;

		AddTagWithData(strXML, "Type", CMXG_FAVORITE_TYPE.ToStringType(m_nType));

		// Index and Date are left out of the XML when empty, while Type and TargetIndex are always
		// written.
		if ( !m_strIndex.isEmpty() )
			AddTagWithData(strXML, "Index", m_strIndex);

		AddTagWithData(strXML, "TargetIndex", m_strTargetIndex);

		if ( !m_strDate.isEmpty() )
			AddTagWithData(strXML, "Date", m_strDate);

		return true;
	}
};
