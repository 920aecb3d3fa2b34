/*
 * Carries a requester index, four boolean switches, two network quality numbers and six strings
 * for camera, mike and speaker selection and lists. OnAnalyzeChildNode fills these from matching
 * child elements, OnMakeXML appends the base tags and then these, and OnCopy copies from another
 * instance. Each method chains to IXGMsgData. Every parse passes the field's current value as its
 * fallback, so whenever a getter falls back, the field keeps what it held.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_DeviceInfo extends IXGMsgData
{
    public int m_nRequesterIndex = 0;
    public boolean m_bApplyMirror = false;
    public boolean m_bApplyBlur = false;
    public boolean m_bApplyNoiseCanceling = false;
    public boolean m_bApplyMediaCheck = false;
    /**
     * Both quality fields start at -1, not 0. They stay -1 after parsing a message without the
     * tag, because the assignment runs only when the tag name matches.
     */
    public int m_nSendNetworkQuality = -1;
    public int m_nRecvNetworkQuality = -1;
    /**
     * These six strings have no initializer, so they are null until copied or parsed. OnMakeXML
     * passes them to AddTagWithData as they are, null included.
     */
    public String m_strSelectedCameraID;
    public String m_strSelectedMikeID;
    public String m_strSelectedSpeakerID;
    public String m_strCameraList;
    public String m_strMikeList;
    public String m_strSpeakerList;

    /**
     * The cast throws ClassCastException for any other CPParamObject subclass. Own fields are set
     * before the base-class copy.
     */
    protected void OnCopy(CPParamObject pParamObject)
    {
        IXGMsgData_DeviceInfo pData = (IXGMsgData_DeviceInfo)pParamObject;
        
        m_nRequesterIndex = pData.m_nRequesterIndex;
        m_bApplyMirror = pData.m_bApplyMirror;
        m_bApplyBlur = pData.m_bApplyBlur;
        m_bApplyNoiseCanceling = pData.m_bApplyNoiseCanceling;
        m_bApplyMediaCheck = pData.m_bApplyMediaCheck;
        m_nSendNetworkQuality = pData.m_nSendNetworkQuality;
        m_nRecvNetworkQuality = pData.m_nRecvNetworkQuality;
        m_strSelectedCameraID = pData.m_strSelectedCameraID;
        m_strSelectedMikeID = pData.m_strSelectedMikeID;
        m_strSelectedSpeakerID = pData.m_strSelectedSpeakerID;
        m_strCameraList = pData.m_strCameraList;
        m_strMikeList = pData.m_strMikeList;
        m_strSpeakerList = pData.m_strSpeakerList;
        
        super.OnCopy(pParamObject);
    }
    
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName)
    {
        // Non-element nodes return true here and are not passed to the base class.
        if (nNodeType != Node.ELEMENT_NODE) return true;
        
        Element pElementNode = (Element)pNode;
        // Passing the current value as fallback means a fresh object falls back to 0 for
        // RequesterIndex, -1 for both quality fields, false for the switches and null for the
        // strings.
        if (strNodeName.equals("RequesterIndex")) m_nRequesterIndex = GetChildInt(pElementNode, m_nRequesterIndex);
        if (strNodeName.equals("ApplyMirror")) m_bApplyMirror = GetChildBoolean(pElementNode, m_bApplyMirror);
        if (strNodeName.equals("ApplyBlur")) m_bApplyBlur = GetChildBoolean(pElementNode, m_bApplyBlur);
        if (strNodeName.equals("ApplyNoiseCanceling")) m_bApplyNoiseCanceling = GetChildBoolean(pElementNode, m_bApplyNoiseCanceling);
        if (strNodeName.equals("ApplyMediaCheck")) m_bApplyMediaCheck = GetChildBoolean(pElementNode, m_bApplyMediaCheck);
        if (strNodeName.equals("SendNetworkQuality")) m_nSendNetworkQuality = GetChildInt(pElementNode, m_nSendNetworkQuality);
        if (strNodeName.equals("RecvNetworkQuality")) m_nRecvNetworkQuality = GetChildInt(pElementNode, m_nRecvNetworkQuality);
        if (strNodeName.equals("SelectedCameraID")) m_strSelectedCameraID = GetChildText(pElementNode, m_strSelectedCameraID);
        if (strNodeName.equals("SelectedMikeID")) m_strSelectedMikeID = GetChildText(pElementNode, m_strSelectedMikeID);
        if (strNodeName.equals("SelectedSpeakerID")) m_strSelectedSpeakerID = GetChildText(pElementNode, m_strSelectedSpeakerID);
        if (strNodeName.equals("CameraList")) m_strCameraList = GetChildText(pElementNode, m_strCameraList);
        if (strNodeName.equals("MikeList")) m_strMikeList = GetChildText(pElementNode, m_strMikeList);
        if (strNodeName.equals("SpeakerList")) m_strSpeakerList = GetChildText(pElementNode, m_strSpeakerList);
        // Every element goes on to the base class whether or not it matched one of these names.
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    protected boolean OnMakeXML(CPString pstrXML)
    {
        // Base tags come first. A base failure returns false before any device tag is written.
        if (!super.OnMakeXML(pstrXML)) return false;
        AddTagWithData(pstrXML, "RequesterIndex", m_nRequesterIndex);
        AddTagWithData(pstrXML, "ApplyMirror", m_bApplyMirror);
        AddTagWithData(pstrXML, "ApplyBlur", m_bApplyBlur);
        AddTagWithData(pstrXML, "ApplyNoiseCanceling", m_bApplyNoiseCanceling);
        AddTagWithData(pstrXML, "ApplyMediaCheck", m_bApplyMediaCheck);
        AddTagWithData(pstrXML, "SendNetworkQuality", m_nSendNetworkQuality);
        AddTagWithData(pstrXML, "RecvNetworkQuality", m_nRecvNetworkQuality);
        AddTagWithData(pstrXML, "SelectedCameraID", m_strSelectedCameraID);
        AddTagWithData(pstrXML, "SelectedMikeID", m_strSelectedMikeID);
        AddTagWithData(pstrXML, "SelectedSpeakerID", m_strSelectedSpeakerID);
        AddTagWithData(pstrXML, "CameraList", m_strCameraList);
        AddTagWithData(pstrXML, "MikeList", m_strMikeList);
        AddTagWithData(pstrXML, "SpeakerList", m_strSpeakerList);

        return true;
    }
}
