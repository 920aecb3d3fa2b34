package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cper.CPER_ENCODE;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.inc.CPBufferOverflowException;
import com.jalvifen.cxl.cptoolkit.inc.CPFIELD;
import com.jalvifen.cxl.cptoolkit.inc.HCPPOOL;
import com.jalvifen.cxl.cptoolkit.inc.HCPRESOBJECT;

public class ICPPool extends ICPResourceObject
{
    protected CPPool m_pool;			// The pool object encapsulated by this object
    protected CPER_ENCODE m_encoder;	// The internal CPER encoder associated with this object
    
    // *************************************************************************
    // Name:    ICPPool
    // Access:	public
    // Parms:	None
    // Return:	None
    // Desc:	This is the default constructor for this object.
    // *************************************************************************
	public ICPPool( )
	{
		// Zero means that no reference flags are set.
		this( 0 );
	}
    
    // *************************************************************************
    // Name:    ICPPool
    // Access:	public
    // Parms:	nRefFlags	One or more of the CPReferenceFlags values
    // Return:	None
    // Desc:	This is the explicit constructor for this object.
    // *************************************************************************
    public ICPPool( int nRefFlags )
    {
    	// 3 is the pool resource type
    	super( null, 3, nRefFlags );
    	// Each instance owns a fresh pool, and it starts empty until data is added or attached.
    	m_pool = new CPPool( );
    	// The encoder is built over the same CPPool instance and writes into it. Encode calls and
    	// Add calls therefore advance one shared position, and their output interleaves in call
    	// order. Replacing m_pool without rebuilding m_encoder would leave the encoder writing
    	// into the old pool.
    	m_encoder = new CPER_ENCODE( m_pool );
    }
	
	// *************************************************************************
	// Name:	OnCreateHandle
	// Access:	protected
	// Parms:	None
	// Return:	A pointer to a newly allocated handle object
	// Desc:	This function allocates a handle object for new handles to this
	//			object.
	// *************************************************************************
    @Override
	protected HCPRESOBJECT OnCreateHandle( ) 
	{
		// Called by the base class when a new handle is needed. It returns the handle type below,
		// so callers get the HCPPOOL interface.
		return new ICPPoolObjectHandle( );
	}

    // *************************************************************************
    // Name:	toPool
    // Access:	public
    // Parms:	None
    // Return:	The CPPool object encapsulated by this object
    // Notes:	This method should be used with caution!
    // *************************************************************************
    public final CPPool toPool( )
    {
    	// Returns the internal pool itself, not a copy. Calls made directly on it skip the
    	// m_hObject lock that every other method here takes.
    	return m_pool;
    }
    
    // *************************************************************************
    // Name:	Empty
    // Access:	public
    // Parms:	None
    // Return:	Nothing
    // Desc:	This function empties the pool.
    // *************************************************************************
    public final void Empty( )
    {
    	// Every pool operation locks on m_hObject, the handle from the base class, so all callers
    	// of this object share one monitor. Any new method that touches m_pool or m_encoder must
    	// take the same lock, or it can interleave with a read or write in progress and corrupt
    	// the current position.
    	synchronized ( m_hObject )
    	{
    		m_pool.Empty( );
    	}
    }
    
    // *************************************************************************
	// Name:	Attach
	// Access:	public
	// Parms:	data	A reference to the new pool to take
	// Return:	Nothing
	// Desc:	This function attaches to an input byte buffer for input/output
	//			operations.  The buffer will remain in use until it is
	//			detached.
	// *************************************************************************
    public final void Attach( byte [] data )
    {
    	synchronized ( m_hObject )
    	{
    		// The pool keeps a reference to the caller's array rather than a copy. Changes made by
    		// the caller after attaching are visible to later reads until Detach is called.
    		m_pool.Attach( data );
    	}
    }
    
