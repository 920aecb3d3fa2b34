/*
 * Static entry points that forward every call to the object returned by CXELApp.getInstance(), so
 * callers never hold that object themselves. initApplication passes the setup map on. The
 * startApplication overloads either take a completion handler directly or wrap a dialog or result
 * callback around the start.
 */
package com.jalvifen.cxel;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

public class CXEL {

    public interface CXELCompletionHandler
    {
        void onDidActivityPresentation();
        void onWillActivityPresentation();
    }

    public interface CXELStartApplicationlHandler
    {
        /**
         * result of the start application method
         * @param nResult result code
         */
        void onResultStartApplication(int nResult);
    }

    public static void initApplication(final HashMap<String, String> mapInitData) {

        CXELApp.getInstance().initApplication(mapInitData);
    }

    /**
     * Reads the m_bStartApplication flag directly from the shared CXELApp instance.
     */
    public static boolean isStartApplication() {
        return CXELApp.getInstance().m_bStartApplication;
    }

    /*
    * startApplication Async Dialog
    * the dialog is dismissed when the activity is about to be presented
    * */
    public static int startApplication(Activity _activity,final Dialog asyncDialog) {
        // onDidActivityPresentation is left empty, so only the dismiss step runs; asyncDialog must
        // be non-null or the callback throws.
        CXELCompletionHandler startCompletionHandler = new CXELCompletionHandler(){
            @Override
            public void onWillActivityPresentation() {asyncDialog.dismiss(); }

            @Override
            public void onDidActivityPresentation() { }
        };
        // The returned int is whatever CXELApp.startApplication returns; this overload adds
        // nothing beyond the dialog wrapper.
        return CXELApp.getInstance().startApplication(_activity, startCompletionHandler);
    }

    /*
     * startApplication Loading Dialog
     * shows the given loading dialog while starting
     * */
    public static void startApplication(Activity _activity, final CXELStartApplicationlHandler _startApplicationlHandler,CMConfMobileDialog_Loading mDialog) {
        CXELApp.getInstance().startApplicationLoading(_activity, _startApplicationlHandler ,mDialog);
    }
    /**
     * Same as the three-argument form but without a caller-supplied loading dialog.
     */
    public static void startApplication(Activity _activity, final CXELStartApplicationlHandler _startApplicationlHandler) {
        CXELApp.getInstance().startApplicationLoading(_activity, _startApplicationlHandler);
    }

    public static Dialog getLoadingDialog(){
        return CXELApp.getInstance().getLoadingDialog();
    }

    public static int startApplication(Activity _activity, final CXELCompletionHandler _startCompletionHandler) {
        return CXELApp.getInstance().startApplication(_activity, _startCompletionHandler);
    }

    /**
     * Stores the drawable in a field on the shared instance, replacing any earlier one; nothing
     * here redraws existing views.
     */
    public static void setVideoCellImage(Drawable _drawableVideoCell) {
       CXELApp.getInstance().m_drawableVideoCell = _drawableVideoCell;
    }
}
