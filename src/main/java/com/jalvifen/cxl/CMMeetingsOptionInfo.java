package com.jalvifen.cxl;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.src.CMXGConfUserInfo;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Holds the custom meeting options read from the options XML, and answers per-user permission
 * checks by combining those options with the current user's rights from CXLAppManager.theManager.
 */
public class CMMeetingsOptionInfo {
	/**
	 * Indexed by video quality level, using the same order as arrayVideo in parseXML (1 Low, 2
	 * Medium, 3 High, 5 HD, 6 FullHD).
	 */
	public VideoInfo			m_tableVideoInfo[] = new VideoInfo[7]; 	///< Quality Video Bandwidth

	private boolean				m_bEnableNetworkVideoQuality = true;	///< default true
	private int					m_nDefaultNetworkVideoQuality = 4;		///< 0(Auto), 1(Low), 2(Medium), 3(High), 4(Very High), 5(HD), 6(FullHD) (default 4)
	private boolean				m_bEnablePresenterFocusQuality = false;
	private int					m_nOthersUploadQuality = 1;

	private boolean				m_bTurnOnMic = false;					///< userturnonmic (default off)
	private boolean				m_bTurnOnCam = false;					///< userturnoncam (default off)
	private boolean				m_bEnableControlDeviceWithoutConsent = true;
	private boolean				m_bEnableAcquireRightToPresentByCreator = false;
	private boolean				m_bAllowToMoveRightToPresent = true;
	private boolean				m_bAllowToRequestRightToSpeak = false;
	private boolean				m_bEnableMaskingNames = false;			///< default false
	private int					m_nApplyToMaskingNames = APPLY_TO_TYPE.EXCEPT_MODERATOR_AND_PRESENTER;				///< 0(all), 1(except presenter), 2(except moderator), 3(except moderator and presenter), 4(except moderator, presenter and panels), 5(except moderator, presenter and audience), 6(users) (default 3)
	private int					m_nAlgorithmMaskingNames = MASKING_ALGORITHM_TYPE.CENTER;			///< 0(center), 1(left), 2(right)
	private int					m_nTargetMaskingNames = APPLY_TO_TYPE.EXCEPT_MODERATOR_AND_PRESENTER;				///< 0(all), 1(except presenter), 2(except moderator), 3(except moderator and presenter), 4(except moderator, presenter and panels), 5(except moderator, presenter and audience), 6(users) (default 3)
	private boolean				m_bShowGTRInvestment = false;			///< default false
	
	private boolean				m_bDrawingOnSharing = true;				///< default true
	private int					m_nOfferToDrawingOnSharing = 0;			///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users) (default all)
	private boolean				m_bEnableCamera = true;					///< default true
	private int					m_nOfferToCamera = 0;					///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users) (default all)
	private boolean				m_bEnableMike = true;					///< default true
	private int					m_nOfferToMike = 0;						///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users) (default all)
	private boolean				m_bEnableInviteUser = true;				///< default true
	private int					m_nOfferToInviteUser = 0;				///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users) (default all)
	private boolean				m_bEnableBugReport = true;				///< default true
	private int					m_nOfferToBugReport = 0;				///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users) (default all)
	private boolean				m_bSharingFeatureVideo = true;			///< default true
	private int					m_nOfferToSharingFeatureVideo = 0;		///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users) (default all)
	private boolean				m_bSharingFeatureDocument = true;		///< default true
	private int					m_nOfferToSharingFeatureDocument = 0;	///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users) (default all)
	private boolean				m_bSharingFeatureWhiteboard = true;		///< default true
	private int					m_nOfferToSharingFeatureWhiteboard = 0;	///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users) (default all)
	private boolean				m_bSharingFeatureWeb = true;			///< default true
	private int					m_nOfferToSharingFeatureWeb = 0;		///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users) (default all)

	private int					m_nApplyToOptionPIP = 0;				///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users)
	private int					m_nUserSelectionRangePIP = -1;
	private int					m_nInitSelectionPIP = 0;
	private boolean				m_bShowCloseButtonPIP = true;
	private boolean				m_bEnableControlVideo = true;			///< default true
	private boolean				m_bVisibilityControlVideo = false;		///< default false
	private int					m_nOfferToControlVideo = 0;				///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users)
	private boolean				m_bEnableControlUserList = true;		///< default true
	private int					m_nOfferToControlUserList = 0;			///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users)
	private boolean				m_bEnableControlChatting = true;		///< default true
	private int					m_nOfferToControlChatting = 0;			///< 0(all), 1(only presenter), 2(only moderator), 3(only moderator and presenter), 4(only moderator, presenter and panels), 5(users)
	private boolean				m_bEnableFileSharing = true;			///< default true
	
