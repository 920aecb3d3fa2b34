/*
 * Keeps a named component in the service-wide component map. It holds a table of session handler
 * methods, the set of sessions that selected it, and an optional event listener. The constructor
 * registers the component and, when flag 1 is set, asks the service to select it in all session
 * managers. OnDelete later unselects every session and drops the handlers and the map entry.
 * Handler registration checks that a method returns void and takes the parameter types in
 * ICPSession.m_classParamTypes, rejects duplicate names and reports failures through SetLastError.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.POSITION;
import com.jalvifen.cxl.cptoolkit.inc.CPEventInfo;
import com.jalvifen.cxl.cptoolkit.inc.CPEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CPHANDLER;
import com.jalvifen.cxl.cptoolkit.inc.HCPCOMPONENT;
import com.jalvifen.cxl.cptoolkit.inc.HCPRESOBJECT;

import java.lang.reflect.Method;

public class ICPComponent extends ICPResourceObject
{
	/**
	 * Maps each handler name to its CPHANDLER; FindHandler also accepts a name prefixed with this
	 * component's name and a slash.
	 */
	protected CPMap m_mapHandler   = new CPMap();
	protected CPMap m_mapSession   = new CPMap(); // Sessions that selected this component.
	protected String m_strComponent;

	// Event callback.
	protected CPEventListener m_eventListener;
	/**
	 * Only stored and returned by the accessors below; SendComponentEvent does not pass it to the
	 * listener.
	 */
	protected Object m_objEventData;

	/**
	 * Handle type returned by OnCreateHandle; each method forwards to the matching ICPServiceAPI
	 * call while holding the handle's own monitor.
	 */
	protected class ICPComponentObjectHandle
		extends ICPResourceObject.ICPResourceObjectHandle
		implements HCPCOMPONENT
	{
		protected ICPComponentObjectHandle()
		{
			super();
		}
		public final synchronized boolean DestroyComponent()
		{
			return ICPServiceAPI.DestroyComponent(this);
		}
		public final synchronized String GetComponentName()
		{
			return ICPServiceAPI.GetComponentName(this);
		}
		public final synchronized boolean RegisterHandler(
			CPHANDLER[] arrHandler)
		{
			return ICPServiceAPI.RegisterHandler(this, arrHandler);
		}
		public final synchronized boolean RegisterHandler(Object object,
			String strName, Method handler, CPEventListener listener)
		{
			return ICPServiceAPI.RegisterHandler(this,
				object, strName, handler, listener);
		}
		public final synchronized boolean RegisterObjectHandlers(Object object,
			CPEventListener listener)
		{
			return ICPServiceAPI.RegisterObjectHandlers(this,
				object, listener);
		}
		public final synchronized boolean UnregisterHandler(String strHandlerName)
		{
			return ICPServiceAPI.UnregisterHandler(this, strHandlerName);
		}
		public final synchronized boolean IsRegisteredHandler(String strHandlerName)
		{
			return ICPServiceAPI.IsRegisteredHandler(this, strHandlerName);
		}
		public final synchronized CPHANDLER FindHandler(String strHandlerName)
		{
			return ICPServiceAPI.FindHandler(this, strHandlerName);
		}
	}
	/**
	 * Overrides the base factory so that handles created for a component implement HCPCOMPONENT.
	 */
	protected HCPRESOBJECT OnCreateHandle()
	{
		return new ICPComponentObjectHandle();
	}

	public ICPComponent(String strComponent, int uFlags)
	{
		super(null, 1, uFlags);
		m_strComponent = strComponent;

		// Add component to component list.
		CP_SERVICE_STATE.m_mapComponent.SetAt(m_strComponent, this);

		// Check for auto select (flag 1).
		if ((uFlags & 1) > 0)
		{
			// Runs after the component is in the component map; a later component with the same
			// name takes over that map key.
			CP_SERVICE_STATE.m_service.SelectSessionManagerAll(this);
		}
	}
	public ICPComponent(String strComponent)
	{
		// Flags 0 mean no auto-select, not hidden, and exceptions enabled, since
		// IsExceptionEnabled is true while bit 4 is clear.
		this(strComponent, 0);
	}

	/**
	 * Final teardown: every selecting session drops this component, then the handler table and the
	 * global map entry are cleared.
	 */
	protected final void OnDelete()
	{
		// Remove from Session object.
		synchronized (m_mapSession)
		{
			// Delete all Sessions.
			POSITION pos = m_mapSession.GetStartPosition();
			while (pos != null)
			{
				ICPSession session = (ICPSession)m_mapSession.GetValue(pos);
				// The next position is taken before UnselectComponent runs, so the walk does not
				// depend on the current entry if that call changes the session map.
				pos = pos.GetNextPosition();

				session.UnselectComponent(this);
			}
			// Cleared once after the loop rather than entry by entry.
			m_mapSession.RemoveAll();
		}

		// Delete handler map.
		synchronized (m_mapHandler)
		{
			m_mapHandler.RemoveAll();
			// The global removal is done while the handler map is locked, together with clearing
			// the handlers.
			CP_SERVICE_STATE.m_mapComponent.RemoveKey(m_strComponent);
		}
	}

	/**
	 * The listener is copied into a local so that a concurrent SetEventListener(null) between the
	 * check and the call cannot cause a null dereference; 0 is returned when no listener is set.
	 */
	public int SendComponentEvent(CPEventInfo eventInfo)
	{
		CPEventListener eventListener = m_eventListener;
		if (eventListener != null)
			return eventListener.CallEventProc(eventInfo);

		return 0;
	}

	// Attribute access.
	public final boolean IsAutoSelect()
		{ return (m_uFlags & 1) > 0; }
	public final boolean IsHidden()
		{ return (m_uFlags & 2) > 0; }
	/**
	 * Bit 4 turns exceptions off, so the test is inverted: for uFlags 5, IsAutoSelect and
	 * IsExceptionEnabled give true and false.
	 */
	public final boolean IsExceptionEnabled()
		{ return (m_uFlags & 4) <= 0; }

	public final CPEventListener GetEventListener()
		{ return m_eventListener; }
	public final Object GetEventData()
		{ return m_objEventData; }

	public final void SetEventListener(CPEventListener eventListener)
		{ m_eventListener = eventListener; }
	public final void SetEventData(Object objEventData)
		{ m_objEventData = objEventData; }

	public final String GetComponentName()
	{
		return m_strComponent;
	}

	/**
	 * Tries the exact name first; only on a miss does it split the name at '/' with
	 * CPString.GetToken, and if the remaining part equals the component name it looks up the token
	 * returned by GetToken.
	 */
	public final CPHANDLER FindHandler(String strHandlerName)
	{
		CPHANDLER handlerInfo = (CPHANDLER)m_mapHandler.Lookup(strHandlerName);
		if (handlerInfo == null)
		{
			// Remove component name from handler.
			CPString strName = new CPString(strHandlerName);
			String strHandler = strName.GetToken('/', true);

			// Look if the first part of name matches this component name.
			if (strName.toString().equals(m_strComponent))
			{
				// Look up just a handler name.
				handlerInfo = (CPHANDLER)m_mapHandler.Lookup(strHandler);
			}
		}

		return handlerInfo;
	}
	public final void SelectSession(ICPSession session)
	{
		// Sessions are stored as both key and value, so the map acts as a set and a repeated
		// select keeps one entry.
		m_mapSession.SetAt(session, session);
	}
	public final void UnselectSession(ICPSession session)
	{
		m_mapSession.RemoveKey(session);
	}

	// Register the session handlers to component.
	public final boolean RegisterHandler(CPHANDLER[] arrHandler)
	{
		// A null array fails with error 10020.
		if (arrHandler == null)
		{
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}

		// Register handlers.
		for (int j = 0; j < arrHandler.length; j++)
		{
			CPHANDLER handlerInfo = arrHandler[j];
			// Stops at the first failed registration, leaving the handlers already registered from
			// this array in place.
			if (!RegisterHandler(handlerInfo.object, handlerInfo.strName,
				handlerInfo.handler, handlerInfo.listener))
			{
				return false;
			}
		}

		return true;
	}
	/**
	 * Without a Method, it resolves strName on the object's class by reflection; with one, it
	 * takes the method name when strName is null.
	 */
	public final boolean RegisterHandler(Object object, String strName,
		Method handler, CPEventListener listener)
	{
		// Check for a specific method.
		if (handler == null)
		{
			// Check for object and handler name.
			if (object == null || strName == null)
			{
				CP_SERVICE_STATE.SetLastError(10020);
				return false;
			}

			// Make sure this is a session handler that matches the signature.
			try
			{
				// getMethod finds only public methods, including inherited ones, with exactly
				// these parameter types, and throws NoSuchMethodException otherwise.
				handler = object.getClass().getMethod(strName,
					ICPSession.m_classParamTypes);
				if (handler == null)
				{
					CP_SERVICE_STATE.SetLastError(10020);
					return false;
				}
				Class classReturn = handler.getReturnType();
				// A matching method that returns a value is rejected with the same error as a
				// missing one.
				if (classReturn != java.lang.Void.TYPE)
				{
					CP_SERVICE_STATE.SetLastError(10020);
					return false;
				}
			}
			catch (NoSuchMethodException e)
			{
				CP_SERVICE_STATE.SetLastError(10020);
				return false;
			}
		}
		else
		{
			// Check for a handler name.
			if (strName == null)
				strName = handler.getName();
		}

		// Look for duplicate registration.
		if (IsRegisteredHandler(strName))
		{
			// The duplicate check goes through FindHandler, so the slash-prefixed form of an
			// already registered name also counts as taken.
			CP_SERVICE_STATE.SetLastError(10001);
			return false;
		}

		// The entry is keyed by strName, which may differ from the Method's own name when both
		// were given.
		CPHANDLER handlerInfo = new CPHANDLER();
		handlerInfo.object = object;
		handlerInfo.strName = strName;
		handlerInfo.handler = handler;
		handlerInfo.listener = listener;
		m_mapHandler.SetAt(strName, handlerInfo);

		return true;
	}
	public final boolean RegisterObjectHandlers(Object object,
		CPEventListener listener)
	{
		// Check for a specific object.
		if (object == null)
		{
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}

		// Find object handlers.
		Method[] arrHandler = FindObjectHandlers(object);
		// No matching methods is reported as error 10001.
		if (arrHandler == null)
		{
			CP_SERVICE_STATE.SetLastError(10001);
			return false;
		}

		// Register handlers.
		for (int j = 0; j < arrHandler.length; j++)
		{
			Method handler = arrHandler[j];
			// Registers under each method's own name and stops on the first failure, for example a
			// name that is already registered.
			if (!RegisterHandler(object, handler.getName(), handler, listener))
				return false;
		}

		return true;
	}

	public final boolean UnregisterHandler(String strHandlerName)
	{
		// Returns false when neither the exact nor the component-prefixed lookup finds a handler.
		CPHANDLER handlerInfo = FindHandler(strHandlerName);
		if (handlerInfo == null)
			return false;

		// Removes the entry under its registered name, so a "component/name" form matched through
		// the FindHandler fallback is removed too.
		m_mapHandler.RemoveKey(handlerInfo.strName);
		return true;
	}

	public final boolean IsRegisteredHandler(String strHandlerName)
	{
		return FindHandler(strHandlerName) != null;
	}

	// Find component by name.
	public static ICPComponent FindComponent(String strComponent)
	{
		// A null name yields null without touching the map.
		if (strComponent == null)
			return null;

		return (ICPComponent)CP_SERVICE_STATE.m_mapComponent.Lookup(strComponent);
	}

	// Find handlers in object.
	public final Method[] FindObjectHandlers(Object obj)
	{
		CPArray arrHandler = new CPArray();

		if (obj == null)
			return null;

		// getMethods returns public methods, including inherited ones; a method is kept only when
		// its parameter classes are identical to the two expected types, so subtypes or supertypes
		// do not match.
		Method[] tblMethod = obj.getClass().getMethods();
		for (int j = 0; j < tblMethod.length; j++)
		{
			Method method = tblMethod[j];

			// Skip all methods that don't have the correct signature.
			Class classReturn = method.getReturnType();
			Class[] tblParam = method.getParameterTypes();
			if (classReturn != java.lang.Void.TYPE || tblParam.length != 2
				|| tblParam[0] != ICPSession.m_classParamTypes[0]
				|| tblParam[1] != ICPSession.m_classParamTypes[1])
			{
				continue;
			}

			arrHandler.Add(method);
		}

		// An empty result is returned as null rather than an empty array, which
		// RegisterObjectHandlers treats as an error.
		if (arrHandler.GetSize() <= 0)
			return null;

		Method[] tbl = new Method[arrHandler.GetSize()];
		arrHandler.toArray(tbl);
		return tbl;
	}
}
