/*
 * Joins every point's x and y into one comma-separated string, so points (1,2) and (3,4) give
 * "1,2,3,4".
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

public class CPPointArray extends CPArray<CPPoint>
{
	@Override
	public String toString() {
		CPString strTmp = new CPString();
		for(int i = 0; i < this.GetSize(); i++){
			// Only the first pair is written without a leading comma.
			if(0 == i){
				strTmp.Format("%d,%d", this.GetAt(i).x, this.GetAt(i).y);
			}else{
				strTmp.AddFormat(",%d,%d", this.GetAt(i).x, this.GetAt(i).y);
			}
		}
		return strTmp.toString();
	}
}