	private boolean				m_bEnableNoiseSuppression = true;		///< default true

	// Custom Options XML parsing
	public void parseXML(String strXML)
	{
		// Any exception thrown here is caught at the end. Fields assigned before the failure keep
		// their new values, later fields keep their defaults, and applyCustomMeetingOptions is not
		// run.
		try
		{
			InputSource is = new InputSource(new StringReader(strXML));
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// Block external entities where the parser supports it
			try
			{
				// If the parser rejects these features, parsing still goes on without them.
				dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}
			catch(ParserConfigurationException e)
			{
				// feature not supported by this parser
			}
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document XMLDoc = dBuilder.parse(is);

			// Every lookup below uses "//", which matches the element anywhere in the document.
			// When an element appears more than once, the string value comes from the first match
			// in document order.
			XPath xPath =  XPathFactory.newInstance().newXPath();
			// The position of each label is the stored integer, so these lists must stay in the
			// same order as the numeric codes in the field comments.
			CPArray<String>	arrayVideo = new CPArray<String>(new ArrayList<String>(Arrays.asList("Auto", "Low", "Medium", "High", "Very High", "HD", "FullHD")));
			CPArray<String>	arrayTarget = new CPArray<String>(new ArrayList<String>(Arrays.asList("all", "except presenter", "except moderator", "except moderator and presenter", "except moderator, presenter and panels", "except moderator, presenter and audience", "users")));
			CPArray<String>	arrayOfferTo = new CPArray<String>(new ArrayList<String>(Arrays.asList("all", "only presenter", "only moderator", "only moderator and presenter", "only moderator, presenter and panels", "users")));

			m_bEnableNetworkVideoQuality = getBooleanValue(xPath, XMLDoc, "//NetworkVideoQuality/Enabling", m_bEnableNetworkVideoQuality);
			m_bEnablePresenterFocusQuality = getBooleanValue(xPath, XMLDoc, "//PresenterFocusQuality/Enabling", m_bEnablePresenterFocusQuality);
			// The fallback is the label of the current value, so a missing element maps back to
			// the same index. For example, the default 1 falls back to "Low" and returns 1. This
			// lookup ignores case; the other option lookups use Find.
			m_nOthersUploadQuality = arrayVideo.FindWithLowercase(getStringValue(xPath, XMLDoc, "//PresenterFocusQuality/OthersUploadQuality", arrayVideo.GetAt(m_nOthersUploadQuality)));

			// About Quality Video Bandwidth
			m_tableVideoInfo[1] = new VideoInfo();
			// Each value falls back to its literal default when the element is missing, empty or
			// not a plain integer.
			m_tableVideoInfo[1].nTransmissionVideoFrame = getIntegerValue(xPath, XMLDoc, "//TransmissionVideoFrame/Low", 10);
			m_tableVideoInfo[1].nTransmissionVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//TransmissionVideoBandwidth/Low", 75);
			m_tableVideoInfo[1].nReceptionVideoFrame = getIntegerValue(xPath, XMLDoc, "//ReceptionVideoFrame/Low", 10);
			m_tableVideoInfo[1].nReceptionVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//ReceptionVideoBandwidth/Low", 75);
			m_tableVideoInfo[1].nReceptionMixingVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//ReceptionMixingVideoBandwidth/Low", 150);

			m_tableVideoInfo[2] = new VideoInfo();
			m_tableVideoInfo[2].nTransmissionVideoFrame = getIntegerValue(xPath, XMLDoc, "//TransmissionVideoFrame/Medium", 15);
			m_tableVideoInfo[2].nTransmissionVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//TransmissionVideoBandwidth/Medium", 250);
			m_tableVideoInfo[2].nReceptionVideoFrame = getIntegerValue(xPath, XMLDoc, "//ReceptionVideoFrame/Medium", 15);
			m_tableVideoInfo[2].nReceptionVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//ReceptionVideoBandwidth/Medium", 250);
			m_tableVideoInfo[2].nReceptionMixingVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//ReceptionMixingVideoBandwidth/Medium", 350);

			m_tableVideoInfo[3] = new VideoInfo();
			m_tableVideoInfo[3].nTransmissionVideoFrame = getIntegerValue(xPath, XMLDoc, "//TransmissionVideoFrame/High", 20);
			m_tableVideoInfo[3].nTransmissionVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//TransmissionVideoBandwidth/High", 800);
			m_tableVideoInfo[3].nReceptionVideoFrame = getIntegerValue(xPath, XMLDoc, "//ReceptionVideoFrame/High", 20);
			m_tableVideoInfo[3].nReceptionVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//ReceptionVideoBandwidth/High", 800);
			m_tableVideoInfo[3].nReceptionMixingVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//ReceptionMixingVideoBandwidth/High", 1000);

			m_tableVideoInfo[5] = new VideoInfo();
			m_tableVideoInfo[5].nTransmissionVideoFrame = getIntegerValue(xPath, XMLDoc, "//TransmissionVideoFrame/HD", 15);
			m_tableVideoInfo[5].nTransmissionVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//TransmissionVideoBandwidth/HD", 1200);
			m_tableVideoInfo[5].nReceptionVideoFrame = getIntegerValue(xPath, XMLDoc, "//ReceptionVideoFrame/HD", 15);
			m_tableVideoInfo[5].nReceptionVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//ReceptionVideoBandwidth/HD", 1200);
			m_tableVideoInfo[5].nReceptionMixingVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//ReceptionMixingVideoBandwidth/HD", 1500);

			m_tableVideoInfo[6] = new VideoInfo();
			m_tableVideoInfo[6].nTransmissionVideoFrame = getIntegerValue(xPath, XMLDoc, "//TransmissionVideoFrame/FullHD", 30);
			m_tableVideoInfo[6].nTransmissionVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//TransmissionVideoBandwidth/FullHD", 2500);
			m_tableVideoInfo[6].nReceptionVideoFrame = getIntegerValue(xPath, XMLDoc, "//ReceptionVideoFrame/FullHD", 30);
			m_tableVideoInfo[6].nReceptionVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//ReceptionVideoBandwidth/FullHD", 2500);
			m_tableVideoInfo[6].nReceptionMixingVideoBandwidth = getIntegerValue(xPath, XMLDoc, "//ReceptionMixingVideoBandwidth/FullHD", 3000);

			// other option
			m_bTurnOnCam = getBooleanValue(xPath, XMLDoc, "//OnAttending/TurnOnCam", m_bTurnOnCam);
			m_bEnableControlDeviceWithoutConsent = getBooleanValue(xPath, XMLDoc, "//ControlDeviceWithoutConsent", m_bEnableControlDeviceWithoutConsent);
			m_bEnableAcquireRightToPresentByCreator = getBooleanValue(xPath, XMLDoc, "//EnableAcquireRightToPresentByCreator", m_bEnableAcquireRightToPresentByCreator);
			m_bAllowToMoveRightToPresent = getBooleanValue(xPath, XMLDoc, "//AllowToMoveRightToPresent", m_bAllowToMoveRightToPresent);
			m_bAllowToRequestRightToSpeak = getBooleanValue(xPath, XMLDoc, "//AllowToRequestRightToSpeak", m_bAllowToRequestRightToSpeak);

			m_bEnableMaskingNames = getBooleanValue(xPath, XMLDoc, "//MaskingNames/Enabling", m_bEnableMaskingNames);
			// Masking options are read here, but applyCustomMeetingOptions may overwrite them
			// afterwards.
			m_nApplyToMaskingNames = arrayTarget.Find(getStringValue(xPath, XMLDoc, "//MaskingNames/ApplyTo", arrayTarget.GetAt(m_nApplyToMaskingNames)));

			CPArray<String>	arrayMaskingNamesAlgorithm = new CPArray<String>(new ArrayList<String>(Arrays.asList("center", "left", "right")));
			m_nAlgorithmMaskingNames = arrayMaskingNamesAlgorithm.Find(getStringValue(xPath, XMLDoc, "//MaskingNames/Algorithm", arrayMaskingNamesAlgorithm.GetAt(m_nAlgorithmMaskingNames)));
			m_nTargetMaskingNames = arrayTarget.Find(getStringValue(xPath, XMLDoc, "//MaskingNames/Target", arrayTarget.GetAt(m_nTargetMaskingNames)));

			m_bShowGTRInvestment = getBooleanValue(xPath, XMLDoc, "//ShowGTRInvestment", m_bShowGTRInvestment);

			// About In-meeting Controllable Options
			m_bDrawingOnSharing = getBooleanValue(xPath, XMLDoc, "//DrawingOnSharing/Enabling", m_bDrawingOnSharing);
			m_nOfferToDrawingOnSharing = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//DrawingOnSharing/OfferTo", arrayOfferTo.GetAt(m_nOfferToDrawingOnSharing)));	
			m_bEnableFileSharing = getBooleanValue(xPath, XMLDoc, "//FileSharing/Enabling", m_bEnableFileSharing);

			m_bEnableCamera = getBooleanValue(xPath, XMLDoc, "//Camera/Enabling", m_bEnableCamera);
			// "//Camera//OfferTo" matches an OfferTo element at any depth below Camera, not only a
			// direct child.
			m_nOfferToCamera = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//Camera//OfferTo", arrayOfferTo.GetAt(m_nOfferToCamera)));	

			m_bEnableMike = getBooleanValue(xPath, XMLDoc, "//Mike/Enabling", m_bEnableMike);
			m_nOfferToMike = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//Mike/OfferTo", arrayOfferTo.GetAt(m_nOfferToMike)));	

			m_bEnableInviteUser = getBooleanValue(xPath, XMLDoc, "//InviteUser/Enabling", m_bEnableInviteUser);
			m_nOfferToInviteUser = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//InviteUser/OfferTo", arrayOfferTo.GetAt(m_nOfferToInviteUser)));	

			m_bEnableBugReport = getBooleanValue(xPath, XMLDoc, "//BugReport/Enabling", m_bEnableBugReport);
			m_nOfferToBugReport = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//BugReport/OfferTo", arrayOfferTo.GetAt(m_nOfferToBugReport)));	

			// The predicate picks the SharingFeature whose Name child has this exact text, and the
			// comparison is case-sensitive.
			m_bSharingFeatureVideo = getBooleanValue(xPath, XMLDoc, "//SharingFeature[Name='Video']/Enabling", m_bSharingFeatureVideo);
			m_nOfferToSharingFeatureVideo = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//SharingFeature[Name='Video']/OfferTo", arrayOfferTo.GetAt(m_nOfferToSharingFeatureVideo)));	
			m_bSharingFeatureDocument = getBooleanValue(xPath, XMLDoc, "//SharingFeature[Name='Document']/Enabling", m_bSharingFeatureDocument);
			m_nOfferToSharingFeatureDocument = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//SharingFeature[Name='Document']/OfferTo", arrayOfferTo.GetAt(m_nOfferToSharingFeatureDocument)));	
			m_bSharingFeatureWhiteboard = getBooleanValue(xPath, XMLDoc, "//SharingFeature[Name='Whiteboard']/Enabling", m_bSharingFeatureWhiteboard);
			m_nOfferToSharingFeatureWhiteboard = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//SharingFeature[Name='Whiteboard']/OfferTo", arrayOfferTo.GetAt(m_nOfferToSharingFeatureWhiteboard)));	
			m_bSharingFeatureWeb = getBooleanValue(xPath, XMLDoc, "//SharingFeature[Name='Web']/Enabling", m_bSharingFeatureWeb);
			m_nOfferToSharingFeatureWeb = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//SharingFeature[Name='Web']/OfferTo", arrayOfferTo.GetAt(m_nOfferToSharingFeatureWeb)));	

			m_bEnableControlVideo = getBooleanValue(xPath, XMLDoc, "//Control[Name='Video']/Enabling", m_bEnableControlVideo);	
			m_nOfferToControlVideo = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//Control[Name='Video']/OfferTo", arrayOfferTo.GetAt(m_nOfferToControlVideo)));
			m_bEnableControlUserList = getBooleanValue(xPath, XMLDoc, "//Control[Name='UserList']/Enabling", m_bEnableControlUserList);	
			m_nOfferToControlUserList = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//Control[Name='UserList']/OfferTo", arrayOfferTo.GetAt(m_nOfferToControlUserList)));
			m_bEnableControlChatting = getBooleanValue(xPath, XMLDoc, "//Control[Name='Chatting']/Enabling", m_bEnableControlChatting);	
			m_nOfferToControlChatting = arrayOfferTo.Find(getStringValue(xPath, XMLDoc, "//Control[Name='Chatting']/OfferTo", arrayOfferTo.GetAt(m_nOfferToControlChatting)));

			// This option uses "enable"/"disable" instead of "true"/"false".
			m_bEnableNoiseSuppression = getEnableValue(xPath, XMLDoc, "//PreferencesDefault/NoiseSuppression", m_bEnableNoiseSuppression);

			// This runs last so that its overrides take priority over any values read from the
			// XML.
			applyCustomMeetingOptions();
		}
		catch (Exception e) 
		{
			//if cannot parsing XML...just use default setting
			e.printStackTrace();
		}
	}

