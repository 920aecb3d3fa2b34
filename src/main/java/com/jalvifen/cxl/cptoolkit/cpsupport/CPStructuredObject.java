package com.jalvifen.cxl.cptoolkit.cpsupport;

import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.cptoolkit.inc.CPArchiveException;

//----------------------------------------------------------------------
//	DESCRIPTION
//	An abstraction of a data structure that can produce cloned copies
//	of itself and can do comparison between its own data and another
//	CPStructuredObject object.
//----------------------------------------------------------------------
public class CPStructuredObject {

	/**
	 * Holds the Class of the base type; it is created once when the class loads.
	 */
	public static Class TYPE = new CPStructuredObject().getClass();

	//----------------------------------------------------------------------
//	DESCRIPTION
//	The implementation of Copy().
//----------------------------------------------------------------------
	protected void OnCopy(CPStructuredObject src) {

		// The default copy round trips through serialization, so a subclass that does not override
		// OnSerialize and OnUnserialize copies nothing.
		CPArchivePool	pool = new CPArchivePool();
		src.Serialize(pool);
		// Read errors are swallowed by the non-throwing Unserialize and leave this object partly
		// filled.
		this.Unserialize(pool);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	The implementation of Compare().
	//----------------------------------------------------------------------
	protected int OnCompare(CPStructuredObject src) {

		CPPool	poolThis = new CPPool();
		CPPool	poolSrc = new CPPool();

		this.Serialize(poolThis);
		src.Serialize(poolSrc);

		// Objects are equal when their serialized bytes are equal, so equality depends on what
		// OnSerialize writes.
		return VP8.memcmp(poolThis.GetRawBuffer(), 0, poolSrc.GetRawBuffer(), 0);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	The implementation of New().
	//----------------------------------------------------------------------
	protected CPStructuredObject OnNew() {

		try {
			return (CPStructuredObject)(this.getClass().newInstance());
		} catch(IllegalAccessException e) {
			CPAPI.STOP(e, 1, "[CPStructuredObject] OnNew() raised [IllegalAccessException]");
			return null;
		} catch(InstantiationException e) {
			CPAPI.STOP(e, 1, "[CPStructuredObject] OnNew() raised [InstantiationException]");
			return null;
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	The implementation of Serialize().
	//----------------------------------------------------------------------
	protected void OnSerialize(CPArchivePool pool) {}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	The implementation of Unserialize().
	//----------------------------------------------------------------------
	protected void OnUnserialize(CPArchivePool pool) {}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns true if the original data is empty.
	//----------------------------------------------------------------------
	public final boolean IsEmpty() {
		// An object counts as empty when it serializes the same as a freshly made one of the same
		// class.
		return Compare(OnNew()) == 0;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Resets the data.
	//----------------------------------------------------------------------
	public final void Empty() {
		// Copying a fresh instance resets every serialized field to its default value.
		Copy(New());
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns a new object.
	//----------------------------------------------------------------------
	public final CPStructuredObject New() {
		return OnNew();
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns a copy of this object (cloned data).
	//----------------------------------------------------------------------
	public final CPStructuredObject Copy() {

		// The new object comes from OnNew(), so its class matches this object's class by default.
		CPStructuredObject objNew = OnNew();
		objNew.Copy(this);

		return objNew;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Copys the data specified by the source parameter into this
//	objeect.
	//----------------------------------------------------------------------
	public final void Copy(CPStructuredObject src) {
		OnCopy(src);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Compares data.
	//----------------------------------------------------------------------
	public final int Compare(CPStructuredObject src) {
		return OnCompare(src);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Produces serialized data.
	//----------------------------------------------------------------------
	public final boolean Serialize(CPPool pool) {
		return Serialize(pool, false);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Produces serialized data.
	//----------------------------------------------------------------------
	public final boolean Serialize(CPArchivePool pool) {
		return Serialize(pool, false);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Produces serialized data.
	//----------------------------------------------------------------------
	public final boolean Serialize(CPPool pool, boolean bThrowEnabled) {

		// Wraps the plain pool in an archive so the same OnSerialize serves both pool types.
		CPArchivePool archive = new CPArchivePool(pool);

		return Serialize(archive, bThrowEnabled);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Produces serialized data.
	//----------------------------------------------------------------------
	public final boolean Serialize(CPArchivePool pool, boolean bThrowEnabled) {

		if ( bThrowEnabled ) { // Throwing an exception is permitted.
			OnSerialize(pool);
			return true;
		} else try { // Throwing an exception is prohibited.
			OnSerialize(pool);
			return true;
		} catch(CPArchiveException e) {
			return false;
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Reproduces original data.
	//----------------------------------------------------------------------
	public final boolean Unserialize(CPPool pool) {
		return Unserialize(pool, false);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Reproduces original data.
	//----------------------------------------------------------------------
	public final boolean Unserialize(CPArchivePool pool) {
		return Unserialize(pool, false);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Reproduces original data.
	//----------------------------------------------------------------------
	public final boolean Unserialize(byte[] buffer, boolean bThrowEnabled) {
		return Unserialize(new CPArchivePool(buffer), bThrowEnabled);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Reproduces original data.
	//----------------------------------------------------------------------
	public final boolean Unserialize(CPPool pool, boolean bThrowEnabled) {

		CPArchivePool archive = new CPArchivePool(pool);

		return Unserialize(archive, bThrowEnabled);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Reproduces original data.
	//----------------------------------------------------------------------
	public final boolean Unserialize(CPArchivePool pool, boolean bThrowEnabled) {

		if ( bThrowEnabled ) { // Throwing an exception is permitted.
			OnUnserialize(pool);
			return true;
		} else try { // Throwing an exception is prohibited.
			OnUnserialize(pool);
			return true;
		} catch(CPArchiveException e) {
			return false;
		}
	}
};
