/*
 * Summary of a whole transfer: a total file count, a total size and a list of ICPTransferFileInfo
 * entries, serializable as a CPParamObject. Serialization writes the two totals and then lets the
 * list serialize itself; OnUnserialize reads them back in that same order.
 */
package com.jalvifen.cxl.cptoolkit.cpcore.inc;

import com.jalvifen.cxl.cptoolkit.cpfl.CPMessage;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParameter;
import com.jalvifen.cxl.cptoolkit.inc.CPTRANSFERINFO;

public class ICPTransferInfo extends CPParamObject {
    
    public static Class TYPE = new ICPTransferInfo().getClass();
    
    public int               m_uTotalFile ;
    public int               m_ulTotalSize ;
    
    public CPParamArray     m_fileList= new CPParamArray(ICPTransferFileInfo.TYPE);

    /**
     * Copies only the two totals; the file list is not copied into oData.
     */
    public final void GetInfo(CPTRANSFERINFO oData) {
        oData.uTotalFile      = m_uTotalFile;
        oData.ulTotalSize     =     m_ulTotalSize;        
    }
    
    @Override
    protected void OnSerialize(CPParameter p) {
        p.Add(m_uTotalFile);           
        p.Add(m_ulTotalSize); 
        m_fileList.Serialize(p);       
    }
    
    @Override
    protected void OnUnserialize(CPMessage m) {
        m_uTotalFile = m.GetNextValue(m_uTotalFile);           
        m_ulTotalSize = m.GetNextValue(m_ulTotalSize); 
        m_fileList.Unserialize(m);
    }
}
