/*
 * Mutable pair of a file count and a 64-bit total size.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPTRANSFERINFO
{

	public int		uTotalFile;
	public long		ulTotalSize;

}