    // *************************************************************************
	// Name:	Attach
	// Access:	public
	// Parms:	data	A reference to the new pool to take
	//			nOffset	The offset into the pool to attach to
	//			nLength	The length of the pool to attach to
	// Return:	Nothing
	// Desc:	This function attaches to an input byte buffer for input/output
	//			operations.  The buffer will remain in use until it is
	//			detached.
	// *************************************************************************
    public final void Attach( byte [] data, int nOffset, int nLength )
    {
    	synchronized ( m_hObject )
    	{
    		m_pool.Attach( data, nOffset, nLength );
    	}
    }
	
	// *************************************************************************
	// Name:	Detach
	// Access:	public
	// Parms:	None
	// Return:	A reference to the currently attached pool
	// Desc:	This function returns the currently attached pool, and also
	//			detaches it at the same time.
	// *************************************************************************
    public final byte [] Detach( )
    {
    	synchronized ( m_hObject )
    	{
    		// Hands the attached array back to the caller. The lock keeps reads and writes from
    		// overlapping with the detach.
    		return m_pool.Detach( );
    	}
	}
	
    // *************************************************************************
    // Name:    LockPool
    // Access:	public
    // Parms:	None
    // Return:	A reference to the current internal byte pool
    // Desc:    This function returns the current pool.  It does nor guarantee
    //          that locking mechanisms are in place to prevent simultaneous
    //          access.  This is up to the implementation.
    // *************************************************************************
    public final byte [] LockPool( )
    {
		synchronized ( m_hObject )
		{
			// The lock covers only fetching the reference. The caller then gets the live backing
			// array with no lock held, and UnlockPool releases nothing. Writes made through the
			// returned array bypass the size and position kept by m_pool.
			return m_pool.GetBuffer( );
		}
    }
    
    // *************************************************************************
    // Name:    UnlockPool
    // Access:	public
    // Parms:	None
    // Return:	Nothing
    // Desc:    This function does nothing.
    // *************************************************************************
    public final void UnlockPool( )
    {
    }
    
    // *************************************************************************
    // Name:    GetSize
    // Access:	public
    // Parms:	None
    // Return:	The working size of the pool
    // *************************************************************************
    public final int GetSize( )
    {
    	synchronized ( m_hObject )
    	{
    		return m_pool.GetSize( );
    	}
    }
    
    // *************************************************************************
    // Name:    GetMaxSize
    // Access:	public
    // Parms:	None
    // Return:	The maximum size of the pool
    // *************************************************************************
    public final int GetMaxSize( )
    {
    	synchronized ( m_hObject )
    	{
    		return m_pool.GetMaxSize( );
    	}
    }
    
    // *************************************************************************
    // Name:    SetSize
    // Access:	public
    // Parms:	nNewSize	The new working size for the pool
    // Return:	Nothing
    // Desc:    This function sets a new working size for the pool.
    // *************************************************************************
    public final void SetSize( int nNewSize )
    {
    	synchronized ( m_hObject )
    	{
    		// Changes the working size, which GetSize reports. The capacity, which GetMaxSize
    		// reports, is a separate value.
    		m_pool.SetSize( nNewSize );
    	}
    }
    
    // *************************************************************************
    // Name:    GrowSize
    // Access:	public
    // Parms:	nGrowSize	The delta value for expanding the pool
    // Return:	Nothing
    // Desc:    This function increase the current maximum size of the pool by 
    //          the delta amount specified by the nGrowSize parameter.
    // *************************************************************************
    public final void GrowSize( int nGrowSize )
    {
    	synchronized ( m_hObject )
    	{
    		// Grows the capacity by nGrowSize bytes.
    		m_pool.GrowSize( nGrowSize );
    	}
    }
	
	// *************************************************************************
	// Name:	SkipCurPos
	// Access:	public
	// Parms:	nSkipSize	The amount to skip in the pool
	// Return:	true if skipping the amount specified is allowed
	// Desc:	This function skips ahead in the current pool by the number of
	//			bytes specified.
	// *************************************************************************
    public final boolean SkipCurPos( int nSkipSize )
    {
    	synchronized ( m_hObject )
    	{
    		// Returns false when the skip is not allowed, and the position is then left to CPPool.
    		return m_pool.SkipCurPos( nSkipSize );
    	}
    }
	
