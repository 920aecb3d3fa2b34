/*
 * Carries one protocol stream's header fields and parameter list between an ICPMessageInfo and the
 * encoded bytes in m_poolContent. Encode copies a message's fields and, for an initial stream,
 * writes them with CPER_ENCODE. DecodeHeader and Decode read the header fields and the type-tagged
 * parameters back, and MoveToMessage copies the decoded state into a message. Stream IDs come from
 * the owning ICPProtocolObject; when allocated with auto-release, Delete hands them back once.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cper.CPER_DECODE;
import com.jalvifen.cxl.cptoolkit.cper.CPER_ENCODE;
import com.jalvifen.cxl.cptoolkit.cper.CPER_OPAQUE;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.inc.CPOPAQUE;
import com.jalvifen.cxl.cptoolkit.inc.CPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.CPResult;

public class ICPStreamInfo
{
	protected ICPProtocolObject	     m_owner;
	protected ICPProtocolHeader	m_ProtocolHeader = new ICPProtocolHeader();
	
	public CPPool	m_poolContent = new CPPool();

	public int	    m_nParamNum;
	public CPPARAMETER[] m_param;
	public String m_strCallee;
	public String m_strCaller;
	public String m_strChannel;

	protected  int			m_uStreamID;
	protected  int	        m_uChannelID;
	protected  int			m_uStreamFlags;
	public  int			m_uActionFlags;
	public  int			m_nPriority;

	/**
	 * True only for IDs from NewStreamID with auto-release; SetStreamID clears it, so IDs assigned
	 * from outside are never returned to the owner.
	 */
	protected boolean				m_bAutoReleaseStreamID;
	public boolean	m_bDeleted = false;
	
	public int		m_nStreamLength;
	public int		m_nContentLength;
	public int		m_nContentPos;

	public byte[]              m_contentData;
	
	protected void finalize() throws Throwable 
	{
		Delete();
	}
	
	public final void Delete()
	{
		// The m_bDeleted guard lets both an explicit Delete and the finalizer call this while
		// releasing the stream ID to the owner at most once.
		if (m_bDeleted)
			return;

		if (m_bAutoReleaseStreamID)
			m_owner.ReleaseStreamID(m_uStreamID);

		m_bDeleted = true;
	}

	public ICPStreamInfo(ICPProtocolObject pOwner)
	{
		m_owner = pOwner;
	}
	
	public final void Empty()
	{
		
	}
	
	public final ICPProtocolObject GetOwner()
	{
		return m_owner;
	}
	
	public final void SetOwner(ICPProtocolObject pOwner)
	{
		m_owner = pOwner;
	}
	
	public final ICPProtocolHeader GetProtocolHeader()
	{
		return m_ProtocolHeader;
	}
	
	public final int GetChannelID()
	{
		return m_uChannelID;
	}
	
	public final void SetChannelID(int uChannelID)
	{
		m_uChannelID = uChannelID;
	}
	
	public final int GetStreamFlags()
	{
		return m_uStreamFlags;
	}

	public final void SetStreamFlags(int uStreamFlags)
	{
		m_uStreamFlags = uStreamFlags;
	}
	
	public final int GetStreamID()
	{
		return m_uStreamID;
	}
	
	public final boolean NewStreamID()
	{
		return NewStreamID(true);
	}
	
	public final boolean NewStreamID(boolean bAutoRelease)
	{
		m_uStreamID = m_owner.NewStreamID();

		// The owner's 0xFFFF result means no ID was given; auto-release is then left unchanged and
		// the caller gets false.
		if (m_uStreamID == 0xFFFF)
			return false;

		m_bAutoReleaseStreamID = bAutoRelease;

		return true;
	}
	
	public final void SetStreamID(int uStreamID)
	{
		m_uStreamID = uStreamID;
		m_bAutoReleaseStreamID = false;
	}

	public final boolean Encode(ICPMessageInfo pMessage)
	{
		return Encode(pMessage, true);
	}
	
	public final boolean Encode(ICPMessageInfo pMessage, boolean bIsInitial)
	{
		CPER_ENCODE er;
		int nIndex;
		CPPARAMETER[] param = pMessage.param;
		CPPARAMETER paramOne;

		// All length and content state is reset first, so data from an earlier encode never mixes
		// into this one.
		m_nStreamLength = 0;
		m_nContentLength = 0;
		m_nContentPos = 0;
		m_contentData = null;

		m_poolContent.Empty();

		m_strCallee = pMessage.strCallee;		
		// The caller is always this service's address, not a value taken from the message.
		m_strCaller = CP_SERVICE_STATE.m_strAddr;
		m_strChannel = pMessage.strChannel;
		m_uStreamFlags = pMessage.GetStreamFlags();
		m_uActionFlags = pMessage.GetActionFlags();
		m_nPriority = pMessage.nPriority;
		m_uStreamID = pMessage.GetStreamID();

		if (!bIsInitial)
		{
			// A non-initial stream carries no header or parameters: the content length stays 0, so
			// DecodeHeader and Decode later return false for it.
			m_nParamNum = 0;
			m_param = null;
		}

		else
		{	
			er = new CPER_ENCODE(m_poolContent);

			m_nParamNum = pMessage.nParamNum;
			m_param = pMessage.param;
			
			// Wire order is channel ID, stream flags, priority, callee, caller, channel, parameter
			// count, then each parameter's type tag followed by its value; DecodeHeader and Decode
			// read back in this order.
			er.EncodeNumber(m_uChannelID);
			er.EncodeNumber(m_uStreamFlags);
			er.EncodeNumber(m_nPriority);
			er.EncodeString(m_strCallee);
			er.EncodeString(m_strCaller);
			er.EncodeString(m_strChannel);

			// parameters
			er.EncodeNumber(m_nParamNum);

			if (param != null)
			{
				for (nIndex = 0; nIndex < m_nParamNum; nIndex++)
				{
					 // push the parameter
					paramOne = param[nIndex];
					
					er.EncodeNumber(paramOne.nType);

					switch (paramOne.nType)
					{
					case 0: // int
						er.EncodeNumber(paramOne.nNumber);
						break;

					case 1: // int64
						er.EncodeNumber64(paramOne.lNumber);
						break;

					case 2: // opaque
						er.EncodeOpaque(paramOne.Opaque.p);
						break;

					case 3: // text
						er.EncodeString(paramOne.str);
						break;
						
					default:
						// An unknown type tag aborts encoding with an unchecked exception rather
						// than a false result.
						throw new RuntimeException();						
					}
				}
			}

			// The content length is the pool size after writing, that is, the total of all encoded
			// header and parameter bytes.
			m_nContentLength = m_poolContent.GetSize();
			m_nContentPos = 0;
		}

		return true;
	}
	
	public final boolean DecodeHeader()
	{
		CPResult result = new CPResult();
		CPER_DECODE er;

		if (m_nContentLength <= 0)
			return false;

		er = new CPER_DECODE(m_poolContent);

		// Each field must decode in sequence; the first failure returns false and leaves the
		// earlier fields already overwritten.
		if (!er.DecodeNumber(result))
			return false;

		m_uChannelID = result.GetNumber();

		if (!er.DecodeNumber(result))
			return false;

		m_uStreamFlags = result.GetNumber();

		if (!er.DecodeNumber(result))
			return false;

		m_nPriority = result.GetNumber();

		if (!er.DecodeString(result))
			return false;

		m_strCallee = result.GetString();

		if (!er.DecodeString(result))
			return false;

		m_strCaller = result.GetString();

		if (!er.DecodeString(result))
			return false;

		m_strChannel = result.GetString();
		
		return true;
	}

	
	public final boolean Decode()
	{
		CPResult result = new CPResult();
		CPER_DECODE er; 
		CPER_OPAQUE er2;
		int nIndex;
		CPPARAMETER paramOne;

		
		er = new CPER_DECODE(m_poolContent);

		if (m_nContentLength <= 0)
			return false;
		
		if (!er.DecodeNumber(result))
			return false;

		m_nParamNum = result.GetNumber();
		m_param = null;

		// every parameter occupies at least one byte of the content
		if (m_nParamNum > m_poolContent.GetSize())
			return false;

		// The size check above rejects, for example, a count of 1000 against a 20-byte pool before
		// any array is allocated; a count of zero or below yields no parameters and returns true.
		if (m_nParamNum > 0)
		{
			m_param = new CPPARAMETER[m_nParamNum];
			for (nIndex = 0; nIndex < m_nParamNum; nIndex++)
			{
				paramOne = new CPPARAMETER();
				m_param[nIndex] = paramOne;			
					
				// Each parameter is linked from its predecessor's next as soon as it is created,
				// so the array and the chain keep the same order even if a later value fails to
				// decode.
				if (nIndex >= 1)
					m_param[nIndex - 1].next = m_param[nIndex];
			
	
				if (!er.DecodeNumber(result))
					return false;

				paramOne.nType = result.GetNumber();
				
				switch (paramOne.nType)
				{
				case 0: // int
					if (!er.DecodeNumber(result))
						return false;

					paramOne.nNumber = result.GetNumber();
					break;

				case 1: // int64
					if (!er.DecodeNumber64(result))
						return false;

					paramOne.lNumber = result.GetNumber64();
					break;

				case 2: // opaque
					er2 = er.DecodeOpaque();

					if (er2 == null)
						return false;

					// The opaque value takes the decoder's pointer and length as returned.
					paramOne.Opaque = new CPOPAQUE();
					paramOne.Opaque.p = er2.p;
					paramOne.Opaque.uLength = er2.uLength;
		
					break;

				case 3: // text
					if (!er.DecodeString(result))
						return false;

					paramOne.str = result.GetString();
					break;
				default:
					// An unknown type tag makes the whole decode fail, leaving m_param only partly
					// filled.
					return false;
				}
			}
		}

		return true;
	}
	
	public final void MoveToMessage(ICPMessageInfo pMessage)
	{
	
		// header mode 1 marks a response
		pMessage.m_bResultMessage = m_ProtocolHeader.GetHeaderMode() == 1;

		if (pMessage.m_bResultMessage)
		{
			pMessage.m_nStatusCode = m_ProtocolHeader.GetStatusCode();
			pMessage.m_strStatusText = m_ProtocolHeader.GetStatusCodeString();
		}

		pMessage.strCallee = m_strCallee;
		pMessage.strCaller = m_strCaller;
		pMessage.strChannel = m_strChannel;
		pMessage.nParamNum = m_nParamNum;
		pMessage.param = m_param;
		pMessage.nPriority = m_nPriority;
		pMessage.SetStreamID(m_uStreamID);
		pMessage.SetActionFlags(m_uActionFlags);
		pMessage.SetStreamFlags(m_uStreamFlags);
		// Status code and text are copied for every message, so a non-result message also receives
		// the header's status values.
		pMessage.m_nStatusCode = m_ProtocolHeader.GetStatusCode();
		pMessage.m_strStatusText = m_ProtocolHeader.GetStatusCodeString();
	}

}
