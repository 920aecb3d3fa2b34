/*
 * Describes one file in a transfer: its index, path, size, attribute word and three file times. It
 * converts that description between two forms. GetInfo copies the fields into a CPTRANSFERFILEINFO
 * record. OnSerialize and OnUnserialize move the fields through the CPParamObject message form.
 * OnUnserialize reads the ten values in the same order OnSerialize writes them, so any change to
 * one must be mirrored at the same position in the other.
 */
package com.jalvifen.cxl.cptoolkit.cpcore.inc;

import com.jalvifen.cxl.cptoolkit.cpfl.CPMessage;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParameter;
import com.jalvifen.cxl.cptoolkit.inc.CPFILETIME;
import com.jalvifen.cxl.cptoolkit.inc.CPTRANSFERFILEINFO;

public class ICPTransferFileInfo extends CPParamObject {
    
    /**
     * The class object, built from a throwaway instance; ICPTransferInfo passes it to CPParamArray
     * as the element type of its file list.
     */
    public static Class TYPE = new ICPTransferFileInfo().getClass();
    
    public int             m_nFileIndex = 0; 
    public String         m_strFile = "";
    public int             m_ulFileSize = 0; 
    public int             m_dwAttribute = 0; 
    public CPFILETIME m_ftCreateTime = new CPFILETIME();
    public CPFILETIME m_ftLastAccessTime = new CPFILETIME();
    public CPFILETIME m_ftLastWriteTime = new CPFILETIME();
    
    
    /**
     * Copies every field into oData. The three CPFILETIME objects are assigned by reference, so
     * later changes to a time on either side show on both.
     */
    public void GetInfo(CPTRANSFERFILEINFO oData) {
        oData.nFileIndex                    = m_nFileIndex;
        oData.ulFileSize                =     m_ulFileSize;  
        oData.dwAttribute              =  m_dwAttribute;
        oData.ftCreateTime        = m_ftCreateTime;
        oData.ftLastAccessTime = m_ftLastAccessTime;
        oData.ftLastWriteTime    = m_ftLastWriteTime;  
        oData.strFile                       = m_strFile;    
    }
    
    @Override
    protected void OnSerialize(CPParameter p) {
        p.Add(m_nFileIndex);           
        p.Add(m_strFile);                 
        p.Add(m_ulFileSize); 
        p.Add(m_dwAttribute);
        // Each file time goes out as two separate values, low part then high part, and
        // OnUnserialize rebuilds it in that order.
        p.Add(m_ftCreateTime.dwLowDateTime);
        p.Add(m_ftCreateTime.dwHighDateTime);
        p.Add(m_ftLastAccessTime.dwLowDateTime);
        p.Add(m_ftLastAccessTime.dwHighDateTime);
        p.Add(m_ftLastWriteTime.dwLowDateTime);
        p.Add(m_ftLastWriteTime.dwHighDateTime);  
    }
    
    @Override
    protected void OnUnserialize(CPMessage m) {
        m_nFileIndex                             = m.GetNextValue(m_nFileIndex);           
        m_strFile                                     = m.GetNextValue(m_strFile);                 
        m_ulFileSize                                 = m.GetNextValue(m_ulFileSize); 
        m_dwAttribute                              = m.GetNextValue(m_dwAttribute);
        m_ftCreateTime.dwLowDateTime          = m.GetNextValue(m_ftCreateTime.dwLowDateTime);
        m_ftCreateTime.dwHighDateTime         = m.GetNextValue(m_ftCreateTime.dwHighDateTime);
        m_ftLastAccessTime.dwLowDateTime     = m.GetNextValue(m_ftLastAccessTime.dwLowDateTime);
        m_ftLastAccessTime.dwHighDateTime = m.GetNextValue(m_ftLastAccessTime.dwHighDateTime);
        m_ftLastWriteTime.dwLowDateTime      = m.GetNextValue(m_ftLastWriteTime.dwLowDateTime);
        m_ftLastWriteTime.dwHighDateTime    = m.GetNextValue(m_ftLastWriteTime.dwHighDateTime);  
    }
}
