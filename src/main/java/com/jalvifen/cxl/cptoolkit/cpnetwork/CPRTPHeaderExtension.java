/*
 * Holds an RTP header extension: a 16-bit profile value, a 16-bit length counted in 32-bit words,
 * and the data bytes. Decode reads the two words, then copies length times 4 data bytes from the
 * input. Encode writes the two stored words followed by the held data.
 */
package com.jalvifen.cxl.cptoolkit.cpnetwork;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;

public class CPRTPHeaderExtension {
	
	public short 						m_wDefinedByProfile					;
	public short						m_wLength							;
	public CPPool						m_poolData							;
	
    public CPRTPHeaderExtension()
    {
        m_wDefinedByProfile                 = 0;
        m_wLength                           = 0;
        m_poolData                          =new CPPool();
    }
    
    
    public final boolean                
        Decode
        (
            byte[]                  rawData
        )
    {
        return Decode(rawData,rawData.length);
    }
    
    public final boolean                
        Decode
        (
            byte[]                  rawData    ,
            int                     nLength
        )
    {
    	if(rawData==null)
			return false;
    	
    	return Decode(rawData,0,nLength);
    }
    
    public final boolean                
        Decode
        (
            byte[]                  rawData    ,
            int						nOffset		,
            int                     nLength
        )
    {
        CPPool poolExtension=new CPPool(rawData,nOffset,nLength);  
        
        m_wDefinedByProfile           = poolExtension.bslbf_short(16);
        m_wLength                     = poolExtension.bslbf_short(16);
        
        // Masking reads the length as unsigned; for example, 3 words give 12 data bytes and need
        // 16 bytes in all, while a raw short of -1 counts as 65535 words.
        int nLengthData = (m_wLength & 0xFFFF) * 4;
		if ((4 + nLengthData) > nLength)
				return false;

		// Cleared first so a second decode does not append to the previous data; adding the
		// reader's position skips the two leading words.
		m_poolData.Empty();
		m_poolData.AddData(rawData, nOffset + poolExtension.GetCurPos(),nLengthData);

		return true;
    }
    
    public final byte[]                 
        Encode()
    {
        CPPool poolExtension=new CPPool();
        
        poolExtension.out_bslbf(16, m_wDefinedByProfile);
        // Written as stored, not derived from the data size.
        poolExtension.out_bslbf(16, m_wLength          );
        poolExtension.Append(m_poolData);
		
        return poolExtension.GetBuffer();
    }
    
    public final int                GetExtensionSize(){ 
    	
        // Counts the 4 bytes of the two leading words plus the data actually held; the packet's
        // Decode uses this to step past the extension.
        return m_poolData.GetSize() + 4;
    }
    
    public final short                
        GetExtensionDefinedByProfile()
    {
        return m_wDefinedByProfile;
    }
    
    public final short               
        GetExtensionLength()
    {
        return m_wLength;
    }
    
    public final byte[]                
        GetExtensionData()
    {
        return m_poolData.GetBuffer();
    }
    
    public final boolean             
        SetExtensionDefinedByProfile
        (
            short                   wDefinedByProfile
        )
    {
        m_wDefinedByProfile = wDefinedByProfile;
        return true;
    }
    
    public final boolean            
        SetExtensionLength
        (
            short                   wLength
        )
    {
        m_wLength = wLength;
        return true;
    }
    
    public final boolean                
        SetExtensionData
        (
            byte[]                 contents
        )
    {
        m_poolData.Empty();
        m_poolData.AddData(contents);
        return true;
    }

}
