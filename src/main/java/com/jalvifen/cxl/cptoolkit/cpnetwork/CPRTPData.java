/*
 * Holds one RTP packet as a fixed header, an optional header extension and a payload with padding,
 * plus the peer address it is sent to or came from. Decode parses the header first, then the
 * extension only when the header's extension flag is set, then treats everything left as payload
 * using the header's padding flag. Encode writes the same parts in the same order. Most accessors
 * forward to the header, extension or payload object. NextSequenceNumber and SkipTimestamp advance
 * the header across a stream of outgoing packets, using the timestamp settings held here.
 */
package com.jalvifen.cxl.cptoolkit.cpnetwork;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSocketAddress;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;

public class CPRTPData {
	
	/**
	 * Clock ticks per second; NextSequenceNumber only checks that it is nonzero, and nothing else
	 * here reads it.
	 */
	public int								m_dwTimestampPerSec			=0;
	/**
	 * Timestamp step that NextSequenceNumber adds per frame and that SkipTimestamp multiplies by
	 * its count.
	 */
	public int								m_dwTimestampInterval		=0;
	/**
	 * Marker bit as it was at the previous NextSequenceNumber call, so the timestamp moves on one
	 * call after a marked packet.
	 */
	public boolean							m_bMarkerLast				=false;	

	public CPRTPHeader						m_header						;
	public CPRTPHeaderExtension				m_headerExt						;
	public CPRTPPayload						m_payload						;
	
	public CPSocketAddress					m_addressPeer				;
	
	/**
	 * A zero source id is replaced by a random one, so zero cannot end up as the id through this
	 * constructor; the sequence number and timestamp also start at random values.
	 */
	public CPRTPData(int nSynchronizationSource){
		m_dwTimestampPerSec				=0;
		m_dwTimestampInterval			=0;
		m_bMarkerLast					=false;	
	
		if(nSynchronizationSource==0){
			nSynchronizationSource	=(int) CPUtil.nextRandomInt();
		}
		m_header			=new CPRTPHeader();
		m_headerExt			=new CPRTPHeaderExtension();
		m_payload			=new CPRTPPayload();
		m_addressPeer		=new CPSocketAddress();
		
		int										nDwSize			;
		short									nWSize			;
		
		m_header.SetSynchronizationSource(nSynchronizationSource);
		
		nWSize=CPUtil.nextRandomShort();
		m_header.SetSequenceNumber(nWSize);
		
		nDwSize=(int) CPUtil.nextRandomInt();
		m_header.SetTimestamp(nDwSize);

	}
	public CPRTPData(){
		this(0);
	}
	
    public final boolean
        Decode
        (
            byte[]                  rawData
        )
    {
        // rawData.length is read here, so a null array throws before the header's null check is
        // reached.
        return Decode(rawData,rawData.length);
    }
    
    public final boolean
        Decode
        (
            byte[]                  rawData    ,
            int                     nLength
        )
    {
		// The header decoder rejects null input and anything shorter than 12 bytes plus 4 per
		// contributing source.
		if(m_header.Decode(rawData,nLength)==false)
			return false;
		
		int nOffset=0;
		int nRemainder=nLength;
		
		// Offset and remainder move past the header, whose size depends on the decoded source
		// count; for example, 2 sources give 20 bytes.
		nOffset+=m_header.GetHeaderSize();
		nRemainder-=m_header.GetHeaderSize();

		// The extension is parsed only when the flag is set; otherwise an extension from an
		// earlier packet stays in m_headerExt, but Encode skips it because it checks the same
		// flag.
		if(m_header.GetHeaderExtensionFlag()){
			if(m_headerExt.Decode(rawData,nOffset,nRemainder)==false)
				return false;
			nOffset+=m_headerExt.GetExtensionSize();
			nRemainder-=m_headerExt.GetExtensionSize();
		}
        // Whatever follows the header and extension is payload; for example, 100 bytes with a
        // 12-byte header and no extension leave 88, and with padding flagged and a final byte of 4
        // the payload is 84 bytes.
        if(m_payload.Decode(rawData,nOffset,nRemainder,m_header.GetPaddingFlag())==false)
			return false;
        
		return true;
    }
    
