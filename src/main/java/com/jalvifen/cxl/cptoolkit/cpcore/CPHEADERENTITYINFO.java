/*
 * Holds one header entity with its raw string value, and offers number and string reads of that
 * value.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public class CPHEADERENTITYINFO {
	public int nEntity; 
	public String strEntity;
	public String strValue;
	public int nValueType;

	/**
	 * Integer.parseInt throws NumberFormatException when strValue is null or not a decimal int.
	 * For example "12" gives 12, and "" throws.
	 */
	public int GetNumber(){
		return Integer.parseInt(strValue);
	}
	
	public String GetString(){
		return strValue;
	}
}
