/*
 * Carries room license usage and limit figures as sixteen int fields, each sent as an XML child
 * element of the same name. OnAnalyzeChildNode fills the fields while an incoming message is
 * parsed. OnMakeXML writes them after whatever the base class writes, and OnCopy clones them from
 * another instance of this class. GetLicenseUserCount reduces the eight usage figures to one peak
 * value, and GetLicenseUserLimit reduces the eight limit figures to one effective cap.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_RoomLicenseInfo extends IXGMsgData {

	/**
	 * First of eight usage figures that GetLicenseUserCount folds into their maximum; each stays 0
	 * until a matching element is parsed.
	 */
	public int m_nSiteLicenseCount = 0;
	public int m_nSiteLicensePorts = 0;
	public int m_nTotalLicenseCount = 0;
	public int m_nTotalLicensePorts = 0;
	public int m_nSiteIDUserLicenseCount = 0;
	public int m_nSiteIDUserLicensePorts = 0;
	public int m_nTotalIDUserLicenseCount = 0;
	public int m_nTotalIDUserLicensePorts = 0;
	
	/**
	 * Site limits: GetLicenseUserLimit skips a negative value but keeps 0 as a real cap, so
	 * leaving these at their default 0 makes the combined limit 0.
	 */
	public int m_nSiteLicenseLimitUser = 0;
	public int m_nSiteLicenseLimitIDUser = 0;
	public int m_nSiteLicenseLimitUserPorts = 0;
	public int m_nSiteLicenseLimitIDUserPorts = 0;
	
	/**
	 * System limits are combined with the site limits under the same rule: a negative value is
	 * skipped, and 0 or more takes part in the minimum.
	 */
	public int m_nSystemLicenseLimitUser = 0;
	public int m_nSystemLicenseLimitIDUser = 0;
	public int m_nSystemLicenseLimitUserPorts = 0;
	public int m_nSystemLicenseLimitIDUserPorts = 0;
	
	/* 리턴 : 라이선스 사용 수 중 가장 큰 값 */
	public final int GetLicenseUserCount() 
	{
		// Starting from 0 means negative figures never lower the result; with one count at 3,
		// another at 7 and the rest at 0, the chain of max calls returns 7.
		int nCount = 0;
		nCount = Math.max(nCount,m_nSiteLicenseCount);
		nCount = Math.max(nCount,m_nSiteLicensePorts);
		nCount = Math.max(nCount,m_nTotalLicenseCount);
		nCount = Math.max(nCount,m_nTotalLicensePorts);
		nCount = Math.max(nCount,m_nSiteIDUserLicenseCount);		
		nCount = Math.max(nCount,m_nSiteIDUserLicensePorts);
		nCount = Math.max(nCount,m_nTotalIDUserLicenseCount);
		nCount = Math.max(nCount,m_nTotalIDUserLicensePorts);
		return nCount;
	}

	/* 리턴 : 음수가 아닌 제한 값 중 가장 작은 값 (없으면 INT_MAX) */
	public final int GetLicenseUserLimit()
	{
		// Each limit of 0 or more can only lower nLimit, so the order of the eight checks does not
		// change the result. Example: a site user limit of 10 and a site user ports limit of 4,
		// with all other limits -1, gives 4. All eight at -1 leaves CPUtil.INT_MAX. Because the
		// fields default to 0, an object whose limits were never parsed returns 0.
		int nLimit = CPUtil.INT_MAX;
		if( m_nSiteLicenseLimitUser >= 0 )
		{
			nLimit = Math.min(nLimit,m_nSiteLicenseLimitUser);
		}
		if( m_nSiteLicenseLimitIDUser >= 0 )
		{
			nLimit = Math.min(nLimit,m_nSiteLicenseLimitIDUser);
		}
		if( m_nSiteLicenseLimitUserPorts >= 0 )
		{
			nLimit = Math.min(nLimit,m_nSiteLicenseLimitUserPorts);
		}
		if( m_nSiteLicenseLimitIDUserPorts >= 0 )
		{
			nLimit = Math.min(nLimit,m_nSiteLicenseLimitIDUserPorts);
		}
		
		if( m_nSystemLicenseLimitUser >= 0 )
		{
			nLimit = Math.min(nLimit,m_nSystemLicenseLimitUser);
		}
		if( m_nSystemLicenseLimitIDUser >= 0 )
		{
			nLimit = Math.min(nLimit,m_nSystemLicenseLimitIDUser);
		}
		if( m_nSystemLicenseLimitUserPorts >= 0 )
		{
			nLimit = Math.min(nLimit,m_nSystemLicenseLimitUserPorts);
		}		
		if( m_nSystemLicenseLimitIDUserPorts >= 0 )
		{
			nLimit = Math.min(nLimit,m_nSystemLicenseLimitIDUserPorts);
		}		
		return nLimit;
	}
	
	protected void OnCopy(CPParamObject src)
	{
		// The cast requires src to be this class or a subclass; any other CPParamObject throws
		// ClassCastException here, before any field is touched.
		IXGMsgData_RoomLicenseInfo info = (IXGMsgData_RoomLicenseInfo)src;
		
		m_nSiteLicenseCount = info.m_nSiteLicenseCount;
		m_nSiteLicensePorts = info.m_nSiteLicensePorts;
		m_nTotalLicenseCount = info.m_nTotalLicenseCount;
		m_nTotalLicensePorts = info.m_nTotalLicensePorts;
		m_nSiteIDUserLicenseCount = info.m_nSiteIDUserLicenseCount;
		m_nSiteIDUserLicensePorts = info.m_nSiteIDUserLicensePorts;
		m_nTotalIDUserLicenseCount = info.m_nTotalIDUserLicenseCount;
		m_nTotalIDUserLicensePorts = info.m_nTotalIDUserLicensePorts;
		
		m_nSiteLicenseLimitUser= info.m_nSiteLicenseLimitUser;
		m_nSiteLicenseLimitIDUser= info.m_nSiteLicenseLimitIDUser;
		m_nSiteLicenseLimitUserPorts= info.m_nSiteLicenseLimitUserPorts;
		m_nSiteLicenseLimitIDUserPorts= info.m_nSiteLicenseLimitIDUserPorts;
		
		m_nSystemLicenseLimitUser = info.m_nSystemLicenseLimitUser;
		m_nSystemLicenseLimitIDUser = info.m_nSystemLicenseLimitIDUser;
		m_nSystemLicenseLimitUserPorts = info.m_nSystemLicenseLimitUserPorts;
		m_nSystemLicenseLimitIDUserPorts = info.m_nSystemLicenseLimitIDUserPorts;
		// This class's fields are copied first, and the base class's own state is copied
		// afterwards.
		super.OnCopy(src);
	}

	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		// Text, comment and other non-element children are accepted without being read and are not
		// passed to the base class.
		if( nNodeType != Node.ELEMENT_NODE ){ return true; }

		Element element = (Element) node;

		// Tag names are matched case-sensitively, and each check runs on its own. Because the
		// names differ, at most one matches; an unknown tag changes no field, and a repeated tag
		// overwrites the earlier value.
		if( strNodeName.equals("SiteLicenseCount") ) { m_nSiteLicenseCount = GetChildInt(element); }

		if( strNodeName.equals("SiteLicensePorts") ) { m_nSiteLicensePorts = GetChildInt(element); }
		if( strNodeName.equals("TotalLicenseCount") ) { m_nTotalLicenseCount = GetChildInt(element); }
		if( strNodeName.equals("TotalLicensePorts") ) { m_nTotalLicensePorts = GetChildInt(element); }
		
		if( strNodeName.equals("SiteIDUserLicenseCount") ) { m_nSiteIDUserLicenseCount = GetChildInt(element); }
		if( strNodeName.equals("SiteIDUserLicensePorts") ) { m_nSiteIDUserLicensePorts = GetChildInt(element); }
		if( strNodeName.equals("TotalIDUserLicenseCount") ) { m_nTotalIDUserLicenseCount = GetChildInt(element); }
		if( strNodeName.equals("TotalIDUserLicensePorts") ) { m_nTotalIDUserLicensePorts = GetChildInt(element); }
		
		if( strNodeName.equals("SiteLicenseLimitUser") ) { m_nSiteLicenseLimitUser = GetChildInt(element); }
		if( strNodeName.equals("SiteLicenseLimitIDUser") ) { m_nSiteLicenseLimitIDUser = GetChildInt(element); }
		if( strNodeName.equals("SiteLicenseLimitUserPorts") ) { m_nSiteLicenseLimitUserPorts = GetChildInt(element); }
		if( strNodeName.equals("SiteLicenseLimitIDUserPorts") ) { m_nSiteLicenseLimitIDUserPorts = GetChildInt(element); }
		
		if( strNodeName.equals("SystemLicenseLimitUser") ) { m_nSystemLicenseLimitUser = GetChildInt(element); }
		if( strNodeName.equals("SystemLicenseLimitIDUser") ) { m_nSystemLicenseLimitIDUser = GetChildInt(element); }
		if( strNodeName.equals("SystemLicenseLimitUserPorts") ) { m_nSystemLicenseLimitUserPorts = GetChildInt(element); }
		if( strNodeName.equals("SystemLicenseLimitIDUserPorts") ) { m_nSystemLicenseLimitIDUserPorts = GetChildInt(element); }

		// Every element, whether matched here or not, is also handed to the base class, and its
		// return value becomes this method's result.
		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	
	protected boolean OnMakeXML(CPString strXML)
	{
		// The base class writes its tags first, so these sixteen follow them in the output; if the
		// base fails, nothing is appended here and false is returned.
		if( !super.OnMakeXML(strXML) ) return false;
		
		// These tag names must stay identical to those in OnAnalyzeChildNode, so that a message
		// written here parses back into the same fields.
		AddTagWithData(strXML,"SiteLicenseCount",m_nSiteLicenseCount);
		AddTagWithData(strXML,"SiteLicensePorts",m_nSiteLicensePorts);
		AddTagWithData(strXML,"TotalLicenseCount",m_nTotalLicenseCount);
		AddTagWithData(strXML,"TotalLicensePorts",m_nTotalLicensePorts);
		
		AddTagWithData(strXML,"SiteIDUserLicenseCount",m_nSiteIDUserLicenseCount);
		AddTagWithData(strXML,"SiteIDUserLicensePorts",m_nSiteIDUserLicensePorts);
		AddTagWithData(strXML,"TotalIDUserLicenseCount",m_nTotalIDUserLicenseCount);
		AddTagWithData(strXML,"TotalIDUserLicensePorts",m_nTotalIDUserLicensePorts);
		
		AddTagWithData(strXML,"SiteLicenseLimitUser",m_nSiteLicenseLimitUser);
		AddTagWithData(strXML,"SiteLicenseLimitIDUser",m_nSiteLicenseLimitIDUser);
		AddTagWithData(strXML,"SiteLicenseLimitUserPorts",m_nSiteLicenseLimitUserPorts);
		AddTagWithData(strXML,"SiteLicenseLimitIDUserPorts",m_nSiteLicenseLimitIDUserPorts);
		
		AddTagWithData(strXML,"SystemLicenseLimitUser",m_nSystemLicenseLimitUser);
		AddTagWithData(strXML,"SystemLicenseLimitIDUser",m_nSystemLicenseLimitIDUser);
		AddTagWithData(strXML,"SystemLicenseLimitUserPorts",m_nSystemLicenseLimitUserPorts);
		AddTagWithData(strXML,"SystemLicenseLimitIDUserPorts",m_nSystemLicenseLimitIDUserPorts);
		return true;
	}
}
