/*
 * Array of Short with primitive versions of search and sort. The boxed overrides unbox their
 * argument and delegate to the short overloads. Find scans linearly, BinarySearch expects
 * ascending order, and OnQuickSort sorts in place around the middle element, ascending when nInc
 * is true and descending otherwise.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

//---------------------------------------------------------------------------//
public class CPWordArray extends CPArray<Short>{
	
	public CPWordArray(){
		
	}
    //---------------------------------------------------------------------------//
	@Override
	public synchronized int Find(Short value) {
		short sValue=Short.valueOf(value);
		return Find(sValue);
	}

	public synchronized int Find(short sValue){
		int nCount = GetSize();
		for(int n=0; n<nCount; ++n) {
			// Comparing with a primitive short unboxes the element, so values are compared rather
			// than object identity.
			if (GetAt(n)== sValue) return n;
		}
		return -1;
	}
    //---------------------------------------------------------------------------//
	@Override
	public synchronized int BinarySearch(Short value) {
		short sValue=Short.valueOf(value);
		return  BinarySearch(sValue);
	}
	
	// 二分查找
	public synchronized int BinarySearch(short sValue) {
		int nLeft=0;
		// An empty array gives nRight -1, so the loop is skipped and -1 is returned.
		int nRight=GetSize()-1;
		while (nLeft<=nRight) {
			// With 7 elements and the target at index 5, mid is 3, then nLeft becomes 4, and mid 5
			// matches.
			int nMid=(nLeft+nRight)/2;
			short midValue=GetAt(nMid);
			if (midValue == sValue) return nMid;
			if (midValue<sValue) nLeft=nMid+1;
			else                 nRight=nMid-1;
		}
		return -1;
	}    
	//--------------------------------------------------------------------------//
	@Override
	protected void OnQuickSort(int nLeft, int nRight, boolean nInc) {
	    if (nLeft>=nRight) return;
	    // The middle element is the pivot; the scans stop on elements equal to it, which keeps i
	    // and j inside the range.
	    short key=GetAt((nLeft+nRight)/2);
	    int i=nLeft-1;
	    int j=nRight+1;
	    while(true) {
	        //find first
	        if (nInc) {
		        while(GetAt(++i)<key);
		        while(GetAt(--j)>key);
	        }
	        else {
	        	while(GetAt(++i)>key);
	        	while(GetAt(--j)<key);	        	
	        }
	        // Once the scans meet or cross, the slots before i and after j lie on opposite sides
	        // of the key, and each side is sorted recursively.
	        if(i>=j) break;
	        short temp=GetAt(i);
	        SetAt(i, GetAt(j));
	        SetAt(j, temp);	         
	    }
	    OnQuickSort(nLeft, i-1, nInc);
	    OnQuickSort(j+1, nRight,nInc);
	}     
}
//---------------------------------------------------------------------------//
//---------------------------------------------------------------------------//
