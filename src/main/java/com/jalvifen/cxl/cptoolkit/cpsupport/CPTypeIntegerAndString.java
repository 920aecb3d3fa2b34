package com.jalvifen.cxl.cptoolkit.cpsupport;

////////////////////////////////////////////////////////////////////////
//	CLASS DESCRIPTION
//	A derviative of generic type converter that makes converting Integer
//	and String type easier and more straightforward.
////////////////////////////////////////////////////////////////////////
public class CPTypeIntegerAndString extends CPTypeConverter<Number,String> {

	public void Register(int nType, String strType) {
		// Keys are Integer objects, so lookups depend on Integer equality, not identity.
		super.Register(new Integer(nType), strType);
	}

	public final int ToInteger(String strType, int nValueIfNotFound) {
		// The default is boxed before lookup, and the result is unboxed back to int.
		return ToTypeA(strType, new Integer(nValueIfNotFound)).intValue();
	}

	public final String ToString(int nType, String strValueIfNotFound) {
		return ToTypeB(new Integer(nType), strValueIfNotFound);
	}
};