    // *************************************************************************
    // Name:    GetCurPos
    // Access:	public
    // Parms:	None
    // Return:	The current position in the pool
    // Desc:    This function returns the position in the pool where the next 
    //          block of data will be read from or written to.
    // *************************************************************************
    public final int GetCurPos( )
    {
    	synchronized ( m_hObject )
    	{
    		return m_pool.GetCurPos( );
    	}
    }
    
    // *************************************************************************
    // Name:    SetCurPos
    // Access:	public
    // Parms:	nNewPos	The new current position of the pool
    // Return:	Nothing
    // Desc:    This function sets the position at which the next I/O operation
    //          will occur.
    // *************************************************************************
    public final void SetCurPos( int nNewPos )
    {
    	synchronized ( m_hObject )
    	{
    		// Sets where the next read or write happens.
    		m_pool.SetCurPos( nNewPos );
    	}
    }
	
	// *************************************************************************
	// Name:	Append
	// Access:	public
	// Parms:	src	The source pool to append to this pool
	// Return:	The byte offset that the souce pool was appended from.
	// Desc:	This function appends the entire contents of src to this pool.
	// *************************************************************************
	public final int Append( CPPool src )
	{
    	synchronized ( m_hObject )
    	{
    		return m_pool.Append( src );
    	}
	}
	
	// *************************************************************************
	// Name:	Append
	// Access:	public
	// Parms:	src	The source pool to append to this pool
	// Return:	The byte offset that the souce pool was appended from.
	// Desc:	This function appends the entire contents of src to this 
	//			pool.
	// *************************************************************************
	public final int Append( ICPPool src )
	{
    	synchronized ( m_hObject )
    	{
    		// Holds only this object's lock, not src's. A concurrent writer on src can still
    		// change it while it is being appended. Appending a pool to itself passes the same
    		// CPPool as both target and source.
    		return m_pool.Append( src.toPool( ) );
    	}
	}
	
    // *************************************************************************
    // Name:	AddField
    // Access:	public
    // Parms:	field	The field data type to append to the pool
    // Return:	true if the field type is known and its value was added,
    //			false otherwise
    // Desc:	This function adds the contents of the field specified by field
    //			to the current pool according to its type.
    // *************************************************************************
    public final boolean AddField( CPFIELD field )
    {
    	synchronized ( m_hObject )
    	{
	    	// Field types map as follows: 0 to a 32-bit int, 1 to a 64-bit long, 2 to the opaque
	    	// bytes from offset 0 for uLength bytes, and 3 to a string. Any other type writes
	    	// nothing and returns false, so the pool is left unchanged.
	    	switch ( field.nType )
	    	{
	    	case 0:
	    		AddInt( field.nNumber );
	    		break;
	    			
	    	case 1:
	    		AddInt64( field.lNumber );
	    		break;
	    			
	    	case 2:
	    		// Only the first uLength bytes of the opaque array are written, even if the array
	    		// is longer. For example, with p of length 16 and uLength 10, 10 bytes are added.
	    		AddData( field.Opaque.p, 0, field.Opaque.uLength );
	    		break;
	    			
	    	case 3:
	    		AddString( field.str );
	    		break;
	    
	    	default:
	    		return false;
	    	}
    	}

    	// Reached only when one of the four known types has been added. The default branch returns
    	// from inside the lock before it gets here.
    	return true;
    }
    
    // *************************************************************************
    // Name:	AddByte
    // Access:	public
    // Parms:	cb	The byte value to add
    // Return:	Nothing
    // Desc:	This function adds a single byte to the current pool.
    // *************************************************************************
    public final void AddByte( byte cb )
    {
    	synchronized ( m_hObject )
    	{
    		m_pool.AddByte( cb );
    	}
    }
    
    // *************************************************************************
    // Name:	AddShort
    // Access:	public
    // Parms:	wd	The short value to add
    // Return:	Nothing
    // Desc:	This function adds a short to the current pool.
    // *************************************************************************
    public final void AddShort( short wd )
    {
    	synchronized ( m_hObject )
    	{
    		m_pool.AddShort( wd );
    	}
    }

