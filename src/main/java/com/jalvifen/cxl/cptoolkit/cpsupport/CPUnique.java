/*
 * Set of distinct keys, kept in an ordered map where each key maps to itself.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

public class CPUnique<K> extends CPOrderedMap<K,K> {

    public CPUnique(){
        super();
    }

    public synchronized void Set(K k){
        SetAt(k,k);
    }

    public synchronized boolean Remove(K k){
        return RemoveKey(k);
    }
}
