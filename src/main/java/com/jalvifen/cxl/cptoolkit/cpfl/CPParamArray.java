package com.jalvifen.cxl.cptoolkit.cpfl;

import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.cptoolkit.inc.CPInvalidTypeException;

import java.util.Vector;

/**
 * CXL Protocol Toolkit for Android                <br/>
 *                                                 <br/>
 * Array of CXL parameter objects.                 <br/>
 *                                                 <br/>
 *     The length of the array is determined by the number of                     <br/>
 *     actual elements included in the array and does not need to be specified.     <br/>
 */
public class CPParamArray<T extends CPParamObject> extends CPParamObject {
    /**
     * When true, the array shares element references and every clone request is ignored. Only the
     * CPParamPtrArray constructors set it.
     */
    protected boolean m_bPointerOnly = false;
    /**
     * Elements are held in a Vector. GetData returns this same instance, so outside changes to it
     * change the array.
     */
    protected Vector<T> m_vector = new Vector<T>();
    /**
     * Element class used by NewElementObject during unserialization. It needs an accessible
     * no-argument constructor.
     */
    protected Class<T> m_classType;

    /**
     * Constructor
     *
     * @param classType Class type for instance creation
     */
    public CPParamArray(Class<T> classType) {
        m_classType = classType;
        // Rejects a null class or one not derived from CPParamObject, so a bad element type fails
        // when the array is built rather than on first decode.
        CheckClass(classType);
    }

