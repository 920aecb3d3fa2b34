/*
 * Keeps an ordered list in a Vector and adds list helpers on top: searching, set-style merging,
 * bulk insert and remove, and sorting. Every comparison goes through each element's toString.
 * Find, Union, Subtract, Intersect, BinarySearch and the sort therefore treat elements as equal or
 * ordered exactly when their string forms are. All public methods except the constructors are
 * synchronized on the instance, while GetData hands out the backing Vector itself.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

import java.util.ArrayList;
import java.util.Vector;

public class CPArray<T>
{
	/**
	 * Backing store; SetData replaces it wholesale and GetData returns it as is.
	 */
	protected Vector<T> m_array;

	public CPArray()
	{
		m_array = new Vector<T>();
	}

	public CPArray(ArrayList<T> array)
	{
		m_array = new Vector<T>();
		for (int i = 0; i < array.size(); i++)
			Add(array.get(i));
	}

	public final synchronized Vector<T> GetData()
	{
		return m_array;
	}

	/**
	 * Follows Vector.toArray(T[]): the passed array is filled if it is large enough, otherwise a
	 * new array of the same runtime type is allocated.
	 */
	public final synchronized T[] toArray(T[] list)
	{
		return m_array.toArray(list);
	}

	public final synchronized ArrayList<T> toArrayList()
	{
		ArrayList<T> list = new ArrayList<T>();
		for (int i = 0; i < GetSize(); i++)
			list.add(GetAt(i));
		return list;
	}

	/**
	 * Adopts newData as the backing store without copying, so later changes through either
	 * reference show in both.
	 */
	public final synchronized void SetData(Vector<T> newData)
	{
		m_array = newData;
	}

	public final synchronized int GetSize()
	{
		return m_array.size();
	}

	public final synchronized int GetUpperBound()
	{
		return (GetSize() - 1);
	}

	/**
	 * Vector.setSize pads with null elements when growing and drops elements from the end when
	 * shrinking.
	 */
	public final synchronized void SetSize(int nNewSize)
	{
		m_array.setSize(nNewSize);
	}

	public final synchronized void RemoveAll()
	{
		m_array.clear();
	}

	public synchronized int Find(T objFind)
	{
		// objFind and every element are compared by toString, so a null on either side throws
		// NullPointerException; the first matching index is returned.
		String strFind = objFind.toString();

		for (int i = 0, nSize = GetSize(); i < nSize; i++)
			if (GetAt(i).toString().equals(strFind)) return(i);
		return(-1);
	}

	public synchronized int FindWithLowercase(T objFind)
	{
		// Case-insensitive match on the elements' string forms.
		String strFind = objFind.toString().toLowerCase();

		// toLowerCase() here uses the default locale.
		for (int i = 0, nSize = GetSize(); i < nSize; i++)
			if (GetAt(i).toString().toLowerCase().equals(strFind)) return(i);
		return(-1);
	}

	/**
	 * Requires the array sorted ascending by toString, as Sort(true) leaves it. Example with
	 * "a","c","e" seeking "d": mid 1 gives "c" < "d", so nFirst becomes 2. Mid 2 gives "e" > "d",
	 * so nLast becomes 1; the loop ends and -1 is returned.
	 */
	public synchronized int BinarySearch(T objFind)
	{
		String strFind = objFind.toString();
		int nFirst	= 0;
		int nLast	= GetSize() - 1;
		while (nFirst <= nLast)
		{
			int nMid = (nFirst + nLast) / 2;
			String strMid = GetAt(nMid).toString();

			if (strMid.equals(strFind))
			{
				return(nMid);
			}
			else if (strMid.compareTo(strFind) < 0)
			{
				nFirst = nMid + 1;
			}
			else
			{
				nLast = nMid - 1;
			}
		}

		return(-1);
	}

	/**
	 * Ordering is by string form, so Integers 9 and 10 sort ascending as 10 then 9, because "10"
	 * precedes "9".
	 */
	public final synchronized void Sort(boolean bAscending)
	{
		OnQuickSort(0, GetSize() - 1, bAscending);
	}

	public final synchronized void Sort()
	{
		Sort(true);
	}

	public final synchronized T GetAt(int nIndex)
	{
		return(m_array.get(nIndex));
	}

	public final synchronized T GetLastAt()
	{
		return(m_array.get(GetUpperBound()));
	}

	public final synchronized void SetAt(int nIndex, T newElement)
	{
		m_array.set(nIndex, newElement);
	}

	/**
	 * Returns the new size, not the index of the added element.
	 */
	public final synchronized int Add(T newElement)
	{
		m_array.add(newElement);
		return(m_array.size());
	}

	public final synchronized int Append(ArrayList<T> listSrc)
	{
		return Append(new CPArray<T>(listSrc));
	}

	public final synchronized int Append(CPArray<T> arraySrc)
	{
		m_array.addAll(arraySrc.GetData());
		return(m_array.size());
	}

	public final synchronized void Copy(ArrayList<T> listSrc)
	{
		Copy(new CPArray<T>(listSrc));
	}

	public final synchronized void Copy(CPArray<T> arraySrc)
	{
		m_array.clear();
		m_array.addAll(arraySrc.GetData());
	}

	public final synchronized int Union(ArrayList<T> listSrc2)
	{
		return Union(new CPArray<T>(listSrc2));
	}

	/**
	 * Adds each element of arraySrc2 whose string form is not yet present. Because Find also sees
	 * elements added earlier in this loop, duplicates within arraySrc2 are added only once.
	 */
	public final synchronized int Union(CPArray<T> arraySrc2)
	{
		for (int i = 0, nSize2 = arraySrc2.GetSize(); i < nSize2; i++)
		{
			T item2 = arraySrc2.GetAt(i);
			if (this.Find(item2) < 0) this.Add(item2);
		}

		return(GetSize());
	}

	/**
	 * Removes only the first match for each element of arraySrc2, so an item held twice here and
	 * once there leaves one copy.
	 */
	public final synchronized int Subtract(CPArray<T> arraySrc2)
	{
		for (int i = 0, nSize2 = arraySrc2.GetSize(); i < nSize2; i++)
		{
			int nIndex = this.Find(arraySrc2.GetAt(i));
			if (nIndex >= 0) this.RemoveAt(nIndex);
		}

		return(GetSize());
	}

	public final synchronized int Intersect(CPArray<T> arraySrc2)
	{
		// Walks from the end so that RemoveAt does not shift the indices still to be visited.
		for (int i = GetSize() - 1; i >= 0; i--)
		{
			if (arraySrc2.Find(this.GetAt(i)) <= -1)
				this.RemoveAt(i);
		}

		return(GetSize());
	}

	public final synchronized void InsertAt(int nIndex, T newElement)
	{
		m_array.insertElementAt(newElement, nIndex);
	}

	/**
	 * Every insertion goes at the same index, so the nCount copies end up contiguous starting at
	 * nIndex.
	 */
	public final synchronized void InsertAt(int nIndex, T newElement, int nCount)
	{
		for (int i = 0; i < nCount; i++)
			m_array.insertElementAt(newElement, nIndex);
	}

	public final synchronized void Remove(T delElement)
	{
		int nIndex = Find(delElement);
		if (nIndex >= 0) RemoveAt(nIndex);
	}

	public final synchronized void RemoveAt(int nIndex)
	{
		m_array.remove(nIndex);
	}

	/**
	 * Removes at nIndex repeatedly, with the end clamped to the size. Example: with size 5,
	 * RemoveAt(3, 4) gives nTo 7, nSize stays 5, and two elements are removed.
	 */
	public final synchronized void RemoveAt(int nIndex, int nCount)
	{
		int nTo = 0;
		int nSize = m_array.size();

		nTo = nIndex + nCount;
		if (nTo < nSize) nSize = nTo;

		for (int i = nIndex; i < nSize; i++)
			m_array.remove(nIndex);
	}

	public final synchronized void InsertAt(int nStartIndex, CPArray<T> newArray)
	{
		m_array.addAll(nStartIndex, newArray.GetData());
	}

	public final synchronized void RemoveFirst(int nCount)
	{
		RemoveAt(0, nCount);
	}

	public final synchronized void RemoveLast(int nCount)
	{
		// Starts at GetSize() - nCount, so when nCount is within the size exactly the last nCount
		// elements are removed.
		RemoveAt(GetSize() - nCount, nCount);
	}

	/**
	 * SafeFirst, SafeLast, DetachFirst and DetachLast return null on an empty array instead of
	 * throwing.
	 */
	public final synchronized T SafeFirst()
	{
		if (GetSize() <= 0)
			return(null);

		return(GetAt(0));
	}

	public final synchronized T SafeLast()
	{
		if (GetSize() <= 0)
			return(null);

		return(GetLastAt());
	}

	public final synchronized T DetachFirst()
	{
		if (GetSize() <= 0)
			return(null);

		T obj = GetAt(0);
		RemoveFirst(1);
		return(obj);
	}

	public final synchronized T DetachLast()
	{
		if (GetSize() <= 0)
			return(null);

		T obj = GetLastAt();
		RemoveLast(1);
		return(obj);
	}

	// --------------------------------------------------------------------------------------------
	// Quick Sort for T
	// --------------------------------------------------------------------------------------------
	protected void OnQuickSort(int nLeft, int nRight, boolean bAscending)
	{
		// Hoare-style partition around the middle element's string form. A range of one or no
		// elements is already sorted, which also makes Sort on an empty array return at once.
		if (nLeft >= nRight)
			return;

		T pivot = GetAt((nLeft + nRight) / 2);
		int i = nLeft - 1;
		int j = nRight + 1;

		while (true)
		{
			// Each scan stops at an element equal to the pivot, and after a swap the swapped
			// elements bound the next scans, which keeps i and j inside nLeft..nRight. Descending
			// order only flips the two comparisons.
			if (bAscending)
			{
				// Increase i
				while (GetAt(++i).toString().compareTo(pivot.toString()) < 0) {;}
				// Decrease j
				while (GetAt(--j).toString().compareTo(pivot.toString()) > 0) {;}
			}
			else
			{
				// Increase i
				while (GetAt(++i).toString().compareTo(pivot.toString()) > 0) {;}
				// Decrease j
				while (GetAt(--j).toString().compareTo(pivot.toString()) < 0) {;}
			}

			// Crossing indices end the partition: in ascending mode, elements before i are no
			// greater than the pivot and elements after j are no smaller.
			if (i >= j) break;

			// Swap elements i and j
			T temp = GetAt(i);
			SetAt(i, GetAt(j));
			SetAt(j, temp);
		}

		// Recurses on each side of the crossing point; when i equals j, the element there matches
		// the pivot and stays in place.
		OnQuickSort(nLeft, i - 1, bAscending);
		OnQuickSort(j + 1, nRight, bAscending);
	}
}
