/*
 * Holds the fixed RTP header fields and up to 16 contributing source ids, and converts them to and
 * from bytes. Decode reads the fields in wire order as bit fields through a CPPool reader, then
 * reads the source list, whose length comes from the 4-bit count. Encode writes the same fields in
 * the same order. The count field also serves as the number of valid entries in the source array,
 * so adding, removing, and the encode and decode loops all go through it.
 */
package com.jalvifen.cxl.cptoolkit.cpnetwork;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;

public class CPRTPHeader {
	public byte											m_btVersion						;
	public boolean										m_bPaddingFlag					;
	public boolean										m_bHeaderExtensionFlag			;
	public byte											m_btContributingSourceCount		;

	public boolean										m_bMarker						;
	public byte											m_btPayloadType					;
	public short										m_wSequenceNumber				;

	public int											m_dwTimestamp					;
	public int											m_dwSynchronizationSource		;

	public int[]										m_adwContributingSource			;
	 
	public CPRTPHeader(){
		m_btVersion						=CP_RTP.VERSION;
		m_bPaddingFlag					=false;
		m_bHeaderExtensionFlag			=false;
		m_btContributingSourceCount		=0;

		m_bMarker						=false;
		m_btPayloadType					=0;
		m_wSequenceNumber				=0;

		m_dwTimestamp					=0;
		m_dwSynchronizationSource		=0;
		
		// Sized for the maximum so adding never reallocates; only the first
		// m_btContributingSourceCount entries are meaningful.
		m_adwContributingSource			=new int[CP_RTP.CSRC_MAX_NUM];
	}
	public final boolean                Decode                                (byte[]                  rawData)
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
		// Only this overload checks for null; the three-argument one does not.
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
		
		// The 12 fixed bytes must be present before any field is read.
		if(nLength<12)
			return false;
		
		CPPool poolHeader=new CPPool(rawData,nOffset,nLength);
		
		// Widths 2+1+1+4+1+7+16 fill the first 32 bits; the timestamp and the source id follow as
		// two 32-bit words.
		m_btVersion                       =poolHeader.bslbf_byte(2);
		m_bPaddingFlag                    =poolHeader.bslbf_boolean();
		m_bHeaderExtensionFlag            =poolHeader.bslbf_boolean();
		m_btContributingSourceCount       =poolHeader.bslbf_byte(4);
		m_bMarker                         =poolHeader.bslbf_boolean();
		m_btPayloadType                   =poolHeader.bslbf_byte(7);
		m_wSequenceNumber                 =poolHeader.bslbf_short(16);
		m_dwTimestamp					  =poolHeader.bslbf_int(32);

		m_dwSynchronizationSource		  =poolHeader.bslbf_int(32);

		// Checked once the count is known; for example, a count of 3 needs 24 bytes. The fields
		// read so far stay overwritten when this returns false.
		if (nLength < GetHeaderSize())
			return false;

		// The 4-bit count is at most 15, which fits in the 16-slot array.
		for (int index = 0; index <m_btContributingSourceCount; index++)
		{
			m_adwContributingSource[index]=poolHeader.in_bytes_int(4);
		}

