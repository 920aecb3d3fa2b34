package com.jalvifen.cxl.cptoolkit.cpfl;

import com.jalvifen.cxl.cptoolkit.inc.CPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.HCPOBJECT;
import com.jalvifen.cxl.cptoolkit.inc.HCPPARAMETER;

/**
 * CXL Protocol Toolkit for Android
 *
 * An object associated with an operation request.
 */
public class CPObject {
    /**
     * Wrapped handle that every instance method delegates to. It is never checked for null here,
     * so calls on an instance built from a null handle throw NullPointerException.
     */
    protected HCPOBJECT m_hObject;

    /**
     * Constructor (internal use only, parameter specified.)
     *
     * @param hObject HCPOBJECT object
     */
    public CPObject(HCPOBJECT hObject) {
        // The handle is stored as given, with no null check and no copy; two wrappers built from
        // one handle act on the same underlying object.
        m_hObject = hObject;
    }

    /**
     * Get the HCPOBJECT object handle
     *
     * @return HCPOBJECT object handle
     */
    public synchronized HCPOBJECT GetHandle() {
        return m_hObject;
    }

    /**
     * Generate a new CPObject object from the HCPOBJECT object handle.
     *
     * @param hObject HCPOBJECT to generate the CPObject from
     * @return The generated CPObject object.
     */
    static public CPObject FromHandle(HCPOBJECT hObject) {
        // Always returns a new wrapper, even for a handle that already has one, so wrappers must
        // not be compared by reference to detect the same handle.
        return new CPObject(hObject);
    }

    /**
     * Create user-specific information under the specified name for the operation request object.
     *
     * @param strName The information name to be added.
     * @return If the function succeeds, it returns TRUE. Otherwise it returns FALSE.
     * @see DestroyObjectUserInfo(...)
     * @see GetObjectUserInfo(...)
     * @see SetObjectUserInfoPtr(...)
     * @see SetObjectUserInfo(...)
     */
    public final synchronized boolean CreateObjectUserInfo(String strName) {
        return m_hObject.CreateObjectUserInfo(strName);
    }

    /**
     * Discard user-specific information for the operation request object.
     *
     * @param strName Information name issued by CreateObjectUserInfo(...) that is to be discarded.
     * @return If the function succeeds, it returns TRUE. Otherwise it returns FALSE.
     * @see CreateObjectUserInfo(...)
     * @see GetObjectUserInfo(...)
     * @see SetObjectUserInfoPtr(...)
     * @see SetObjectUserInfo(...)
     */
    public final synchronized boolean DestroyObjectUserInfo(String strName) {
        return m_hObject.DestroyObjectUserInfo(strName);
    }

    /**
     * Retrieve user-specific information for the operation request object.
     *
     * @param strName Information name to be retrieved.
     * @return If the function succeeds, the function returns a HCPPARAMETER object handle.
     * If the function fails, it returns NULL.
     * @see CreateObjectUserInfo(...)
     * @see DestroyObjectUserInfo(...)
     * @see SetObjectUserInfo(...)
     * @see SetObjectUserInfoPtr(...)
     */
    public final synchronized HCPPARAMETER GetObjectUserInfo(String strName) {
        return m_hObject.GetObjectUserInfo(strName);
    }

    /**
     * Assign the CXL parameter value object to the user-specific information of the CXL operation request object.
     *
     * @param strName Information name assigned by calling CreateObjectUserInfo(...).
     * @param hSrcParam Parameter object handle to be reassigned
     * @return If the function succeeds, it returns TRUE. Otherwise it returns FALSE.
     * @see CreateObjectUserInfo(...)
     * @see DestroyObjectUserInfo(...)
     * @see GetObjectUserInfo(...)
     * @see SetObjectUserInfoPtr(...)
     * @see SetObjectUserInfo(...)
     */
    public final synchronized boolean SetObjectUserInfo(String strName, HCPPARAMETER hSrcParam) {
        return m_hObject.SetObjectUserInfo(strName, hSrcParam);
    }

    /**
     * Assign information for the pointer type CXL parameter to user-specific information of the CXL operation request object.
     *
     * @param strName Information name issued by CreateObjectUserInfo(...) to which information is to be assigned.
     * @param arrParamSrc CXL parameter array to be assigned to the user-specific area of the requested object.
     * @return If the function succeeds, it returns TRUE. Otherwise it returns FALSE.
     * @see CreateObjectUserInfo(...)
     * @see DestroyObjectUserInfo(...)
     * @see GetObjectUserInfo(...)
     * @see SetObjectUserInfo(...)
     */
    public final synchronized boolean SetObjectUserInfoPtr(String strName, CPPARAMETER[] arrParamSrc) {
        return m_hObject.SetObjectUserInfoPtr(strName, arrParamSrc);
    }

