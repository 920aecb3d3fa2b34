/*
 * Carries an image as a name, a format string and a data pool for a gateway server message.
 * Parsing reads Name and Format as text and fills the existing pool from the Data element,
 * OnMakeXML writes Format and Data but writes Name only when it is not empty, and IsJpeg
 * classifies the format.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_ImageInfo.java
 * CMX_GatewayServer 메시지 데이터 이미지 정보 포함
 */

public class IXGMsgData_ImageInfo extends IXGMsgData {
    // Member variables
    public String m_strName = "";                               // 이름
    public String m_strFormat = "";                             // 포맷
    public CPPool m_poolData = new CPPool();                    // 데이터

    /**
     * The match is exact and case-sensitive: "JPG" and "JPEG" give true, while "jpg" or "Jpeg"
     * give false.
     */
    public boolean IsJpeg() {
        return(m_strFormat.equals("JPG") || m_strFormat.equals("JPEG"));
    }

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        IXGMsgData_ImageInfo src = (IXGMsgData_ImageInfo)poSrc;
        m_strName = src.m_strName;
        m_strFormat = src.m_strFormat;
        // The pool object is kept and filled through its Copy method rather than replaced by the
        // source's reference.
        m_poolData.Copy(src.m_poolData);
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        if(nType != Node.ELEMENT_NODE) {
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("Name")) {
            m_strName = GetChildText(element, "");
        }
        if(strName.equals("Format")) {
            m_strFormat = GetChildText(element, "");
        }
        if(strName.equals("Data")) {
            GetChildPool(element, m_poolData);
        }
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML) {
        if(!CPString.IsEmpty(m_strName)) {
            AddTagWithData(strXML, "Name", m_strName);
        }
        AddTagWithData(strXML, "Format", m_strFormat);
        AddTagWithData(strXML, "Data", m_poolData);
        return(super.OnMakeXML(strXML));
    }
}