    /**
     * Constructor
     *
     * @param strClassType Class type for instance creation
     */
    @SuppressWarnings("unchecked")
    public CPParamArray(String strClassType) {
        try {
            // An unchecked cast. A name that loads a non-CPParamObject class is caught by
            // CheckClass, but a mismatch with T itself is not detected here.
            m_classType = (Class<T>) Class.forName(strClassType);
            CheckClass(m_classType);
        } catch (Exception e) {
            // All failures, including ClassNotFoundException and the bare exceptions from
            // CheckClass, are rethrown with only the message, and the cause is lost.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Checks the class type.
     * If a mismatch occurs, a RuntimeException is thrown.
     *
     * @param classType Class type for instance creation
     */
    private void CheckClass(Class<T> classType) {
        if (classType == null) {
            throw new RuntimeException();
        }

        if (!CPParamObject.class.isAssignableFrom(classType)) {
            throw new RuntimeException();
        }
    }

    /**
     * Creates an array element object instance.
     *
     * @return A newly created instance
     */
    public T NewElementObject() {
        try {
            // Relies on a public no-argument constructor of the element class. Without one, the
            // catch blocks below report the error and return null.
            return m_classType.newInstance();
        } catch (IllegalAccessException e1) {
            CPAPI.STOP(e1, 1, "[CPParamArray] NewElementObject() raised [IllegalAccessException]");
            // After STOP, null is returned; OnUnserialize would then throw NullPointerException on
            // the null element.
            return null;
        } catch (InstantiationException e2) {
            CPAPI.STOP(e2, 1, "[CPParamArray] NewElementObject() raised [InstantiationException]");
            return null;
        }
    }

    /**
     * Generates an object.
     *
     * @return The generated object
     */
    protected CPParamObject OnNew() {
        // The new array keeps the element class but not m_bPointerOnly, so a copy made from a
        // pointer array is always a cloning array.
        return new CPParamArray<T>(m_classType);
    }

    /**
     * Duplicates the object.
     *
     * @param pSrc Source object
     */
    @SuppressWarnings("unchecked")
    protected void OnCopy(CPParamObject pSrc) {
        CPParamArray<T> castSrc = (CPParamArray<T>) pSrc;
        // The destination is cleared first, so copying an array onto itself would empty it before
        // reading.
        RemoveAll();

        // Creates an array containing only a reference to the element object.
        if (this.m_bPointerOnly) {
            // Pointer mode shares the source's element objects, so later changes to an element
            // show up in both arrays.
            this.m_vector.addAll(castSrc.GetData());
        } else {
            // Copies each element and creates a new array.
            for (int i = 0; i < castSrc.GetSize(); i++) {
                T elm = castSrc.GetAt(i);
                // Each element is recreated with New and then Copy, giving a deep copy. Add clones
                // it once more because m_bPointerOnly is false in this branch.
                T elmBk = (T) elm.New();
                elmBk.Copy(elm);

                this.Add(elmBk);
            }
        }
    }

    /**
     * Compares the object.
     *
     * @param pSrc Object to be compared
     * @return If both values are equal, the return value is 0.
     * If the current object is smaller, the function returns a value less than 0.
     * If the current object is larger, the function returns a value greater than 0.
     */
    @SuppressWarnings("unchecked")
    protected int OnCompare(CPParamObject pSrc) {
        CPParamArray<T> castSrc = (CPParamArray<T>) pSrc;

        // Size is compared first, so a shorter array is always smaller whatever its contents; for
        // example, sizes 2 and 3 give -1.
        if (this.GetSize() > castSrc.GetSize()) {
            return 1;
        } else if (this.GetSize() < castSrc.GetSize()) {
            return -1;
        }

        int nRet;
        for (int i = 0; i < this.GetSize(); i++) {
            // With equal sizes, the first unequal element decides the result.
            nRet = this.GetAt(i).Compare(castSrc.GetAt(i));

            if (0 != nRet) {
                return nRet;
            }
        }

        return 0;
    }

    /**
     * Serializes the object (internal use only).
     *
     * @param pParam CXL parameter
     */
    protected void OnSerialize(CPParameter pParam) {
        // The element count is written before the elements; OnUnserialize reads it first, so the
        // two must keep this order.
        pParam.Add(this.GetSize());

        for (int i = 0; i < this.GetSize(); i++) {
            // The per-element Serialize result is ignored, so a failing element still leaves the
            // count written.
            this.GetAt(i).Serialize(pParam);
        }
    }

    /**
     * Unserializes the object (internal use only).
     *
     * @param pMsg CXL parameter
     */
    protected void OnUnserialize(CPMessage pMsg) {
        // Existing elements are dropped even if decoding later fails, so a failed decode leaves a
        // partly filled array.
        RemoveAll();

        // The count comes from the message. A zero or negative value gives an empty array.
        int nCount = pMsg.GetNextNumber();

        for (int i = 0; i < nCount; i++) {
            T elm = this.NewElementObject();
            // An element that fails to decode aborts the whole array; CallUnserialize turns this
            // exception into false.
            if (!elm.Unserialize(pMsg)) {
                throw new CPInvalidTypeException();
            }

            // The freshly decoded element is cloned once more by Add unless this is a pointer
            // array.
            this.Add(elm);
        }
    }

    /**
     * Get the internal array object.
     *
     * @return The Vector object internally used to manage the array
     */
    public synchronized final Vector<T> GetData() {
        return this.m_vector;
    }

    /**
     * Get the array elements as an object array.
     *
     * @return A new array containing the array elements
     */
    public synchronized final Object[] GetArray() {
        return this.m_vector.toArray();
    }

    /**
     * Set the internal array object.
     *
     * @param newArray New Vector object
     */
    public synchronized final void SetData(Vector<T> newArray) {
        // The vector is replaced by reference, not copied, so the caller and this array then share
        // it.
        this.m_vector = newArray;
    }

    /**
     * Get the array length.
     *
     * @return Array length
     */
    public synchronized final int GetSize() {
        return this.m_vector.size();
    }

    /**
     * Get the maximum array index value (number of elements - 1).
     *
     * @return The array index value. -1 is returned if no element is set.
     */
    public synchronized final int GetUpperBound() {
        int nSize = this.m_vector.size();
        // An empty array gives -1 here, which GetLastAt checks before indexing.
        return (nSize - 1);
    }

    /**
     * Delete all the array elements.
     */
    public synchronized final void RemoveAll() {
        this.m_vector.clear();
    }

    /**
     * Get the array element (object instance).
     * Make sure an exception is caught by using try/catch statement.
     *
     * @param nIndex Array index
     * @return Array element (object instance)
     */
    public synchronized final T GetAt(int nIndex) {
        // Vector.get throws ArrayIndexOutOfBoundsException for a bad index; this is not
        // CPIndexOutOfBoundsException, so the serialize wrappers do not catch it.
        return this.m_vector.get(nIndex);
    }

    /**
     * Get the last array element.
     *
     * @return The last array element. NULL is returned if no element is set.
     */
    public synchronized final T GetLastAt() {
        if (GetSize() <= 0) {
            return null;
        }

        return GetAt(GetUpperBound());
    }

    /**
     * Set the array element value.
     *
     * @param nIndex Array index
     * @param newElement Array element value
     */
    public synchronized final void SetAt(int nIndex, T newElement) {
        SetAt(nIndex, newElement, true);
    }

    /**
     * Set the array element value.
     * If bClone is TRUE, a clone of the array element object is created.
     *
     * @param nIndex Array index
     * @param newElement Array element value
     * @param bClone TRUE: Element object is cloned.
     * FALSE: Element object is not cloned.
     */
    @SuppressWarnings("unchecked")
    public synchronized final void SetAt(int nIndex, T newElement, boolean bClone) {
        // Cloning happens only if asked for and this is not a pointer array; otherwise the
        // caller's object itself is stored.
        T elm = (bClone && (!this.m_bPointerOnly) ? (T) newElement.Copy() : newElement);

        this.m_vector.set(nIndex, elm);
    }

    /**
     * Add an element to the end of the array. The cloned object of the element object is added.
     *
     * @param newElement New array element (object instance)
     * @return Array size after adding
     */
    public synchronized final int Add(T newElement) {
        return Add(newElement, true);
    }

    /**
     * Add the union of array elements to the end of the array. The cloned object of the array element object is added.
     *
     * @param srcArray Array object to be added
     * @return Array size after adding
     */
    public synchronized final int Append(CPParamArray<T> srcArray) {
        return Append(srcArray, true);
    }

    /**
     * Duplicate the array object. Cloning is enabled.
     * Cloned objects are added to the array.
     *
     * @param srcArray Array object to be cloned
     */
    public synchronized final void Copy(CPParamArray<T> srcArray) {
        Copy(srcArray, true);
    }

    /**
     * Add an element to the end of the array.
     * If bClone is TRUE, a clone of the array element object is created.
     *
     * @param newElement New array element (object instance)
     * @param bClone TRUE: Element object is cloned. FALSE: Element object is not cloned.
     * @return Array size after adding
     */
    @SuppressWarnings("unchecked")
    public synchronized final int Add(T newElement, boolean bClone) {
        T elm = (bClone && (!this.m_bPointerOnly) ? (T) newElement.Copy() : newElement);

        this.m_vector.add(elm);

        return this.m_vector.size();
    }

    /**
     * Add the union of array elements to the end of the array.
     * If bClone is TRUE, a clone of the array element object is created.
     *
     * @param srcArray Array object to be added
     * @param bClone TRUE: Element object is cloned. FALSE: Element object is not cloned.
     * @return Array size after adding
     */
    @SuppressWarnings("unchecked")
    public synchronized final int Append(CPParamArray<T> srcArray, boolean bClone) {
        // With cloning, the whole source array is copied first, which deep-copies its elements
        // through OnCopy before they are appended.
        CPParamArray<T> src = (bClone && (!this.m_bPointerOnly) ? (CPParamArray<T>) srcArray.Copy() : srcArray);

        this.m_vector.addAll(src.GetData());

        return this.m_vector.size();
    }

    /**
     * Duplicate the array object.
     * If bClone is TRUE, a clone of the array element object is created.
     * Cloned objects are added to the array.
     *
     * @param srcArray Array object to be cloned
     * @param bClone TRUE: Element object is cloned. FALSE: Element object is not cloned.
     */
    @SuppressWarnings("unchecked")
    public synchronized final void Copy(CPParamArray<T> srcArray, boolean bClone) {
        // The clone is taken before clear(), so copying an array onto itself with cloning keeps
        // its elements. Without cloning the source vector is the same one and would be emptied.
        CPParamArray<T> src = (bClone && (!this.m_bPointerOnly) ? (CPParamArray<T>) srcArray.Copy() : srcArray);

        this.m_vector.clear();
        this.m_vector.addAll(src.GetData());
    }

    /**
     * Insert an element value in the array.
     * Note: The element inserted by this function is the cloned object of the entered element object.
     *
     * @param nIndex Index at which an element is to be inserted.
     * @param newElement Element object to be inserted
     */
    public synchronized final void InsertAt(int nIndex, T newElement) {
        InsertAt(nIndex, newElement, true);
    }

    /**
     * Insert Array object into the array.
     * All the objects included in the inserted array are obtained as clones of original objects.
     *
     * @param nStartIndex Index at which array elements are to be inserted.
     * @param newArray Array object to be inserted
     */
    public synchronized final void InsertAt(int nStartIndex, CPParamArray<T> newArray) {
        InsertAt(nStartIndex, newArray, true);
    }

    /**
     * Insert an element value in the array.
     * If bClone is TRUE, a clone of the array element object is created.
     *
     * @param nIndex Index at which an element is to be inserted.
     * @param newElement Element object to be inserted
     * @param bClone TRUE: Element object is cloned. FALSE: Element object is not cloned.
     */
    @SuppressWarnings("unchecked")
    public synchronized final void InsertAt(int nIndex, T newElement, boolean bClone) {
        T elm = (bClone && (!this.m_bPointerOnly) ? (T) newElement.Copy() : newElement);

        this.m_vector.add(nIndex, elm);
    }

    /**
     * Insert Array object into the array.
     * If bClone is TRUE, a clone of the array element object is created.
     *
     * @param nStartIndex Index at which array elements are to be inserted.
     * @param newArray Array object to be inserted
     * @param bClone TRUE: Element object is cloned. FALSE: Element object is not cloned.
     */
    @SuppressWarnings("unchecked")
    public synchronized final void InsertAt(int nStartIndex, CPParamArray<T> newArray, boolean bClone) {
        CPParamArray<T> src = (bClone && (!this.m_bPointerOnly) ? (CPParamArray<T>) newArray.Copy() : newArray);

        // Vector.addAll at an index throws for an index outside 0 to size.
        this.m_vector.addAll(nStartIndex, src.GetData());
    }

    /**
     * Remove an array element from the array.
     *
     * @param nIndex Array index
     */
    public synchronized final void RemoveAt(int nIndex) {
        this.m_vector.remove(nIndex);
    }

    /**
     * Remove multiple array units from the array.
     *
     * @param nIndex Array start index
     * @param nCount Number of elements to be removed
     */
    public synchronized final void RemoveAt(int nIndex, int nCount) {
        int nLength = this.m_vector.size();
        // nIndex + nCount can overflow for very large counts and become negative. The end is then
        // treated as below the length, so nothing is removed.
        int nEnd = nIndex + nCount;

        // The end is clamped to the current size. For example, size 5, index 3, count 10 removes 2
        // elements.
        if (nEnd < nLength) {
            nLength = nEnd;
        }

        for (int i = nIndex; i < nLength; i++) {
            // Always removes at nIndex, because each removal shifts the later elements down into
            // that slot.
            this.m_vector.remove(nIndex);
        }
    }

    /**
     * Delete array elements by specifying its instance.
     *
     * @param nElement Array element (object instance)
     * @return TRUE: Element has been deleted. FALSE: Element is not found, so it cannot be deleted.
     */
    public synchronized final boolean Remove(T nElement) {
        // The lookup is by reference, so an equal but different instance is not found.
        int nIndex = Find(nElement);
        if (nIndex <= -1) {
            return false;
        }

        RemoveAt(nIndex);

        return true;
    }

    /**
     * Retrieve the array index from the array element object (instance).
     * Note: Elements are compared by reference.
     *
     * @param nElement Array element (object instance)
     * @return Value of the array index containing the object. -1 is returned if the object is not found.
     */
    public final int Find(T nElement) {
        // This method is not synchronized, unlike the other accessors, so a concurrent change can
        // shift indices during the search.
        int nLength = GetSize();
        for (int i = 0; i < nLength; i++) {
            if (GetAt(i) == nElement) {
                return i;
            }
        }
        return -1;
    }
}
