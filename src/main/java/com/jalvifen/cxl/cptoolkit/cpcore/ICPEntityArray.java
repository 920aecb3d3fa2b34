/*
 * Maps integer codes to upper-cased entity names and back. It keeps entries in insertion order in
 * an array, plus a map keyed by number and one keyed by name, all holding the same CPENTITYINFO
 * objects. Name lookups ignore case because both AddEntity and FindEntity(String) upper-case the
 * name first.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.inc.CPResult;

public class ICPEntityArray
{
	protected CPArray m_arrEntity = new CPArray();
	protected CPMap m_mapString = new CPMap();
	protected CPMap m_mapNumber = new CPMap();

	public ICPEntityArray()
	{
	}
	public ICPEntityArray(CPENTITYINFO[] entityTable)
	{
		for (int j = 0; j < entityTable.length; j++)
		{
			CPENTITYINFO entityInfo = entityTable[j];
			// Builds the array from a table in order, so later rows override earlier ones with the
			// same number or name in the maps.
			AddEntity(entityInfo.nEntity, entityInfo.strEntity, entityInfo.lParam);
		}
	}

	// Entity access.
	public final int GetSize()
	{
		return m_arrEntity.GetSize();
	}
	public final CPENTITYINFO GetAt(int nIndex)
	{
		return (CPENTITYINFO)m_arrEntity.GetAt(nIndex);
	}
	public final String GetEntity(int nEntity)
	{
		CPENTITYINFO entityInfo = (CPENTITYINFO)m_mapNumber.Lookup(new Integer(nEntity));
		if (entityInfo == null)
			return null;

		return entityInfo.strEntity;
	}
	public final boolean GetEntityParam(int nEntity, CPResult plParam)
	{
		CPENTITYINFO entityInfo = (CPENTITYINFO)m_mapNumber.Lookup(new Integer(nEntity));
		if (entityInfo == null)
			return false;

		// plParam is written only when the number is found; on a miss it is left untouched and
		// false is returned.
		plParam.SetNumber(entityInfo.lParam);
		return true;
	}
	public final int AddEntity(int nEntity, String strEntity)
	{
		return AddEntity(nEntity, strEntity, 0);
	}
	public final int AddEntity(int nEntity, String strEntity, int lParam)
	{
		CPENTITYINFO entityInfo = new CPENTITYINFO();
		// A null strEntity throws here, before any map is changed.
		String strUpper = strEntity.toUpperCase();
		entityInfo.nEntity = nEntity;
		entityInfo.strEntity = strUpper;
		entityInfo.lParam = lParam;

		// Add or replace in number and string maps.
		m_mapString.SetAt(strUpper, entityInfo);
		// Maps replace entries but the array does not: after AddEntity(1,"a") and
		// AddEntity(1,"b"), GetSize is 2, GetEntity(1) is "B", and FindEntity("a") still finds the
		// first entry.
		m_mapNumber.SetAt(new Integer(nEntity), entityInfo);

		return m_arrEntity.Add(entityInfo);
	}
	public final CPENTITYINFO FindEntity(int nEntity)
	{
		return (CPENTITYINFO)m_mapNumber.Lookup(new Integer(nEntity));
	}
	public final CPENTITYINFO FindEntity(String strEntity)
	{
		String strUpper = strEntity.toUpperCase();
		return (CPENTITYINFO)m_mapString.Lookup(strUpper);
	}
}
