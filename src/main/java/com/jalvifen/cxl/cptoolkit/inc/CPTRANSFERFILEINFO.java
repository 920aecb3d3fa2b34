/*
 * Plain mutable holder for one file's attribute bits, three CPFILETIME stamps, 64-bit size, index,
 * name and path.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPTRANSFERFILEINFO
{

	public int dwAttribute;

	public CPFILETIME ftCreateTime;

	public CPFILETIME ftLastAccessTime;

	public CPFILETIME ftLastWriteTime;

	public long ulFileSize;

	public int nFileIndex; 

	public String		strFile;
	public String		strFilePath;

}
