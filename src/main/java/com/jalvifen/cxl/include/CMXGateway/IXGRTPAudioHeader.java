/*
 * Binary RTP audio header that may carry the previous audio bytes. Serializing writes a flag byte
 * with 0x80 when those bytes exist, then the bytes. Unserializing tests bit 7 of the flag byte and
 * reads the bytes, or empties the pool when the bit is clear.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArchivePool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPStructuredObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;

//////////////////////////////////////////////////////////////////////////////////////////
// Audio header containing previous audio data
//////////////////////////////////////////////////////////////////////////////////////////

public class IXGRTPAudioHeader extends CPStructuredObject
{
	public CPPool m_poolAudioPrev;

	public IXGRTPAudioHeader()
	{
		m_poolAudioPrev = new CPPool();
	}

	public final boolean HasAudioPrev() { return m_poolAudioPrev.GetSize() > 0; }

	@Override
	final public void OnSerialize(CPArchivePool pool)
	{
		pool.AddByte( HasAudioPrev() ? (byte)0x80 : 0 );

		if (HasAudioPrev())
		{
			// serialize PreAudioData
			pool.AddData( m_poolAudioPrev );
		}
	}

	@Override
	final public void OnUnserialize(CPArchivePool pool)
	{
		// toUnsigned keeps the shift free of sign bits: 0x80 gives 1 (present), while 0x7F gives 0
		// (absent).
		boolean bAudioPrev = (CPUtil.toUnsigned(pool.GetByte()) >> 7) > 0;

		if( bAudioPrev ) pool.GetData( m_poolAudioPrev );
		else m_poolAudioPrev.Empty();
	}
}