		return true;
	}
	public final byte[]                Encode()
	{
		CPPool poolHeader=new CPPool();

		poolHeader.out_bslbf(2      , m_btVersion                       );
		poolHeader.out_bslbf(m_bPaddingFlag                             );
		poolHeader.out_bslbf(m_bHeaderExtensionFlag                     );
		poolHeader.out_bslbf(4      , m_btContributingSourceCount       );
		poolHeader.out_bslbf(m_bMarker                                  );
		poolHeader.out_bslbf(7      , m_btPayloadType                   );
		poolHeader.out_bslbf(16     , m_wSequenceNumber                 );
		poolHeader.out_bslbf(32     , m_dwTimestamp                     );
		poolHeader.out_bslbf(32     , m_dwSynchronizationSource         );

		for (int index = 0; index <m_btContributingSourceCount; index++)
		{
			poolHeader.out_bslbf(32 , m_adwContributingSource[index]);
		}


		return poolHeader.GetBuffer();
	}
	public final int                GetHeaderSize(){  
	   // Fixed 12 bytes plus 4 per source; for example, 2 sources give 20.
	   return CP_RTP.SIZE_MIN + m_btContributingSourceCount * 4;
	}
	public final byte
		GetVersion()
	{
		return m_btVersion;
	}

	public final boolean
	GetPaddingFlag()
	{
		return m_bPaddingFlag;
	}

	public final boolean
	GetHeaderExtensionFlag()
	{
		return m_bHeaderExtensionFlag;
	}

	public final boolean
	GetMarker()
	{
		return m_bMarker;
	}

	public final byte
	GetPayloadType()
	{
		return m_btPayloadType;
	}

	public final short
	GetSequenceNumber()
	{
		return m_wSequenceNumber;
	}

	public final int
	GetTimestamp()
	{
		return m_dwTimestamp;
	}

	public final int
	GetSynchronizationSource()
	{
		return m_dwSynchronizationSource;
	}

	public final boolean
	SetVersion
	(
			byte               m_btVersion
	)
	{
		// The parameter shadows the field, hence the explicit this.
		this.m_btVersion = m_btVersion;
		return true;
	}

	public final boolean
	SetPaddingFlag
	(
			boolean               bPaddingFlag
	)
	{
		m_bPaddingFlag = bPaddingFlag;
		return true;
	}

	public final boolean
	SetHeaderExtensionFlag
	(
			boolean               bHeaderExtensionFlag
	)
	{
		m_bHeaderExtensionFlag = bHeaderExtensionFlag;
		return true;
	}

	public final boolean
	SetMarker
	(
			boolean               bMarker
	)
	{
		m_bMarker = bMarker;
		return true;
	}

	public final boolean
	SetPayloadType
	(
			byte               btPayloadType
	)
	{
		m_btPayloadType = btPayloadType;
		return true;
	}

	public final boolean
	SetSequenceNumber
	(
			short               wSequenceNumber
	)
	{
		m_wSequenceNumber = wSequenceNumber;
		return true;
	}

	public final boolean
	SetTimestamp
	(
			int               dwTimestamp
	)
	{
		m_dwTimestamp = dwTimestamp;
		return true;
	}

	public final boolean
	SetSynchronizationSource
	(
			int               dwSynchronizationSource
	)
	{
		m_dwSynchronizationSource = dwSynchronizationSource;
		return true;
	}

	public final byte
	GetContributingSourceCount()
	{
		return m_btContributingSourceCount;
	}

	public final int
	GetContributingSourceAt
	(
			int                         nIndex
	)
	{
		// Not checked against the count: an index from the count up to 15 returns a stale or zero
		// value, and indexes outside 0 to 15 throw ArrayIndexOutOfBoundsException.
		return m_adwContributingSource[nIndex];
	}

	public final boolean
	AddContributingSource
	(
			int               dwContributingSource
	)
	{
		// Accepts up to 16 sources and refuses any more.
		if (GetContributingSourceCount()>= CP_RTP.CSRC_MAX_NUM)
			return false;

		// Stores at the current count, then increments it.
		m_adwContributingSource[m_btContributingSourceCount++] = dwContributingSource;

		return true;
	}

	public final boolean
	RemoveContributingSourceAt
	(
			int                         nIndex
	)
	{
		if (nIndex < 0 || nIndex >= m_btContributingSourceCount)
			return false;
		
		// Moves the entries after nIndex down one slot; for example, with a count of 4, removing
		// index 1 moves entries 2 and 3 to slots 1 and 2 and leaves a count of 3.
		CPUtil.arraycopy(m_adwContributingSource,nIndex+1, m_adwContributingSource, nIndex, m_btContributingSourceCount-1-nIndex);
		m_btContributingSourceCount--;
		
		return true;
	}

	public final boolean
	RemoveContributingSource
	(
			int               dwContributingSource
	)
	{
		// Removes only the first matching id; any duplicates after it remain.
		for (int i=0;i< m_btContributingSourceCount;i++){
			if (m_adwContributingSource[i] == dwContributingSource) {
				RemoveContributingSourceAt(i);
				return true;
			}
		}
		return false;
	}

	public final void
	RemoveContributingSourceAll()
	{
		// Only the count is reset; the old ids stay in the array, but every loop stops at the
		// count.
		m_btContributingSourceCount = 0;
	}


}
