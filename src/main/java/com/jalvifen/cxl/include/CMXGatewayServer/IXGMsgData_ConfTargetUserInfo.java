/*
 * Holds a record of thirty-two public fields and moves it between object and XML form.
 * OnAnalyzeChildNode receives one child node with its type and name and sets the field whose tag
 * name matches. OnMakeXML writes the base class's tags first, then one tag per field in a fixed
 * order. OnCopy makes this object match another instance of the same class. Each of the three
 * methods chains to its IXGMsgData version, so base-class data travels along with these fields.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ConfTargetUserInfo extends IXGMsgData
{
    /**
     * Every String field starts as an empty string rather than null, so a fresh object hands
     * OnMakeXML a non-null value for each text tag.
     */
    public String m_strRoomNo = "";
    public int m_nOrder = 0;
    public String m_strOrgTargetIndex = "";
    public String m_strDeptIndex = "";
    public int m_nRoleRight = 0;
    public String  m_strCompanyName = "";
    public String  m_strEngCompanyName = "";
    public String  m_strDeptName = "";
    public String  m_strEngDeptName = "";
    public String  m_strPictureURL = "";
    /**
     * -1 is the unset value, and OnCopy copies it from the source.
     */
    public int  m_nAttendType = -1;
    public String  m_strAttendIndex = "";
    public String  m_strAttendID = "";
    public String  m_strAttendName = "";
    public String  m_strEngAttendName = "";
    public boolean  m_bExternalUser = false;
    public String  m_strClassName = "";
    public String  m_strEngClassName = "";
    public String  m_strDutyName = "";
    public String  m_strEngDutyName = "";
    public String  m_strEmail = "";
    /**
     * Latitude and longitude are doubles read with GetChildDouble; 0 is both their starting value
     * and the fallback passed when parsing.
     */
    public double  m_fLatitude = 0;
    public double  m_fLongitude = 0;
    public boolean  m_bEnableRouting = false;
    public String  m_strRoutingIPAddr = "";
    /**
     * m_nCallProtocol starts at -1 while the other call ints start at 0. A parsed CallProtocol tag
     * replaces it with whatever CMXG_CALL_PROTOCOL.ToType returns for the tag text.
     */
    public int  m_nCallProtocol = -1;
    public int  m_nCallNumberType = 0;
    public String  m_strCallNumber = "";
    public int  m_nCallVideoRes = 0;
    public int  m_nCallVideoBandwidth = 0;
    public String  m_strLocalE164 = "";
    public String  m_strLocalIPAddr = "";
    
    /**
     * The argument is cast to this class, so passing any other CPParamObject subclass throws
     * ClassCastException. Fields are assigned by reference, and Strings are immutable, so the two
     * objects cannot change each other through them. Own fields are set before the base-class copy
     * runs.
     */
    protected void OnCopy(CPParamObject pParamObject)
    {
        IXGMsgData_ConfTargetUserInfo pData = (IXGMsgData_ConfTargetUserInfo)pParamObject;
        
        m_strRoomNo = pData.m_strRoomNo;
        m_nOrder = pData.m_nOrder;
        m_strOrgTargetIndex = pData.m_strOrgTargetIndex;
        m_strDeptIndex = pData.m_strDeptIndex;
        m_nRoleRight = pData.m_nRoleRight;
        m_strCompanyName = pData.m_strCompanyName;
        m_strEngCompanyName = pData.m_strEngCompanyName;
        m_strDeptName = pData.m_strDeptName;
        m_strEngDeptName = pData.m_strEngDeptName;
        m_strPictureURL = pData.m_strPictureURL;
        // The attend type is copied from the source like the other fields
        m_nAttendType = pData.m_nAttendType;
        m_strAttendIndex = pData.m_strAttendIndex;
        m_strAttendID = pData.m_strAttendID;
        m_strAttendName = pData.m_strAttendName;
        m_strEngAttendName = pData.m_strEngAttendName;
        m_bExternalUser = pData.m_bExternalUser;
        m_strClassName = pData.m_strClassName;
        m_strEngClassName = pData.m_strEngClassName;
        m_strDutyName = pData.m_strDutyName;
        m_strEngDutyName = pData.m_strEngDutyName;
        m_strEmail = pData.m_strEmail;
        m_fLatitude = pData.m_fLatitude;
        m_fLongitude = pData.m_fLongitude;
        m_bEnableRouting = pData.m_bEnableRouting;
        m_strRoutingIPAddr = pData.m_strRoutingIPAddr;
        m_nCallProtocol = pData.m_nCallProtocol;
        m_nCallNumberType = pData.m_nCallNumberType;
        m_strCallNumber = pData.m_strCallNumber;
        m_nCallVideoRes = pData.m_nCallVideoRes;
        m_nCallVideoBandwidth = pData.m_nCallVideoBandwidth;
        m_strLocalE164 = pData.m_strLocalE164;
        m_strLocalIPAddr = pData.m_strLocalIPAddr;
        
        // Chaining copies the IXGMsgData fields; without this call they would keep their old
        // values while only the subclass fields changed.
        super.OnCopy(pParamObject);
    }
    
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName)
    {
        // Text, comment and whitespace nodes between tags end here with true and never reach the
        // base class.
        if (nNodeType != Node.ELEMENT_NODE) return true;
        
        // The tests are separate ifs using exact, case-sensitive String.equals, so a tag spelled
        // roomNo sets nothing here but still goes on to the base class. Each fallback is a fixed
        // literal rather than the field's current value, unlike DeviceInfo, which passes the
        // current value.
        Element pElementNode = (Element)pNode;
        if (strNodeName.equals("RoomNo")) m_strRoomNo = GetChildText(pElementNode, "");
        if (strNodeName.equals("Order")) m_nOrder = GetChildInt(pElementNode, 0);
        if (strNodeName.equals("OrgTargetIndex")) m_strOrgTargetIndex = GetChildText(pElementNode, "");
        if (strNodeName.equals("DeptIndex")) m_strDeptIndex = GetChildText(pElementNode, "");
        if (strNodeName.equals("CompanyName")) m_strCompanyName = GetChildText(pElementNode, "");
        if (strNodeName.equals("EngCompanyName")) m_strEngCompanyName = GetChildText(pElementNode, "");
        if (strNodeName.equals("DeptName")) m_strDeptName = GetChildText(pElementNode, "");
        if (strNodeName.equals("EngDeptName")) m_strEngDeptName = GetChildText(pElementNode, "");
        if (strNodeName.equals("PictureURL")) m_strPictureURL = GetChildText(pElementNode, "");
        // AttendType, CallProtocol, CallNumberType and CallVideoRes arrive as text and are mapped
        // to int codes. OnMakeXML writes them back as the same text names.
        if (strNodeName.equals("AttendType")) m_nAttendType = CMXG_ATTEND_TYPE.ToType(GetChildText(pElementNode, ""));
        if (strNodeName.equals("AttendIndex")) m_strAttendIndex = GetChildText(pElementNode, "");
        if (strNodeName.equals("AttendID")) m_strAttendID = GetChildText(pElementNode, "");
        if (strNodeName.equals("AttendName")) m_strAttendName = GetChildText(pElementNode, "");
        if (strNodeName.equals("EngAttendName")) m_strEngAttendName = GetChildText(pElementNode, "");
        // The XML tag is IsExternalUser, not ExternalUser; the tag name, not the field name, is
        // what must match.
        if (strNodeName.equals("IsExternalUser")) m_bExternalUser = GetChildBoolean(pElementNode, false);
        if (strNodeName.equals("ClassName")) m_strClassName = GetChildText(pElementNode, "");
        if (strNodeName.equals("EngClassName")) m_strEngClassName = GetChildText(pElementNode, "");
        if (strNodeName.equals("DutyName")) m_strDutyName = GetChildText(pElementNode, "");
        if (strNodeName.equals("EngDutyName")) m_strEngDutyName = GetChildText(pElementNode, "");
        if (strNodeName.equals("Email")) m_strEmail = GetChildText(pElementNode, "");
        if (strNodeName.equals("Latitude")) m_fLatitude = GetChildDouble(pElementNode, 0);
        if (strNodeName.equals("Longitude")) m_fLongitude = GetChildDouble(pElementNode, 0);
        if (strNodeName.equals("EnableRouting")) m_bEnableRouting = GetChildBoolean(pElementNode, false);
        if (strNodeName.equals("RoutingIPAddr")) m_strRoutingIPAddr = GetChildText(pElementNode, "");
        if (strNodeName.equals("CallProtocol")) m_nCallProtocol = CMXG_CALL_PROTOCOL.ToType(GetChildText(pElementNode, ""));
        if (strNodeName.equals("CallNumberType")) m_nCallNumberType = CMXG_CALL_NUMBER_TYPE.ToType(GetChildText(pElementNode, ""));
        if (strNodeName.equals("CallNumber")) m_strCallNumber = GetChildText(pElementNode, "");
        if (strNodeName.equals("CallVideoRes")) m_nCallVideoRes = CMXG_VIDEO_RES.ToType(GetChildText(pElementNode, ""));
        if (strNodeName.equals("CallVideoBandwidth")) m_nCallVideoBandwidth = GetChildInt(pElementNode, 0);
        if (strNodeName.equals("LocalE164")) m_strLocalE164 = GetChildText(pElementNode, "");
        if (strNodeName.equals("LocalIPAddr")) m_strLocalIPAddr = GetChildText(pElementNode, "");
        
        // Every element, matched above or not, is also handed to the base class so it can read its
        // own tags. The base class's result becomes this method's result.
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }
    
    /**
     * When the base class fails, this returns false without appending anything of its own.
     * Otherwise the base tags come first, followed by these tags in exactly the order listed.
     */
    protected boolean OnMakeXML(CPString pstrXML)
    {
        if (!super.OnMakeXML(pstrXML)) return false;
        AddTagWithData(pstrXML, "RoomNo", m_strRoomNo);
        AddTagWithData(pstrXML, "Order", m_nOrder);
        AddTagWithData(pstrXML, "OrgTargetIndex", m_strOrgTargetIndex);
        AddTagWithData(pstrXML, "DeptIndex", m_strDeptIndex);
        AddTagWithData(pstrXML, "CompanyName", m_strCompanyName);
        AddTagWithData(pstrXML, "EngCompanyName", m_strEngCompanyName);
        AddTagWithData(pstrXML, "DeptName", m_strDeptName);
        AddTagWithData(pstrXML, "EngDeptName", m_strEngDeptName);
        AddTagWithData(pstrXML, "PictureURL", m_strPictureURL);
        // The int code is turned back into its text name before writing, so an unset AttendType of
        // -1 is written as whatever CMXG_ATTEND_TYPE.ToStringType yields for -1.
        AddTagWithData(pstrXML, "AttendType", CMXG_ATTEND_TYPE.ToStringType(m_nAttendType));
        AddTagWithData(pstrXML, "AttendIndex", m_strAttendIndex);
        AddTagWithData(pstrXML, "AttendID", m_strAttendID);
        AddTagWithData(pstrXML, "AttendName", m_strAttendName);
        AddTagWithData(pstrXML, "EngAttendName", m_strEngAttendName);
        AddTagWithData(pstrXML, "IsExternalUser", m_bExternalUser);
        AddTagWithData(pstrXML, "ClassName", m_strClassName);
        AddTagWithData(pstrXML, "EngClassName", m_strEngClassName);
        AddTagWithData(pstrXML, "DutyName", m_strDutyName);
        AddTagWithData(pstrXML, "EngDutyName", m_strEngDutyName);
        AddTagWithData(pstrXML, "Email", m_strEmail);
        AddTagWithData(pstrXML, "Latitude", m_fLatitude);
        AddTagWithData(pstrXML, "Longitude", m_fLongitude);
        AddTagWithData(pstrXML, "EnableRouting", m_bEnableRouting);
        AddTagWithData(pstrXML, "RoutingIPAddr", m_strRoutingIPAddr);
        AddTagWithData(pstrXML, "CallProtocol", CMXG_CALL_PROTOCOL.ToStringType(m_nCallProtocol));
        AddTagWithData(pstrXML, "CallNumberType", CMXG_CALL_NUMBER_TYPE.ToStringType(m_nCallNumberType));
        AddTagWithData(pstrXML, "CallNumber", m_strCallNumber);
        AddTagWithData(pstrXML, "CallVideoRes", CMXG_VIDEO_RES.ToStringType(m_nCallVideoRes));
        AddTagWithData(pstrXML, "CallVideoBandwidth", m_nCallVideoBandwidth);
        AddTagWithData(pstrXML, "LocalE164", m_strLocalE164);
        AddTagWithData(pstrXML, "LocalIPAddr", m_strLocalIPAddr);
        
        // Returns true whenever the base class succeeded; the return values of the AddTagWithData
        // calls, if any, are not checked.
        return true;
    }
}
