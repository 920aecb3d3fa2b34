/*
 * Keeps an ordered, growable list of strings in a backing array whose capacity can exceed the
 * logical count m_nSize, so every read and loop bounds itself by GetSize() rather than the array
 * length. Growth goes through GrowSize and SetSize, which reallocate only when capacity runs out,
 * while removals shift elements left and just lower the count. Set operations (Union, Subtract,
 * Intersect) are built on the case-sensitive Find plus Add or RemoveAt. Sorting uses a recursive
 * quicksort over the logical range, and BinarySearch assumes that ascending order.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * 文字列用の配列クラスです。
 *
 */
public class CPStringArray {
    /**
     * Logical element count; indexes from m_nSize up to m_vector.length - 1 are spare capacity
     * that may still hold old references.
     */
    protected int         m_nSize;
    protected String[]    m_vector = new String[0];

    /**
     * 配列を取得します。
     *
     * @return 文字列配列
     */
    public synchronized final String[] GetRawData() {
        // Hands out the internal array itself, so its length can exceed GetSize() and writes to it
        // change this list.
        return m_vector;
    }

    /**
     * 配列を取得します。<br/>
     * 配列は内部配列の有効な要素をコピーしたものです。<br/>
     * 取得した配列をそのままJavaで利用するのであれば、
     * 直接利用する GetRawData()を使用した方が無駄がないでしょう。
     *
     * @return 文字列配列
     */
    public synchronized final String[] GetData() {
        int nCount = GetSize();
        String[] data =  new String[nCount];

        // Copies only the first GetSize() entries, so the result has exactly the logical length
        // and no spare slots.
        System.arraycopy(m_vector, 0, data, 0, nCount);

        return data;
    }

    /**
     * 配列にデータを設定します。
     *
     * @param array 新しい配列
     */
    public synchronized final void SetData(String[] array) {
        m_vector = array;
    }

    /**
     * 現在の配列サイズを取得します。
     *
     * @return 現在の配列のサイズ
     */
    public synchronized final int GetSize() {
        return m_nSize;
    }

    /**
     * 現在の配列の上限を取得します。
     * GetSize - 1 です。
     *
     * @return 現在の配列の上限
     */
    public synchronized final int GetUpperBound() {
        // Returns -1 for an empty list, which makes GetLastAt index -1 and throw.
        return m_nSize-1;
    }

    /**
     * 配列のサイズを拡張します。
     *
     * @param nGrowSize 拡張するサイズ
     */
    public synchronized final void GrowSize(int nGrowSize) {
        // A negative nGrowSize shrinks the count, but only while the result stays above zero,
        // because SetSize ignores values of zero or less.
        SetSize(m_nSize + nGrowSize);
    }

    /**
     * 配列のサイズを特定のサイズに設定します。
     * 0以下の値を指定すると無視されます。<br/>
     * 新しく確保された領域の値は未定義です。
     *
     * @param nNewSize 配列の新しいサイズ
     */
    public synchronized final void SetSize(int nNewSize) {
        String[] newdata = null;

        int nOldSize = m_vector.length;
        // Zero and negative sizes return early, so RemoveAll is the way to empty the list.
        if (nNewSize <= 0) {
            return;
        }

        // Reallocation doubles the requested size: from capacity 0, Add makes a length-2 array, a
        // second Add fits, and a third Add (size 3) allocates length 6.
        if (nOldSize < nNewSize) {
            newdata = new String[Math.max(nNewSize * 2, 1)];
            if (m_vector != null) {
                // Only the m_nSize live entries are carried over; the rest of the new array starts
                // as null.
                System.arraycopy(m_vector, 0, newdata, 0, m_nSize);
            }
            m_vector = newdata;
        }

        // When shrinking or growing within capacity, just the count changes and the array keeps
        // its old contents past the new size.
        m_nSize = nNewSize;
    }

    /**
     * 配列をすべてクリアします。
     *
     */
    public synchronized final void RemoveAll() {
        m_nSize = 0;
        m_vector = new String[0];
    }

    /**
     * strElementに一致する要素のインデックス値を返します。
     * strElementに一致する要素が存在しない場合は -1を返します。<br/>
     * 一致チェック時に大文字・小文字を区別します。
     *
     * @param strElement 要素
     *
     * @return strElementのインデックス値か、strElementが存在しない場合は
     *         -1を返します
     */
    public synchronized final int Find(String strElement) {
        return Find(strElement, true);
    }

