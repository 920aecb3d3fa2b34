/*
 * Message object holding a code, an error code and a CPPool of data, carried through CPParamObject
 * serialization. OnUnserialize reads the three values back in exactly the order OnSerialize adds
 * them, so a field added to one must be added at the same place in the other.
 */
package com.jalvifen.cxl.cptoolkit.cpcore.inc;

import com.jalvifen.cxl.cptoolkit.cpfl.CPMessage;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParameter;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;

public class ICPTransferData extends CPParamObject {
    
    public static Class TYPE = new ICPTransferData().getClass();
    
    
    public int             m_uCode = 0; 
    public int            m_nErrorCode = 0;
    
    public CPPool     m_poolData = new CPPool();
    
    @Override
    protected void OnSerialize(CPParameter p) {
        p.Add(m_uCode);
        p.Add(m_nErrorCode);
        p.Add(m_poolData); 
    }
    
    @Override
    protected void OnUnserialize(CPMessage m) {
        m_uCode                  = m.GetNextValue(m_uCode);
        m_nErrorCode         = m.GetNextValue(m_nErrorCode);
        m_poolData             = m.GetNextValue(m_poolData);  
    }

   
    
}
