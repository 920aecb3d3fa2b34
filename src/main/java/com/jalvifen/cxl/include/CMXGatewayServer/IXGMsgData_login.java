/*
 * Carries a login request: site and version, guest flag and credentials, user identity text, media
 * session and codec choices, product and user agent data, call settings, and client network and
 * version details. OnAnalyzeChildNode sets each field from the child element of the same name,
 * turning codec, quality and user agent names into integers through the CMXG_ mapping classes.
 * After the base class's tags, OnMakeXML writes site code, guest flag, version and the three
 * session flags unconditionally. Most other fields are written only when they differ from their
 * constructor default: -1 for mapped integers, empty for strings, 0 for call mode and port, false
 * for flags. OnCopy copies every field before calling the base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_login extends IXGMsgData
{
  public String	m_strSiteCode;
  public String	m_strVersion; 
  
  public boolean 	m_bGuest;
  public String m_strUserID;
  public String m_strPassword;
  
  public String m_strTID;
  
  public String m_strExternalCode;
  public String m_strPhoneEN;
  
  public String m_strUserName;
  public String m_strClassName;
  public String m_strDeptName;

  public boolean m_bUseAudioRTCSession;
  public boolean m_bUseVideoRTCSession;
  public boolean m_bUseMessengerSession;
  /**
   * The codec and quality fields hold integers produced by the CMXG_ mapping classes. -1 means
   * unset, and an unset field leaves its tag out of OnMakeXML.
   */
  public int	m_nAudioCodec;
  public int	m_nVideoCodec;
  public int	m_nSendingVideoCodec;
  public int	m_nVideoQuality;
  public int	m_nSharingVideoQuality;
  
  public int	m_nProductCode;
  
  public int	m_nUserAgentType;
  public String m_strUserAgentString;
  
  /**
   * Written only when non-zero.
   */
  public int m_nCallMode;
  public String	m_strCallUserString;
  /**
   * Controls whether both IsUseCallStyleCode and CallStyleCode are written. CallStyleCode is never
   * written on its own.
   */
  public boolean m_bUseCallStyleCode;
  public int	m_nCallStyleCode;
  
  public String	m_strSystemID;
  public String	m_strIPAddr;
  /**
   * 0 means unset, so only a non-zero port is written.
   */
  public int	m_nMobileP2PPort;
  public boolean m_bAllowDuplicatedLogin;
  public String	m_strClientVersion;
  public String	m_strSubVersion;

  /**
   * These defaults are the unset markers that OnMakeXML tests for. Changing one, for example
   * m_nCallMode away from 0, changes which tags a fresh login message writes.
   */
  public IXGMsgData_login()
  {
	  m_strSiteCode ="";
	  m_strVersion = "";
	  m_bGuest = false;
	  m_strUserID = "";
	  m_strPassword = "";
	  m_strTID = "";
	  m_strExternalCode = "";
	  m_strPhoneEN = "";
	  m_strUserName = "";
	  m_strClassName = "";
	  m_strDeptName = "";
	  m_bUseAudioRTCSession = false;
	  m_bUseVideoRTCSession = false;
	  m_bUseMessengerSession = false;
	  m_nAudioCodec = -1;
	  m_nVideoCodec = -1;
	  m_nSendingVideoCodec = -1;
	  m_nVideoQuality = -1;
	  m_nSharingVideoQuality = -1;
	  m_nProductCode = 0;
	  m_nUserAgentType = -1;
	  m_strUserAgentString = "";
	  m_nCallMode = 0;
	  m_strCallUserString = "";
	  m_bUseCallStyleCode = false;
	  m_nCallStyleCode = 0;
	  m_strSystemID = "";
	  m_strIPAddr = "";
	  m_nMobileP2PPort = 0;
	  m_bAllowDuplicatedLogin = false;
	  m_strClientVersion = "";
	  m_strSubVersion = "";
  }
  
  protected void OnCopy(CPParamObject pSrc)
  {
	  // The cast throws ClassCastException for any source that is not a login message. Strings are
	  // copied by reference, which is enough because String is immutable.
	  IXGMsgData_login pData = (IXGMsgData_login)pSrc;
	  m_strSiteCode = pData.m_strSiteCode;
	  m_strVersion = pData.m_strVersion;
	  m_bGuest = pData.m_bGuest;
	  m_strUserID = pData.m_strUserID;
	  m_strPassword = pData.m_strPassword;
	  m_strTID = pData.m_strTID;
	  m_strExternalCode = pData.m_strExternalCode;
	  m_strPhoneEN = pData.m_strPhoneEN;
	  m_strUserName = pData.m_strUserName;
	  m_strClassName = pData.m_strClassName;
	  m_strDeptName = pData.m_strDeptName;
	  m_bUseAudioRTCSession = pData.m_bUseAudioRTCSession;
	  m_bUseVideoRTCSession = pData.m_bUseVideoRTCSession;
	  m_bUseMessengerSession = pData.m_bUseMessengerSession;
	  m_nAudioCodec = pData.m_nAudioCodec;
	  m_nVideoCodec = pData.m_nVideoCodec;
	  m_nSendingVideoCodec = pData.m_nSendingVideoCodec;
	  m_nVideoQuality = pData.m_nVideoQuality;
	  m_nSharingVideoQuality = pData.m_nSharingVideoQuality;
	  m_nProductCode = pData.m_nProductCode;
	  m_nUserAgentType = pData.m_nUserAgentType;
	  m_strUserAgentString = pData.m_strUserAgentString;
	  m_nCallMode = pData.m_nCallMode;
	  m_strCallUserString = pData.m_strCallUserString;
	  m_bUseCallStyleCode = pData.m_bUseCallStyleCode;
	  m_nCallStyleCode = pData.m_nCallStyleCode;
	  m_strSystemID = pData.m_strSystemID;
	  m_strIPAddr = pData.m_strIPAddr;
	  m_nMobileP2PPort = pData.m_nMobileP2PPort;
	  m_bAllowDuplicatedLogin = pData.m_bAllowDuplicatedLogin;
	  m_strClientVersion = pData.m_strClientVersion;
	  m_strSubVersion = pData.m_strSubVersion;
	  
      super.OnCopy(pSrc);
  }
  
  /**
   * Non-element nodes are accepted with true. Element names are compared case-sensitively, and
   * each matching element overwrites its field, so when a tag repeats the last one wins. Every
   * element then goes to the base class, whose result is returned.
   */
  protected boolean OnAnalyzeChildNode( Node p, int nType, String strName)
  {
	  if( nType != Node.ELEMENT_NODE )
			return true;
		Element element = (Element)p;

      if( strName.equals( "SiteCode" ) ) m_strSiteCode = GetChildText( element, "" );
      if( strName.equals( "Version" ) ) m_strVersion = GetChildText( element, "" );
      // Passes false as the default, while the fields from CallMode down pass their current value.
      if( strName.equals( "IsGuest" ) ) m_bGuest = GetChildBoolean( element, false );
      if( strName.equals( "UserID" ) ) m_strUserID = GetChildText( element, "" );
      if( strName.equals( "Password" ) ) m_strPassword = GetChildText( element, "" );
      if( strName.equals( "TID" ) ) m_strTID = GetChildText( element, "" );
      
      if( strName.equals( "ExternalCode" ) ) m_strExternalCode = GetChildText( element, "" );
      if( strName.equals( "PhoneEN" ) ) m_strPhoneEN = GetChildText( element, "" );
      
      if( strName.equals( "UserName" ) ) m_strUserName = GetChildText( element, "" );
      if( strName.equals( "ClassName" ) ) m_strClassName = GetChildText( element, "" );
      if( strName.equals( "DeptName" ) ) m_strDeptName = GetChildText( element, "" );
      
      // The two RTC session flags take their default from CMConfMobileEnv's USE_RTC_SESSION_AUDIO
      // and USE_RTC_SESSION_VIDEO rather than from the field.
      if( strName.equals( "UseAudioRTCSession" ) ) m_bUseAudioRTCSession = GetChildBoolean( element, CMConfMobileEnv.USE_RTC_SESSION_AUDIO );
      if( strName.equals( "UseVideoRTCSession" ) ) m_bUseVideoRTCSession = GetChildBoolean( element, CMConfMobileEnv.USE_RTC_SESSION_VIDEO );
      if( strName.equals( "UseMessengerSession" ) ) m_bUseMessengerSession = GetChildBoolean( element, m_bUseMessengerSession );
      // The codec, quality and user agent text is mapped to integers through ToType. An element
      // with no text reaches ToType as "", and whatever that maps to is stored.
      if( strName.equals( "AudioCodec" ) ) m_nAudioCodec = CMXG_AUDIO_CODEC.ToType(GetChildText( element , ""));
      if( strName.equals( "VideoCodec" ) ) m_nVideoCodec = CMXG_VIDEO_CODEC.ToType(GetChildText( element, "" ));
      if( strName.equals( "SendingVideoCodec" ) ) m_nSendingVideoCodec = CMXG_VIDEO_CODEC.ToType(GetChildText( element, "" ));
      if( strName.equals( "VideoQuality" ) ) m_nVideoQuality = CMXG_VIDEO_QUALITY.ToType(GetChildText( element, "" ));
      if( strName.equals( "SharingVideoQuality" ) ) m_nSharingVideoQuality = CMXG_VIDEO_QUALITY.ToType(GetChildText( element, "" ));
      
      if( strName.equals( "ProductCode" ) ) m_nProductCode = GetChildInt( element, m_nProductCode );
      
      if( strName.equals( "UserAgentType" ) ) m_nUserAgentType = CMXG_USER_AGENT_TYPE.ToType(GetChildText(element, ""));
      if( strName.equals( "CallMode" ) ) m_nCallMode = GetChildInt( element, m_nCallMode );
      
      // From here down, the field's current value is passed as the default, so a value set before
      // parsing is what GetChildText, GetChildBoolean or GetChildInt fall back to.
      if( strName.equals( "CallUserString" ) ) m_strCallUserString = GetChildText( element, m_strCallUserString );
      if( strName.equals( "IsUseCallStyleCode" ) ) m_bUseCallStyleCode = GetChildBoolean( element, m_bUseCallStyleCode );
      if( strName.equals( "CallStyleCode" ) ) m_nCallStyleCode = GetChildInt( element, m_nCallStyleCode );
      
      if( strName.equals( "SystemID" ) ) m_strSystemID = GetChildText( element, m_strSystemID );
      if( strName.equals( "IPAddr" ) ) m_strIPAddr = GetChildText( element, m_strIPAddr );
      if( strName.equals( "MobileP2PPort" ) ) m_nMobileP2PPort = GetChildInt( element, m_nMobileP2PPort );
      if( strName.equals( "AllowDuplicatedLogin" ) ) m_bAllowDuplicatedLogin = GetChildBoolean( element, m_bAllowDuplicatedLogin );
      if( strName.equals( "ClientVersion" ) ) m_strClientVersion = GetChildText( element, m_strClientVersion );
      if( strName.equals( "SubVersion" ) ) m_strSubVersion = GetChildText( element, m_strSubVersion );
      	
      return super.OnAnalyzeChildNode( p, nType, strName );
  }
  

  /**
   * Returns false without adding anything if the base class fails, and true otherwise.
   */
  protected boolean OnMakeXML( CPString strXML )
  {
      if( super.OnMakeXML( strXML ) == false ) return false;
      AddTagWithData( strXML, "SiteCode", m_strSiteCode );
      AddTagWithData( strXML, "IsGuest", m_bGuest );
      AddTagWithData( strXML, "Version", m_strVersion );
      
      AddTagWithData( strXML, "UseAudioRTCSession", m_bUseAudioRTCSession );
      AddTagWithData( strXML, "UseVideoRTCSession", m_bUseVideoRTCSession );
      AddTagWithData( strXML, "UseMessengerSession", m_bUseMessengerSession );
      // -1 is the constructor's unset value. For example, m_nAudioCodec left at -1 writes no
      // AudioCodec tag, while any mapped value, even 0, is written.
      if(m_nAudioCodec != -1)
      	  AddTagWithData( strXML, "AudioCodec", CMXG_AUDIO_CODEC.ToStringType(m_nAudioCodec));
      if(m_nVideoCodec != -1)
      	  AddTagWithData( strXML, "VideoCodec", CMXG_VIDEO_CODEC.ToStringType(m_nVideoCodec));
      if(m_nSendingVideoCodec != -1)
      	  AddTagWithData( strXML, "SendingVideoCodec", CMXG_VIDEO_CODEC.ToStringType(m_nSendingVideoCodec));
      if(m_nVideoQuality != -1)
      	   AddTagWithData( strXML, "VideoQuality", CMXG_VIDEO_QUALITY.ToStringType(m_nVideoQuality));
      if(m_nSharingVideoQuality != -1)
      	  AddTagWithData( strXML, "SharingVideoQuality", CMXG_VIDEO_QUALITY.ToStringType(m_nSharingVideoQuality));
      
      if(m_bGuest)
      {
      	  AddTagWithData( strXML, "IsGuest", m_bGuest );
      }
      // String fields are written only when CPString.IsEmpty is false. A login with only a user ID
      // and password therefore adds just those two credential tags here.
      if(CPString.IsEmpty(m_strUserID) == false) AddTagWithData( strXML, "UserID", m_strUserID );
      if(CPString.IsEmpty(m_strPassword)== false) AddTagWithData( strXML, "Password", m_strPassword );
      if(CPString.IsEmpty(m_strTID) == false) AddTagWithData( strXML, "TID", m_strTID );
      if(CPString.IsEmpty(m_strExternalCode) == false) AddTagWithData( strXML, "ExternalCode", m_strExternalCode );
      if(CPString.IsEmpty(m_strPhoneEN) == false)AddTagWithData( strXML, "PhoneEN", m_strPhoneEN );
      if(CPString.IsEmpty(m_strUserName) == false) AddTagWithData( strXML, "UserName", m_strUserName );
      if(CPString.IsEmpty(m_strClassName) == false) AddTagWithData( strXML, "ClassName", m_strClassName );
      if(CPString.IsEmpty(m_strDeptName) == false) AddTagWithData( strXML, "DeptName", m_strDeptName );
      if(m_nUserAgentType != -1)
      	  AddTagWithData( strXML, "UserAgentType", CMXG_USER_AGENT_TYPE.ToStringType(m_nUserAgentType));
      if(CPString.IsEmpty(m_strUserAgentString) == false)
      	AddTagWithData( strXML, "UserAgentString", m_strUserAgentString );
      // CallMode 0 is not written. When this class parses such XML, the absent tag leaves the
      // receiver's m_nCallMode at its current value.
      if(m_nCallMode != 0)
      	AddTagWithData( strXML, "CallMode", m_nCallMode );
      if(CPString.IsEmpty(m_strCallUserString) == false)
      	AddTagWithData( strXML, "CallUserString", m_strCallUserString );
      // CallStyleCode is written only together with a true flag. A code set while the flag is
      // false is dropped, and a receiver of this class keeps its own m_nCallStyleCode.
      if(m_bUseCallStyleCode)
      {
      	AddTagWithData( strXML, "IsUseCallStyleCode", m_bUseCallStyleCode );
    	AddTagWithData( strXML, "CallStyleCode", m_nCallStyleCode );
      }
      if(CPString.IsEmpty(m_strSystemID) == false)
      	AddTagWithData( strXML, "SystemID", m_strSystemID );
      if(CPString.IsEmpty(m_strIPAddr) == false)
      	AddTagWithData( strXML, "IPAddr", m_strIPAddr );
      if(m_nMobileP2PPort != 0)
      	AddTagWithData( strXML, "MobileP2PPort", m_nMobileP2PPort );
      // Only true is written, so false is signalled by the tag being absent.
      if(m_bAllowDuplicatedLogin)
      	AddTagWithData( strXML, "AllowDuplicatedLogin", m_bAllowDuplicatedLogin );
      if(CPString.IsEmpty(m_strClientVersion) == false)
      	AddTagWithData( strXML, "ClientVersion", m_strClientVersion );
      if(CPString.IsEmpty(m_strSubVersion) == false)
      	AddTagWithData( strXML, "SubVersion", m_strSubVersion );
      
      return true;
  }
}