	/**
	 * Returns true for "enable" and false for "disable", ignoring case. A missing element
	 * evaluates to an empty string, and that or any other text keeps the default.
	 */
	private boolean getEnableValue(XPath xPath, Document doc, String path, boolean bDefalutValue)
	{
		try
		{
			String strValue = (String)xPath.evaluate(path, doc, XPathConstants.STRING);
			if(strValue.compareToIgnoreCase("enable") == 0)
			{
				return true;
			}
			else if(strValue.compareToIgnoreCase("disable") == 0)
			{
				return false;
			}
		}
		catch(Exception e)
		{
			// just use default setting
		}
	
		return bDefalutValue;
	}

	/**
	 * Returns true or false only for the exact words "true" or "false", ignoring case. An empty
	 * value, "1", "yes" or surrounding spaces all keep the default.
	 */
	private boolean getBooleanValue(XPath xPath, Document doc, String path, boolean bDefalutValue)
	{
		try
		{
			String strValue = (String)xPath.evaluate(path, doc, XPathConstants.STRING);
			if(strValue.compareToIgnoreCase("true") == 0)
			{
				return true;
			}
			else if(strValue.compareToIgnoreCase("false") == 0)
			{
				return false;
			}
		}
		catch(Exception e)
		{
			// just use default setting
		}
	
		return bDefalutValue;
	}