    /**
     * Retrieve user-data of the operation request object.
     *
     * @return If the function succeeds, the function returns user-data specified by SetObjectUserData(...).
     * If the function fails, it returns NULL.
     * @see SetObjectUserData(...)
     */
    public final synchronized Object GetObjectUserData() {
        return m_hObject.GetObjectUserData();
    }

    /**
     * Assign user-data to the operation request object.
     *
     * @param objUserData User-data held in the operation request object
     * @return If the function succeeds, it returns TRUE. Otherwise it returns FALSE.
     * @see GetObjectUserData(...)
     */
    public final synchronized boolean SetObjectUserData(Object objUserData) {
        return m_hObject.SetObjectUserData(objUserData);
    }

    /**
     * Cancel an operation request.
     *
     * @param dwTimeout Cancellation timeout (in msec)
     * @return If the function succeeds, it returns TRUE. Otherwise it returns FALSE.
     * @see GetObjectResult(...)
     */
    public final synchronized boolean Cancel(int dwTimeout) {
        return m_hObject.Cancel(dwTimeout);
    }

    /**
     * Abandon the operation handle.
     *
     * @return If the function succeeds, it returns TRUE. Otherwise it returns FALSE.
     */
    public final synchronized boolean CloseHandle() {
        return m_hObject.CloseHandle();
    }

    /**
     * Get a CXL operation request object processing result.
     *
     * @return The processing result of the operation request object.
     * @see Cancel(...)
     */
    public final synchronized int GetObjectResult() {
        return m_hObject.GetObjectResult();
    }

    /**
     * Get information from functional data stored in the operation request. The type of information to be retrieved is
     * derived from the CPParamObject object passed as a parameter.
     *
     * @param objectInfo Reference to the CPParamObject class object or derivation thereof to receive the information.
     * @return If the information exists, the function returns TRUE. Otherwise it returns FALSE.
     * @see #GetObjectInfo(String, CPParamObject)
     * @see #SetObjectInfo(CPParamObject)
     */
    public final synchronized boolean GetObjectInfo(CPParamObject objectInfo) {
        // A null name is passed on to GetObjectUserInfo, so the stored data is looked up under
        // whatever the handle keeps for a null name.
        return GetObjectInfo((String) null, objectInfo);
    }

    /**
     * Set information in functional data stored in the operation request. The type of information to be set is
     * derived from the CPParamObject object passed as a parameter.
     *
     * @param objectInfo Reference to the CPParamObject class object or derivation thereof holding the information.
     * @return Always TRUE.
     * @see #GetObjectInfo(CPParamObject)
     * @see #SetObjectInfo(String, CPParamObject)
     */
    public final synchronized boolean SetObjectInfo(CPParamObject objectInfo) {
        // Stores under a null name, the counterpart of GetObjectInfo(CPParamObject); the two must
        // keep using the same name to round-trip.
        return SetObjectInfo((String) null, objectInfo);
    }

    /**
     * Get information from functional data stored in the operation request. The type of information to be retrieved
     * is derived from the CPParamObject object passed as a parameter.
     *
     * @param hObject HCPOBJECT object to be retrieved. If NULL, the function returns FALSE.
     * @param objectInfo Reference to the CPParamObject class object or derivation thereof to receive the information.
     * @return If the information exists, the function returns TRUE. Otherwise it returns FALSE.
     * @see #GetObjectInfo(String, CPParamObject)
     * @see #SetObjectInfo(CPParamObject)
     */
    static public final boolean GetObjectInfo(HCPOBJECT hObject, CPParamObject objectInfo) {
        // The null check comes before the wrapper is built, so a null handle returns false instead
        // of throwing later on delegation.
        if (hObject == null) {
            return false;
        }
        // A temporary wrapper is enough because all state lives in the handle; its lock guards
        // only this wrapper, not other wrappers of the same handle.
        CPObject pObject = new CPObject(hObject);
        return pObject.GetObjectInfo(objectInfo);
    }

