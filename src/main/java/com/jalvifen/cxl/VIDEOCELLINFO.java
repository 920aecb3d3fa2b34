/*
 * Holds a display, cell and nAttdIndex triple in which -1 marks an unset field.
 */
package com.jalvifen.cxl;

public class VIDEOCELLINFO {
	
	public int		nDisplay = -1;
	public int		nCell = -1;
	public int		nAttdIndex = -1;

	public VIDEOCELLINFO() {
		Init();
	}

	public VIDEOCELLINFO(int nDisplay, int nCell, int nAttdIndex){
		this.nDisplay = nDisplay;
		this.nCell = nCell;
		this.nAttdIndex = nAttdIndex;
	}
	
	public boolean IsEmpty(){
		// Only all three at -1 counts as empty, so (0, -1, -1) is not empty.
		return nDisplay == -1 && nCell == -1 && nAttdIndex == -1;
	}
	
	public void Init(){
		nDisplay = -1;
		nCell = -1;
		nAttdIndex = -1;
	}
}