    public final byte[]
        Encode()
    {
        // Mirrors Decode: header, then the extension only when flagged, then payload followed by
        // padding.
        CPPool poolTotal =new CPPool();

        poolTotal.AddData(m_header.Encode());
		if(m_header.GetHeaderExtensionFlag()){
			poolTotal.AddData(m_headerExt.Encode());
		}
		
		poolTotal.AddData(m_payload.Encode());
		
        return poolTotal.GetBuffer();
    }
    
    public final boolean                
        Copy
        (
            CPRTPData                  rhs
        )
    {
        // Copies by serialising rhs and parsing the result, so only header, extension and payload
        // are taken over; the peer address and timestamp settings stay as they were, and the copy
        // returns false if the bytes do not decode.
        return Decode(rhs.Encode());
    }
    
    public final CPSocketAddress
        GetPeerAddress()
    {
        // Returns the held object itself, so changes the caller makes to it affect this packet.
        return m_addressPeer;
    }
    
    public final void
        SetPeerAddress
        (
            CPSocketAddress    address
        )
    {
        // Stores the caller's reference, not a copy.
        m_addressPeer=address;
    }
	public final byte
		GetVersion(){
			return m_header.GetVersion();
		}
    public final boolean
        GetMarker()
    {
        return m_header.GetMarker();
    }
    public final short
        GetSequenceNumber()
    {
        return m_header.GetSequenceNumber();
    }
    
    public final int
        GetTimestamp()
    {
        return m_header.GetTimestamp();
    }
    
    public final int
        GetSynchronizationSource()
    {
        return m_header.GetSynchronizationSource();
    }
    public final boolean
		SetVersion(byte btVersion){
    	return m_header.SetVersion(btVersion);
	}
    
    public final boolean
        SetMarker
        (
            boolean                     bMarker
        )
    {
        return m_header.SetMarker(bMarker);
    }
    
    public final boolean
        SetSequenceNumber
        (
            short                     dwSequenceNumber
        )
    {
        return m_header.SetSequenceNumber(dwSequenceNumber);
    }
    
    public final boolean
        SetTimestamp
        (
            int                     dwTimestamp
        )
    {
        return m_header.SetTimestamp(dwTimestamp);
    }
    
    public final boolean
        SetSynchronizationSource
        (
            int                     dwSynchronizationSource
        )
    {
        return m_header.SetSynchronizationSource(dwSynchronizationSource);
    }
    
    public final int
        GetContributingSourceCount()
    {
        return m_header.GetContributingSourceCount();
    }
    
    public final int
        GetContributingSourceAt
        (
            int                         nIndex
        )
    {
        return m_header.GetContributingSourceAt(nIndex);
    }
    
    public final boolean
        AddContributingSource
        (
            int                     dwContributingSource
        )
    {
        return m_header.AddContributingSource(dwContributingSource);
    }
    
    public final boolean
        RemoveContributingSourceAt
        (
            int                         nIndex
        )
    {
        return m_header.RemoveContributingSourceAt(nIndex);
    }
    
    public final boolean
        RemoveContributingSource
        (
            int                     dwContributingSource
        )
    {
        return m_header.RemoveContributingSource(dwContributingSource);
    }
    
    public final void
        RemoveContributingSourceAll()
    {
        m_header.RemoveContributingSourceAll();
    }
    
    public final void
		NextSequenceNumber(){
    	// The cast wraps the 16-bit number, so -1 (65535 unsigned) becomes 0 and 32767 becomes
    	// -32768, and the unsigned sequence simply continues.
    	m_header.SetSequenceNumber((short) (m_header.GetSequenceNumber()+1));
		// The timestamp advances only when the marker was set at the previous call and both
		// timestamp settings are nonzero; for example, with interval 3000, a marked packet
		// followed by two calls moves the timestamp by 3000 on the second call.
		if(m_bMarkerLast &&
			m_dwTimestampPerSec!=0 && m_dwTimestampInterval!=0){
    		m_header.SetTimestamp(m_header.GetTimestamp() + m_dwTimestampInterval);
	    }
    	// Recorded after the step, so the next call sees this packet's marker.
    	m_bMarkerLast=GetMarker();
	}
    