	/**
	 * An empty result, which is what a missing element gives, returns the default. Any non-empty
	 * text is returned as it is, without trimming.
	 */
	private String getStringValue(XPath xPath, Document doc, String path, String strDefalutValue)
	{
		try
		{
			String strValue = (String)xPath.evaluate(path, doc, XPathConstants.STRING);
			if(CPString.IsEmpty(strValue) == false)
				return strValue;
		}
		catch(Exception e)
		{
			// just use default setting
		}
	
		return strDefalutValue;
	}

	/**
	 * Empty or non-numeric text, surrounding spaces, or a value outside the int range makes
	 * Integer.valueOf throw, and the default is returned instead.
	 */
	private int getIntegerValue(XPath xPath, Document doc, String path, int nDefalutValue)
	{
		try
		{
			String strValue = (String)xPath.evaluate(path, doc, XPathConstants.STRING);
			return Integer.valueOf(strValue);
		}
		catch(Exception e)
		{
			// just use default setting
		}
	
		return nDefalutValue;
	}

	// Apply Custom meeting options after parsing XML
	private void applyCustomMeetingOptions()
	{
		// Restrict options for listeners in an active seminar
		if(CXLAppManager.theManager.IsSeminarActived() && CXLAppManager.theManager.IsListenerUser() == true)
		{
			m_bEnableAcquireRightToPresentByCreator = false;
			m_bAllowToMoveRightToPresent = false;

			m_bDrawingOnSharing = false;
			m_bEnableInviteUser = false;
			m_bSharingFeatureVideo = false;
			m_bSharingFeatureDocument = false;
			m_bSharingFeatureWhiteboard = false;
			m_bSharingFeatureWeb = false;
			m_bEnableControlVideo = false;
		}

		// Set default masking options for product mode 1
		if(CMConfMobileEnv.PRODUCT_MODE == CMXG_PRODUCT_MODE.GONGTURAK)
		{
			m_bEnableMaskingNames = true;
			m_nApplyToMaskingNames = APPLY_TO_TYPE.EXCEPT_MODERATOR_AND_PRESENTER_AND_PANELS;			///< except moderator, presenter and panels
			m_nAlgorithmMaskingNames = MASKING_ALGORITHM_TYPE.CENTER;		///< 0(center)
			m_nTargetMaskingNames = APPLY_TO_TYPE.EXCEPT_MODERATOR_AND_PRESENTER_AND_PANELS;			///< except moderator, presenter and panels
		}
	}

