/*
 * Holds a device's conference address settings (names, routing, call options, and local E.164 and
 * IP address), each paired with a flag that records whether the value was present. Parsing sets a
 * field's flag whenever its element appears. Update then merges only the flagged fields into a
 * stored copy. OnMakeXML writes every field while m_bAllFlag is true, and otherwise only the
 * flagged ones. Call protocol, number type and video resolution travel as text and are held as
 * ints, converted both ways through CMXG_CALL_PROTOCOL, CMXG_CALL_NUMBER_TYPE and CMXG_VIDEO_RES.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ConfAddressInfo extends IXGMsgData
{
	/**
	 * When true, OnMakeXML writes all thirteen tags regardless of the per-field flags; parsing
	 * never changes it.
	 */
	public boolean	m_bAllFlag;					// Description : Flag for getting all of parameters

	/**
	 * Each *Flag field pairs with the value field of the same name: OnAnalyzeChildNode sets it
	 * when that element is seen, Update reads it on its argument, and OnMakeXML writes the tag
	 * when it or m_bAllFlag is true.
	 */
	public boolean	m_bDeviceNameFlag;			// Description : Flag for getting DeviceName Param
	public boolean  m_bEngDeviceNameFlag;		// Description : Flag for getting EngDeviceName Param.
	
	public boolean	m_bEnableRoutingFlag;		// Description : Flag for getting Routing Param.
	public boolean	m_bRoutingIPAddrFlag;
	
	public boolean	m_bCallProtocolFlag;		// Call
	public boolean	m_bCallNumberTypeFlag;
	public boolean	m_bCallVideoResFlag;
	public boolean	m_bCallVideoBandwidthFlag;
	public boolean	m_bCallNumberFlag;
	public boolean	m_bCallAudioCodecFlag;
	public boolean	m_bCallVideoCodecFlag;
	
	public boolean	m_bLocalE164Flag;
	public boolean	m_bLocalIPAddrFlag;

	public String	m_strDeviceName;
	public String	m_strEngDeviceName;
	
	public boolean	m_bEnableRouting;
	public String	m_strRoutingIPAddr;
	
	/**
	 * These three hold the int codes returned by the ToType converters, not the text carried in
	 * the XML.
	 */
	public int		m_nCallProtocol;			// Description : Call options: CMXG_CALL_PROTOCOL		
	public int		m_nCallNumberType;			// Description : Call options: CMXG_CALL_NUMBER_TYPE	
	public int		m_nCallVideoRes;			// Description : Video Resolution: CMXG_VIDEO_RES			
	public int		m_nCallVideoBandwidth;		// Description : Video Bandwidth
	public String	m_strCallNumber;			// Description : Call Number(E164/IP): IP address or E.164
	public String	m_strCallAudioCodec;		// Description : Audio Codec
	public String	m_strCallVideoCodec;		// Description : Video Codec

	public String	m_strLocalE164;				// Description : Local E.164
	public String	m_strLocalIPAddr;			// Description : Local IP Address

	
