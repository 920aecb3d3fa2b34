/*
 * Prints every rectangle as one flat comma-separated list of edges, with four numbers per
 * rectangle and no separator between rectangles, for example 0,0,1,1,2,2,3,3.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

public class CPRectArray extends CPArray<CPRect> {

    public CPRectArray()
    {
    }

    public String toString() {
        CPString strResult = new CPString();

        for( int i=0; i < GetSize(); i++) {
            if( i == 0 )
                strResult.Format("%d,%d,%d,%d", GetAt(i).left, GetAt(i).top, GetAt(i).right, GetAt(i).bottom);
            else
                strResult.AddFormat(",%d,%d,%d,%d", GetAt(i).left, GetAt(i).top, GetAt(i).right, GetAt(i).bottom);
        }

        return strResult.toString();
    }
}