	public boolean isEnableNetworkVideoQuality()
	{
		return m_bEnableNetworkVideoQuality;
	}

	public int getDefaultNetworkVideoQuality()
	{
		return m_nDefaultNetworkVideoQuality;
	}

	public boolean isEnablePresenterFocusQuality()
	{
		// A user who holds presenter rights always gets false, even when the option is enabled.
		return (m_bEnablePresenterFocusQuality && !CXLAppManager.theManager.IsPresenterRight());
	}

	public int getOthersUploadQuality()
	{
		return m_nOthersUploadQuality;
	}

	/**
	 * Decides whether the current viewer sees masked names. True means names are masked for this
	 * viewer. An ApplyTo value outside 1 to 6, including 0, masks names for every viewer.
	 */
	private boolean isApplyToMaskingNames()
	{
		if(m_bEnableMaskingNames == false)
		{
			return false;
		}

		switch(m_nApplyToMaskingNames)
		{
		case APPLY_TO_TYPE.EXCEPT_PRESENTER:		// except presenter
			if(CXLAppManager.theManager.IsPresenterRight())
			{
				return false;
			}
			break;
		case APPLY_TO_TYPE.EXCEPT_MODERATOR:		// except moderator
			if(CXLAppManager.theManager.IsMasterRight())
			{
				return false;
			}
			break;
		case APPLY_TO_TYPE.EXCEPT_MODERATOR_AND_PRESENTER:		// except moderator and presenter
			if(CXLAppManager.theManager.IsMasterRight() || CXLAppManager.theManager.IsPresenterRight())
			{
				return false;
			}
			break;
		case APPLY_TO_TYPE.EXCEPT_MODERATOR_AND_PRESENTER_AND_PANELS:		// except moderator, presenter and panels
			if(CXLAppManager.theManager.IsMasterRight() || CXLAppManager.theManager.IsPresenterRight()
				|| CXLAppManager.theManager.IsRealUser())
			{
				return false;
			}
			break;
		// IsRealUser() == false is taken to mean audience, as opposed to panels in case 4.
		case APPLY_TO_TYPE.EXCEPT_MODERATOR_AND_PRESENTER_AND_AUDIENCE:		// except moderator, presenter and audience
			if(CXLAppManager.theManager.IsMasterRight() || CXLAppManager.theManager.IsPresenterRight()
				|| CXLAppManager.theManager.IsRealUser() == false)
			{
				return false;
			}
			break;
		case APPLY_TO_TYPE.USERS:		// for users
			// In an active seminar only listeners are masked; otherwise every user without
			// moderator or presenter rights is masked.
			if(CXLAppManager.theManager.IsSeminarActived()) {
				if(CXLAppManager.theManager.IsListenerUser()) {
					return true;
				}
			} else {
				if(CXLAppManager.theManager.IsMasterRight() == false && CXLAppManager.theManager.IsPresenterRight() == false) {
					return true;
				}
			}
			return false;
		default:
			break;
		}

		return true;
	}