    public final int
        GetTimestampInterval()
    {
        return m_dwTimestampInterval;
    }
    
    public final void
        SetTimestampInfo
        (
            int                        dwTimestampPerSec,
            int                        dwTimestampInterval
        )
    {
        // Neither value is checked; a zero in either one turns off the advance in
        // NextSequenceNumber.
        m_dwTimestampPerSec=dwTimestampPerSec;
        m_dwTimestampInterval=dwTimestampInterval;
    }
    
    public final void
        SkipTimestamp
        (
            short                    dwSkipCount
        )
    {
        // Moves the timestamp by interval times count in 32-bit int arithmetic; for example,
        // interval 3000 and count 3 add 9000. A negative count moves it back, and overflow wraps
        // as 32-bit RTP timestamps do.
        SetTimestamp(GetTimestamp() +GetTimestampInterval()*dwSkipCount);
    }
    
    public final boolean
        GetHeaderExtensionFlag()
    {
        return m_header.GetHeaderExtensionFlag();
    }
    
    public final short
        GetHeaderExtensionDefinedByProfile()
    {
        // Read from the extension object even when the header flag is clear, so it can hold values
        // from an earlier decode or set call.
        return m_headerExt.GetExtensionDefinedByProfile();
    }
    
    public final short
        GetHeaderExtensionLength()
    {
        return m_headerExt.GetExtensionLength();
    }
    
    public final byte[]
        GetHeaderExtensionData()
    {
        return m_headerExt.GetExtensionData();
    }
    
    public final boolean
        SetHeaderExtensionFlag
        (
            boolean                     bHeaderExtensionFlag
        )
    {
        return m_header.SetHeaderExtensionFlag(bHeaderExtensionFlag);
    }
    
    public final boolean
        SetHeaderExtensionDefinedByProfile
        (
            short                    wDefinedByProfile
        )
    {
        return m_headerExt.SetExtensionDefinedByProfile(wDefinedByProfile);
    }
 
    public final boolean
        SetHeaderExtensionData
        (
            byte[]                 headerExtensionData
        )
    {
        // Replaces only the data; the stored length word is not changed here.
        return m_headerExt.SetExtensionData(headerExtensionData);
    }
    
    public final boolean
        GetPaddingFlag()
    {
        return m_header.GetPaddingFlag();
    }
    
    public final int
        GetPaddingSize()
    {
        // Reports the count from the last decode; SetPaddingData does not change it.
        return m_payload.GetPaddingSize();
    }
    
    public final byte[]
        GetPaddingData()
    {
        return m_payload.GetPaddingData();
    }
    
    public final boolean
        SetPaddingFlag
        (
            boolean                     bPaddingFlag
        )
    {
        // The flag changes how the next Decode splits payload from padding, but Encode writes
        // whatever padding data is held, whatever the flag says.
        return m_header.SetPaddingFlag(bPaddingFlag);
    }
    
    public final boolean
        SetPaddingData
        (
            byte[]                 paddingData
        )
    {
        return m_payload.SetPaddingData(paddingData);
    }
    
    public final byte
        GetPayloadType()
    {
        return m_header.GetPayloadType();
    }
    
    public final boolean
        SetPayloadType
        (
            byte btPayloadType
        )
    {
        return m_header.SetPayloadType(btPayloadType);
    }
    
    public final int
        GetPayloadSize()
    {
        return m_payload.GetPayloadSize();
    }
    
    public final byte[]
        GetPayloadData()
    {
        return m_payload.GetPayloadData();
    }
    
    public final boolean
        SetPayloadData
        (
            byte[]                 payloadData
        )
    {
        return m_payload.SetPayloadData(payloadData);
    }
    
    
}
