package com.jalvifen.cxl.cptoolkit.cpsupport;

////////////////////////////////////////////////////////////////////////
//	CLASS DESCRIPTION
//	[CPTypeConverter] is a glue class that converts data types between
//	a certain system, which has its native data type set A, and any other
//	systems, which also has different data type set B.
////////////////////////////////////////////////////////////////////////
public class CPTypeConverter<A,B> {

	//	MUTUAL CONVERTER LOOKUP TABLES
	public CPMap<A,B>	m_mapAtoB;
	public CPMap<B,A>	m_mapBtoA;

	//**********************************************************************
	// CONSTRUCTION AND DESTRUCTION
	//**********************************************************************

	// CONSTRUCTOR
	public CPTypeConverter() {

		m_mapAtoB = new CPMap<A,B>();
		m_mapBtoA = new CPMap<B,A>();
	}

	//**********************************************************************
	// DECLARE/CONVERT
	//**********************************************************************

	// DESCRIPTION:	Associate a TypeA value to a TypeB value
	public void Register(A typeA, B typeB) {
		// Both maps are updated together; registering a value again replaces that mapping in one
		// direction but leaves the old reverse entry in the other.
		m_mapAtoB.SetAt(typeA, typeB);
		m_mapBtoA.SetAt(typeB, typeA);
	}

	// DESCRIPTION:	Convert type B to type A
	public final A ToTypeA(B typeB, A valueIfNotFound) {
		A a = m_mapBtoA.Lookup(typeB);
		// A mapped value that is itself null cannot be told apart from a missing key, and both
		// return the default.
		return ( a == null ) ? valueIfNotFound : a;
	}

	// DESCRIPTION:	Convert type A to type B
	public final B ToTypeB(A typeA, B valueIfNotFound) {
		B b = m_mapAtoB.Lookup(typeA);
		return ( b == null ) ? valueIfNotFound : b;
	}
};