    /**
     * strElementに一致する要素のインデックス値を返します。
     * strElementに一致する要素が存在しない場合は -1を返します。
     *
     * @param strElement 要素
     * @param bCaseSensitive 大文字小文字の区別をする場合はtrue
     *
     * @return strElementのインデックス値か、strElementが存在しない場合は
     *         -1を返します
     */
    public synchronized final int Find(String strElement, boolean bCaseSensitive) {
        int nDataSize = GetSize();
        if (bCaseSensitive) {
            for (int i=0; i<nDataSize; i++) {
                // Elements are dereferenced, so each slot below GetSize() must be non-null; the
                // first matching index wins.
                if (strElement.equals(GetAt(i).toString())) {
                    return i;
                }
            }
        } else {
            for (int i=0; i<nDataSize; i++) {
                if (strElement.compareToIgnoreCase(GetAt(i).toString()) == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * ソート済みの配列から二分探索で要素を検索します。
     * 該当する要素のインデックス値を返します。<br/>
     * 大文字・小文字を区別します。
     *
     * @param strFind 検索する要素
     * @return strFindのインデックス値か、strFindが存在しない場合は
     *         -1を返します
     */
    public synchronized final int BinarySearch(String strFind) {
        // The list must already be sorted ascending by String.compareTo, as Sort(true) leaves it;
        // with duplicates any matching index may be returned. Example: searching "c" in [a,b,c,d]
        // checks index 1 ("b" < "c", first becomes 2), then index 2 and returns 2.
        int first = 0;
        int end = GetSize() - 1;
        int match;
        String value;
        while( first <= end ) {
            match = (first + end) / 2;

            value = GetAt(match);

            if( value.equals(strFind) ) {
                // 見つかった
                return match;
            } else {
                if ( value.compareTo(strFind) < 0 ) {
                    first = match + 1;
                } else {
                    end = match - 1;
                }
            }
        }

        return -1;
    }

    /**
     * 配列の要素を昇順または降順にソートします。
     *
     * @param bAscending 昇順にソートする場合はtrue
     */
    public synchronized final void Sort(boolean bAscending) {
        // An empty list calls OnQuickSort(0, -1), which returns at once.
        OnQuickSort(0, GetSize() - 1, bAscending);
    }

    /**
     * 配列の要素を昇順にソートします。
     *
     */
    public synchronized final void Sort() {
        Sort(true);
    }

    /**
     * 指定したインデックスの要素を取得します。
     *
     * @param nIndex インデックス
     * @return 該当する要素<br/>
     *         範囲外のインデックスを指定した場合は例外発生
     */
    public synchronized final String GetAt(int nIndex) {
        return m_vector[nIndex];
    }

    /**
     * 末尾の要素を取得します。
     *
     * @return 末尾の要素
     */
    public synchronized final String GetLastAt() {
        return m_vector[GetUpperBound()];
    }

    /**
     * 指定したインデックスに新しい要素をセットします。<br/>
     * 指定した位置に存在する元の要素は上書きされます。
     *
     * @param nIndex インデックス値
     * @param newElement 新しい要素
     */
    public synchronized final void SetAt(int nIndex, String newElement) {
        m_vector[nIndex] = newElement;
    }

    /**
     * 新しい要素を追加します。
     * 返されるインデックス値は、配列の大きさを一つ超えたところに
     * 新しい要素を追加するのに適した値です。
     *
     * @param newElement 新しい要素
     * @return 追加した要素の位置
     */
    public synchronized final int Add(String newElement) {
        // The new element's index is the old size, e.g. 0 for an empty list, and GrowSize must run
        // first so the slot exists.
        int nIndex = m_nSize;
        GrowSize(1);
        m_vector[nIndex] = newElement;
        return nIndex;
    }

    /**
     * 別の CStringArrayの全要素を CStringArrayに追加します。
     *
     * @param srcArray 追加したい CStringArray
     *
     * @return 追加した要素の先頭のインデックス値を返します。
     */
    public synchronized final int Append(CPStringArray srcArray) {
        // The source size is read before growing, and entries are copied into the slots starting
        // at the old end, whose index is returned.
        int nIndex = m_nSize;
        int nSize = srcArray.GetSize();

        GrowSize(nSize);
        for (int i=0; i<nSize; i++) {
            m_vector[nIndex+i] = srcArray.GetAt(i);
        }

        return nIndex;
    }

    /**
     * 指定した CStringArrayの内容で、CStringArrayのすべての内容を
     * 上書きします。
     *
     * @param srcArray コピーする CStringArray
     */
    public synchronized final void Copy(CPStringArray srcArray) {
        RemoveAll();
        Append(srcArray);
    }

    /**
     * 指定した CStringArrayとの和をセットします。<br>
     * つまり 指定した CStringArray全てが存在するように上書きし、
     * 共通するデータはひとつのみになるようにします。
     *
     * @param src CStringArray
     *
     * @return 和をセットした状態での要素の数
     */
    public synchronized final int Union(CPStringArray src) {
        int nSize = src.GetSize();

        // Find also sees elements added earlier in this loop, so a value repeated in src is added
        // once; duplicates already here stay. Example: [a,b] with src [b,c,c] becomes [a,b,c] and
        // returns 3.
        for(int i=0; i<nSize; i++) {
            String value = src.GetAt(i);
            if(Find(value) < 0) {
                Add(value);
            }
        }
        return GetSize();
    }

    /**
     * 指定した要素が存在すれば引き算をします。<br>
     * たとえばどのCStringArrayにもない要素があるCStringArrayに対して
     * それらを一括で引き算できます。
     *
     * @param src CStringArray
     *
     * @return 引き算後の要素の数
     */
    public synchronized final int Subtract(CPStringArray src) {
        int nSize = src.GetSize();
        int nIndex;

        for(int i=0; i<nSize; i++) {
            // Each source entry removes only the first equal element here, so [a,a,b] minus [a]
            // leaves [a,b].
            nIndex = Find(src.GetAt(i));
            if(nIndex >= 0) {
                RemoveAt(nIndex);
            }
        }
        return GetSize();
    }

    /**
     * 指定した要素のみになるように切り取ります。<br>
     * つまり現在のCStringArrayに指定したCStringArrayが存在しない場合、
     * その部分のみ削除されます。
     *
     * @param src CStringArray
     *
     * @return 切り取り後の要素の数
     */
    public synchronized final int Intersect(CPStringArray src) {
        // Walking from the end keeps RemoveAt's left shift from skipping the element that moves
        // into a removed slot.
        for(int i=GetSize()-1; i>=0; i--) {
            if(src.Find(GetAt(i)) <= -1) {
                RemoveAt(i);
            }
        }
        return GetSize();
    }

    /**
     * 要素を挿入します。
     * 要素のインデックス値は、既存の nIndexと同じ位置または、
     * 配列のサイズと等しい値でなければいけません。
     * 既定で、要素はその位置にあった要素の前に挿入されます。
     *
     * @param nIndex 挿入位置
     * @param newElement 挿入する CString
     */
    public synchronized final void InsertAt(int nIndex, String newElement) {
        InsertAt(nIndex, newElement, 1);
    }

    /**
     * 要素を複数回数分挿入します。
     * 要素のインデックス値は、既存の nIndex と同じ位置または
     * 配列のサイズと等しい値でなければいけません。
     *
     * @param nIndex 挿入位置
     * @param newElement 挿入する CString
     * @param nCount 挿入回数
     */
    public synchronized final void InsertAt(int nIndex,
                                    String newElement, int nCount) {
        // The old size is captured before growing because the tail to shift is the nSize - nIndex
        // elements that existed before; nIndex must lie between 0 and that size.
        int nSize = GetSize();

        GrowSize(nCount);

        // 挿入する場所を確保
        System.arraycopy(m_vector, nIndex, m_vector, nIndex + nCount,
                         nSize - nIndex);

        // 値を挿入
        for (int i=0; i<nCount; i++) {
            // Example: [a,b,c] with InsertAt(1, "x", 2) moves b and c to indexes 3 and 4, then
            // fills 1 and 2, giving [a,x,x,b,c].
            m_vector[nIndex + i] = newElement;
        }
    }

    /**
     * delElementに一致する要素を削除します。<br/>
     * その際、大文字小文字は区別します。
     *
     * @param delElement 削除する要素
     */
    public synchronized final void Remove(String delElement) {
        int nIndex = Find(delElement);
        if (nIndex >= 0) {
            RemoveAt(nIndex);
        }
    }

    /**
     * 指定したインデックス値の要素を削除します。
     *
     * @param nIndex 削除するインデックス値
     */
    public synchronized final void RemoveAt(int nIndex) {
        // Out-of-range indexes are ignored without an error; the vacated last slot keeps its old
        // reference beyond the new count.
        if (nIndex >= 0 && nIndex < m_nSize) {
            System.arraycopy(m_vector, nIndex + 1, m_vector, nIndex,
                                m_nSize - nIndex - 1);
            m_nSize--;
        }
    }

    /**
     * 指定したインデックス値から複数個を削除します。
     *
     * @param nIndex 削除するインデックス値
     * @param nCount 削除する個数
     */
    public synchronized final void RemoveAt(int nIndex, int nCount) {
        // The whole range must fit inside the current size, otherwise nothing is removed.
        if (nIndex >= 0 && nIndex + nCount <= m_nSize ) {
            System.arraycopy(m_vector, nIndex + nCount, m_vector, nIndex,
                                m_nSize - nIndex - nCount);
            m_nSize -= nCount;
        }
    }
    
    /**
     * 指定した位置に新しい要素配列を挿入します。
     *
     * @param nStartIndex 挿入位置
     * @param newArray 挿入する配列
     */
    public synchronized final void InsertAt(int nStartIndex,
                                        CPStringArray newArray) {
        final int nOldSize = GetSize();
        final int nNewSize = newArray.GetSize();
        final int nNewArrayCount = nOldSize + nNewSize;

        // Unlike SetSize, this path allocates exactly the combined size with no extra capacity,
        // copying the head, the inserted elements, then the shifted tail.
        if(m_vector.length < nNewArrayCount) {
            String[] temp  = new String[nNewArrayCount];
            System.arraycopy(m_vector, 0, temp, 0, nStartIndex);
            System.arraycopy(newArray.GetData(), 0, temp, nStartIndex, nNewSize);
            System.arraycopy(m_vector, nStartIndex, temp,
                        nStartIndex + nNewSize, nOldSize - nStartIndex);
            m_vector = temp;
        } else {
            // Shifting the tail right first makes room so the inserted block does not overwrite
            // elements that still need moving.
            System.arraycopy(m_vector, nStartIndex, m_vector,
                        nStartIndex + nNewSize, nOldSize - nStartIndex);
            System.arraycopy(newArray.GetData(), 0, m_vector,
                        nStartIndex, nNewSize);
        }
        m_nSize = nNewArrayCount;
    }

    // クイックソート
    protected final void OnQuickSort(int nLeft, int nRight, boolean bAscending){
        if (nLeft >= nRight) {
            return;
        }

        // The pivot value is taken from the middle slot before any swaps, and the scans compare
        // against that value rather than a position.
        String Sentinel = GetAt((nLeft + nRight) / 2);
        // Both scan indexes start one outside the range because each loop increments or decrements
        // before its first comparison.
        int low = nLeft - 1;
        int hight = nRight + 1;

        while (true) {
            // Descending order reuses the same partition with both comparisons reversed, so
            // elements greater than the pivot gather on the left.
            if (bAscending) {
                do {
                    ++low;
                } while (GetAt(low).compareTo(Sentinel) < 0);
                do {
                    --hight;
                } while (GetAt(hight).compareTo(Sentinel) > 0);
            } else {
                do {
                    ++low;
                } while (GetAt(low).compareTo(Sentinel) > 0);
                do {
                    --hight;
                } while (GetAt(hight).compareTo(Sentinel) < 0);
            }

            // Once the scans meet or cross, everything left of low belongs before the pivot value
            // and everything right of hight belongs after it, so the two sides are sorted
            // separately.
            if (low >= hight) {
                OnQuickSort(nLeft, low - 1, bAscending);
                OnQuickSort(hight + 1, nRight, bAscending);
                return;
            }

            String temp = GetAt(low);
            SetAt(low, GetAt(hight));
            SetAt(hight, temp);
        }
    }
}