	/**
	 * check the type of user who can do option
	 * @param iType enable type
	 * @return true if user has permit
	 */
	private boolean isOfferToType(int iType)
	{
		switch(iType) {
		case OFFER_TO_TYPE.ALL:		// all
			// Code 0 grants the option to everyone without checking rights.
			return true;
		case OFFER_TO_TYPE.ONLY_PRESENTER:		// only presenter
			if(CXLAppManager.theManager.IsPresenterRight())
			{
				return true;
			}
			break;
		case OFFER_TO_TYPE.ONLY_MODERATOR:		// only moderator
			if(CXLAppManager.theManager.IsMasterRight())
			{
				return true;
			}
			break;
		case OFFER_TO_TYPE.ONLY_MODERATOR_AND_PRESENTER:		// only moderator and presenter
			if(CXLAppManager.theManager.IsMasterRight() || CXLAppManager.theManager.IsPresenterRight())
			{
				return true;
			}
			break;
		case OFFER_TO_TYPE.ONLY_MODERATOR_AND_PRESENTER_AND_PANELS:		// only moderator, presenter and panelist
			if(CXLAppManager.theManager.IsMasterRight() || CXLAppManager.theManager.IsPresenterRight()
				|| CXLAppManager.theManager.IsRealUser())
			{
				return true;
			}
			break;
		case OFFER_TO_TYPE.ONLY_MODERATOR_AND_PRESENTER_AND_AUDIENCE:		// only moderator, presenter and audience
			if(CXLAppManager.theManager.IsMasterRight() || CXLAppManager.theManager.IsPresenterRight()
				|| CXLAppManager.theManager.IsRealUser() == false)
			{
				return true;
			}
			break;
		case OFFER_TO_TYPE.USERS:		// for users
			if(CXLAppManager.theManager.IsSeminarActived()) {
				if(CXLAppManager.theManager.IsListenerUser()) {
					return true;
				}
			} else {
				if(CXLAppManager.theManager.IsMasterRight() == false && CXLAppManager.theManager.IsPresenterRight() == false) {
					return true;
				}
			}
			default:
			break;
		}

		return false;
	}

