/*
 * Holds a list of received messages as IXGMsgData_ReceivedMsgInfo items, read from and written to
 * a List element whose children are Info elements, and copied with CPParamArray.Copy into this
 * object's own list.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ReceivedMsgList extends IXGMsgData {
    public CPParamArray<IXGMsgData_ReceivedMsgInfo> m_arrList = new CPParamArray<IXGMsgData_ReceivedMsgInfo>(IXGMsgData_ReceivedMsgInfo.class);

    @Override
    protected void OnCopy(CPParamObject pSrc) {
        IXGMsgData_ReceivedMsgList pOrg = (IXGMsgData_ReceivedMsgList) pSrc;
        m_arrList.Copy(pOrg.m_arrList);
        super.OnCopy(pSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName) {
        if (nNodeType != Node.ELEMENT_NODE) {
            return true;
        }
        Element pElem = (Element) pNode;
        // A List element is handled completely here: a failed item parse returns false, otherwise
        // true is returned without passing the element to the base class.
        if (strNodeName.equals("List")) {
            if (false == AnalyzeChildToArray(pElem, "Info", m_arrList)) {
                return false;
            }
            return true;
        }
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML) {
        // The base output comes first; a false from it stops before the list is written.
        if (false == super.OnMakeXML(strXML)) {
            return false;
        }
        AddTagWithDataArray(strXML, "List", "Info", m_arrList);
        return true;
    }
}
