/*
 * Carries a single boolean that starts true, and copies, parses and writes it alongside the
 * IXGMsgData base data.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_DeviceOn extends IXGMsgData
{
    public boolean m_bDeviceOn = true;
    
    protected void OnCopy(CPParamObject pParamObject)
    {
        IXGMsgData_DeviceOn pData = (IXGMsgData_DeviceOn)pParamObject;
        
        m_bDeviceOn = pData.m_bDeviceOn;
        
        super.OnCopy(pParamObject);
    }
    
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE) return true;
        
        Element pElementNode = (Element)pNode;
        // The current value is the fallback, so on a fresh object the fallback is true.
        if (strNodeName.equals("DeviceOn")) m_bDeviceOn = GetChildBoolean(pElementNode, m_bDeviceOn);
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    /**
     * Unlike DeviceInfo, this writes its own tag before the base tags and returns the base result.
     * DeviceOn is therefore appended even when the base class then fails.
     */
    protected boolean OnMakeXML(CPString pstrXML)
    {
        AddTagWithData(pstrXML, "DeviceOn", m_bDeviceOn);

        return super.OnMakeXML(pstrXML);
    }
}
