/*
 * Fetches a conference file's original from the web API, either by queueing it with the system
 * download manager or by handing its URL to an activity that can view it. Both methods look the
 * file up by name through the shared app manager, pick the URL pattern by product mode, and derive
 * a MIME type from the file's extension. Any failing step is reported by returning false rather
 * than throwing.
 */
package com.jalvifen.cxl;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.jalvifen.cxl.src.CMXGConfFileInfo;
import com.jalvifen.cxl.src.CMXGConfFileManager;

public class CMConfMobileFileManager extends CMXGConfFileManager {

    /*
    Download original file from server.
     */
    public boolean DownloadOriginalFile(String strFileName) {
        try {
            // If the lookup gives nothing usable, reading its index below throws, and the catch
            // turns that into false.
            CMXGConfFileInfo fileInfo = CXLAppManager.theManager.FindConfFileInfo(strFileName);
            String strUrl;
            // GONGTURAK mode uses the mobile path with a fileIndex parameter, and every other mode
            // uses the generic path with fileIdx. Both send the file's index, not its name.
            if (CMConfMobileEnv.PRODUCT_MODE == CMXG_PRODUCT_MODE.GONGTURAK) {
                strUrl = String.format("%s/mobile/downloadOriginalFile?fileIndex=%s", CMConfMobileEnv.WEBAPI_URL, fileInfo.m_strIndex);
            } else {
                strUrl = String.format("%s/file/download?fileIdx=%s", CMConfMobileEnv.WEBAPI_URL, fileInfo.m_strIndex);
            }
            // The extension comes from the stored file name, e.g. report.pdf gives pdf. An
            // extension MimeTypeMap does not know leaves the MIME type null.
            String strExtension = MimeTypeMap.getFileExtensionFromUrl(fileInfo.m_strFileName);
            String strMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(strExtension);
            Uri uri = Uri.parse(strUrl);
            DownloadManager downloadManager = (DownloadManager) CXLAppManager.GetApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setMimeType(strMimeType);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setAllowedOverMetered(true);
            request.setAllowedOverRoaming(true);
            // Saves into the public Downloads folder under the file's title rather than its stored
            // name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileInfo.m_strTitle);
            // enqueue only schedules the transfer, so true means queued, not finished.
            downloadManager.enqueue(request);

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Nothing is stored locally here: the remote URL itself is opened by whatever app views that
     * MIME type.
     */
    public boolean OpenOriginalFile(String strFileName) {
        try {
            CMXGConfFileInfo fileInfo = CXLAppManager.theManager.FindConfFileInfo(strFileName);
            String strUrl;
            if (CMConfMobileEnv.PRODUCT_MODE == CMXG_PRODUCT_MODE.GONGTURAK) {
                strUrl = String.format("%s/mobile/downloadOriginalFile?fileIndex=%s", CMConfMobileEnv.WEBAPI_URL, fileInfo.m_strIndex);
            } else {
                strUrl = String.format("%s/file/download?fileIdx=%s", CMConfMobileEnv.WEBAPI_URL, fileInfo.m_strIndex);
            }
            String strExtension = MimeTypeMap.getFileExtensionFromUrl(fileInfo.m_strFileName);
            String strMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(strExtension);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(strUrl), strMimeType);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // If no installed app handles this URL and type, startActivity throws and the method
            // returns false.
            CXLAppManager.GetApplicationContext().startActivity(intent);

            return true;

        } catch (Exception e) {
            return false;
        }
    }

}
