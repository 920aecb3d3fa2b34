/*
 * Splits the bytes after the RTP header and extension into payload and trailing padding, and joins
 * them back together. When padding is flagged, the last byte gives the padding length, and that
 * length includes the byte itself. Encode writes the payload, then the padding.
 */
package com.jalvifen.cxl.cptoolkit.cpnetwork;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;

public class CPRTPPayload {
	
	protected byte						m_btPaddingSize							;
	protected CPPool					m_poolPayload							;
	protected CPPool					m_poolPadding							;
	
    public CPRTPPayload()
    {
        m_btPaddingSize                     = 0;
        m_poolPayload                       =new CPPool();
        m_poolPadding                       =new CPPool();
    }
    public final boolean                
        Decode
        (
            byte[]                  rawData    ,
            boolean                 bPaddingFlag
        )
    {
        return Decode(rawData,rawData.length,bPaddingFlag);
    }
    
    public final boolean                
        Decode
        (
            byte[]                  rawData  ,
            int                     nLength   ,
            boolean                 bPaddingFlag
        )
    {
    	if(rawData==null)
			return false;
    	
    	return Decode(rawData, 0,nLength,bPaddingFlag);
    }
    
    public final boolean                
		Decode
		(
			byte[]                  rawData  ,
			int						nOffset	,
			int                     nLength   ,
			boolean                 bPaddingFlag
		)
	{
		// for GetPayloadSize() and GetPaddingSize() return 0
		m_btPaddingSize = 0;
		m_poolPayload.Empty();
		m_poolPadding.Empty();
	
		// Empty input fails, even when no padding is flagged.
		if (nLength <= 0)
			return false;
	
		int nPaddingSize = 0;
		if (bPaddingFlag)
			nPaddingSize = rawData[nLength + nOffset - 1] & 0xFF;
		m_btPaddingSize = (byte) nPaddingSize;
	
		int nLengthPayload	= nLength - nPaddingSize;
	
		// A count larger than the bytes present fails; the pools were already cleared, so the
		// sizes read 0.
		if (nLengthPayload < 0)
			return false;
	
		m_poolPayload.AddData(rawData, nOffset,nLengthPayload);		
	
		if (nPaddingSize > 0)
			m_poolPadding.AddData(rawData, nOffset+nLengthPayload, nPaddingSize);

		return true;
	}
	
	public final byte[]                 
	Encode()
	{
		CPPool poolTotal=new CPPool();
		
		poolTotal.AddData(GetPayloadData());
		poolTotal.AddData(GetPaddingData());
		
		return poolTotal.GetBuffer();
	}
	
	public final int                GetPaddingSize(){ 
		// Masked so the stored byte reads as 0 to 255.
		return m_btPaddingSize & 0xFF;
	}

	public final byte[]                
	GetPaddingData()
	{
		return m_poolPadding.GetBuffer();
	}

	public final boolean                
	SetPaddingData
	(
			byte[]                  paddingData
	)
	{
		m_poolPadding.Empty();
		// Does not update m_btPaddingSize, which keeps the decoded count.
		m_poolPadding.AddData(paddingData);            
		return true;
	}

	public final int                
	GetPayloadSize() 
	{
		return m_poolPayload.GetSize();
	}

	public final byte[]            
	GetPayloadData()
	{
		return m_poolPayload.GetBuffer();
	}

	public final boolean                
	SetPayloadData
	(
			byte[]                 payloadData
	)
	{
		m_poolPayload.Empty();
		m_poolPayload.AddData(payloadData);
		return true;
	}

}
