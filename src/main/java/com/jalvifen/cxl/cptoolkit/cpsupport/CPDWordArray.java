package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * 32 비트 정수형 자료에 대한 동적 배열을 구현한 자료형입니다.
 */
public class CPDWordArray extends CPArray<Integer> {
    /**
     * 지정한 자료가 포함된 인덱스를 반환합니다.
     *
     * @param objFind 찾을 자료를 지정합니다.
     * @return 자료가 포함된 인덱스를 반환합니다.
     */
    @Override
    public synchronized int Find(Integer objFind) {
        // Unboxes before delegating, so a null argument throws NullPointerException instead of
        // matching nothing.
        return Find(objFind.intValue());
    }

    /**
     * 지정한 자료가 포함된 인덱스를 반환합니다.
     *
     * @param nFind 찾을 자료를 지정합니다.
     * @return 자료가 포함된 인덱스를 반환합니다.
     */
    public synchronized int Find(int nFind) {
        // Linear scan from index 0, so with duplicates the first matching index wins; -1 means not
        // found or empty.
        int nCount = GetSize();
        int nResult = -1;

        for (int i = 0; i < nCount; i++) {
            if (GetAt(i).intValue() == nFind) {
                nResult = i;
                break;
            }
        }

        return nResult;
    }

    /**
     * 지정한 자료가 포함된 인덱스를 반환합니다. 자료는 정렬된 상태여야 합니다.
     *
     * @param objFind 찾을 자료를 지정합니다.
     * @return 자료가 포함된 인덱스를 반환합니다.
     */
    @Override
    public synchronized int BinarySearch(Integer objFind) {
        return BinarySearch(objFind.intValue());
    }

    /**
     * 지정한 자료가 포함된 인덱스를 반환합니다. 자료는 정렬된 상태여야 합니다.
     *
     * @param nFind 찾을 자료를 지정합니다.
     * @return 자료가 포함된 인덱스를 반환합니다.
     */
    public synchronized int BinarySearch(int nFind) {
        int nResult = -1;
        int nLow = 0;
        // An empty array gives high = -1, the loop never runs and -1 is returned.
        int nHigh = GetSize() - 1;

        while (nLow <= nHigh) {
            // With a non-negative size, low + high stays far below Integer.MAX_VALUE, so the
            // midpoint sum does not overflow here.
            int nMiddle = (nLow + nHigh) / 2;
            int nTemp = GetAt(nMiddle).intValue();

            if (nTemp == nFind) {
                nResult = nMiddle;
                break;
            }

            // Assumes ascending order; an array sorted descending by OnQuickSort(..., false) will
            // not be searched correctly.
            if (nTemp < nFind) {
                nLow = nMiddle + 1;
            } else {
                nHigh = nMiddle - 1;
            }
        }

        return nResult;
    }

    //////////////////////////////////////////////////////////////////////

    /**
     * 이벤트 처리를 위해 호출되는 QuickSort() 함수입니다.
     *
     * @param nLeft 배열의 시작 인덱스를 지정합니다.
     * @param nRight 배열의 끝 인덱스를 지정합니다.
     * @param bAscending 내림차순 정렬시 false, 오름차순 정렬시 true
     */
    @Override
    protected void OnQuickSort(int nLeft, int nRight, boolean bAscending) {
        if (nLeft >= nRight) {
            return;
        }

        // The pivot is copied by value before partitioning, so swaps below cannot change the value
        // being compared against.
        int nMiddle = GetAt((nLeft + nRight) / 2).intValue();
        int nL = nLeft - 1;
        int nR = nRight + 1;

        while (true) {
            if (bAscending) {
                // Hoare partition: the scans stop at elements equal to the pivot, which keeps both
                // indices inside nLeft..nRight.
                do {
                    nL++;
                } while (GetAt(nL).intValue() < nMiddle);
                do {
                    nR--;
                } while (GetAt(nR).intValue() > nMiddle);
            } else {
                do {
                    nL++;
                } while (GetAt(nL).intValue() > nMiddle);
                do {
                    nR--;
                } while (GetAt(nR).intValue() < nMiddle);
            }

            if (nL < nR) {
                int nTemp = GetAt(nL).intValue();
                SetAt(nL, GetAt(nR).intValue());
                SetAt(nR, nTemp);
            } else {
                break;
            }
        }
        // Recursion depth grows with partition imbalance; every element left of nL and right of nR
        // is already on the correct side.
        OnQuickSort(nLeft, nL - 1, bAscending);
        OnQuickSort(nR + 1, nRight, bAscending);
    }
}
