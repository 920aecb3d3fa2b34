/*
 * A plain holder with public fields that pairs an entity number with its string and an int
 * parameter.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public class CPENTITYINFO {
	public int nEntity;
	public String strEntity;
	public int lParam;
};
