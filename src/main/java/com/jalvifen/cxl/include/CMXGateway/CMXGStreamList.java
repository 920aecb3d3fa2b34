/*
 * A CPList of CMXGSTREAMINFO entries, with no members of its own.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPList;

public class CMXGStreamList extends CPList<CMXGSTREAMINFO> {
	
	// Construction
	public CMXGStreamList() {
		super();
	}
}
