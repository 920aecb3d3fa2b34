/*
 * Two int limits: INVALID is 0xFFFF, which is 65535 and lies well above MAX at 1024.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public interface CPUID {
	public int INVALID = 0xFFFF;
	public int MAX = 1024;
}
