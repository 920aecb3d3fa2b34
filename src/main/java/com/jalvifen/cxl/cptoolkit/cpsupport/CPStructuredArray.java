package com.jalvifen.cxl.cptoolkit.cpsupport;

import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

import java.util.Vector;

//----------------------------------------------------------------------
//	DESCRIPTION
//	A template collection class supporting automatic initialization
//	that's based on CPStructuredObject.
//
//  NOTE
//  All array items are cloned when they are set to the array.
//----------------------------------------------------------------------
public class CPStructuredArray<T extends CPStructuredObject> extends CPStructuredObject  {

	/**
	 * Elements are stored as given by the callers of the bClone overloads; with bClone true they
	 * are copies owned by this array.
	 */
	protected Vector<T> 	m_vector = new Vector<T>();
	/**
	 * Set by both constructors and used by NewElementObject() and OnNew(); it must name a class
	 * with an accessible no-argument constructor.
	 */
	protected Class<T>		m_classType;

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Constructor.
	//----------------------------------------------------------------------
	public CPStructuredArray(Class<T> classType) {
		m_classType = classType;

		// The field is assigned before the check here, so a failed check still throws out of the
		// constructor and no array is returned.
		CheckClass(classType);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Constructor.
	//----------------------------------------------------------------------
	public CPStructuredArray(String strClassType) {
		try {

			// The cast is unchecked; a class name that does not match T is caught only later, when
			// an element is used as T.
			Class<T> classType = (Class<T>)Class.forName(strClassType);
			CheckClass(classType);

			m_classType = classType;

		} catch( Exception e ) {
			// Every failure, including ClassNotFoundException and the check's own exceptions, is
			// rethrown unchecked with only the message kept.
			throw new RuntimeException(e.getMessage());
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Raises an exception if this class is not supported.
	//----------------------------------------------------------------------
	private void CheckClass(Class<T> classType) {
		if ( classType == null )
			throw new RuntimeException();
		// Element types must derive from CPStructuredObject, because copy, compare and serialize
		// all call its methods on each element.
		if ( !CPStructuredObject.class.isAssignableFrom(classType) )
			throw new RuntimeException();
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Creates and returns a new element object.
	//----------------------------------------------------------------------
	public T NewElementObject() {
		try {
			// Class.newInstance() needs a public no-argument constructor; other constructor
			// exceptions propagate unchecked.
			return m_classType.newInstance();
		} catch(IllegalAccessException e) {
			CPAPI.STOP(e, 1, "[CPStructuredArray] NewElementObject() raised [IllegalAccessException]");
			// Reached only if CPAPI.STOP returns; callers such as OnUnserialize would then fail on
			// the null element.
			return null;
		} catch(InstantiationException e) {
			CPAPI.STOP(e, 1, "[CPStructuredArray] NewElementObject() raised [InstantiationException]");
			return null;
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	[CPStructuredObject Interface] Creates a new CPStructuredObect object.
	//----------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	protected CPStructuredObject OnNew() {
		// The new array keeps the same element class, so New() and Copy() on an array yield an
		// array of the same element type.
		return (CPStructuredObject)new CPStructuredArray<T>(m_classType);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	[CPStructuredObject Interface] Copies data.
	//----------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	protected void OnCopy(CPStructuredObject src) {
		CPStructuredArray<T> ary = (CPStructuredArray<T>)src;

		// Clearing first means copying an array into itself empties it, because the loop then
		// reads the same, now empty, vector.
		this.RemoveAll();
		for( int i=0 ; i<ary.GetSize() ; i++ ) {
			T obj = ary.GetAt(i);

			// Each element is rebuilt through its own New() and Copy(), so a subclass element
			// keeps its runtime class.
			T objNew = (T)obj.New();
			objNew.Copy(obj);

			// Add() copies again by default, so every element is cloned twice here; the
			// intermediate copy is discarded.
			this.Add(objNew);
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	[CPStructuredObject Interface] Compares data.
	//----------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	protected int OnCompare(CPStructuredObject src) {
		CPStructuredArray<T> ary = (CPStructuredArray<T>)src;

		// A longer array always compares greater, whatever the elements; for example sizes 3 and 2
		// give 1 without looking at elements.
		if ( GetSize() > ary.GetSize()) return 1;
		if ( GetSize() < ary.GetSize()) return -1;

		for ( int i=0 ; i<GetSize() ; i++ ) {
			// The first unequal pair decides the result, as in a lexicographic compare.
			int nRet = GetAt(i).Compare(ary.GetAt(i));

			if ( nRet != 0 )
				return nRet;
		}

		return 0;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	[CPStructuredObject Interface] Produces serialized data.
	//----------------------------------------------------------------------
	protected void OnSerialize(CPArchivePool pool) {

		int nDataCnt = GetSize();
		// The count comes first so OnUnserialize knows how many elements to read back; the two
		// methods must stay in the same order.
		pool.AddInt(nDataCnt);

		for ( int i=0 ; i<nDataCnt ; i++ )
			GetAt(i).Serialize(pool);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	[CPStructuredObject Interface] Reproduces original data.
	//----------------------------------------------------------------------
	protected void OnUnserialize(CPArchivePool pool) {

		// Old contents are dropped even if reading fails part way, leaving only the elements read
		// so far.
		RemoveAll();

		int nDataCnt = pool.GetInt();

		for ( int i=0 ; i<nDataCnt ; i++ ) {
			// Elements are created from m_classType, not from the serialized data, so every
			// element reads back as the declared element class.
			T obj = NewElementObject();
			// Passing true lets a read error in an element throw out of this loop; the outer
			// Unserialize decides whether it is caught.
			obj.Unserialize(pool, true);

			// The freshly built element is copied again by Add(); the original is discarded.
			Add(obj);
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns the internal Vector<T> of this class.
	//----------------------------------------------------------------------
	public synchronized final Vector<T> GetData() {
		// The live vector is returned, so changes through it bypass the cloning and the
		// synchronization of this class.
		return m_vector;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns the elements of this array as an Object array.
	//----------------------------------------------------------------------
	public synchronized final Object[] GetArray() {
		return m_vector.toArray();
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Sets a new internal Vector<T> to this class.
	//----------------------------------------------------------------------
	public synchronized final void SetData(Vector<T> newArray) {
		// The given vector is kept as is, not copied, and later changes through either reference
		// are shared.
		m_vector = newArray;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Gets the number of elements in this array.
	//----------------------------------------------------------------------
	public synchronized final int GetSize() {
		return m_vector.size();
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Gets the upper bound on an array.
	//----------------------------------------------------------------------
	public synchronized final int GetUpperBound() {
		// Returns -1 for an empty array.
		return m_vector.size() - 1;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Removes all the elements from this array.
	//----------------------------------------------------------------------
	public synchronized final void RemoveAll() {
		m_vector.clear();
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Gets the element of specified index (returns the original object).
	//----------------------------------------------------------------------
	public synchronized final T GetAt(int nIndex) {
		// Throws ArrayIndexOutOfBoundsException for an index outside 0 to GetUpperBound().
		return m_vector.get(nIndex);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Gets the last element (returns the original object), or null if the
//	array is empty.
	//----------------------------------------------------------------------
	public synchronized final T GetLastAt() {
		if ( GetSize() <= 0 )
			return null;
		else
			return GetAt(GetUpperBound());
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Sets the element value at a given index.
	//----------------------------------------------------------------------
	public synchronized final void SetAt(int nIndex, T newElement) {
		SetAt(nIndex, newElement, true);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Sets the element value at a given index.
	//----------------------------------------------------------------------
	public synchronized final void SetAt(int nIndex, T newElement, boolean bClone) {
		// With bClone false the caller's object is stored and later changes to it show up in the
		// array.
		T objElement = bClone ? (T)newElement.Copy() : newElement;
		m_vector.set(nIndex, objElement);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Adds an element to the end of the array.
	//----------------------------------------------------------------------
	public synchronized final int Add(T newElement) {
		return Add(newElement, true);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Appends the srcArray to the end of this array.
	//----------------------------------------------------------------------
	public synchronized final int Append(CPStructuredArray<T> srcArray) {
		return Append(srcArray, true);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Removes all the elements from this array at first, and then copies
//	the srcArray to this array.
	//----------------------------------------------------------------------
	public synchronized final void Copy(CPStructuredArray<T> srcArray) {
		Copy(srcArray, true);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Adds an element to the end of the array.
	//----------------------------------------------------------------------
	public synchronized final int Add(T newElement, boolean bClone) {

		T objElement = bClone ? (T)newElement.Copy() : newElement;
		m_vector.add(objElement);

		// Returns the new size, not the index of the added element; for example adding to an empty
		// array returns 1.
		return m_vector.size();
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Appends the srcArray to the end of this array.
	//----------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	public synchronized final int Append(CPStructuredArray<T> srcArray, boolean bClone) {

		// With bClone true the source array is deep copied first, so the appended elements are
		// fresh copies.
		CPStructuredArray<T> array = bClone ? (CPStructuredArray<T>)srcArray.Copy() : srcArray;
		m_vector.addAll(array.GetData());

		return m_vector.size();
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Removes all the elements from this array at first, and then copies
//	the srcArray to this array.
	//----------------------------------------------------------------------
	public synchronized final void Copy(CPStructuredArray<T> srcArray, boolean bClone) {

		// The copy is made before clearing, so passing this same array with bClone true keeps its
		// contents.
		CPStructuredArray<T> array = bClone ? (CPStructuredArray<T>)srcArray.Copy() : srcArray;
				// With bClone false and srcArray being this array, the clear also empties the
				// source and the result is empty.
				m_vector.clear();
		m_vector.addAll(array.GetData());
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Inserts an element (or all the elements in an array) at a specified
//	position.
	//----------------------------------------------------------------------
	public synchronized final void InsertAt(int nIndex, T newElement) {
		InsertAt(nIndex, newElement, true);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Inserts an element (or all the elements in an array) at a specified
//	position.
	//----------------------------------------------------------------------
	public synchronized final void InsertAt(int nStartIndex, CPStructuredArray<T> newArray) {
		InsertAt(nStartIndex, newArray, true);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Inserts an element (or all the elements in an array) at a specified
//	position.
	//----------------------------------------------------------------------
	public synchronized final void InsertAt(int nIndex, T newElement, boolean bClone) {

		T objElement = bClone ? (T)newElement.Copy() : newElement;
		m_vector.add(nIndex, objElement);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Inserts an element (or all the elements in an array) at a specified
//	position.
	//----------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	public synchronized final void InsertAt(int nStartIndex, CPStructuredArray<T> newArray, boolean bClone) {

		CPStructuredArray<T> array = bClone ? (CPStructuredArray<T>)newArray.Copy() : newArray;
		// Throws ArrayIndexOutOfBoundsException unless nStartIndex is between 0 and the current
		// size.
		m_vector.addAll(nStartIndex, array.GetData());
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Removes the elements at a given index.
	//----------------------------------------------------------------------
	public synchronized final void RemoveAt(int nIndex) {
		m_vector.remove(nIndex);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Removes the elements from a given index.
	//----------------------------------------------------------------------
	public synchronized final void RemoveAt(int nIndex, int nCount) {

		int nCntMax = m_vector.size();
		// The end is clamped to the size; for example with size 5, RemoveAt(3, 10) removes indexes
		// 3 and 4 only.
		int nCntToRemove = (nIndex + nCount) < nCntMax ? nIndex + nCount : nCntMax;

		// Removing at the same index each time works because the later elements shift down after
		// each removal.
		for( int i=nIndex ; i<nCntToRemove ; i++ )
			m_vector.remove(nIndex);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Removes an element specified by a element object.
	//----------------------------------------------------------------------
	public synchronized final boolean Remove(T object) {
		// Matching is by reference, so an equal copy of an element is not found.
		int nIndex = Find(object);

		if ( nIndex > -1 ) {
			RemoveAt(nIndex);
			return true;
		}

		return false;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Find an element specified by a element object.
	//----------------------------------------------------------------------
	public final int Find(T object) {
		int nSize = GetSize();

		for ( int i=0 ; i<nSize ; i++ ) {
			// Uses ==, not Compare(), so only the stored instance itself matches.
			if ( GetAt(i) == object )
				return i;
		}

		return -1;
	}

};
