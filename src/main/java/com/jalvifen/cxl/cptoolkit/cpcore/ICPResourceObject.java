/*
 * Holds a resource's type, flags, owner, data and user data, together with an opaque handle made
 * at construction. FindObject maps a handle back to its object by casting it to the inner handle
 * class. It returns null for handles of other classes or, in the typed overload, for a type
 * mismatch. Delete runs OnDelete only the first time.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPMutex;
import com.jalvifen.cxl.cptoolkit.inc.HCPRESOBJECT;

public class ICPResourceObject
{

	protected int m_nResourceType; 
	protected int m_uFlags; 

	protected ICPResourceObject m_thisObject;
	protected HCPRESOBJECT m_hObject; 


	protected ICPObject m_owner; 
	protected Object m_data; 

	protected Object m_objUserData; 

	protected boolean m_bDeleted; 

	public final void Delete()
	{
		// Repeat calls return at once, so OnDelete runs only once.
		if(m_bDeleted)
		{
			return; 
		}

		m_bDeleted =true; 


		OnDelete(); 
	} 
	
	
	public ICPResourceObject(ICPObject owner,int nResourceType,int uFlags)
	{
        // Set before OnCreateHandle because the handle's constructor reads m_thisObject; owner,
        // type and flags are still unset when OnCreateHandle runs.
        m_thisObject=this;
		m_hObject=OnCreateHandle();
		m_owner=owner;
		m_nResourceType=nResourceType;
		m_uFlags=uFlags;

	}
    
    
	
	

	
	protected HCPRESOBJECT OnCreateHandle() {
        return new ICPResourceObjectHandle();
    }

	
	protected void OnDelete() {
        

    
    
            
        

    }
	
	public final boolean IsSharedFlag()
	{
		// 标志位1表示共享资源
		return ((m_uFlags & 1) > 0);
	}

	public final int GetResourceType()
	{
		return m_nResourceType;
	}

	public final void SetResourceType(int nType)
	{
		m_nResourceType = nType;
	}
	
	public final int GetResourceFlags()
	{
		return m_uFlags;
	}
	
	public final void SetResourceFlags(int uFlags)
	{
		m_uFlags = uFlags;
	}

	public final HCPRESOBJECT GetHandle()
	{
		return m_hObject;
	}
	
	public final ICPObject GetOwner()
	{
		return m_owner;
	}
	
	public final void SetOwner(ICPObject owner)
	{
		m_owner = owner;
	}
	
	public final Object GetData()
	{
		return m_data;
	}
	
	public final void SetData(Object data)
	{
		m_data = data;
	}
	
	public final Object GetUserData()
	{
		return m_objUserData;
	}
	
	public final void SetUserData(Object objUserData)
	{
		m_objUserData = objUserData;
	}
	
	public static ICPResourceObject FindObject(HCPRESOBJECT hObject)
	{
		try{
			ICPResourceObjectHandle h=(ICPResourceObjectHandle)hObject;
			return h.m_object;
		}catch(ClassCastException e)
		{
			return null;
		}
	} 
	
	public static ICPResourceObject FindObject(HCPRESOBJECT hObject, int	 nType)
	{
		
		try{
			ICPResourceObjectHandle h=(ICPResourceObjectHandle)hObject;
			ICPResourceObject o=h.m_object;
			
			// Compares against the object's type at lookup time; SetResourceType can change it.
			if(o.m_nResourceType==nType)
			{
				return o;
			}else
				return null;
			
		}catch(ClassCastException e)
		{
			return null;
		}
        
		
	} 
	
	/**
	 * Links a handle to the object that created it, captured from m_thisObject at construction.
	 */
	protected class ICPResourceObjectHandle extends CPMutex implements HCPRESOBJECT
	{

		private final ICPResourceObject m_object;


		ICPResourceObjectHandle(){												
			
			m_object = ICPResourceObject.this.m_thisObject;                 

		}
    }
	

	

	
}
