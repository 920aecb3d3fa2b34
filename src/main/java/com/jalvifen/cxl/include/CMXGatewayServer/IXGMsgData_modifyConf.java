/*
 * Carries a change to a conference, wrapping one IXGMsgData_ConfSimpleInfo that is read from and
 * written to a ConfInfo element. Copying, parsing and XML output each leave the nested object's
 * work to its own methods, then hand off to the IXGMsgData base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_modifyConf extends IXGMsgData {
    public IXGMsgData_ConfSimpleInfo m_confInfo = new IXGMsgData_ConfSimpleInfo();

    @Override
    protected void OnCopy(CPParamObject objSrcData)
    {
        IXGMsgData_modifyConf objTrgData = (IXGMsgData_modifyConf)objSrcData;
        // Copy is called on this object's own nested instance rather than assigning the source's
        // reference.
        m_confInfo.Copy(objTrgData.m_confInfo);
        super.OnCopy(objSrcData);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
    {
        if (nType != Node.ELEMENT_NODE) return true;

        Element element = (Element)node;
        if (strName.equals("ConfInfo")) {
            m_confInfo.Analyze(element);
        }
        return super.OnAnalyzeChildNode(node, nType, strName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        m_confInfo.MakeXML("ConfInfo", strXML);

        return super.OnMakeXML(strXML);
    }
}
