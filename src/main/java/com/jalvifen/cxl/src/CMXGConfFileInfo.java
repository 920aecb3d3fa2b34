/*
 * Adds, for one conference file, per-page download state and image format, and builds the local
 * paths of its downloaded pages and thumbnails. When m_nTotalPageNum is 1 or more, pages are
 * numbered from 1 and page n uses array slot n-1. Otherwise every page number maps to slot 0.
 */
package com.jalvifen.cxl.src;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPStringArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfFileInfo;

import java.io.File;

public class CMXGConfFileInfo extends IXGMsgData_ConfFileInfo
{
	// member variables
	public CPDWordArray m_arrFileState = new CPDWordArray();
	public CPStringArray m_arrFileImageFormat = new CPStringArray();
	
	/**
	 * Used in the names of both page files and thumbnail files.
	 */
	public static final String CMXG_DOWNLOADED_FILE_EXTENSION = "cdf";
	
	public boolean IsPageFile()
	{
		return (m_nTotalPageNum>=1);
	}
	
	public int GetFileState(int nPage)
	{
		// For example, page 1 of a paged file reads slot 0; for a non-paged file nPage is ignored.
		return m_arrFileState.GetAt(IsPageFile() ? (nPage-1) : 0);
	}
	
	public void SetFileState(int nPage, int nFileState)
	{
		m_arrFileState.SetAt(IsPageFile() ? (nPage-1) : 0, nFileState);
	}
	
	public boolean IsFileCompleted(int nPage)
	{
		// With 5 pages, page 0 or page 6 returns false before the state array is read.
		if (IsPageFile() && (nPage<=0 || nPage>m_nTotalPageNum))
			return false;
		
		return (GetFileState(nPage)==3);
	}
	
	public String GetFileImageFormat(int nPage)
	{
		return m_arrFileImageFormat.GetAt(IsPageFile() ? (nPage-1) : 0);
	}
	
	public void SetFileImageFormat(int nPage, String strImageFormat)
	{
		m_arrFileImageFormat.SetAt(IsPageFile() ? (nPage-1) : 0, strImageFormat);
	}
	
	public boolean IsFileExist(int nPage)
	{
		return IsFileExist(m_strIndex, nPage);
	}
	
	public static boolean IsFileExist(String strIndex, int nPage)
	{
		String strPath = GetDownloadedFilePath(strIndex, nPage);
		File file = new File(strPath);
		return file.exists();
	}
	
	public String GetDownloadedFilePath(int nPage)
	{
		return GetDownloadedFilePath(m_strIndex, nPage);
	}
	
	public String GetDownloadedThumbFilePath(int nPage)
	{
		return GetDownloadedThumbFilePath(m_strIndex, nPage);
	}
	
	public static String GetDownloadedFilePath(String strIndex, int nPage)
	{
		// For index X and page 2, the name is X_2.cdf under CPUtil.GetFilesPath; thumbnails use
		// X_2.thumb.cdf.
		return CPUtil.GetFilesPath(CPUtil.Format("%s_%d.%s", strIndex, nPage, CMXG_DOWNLOADED_FILE_EXTENSION));
	}
	
	public static String GetDownloadedThumbFilePath(String strIndex, int nPage)
	{
		return CPUtil.GetFilesPath(CPUtil.Format("%s_%d.thumb.%s", strIndex, nPage, CMXG_DOWNLOADED_FILE_EXTENSION));
	}
}