	public boolean isTurnOnCam()
	{
		return m_bTurnOnCam;
	}

	public boolean isEnableAcquireRightToPresentByCreator()
	{
		if(m_bEnableAcquireRightToPresentByCreator == false)
		{
			return false;
		}

		// Enabled only when the option is on and the current user is the meeting creator.
		return CXLAppManager.theManager.IsCreator();
	}

	public boolean isAllowToMoveRightToPresent()
	{
		return m_bAllowToMoveRightToPresent;
	}

	public boolean isAllowToRequestRightToSpeak()
	{
		return m_bAllowToRequestRightToSpeak;
	}

	public boolean isEnableMaskingNames()
	{
		return m_bEnableMaskingNames;
	}

	// Get changed password name or real name according to custom meeting options
	public String getPasswordNameById(String strUserId, String strDefaultName)
	{
		// An unknown user id returns the caller's default, unmasked.
		CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
		if(confUserInfo == null)
		{
			return strDefaultName;
		}

		// Apply to password name
		if(isApplyToMaskingNames() == false || (CXLBridgeAPI.getMyConfUserId().compareTo(strUserId) == 0)) {
			return confUserInfo.m_strName;
		}
		
		// Target password name
		switch(m_nTargetMaskingNames)
		{
		case APPLY_TO_TYPE.ALL:		// all
			break;
		case APPLY_TO_TYPE.EXCEPT_PRESENTER:		// except presenter
			if(confUserInfo.IsPresenterRight())
			{
				return confUserInfo.m_strName;
			}
			break;
		case APPLY_TO_TYPE.EXCEPT_MODERATOR:		// except moderator
			if(confUserInfo.IsMasterRight())
			{
				return confUserInfo.m_strName;
			}
			break;
		case APPLY_TO_TYPE.EXCEPT_MODERATOR_AND_PRESENTER:		// except moderator and presenter
			if(confUserInfo.IsMasterRight() || confUserInfo.IsPresenterRight())
			{
				return confUserInfo.m_strName;
			}
			break;
		case APPLY_TO_TYPE.EXCEPT_MODERATOR_AND_PRESENTER_AND_PANELS:		// except moderator, presenter and panels
			if(confUserInfo.IsMasterRight() || confUserInfo.IsPresenterRight() || confUserInfo.IsRealUser())
			{
				return confUserInfo.m_strName;
			}
			break;
		case APPLY_TO_TYPE.USERS:	// for users
			if(CXLAppManager.theManager.IsSeminarActived()) {
				if(CXLAppManager.theManager.IsListenerUser()) {
					return confUserInfo.m_strName;
				}
			} else {
				if(CXLAppManager.theManager.IsMasterRight() == false && CXLAppManager.theManager.IsPresenterRight() == false) {
					return confUserInfo.m_strName;
				}
			}
		default:
			break;
		}

		return getPasswordName(confUserInfo.m_strName);
	}

	public String getPasswordNameById(String strUserId)
	{
		// With an empty default, an unknown id returns an empty string.
		return getPasswordNameById(strUserId, "");
	}

	/**
	 * Requires a non-empty name, because substring(0, 1) throws on an empty string. With any
	 * algorithm other than 0 (center), the name is returned unchanged.
	 */
	private String getPasswordName(String strUserName)
	{
		// Only the center algorithm masks the name
		if(m_nAlgorithmMaskingNames != MASKING_ALGORITHM_TYPE.CENTER)
		{
			return strUserName;
		}

		StringBuilder strPasswordBuilder = new StringBuilder();

		// center algorithm: keep the first and last character, mask the rest with "*"
		// get first character
		strPasswordBuilder.append(strUserName.substring(0, 1));

		// if length is 2 or more, mask the middle characters (e.g. p***)
		if(strUserName.length() >= 2)
		{
			// The first asterisk is added here, and the loop adds length minus 3 more. Examples:
			// "ab" becomes "a*", "abc" becomes "a*c", and "peter" becomes "p***e" (1 plus 2
			// asterisks).
			strPasswordBuilder.append("*");
			for(int i = 2; i < (strUserName.length() - 1); i++)
			{
				strPasswordBuilder.append("*");
			}			
		}

		// if length is 3 or more, keep the last character (e.g. p***e)
		if(strUserName.length() >= 3)
		{
			strPasswordBuilder.append(strUserName.substring(strUserName.length() - 1, strUserName.length()));
		}

		return strPasswordBuilder.toString();
	}

