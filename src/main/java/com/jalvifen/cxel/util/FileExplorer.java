/*
 * A folder browser that starts at /sdcard/ and lists subfolders plus files whose extension the
 * caller passed in the "SupportFileExtension" string array, then hands the chosen file back to the
 * caller. onCreate turns those extensions into an extension-to-icon map and a file filter built on
 * that map. fill lists one folder through the filter, and onListItemClick either refills the list
 * with the tapped folder or finishes with the file as the result. currentDir tracks the folder on
 * screen and is what the result reports as the path.
 */
package com.jalvifen.cxel.util;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.jalvifen.cxel.R;

import java.io.File;
import java.io.FileFilter;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FileExplorer extends ListActivity {
	private static final String GIF = "GIF";
	private static final String JPG = "JPG";
	private static final String JPEG = "JPEG";
	private static final String PNG = "PNG";
	private static final String PDF = "PDF";
	private static final String WORD = "DOC";
	private static final String WORDX = "DOCX";
	private static final String PPT = "PPT";
	private static final String PPTX = "PPTX";
	private static final String XLS = "XLS";
	private static final String XLSX = "XLSX";
	private static final String HWP = "HWP";

	private File currentDir;
	private FileArrayAdapter adapter;
	/**
	 * Keys are upper-cased extensions; only those matched by the switch in onCreate are stored, so
	 * the map both decides which files are listed and picks each file's icon in fill.
	 */
	private HashMap<String, String> mapSupportExtension = new HashMap<String, String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent _intent = getIntent();
		String[] arSupportExtension = _intent.getStringArrayExtra("SupportFileExtension");
		mapSupportExtension.clear();
		// Each extension is upper-cased before matching: "pdf" becomes "PDF" and maps to the PDF
		// icon, while an unmatched one such as "TXT" reaches default and stays out of the map.
		for (String extension : arSupportExtension) {
			String upperExtension = extension.toUpperCase();
			// Name of the icon shown for files with this extension
			String strIcon = null;
			boolean bSupported = true;
			switch (upperExtension) {
				case GIF:
				case JPG:
				case PNG:
				case JPEG:
				case HWP:
					strIcon = "cxconfmobile_icon_doc";
					break;
				case PDF:
					strIcon = "cxconfmobile_icon_pdf";
					break;
				case WORD:
				case WORDX:
					strIcon = "cxconfmobile_icon_word";
					break;
				case PPT:
				case PPTX:
					strIcon = "cxconfmobile_icon_powerpoint";
					break;
				case XLS:
				case XLSX:
					strIcon = "cxconfmobile_icon_excel";
					break;
				default:
					bSupported = false;
					break;
			}
			if (bSupported) {
				mapSupportExtension.put(upperExtension, strIcon);
			}
		}

		// Set filter for Custom Extension.
		m_fileFilter = new FileFilter() {
			@Override
			public boolean accept(File file) {
				// Directories always pass so the user can browse into them; only files are
				// checked, by upper-cased extension, against the map's keys.
				if (file.isFile()) {
					String strExtension = CMUtils.GetFileExtension(file.getName());
					strExtension = strExtension.toUpperCase();
					if (!mapSupportExtension.containsKey(strExtension)) {
						return false;
					}
				}
				return true;
			}
		};

		// The start folder is fixed, and fill compares the folder name with "sdcard" to decide
		// whether to add a parent entry.
		currentDir = new File("/sdcard/");
		fill(currentDir);
	}


	/**
	 * Hidden entries are skipped; folders and files are gathered separately, sorted, then joined
	 * so that all folders come before all files, with a ".." entry holding f's parent path placed
	 * first unless f is named "sdcard".
	 */
	private void fill(File f){
		File[]dirs = f.listFiles(m_fileFilter);
		this.setTitle(String.format(getResources().getString(R.string.Current_Folder),f.getName()));
		List<FileItem> dir = new ArrayList<FileItem>();
		List<FileItem> fls = new ArrayList<FileItem>();
		try{
			// If listing fails, for example listFiles returns null, the exception is caught and
			// the method returns before replacing the adapter.
			for(File ff: dirs)
			{
				if (ff.isHidden()) {
					continue;
				}

				Date lastModDate = new Date(ff.lastModified());
				DateFormat formater = DateFormat.getDateTimeInstance();
				String strDate = formater.format(lastModDate);
				if(ff.isDirectory()){
					// The count uses the same filter, so it counts subfolders and supported files:
					// 1 gives "1 item", 3 gives "3 items".
					File[] fbuf = ff.listFiles(m_fileFilter);
					int buf = 0;
					if(fbuf != null){
						buf = fbuf.length;
					}
					else {
						buf = 0;
					}
					String noOfItems = String.valueOf(buf);
					if(buf == 1)noOfItems += " item"; else noOfItems += " items";

					dir.add(new FileItem(ff.getName(),noOfItems,strDate,ff.getAbsolutePath(),"cxconfmobile_doc_icon_folder"));
				}
				else{
					String _extension = CMUtils.GetFileExtension(ff.getName());
					_extension = _extension.toUpperCase();
					fls.add(new FileItem(ff.getName(),
							CMUtils.ByteToMB(ff.length()),
							strDate,
							ff.getAbsolutePath(),
							mapSupportExtension.get(_extension)));
				}
			}
		}catch(Exception e)
		{ e.printStackTrace();
			return;
		}
		Collections.sort(dir);
		Collections.sort(fls);
		dir.addAll(fls);
		if(!f.getName().equalsIgnoreCase("sdcard"))
			dir.add(0,new FileItem("..",getResources().getString(R.string.Parent_Folder),"",f.getParent(),"dark_ic_holo_social_reply"));

		adapter = new FileArrayAdapter(FileExplorer.this,R.layout.cmconfmobile_file_explorer_item,dir);
		this.setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		FileItem o = adapter.getItem(position);
		// Folder and parent rows are recognised only by the icon names fill gave them; both
		// navigate by refilling from the row's stored path.
		if(o.getImage().equalsIgnoreCase("cxconfmobile_doc_icon_folder")||o.getImage().equalsIgnoreCase("dark_ic_holo_social_reply")){
			currentDir = new File(o.getPath());
			fill(currentDir);
		}
		else
		{
			onFileClick(o);
		}
	}
	private void onFileClick(FileItem o)
	{
		Intent intent = new Intent();
		// The result carries the shown folder and the file name as separate extras, not the row's
		// absolute path.
		intent.putExtra("strFilePath", currentDir.toString());
		intent.putExtra("strFileName", o.getName());
		setResult(RESULT_OK, intent);
		finish();
	}


	/**
	 * Assigned in onCreate before the first fill, which passes it to listFiles.
	 */
	private FileFilter m_fileFilter = null;
}