    // *************************************************************************
    // Name:	AddInt
    // Access:	public
    // Parms:	dwd	The int value to add
    // Return:	Nothing
    // Desc:	This function adds an int to the current pool.
    // *************************************************************************
    public final void AddInt( int dwd )
    {
    	synchronized ( m_hObject )
    	{
    		m_pool.AddInt( dwd );
    	}
    }

    // *************************************************************************
    // Name:	AddInt64
    // Access:	public
    // Parms:	ddwd	The long value to add
    // Return:	Nothing
    // Desc:	This function adds an int64 value to the current pool.
    // *************************************************************************
    public final void AddInt64( long ddwd )
    {
    	synchronized ( m_hObject )
    	{
    		m_pool.AddInt64( ddwd );
    	}
    }

    // *************************************************************************
    // Name:	AddFloat
    // Access:	public
    // Parms:	f	The float value to add
    // Return:	Nothing
    // Desc:	This function adds an float value to the current pool.
    // *************************************************************************
    public final void AddFloat( float f )
    {
    	synchronized ( m_hObject )
    	{
    		m_pool.AddFloat( f );
    	}
    }
    
    // *************************************************************************
    // Name:	AddDouble
    // Access:	public
    // Parms:	lf	The double value to add
    // Return:	Nothing
    // Desc:	This function adds an double value to the current pool.
    // *************************************************************************
    public final void AddDouble( double lf )
    {
    	synchronized ( m_hObject )
    	{
    		m_pool.AddDouble( lf );
    	}
    }
    
    // *************************************************************************
    // Name:	AddString
    // Access:	public
    // Parms:	str		The string value to add
    // Return:	Nothing
    // Desc:	This function adds a string value to the internal pool.
    // *************************************************************************
    public final void AddString( String str )
    {
    	synchronized ( m_hObject )
    	{
    		m_pool.AddString( str );
    	}
    }
    
	// *************************************************************************
	// Name:		AddData
	// Access:		public
	// Parms:		data	The string to add to the current pool
	// Return:		Nothing
	// Desc:		This function adds the data elements in the specified string
	//				to the current internal pool.
	// *************************************************************************
	public final void AddData( String data )
	{
    	synchronized ( m_hObject )
    	{
        	// The nested call takes the same monitor again. Java monitors are re-entrant, so this
        	// does not deadlock. getBytes() uses the platform default charset, so the bytes
        	// written can differ between machines. Unlike AddString, this writes only the raw
        	// bytes, with no other string formatting.
        	AddData( data.getBytes( ) );
    	}
	}
    
    // *************************************************************************
    // Name:	AddData
    // Access:	public
    // Parms:	data	The byte array to add to the internal pool
    // Return:	Nothing
    // Desc:	This function adds the data elements in the specified array to
    //			the internal pool.
    // *************************************************************************
    public final void AddData( byte [] data )
    {
    	synchronized ( m_hObject )
    	{
    		m_pool.AddData( data );
    	}
    }
    
    // *************************************************************************
    // Name:	AddData
    // Access:	public
    // Parms:	data		The array of data to add to the internal pool
    //			nOffset		The offset in the array to start using
    //			nLength		The number of bytes to read from the array
    // Return:	Nothing
    // Desc:	This function adds the data elements in the specified array to
    //			the internal pool.
    // *************************************************************************
    public final void AddData( byte [] data, int nOffset, int nLength )
    {
    	synchronized ( m_hObject )
    	{
    		m_pool.AddData( data, nOffset, nLength );
    	}
    }
    
    // *************************************************************************
    // Name:    GetByte
    // Access:	public
    // Parms:	None
    // Return:	The byte value read from the current position in the pool
    // Desc:	This function reads a single byte from the pool at the current
    //			position.
    // *************************************************************************
    public final byte GetByte( ) throws CPBufferOverflowException
    {
    	synchronized ( m_hObject )
    	{
    		// Reads advance the shared current position. Mixing reads and writes on one pool
    		// without calling SetCurPos reads from wherever the last write left the position.
    		return m_pool.GetByte( );
    	}
    }
    