    /**
     * Set information in target functional data. The type of information to be set is derived from the
     * CPParamObject object passed as a parameter.
     *
     * @param hObject HCPOBJECT object to be set. If NULL, the function returns FALSE.
     * @param objectInfo Reference to the CPParamObject class object or derivation thereof holding the information.
     * @return If hObject is NULL, the function returns FALSE. Otherwise it returns TRUE.
     * @see #GetObjectInfo(CPParamObject)
     * @see #SetObjectInfo(String, CPParamObject)
     */
    static public final boolean SetObjectInfo(HCPOBJECT hObject, CPParamObject objectInfo) {
        // Same null guard as the getter. For a non-null handle the result is always true, because
        // SetObjectInfo ignores the store result.
        if (hObject == null) {
            return false;
        }
        CPObject pObject = new CPObject(hObject);
        return pObject.SetObjectInfo(objectInfo);
    }

    /**
     * Retrieve functional information stored as user-specific information under the specified name. The type of
     * information to be retrieved is derived from the CPParamObject object passed as a parameter.
     *
     * @param strName Name of the user-specific information.
     * @param objectInfo Reference to the CPParamObject class object or derivation thereof to receive the information.
     * @return If the information exists, the function returns TRUE. Otherwise it returns FALSE.
     * @see #GetObjectInfo(CPParamObject)
     * @see #SetObjectInfo(CPParamObject)
     */
    public final synchronized boolean GetObjectInfo(String strName, CPParamObject objectInfo) {
        CPParameter param = new CPParameter();
        // A null result means nothing is stored under this name, or the lookup failed; objectInfo
        // is then left untouched.
        HCPPARAMETER hParam = GetObjectUserInfo(strName);
        if (hParam == null) {
            return false;
        }
        // The parameter wraps the returned handle rather than a copy, so unserializing reads the
        // stored data directly.
        param.Attach(hParam);
        // The Unserialize result is ignored, so this returns true even if decoding fails partway.
        // Callers cannot tell a malformed entry from a good one.
        objectInfo.Unserialize(param);
        return true;
    }

    /**
     * Store functional information as user-specific information under the specified name. The information is
     * serialized from the CPParamObject object passed as a parameter.
     *
     * @param strName Name of the user-specific information.
     * @param objectInfo Reference to the CPParamObject class object or derivation thereof holding the information.
     * @return Always TRUE.
     * @see #GetObjectInfo(String, CPParamObject)
     * @see #SetObjectInfo(CPParamObject)
     */
    public final synchronized boolean SetObjectInfo(String strName, CPParamObject objectInfo) {
        CPParameter param = new CPParameter();
        // The result of serialization and of the store call are both discarded, which is why this
        // always returns true even when nothing was stored.
        objectInfo.Serialize(param);
        // The name must already exist through CreateObjectUserInfo for the store to take effect;
        // failure here is not reported.
        SetObjectUserInfo(strName, param.GetHandle());
        return true;
    }

    /**
     * Retrieve functional information stored as user-specific information under the specified name. The type of
     * information to be retrieved is derived from the CPParamObject object passed as a parameter.
     *
     * @param hObject HCPOBJECT object to be retrieved. If NULL, the function returns FALSE.
     * @param strName Name of the user-specific information.
     * @param objectInfo Reference to the CPParamObject class object or derivation thereof to receive the information.
     * @return If the information exists, the function returns TRUE. Otherwise it returns FALSE.
     * @see #GetObjectInfo(CPParamObject)
     * @see #SetObjectInfo(String, CPParamObject)
     */
    static public final boolean GetObjectInfo(HCPOBJECT hObject, String strName, CPParamObject objectInfo) {
        // The wrapper is built before the null check, but no method is called on it until the
        // check passes, so a null handle still returns false.
        CPObject pObject = new CPObject(hObject);
        if (hObject == null) {
            return false;
        }
        return pObject.GetObjectInfo(strName, objectInfo);
    }

    /**
     * Store functional information as user-specific information under the specified name. The information is
     * serialized from the CPParamObject object passed as a parameter.
     *
     * @param hObject HCPOBJECT object to be set.
     * @param strName Name of the user-specific information.
     * @param objectInfo Reference to the CPParamObject class object or derivation thereof holding the information.
     * @return Always TRUE.
     * @see #GetObjectInfo(String, CPParamObject)
     * @see #SetObjectInfo(CPParamObject)
     */
    static public final boolean SetObjectInfo(HCPOBJECT hObject, String strName, CPParamObject objectInfo) {
        // There is no null guard here. A null handle throws NullPointerException from the
        // delegated SetObjectUserInfo instead of returning false.
        CPObject pObject = new CPObject(hObject);
        return pObject.SetObjectInfo(strName, objectInfo);
    }
}