	// About In-meeting Controllable Options
	// Drawing On Sharing
	public boolean isOfferToDrawingOnSharing()
	{
		// The enable flag is checked first; when it is off, the OfferTo value is ignored.
		if(m_bDrawingOnSharing == false)
			return false;
		
		return isOfferToType(m_nOfferToDrawingOnSharing);
	}

	// Camera
	public boolean isOfferToCamera()
	{
		if(m_bEnableCamera == false)
			return false;
		
		return isOfferToType(m_nOfferToCamera);
	}

	// Mike
	public boolean isOfferToMike()
	{
		if(m_bEnableMike == false)
			return false;
		
		return isOfferToType(m_nOfferToMike);
	}

	// Invite User
	public boolean isOfferToInviteUser()
	{
		if(m_bEnableInviteUser == false)
			return false;
		
		return isOfferToType(m_nOfferToInviteUser);
	}

	// Bug Report
	public boolean isOfferToBugReport()
	{
		if(m_bEnableBugReport == false)
			return false;
		
		return isOfferToType(m_nOfferToBugReport);
	}

	// Feature Video Sharing
	public boolean isOfferToSharingVideo()
	{
		if(m_bSharingFeatureVideo == false)
			return false;
		
		return isOfferToType(m_nOfferToSharingFeatureVideo);
	}

	// Feature Document Sharing
	public boolean isOfferToSharingDocument()
	{
		if(m_bSharingFeatureDocument == false)
			return false;

		return isOfferToType(m_nOfferToSharingFeatureDocument);
	}

	// Feature Whiteboard Sharing
	public boolean isOfferToSharingWhiteboard()
	{
		if(m_bSharingFeatureWhiteboard == false)
			return false;

		return isOfferToType(m_nOfferToSharingFeatureWhiteboard);		
	}

	// Feature web Sharing
	public boolean isOfferToSharingWeb()
	{
		if(m_bSharingFeatureWeb == false)
			return false;

		return isOfferToType(m_nOfferToSharingFeatureWeb);		
	}

	public boolean isEnableControlDeviceWithoutConsent()
	{
		return m_bEnableControlDeviceWithoutConsent;
	}

	public boolean isApplyToOptionPIP()
	{
		// There is no separate enable flag for this option; only the OfferTo code decides.
		return isOfferToType(m_nApplyToOptionPIP);
	}

	public int getUserSelectionRangePIP()
	{
		return m_nUserSelectionRangePIP;
	}

	public int getInitSelectionPIP()
	{
		return m_nInitSelectionPIP;
	}

	public boolean isShowCloseButtonPIP()
	{
		return m_bShowCloseButtonPIP;
	}

	public boolean isOfferToPIPVideo()
	{
		if(m_bEnableControlVideo == false)
			return false;
		
		return isOfferToType(m_nOfferToControlVideo);
	}

	public boolean isVisibilityPIPVideo()
	{
		return m_bVisibilityControlVideo;
	}

	public boolean isOfferToUserList()
	{
		if(m_bEnableControlUserList == false)
			return false;
		
		return isOfferToType(m_nOfferToControlUserList);
	}

	public boolean isOfferToChatting()
	{
		if(m_bEnableControlChatting == false)
			return false;
		
		return isOfferToType(m_nOfferToControlChatting);
	}

	public boolean isOfferToFileSharing()
	{
		// This option has no OfferTo code, so when enabled it applies to every user.
		return m_bEnableFileSharing;
	}

	public boolean isEnableNoiseSuppression() {
		return m_bEnableNoiseSuppression;
	}

	/**
	 * These values are filled only from parseXML. A field that is never filled stays 0.
	 */
	class VideoInfo
	{
		public int nTransmissionVideoFrame = 0;
		public int nTransmissionVideoBandwidth = 0;
		public int nReceptionVideoFrame = 0;
		public int nReceptionVideoBandwidth = 0;
		public int nReceptionMixingVideoBandwidth = 0;
	}
}
