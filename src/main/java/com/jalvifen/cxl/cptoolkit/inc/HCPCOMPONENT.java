/*
 * Component handle contract that registers named event handlers, either singly with a reflective
 * Method, as a CPHANDLER array or for a whole object, and that looks them up or removes them.
 */
package com.jalvifen.cxl.cptoolkit.inc;

import java.lang.reflect.Method;

public interface HCPCOMPONENT extends HCPRESOBJECT
{

	boolean DestroyComponent();

	boolean RegisterHandler(Object obj, String strEventName,
			Method callback, CPEventListener listener);

	boolean RegisterHandler(CPHANDLER[] pHandlers);

	boolean RegisterObjectHandlers(Object obj, CPEventListener listener);

	boolean UnregisterHandler(String strEventName);

	boolean IsRegisteredHandler(String strEventName);

	CPHANDLER FindHandler(String strEventName);

	String GetComponentName();

}