    // *************************************************************************
    // Name:    GetShort
    // Access:	public
    // Parms:	None
    // Return:	The short value read from the current position in the pool
    // Desc:	This function reads a short from the current position in the 
    //			pool if it exists.
    // *************************************************************************
    public final short GetShort( ) throws CPBufferOverflowException
    {
    	synchronized ( m_hObject )
    	{
    		return m_pool.GetShort( );
    	}
    }
    
    // *************************************************************************
    // Name:    GetInt
    // Access:	public
    // Parms:	None
    // Return:	The int value read from the current position in the pool
    // Desc:	This function reads an int value from the current position in
    //			the pool.
    // *************************************************************************
    public final int GetInt( ) throws CPBufferOverflowException
    {
    	synchronized ( m_hObject )
    	{
    		return m_pool.GetInt( );
    	}
    }
    
    // *************************************************************************
    // Name:    GetInt64
    // Access:	public
    // Parms:	None
    // Return:	The int64 value read from the current position in the pool
    // Desc:	This function reads an int64 value from the current position in
    //			the pool.
    // *************************************************************************
    public final long GetInt64( ) throws CPBufferOverflowException
    {
    	synchronized ( m_hObject )
    	{
    		return m_pool.GetInt64( );
    	}
    }
    
    // *************************************************************************
    // Name:    GetFloat
    // Access:	public
    // Parms:	None
    // Return:	The float value read from the current position in the pool
    // Desc:	This function reads an float value from the current position in
    //			the pool.
    // *************************************************************************
    public final float GetFloat( ) throws CPBufferOverflowException
    {
    	synchronized ( m_hObject )
    	{
    		return m_pool.GetFloat( );
    	}
    }
    
    // *************************************************************************
    // Name:    GetDouble
    // Access:	public
    // Parms:	None
    // Return:	The double value read from the current position in the pool
    // Desc:	This function reads an double value from the current position in
    //			the pool.
    // *************************************************************************
    public final double GetDouble( ) throws CPBufferOverflowException
    {
    	synchronized ( m_hObject )
    	{
    		return m_pool.GetDouble( );
    	}
    }
    
    // *************************************************************************
    // Name:    GetString
    // Access:	public
    // Parms:	None
    // Return:	The string value read from the current position in the pool
    // Desc:	This function reads a string value from the current position in
    //			the pool.
    // *************************************************************************
    public final String GetString( ) throws CPBufferOverflowException
    {
    	synchronized ( m_hObject )
    	{
    		return m_pool.GetString( );
    	}
    }
    
	// *************************************************************************
	// Name:	GetData
	// Access:	public
	// Parms:	nLength	The length of the data chunk to read
	//			uFlags	One of the CPUTypeXXX flags
	// Return:	An array of data read from the current position
	// Desc:	This function returns an array of data starting from the 
	//			current position in the pool.  The number of bytes specified by
	//			nLength is copied if possible.
	// *************************************************************************
    public final byte [] GetData( int nLength, int uFlags ) throws CPBufferOverflowException
    {
    	synchronized ( m_hObject )
    	{
    		// uFlags is passed through unchanged to CPPool.GetData.
    		return m_pool.GetData( nLength, uFlags );
    	}
    }
    
    // *************************************************************************
    // Name:    EncodeNumber
    // Access:	public
    // Parms:	nNumber		The value to encode
    // Return:	Nothing
    // Desc:	This function encodes the value specified into the buffer.
    // *************************************************************************
    public final void EncodeNumber( int nNumber )
    {
    	synchronized ( m_hObject )
    	{
    		// Encoded output goes through m_encoder into the same pool at its current position,
    		// not into a separate buffer.
    		m_encoder.EncodeNumber( nNumber );
    	}
    }
    
    // *************************************************************************
    // Name:    EncodeNumber64
    // Access:	public
    // Parms:	lNumber		The value to encode
    // Return:	Nothing
    // Desc:    This function encodes the value specified into the buffer.
    // *************************************************************************
    public final void EncodeNumber64( long lNumber )
    {
    	synchronized ( m_hObject )
    	{
    		m_encoder.EncodeNumber64( lNumber );
    	}
    }
    
