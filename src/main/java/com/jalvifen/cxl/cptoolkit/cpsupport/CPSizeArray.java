/*
 * Prints every size as a flat comma-separated list, two numbers per entry, so sizes 1x2 and 3x4
 * give 1,2,3,4.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

public class CPSizeArray extends CPArray<CPSize> {

    public CPSizeArray()
    {
    }

    public String toString() {
        CPString strResult = new CPString();

        for( int i=0; i < GetSize(); i++)
        {
            if( i == 0 )
                strResult.Format("%d,%d", GetAt(i).cx, GetAt(i).cy );
            else
                strResult.AddFormat(",%d,%d", GetAt(i).cx, GetAt(i).cy );
        }

        return strResult.toString();
    }
}
