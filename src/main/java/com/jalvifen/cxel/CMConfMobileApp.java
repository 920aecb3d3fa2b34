/*
 * Static helpers that tie an Android app's screens, dialogs, popups, toasts and HTTP form posts to
 * one shared stack of live activities. Activities register themselves with AddActivityToStack and
 * RemoveActivityFromStack, and most helpers act on the last one added. Any UI work is queued
 * through PostUIRunnable onto one shared Handler, so the show calls run later in posting order and
 * are dropped when the target activity is null or finishing. Shared static fields hold the current
 * toast, the current spinner dialog and the last skin alert, so later calls can cancel or dismiss
 * them. The API helpers send multipart form posts, either blocking or queued, and turn the JSON
 * object reply into a Map through JsonHelper.
 */
package com.jalvifen.cxel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jalvifen.cxel.component.ContextMenuPopupWindow;
import com.jalvifen.cxel.util.JsonHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class CMConfMobileApp {

    /**
     * Activity stack, oldest first: index 0 is the first activity added and the last element is
     * the "current" one used by GetTopActivity and every helper that takes no activity.
     */
    private static ArrayList<Activity> m_arrActivity = new ArrayList<Activity>();

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that first
     * initializes this class; every PostUIRunnable call goes through it in FIFO order.
     */
    public static Handler m_handler = new Handler();

    /**
     * The toast last shown by PostShowToast; each new one cancels this one first, so only one such
     * toast is on screen at a time.
     */
    public static Toast m_toast = null;
    public static Toast m_toast_chat = null;
    public static Toast m_toast_stt = null;
    /**
     * Spinner dialog opened by showDialog and closed by dismissDialog.
     */
    public static ProgressDialog m_dialog = null;

    /**
     * Set to the popup of the latest showSkinAlertDialog call, replacing the previous one.
     */
    private static PopupWindow m_popupWindow = null;

    /**
     * Result hook for PostAsynchronousAPI; both methods are called on OkHttp's background thread,
     * not the UI thread.
     */
    public interface WebAPICallback {
        void onFailure();
        void onResponse(Map<String, Object> result);
    }

    /**
     * True for null or a zero-length string only; a string of spaces counts as non-empty.
     */
    public static boolean IsEmpty (String strValue) {
        return strValue == null || strValue.equals("");
    }

    /**
     * Inflates the loading layout and shows it full screen, centered; the window is returned
     * before it appears, so the caller keeps it to dismiss later.
     */
    public static PopupWindow showLoadingDialog(Activity atv) {
        View view_root = LoadingPopupBinding.inflate(atv.getLayoutInflater()).getRoot();
        PopupWindow popupWindow = CMConfMobileApp.PostShowPopupWindow2(atv, view_root, Gravity.CENTER);

        return popupWindow;
    }

    public static PopupBinding showSkinAlertDialog(String strTitle, int nAlertType) {
        return showSkinAlertDialog(strTitle,"",nAlertType);
    }

    public static PopupBinding showSkinAlertDialog(String strTitle,int nAlertType, int nButtonType) {
        return showSkinAlertDialog(strTitle,"",nAlertType, nButtonType);
    }

    /**
     * Button type 0 is passed, so the close button is hidden.
     */
    public static PopupBinding showSkinAlertDialog(String strTitle, String strSubText, int nAlertType) {
        return showSkinAlertDialog(strTitle,strSubText,nAlertType,0);
    }

    /**
     * Uses the top activity of the stack, so it needs at least one registered activity.
     */
    public static PopupBinding showSkinAlertDialog(String strTitle, String strSubText, int nAlertType,int nButtonType){
        Activity atv = CMConfMobileApp.GetCurrentActivity();
        return showSkinAlertDialog(atv,PopupBinding.inflate(atv.getLayoutInflater()),strTitle,strSubText,nAlertType,nButtonType,0);
    }
    /**
     * Fills a popup from the binding and shows it full screen and centered. nAlertType picks the
     * icon: 1 info, 2 question, 3 warn, 4 err; any other non-zero value shows the image view with
     * whatever drawable the layout gives it, and 0 leaves it as the layout sets it. nButtonType 0
     * hides the close button. The binding is returned so the caller can wire the close button and
     * other views.
     */
    public static PopupBinding showSkinAlertDialog(Activity atv, PopupBinding menubinding, String strTitle, String strSubText, int nAlertType, int nButtonType, int nCustomType){
        AlphaAnimation anim = new AlphaAnimation(0f,1.0f);
        anim.setDuration(200);
        menubinding.move.startAnimation(anim);

        menubinding.MainText.setText(strTitle);

        // The sub text view is made visible only for a non-empty string; otherwise it keeps the
        // layout's visibility.
        if (!strSubText.isEmpty()) {
            menubinding.SubText.setVisibility(View.VISIBLE);
            menubinding.SubText.setText(strSubText);
        }

        if (nAlertType != 0) {
            menubinding.imageAlert.setVisibility(View.VISIBLE);
            switch(nAlertType) {
                case 1 :  //info
                    menubinding.imageAlert.setImageResource(R.drawable.ico_std_info);
                    break;
                case 2 : //question
                    menubinding.imageAlert.setImageResource(R.drawable.ico_std_question);
                    break;
                case 3 : //warn
                    menubinding.imageAlert.setImageResource(R.drawable.ico_std_warn);
                    break;
                case 4 : //err
                    menubinding.imageAlert.setImageResource(R.drawable.ico_std_err);
                    break;
            }
        }

        // 버튼 타입
        if (nButtonType == 0) {
            menubinding.buttonclose.setVisibility(View.GONE);
        }

        menubinding.buttonok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works because setMy below stores the window before the posted show runs, so a
                // tap always finds it.
                menubinding.getMy().dismiss();
            }
        });

        // Showing is only queued here; the window exists but is not yet visible when setMy and the
        // return run.
        PopupWindow popupWindow = CMConfMobileApp.PostShowPopupWindow2(atv, menubinding.getRoot(), Gravity.CENTER);
        menubinding.setMy(popupWindow);
        m_popupWindow = popupWindow;
        return menubinding;
    }

    /**
     * Shows a non-cancelable message with one OK button; a null listener makes OK simply dismiss
     * the dialog. Everything runs in a runnable posted to the top activity.
     */
    public static void showAlertDialog(String strMessage, DialogInterface.OnClickListener inter) {
        Activity atv = CMConfMobileApp.GetCurrentActivity();
        CMConfMobileApp.PostUIRunnable(atv, new Runnable() {
            @Override
            public void run() {
                // PostShowAlertDialog creates the dialog and queues its own show; the button below
                // is attached before the direct show call in this runnable.
                final AlertDialog alertDialog = CMConfMobileApp.PostShowAlertDialog(atv, strMessage);
                alertDialog.setCancelable(false);

                DialogInterface.OnClickListener listener = inter;
                if (listener == null) {
                    listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                        }
                    };
                }

                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, atv.getText(R.string.Ok), listener);

                alertDialog.show();
            }
        });
    }

    /**
     * Yes calls the given listener; Cancel only dismisses. Back presses and outside taps do not
     * close it.
     */
    public static void showYesNoDialog(String strMessage, DialogInterface.OnClickListener inter) {
        Activity atv = CMConfMobileApp.GetCurrentActivity();
        CMConfMobileApp.PostUIRunnable(atv, new Runnable() {
            @Override
            public void run() {
                AlertDialog dialog = new AlertDialog.Builder(atv).create();
                dialog.setMessage(strMessage);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                dialog.setButton(DialogInterface.BUTTON_POSITIVE, atv.getText(R.string.Yes),inter);

                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, atv.getText(R.string.Cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                dialog.show();
            }
        });
    }

    /**
     * Opens a spinner with a Cancel button that calls the given listener; the dialog is kept in
     * m_dialog so dismissDialog can close it.
     */
    public static void showDialog(String strMessage, DialogInterface.OnClickListener inter) {
        Activity atv = CMConfMobileApp.GetCurrentActivity();
        CMConfMobileApp.PostUIRunnable(atv, new Runnable() {
            @Override
            public void run() {
                m_dialog = new ProgressDialog(atv);
                m_dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                m_dialog.setMessage(strMessage);
                m_dialog.setCanceledOnTouchOutside(false);
                m_dialog.setCancelable(false);

                m_dialog.setButton(DialogInterface.BUTTON_NEGATIVE, atv.getText(R.string.Cancel),
                        inter);

                m_dialog.show();
            }
        });
    }

    /**
     * Posted through the same handler as showDialog, so a dismiss requested right after a show
     * still runs after that show; with no open dialog it does nothing.
     */
    public static void dismissDialog() {
        Activity atv = CMConfMobileApp.GetCurrentActivity();
        CMConfMobileApp.PostUIRunnable(atv, new Runnable() {
            @Override
            public void run() {
                if (m_dialog == null) {
                    return;
                }
                m_dialog.dismiss();
                m_dialog = null;
            }
        });
    }

    /**
     * Reads strDate as epoch milliseconds in decimal and formats it in the default time zone, e.g.
     * "86400000" with "yyyy" gives "1970". An empty date gives ""; a non-numeric date makes
     * parseLong throw NumberFormatException to the caller.
     */
    public static String ToDateTimeFormat(String strDate, String strFormat) {
        if (IsEmpty(strDate))
            return "";

        String strFormatValue = "";

        if (!IsEmpty(strFormat)) {
            strFormatValue = strFormat;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(strFormatValue);
        Date dt = new Date();
        dt.setTime(Long.parseLong(strDate));
        return dateFormat.format(dt);
    }

    /* Activity Stack */
    public final static void AddActivityToStack(Activity atv) {
        // Recreates the list if it was cleared to null, so adding still works.
        if (m_arrActivity == null) {
            m_arrActivity = new ArrayList<Activity>();
        }
        // Duplicates are allowed; the same activity added twice appears twice.
        m_arrActivity.add(atv);
    }

    public final static void RemoveActivityFromStack(Activity atv) {
        // ArrayList.remove(Object) drops only the first matching entry.
        m_arrActivity.remove(atv);
    }

    public final static Activity GetCurrentActivity() {
        return GetTopActivity();
    }

    /**
     * Returns "" instead of throwing when no activity is registered.
     */
    public final static String GetString(int nResourceID){
        Activity atv = GetTopActivity();
        if (atv ==null) return "";
        return atv.getString(nResourceID);
    }

    public final static String GetString(int nResourceID, Object ... formatArgs){
        Activity atv = GetTopActivity();
        if (atv ==null) return "";
        return atv.getString(nResourceID, formatArgs);
    }

    /**
     * Last element is the most recently added activity; null when the stack is null or empty.
     */
    public final static Activity GetTopActivity() {
        ArrayList<Activity> arrActivity = m_arrActivity;
        if (arrActivity == null)
            return null;
        if (arrActivity.size() <= 0)
            return null;
        return arrActivity.get(arrActivity.size() - 1);
    }

    /**
     * Index 0 is the oldest activity; an index outside the list throws IndexOutOfBoundsException
     * once the list is non-empty.
     */
    public final static Activity GetActivityByIndex(int nIndex) {
        if (m_arrActivity.size() <= 0)
            return null;
        return m_arrActivity.get(nIndex);
    }

    public final static int GetActivitySize() {
        return m_arrActivity.size();
    }

    @SuppressWarnings("rawtypes")
    public static Activity FindActivity(Class cls) {
        if (GetCurrentActivity() == null)
            return null;

        Activity atv = null;
        for (int i=0; i<m_arrActivity.size(); i++) {
            atv = m_arrActivity.get(i);

            Class first = atv.getClass();
            if (first.isAssignableFrom(cls)) {
                return atv;
            } else if(cls.isAssignableFrom(first)) {
                return atv;
            }
        }
        return null;
    }

    /* ActivityUtil */
    public final static int GetPixelToDP(int nPixel) {
        Activity atv = CMConfMobileApp.GetCurrentActivity();
        if (atv == null)
            return 0;

        DisplayMetrics metrics = atv.getResources().getDisplayMetrics();
        return (int)(nPixel / (metrics.densityDpi / 160.0));
    }

    /**
     * Multiplies by densityDpi/160 and truncates: at densityDpi 420 the factor is 2.625, so 3 dp
     * gives 7.875 and then 7 px.
     */
    public final static int GetDPToPixel(int nDP) {
        Activity atv = CMConfMobileApp.GetCurrentActivity();
        if (atv == null)
            return 0;

        DisplayMetrics metrics = atv.getResources().getDisplayMetrics();
        return (int)(nDP * (metrics.densityDpi / 160.0));
    }

    /**
     * Uses metrics.density and adds 0.5 before the cast, rounding to nearest for positive values:
     * at density 2.625, 3 dp gives 7.875 + 0.5 = 8.375, then 8 px, where GetDPToPixel gives 7.
     */
    public final static int GetDPToPixel2(int nDP) {
        Activity atv = CMConfMobileApp.GetCurrentActivity();
        if (atv == null)
            return 0;

        DisplayMetrics metrics = atv.getResources().getDisplayMetrics();
        return (int)(nDP * metrics.density+0.5f);
    }

    /**
     * Compares the default display's width and height: equal gives 3, width smaller gives 1,
     * otherwise 2.
     */
    public final static int GetScreenOrientation(Activity atv)
    {
        Display manager = atv.getWindowManager().getDefaultDisplay();
        if ((manager.getWidth()) == (manager.getHeight())) {
            return 3;
        } else if ((manager.getWidth()) < (manager.getHeight())) {
            return 1;
        } else {
            return 2;
        }
    }

    @SuppressWarnings("deprecation")
    public final static int GetScreenWidth(Activity atv)
    {
        Display display = atv.getWindowManager().getDefaultDisplay();
        return display.getWidth();
    }

    @SuppressWarnings("deprecation")
    public final static int GetScreenHeight(Activity atv)
    {
        Display display = atv.getWindowManager().getDefaultDisplay();
        return display.getHeight();
    }

    /* PostUIHandler */
    public final static Toast PostShowToast(Activity atv, String strMsg, int nDuration) {
        return PostShowToast(atv, strMsg, nDuration, new Point(0,0));
    }

    /**
     * Builds a custom toast view with the nine-patch background and places it at the bottom,
     * shifted by ptOffset. The show is posted, so the returned toast is not yet visible, and
     * nothing is shown if atv is null or finishing.
     */
    public final static Toast PostShowToast(Activity atv, String strMessage, int nDuration, Point ptOffset) {
        LayoutInflater inflater = (LayoutInflater)atv.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.cmconfmobile_view_toast, null);
        TextView textView = view.findViewById(R.id.textViewToast);
        textView.setText(strMessage);
        NinePatchDrawable npd = (NinePatchDrawable)ContextCompat.getDrawable(atv, R.drawable.cmconfmobile_bg_toast);
        textView.setBackground(npd);

        final Toast toast = new Toast(atv);
        toast.setGravity(Gravity.BOTTOM, ptOffset.x, ptOffset.y);
        toast.setDuration(nDuration);
        toast.setView(view);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Cancels the previous tracked toast so that toasts replace each other instead of
                // queueing.
                if (m_toast != null) {
                    m_toast.cancel();
                }
                m_toast = toast;
                toast.show();
            }
        };

        CMConfMobileApp.PostUIRunnable(atv, runnable);
        return toast;
    }

    /**
     * Same replace-and-show step for a ready-made toast, posted on the current top activity; with
     * no activity nothing is shown.
     */
    public final static void PostShowToast(Toast toast) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (m_toast != null) {
                    m_toast.cancel();
                }
                m_toast = toast;
                toast.show();
            }
        };

        CMConfMobileApp.PostUIRunnable(GetCurrentActivity(), runnable);
    }

    /**
     * Shown right away on the calling thread without cancelling the previous chat toast; only the
     * reference is kept.
     */
    public final static void PostShowChatToast(Toast toast) {
        m_toast_chat = toast;
        toast.show();
    }

    public final static void PostShowSTTToast(Toast toast) {
        m_toast_stt = toast;
        toast.show();
    }

    public final static PopupWindow PostShowPopupWindow(Activity atv, int nResource, final int nGravity, final Point ptOffset) {
        return PostShowPopupWindow(atv, nResource, null, nGravity, ptOffset);
    }

    /**
     * Gravity 0 is Gravity.NO_GRAVITY, which showAtLocation treats as top-left, so the offsets
     * count from the screen's top-left corner.
     */
    public final static PopupWindow PostShowPopupWindow(Activity atv, int nResource, View viewAnchor, Point ptOffset) {
        return PostShowPopupWindow(atv, nResource, viewAnchor, 0, ptOffset);
    }

    /**
     * Overload resolution picks the four-argument (View, int) version below, which uses full width
     * and ignores any extra offset.
     */
    public final static PopupWindow PostShowPopupWindow(Activity atv, int nResource, View viewAnchor) {
        return PostShowPopupWindow(atv, nResource, viewAnchor, 0);
    }

    /**
     * Inflates nResource into a wrap-content, focusable popup. With an anchor, the popup is placed
     * so its bottom-right corner meets the anchor's top-left: an anchor at (600, 1200) and a
     * measured size of 200x100 give (400, 1100), and ptOffset (10, -20) moves it to (410, 1080).
     * Without an anchor, only ptOffset is used and the content view is passed to showAtLocation.
     */
    public final static PopupWindow PostShowPopupWindow(Activity atv, int nResource, final View viewAnchor, final int nGravity, Point ptOffset) {
        LayoutInflater inflater = (LayoutInflater)atv.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(nResource, null);

        final PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setContentView(view);

        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // Anchor View의 위치를 얻는다.
        final Point offset = new Point(0,0);
        if (viewAnchor != null) {
            int[] nArrayPostion = new int[2];
            viewAnchor.getLocationOnScreen(nArrayPostion);
            // The inflated view is not laid out yet, so it is measured with UNSPECIFIED specs to
            // get its natural size for the offset math.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int nXPosition = nArrayPostion[0] - view.getMeasuredWidth();
            int nYPosition = nArrayPostion[1] - view.getMeasuredHeight();
            offset.set(nXPosition, nYPosition);
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(viewAnchor != null ? viewAnchor : view, nGravity, offset.x + ptOffset.x, offset.y + ptOffset.y);
            }
        };

        CMConfMobileApp.PostUIRunnable(atv, runnable);
        return popupWindow;
    }

    //애니메이션 적용
    public static void setAlphaAnimation(Context context ,int id_view, float startdp, float enddp , long durtime)
    {
        final int targetid = id_view;
        final Context c = context;
        ValueAnimator animator = ValueAnimator.ofFloat(startdp, enddp);
        animator.setDuration(durtime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                // 여기서 animation 값이 변경될 때마다 해야할 일을 한다.
                View view = ((Activity)c).getWindow().getDecorView().findViewById(targetid);
                view.setAlpha((float)animation.getAnimatedValue());
                view.requestLayout();
        }});
        animator.start();
    }

    /**
     * Full-width, wrap-height popup shown at the bottom of the screen; the given view is both the
     * content and the view passed to showAtLocation.
     */
    public final static PopupWindow PostShowPopupWindow(Activity atv, View view) {

        final PopupWindow popupWindow = new PopupWindow(view);

        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        final Point offset = new Point(0,0);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM , offset.x, offset.y);
            }
        };


        CMConfMobileApp.PostUIRunnable(atv, runnable);
        return popupWindow;
    }

    /**
     * Fills the whole screen and is placed with the given gravity; the showSkinAlertDialog and
     * showLoadingDialog helpers use this with Gravity.CENTER.
     */
    public final static PopupWindow PostShowPopupWindow2(Activity atv, View view, int gravity) {

        final PopupWindow popupWindow = new PopupWindow(view);

        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        final Point offset = new Point(0,0);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, gravity , offset.x, offset.y);
            }
        };


        CMConfMobileApp.PostUIRunnable(atv, runnable);
        return popupWindow;
    }

    /**
     * Same full-screen window with bottom gravity fixed.
     */
    public final static PopupWindow PostShowPopupWindow2(Activity atv, View view) {

        final PopupWindow popupWindow = new PopupWindow(view);

        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        final Point offset = new Point(0,0);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM , offset.x, offset.y);
            }
        };
        CMConfMobileApp.PostUIRunnable(atv, runnable);
        return popupWindow;
    }

    /**
     * Full-screen, focusable context menu popup shown at the bottom.
     */
    public final static ContextMenuPopupWindow ContextMenuPopup(Activity atv, View view) {

        final ContextMenuPopupWindow popupWindow = new ContextMenuPopupWindow(view);

        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        final Point offset = new Point(0,0);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM , offset.x, offset.y);
                // Width and height of 500 are set only after showAtLocation, inside the posted
                // runnable.
                popupWindow.setHeight(500);
                popupWindow.setWidth(500);
            }
        };
        CMConfMobileApp.PostUIRunnable(atv, runnable);
        return popupWindow;
    }

    /**
     * Inflates nResource into a full-width, wrap-height popup; with an anchor, it uses the same
     * anchor-minus-measured-size offset as the five-argument version, with no extra offset added.
     */
    public final static PopupWindow PostShowPopupWindow(Activity atv, int nResource, View viewAnchor, final int nGravity) {

        LayoutInflater inflater = (LayoutInflater)atv.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(nResource, null);

        final PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setContentView(view);

        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // Anchor View의 위치를 얻는다.
        final Point offset = new Point(0,0);
        if (viewAnchor != null) {
            int[] nArrayPostion = new int[2];
            viewAnchor.getLocationOnScreen(nArrayPostion);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int nXPosition = nArrayPostion[0] - view.getMeasuredWidth();
            int nYPosition = nArrayPostion[1] - view.getMeasuredHeight();
            offset.set(nXPosition, nYPosition);
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(viewAnchor != null ? viewAnchor : view, nGravity, offset.x, offset.y);
            }
        };

        CMConfMobileApp.PostUIRunnable(atv, runnable);
        return popupWindow;
    }

    /**
     * Builds the menu from a menu resource with the given gravity against the anchor, and queues
     * show; the caller can attach click listeners on the returned menu before it appears.
     */
    public final static PopupMenu PostShowPopupMenu2(Activity atv, int nResource, View viewAnchor, int gravity) {

        final PopupMenu popupMenu = new PopupMenu(atv, viewAnchor, gravity);
        popupMenu.getMenuInflater().inflate(nResource, popupMenu.getMenu());

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                popupMenu.show();
            }
        };

        CMConfMobileApp.PostUIRunnable(atv, runnable);
        return popupMenu;
    }

    public final static PopupMenu PostShowPopupMenu(Activity atv, int nResource, View viewAnchor) {

        final PopupMenu popupMenu = new PopupMenu(atv, viewAnchor);
        popupMenu.getMenuInflater().inflate(nResource, popupMenu.getMenu());

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                popupMenu.show();
            }
        };

        CMConfMobileApp.PostUIRunnable(atv, runnable);
        return popupMenu;
    }

    public final static void MenuAnimation(){

    }

    /**
     * Queues show and returns at once, so the caller can still change the dialog; it is not stored
     * in m_dialog, so dismissDialog does not close it.
     */
    public final static ProgressDialog PostShowProgressDialog(Activity atv, String strMessage) {
        final ProgressDialog progressDialog = new ProgressDialog(atv);
        progressDialog.setMessage(strMessage);

        CMConfMobileApp.PostUIRunnable(atv, new Runnable() {
            @Override
            public void run() {
                progressDialog.show();
            }
        });

        return progressDialog;
    }

    /**
     * Creates the dialog and queues show; showAlertDialog relies on this and attaches its button
     * afterward.
     */
    public final static AlertDialog PostShowAlertDialog(Activity atv, String strMessage) {
        final AlertDialog alertDialog = new AlertDialog.Builder(atv).create();
        alertDialog.setMessage(strMessage);

        CMConfMobileApp.PostUIRunnable(atv, new Runnable() {
            @Override
            public void run() {
                alertDialog.show();
            }
        });

        return alertDialog;
    }

    /**
     * Every posted helper goes through here: a null or finishing activity makes the runnable
     * silently dropped, so callers get no error and the UI never appears.
     */
    public final static void PostUIRunnable(Activity atv, Runnable runnable) {
        if (atv == null || atv.isFinishing())
            return;

        m_handler.post(runnable);
    }

    /* API */
    public static OkHttpClient GetOkHttpClient(String strURL) {
        try {
            OkHttpClient.Builder builder = null;

            if( strURL.startsWith("http") ) {
                // certificate and host name checks use the platform defaults
                builder = new OkHttpClient.Builder();
            }

            if( builder == null ) {
                return new OkHttpClient();
            }

            return builder.build();
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Blocks until the server replies, so it must not run on the main thread, where Android throws
     * NetworkOnMainThreadException. Each entry becomes a form part in list order, and repeated
     * keys give repeated parts. The status code is not checked: any body that parses as a JSON
     * object is returned as a Map. Network errors, non-JSON bodies and an empty entry list
     * (MultipartBody needs at least one part) all end in a printed stack trace and null.
     */
    public static Map<String,Object> PostSynchronousAPI(String strURL, ArrayList<AbstractMap.SimpleEntry<String, String>> arrData) {
        try {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (int i=0; i<arrData.size(); i++) {
                form.addFormDataPart(arrData.get(i).getKey(), arrData.get(i).getValue());
            }

            OkHttpClient client = GetOkHttpClient(strURL);
            Request request = new Request.Builder()
                    .url(strURL)
                    .post(form.build())
                    .build();
            Response response = client.newCall(request).execute();

            JSONObject json = new JSONObject(response.body().string());
            Map<String,Object> result = JsonHelper.toMap(json);

            return result;
        } catch(Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds the same form as PostSynchronousAPI and queues the call; the callbacks run on
     * OkHttp's worker thread, so UI changes must be posted, for example with PostUIRunnable. If
     * building the request fails, such as for an empty entry list, the error is only printed and
     * neither callback is called.
     */
    public static void PostAsynchronousAPI(String strURL, ArrayList<AbstractMap.SimpleEntry<String, String>> arrData, final WebAPICallback callback) {
        try {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (int i=0; i<arrData.size(); i++) {
                form.addFormDataPart(arrData.get(i).getKey(), arrData.get(i).getValue());
            }

            OkHttpClient client = GetOkHttpClient(strURL);
            Request request = new Request.Builder()
                    .url(strURL)
                    .post(form.build())
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Raised for network-level failures only; HTTP error statuses still reach
                    // onResponse below.
                    callback.onFailure();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // If the body cannot be parsed, the exception is printed and onFailure is
                    // called instead of onResponse.
                    Map<String,Object> result;
                    try {
                        JSONObject json = new JSONObject(response.body().string());
                        result = JsonHelper.toMap(json);
                    } catch(Exception e) {
                        e.printStackTrace();
                        callback.onFailure();
                        return;
                    }
                    // Exceptions thrown by the caller's onResponse are caught and printed here, so
                    // they never trigger onFailure or crash OkHttp's thread.
                    try {
                        callback.onResponse(result);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
