package com.jalvifen.cxl.cptoolkit.cpsupport;

public class CPColorArray extends CPArray<CPColor>
{
	/**
	 * Colours are flattened to one comma list of four values each, e.g. "255,0,0,255,0,0,255,255".
	 */
	@Override
	public String toString() {
		CPString strTmp = new CPString();
		for (int i = 0; i < GetSize(); i++) {
			// Commas go only between colours, so an empty array gives "". ToColorArray reads this
			// back.
			if (i > 0)
				strTmp.Append(",");
			strTmp.Append(GetAt(i).toString());
		}
		return strTmp.toString();
	}
}