    // *************************************************************************
    // Name:    EncodeString
    // Access:	public
    // Parms:	str			The string to encode
    // Return:	Nothing
    // *************************************************************************
    public final void EncodeString( String str )
    {
    	synchronized ( m_hObject )
    	{
    		m_encoder.EncodeString( str );
    	}
    }
    
    // *************************************************************************
    // Name:    EncodeOpaque
    // Access:	public
    // Parms:	data	The byte-blob to encode
    // Return:	Nothing
    // Desc:	This function encodes the blob of data specified 
    // *************************************************************************
    public final void EncodeOpaque( byte [] data )
    {
    	synchronized ( m_hObject )
    	{
    		m_encoder.EncodeOpaque( data );
    	}
    }
    
    // *************************************************************************
    // ** Object Handle Implementation Methods
    // *************************************************************************

    
    // *************************************************************************
    // Name:		ICPPoolObjectHandle
    // Access:		protected
    // Desc:		This is the handle object
    // *************************************************************************
    protected class ICPPoolObjectHandle extends ICPResourceObjectHandle implements HCPPOOL
	{
		// *********************************************************************
	    // Name:    ICPPoolObjectHandle
	    // Access:	protected
	    // Parms:	None
		// Desc:	This is the default constructor for the handle class
	    // *********************************************************************
		protected ICPPoolObjectHandle( )
		{
			// The handle is an inner class, so it is bound to the ICPPool that created it. Service
			// API calls receive the handle, not the outer object.
			super( );
		}

		// *********************************************************************
	    // Name:    DestroyPool
	    // Access:	public
	    // Parms:	None
		// Desc:	This function destroys the pool through the service API.
	    // *********************************************************************
		@Override
		public final synchronized boolean DestroyPool( )
		{
			// The handle methods are synchronized on the handle itself, not on m_hObject. Calls on
			// one handle are serialized with each other. Whether they also exclude the outer
			// object's methods depends on ICPServiceAPI.
			return ICPServiceAPI.DestroyPool( this );
		}

	    // *********************************************************************
	    // Name:    LockPool
	    // Access:	public
	    // Parms:	None
	    // Return:	A reference to the current internal byte pool
	    // Desc:	This function returns the HCPPOOL object's internal buffer to
	    //			the caller through the service API.
	    // *********************************************************************
		@Override
		public final synchronized byte [] LockPool( )
		{
			// Returns the same live buffer as the outer LockPool, so the same rules apply. The
			// array is unguarded once this returns.
			return ICPServiceAPI.LockPool( this );
		}
		
	    // *********************************************************************
	    // Name:    UnlockPool
	    // Access:	public
	    // Parms:	None
		// Desc:	This function unlocks the pool through the service API.
	    // *********************************************************************
		@Override
		public final synchronized boolean UnlockPool( )
		{
			// Unlike the outer UnlockPool, this reports a boolean result from the service API.
			return ICPServiceAPI.UnlockPool( this );
		}

	    // *********************************************************************
	    // Name:    GetPoolSize
	    // Access:	public
	    // Parms:	None
	    // Return:	The working size of the active pool
	    // *********************************************************************
		@Override
		public final synchronized int GetPoolSize( )
		{
			return ICPServiceAPI.GetPoolSize( this );
		}

	    // *********************************************************************
	    // Name:    SetPoolSize
	    // Access:	public
	    // Parms:	nNewSize	The new working size for the pool
	    // Return:	true if the operation was successful
	    // Desc:	This function sets a new working size for the pool.
	    // *********************************************************************
		@Override
		public final synchronized boolean SetPoolSize( int nNewSize )
		{
			// Reports success as a boolean instead of letting the failure reach the caller the way
			// the outer SetSize does.
			return ICPServiceAPI.SetPoolSize( this, nNewSize );
		}

	    // *********************************************************************
	    // Name:    GrowPoolSize
	    // Access:	public
	    // Parms:	nGrowSize	The delta value for expanding the pool
	    // Return:	true if the operation was successful
	    // Desc:	This function increase the current maximum size of the pool
	    //			by the delta amount specified by the nGrowSize parameter.
	    // *********************************************************************
		@Override
		public final synchronized boolean GrowPoolSize( int nGrowSize )
		{
			// The size grows by the delta nGrowSize, not to an absolute value.
			return ICPServiceAPI.GrowPoolSize( this, nGrowSize );
		}

