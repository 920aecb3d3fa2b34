/*
 * Gives each object an opaque handle that points back to it and forwards calls to static
 * ICPServiceAPI methods, and FindObject turns such a handle back into its object. Each object also
 * holds a type code, an owner, a result code, two free data slots and a name-keyed map of
 * ICPParameter lists used as user info. Delete runs only once: it calls OnCancel with zero and
 * then OnDelete, and subclasses hook in by overriding the On* methods.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPThreadObject;
import com.jalvifen.cxl.cptoolkit.inc.CPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.HCPOBJECT;
import com.jalvifen.cxl.cptoolkit.inc.HCPPARAMETER;

public class ICPObject extends CPThreadObject
{
	protected boolean		m_bDeleted;
	protected int			m_nType;
	protected int			m_nResult;
	
	protected ICPObject m_thisObject;
	protected HCPOBJECT m_hObject;
	protected ICPObject m_owner;
	protected Object		m_data;
	protected Object		m_objUserData;
	
	protected CPMap		m_mapUserInfo;
	
	public ICPObject( ICPObject owner, int nType )
	{
		super();
		
		m_bDeleted = false;
		m_nType = 0;
		m_nResult = 0;
		m_owner = null;
		m_data = null;
		m_objUserData = null;
		
		m_mapUserInfo = new CPMap();
		
		// Must be set before OnCreateHandle, because the handle's constructor copies m_thisObject
		// as its back reference and would otherwise store null. Type and owner are assigned only
		// after the handle exists, so they still read 0 and null while it is built.
		m_thisObject = this;
		m_hObject = OnCreateHandle();
		
		m_owner = owner;
		m_nType = nType;
	}

	public ICPObject()
	{
		this( null, 0 );
	}
	
	public ICPObject( ICPObject owner )
	{
		this( owner, 0 );
	}
	
	protected HCPOBJECT OnCreateHandle()
	{
		return new ICPObjectHandle();
	}

	protected void OnCancel( int timeout )
	{
	}

	/**
	 * The default teardown interrupts the thread held by the base class, if there is one. An
	 * override that replaces this method loses the interrupt unless it calls super.
	 */
	protected void OnDelete()
	{
		if( m_thisThread != null )
		{
			m_thisThread.interrupt();
		}
	}
	
	protected void OnDestroyThread()
	{
	}
	
	public final boolean IsDeleted()
	{
		return m_bDeleted;
	}
	
	public final void Delete()
	{
		// This flag makes the cancel and delete hooks run at most once per object.
		if( m_bDeleted == true )
		{
			return;
		}
		
		m_bDeleted = true;
		
		OnCancel( 0 );
		OnDelete();
	}
	
	public final void Cancel()
	{
		// The -1 timeout reaches OnCancel unchanged; the base hook ignores it.
		Cancel( -1 );
	}	

	public final void Cancel( int timeout )
	{
		OnCancel( timeout );
	}
	
	public final int GetType()
	{
		return m_nType;
	}
	
	public final void SetType( int nType )
	{
		m_nType = nType;
	}

	public final HCPOBJECT GetHandle()
	{
		return m_hObject;
	}
	
	public final ICPObject GetOwner()
	{
		return m_owner;
	}
	
	public final void SetOwner( ICPObject owner )
	{
		m_owner = owner;
	}	

	public final int GetResult()
	{
		return m_nResult;
	}

	public final void SetResult( int nResult )
	{
		m_nResult = nResult;
	}	

	public final Object GetData()
	{
		return m_data;
	}

	public final void SetData( Object data )
	{
		m_data = data;
	}	
	
	public final Object GetUserData()
	{
		return m_objUserData;
	}

	public final void SetUserData( Object objUserData )
	{
		m_objUserData = objUserData;
	}	

	/**
	 * Returns false and leaves the entry untouched if the name already exists; otherwise it stores
	 * an empty ICPParameter under that name.
	 */
	public final boolean CreateObjectUserInfo( String strName )
	{
		if( m_mapUserInfo.IsExist( strName ) == true )
		{
			return false;
		}
		ICPParameter objParam = new ICPParameter();
		m_mapUserInfo.SetAt( strName, objParam );
		return true;
	}
	
	public final boolean DestroyObjectUserInfo( String strName )
	{
		ICPParameter	objParam = ( ICPParameter )m_mapUserInfo.Lookup( strName );
		if( objParam == null )
		{
			return false;
		}
		m_mapUserInfo.RemoveKey( strName );
		return true;
	}
	
	/**
	 * Returns a new ICPParameter filled by Copy from the stored one, so editing the result does
	 * not change the map. Returns null for an unknown name.
	 */
	public final ICPParameter GetObjectUserInfo( String strName )
	{
		ICPParameter	objOld = ( ICPParameter )m_mapUserInfo.Lookup( strName );
		if( objOld == null )
		{
			return null;
		}
		
		ICPParameter	objParam = new ICPParameter();
		objParam.Copy( objOld );
		return objParam;
	}

	/**
	 * Creates the entry if it is missing, whereas the array overload below returns false for an
	 * unknown name.
	 */
	public final boolean SetObjectUserInfo( String strName, ICPParameter objParamSrc )
	{
		ICPParameter	objParam = ( ICPParameter )m_mapUserInfo.Lookup( strName );
		if( objParam == null )
		{
			objParam = new ICPParameter();
			m_mapUserInfo.SetAt( strName, objParam );
		}
		return objParam.Copy( objParamSrc );
	}	
	
	public final boolean SetObjectUserInfo( String strName, CPPARAMETER[] arrParamSrc )
	{
		ICPParameter	objParam = ( ICPParameter )m_mapUserInfo.Lookup( strName );
		if( objParam == null )
		{
			return false;
		}

		return objParam.Copy( arrParamSrc );
	}	
	
	/**
	 * Casts the handle to this class's handle type and returns the object it was made for. A
	 * handle of any other HCPOBJECT class yields null.
	 */
	public static ICPObject FindObject( HCPOBJECT hObject )
	{
		try {
			ICPObjectHandle	objHandle = ( ICPObjectHandle )hObject;
			return objHandle.m_object;
		}
		catch( ClassCastException e )
		{
			return null;
		}
	}
	
	public static ICPObject FindObject( HCPOBJECT hObject, int nType )
	{
		try {
			ICPObjectHandle	objHandle = ( ICPObjectHandle )hObject;
			// Same lookup, but this returns null when the object's type code differs from nType.
			if( objHandle.m_object.m_nType == nType )
			{
				return objHandle.m_object;
			}
		}
		catch( ClassCastException e )
		{
			return null;
		}
		return null;
	}
	
	/**
	 * This is the handle that GetHandle gives out; each method passes it to the matching static
	 * ICPServiceAPI method.
	 */
	protected class ICPObjectHandle implements HCPOBJECT
	{
		private final ICPObject		m_object;
		
		protected ICPObjectHandle()
		{
			m_object = m_thisObject;
		}
		
		public final boolean CreateObjectUserInfo( String strName )
		{
			return ICPServiceAPI.CreateObjectUserInfo( this, strName );
		}
			
		public final boolean DestroyObjectUserInfo( String strName )
		{
			return ICPServiceAPI.DestroyObjectUserInfo( this, strName );
		}
		
		public final HCPPARAMETER GetObjectUserInfo( String strName )
		{
			return ICPServiceAPI.GetObjectUserInfo( this, strName );
		}
		
		public final boolean SetObjectUserInfo( String strName, HCPPARAMETER hParamSrc )
		{
			return ICPServiceAPI.SetObjectUserInfo( this, strName, hParamSrc );
		}
		
		public final boolean SetObjectUserInfoPtr( String strName, CPPARAMETER[] arrParamSrc )
		{
			return ICPServiceAPI.SetObjectUserInfoPtr( this, strName, arrParamSrc );
		}

		public final Object GetObjectUserData()
		{
			return ICPServiceAPI.GetObjectUserData( this );
		}
		
		public final boolean SetObjectUserData( Object objData )
		{
			return ICPServiceAPI.SetObjectUserData( this, objData );
		}
		
		public final boolean Cancel( int timeout )
		{
			return ICPServiceAPI.Cancel( this, timeout );
		}
		
		public final boolean CloseHandle()
		{
			return ICPServiceAPI.CloseHandle( this );
		}
		
		public final int GetObjectResult()
		{
			return ICPServiceAPI.GetObjectResult( this );
		}
	}
}
