/*
 * Array of strings that share one type tag, 3 by default; GetValue wraps one element in a new
 * CPValue carrying that tag.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

public class CPValueArray extends CPStringArray
{
    protected int m_nType;
    public CPValueArray()
    {
        m_nType=3;
    }

    public final synchronized int GetType()
    {
       return m_nType;
    }
    public final synchronized void SetType(int nType)
    {
       m_nType=nType;
    }


    public final synchronized CPValue GetValue(int nIndex)
    {
        // A new object on each call, so changing it leaves the array unchanged.
        CPValue val =new CPValue();
        val.m_nType=m_nType;
        val.m_strValue=(GetAt(nIndex));
        return val;
    }
}