		// *********************************************************************
	    // Name:    AddPoolField
	    // Access:	public
	    // Parms:	field		The field data type to append to the pool
		// Return:	true if the object was added to the pool
	    // Desc:	This function adds the contents of the field specified by 
	    //			field to the current pool.
		// *********************************************************************
		@Override
		public final synchronized boolean AddPoolField( CPFIELD field )
		{
			// The service API decides the result. An unknown field type fails on the outer
			// AddField as well.
			return ICPServiceAPI.AddPoolField( this, field );
		}
		
		// *********************************************************************
	    // Name:    AddPoolByte
	    // Access:	public
	    // Parms:	cb 		The byte to add to the pool
		// Return:	true if the object was added to the pool
	    // Desc:	This function adds a single byte to the current pool.
		// *********************************************************************
		@Override
		public final synchronized boolean AddPoolByte( byte cb )
		{
			// Each AddPool call goes through the service API instead of calling the outer methods
			// directly.
			return ICPServiceAPI.AddPoolByte( this, cb );

		}
		
		// *********************************************************************
	    // Name:    AddPoolShort
	    // Access:	public
	    // Parms:	wd		The short to add to the pool 
		// Return:	true if the object was added to the pool
	    // Desc:	This function adds a short to the current pool.
		// *********************************************************************
		@Override
		public final synchronized boolean AddPoolShort( short wd )
		{
			return ICPServiceAPI.AddPoolShort( this, wd );
		}
		
		// *********************************************************************
	    // Name:    AddPoolInt
	    // Access:	public
	    // Parms:	dwd		The int to add to the pool
		// Return:	true if the object was added to the pool
	    // Desc:	This function adds an int to the current pool.
		// *********************************************************************
		@Override
		public final synchronized boolean AddPoolInt( int dwd )
		{
			return ICPServiceAPI.AddPoolInt( this, dwd );
		}
		
		// *********************************************************************
	    // Name:    AddPoolInt64
	    // Access:	public
	    // Parms:	ddwd	The int64 to add
		// Return:	true if the object was added to the pool
	    // Desc:	This function adds an int64 value to the current pool.
		// *********************************************************************
		@Override
		public final synchronized boolean AddPoolInt64( long ddwd )
		{
			return ICPServiceAPI.AddPoolInt64( this, ddwd );
		}
		
		// *********************************************************************
	    // Name:    AddPoolString
	    // Access:	public
	    // Parms:	str 	The string to add to the pool
		// Return:	true if the object was added to the pool
	    // Desc:	This function adds a string value to the internal pool.
		// *********************************************************************
		@Override
		public final synchronized boolean AddPoolString( String str )
		{
			return ICPServiceAPI.AddPoolString( this, str );
		}
		
		// *********************************************************************
	    // Name:    AddPoolData
	    // Access:	public
	    // Parms:	data	The array of data to add
		// Return:	true if the data was added to the pool
	    // Desc:	This function adds the data elements in the specified array
	    //			to the internal pool.
		// *********************************************************************
		@Override
		public final synchronized boolean AddPoolData( byte [] data )
		{
			return ICPServiceAPI.AddPoolData( this, data );
		}
		
		// *********************************************************************
	    // Name:    AddPoolData
	    // Access:	public
	    // Parms:	data		The array of data to add
	    //			nOffset		The byte offset to start using
	    //			nLength		The number of bytes to use
		// Return:	true if the data was added to the pool
	    // Desc:	This function adds the data elements in the specified array
	    //			to the internal pool.
		// *********************************************************************
		@Override
		public final synchronized boolean AddPoolData( byte [] data, int nOffset, int nLength )
		{
			// nOffset and nLength select the part of data that is written. They are passed on
			// unchanged.
			return ICPServiceAPI.AddPoolData( this, data, nOffset, nLength );
		}
	}
}
