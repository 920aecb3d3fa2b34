/*
 * Carries a partial update of the sender's own user details: presence state, emoticon state,
 * camera flags, nickname, GPS position and a password change. Each value group is paired with a
 * modified flag, and OnMakeXML writes a group only when its flag is set. OnAnalyzeChildNode reads
 * flags and values back by element name, so a receiver should check the flag before it uses the
 * value. Copy, parse and build each finish by handing off to IXGMsgData, which deals with the
 * shared fields.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_setMyUserInfo extends IXGMsgData
{
	/**
	 * Each modified flag decides whether OnMakeXML writes its matching value group; all start
	 * false, so a fresh object writes none of its own tags.
	 */
	public boolean m_bModifiedState = false;
	public boolean m_bModifiedEmotiState = false;
	public boolean m_bModifiedVideoCamPlugged = false;
	public boolean m_bModifiedVideoCamCapturing = false;
	public boolean m_bModifiedNickName = false;
	public boolean m_bModifiedGPSCoordinates = false;
	public boolean m_bModifiedPassword = false;
	
	/**
	 * Values paired with the flags above keep their defaults (0, false, empty) unless parsed or
	 * set, so without the flag a receiver cannot tell an unset value from a real zero.
	 */
	public int m_nState = 0;
	public int m_nEmotiState = 0;
	public boolean m_bVideoCamPlugged = false;
	public boolean m_bVideoCamCapturing = false;
	public String m_strNickName = "";
	public double m_fLatitude = 0.0;
	public double m_fLongitude = 0.0;
	/**
	 * Password and NewPassword are written together under IsModifiedPassword, never one without
	 * the other.
	 */
	public String m_strPassword = "";
	public String m_strNewPassword = "";

	public IXGMsgData_setMyUserInfo()
	{
	}

	protected void OnCopy(CPParamObject pSrcObject)
	{
		// The cast throws ClassCastException if the source is any other CPParamObject subtype.
		IXGMsgData_setMyUserInfo ptSrcObject = (IXGMsgData_setMyUserInfo)pSrcObject;

		m_bModifiedState = ptSrcObject.m_bModifiedState;
		m_bModifiedEmotiState = ptSrcObject.m_bModifiedEmotiState;
		m_bModifiedVideoCamPlugged = ptSrcObject.m_bModifiedVideoCamPlugged;
		m_bModifiedVideoCamCapturing = ptSrcObject.m_bModifiedVideoCamCapturing;
		m_bModifiedNickName = ptSrcObject.m_bModifiedNickName;
		m_bModifiedGPSCoordinates = ptSrcObject.m_bModifiedGPSCoordinates;
		m_bModifiedPassword = ptSrcObject.m_bModifiedPassword;

		m_nState = ptSrcObject.m_nState;
		m_nEmotiState = ptSrcObject.m_nEmotiState;
		m_bVideoCamPlugged = ptSrcObject.m_bVideoCamPlugged;
		m_bVideoCamCapturing = ptSrcObject.m_bVideoCamCapturing;
		m_strNickName = ptSrcObject.m_strNickName;
		m_fLatitude = ptSrcObject.m_fLatitude;
		m_fLongitude = ptSrcObject.m_fLongitude;
		m_strPassword = ptSrcObject.m_strPassword;
		m_strNewPassword = ptSrcObject.m_strNewPassword;

		super.OnCopy(pSrcObject);
	}

	protected boolean OnAnalyzeChildNode(Node pNode, int dwNodeType, String strNodeName)
	{
		// Non-element children such as text or comments are accepted and skipped by returning
		// true.
		if(dwNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElement = (Element)pNode;

		// The tests are separate ifs, not else-if, so after a match control still reaches the base
		// class call at the end, unless a branch returns first.
		if(strNodeName.equals("IsModifiedState"))
			m_bModifiedState = GetChildBoolean(pElement);

		if(strNodeName.equals("IsModifiedEmotiState"))
			m_bModifiedEmotiState = GetChildBoolean(pElement);

		if(strNodeName.equals("IsModifiedVideoCamPlugged"))
			m_bModifiedVideoCamPlugged = GetChildBoolean(pElement);

		if(strNodeName.equals("IsModifiedVideoCamCapturing"))
			m_bModifiedVideoCamCapturing = GetChildBoolean(pElement);

		if(strNodeName.equals("IsModifiedNickName"))
			m_bModifiedNickName = GetChildBoolean(pElement);

		if(strNodeName.equals("IsModifiedGPSCoordinates"))
			m_bModifiedGPSCoordinates = GetChildBoolean(pElement);

		if(strNodeName.equals("IsModifiedPassword"))
			m_bModifiedPassword = GetChildBoolean(pElement);

		// State is received as text and mapped to a number through CMXG_PRESENCE_STATE, and this
		// branch returns on its own, so the base handler never sees a State element.
		if(strNodeName.equals("State"))
		{
			String strValue = GetChildText(pElement, "");

			if(strValue == "")
				return false;

			m_nState = CMXG_PRESENCE_STATE.ToType(strValue);
			return true;
		}

		if(strNodeName.equals("EmotiState"))
			m_nEmotiState = GetChildInt(pElement);

		if(strNodeName.equals("IsVideoCamPlugged"))
			m_bVideoCamPlugged = GetChildBoolean(pElement);

		if(strNodeName.equals("IsVideoCamCapturing"))
			m_bVideoCamCapturing = GetChildBoolean(pElement);

		if(strNodeName.equals("NickName"))
			m_strNickName = GetChildText(pElement, "");

		if(strNodeName.equals("Latitude"))
			m_fLatitude = GetChildDouble(pElement, 0.0);

		if(strNodeName.equals("Longitude"))
			m_fLongitude = GetChildDouble(pElement, 0.0);

		if(strNodeName.equals("Password"))
			m_strPassword = GetChildText(pElement, "");

		if(strNodeName.equals("NewPassword"))
			m_strNewPassword = GetChildText(pElement, "");

		return super.OnAnalyzeChildNode(pNode, dwNodeType, strNodeName);
	}

	/**
	 * Groups are written as flag then values, in a fixed order: state, emoticon state, camera
	 * plugged, camera capturing, nickname, GPS, password; for example, with only the nickname flag
	 * set to true and m_strNickName "Guest", the output is IsModifiedNickName then NickName,
	 * followed by the base tags.
	 */
	protected boolean OnMakeXML(CPString strXML)
	{
		if(m_bModifiedState)
		{
			AddTagWithData(strXML, "IsModifiedState", m_bModifiedState);
			// ToStringType turns the state number back into text, the inverse of the ToType call
			// used while parsing.
			AddTagWithData(strXML, "State", CMXG_PRESENCE_STATE.ToStringType(m_nState));
		}

		if(m_bModifiedEmotiState)
		{
			AddTagWithData(strXML, "IsModifiedEmotiState", m_bModifiedEmotiState);
			AddTagWithData(strXML, "EmotiState", m_nEmotiState);
		}

		if(m_bModifiedVideoCamPlugged)
		{
			AddTagWithData(strXML, "IsModifiedVideoCamPlugged", m_bModifiedVideoCamPlugged);
			AddTagWithData(strXML, "IsVideoCamPlugged", m_bVideoCamPlugged);
		}

		if(m_bModifiedVideoCamCapturing)
		{
			AddTagWithData(strXML, "IsModifiedVideoCamCapturing", m_bModifiedVideoCamCapturing);
			AddTagWithData(strXML, "IsVideoCamCapturing", m_bVideoCamCapturing);
		}

		if(m_bModifiedNickName)
		{
			AddTagWithData(strXML, "IsModifiedNickName", m_bModifiedNickName);
			AddTagWithData(strXML, "NickName", m_strNickName);
		}

		if(m_bModifiedGPSCoordinates)
		{
			AddTagWithData(strXML, "IsModifiedGPSCoordinates", m_bModifiedGPSCoordinates);
			AddTagWithData(strXML, "Latitude", m_fLatitude);
			AddTagWithData(strXML, "Longitude", m_fLongitude);
		}

		if(m_bModifiedPassword)
		{
			AddTagWithData(strXML, "IsModifiedPassword", m_bModifiedPassword);
			AddTagWithData(strXML, "Password", m_strPassword);
			AddTagWithData(strXML, "NewPassword", m_strNewPassword);
		}

		return super.OnMakeXML(strXML);
	}
}
