/*
 * Keeps an ordered list of typed values (int, 64-bit number, opaque bytes, string) in a growable
 * array whose used entries are also chained through next, so the array can be handed out and
 * walked as a list. Add methods append after the current entries, while Set methods insert the new
 * entries in front of the existing ones. Copy and Merge empty the list before appending. Public
 * methods lock m_hObject, and the protected helpers rely on the caller already holding that lock.
 * The nested handle forwards each call to a static ICPServiceAPI method.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPFIELD;
import com.jalvifen.cxl.cptoolkit.inc.CPOPAQUE;
import com.jalvifen.cxl.cptoolkit.inc.CPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.CP_PARAM;
import com.jalvifen.cxl.cptoolkit.inc.HCPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.HCPRESOBJECT;

public class ICPParameter extends ICPResourceObject
{
	/**
	 * This is the allocated length of m_param; m_nParamNum counts the used entries at its front,
	 * which are linked by next.
	 */
	protected int				m_nMaxParam;
	protected int				m_nParamNum;
	protected CPPARAMETER[]		m_param;
	
	/**
	 * Counts entries by following next from arrParam[0], not by the array length; a null array, an
	 * empty array or a null first entry gives 0. Callers then index the array by position, so the
	 * chain must run through it in array order.
	 */
	static public int GetParamCount( CPPARAMETER[] arrParam )
	{
		int nLength = 0;
		
		if( arrParam != null && arrParam.length > 0 )
		{
			CPPARAMETER		param = arrParam[0];
			while( param != null ) 
			{
				param = param.next;
				++nLength;
			}
		}
		return nLength;
	}
	
	public ICPParameter()
	{
		this( 0 );
	}

	public ICPParameter( int uFlags )
	{
		super( null, 2, uFlags );

		m_nMaxParam = 0;
		m_nParamNum = 0;
		m_param = null;
	}

	protected HCPRESOBJECT OnCreateHandle()
	{
		return new ICPParameterObjectHandle();
	}
	
	public final int GetParamNum()
	{
		synchronized( m_hObject )
		{
			return m_nParamNum;
		}
	}

	/**
	 * Returns the internal array itself, and only its first GetParamNum entries are in use.
	 */
	public final CPPARAMETER[] LockParam()
	{
		synchronized( m_hObject )
		{
			return m_param;
		}
	}

	public final void UnlockParam()
	{
	}	

	public final void Empty()
	{
		synchronized( m_hObject )
		{
			m_nMaxParam = 0;
			m_nParamNum = 0;
			m_param = null;
		}
	}
	
	/**
	 * Takes the source's array itself instead of copying its entries, then empties the source so
	 * that only this object refers to the array.
	 */
	public final void Move( ICPParameter objSrcParam )
	{
		synchronized( m_hObject )
		{
			m_nMaxParam = objSrcParam.m_nMaxParam;
			m_nParamNum = objSrcParam.m_nParamNum;
			m_param = objSrcParam.m_param;
	
			objSrcParam.Empty();
		}
	}	
	
	public final boolean Copy( ICPParameter objSrcParam )
	{
		synchronized( m_hObject )
		{
			// Empty drops the old array, so Add starts from a count of 0 and allocates new entry
			// objects.
			Empty();
			return Add( objSrcParam );
		}
	}
	
	public final boolean Merge( ICPParameter objSrcParam1, ICPParameter objSrcParam2 )
	{
		synchronized( m_hObject )
		{
			// Replaces the contents with the first source, then appends the second.
			Copy( objSrcParam1 );
			return Add( objSrcParam2 );
		}
	}

	public final boolean Copy( CPPARAMETER[] arrParamSrc )
	{
		synchronized( m_hObject )
		{
			Empty();
			return Add( arrParamSrc );
		}
	}
	
	public final boolean Merge( CPPARAMETER[] arrParamSrc1, CPPARAMETER[] arrParamSrc2 )
	{
		synchronized( m_hObject )
		{
			Copy( arrParamSrc1 );
			return Add( arrParamSrc2 );
		}
	}

	public final boolean Add( ICPParameter objSrcParam )
	{
		synchronized( m_hObject )
		{
			// Walks the source's live array; the source's own lock is held only inside its
			// LockParam call.
			return Add( objSrcParam.LockParam() );
		}
	}
	
	public final boolean Add( CPPARAMETER[] arrParamSrc )
	{
		synchronized( m_hObject )
		{
			int nSrcNo, nSrcParamNum;
			
			nSrcParamNum = GetParamCount( arrParamSrc );
			if( nSrcParamNum <= 0 )
			{
				return true;
			}
	
			// Read once because each NewParam call raises m_nParamNum by one. For example, with 2
			// entries, appending 3 fills slots 2, 3 and 4 and leaves the count at 5.
			int nParamNum = m_nParamNum;
			for( nSrcNo = 0; nSrcNo < nSrcParamNum; ++nSrcNo )
			{
				if( NewParam( nParamNum + nSrcNo, arrParamSrc[nSrcNo], true ) == false )
				{
					// On failure the earlier source entries stay appended.
					return false;
				}
			}
		}
		return true;
	}
	
	public final boolean AddField( CPFIELD srcField )
	{
		synchronized( m_hObject )
		{		
			return NewParam( m_nParamNum, srcField, true );
		}
	}
	
	public final boolean AddInt( int nSrcNumber )
	{
		synchronized( m_hObject )
		{
			CPPARAMETER		param;
			
			// type 0: int number
			param = NewParam( m_nParamNum, 0, true );
			if( param == null )
			{
				return false;
			}
			param.nNumber = nSrcNumber;
		}
		return true;
	}
	
	public final boolean AddInt64( long lSrcNumber )
	{
		synchronized( m_hObject )
		{
			CPPARAMETER		param;
			
			// type 1: 64-bit number
			param = NewParam( m_nParamNum, 1, true );
			if( param == null )
			{
				return false;
			}
			param.lNumber = lSrcNumber;
		}
		return true;
	}
	
	public final boolean AddString( String strSrc )
	{
		synchronized( m_hObject )
		{
			CPPARAMETER		param;
			
			// type 3: string
			param = NewParam( m_nParamNum, 3, true );
			if( param == null )
			{
				return false;
			}
			param.str = strSrc;
		}
		return true;
	}
	
	public final boolean AddOpaque( CPOPAQUE srcOpaque )
	{
		synchronized( m_hObject )
		{
			CPPARAMETER		param;
			
			// type 2: opaque
			param = NewParam( m_nParamNum, 2, true );
			if( param == null )
			{
				return false;
			}
			param.Opaque.uLength = srcOpaque.uLength;
			// Stores the result of CPUtil.copy on the source bytes, together with the source
			// length.
			param.Opaque.p = CPUtil.copy( srcOpaque.p );
		}
		return true;
	}
	
	public final boolean Set( ICPParameter objSrcParam )
	{
		synchronized( m_hObject )
		{
			int nSrcNo, nSrcParamNum;
			CPPARAMETER[] arrSrcPrm;
			
			nSrcParamNum = objSrcParam.GetParamNum();
			arrSrcPrm = objSrcParam.LockParam();
			
			// MakeFirstSpace opens nSrcParamNum empty slots at the front, and the loop fills them
			// in order. The old entries therefore follow the new ones, and SetLink joins the last
			// new entry to the first old one.
			MakeFirstSpace( nSrcParamNum );
			for( nSrcNo = 0; nSrcNo < nSrcParamNum; ++nSrcNo )
			{
				if( NewParam( nSrcNo, arrSrcPrm[nSrcNo], false ) == false )
				{
					return false;
				}
			}
		}
		return true;
	}
	
	public final boolean Set( CPPARAMETER[] arrSrcParam )
	{
		synchronized( m_hObject )
		{
			int nSrcNo, nSrcParamNum;
			
			nSrcParamNum = GetParamCount( arrSrcParam );
			
			MakeFirstSpace( nSrcParamNum );
			for( nSrcNo = 0; nSrcNo < nSrcParamNum; ++nSrcNo )
			{
				if( NewParam( nSrcNo, arrSrcParam[nSrcNo], false ) == false )
				{
					return false;
				}
			}
		}
		return true;
	}
	
	public final boolean SetField( CPFIELD srcField )
	{
		synchronized( m_hObject )
		{
			// Inserts one new entry in front of the current ones rather than replacing them.
			MakeFirstSpace( 1 );
			return NewParam( 0, srcField, false );
		}
	}
	
	public final boolean SetInt( int nSrcNumber )
	{
		synchronized( m_hObject )
		{
			CPPARAMETER		param;
			
			MakeFirstSpace( 1 );
			
			param = NewParam( 0, 0, false );
			if( param == null )
			{
				return false;
			}
			param.nNumber = nSrcNumber;
		}
		return true;
	}
	
	public final boolean SetInt64( long lSrcNumber )
	{
		synchronized( m_hObject )
		{
			CPPARAMETER		param;
			
			MakeFirstSpace( 1 );
	
			param = NewParam( 0, 1, false );
			if( param == null )
			{
				return false;
			}
			param.lNumber = lSrcNumber;
		}
		return true;
	}
	
	public final boolean SetString( String strSrc )
	{
		synchronized( m_hObject )
		{
			CPPARAMETER		param;
			
			MakeFirstSpace( 1 );
			
			param = NewParam( 0, 3, false );
			if( param == null )
			{
				return false;
			}
			param.str = strSrc;
		}
		return true;
	}
	
	public final boolean SetOpaque( CPOPAQUE srcOpaque )
	{
		synchronized( m_hObject )
		{
			CPPARAMETER		param;
			
			MakeFirstSpace( 1 );
			
			param = NewParam( 0, 2, false );
			if( param == null )
			{
				return false;
			}
			param.Opaque.uLength = srcOpaque.uLength;
			param.Opaque.p = CPUtil.copy( srcOpaque.p );
		}
		return true;
	}	
	
	protected final boolean SetSize( int nNewParamNum )
	{
		int nMaxParam = m_nMaxParam;
		CPPARAMETER[] param;
		int		nNewParamSize; 
		
		if( nNewParamNum < 0 )
		{
			return false;
		}
		
		if( nMaxParam < nNewParamNum )
		{
			// Doubles the requested count, with a minimum of 1, and copies the used entries
			// across. For example, count 2, capacity 2 and SetSize(3) give capacity 6. A smaller
			// count only lowers m_nParamNum and leaves the later slots in place.
			nNewParamSize = Math.max( nNewParamNum * 2, 1 );
			
			param = new CPPARAMETER[nNewParamSize];
			if( m_param != null )
			{
				System.arraycopy( m_param, 0, param, 0, m_nParamNum );
			}
			m_nMaxParam = nNewParamSize;
			m_param = param;
		}
		m_nParamNum = nNewParamNum;
		return true;
	}

	protected final boolean GrowSize( int nGrowPram )
	{
		return SetSize( GetParamNum() + nGrowPram );
	}	
	 
	protected final CPPARAMETER NewParam( int nNo, int nSrcType, boolean bAdd )
	{
		CPPARAMETER		param;
		
		// Rejects an index beyond the capacity. With bAdd set, the count grows by one first, which
		// also allocates the array on first use: count 0 with nNo 0 runs SetSize(1) and gives a
		// two-slot array.
		if( m_nMaxParam < nNo )
		{
			return null;
		}
		
		if( bAdd )
		{
			GrowSize( 1 );
		}
		
		// An existing slot object is reused and only its type is reset, so values left from its
		// previous use remain until they are overwritten.
		if( m_param[nNo] != null )
		{
			param = m_param[nNo];
		}
		else
		{
			param = new CPPARAMETER();
			m_param[nNo] = param;
		}
		param.nType = nSrcType;
		// An opaque entry gets a fresh CPOPAQUE here because callers write straight into
		// param.Opaque.
		if( param.nType == CP_PARAM.OPAQUE )
		{
			param.Opaque = new CPOPAQUE();
		}
		
		// Links the previous entry to this one and this one to the following entry, so the next
		// chain reaches the new slot.
		if( nNo >= 1 )
		{
			m_param[nNo - 1].next = m_param[nNo];
		}
		SetLink( nNo + 1 );
		return param;		
	}	
	
	
	protected final boolean NewParam( int nNo, CPFIELD srcField, boolean bAdd )
	{
		CPPARAMETER		param;
		
		// The slot is allocated and linked before its type is checked. An unknown type therefore
		// stays in the list with that type, and the method returns false.
		param = NewParam( nNo, srcField.nType, bAdd );
		if( param == null )
		{
			return false;
		}
		
		switch( param.nType )
		{
		case 0:
			param.nNumber = srcField.nNumber;
			break;
		case 1:
			param.lNumber = srcField.lNumber; 
			break;
		case 3:
			param.str = srcField.str;
			break;
		case 2:
			param.Opaque.uLength = srcField.Opaque.uLength;
			param.Opaque.p = CPUtil.copy( srcField.Opaque.p );
			break;
		default:
			return false;
		}
		return true;
	}

	// Shifts the existing parameters back to leave nNum empty slots at the front
	protected final void MakeFirstSpace( int nNum )
	{
		if( nNum <= 0 )
		{
			return;
		}
		
		// The new array is exactly the new count long, so afterwards the capacity equals the
		// count. For example, 3 entries with nNum 1 give four slots, with the old entries at 1 to
		// 3 and slot 0 null until NewParam fills it.
		int nTempParamNum = m_nParamNum;
		int nParamNum = nTempParamNum + nNum;		
		CPPARAMETER[] param = new CPPARAMETER[nParamNum];

		if( nTempParamNum > 0 )
		{
			System.arraycopy( m_param, 0, param, nNum, nTempParamNum );		
		}
		m_nParamNum = nParamNum;
		m_nMaxParam = m_nParamNum;
		m_param = param;
	}

	protected final void SetLink( int nNo )
	{
		// Does nothing when nNo is outside the used count. NewParam passes nNo + 1, so a freshly
		// filled slot is linked to the entry after it only if that entry is in use.
		if( m_nParamNum <= nNo )
		{
			return;
		}
		
		if( nNo >= 1 )
		{
			m_param[nNo - 1].next = m_param[nNo];
		}		
	}
	
	
	/**
	 * Each method is synchronized on the handle instance and passes the handle to the matching
	 * ICPServiceAPI method.
	 */
	protected class ICPParameterObjectHandle extends ICPResourceObjectHandle implements HCPPARAMETER 
	{
		protected ICPParameterObjectHandle()
		{
		}
		
		public final synchronized boolean DestroyParameter()
		{
			return ICPServiceAPI.DestroyParameter( this ); 
		}
		
		public final synchronized CPPARAMETER[] LockParameter()
		{
			return ICPServiceAPI.LockParameter( this );
		}

		public final synchronized boolean UnlockParameter()
		{
			return ICPServiceAPI.UnlockParameter( this );
		}
		
		public final synchronized int GetParameterCount()
		{
			return ICPServiceAPI.GetParameterCount( this );
		}

		public final synchronized boolean EmptyParameter()
		{
			return ICPServiceAPI.EmptyParameter( this );
		}

		public final  synchronized HCPPARAMETER CopyParameter( int uFlags )
		{
			return ICPServiceAPI.CopyParameter( this, uFlags );
		}

		public final  synchronized boolean AddParameter( HCPPARAMETER hSrcParam )
		{
			return ICPServiceAPI.AddParameter( this, hSrcParam );
		}
		
		public final  synchronized boolean AddParameterPtr( CPPARAMETER[] arrSrcParam )
		{
			return ICPServiceAPI.AddParameterPtr( this, arrSrcParam );
		}
		
		public final  synchronized boolean AddParameterField( CPFIELD srcField )
		{
			return ICPServiceAPI.AddParameterField( this, srcField );
		}
		
		public final  synchronized boolean AddParameterInt( int nSrcNumber )
		{
			return ICPServiceAPI.AddParameterInt( this, nSrcNumber );
		}
		
		public final  synchronized boolean AddParameterInt64( long lSrcNumber )
		{
			return ICPServiceAPI.AddParameterInt64( this, lSrcNumber );
		}
		
		public final  synchronized boolean AddParameterString( String strSrc )
		{
			return ICPServiceAPI.AddParameterString( this, strSrc );
		}
		
		public final  synchronized boolean AddParameterOpaque( CPOPAQUE srcOpaque )
		{
			return ICPServiceAPI.AddParameterOpaque( this, srcOpaque );
		}		
		
		public final  synchronized boolean SetParameter( HCPPARAMETER hSrcParam )
		{
			return ICPServiceAPI.SetParameter( this, hSrcParam );
		}
		
		public final  synchronized boolean SetParameterPtr( CPPARAMETER[] arrSrcParam )
		{
			return ICPServiceAPI.SetParameterPtr( this, arrSrcParam );
		}
		
		public final  synchronized boolean SetParameterField( CPFIELD srcField )
		{
			return ICPServiceAPI.SetParameterField( this, srcField );
		}
		
		public final  synchronized boolean SetParameterInt( int nSrcNumber )
		{
			return ICPServiceAPI.SetParameterInt( this, nSrcNumber );
		}
		
		public final  synchronized boolean SetParameterInt64( long lSrcNumber )
		{
			return ICPServiceAPI.SetParameterInt64( this, lSrcNumber );
		}
		
		public final  synchronized boolean SetParameterString( String strSrc )
		{
			return ICPServiceAPI.SetParameterString( this, strSrc );
		}		
		public final  synchronized boolean SetParameterOpaque( CPOPAQUE srcOpaque )
		{
			return ICPServiceAPI.SetParameterOpaque( this, srcOpaque );
		}	
	}
	
}