//------------------------------------------------------------------------------------------------
// XML element name
// <ConfAddressInfo>
//		<DeviceName>
//		<EngDeviceName>
// 
//		<EnableRouting>
//		<RoutingIPAddr>
//
//		<CallProtocol>
//		<CallNumberType>
//		<CallVideoRes>
//		<CallVideoBandwidth>
//		<CallNumber>
//		<CallAudioCodec>
//		<CallVideoCodec>
// 
//		<LocalE164>
//		<LocalIPAddr>
// </ConfAddressInfo>
//------------------------------------------------------------------------------------------------

	public IXGMsgData_ConfAddressInfo()
	{	
		// With m_bAllFlag true and every field flag false, a fresh object writes the full set of
		// tags; output is narrowed only by clearing m_bAllFlag and setting chosen flags.
		m_bAllFlag				= true;

		m_bDeviceNameFlag		= false;
		m_bEngDeviceNameFlag	= false;	
		
		m_bEnableRoutingFlag	= false;
		m_bRoutingIPAddrFlag	= false;
		
		m_bCallProtocolFlag			= false;
		m_bCallNumberTypeFlag		= false;
		m_bCallVideoResFlag			= false;
		m_bCallVideoBandwidthFlag	= false;
		m_bCallNumberFlag		= false;
		m_bCallAudioCodecFlag	= false;
		m_bCallVideoCodecFlag	= false;
		
		m_bLocalE164Flag		= false;
		m_bLocalIPAddrFlag		= false;
		
		m_strDeviceName			= "";
		m_strEngDeviceName		= "";
		
		m_bEnableRouting		= false;
		m_strRoutingIPAddr		= "";
		
		// Protocol and video resolution start at -1 while number type and bandwidth start at 0;
		// OnMakeXML passes the first three through ToStringType, so a default object writes
		// whatever text those converters give for -1 and 0.
		m_nCallProtocol			= -1;
		m_nCallNumberType		= 0; 
		m_nCallVideoRes			= -1;
		m_nCallVideoBandwidth	= 0;
		m_strCallNumber			= "";
		m_strCallAudioCodec		= "";		
		m_strCallVideoCodec 	= "";
		
		m_strLocalE164		= "";
		m_strLocalIPAddr	= "";
	}
	
	/**
	 * Merges a partial update: for each field whose flag is set on pDestParam, that value replaces
	 * this object's. Unflagged fields keep their current values, m_bAllFlag is not consulted, and
	 * this object's own flags stay unchanged. For example, a parsed message holding only
	 * <CallNumber> sets just m_bCallNumberFlag, so Update changes m_strCallNumber and nothing
	 * else. A null argument throws NullPointerException.
	 */
	public void Update(IXGMsgData_ConfAddressInfo pDestParam)
	{
		if (pDestParam.m_bDeviceNameFlag)		m_strDeviceName				= pDestParam.m_strDeviceName;
		if (pDestParam.m_bEngDeviceNameFlag)	m_strEngDeviceName			= pDestParam.m_strEngDeviceName;
		
		if (pDestParam.m_bEnableRoutingFlag)	m_bEnableRouting			= pDestParam.m_bEnableRouting;
		if (pDestParam.m_bRoutingIPAddrFlag)	m_strRoutingIPAddr			= pDestParam.m_strRoutingIPAddr;

		if (pDestParam.m_bCallProtocolFlag)		m_nCallProtocol			= pDestParam.m_nCallProtocol;
		if (pDestParam.m_bCallNumberTypeFlag)	m_nCallNumberType		= pDestParam.m_nCallNumberType;
		if (pDestParam.m_bCallVideoResFlag)		m_nCallVideoRes			= pDestParam.m_nCallVideoRes;
		if (pDestParam.m_bCallVideoBandwidthFlag)	m_nCallVideoBandwidth	= pDestParam.m_nCallVideoBandwidth;
		if (pDestParam.m_bCallNumberFlag)		m_strCallNumber			= pDestParam.m_strCallNumber;
		if (pDestParam.m_bCallAudioCodecFlag)	m_strCallAudioCodec		= pDestParam.m_strCallAudioCodec;
		if (pDestParam.m_bCallVideoCodecFlag)	m_strCallVideoCodec		= pDestParam.m_strCallVideoCodec;
		
		if (pDestParam.m_bLocalE164Flag)		m_strLocalE164			= pDestParam.m_strLocalE164;
		if (pDestParam.m_bLocalIPAddrFlag)		m_strLocalIPAddr		= pDestParam.m_strLocalIPAddr;
	}

	protected void OnCopy(CPParamObject pSrc)
	{
		// Flags are copied as well as values, so the copy writes the same subset of tags as the
		// source.
		IXGMsgData_ConfAddressInfo pParam = (IXGMsgData_ConfAddressInfo)pSrc;
		
		m_bAllFlag					= pParam.m_bAllFlag;
		
		m_bDeviceNameFlag			= pParam.m_bDeviceNameFlag;
		m_bEngDeviceNameFlag		= pParam.m_bEngDeviceNameFlag;
		
		m_bEnableRoutingFlag		= pParam.m_bEnableRoutingFlag;
		m_bRoutingIPAddrFlag		= pParam.m_bRoutingIPAddrFlag;
		
		m_bCallProtocolFlag			= pParam.m_bCallProtocolFlag;
		m_bCallNumberTypeFlag		= pParam.m_bCallNumberTypeFlag;
		m_bCallVideoResFlag			= pParam.m_bCallVideoResFlag;
		m_bCallVideoBandwidthFlag	= pParam.m_bCallVideoBandwidthFlag;
		m_bCallNumberFlag			= pParam.m_bCallNumberFlag;
		m_bCallAudioCodecFlag		= pParam.m_bCallAudioCodecFlag;
		m_bCallVideoCodecFlag		= pParam.m_bCallVideoCodecFlag;
		
		m_bLocalE164Flag			= pParam.m_bLocalE164Flag;
		m_bLocalIPAddrFlag			= pParam.m_bLocalIPAddrFlag;
		
		m_strDeviceName				= pParam.m_strDeviceName;
		m_strEngDeviceName			= pParam.m_strEngDeviceName;
		
		m_bEnableRouting		 	= pParam.m_bEnableRouting;
		m_strRoutingIPAddr			= pParam.m_strRoutingIPAddr;
		
		m_nCallProtocol				= pParam.m_nCallProtocol;
		m_nCallNumberType			= pParam.m_nCallNumberType;
		m_nCallVideoRes				= pParam.m_nCallVideoRes;
		m_nCallVideoBandwidth		= pParam.m_nCallVideoBandwidth;
		m_strCallNumber				= pParam.m_strCallNumber;
		m_strCallAudioCodec			= pParam.m_strCallAudioCodec;
		m_strCallVideoCodec			= pParam.m_strCallVideoCodec;
		
		m_strLocalE164				= pParam.m_strLocalE164;
		m_strLocalIPAddr			= pParam.m_strLocalIPAddr;
		
		// The base class copies its own fields after this class's fields.
		super.OnCopy(pSrc);
	}
	
	protected boolean OnAnalyzeChildNode(Node pChildNode, int nNodeType, String strNodeName)
	{
		// Non-element children return true without reaching the base class.
		if (nNodeType != Node.ELEMENT_NODE) return true;
		Element pElem = (Element)pChildNode;
	
		// The blocks are independent ifs, not else-if; a node name matches at most one, and every
		// element, matched or not, is then passed to the base class.
		if (strNodeName.equals("DeviceName"))	   
		{		
			m_bDeviceNameFlag	= true;
			// The flag is set regardless of the value read, so an element that is present but
			// empty still marks the field for Update and OnMakeXML.
			m_strDeviceName		= GetChildText(pElem, "");
		}
		
		if (strNodeName.equals("EngDeviceName"))	   
		{		
			m_bEngDeviceNameFlag	= true;
			m_strEngDeviceName		= GetChildText(pElem, "");
		}

		if (strNodeName.equals("EnableRouting"))	   
		{		
			m_bEnableRoutingFlag	= true;
			// Fallbacks here are fixed values ("" or false or 0), not the current field values, so
			// a present element always replaces what was held.
			m_bEnableRouting		= GetChildBoolean(pElem, false);
		}
		
		if (strNodeName.equals("RoutingIPAddr"))	   
		{		
			m_bRoutingIPAddrFlag	= true;
			m_strRoutingIPAddr		= GetChildText(pElem, "");
		}
		
		if (strNodeName.equals("CallProtocol"))	   
		{		
			m_bCallProtocolFlag		= true;
			// Element text becomes an int code through CMXG_CALL_PROTOCOL.ToType; OnMakeXML
			// reverses it with ToStringType, so the two must agree for a round trip.
			m_nCallProtocol			= CMXG_CALL_PROTOCOL.ToType(GetChildText(pElem, ""));
		}
		
		if (strNodeName.equals("CallNumberType"))	   
		{		
			m_bCallNumberTypeFlag	= true;
			m_nCallNumberType		= CMXG_CALL_NUMBER_TYPE.ToType(GetChildText(pElem, ""));
		}
		
		if (strNodeName.equals("CallVideoRes"))	   
		{		
			m_bCallVideoResFlag		= true;
			m_nCallVideoRes			= CMXG_VIDEO_RES.ToType(GetChildText(pElem, ""));
		}
		
		if (strNodeName.equals("CallVideoBandwidth"))	   
		{		
			m_bCallVideoBandwidthFlag	= true;
			// Bandwidth is read as a plain integer with 0 as fallback, unlike the three option
			// fields above, which go through converters.
			m_nCallVideoBandwidth		= GetChildInt(pElem, 0);
		 }
		
		if (strNodeName.equals("CallNumber"))	   
		{		
			m_bCallNumberFlag	= true;
			m_strCallNumber		= GetChildText(pElem, "");
		}
		
		if (strNodeName.equals("CallAudioCodec"))	   
		{		
			m_bCallAudioCodecFlag	= true;
			m_strCallAudioCodec		= GetChildText(pElem, "");
		}
		
		if (strNodeName.equals("CallVideoCodec"))	   
		{		
			m_bCallVideoCodecFlag	= true;
			m_strCallVideoCodec		= GetChildText(pElem, "");
		}
		
		if (strNodeName.equals("LocalE164"))	   
		{		
			m_bLocalE164Flag	= true;
			m_strLocalE164		= GetChildText(pElem, "");
		}
		
		if (strNodeName.equals("LocalIPAddr"))	   
		{		
			m_bLocalIPAddrFlag	= true;
			m_strLocalIPAddr	= GetChildText(pElem, "");
		}
		
		return super.OnAnalyzeChildNode(pChildNode, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// Base-class tags are written first; if the base fails, no address tags are added.
		if (!super.OnMakeXML(strXML)) return false;
		
		// Each tag is written when m_bAllFlag is true or its own flag is set. For example, with
		// m_bAllFlag false and only m_bLocalIPAddrFlag true, the output after the base tags is
		// just <LocalIPAddr>.
		if (m_bAllFlag || m_bDeviceNameFlag)
			AddTagWithData(strXML, "DeviceName",		m_strDeviceName);
		if (m_bAllFlag || m_bEngDeviceNameFlag)
			AddTagWithData(strXML, "EngDeviceName",		m_strEngDeviceName);

		if (m_bAllFlag || m_bEnableRoutingFlag)
			AddTagWithData(strXML, "EnableRouting",		m_bEnableRouting);
		if (m_bAllFlag || m_bRoutingIPAddrFlag)
			AddTagWithData(strXML, "RoutingIPAddr",		m_strRoutingIPAddr);

		// The int codes are turned back into text with ToStringType, mirroring the ToType calls in
		// OnAnalyzeChildNode.
		if (m_bAllFlag || m_bCallProtocolFlag)
			AddTagWithData(strXML, "CallProtocol",		CMXG_CALL_PROTOCOL.ToStringType(m_nCallProtocol));
		if (m_bAllFlag || m_bCallNumberTypeFlag)
			AddTagWithData(strXML, "CallNumberType",	CMXG_CALL_NUMBER_TYPE.ToStringType(m_nCallNumberType));
		if (m_bAllFlag || m_bCallVideoResFlag)
			AddTagWithData(strXML, "CallVideoRes",		CMXG_VIDEO_RES.ToStringType(m_nCallVideoRes));
		if (m_bAllFlag || m_bCallVideoBandwidthFlag)
			AddTagWithData(strXML, "CallVideoBandwidth",m_nCallVideoBandwidth);
		if (m_bAllFlag || m_bCallNumberFlag)
			AddTagWithData(strXML, "CallNumber",		m_strCallNumber);
		if (m_bAllFlag || m_bCallAudioCodecFlag)
			AddTagWithData(strXML, "CallAudioCodec",	m_strCallAudioCodec);
		if (m_bAllFlag || m_bCallVideoCodecFlag)
			AddTagWithData(strXML, "CallVideoCodec",	m_strCallVideoCodec);

		if (m_bAllFlag || m_bLocalE164Flag)
			AddTagWithData(strXML, "LocalE164",			m_strLocalE164);
		if (m_bAllFlag || m_bLocalIPAddrFlag)
			AddTagWithData(strXML, "LocalIPAddr",		m_strLocalIPAddr);
		return true;
	}
}
