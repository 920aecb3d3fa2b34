/*
 * Checks a remote version file, fetches a release note, and downloads and opens an installer
 * package. Every address comes from CPUtil.makeURL with a fixed base and a file name. IsUpdated
 * and GetReleaseNote block on network I/O through URLConnector; the release note, when not empty,
 * goes to the owner handler as message 1001. RunUpdate starts AsyncFileDownload, which shows a
 * progress dialog, writes the file under the external download directory, launches the package
 * installer on it and then ends the process.
 */
package com.jalvifen.meetings.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.meetings.MeetingsApp;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class UpdateChecker {

	/**
	 * GetReleaseNote sends to this handler without a null check, so it must be set when a note can
	 * arrive.
	 */
	Handler m_ownerHandler		= null;

	public UpdateChecker(Handler _handler) {
		try {
			m_ownerHandler			= _handler;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * True when the store version differs from nCurVersion in either direction, not only when it
	 * is newer: a response of 57 against 56 gives true, and so would 55. An empty response or one
	 * that is not a bare integer, such as one with a trailing newline, gives false.
	 */
	public boolean IsUpdated(Activity _activity, int nCurVersion) {
		try {

			URLConnector connector = new URLConnector(CPUtil.makeURL("https://play.google.com/store/apps/details?id=com.jalviFen.curix.GNE", "version.html"));
			String strResponse = connector.RunGet();
			if (strResponse.isEmpty())
				return false;

			int nStoreVersion = Integer.valueOf(strResponse);
			Log.i("UpdateChecker", String.format("curVersion=%d, newVersion=%d", nCurVersion, nStoreVersion));
			if (nStoreVersion != nCurVersion) {
				return true;
			} else {
				return false;
			}

		} catch (Exception e) {
			e.printStackTrace();

			return false;
		}
	}

	/**
	 * Uses POST, so text comes back only if the host resolves within the timeout; an empty
	 * response sends no message.
	 */
	public String GetReleaseNote() {
		String strResponse;

		try {
			URLConnector connector = new URLConnector(CPUtil.makeURL("https://play.google.com/store/apps/details?id=com.jalviFen.curix.GNE", "ReleaseNote.html"));
			strResponse = connector.RunPost();
		} catch (Exception e) {
			e.printStackTrace();

			strResponse = "";
		}

		if (!strResponse.isEmpty()) {
			Message msg = m_ownerHandler.obtainMessage(1001, strResponse);
			m_ownerHandler.sendMessage(msg);
		}

		return strResponse;
	}

	public void RunUpdate(final Activity activity) {
		// Trailing slash lets doInBackground append the file name directly to build the path it
		// later opens.
		String strDownloadDir = String.format("%s/download/", Environment.getExternalStorageDirectory().getAbsolutePath());
		String strURL = CPUtil.makeURL("https://play.google.com/store/apps/details?id=com.jalviFen.curix.GNE", "");
		Log.i("CXConfMobile", String.format("strDownloadDir=%s", strDownloadDir));

		// doInBackground reads these as aurl[0], aurl[1] and aurl[2]: the URL, the directory and
		// the file name.
		new AsyncFileDownload(activity).execute(strURL, strDownloadDir, "");
	}

	public class AsyncFileDownload extends AsyncTask<String, String, String> {

		private ProgressDialog m_progressDialog;
		private Activity m_ownerActivity;
		private String m_strDownloadPath;
		/**
		 * Dialog id passed to the activity's showDialog and removeDialog; the visible progress
		 * comes from m_progressDialog.
		 */
		private static final int DIALOG_DOWNLOAD_PROGRESS = 1501;

		public AsyncFileDownload(Activity _owner) {
			m_ownerActivity = _owner;
			m_progressDialog = new ProgressDialog(_owner);
			m_progressDialog.setMessage("Downloading file..");
			m_progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			m_progressDialog.setCancelable(false);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			m_ownerActivity.showDialog(DIALOG_DOWNLOAD_PROGRESS);
			m_progressDialog.show();
		}

		/**
		 * Runs on a worker thread. The first connection only supplies the content length; the
		 * bytes come from a second stream opened by url.openStream(). After each chunk it
		 * publishes total*100/length, so 512000 of 1024000 bytes gives 50. Errors are printed and
		 * null is returned either way, so onPostExecute still runs.
		 */
		@Override
		protected String doInBackground(String... aurl) {
			try {
				URL url = new URL(aurl[0]);
				URLConnection conexion = url.openConnection();
				String strDownloadDir = aurl[1];
				String strFileName = aurl[2];
				conexion.connect();
				m_strDownloadPath = strDownloadDir + strFileName;
				int lenghtOfFile = conexion.getContentLength();

				File pathToSave = new File(strDownloadDir);
				File fileDownload = new File(pathToSave, strFileName);
				pathToSave.mkdirs();
				if (fileDownload.exists()) {
					fileDownload.delete();
				}

				InputStream input = new BufferedInputStream(url.openStream());
				OutputStream output = new FileOutputStream(fileDownload);

				byte data[] = new byte[1024];

				long total = 0;
				int count;
				while ((count = input.read(data)) != -1) {
					total += count;
					publishProgress("" + (int) ((total * 100) / lenghtOfFile));
					output.write(data, 0, count);
				}

				output.flush();
				output.close();
				input.close();

			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		/**
		 * Runs on the UI thread with the percent string built in doInBackground.
		 */
		protected void onProgressUpdate(String... progress) {
			Log.d("ANDRO_ASYNC", progress[0]);
			m_progressDialog.setProgress(Integer.parseInt(progress[0]));
		}

		@Override
		protected void onPostExecute(String unused) {
			m_progressDialog.hide();
			m_ownerActivity.removeDialog(DIALOG_DOWNLOAD_PROGRESS);

			Intent install = new Intent(Intent.ACTION_VIEW);
			File file = new File(m_strDownloadPath);

			// From Android N a file Uri handed to another app is rejected, so the file goes
			// through the FileProvider authority and every activity able to handle the intent is
			// granted read and write access; older versions use the plain file Uri.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				Uri fileUri = FileProvider.getUriForFile(m_ownerActivity, "com.jalviFen.curix.GNE.provider", file);
				install.setDataAndType(fileUri, "application/vnd.android.package-archive");

				// 파일 읽기 권한 부여
				List<ResolveInfo> resInfoList = m_ownerActivity.getPackageManager().queryIntentActivities(install, PackageManager.MATCH_DEFAULT_ONLY);
				for (ResolveInfo resolveInfo : resInfoList) {
					String packageName = resolveInfo.activityInfo.packageName;
					m_ownerActivity.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				}

				// setFlags replaces all flags: read permission is kept and the installer starts in
				// a new task, which a start from outside an activity context requires.
				install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
			} else {
				install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}

			m_ownerActivity.startActivity(install);

			// Exit is queued on MeetingsApp's handler rather than run inline; when it runs, the
			// whole process ends.
			MeetingsApp.m_handler.post(new Runnable() {
				public void run() {
					System.exit(0);
				}
			});
		}
	}
}
