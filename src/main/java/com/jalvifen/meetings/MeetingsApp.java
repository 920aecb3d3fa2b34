/*
 * Holds launch parameters and login state in static fields, runs blocking and queued HTTP calls to
 * the meeting web API through OkHttp, and shows dialogs, toasts, popups and menus for whichever
 * activity is current. The conference and user wrappers send m_strAccessToken as a Bearer header,
 * so obtainAccessToken or getTokenByWhale has to succeed before them. The wrappers go through the
 * generic Get/Post/Patch/Delete helpers, which parse the response body as a JSON object and turn
 * it into a map with JsonHelper.toMap. UI helpers take their activity from m_arrActivity, a list
 * filled by AddActivityToStack and emptied by RemoveActivityFromStack whose last entry counts as
 * current. They queue work on the shared m_handler through PostUIRunnable, which drops the work
 * when the activity is null or finishing.
 */
package com.jalvifen.meetings;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Handler;
import android.util.Base64;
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

import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.CMConfMobileApp;
import com.jalvifen.cxel.PopupBinding;
import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPCipherUtil;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.meetings.util.HashCode;
import com.jalvifen.cxel.util.JsonHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.simple.parser.JSONParser;

public class MeetingsApp {

    /**
     * Set by obtainAccessToken only when a login succeeds, recording whether that login took the
     * branch that adds snsKey and timeStamp.
     */
    public static boolean m_bSnsUser = false;
    /**
     * Launch parameters, where an empty string means not given. They must stay non-null, because
     * isURIParamJoinConf calls isEmpty on them directly.
     */
    public static String m_strParamCaption = "";
    public static String m_strParamServerHost = "";
    public static String m_strParamUserId = "";
    public static String m_strParamUserPassword = "";
    public static String m_strParamRoomNo = "";
    public static String m_strParamToken = "";
    public static String m_strParamAction = "";
    public static String m_strParamPinCode = "";
    public static String m_strParamSiteCode = "";
    public static String m_strParamUserName = "";
    public static String m_strParamClassName = "";
    public static String m_strParamDeptName = "";
    public static String m_strParamCertKey = "";
    public static String m_strParamExternalCode = "";
    public static String m_strParamReturnURL = "";
    /**
     * Base address for every endpoint. It must end at the host name, with no port, path or
     * trailing slash, because most calls append ":8443/mobile/..." and getTokenByWhale appends
     * "/requestMobileUserProfile".
     */
    public static String WEBAPI_URL = "https://conference.example";
    /**
     * Written together with m_strPassword only after obtainAccessToken gets an access_token back.
     */
    public static String m_strUserId = "";
    public static String m_strPassword = "";
    /**
     * Sent as "Bearer <token>" by every user and conference call. Both login methods overwrite it,
     * and a failed login leaves the previous value in place.
     */
    public static String m_strAccessToken = "";

    /**
     * Clears only the m_strParam* launch fields. Login state (m_strUserId, m_strPassword,
     * m_strAccessToken, m_bSnsUser) is kept.
     */
    public static void ResetArgments()
    {
        m_strParamCaption      = "";
        m_strParamServerHost   = "";
        m_strParamUserId       = "";
        m_strParamUserPassword = "";
        m_strParamRoomNo       = "";
        m_strParamToken        = "";
        m_strParamAction       = "";
        m_strParamPinCode      = "";
        m_strParamSiteCode     = "";
        m_strParamUserName     = "";
        m_strParamClassName    = "";
        m_strParamDeptName     = "";
        m_strParamCertKey      = "";
        m_strParamExternalCode = "";
        m_strParamReturnURL    = "";
    }

    /**
     * True when either the room number or the PIN code is non-empty. For example, RoomNo "" with
     * PinCode "1234" gives true, and both empty gives false.
     */
    public static boolean isURIParamJoinConf() {
        if(!m_strParamRoomNo.isEmpty()||!m_strParamPinCode.isEmpty()) return true;
        return false;
    }

    /**
     * The order of entries matters: GetTopActivity treats the last one as current, and every
     * dialog and toast helper without an explicit activity uses it. An activity stays here until
     * RemoveActivityFromStack is called with it.
     */
    private static ArrayList<Activity> m_arrActivity = new ArrayList<Activity>();


    /**
     * Created while the class is being initialised, so the no-argument constructor binds it to the
     * looper of the thread that first loads this class. Every posted UI runnable runs on that
     * looper.
     */
    public static Handler m_handler = new Handler();
    /**
     * The toast last shown through PostShowToast. Each new toast cancels this one first, so at
     * most one toast from these helpers is visible at a time.
     */
    private static Toast m_toast = null;



    /**
     * Only the dialog from the latest showDialog call is tracked here. dismissDialog closes that
     * one and sets the field back to null.
     */
    public static ProgressDialog m_dialog = null;

    /**
     * Null and "" both count as empty. Whitespace such as " " does not.
     */
    public static boolean IsEmpty(String strText)
    {
        if(strText == null)
        {
            return true;
        }
        if(strText.equals(""))
        {
            return true;
        }
        return false;
    }



    /**
     * Uses elapsedRealtime, which is monotonic and keeps counting during sleep, so changing the
     * wall clock cannot affect the 2-second window.
     */
    private static long mLastClickTime = 0;
    /**
     * Both branches move mLastClickTime to now, so even a rejected click restarts the window. For
     * clicks at 5000, 6500 and 8000 ms, the first returns true, and the second and third return
     * false because each gap is 1500 ms. The field starts at 0, so the first call is accepted once
     * the device has been up for more than 2 s.
     */
    public static boolean CheckSingleClick() {
        if (android.os.SystemClock.elapsedRealtime() - mLastClickTime < 2000){
            mLastClickTime = android.os.SystemClock.elapsedRealtime();
            return false;
        }else {
            mLastClickTime = android.os.SystemClock.elapsedRealtime();
        }
        return true;
    }

    /**
     * Ignores strURL and builds a new client on every call, so requests share no connection pool,
     * cache or settings.
     */
    public static OkHttpClient GetOkHttpClient(String strURL)
    {
        return new OkHttpClient();
    }

    /**
     * Blocking GET that signs the request with a timeStamp query parameter and an "auth" header.
     * It returns the parsed JSONObject, or null when the body is not a JSON object or anything
     * throws, and in the thrown case it appends the exception text to error if that is non-null.
     * Calling it on the main thread makes OkHttp's execute throw, so that case also ends in null
     * with error text.
     */
    public static JSONObject GetSynchronous(String strURL, ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders, ArrayList<AbstractMap.SimpleEntry<String, String>> arrData, StringBuilder error)
    {
        try
        {
            // 17 digits down to the millisecond, in the device's local time zone. The same string
            // goes into the query and into the hashed "auth" value, so the two always match.
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format((new Date()));
            String auth      = CPCipherUtil.HashPassword_SHA256(CPUtil.Format("%s%s", CMConfMobileEnv.WEBAPI_AUTHPREFIX, timeStamp));

            // HttpUrl.parse returns null for a malformed URL, and the resulting
            // NullPointerException goes to the catch block and gives null.
            HttpUrl.Builder urlBuilder = HttpUrl.parse(strURL).newBuilder();
            urlBuilder.addQueryParameter("timeStamp", timeStamp);
            for(int i=0; i<arrData.size(); i++)
            {
                urlBuilder.addQueryParameter(arrData.get(i).getKey(), arrData.get(i).getValue());
            }

            OkHttpClient client = GetOkHttpClient(strURL);
            // OkHttp requires a null body for GET. The "auth" header is added before the caller's
            // headers, and addHeader appends rather than replaces, so an "auth" entry from the
            // caller would be sent as a second header.
            Request.Builder builder = new Request.Builder().url(urlBuilder.build())
                    .addHeader("auth", auth)
                    .method("GET", null);

            for(int i=0; i<arrHeaders.size(); i++)
            {
                builder.addHeader(arrHeaders.get(i).getKey(), arrHeaders.get(i).getValue());
            }

            Request request = builder.build();
            Response response = client.newCall(request).execute();
            // Reads the whole body into memory. The HTTP status is not checked, so an error
            // response with a JSON body is returned like a success.
            String strResult = response.body().string();
            // isJSONValid also accepts a JSON array, but new JSONObject then throws on it. An
            // array body therefore goes through the catch block and returns null with error text.
            if(isJSONValid(strResult)) {
                return new JSONObject(strResult);
            }
            else
            {
                return null;
            }
        }
        catch(Exception e)
        {
            if (error != null) {
                error.append(e.toString());
            }
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Tries an object parse first and falls back to an array parse. It returns true if either one
     * succeeds.
     */
    public static boolean isJSONValid(String test) {
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            // e.g. in case JSONArray is valid as well...
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes data before headers, the reverse of GetSynchronous, and adds no timeStamp or auth
     * signing. It returns null on any exception, including an invalid URL (HttpUrl.get throws), a
     * network failure, or a body that is not a JSON object.
     */
    public static Map<String, Object> GetSynchronousAPI(String strURL, ArrayList<AbstractMap.SimpleEntry<String, String>> arrData, ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders)
    {
        try
        {
            HttpUrl.Builder urlBuilder = HttpUrl.get(strURL).newBuilder();
            for(int i=0; i<arrData.size(); i++)
            {
                urlBuilder.addQueryParameter(arrData.get(i).getKey(), arrData.get(i).getValue());
            }

            OkHttpClient client = GetOkHttpClient(strURL);
            Request.Builder builder = new Request.Builder().url(urlBuilder.build());

            for(int i=0; i<arrHeaders.size(); i++)
            {
                builder.addHeader(arrHeaders.get(i).getKey(), arrHeaders.get(i).getValue());
            }

            Request request = builder.build();
            Response response = client.newCall(request).execute();
            JSONObject jsonValue = new JSONObject(response.body().string());
            return JsonHelper.toMap(jsonValue);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Passes null headers, which the three-argument overload accepts because its header loop
     * checks arrHeaders for null.
     */
    public static Map<String, Object> PostSynchronousAPI(String strURL, ArrayList<AbstractMap.SimpleEntry<String, String>> arrData)
    {
        return PostSynchronousAPI(strURL, arrData, null);
    }

    /**
     * Sends a multipart/form-data body with one text part per entry, kept in list order, and
     * duplicate keys become duplicate parts. arrHeaders may be null here, but arrData may not.
     */
    public static Map<String, Object> PostSynchronousAPI(String strURL, ArrayList<AbstractMap.SimpleEntry<String, String>> arrData, ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders)
    {
        try
        {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for(int i=0; i<arrData.size(); i++)
            {
                builder.addFormDataPart(arrData.get(i).getKey(), arrData.get(i).getValue());
            }
            OkHttpClient client = GetOkHttpClient(strURL);
            Request.Builder reqBuilder = new Request.Builder().url(strURL).post(builder.build());
            // The null check sits in the loop condition, so null headers skip the loop instead of
            // throwing.
            for(int i=0; arrHeaders != null && i<arrHeaders.size(); i++)
            {
                reqBuilder.addHeader(arrHeaders.get(i).getKey(), arrHeaders.get(i).getValue());
            }
            Request request = reqBuilder.build();
            Response response = client.newCall(request).execute();

            JSONObject jsonValue = new JSONObject(response.body().string());

            return JsonHelper.toMap(jsonValue);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same multipart form body as the POST helper, sent with PATCH. Here both lists must be
     * non-null, or the exception leads to a null result.
     */
    public static Map<String, Object> PatchSynchronousAPI(String strURL, ArrayList<AbstractMap.SimpleEntry<String, String>> arrData, ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders)
    {
        try
        {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for(int i=0; i<arrData.size(); i++)
            {
                builder.addFormDataPart(arrData.get(i).getKey(), arrData.get(i).getValue());
            }
            OkHttpClient client = GetOkHttpClient(strURL);
            Request.Builder reqBuilder = new Request.Builder().url(strURL).patch(builder.build());
            for(int i=0; i<arrHeaders.size(); i++)
            {
                reqBuilder.addHeader(arrHeaders.get(i).getKey(), arrHeaders.get(i).getValue());
            }
            Request request = reqBuilder.build();
            Response response = client.newCall(request).execute();

            JSONObject jsonValue = new JSONObject(response.body().string());

            return JsonHelper.toMap(jsonValue);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sends DELETE with no body. The header list must be non-null, and the response is parsed into
     * a map like the other helpers.
     */
    public static Map<String, Object> DeleteSynchronousAPI(String strURL, ArrayList<AbstractMap.SimpleEntry<String, String>> arrData, ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders)
    {
        try
        {
            OkHttpClient client = GetOkHttpClient(strURL);
            Request.Builder reqBuilder = new Request.Builder().url(strURL).delete();
            for(int i=0; i<arrHeaders.size(); i++)
            {
                reqBuilder.addHeader(arrHeaders.get(i).getKey(), arrHeaders.get(i).getValue());
            }
            Request request = reqBuilder.build();
            Response response = client.newCall(request).execute();

            JSONObject jsonValue = new JSONObject(response.body().string());

            return JsonHelper.toMap(jsonValue);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Multipart POST where the text parts come first and one file part comes last. The file is
     * read only while the request is written, so a missing or unreadable path fails inside execute
     * and ends in a null result.
     */
    public static Map<String, Object> PostSynchronousAPI(String strURL, String strFilePath, String fileParamaterName, String fileName, ArrayList<AbstractMap.SimpleEntry<String, String>> arrData, ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders)
    {
        try
        {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for(int i=0; i<arrData.size(); i++)
            {
                builder.addFormDataPart(arrData.get(i).getKey(), arrData.get(i).getValue());
            }

            // The file part is labelled with the multipart/form-data media type that OkHttp's
            // MultipartBody.FORM constant holds, and it is sent under the field name
            // fileParamaterName with fileName as its file name.
            builder.addFormDataPart(fileParamaterName, fileName, RequestBody.create(MultipartBody.FORM, new File(strFilePath)));

            OkHttpClient client = GetOkHttpClient(strURL);
            Request.Builder reqBuilder = new Request.Builder().url(strURL).post(builder.build());
            for (int i = 0; i < arrHeaders.size(); i++) {
                reqBuilder.addHeader(arrHeaders.get(i).getKey(), arrHeaders.get(i).getValue());
            }
            Request request = reqBuilder.build();
            Response response = client.newCall(request).execute();

            JSONObject jsonValue = new JSONObject(response.body().string());

            return JsonHelper.toMap(jsonValue);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * For each request that is actually enqueued, one of these is called, on OkHttp's background
     * thread rather than the UI thread. UI work inside them has to go through PostUIRunnable or
     * similar.
     */
    public interface WebAPICallback{
        void onFailure();
        void onResponse(Map<String, Object> map);
    }

    /**
     * Sends no extra headers. The four-argument overload handles a null header list.
     */
    public static void PostAsynchronousAPI(String strURL, ArrayList<AbstractMap.SimpleEntry<String, String>> arrData, WebAPICallback callback)
    {
        PostAsynchronousAPI(strURL, arrData, null, callback);
    }

    /**
     * Returns at once. If the body cannot be parsed, onFailure is called.
     */
    public static void PostAsynchronousAPI(String strURL, ArrayList<AbstractMap.SimpleEntry<String, String>> arrData, ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders, WebAPICallback callback)
    {
        try
        {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for(int i=0; i<arrData.size(); i++)
            {
                builder.addFormDataPart(arrData.get(i).getKey(), arrData.get(i).getValue());
            }
            OkHttpClient client = GetOkHttpClient(strURL);
            Request.Builder reqBuilder = new Request.Builder().url(strURL).post(builder.build());
            for(int i=0; arrHeaders != null && i<arrHeaders.size(); i++)
            {
                reqBuilder.addHeader(arrHeaders.get(i).getKey(), arrHeaders.get(i).getValue());
            }
            Request request = reqBuilder.build();

            // enqueue returns at once. The callback methods below run later on OkHttp's dispatcher
            // thread. If building the request throws, the outer catch swallows it and the caller's
            // callback is never called.
            Call call = client.newCall(request) ;
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Connection errors, timeouts and cancellation arrive here, and the
                    // IOException is not passed on to the callback.
                    callback.onFailure();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    Map<String, Object> map;
                    try
                    {
                        // The HTTP status is not checked here either. Only a body that cannot be
                        // read or is not a JSON object leads to onFailure.
                        JSONObject jsonValue = new JSONObject(response.body().string());
                        map = JsonHelper.toMap(jsonValue);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        callback.onFailure();
                        return;
                    }
                    try
                    {
                        // An exception thrown by the callback is swallowed here.
                        callback.onResponse(map);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Posts the code with fixed client key and secret fields to the profile endpoint, which,
     * unlike the other calls, has no :8443 port. It expects the map's "code" to be 200 and its
     * "response" to be JSON text holding access_token. A null map, a missing "code" or a
     * non-string "response" all throw into the catch block, so the result is FAIL.
     */
    public static int getTokenByWhale(String code)
    {
        try
        {
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrData = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrData.add(new AbstractMap.SimpleEntry<String, String>("code", code));
            arrData.add(new AbstractMap.SimpleEntry<String, String>("mobileClientKey", "YOUR_CLIENT_KEY"));
            arrData.add(new AbstractMap.SimpleEntry<String, String>("mobileClientSecret", "YOUR_CLIENT_SECRET"));
            Map<String, Object> map = PostSynchronousAPI(String.format("%s/requestMobileUserProfile", WEBAPI_URL), arrData, arrHeaders);
            if((int)map.get("code")!=200)
            {
                return CXEL_RESULT.FAIL;
            }
            // The "response" value is a string rather than a nested object, so it is parsed a
            // second time with json-simple's JSONParser.
            org.json.simple.JSONObject parsed = (org.json.simple.JSONObject)new JSONParser().parse((String)map.get("response"));
            m_strAccessToken = (String)parsed.get("access_token");
            return CXEL_RESULT.SUCCESS;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return CXEL_RESULT.FAIL;
    }

    /**
     * Sends an OAuth2 password-grant request, with the client credentials in a Basic Authorization
     * header and the user's name and password as form fields. Results are checked in order: an
     * "error" key whose error_description contains "User is disabled" gives NOT_CERTIFIED, any
     * other "error" gives UNAUTHORIZED, a missing access_token gives FAIL, and otherwise the token
     * and credentials are stored and SUCCESS is returned.
     */
    public static int obtainAccessToken(boolean bSnsUser, String strUserName, String strPassword)
    {
        try {
            // NO_WRAP keeps the Base64 text on one line. The DEFAULT flag would append a newline,
            // which OkHttp rejects in a header value.
            byte[] buf = String.format("%s:%s", "YOUR_CLIENT_KEY", "YOUR_CLIENT_SECRET").getBytes("UTF-8");
            String clientkey = Base64.encodeToString(buf, Base64.NO_WRAP);


            ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrHeaders.add(new AbstractMap.SimpleEntry<String, String>("Authorization", String.format("Basic %s", clientkey)));
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrData = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrData.add(new AbstractMap.SimpleEntry<String, String>("username", strUserName));
            arrData.add(new AbstractMap.SimpleEntry<String, String>("password", strPassword));
            arrData.add(new AbstractMap.SimpleEntry<String, String>("grant_type", "password"));
            if(bSnsUser)
            {
                // The SNS path adds snsKey, which is HashCode.sha256 applied to "snsprefix" plus
                // the timestamp, and also sends the timestamp itself. Both come from one formatted
                // value, so they correspond.
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format((new Date()));
                String snsKey    = HashCode.sha256(String.format("%s%s", "snsprefix", timeStamp));
                arrData.add(new AbstractMap.SimpleEntry<String, String>("snsKey", snsKey));
                arrData.add(new AbstractMap.SimpleEntry<String, String>("timeStamp", timeStamp));
            }
            Map map = PostSynchronousAPI(String.format("%s:8443/mobile/oauth/token", WEBAPI_URL), arrData, arrHeaders);
            // Checked before access_token, so a response carrying both an error and a token is
            // still rejected. A null map throws here and becomes FAIL.
            if(map.containsKey("error"))
            {
                // A plain substring match on the description text. Any other wording, or no
                // description at all, falls through to UNAUTHORIZED.
                if(map.containsKey("error_description") && map.get("error_description").toString().contains("User is disabled"))
                {
                    return CXEL_RESULT.NOT_CERTIFIED;
                }
                return CXEL_RESULT.UNAUTHORIZED;
            }

            if(!map.containsKey("access_token"))
            {
                return CXEL_RESULT.FAIL;
            }

            // The static login state changes only at this point, after every check has passed.
            m_strAccessToken = (String) map.get("access_token");
            m_bSnsUser    = bSnsUser;
            m_strUserId   = strUserName;
            m_strPassword = strPassword;

            return CXEL_RESULT.SUCCESS;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return CXEL_RESULT.FAIL;
    }

    /**
     * Fetches the signed-in user's profile and copies it into the caller's map. On a non-200
     * status the caller's map is left untouched. The cast to HashMap happens before clear, so a
     * "response" of another type returns FAIL with the map unchanged.
     */
    public static int getMyInfo(HashMap<String, Object> map)
    {
        try
        {
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrHeaders.add(new AbstractMap.SimpleEntry<String, String>("Authorization", String.format("Bearer %s", m_strAccessToken)));
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrData = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            Map map1 = GetSynchronousAPI(String.format("%s:8443/mobile/user/me", WEBAPI_URL), arrData, arrHeaders);
            if((int)map1.get("status")!=200)
            {
                return CXEL_RESULT.FAIL;
            }
            HashMap map2 = (HashMap) map1.get("response");
            map.clear();
            if(map1!=null)
            {
                // If "response" is absent, map2 is null and putAll throws after clear has already
                // run, so the caller gets FAIL with an emptied map.
                map.putAll(map2);
            }
            return CXEL_RESULT.SUCCESS;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return CXEL_RESULT.FAIL;
    }

    /**
     * Returns the "response" map on status 200. Any other status, a null result from the GET or
     * any exception all give null, so the caller cannot tell those cases apart.
     */
    public static HashMap<String, Object> getConfInfo(String strRoomNo)
    {
        try
        {
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrHeaders.add(new AbstractMap.SimpleEntry<String, String>("Authorization", String.format("Bearer %s", m_strAccessToken)));
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrData = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            Map map = GetSynchronousAPI(String.format("%s:8443/mobile/conf/%s", WEBAPI_URL, strRoomNo), arrData, arrHeaders);
            if((int)map.get("status")!=200)
            {
                return null;
            }
            return (HashMap<String, Object>) map.get("response");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The caller's arrData becomes the form fields of the POST. The result rules are the same as
     * in getConfInfo.
     */
    public static HashMap<String, Object> createConf(ArrayList<AbstractMap.SimpleEntry<String, String>> arrData)
    {
        try
        {
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrHeaders.add(new AbstractMap.SimpleEntry<String, String>("Authorization", String.format("Bearer %s", m_strAccessToken)));
            Map map = PostSynchronousAPI(String.format("%s:8443/mobile/conf", WEBAPI_URL), arrData, arrHeaders);
            if((int)map.get("status")!=200)
            {
                return null;
            }
            return (HashMap<String, Object>) map.get("response");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sends arrData as a PATCH form body to the same per-room path that getConfInfo reads.
     */
    public static HashMap<String, Object> modifyConf(ArrayList<AbstractMap.SimpleEntry<String, String>> arrData, String strRoomNo)
    {
        try
        {
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrHeaders.add(new AbstractMap.SimpleEntry<String, String>("Authorization", String.format("Bearer %s", m_strAccessToken)));
            Map map = PatchSynchronousAPI(String.format("%s:8443/mobile/conf/%s", WEBAPI_URL, strRoomNo), arrData, arrHeaders);
            if((int)map.get("status")!=200)
            {
                return null;
            }
            return (HashMap<String, Object>) map.get("response");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Only the status decides the result. The response body is parsed but not otherwise used.
     */
    public static int removeConf(String strRoomNo)
    {
        try
        {
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrHeaders.add(new AbstractMap.SimpleEntry<String, String>("Authorization", String.format("Bearer %s", m_strAccessToken)));
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrData = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            Map<String, Object> map = DeleteSynchronousAPI(String.format("%s:8443/mobile/conf/%s", WEBAPI_URL, strRoomNo), arrData, arrHeaders);
            if((int)map.get("status")!=200)
            {
                return CXEL_RESULT.FAIL;
            }
            return CXEL_RESULT.SUCCESS;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return CXEL_RESULT.FAIL;
    }

    /**
     * Fills the caller's list from "response" on status 200. The list is left as it was on any
     * other status or when the cast to ArrayList fails, because clear only runs after the cast.
     */
    public static int getConfList(ArrayList<HashMap<String, Object>> arrayList)
    {
        try
        {
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrHeaders.add(new AbstractMap.SimpleEntry<String, String>("Authorization", String.format("Bearer %s", m_strAccessToken)));
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrData = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            Map map = GetSynchronousAPI(String.format("%s:8443/mobile/conf/list", WEBAPI_URL), arrData, arrHeaders);
            if((int)map.get("status")!=200)
            {
                return CXEL_RESULT.FAIL;
            }
            ArrayList arrayList1 = (ArrayList) map.get("response");
            arrayList.clear();
            if(map!=null)
            {
                // A missing "response" makes addAll throw after clear, so the caller gets FAIL
                // with an empty list.
                arrayList.addAll(arrayList1);
            }
            return CXEL_RESULT.SUCCESS;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return CXEL_RESULT.FAIL;
    }

    /**
     * The new password goes through HashCode.base64 before being sent as the "password" form
     * field. It is not stored in m_strPassword.
     */
    public static int changePassword(String strPassword)
    {
        try
        {
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrHeaders.add(new AbstractMap.SimpleEntry<String, String>("Authorization", String.format("Bearer %s", m_strAccessToken)));
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrData = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrData.add(new AbstractMap.SimpleEntry<String, String>("password", HashCode.base64(strPassword)));
            Map<String, Object> map = PostSynchronousAPI(String.format("%s:8443/mobile/user/changePassword", WEBAPI_URL), arrData, arrHeaders);
            if((int)map.get("status")!=200)
            {
                return CXEL_RESULT.FAIL;
            }
            return CXEL_RESULT.SUCCESS;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return CXEL_RESULT.FAIL;
    }

    /**
     * Uploads the file at strFilePath as form part "profile" with file name strFileName, and sends
     * no other fields.
     */
    public static int changeProfile(String strFilePath, String strFileName)
    {
        try
        {
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrHeaders = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            arrHeaders.add(new AbstractMap.SimpleEntry<String, String>("Authorization", String.format("Bearer %s", m_strAccessToken)));
            ArrayList<AbstractMap.SimpleEntry<String, String>> arrData = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
            Map<String, Object> map = PostSynchronousAPI(String.format("%s:8443/mobile/user/changeProfile", WEBAPI_URL), strFilePath, "profile", strFileName, arrData, arrHeaders);
            if((int)map.get("status")!=200)
            {
                return CXEL_RESULT.FAIL;
            }
            return CXEL_RESULT.SUCCESS;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return CXEL_RESULT.FAIL;
    }

    /**
     * Uses the current activity. If there is none, PostUIRunnable drops the request and no dialog
     * appears.
     */
    public static void showAlertDialog(String strMessage, DialogInterface.OnClickListener listener)
    {
        showAlertDialog(MeetingsApp.GetCurrentActivity(), strMessage, listener);
    }

    /**
     * setButton has to come before the dialog is first shown. That holds here because
     * PostShowAlertDialog only queues its own show(), which runs after this runnable returns.
     * Making the dialog non-cancelable means the back key cannot close it, so the OK button is the
     * only way out.
     */
    public static void showAlertDialog(Activity atv, String strMessage, DialogInterface.OnClickListener listener)
    {
        MeetingsApp.PostUIRunnable(atv, new Runnable() {
            @Override
            public void run() {
                final AlertDialog alertDialog = MeetingsApp.PostShowAlertDialog(atv, strMessage);
                alertDialog.setCancelable(false);

                // without a listener the OK button just closes the dialog
                DialogInterface.OnClickListener okListener = listener;
                if(okListener == null)
                {
                    okListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                        }
                    };
                }

                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, atv.getText(R.string.Ok), okListener);
                alertDialog.show();
            }
        });
    }

    /**
     * The activity is captured when this is called, not when the runnable runs. The listener is
     * called only for Yes, Cancel just dismisses, and neither back nor an outside touch closes the
     * dialog.
     */
    public static void showYesNoDialog(String strMessage, DialogInterface.OnClickListener listener)
    {
        final Activity atv = MeetingsApp.GetCurrentActivity();
        MeetingsApp.PostUIRunnable(atv, new Runnable() {
            @Override
            public void run() {
                AlertDialog alertDialog = new AlertDialog.Builder(atv).create();
                alertDialog.setMessage(strMessage);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, atv.getText(R.string.Yes), listener);
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, atv.getText(R.string.Cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
    }

    /**
     * Its only button is Cancel, wired to the caller's listener. m_dialog is assigned on the
     * handler thread when the runnable runs, not when this method returns.
     */
    public static void showDialog(String strMessage, DialogInterface.OnClickListener listener)
    {
        final Activity atv = MeetingsApp.GetCurrentActivity();
        MeetingsApp.PostUIRunnable(atv, new Runnable() {
            @Override
            public void run() {
                m_dialog = new ProgressDialog(atv);
                m_dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                m_dialog.setMessage(strMessage);
                m_dialog.setCanceledOnTouchOutside(false);
                m_dialog.setCancelable(false);
                m_dialog.setButton(DialogInterface.BUTTON_NEGATIVE, atv.getText(R.string.Cancel), listener);
                m_dialog.show();
            }
        });
    }

    /**
     * Runs in FIFO order on the same handler as showDialog, so a dismiss requested right after
     * showDialog still finds the new dialog. If the current activity is null or finishing at this
     * point, nothing is posted and m_dialog stays set.
     */
    public static void dismissDialog()
    {
        MeetingsApp.PostUIRunnable(MeetingsApp.GetCurrentActivity(), new Runnable() {
            @Override
            public void run() {
                if(m_dialog == null)
                {
                    return;
                }

                m_dialog.dismiss();
                m_dialog = null;
            }
        });
    }


    /**
     * strDate is epoch milliseconds as decimal text, formatted in the default time zone. Text that
     * is not a number throws NumberFormatException to the caller, and an invalid pattern throws
     * IllegalArgumentException.
     */
    public static String ToDateTimeFormat(String strDate, String strFormat)
    {
        if(MeetingsApp.IsEmpty(strDate))
        {
            return "";
        }

        // An empty pattern yields an empty result, because SimpleDateFormat("") outputs nothing.
        if(MeetingsApp.IsEmpty(strFormat))
        {
            strFormat = "";
        }

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
        Date date = new Date();
        date.setTime(Long.parseLong(strDate));

        return sdf.format(date);
    }



    /**
     * There is no duplicate check. Adding the same activity twice leaves two entries, and it
     * becomes current again even if newer ones sit below it.
     */
    public static final void AddActivityToStack(Activity activity)
    {
        if(m_arrActivity == null) {
            m_arrActivity = new ArrayList<Activity>();
        }

        m_arrActivity.add(activity);
    }

    /**
     * Removes only the first entry equal to activity. An activity that is not in the list is
     * ignored.
     */
    public static final void RemoveActivityFromStack(Activity activity)
    {
        m_arrActivity.remove(activity);
    }

    public static final Activity GetCurrentActivity()
    {
        return GetTopActivity();
    }

    /**
     * Returns "" when no activity is registered, so callers cannot tell that case from an empty
     * resource string.
     */
    public static final String GetString(int nResourceID)
    {
        Activity activity = GetTopActivity();
        if(activity == null) {
            return "";
        }

        return activity.getString(nResourceID);
    }

    /**
     * The same as the one-argument version, but passes the format arguments to getString.
     */
    public static final String GetString(int nResourceID, Object ... passObject)
    {
        Activity activity = GetTopActivity();
        if(activity == null) {
            return "";
        }

        return activity.getString(nResourceID, passObject);
    }

    public static final Activity GetTopActivity()
    {
        if(m_arrActivity == null) {
            return null;
        }

        if(m_arrActivity.size() <= 0) {
            return null;
        }

        return m_arrActivity.get(m_arrActivity.size() - 1);
    }

    /**
     * Index 0 is the oldest entry. An empty list gives null, but an out-of-range index on a
     * non-empty list throws IndexOutOfBoundsException.
     */
    public static final Activity GetActivityByIndex(int nIndex)
    {
        if(m_arrActivity.size() <= 0) {
            return null;
        }

        return m_arrActivity.get(nIndex);
    }

    public static final int GetActivitySize()
    {
        return m_arrActivity.size();
    }

    /**
     * Scans from the oldest entry and returns the first activity whose class is cl, a superclass
     * of cl or a subclass of cl. A search for a subclass can therefore return an instance of its
     * base class.
     */
    public static Activity FindActivity(Class cl)
    {
        if(GetCurrentActivity() == null) {
            return null;
        }

        Activity activity = null;
        for(int ii = 0; ii < m_arrActivity.size(); ii++)
        {
            activity = m_arrActivity.get(ii);

            Class tempCl = activity.getClass();
            if(tempCl.isAssignableFrom(cl) == true)
            {
                return activity;
            }

            if(cl.isAssignableFrom(tempCl) == true)
            {
                return activity;
            }
        }

        return null;
    }





    /**
     * Divides by densityDpi/160 and truncates. For example, 300 px at 480 dpi is 300 / 3.0 = 100
     * dp. With no current activity this throws a NullPointerException to the caller.
     */
    public static final int GetPixelToDP(int nPixel)
    {
        Activity activity = GetCurrentActivity();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int densityDpi = metrics.densityDpi;

        double dbHDPI = densityDpi / 160.0;
        double dbPixel = nPixel;

        return (int)(dbPixel / dbHDPI);
    }

    /**
     * Multiplies by densityDpi/160 and truncates. For example, 10 dp at 420 dpi is 10 × 2.625 =
     * 26.25, which gives 26.
     */
    public static final int GetDPToPixel(int nDP)
    {
        Activity activity = GetCurrentActivity();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int densityDpi = metrics.densityDpi;

        double dbHDPI = densityDpi / 160.0;
        double dbDP = nDP;

        return (int)(dbDP * dbHDPI);
    }

    /**
     * Uses the float density and rounds to the nearest pixel instead of truncating. For example,
     * 11 dp at density 2.625 is 28.875 + 0.5 = 29.375, which gives 29, where GetDPToPixel gives
     * 28.
     */
    public static final int GetDPToPixel2(int nDP)
    {
        Activity activity = GetCurrentActivity();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float hdpi = metrics.density;

        return (int)(nDP * hdpi + 0.5f);
    }

    /**
     * Compares the default display's pixel width and height rather than reading the configuration.
     * For example, 1080×1920 gives portrait, and equal sides give square.
     */
    public static final int GetScreenOrientation(Activity activity)
    {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int orientation = Configuration.ORIENTATION_UNDEFINED;

        if(display.getWidth() == display.getHeight())
        {
            orientation = Configuration.ORIENTATION_SQUARE;
        }
        else if (display.getWidth() < display.getHeight())
        {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
        else
        {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        }

        return orientation;
    }

    /**
     * Returns the default display's width in pixels as Display reports it. GetScreenHeight below
     * does the same for height.
     */
    public static final int GetScreenWidth(Activity activity)
    {
        Display display = activity.getWindowManager().getDefaultDisplay();
        return display.getWidth();
    }

    public static final int GetScreenHeight(Activity activity)
    {
        Display display = activity.getWindowManager().getDefaultDisplay();
        return display.getHeight();
    }

    /**
     * Shows at the bottom with no offset.
     */
    public static final Toast PostShowToast(Activity activity, String strMsg, int nDuration)
    {
        return PostShowToast(activity, strMsg, nDuration, new Point(0, 0));
    }

    /**
     * The view and Toast are built at once on the calling thread, and only showing is posted. If
     * the activity is finishing, the toast is still returned but never shown.
     */
    public static final Toast PostShowToast(Activity activity, String strMessage, int nDuration, Point ptOffset)
    {
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(R.layout.cmconfmobile_view_toast, null);
        TextView text = toastView.findViewById(R.id.textViewToast);
        text.setText(strMessage);
        text.setBackground(ContextCompat.getDrawable(activity, R.drawable.cmconfmobile_bg_toast));

        final Toast toast = new Toast(activity);
        // With BOTTOM gravity, a positive ptOffset.y raises the toast above the bottom edge.
        toast.setGravity(Gravity.BOTTOM, ptOffset.x, ptOffset.y);
        toast.setDuration(nDuration);
        toast.setView(toastView);
        MeetingsApp.PostUIRunnable(activity, new Runnable() {
            @Override
            public void run() {
                // Cancelling the previous toast first keeps the new one from waiting in the toast
                // queue behind it.
                if(m_toast != null)
                {
                    m_toast.cancel();
                }

                m_toast = toast;
                toast.show();
            }
        });

        return toast;
    }

    /**
     * Re-shows an already built toast, with the current activity as the finishing check.
     */
    public static final void PostShowToast(final Toast toast)
    {
        MeetingsApp.PostUIRunnable(MeetingsApp.GetCurrentActivity(), new Runnable() {
            @Override
            public void run() {
                if(m_toast != null)
                {
                    m_toast.cancel();
                }

                m_toast = toast;
                toast.show();
            }
        });
    }

    /**
     * The popup last opened by showSkinAlertDialog. It is replaced on each call.
     */
    private static PopupWindow m_popupWindow = null;

    /**
     * With no anchor, the popup is placed on the activity's decor view using the given gravity.
     */
    public static final PopupWindow PostShowPopupWindow(Activity activity, int nLayoutId, int nGravity, Point ptOffset)
    {
        return PostShowPopupWindow(activity, nLayoutId, null, nGravity, ptOffset);
    }

    /**
     * With an anchor, the gravity is 0.
     */
    public static final PopupWindow PostShowPopupWindow(Activity activity, int nLayoutId, View viewAnchor, Point ptOffset)
    {
        return PostShowPopupWindow(activity, nLayoutId, viewAnchor, 0, ptOffset);
    }

    /**
     * Delegates to the four-argument overload, which makes the popup full width and adds no extra
     * offset.
     */
    public static final PopupWindow PostShowPopupWindow(Activity activity, int nLayoutId, View viewAnchor)
    {
        return PostShowPopupWindow(activity, nLayoutId, viewAnchor, 0);
    }

    /**
     * The popup wraps its content in both directions. With an anchor, the base offset is the
     * anchor's screen position minus the popup's measured size, and ptOffset is added when it is
     * shown.
     */
    public static final PopupWindow PostShowPopupWindow(Activity activity, int nLayoutId, View viewAnchor, int nGravity, Point ptOffset)
    {
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(nLayoutId, null);
        final PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setContentView(view);
        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        int xoff = 0;
        int yoff = 0;
        if(viewAnchor != null) {
            int[] location = new int[2];
            viewAnchor.getLocationOnScreen(location);

            //getWidth()가 0이 나와서...
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // For example, an anchor at screen point (800, 1200) with a popup measuring 300×200
            // gives offset (500, 1000). Those offsets are measured from the edges that nGravity
            // selects.
            xoff  = location[0] - view.getMeasuredWidth();
            yoff = location[1] - view.getMeasuredHeight();
        }

        final Point offset = new Point(xoff, yoff);
        MeetingsApp.PostUIRunnable(activity, new Runnable() {
            @Override
            public void run() {
                // Without an anchor, the activity's decor view is passed as the parent, and
                // the offsets are 0 plus ptOffset.
                popupWindow.showAtLocation(((viewAnchor == null) ? activity.getWindow().getDecorView() : viewAnchor), nGravity, offset.x + ptOffset.x, offset.y + ptOffset.y);
            }
        });

        return popupWindow;
    }
    
    
    /**
     * targetid is looked up on every frame, and context must be an Activity. The values are alpha
     * levels.
     */
    public static void setAlphaAnimation(final Context context, final int targetid, float startAlpha, float endAlpha, long duration){
        // start() must be called on a Looper thread, and each update arrives on that same thread.
        ValueAnimator animator = ValueAnimator.ofFloat(startAlpha, endAlpha);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // context is cast to Activity on each frame, so a context that is not an Activity
                // throws on the first update.
                Activity activity = ((Activity)context);
                View targetview = activity.getWindow().getDecorView().findViewById(targetid);
                targetview.setAlpha((float)animation.getAnimatedValue());
                targetview.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * A full-width, content-height popup shown at the bottom with no offset. The view passed in is
     * also used as the parent for showAtLocation.
     */
    public static final PopupWindow PostShowPopupWindow(Activity activity, View view)
    {
                final PopupWindow popupWindow = new PopupWindow(view);
                popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);

                final Point offset = new Point(0, 0);
                MeetingsApp.PostUIRunnable(activity, new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.showAtLocation(view, Gravity.BOTTOM, offset.x, offset.y);
                    }
                });

                return popupWindow;
    }

    /**
     * The popup fills the whole window in both directions, and nGravity positions it.
     */
    public static final PopupWindow PostShowPopupWindow2(Activity activity, View view, int nGravity)
    {
        final PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        final Point offset = new Point(0, 0);
        MeetingsApp.PostUIRunnable(activity, new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, nGravity, offset.x, offset.y);
            }
        });

        return popupWindow;
    }

    /**
     * The same as the three-argument PostShowPopupWindow2, with the gravity fixed to BOTTOM.
     */
    public static final PopupWindow PostShowPopupWindow2(Activity activity, View view)
    {
        final PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        final Point offset = new Point(0, 0);
        MeetingsApp.PostUIRunnable(activity, new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, offset.x, offset.y);
            }
        });

        return popupWindow;
    }

    /**
     * Uses the same anchor offset calculation as the five-argument overload, but the popup is full
     * width with content height and no ptOffset is added.
     */
    public static final PopupWindow PostShowPopupWindow(Activity activity, int nLayoutId, View viewAnchor, int nGravity)
    
    {
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(nLayoutId, null);
        final PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setContentView(view);
        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        int xoff = 0;
        int yoff = 0;
        if(viewAnchor != null) {
            int[] location = new int[2];
            viewAnchor.getLocationOnScreen(location);

            //getWidth()가 0이 나와서...
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            xoff  = location[0] - view.getMeasuredWidth();
            yoff = location[1] - view.getMeasuredHeight();
        }

        final Point offset = new Point(xoff, yoff);
        MeetingsApp.PostUIRunnable(activity, new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(((viewAnchor == null) ? activity.getWindow().getDecorView() : viewAnchor), nGravity, offset.x, offset.y);
            }
        });

        return popupWindow;
    }

    /**
     * The menu is inflated at once and only shown later. A caller on the handler's thread can
     * therefore attach item listeners to the returned menu before it appears.
     */
    public static final PopupMenu PostShowPopupMenu(Activity activity, int nMenuId, View view)
    {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(nMenuId, popupMenu.getMenu());

        MeetingsApp.PostUIRunnable(activity, new Runnable() {
            @Override
            public void run() {
                popupMenu.show();
            }
        });

        return popupMenu;
    }

    /**
     * nGravity sets how the menu aligns with the anchor view.
     */
    public static final PopupMenu PostShowPopupMenu(Activity activity, int nMenuId, View view, int nGravity)
    {
        PopupMenu popupMenu = new PopupMenu(activity, view, nGravity);
        popupMenu.getMenuInflater().inflate(nMenuId, popupMenu.getMenu());

        MeetingsApp.PostUIRunnable(activity, new Runnable() {
            @Override
            public void run() {
                popupMenu.show();
            }
        });

        return popupMenu;
    }


    /**
     * Not stored in m_dialog, so dismissDialog does not close it. The caller must keep the
     * returned dialog and dismiss it.
     */
    public static final ProgressDialog PostShowProgressDialog(Activity activity, String strMessage)
    {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(strMessage);

        MeetingsApp.PostUIRunnable(activity, new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        });

        return dialog;
    }

    /**
     * Returns the dialog before it is shown, with no buttons. Callers add buttons on the handler
     * thread before the queued show() runs, as showAlertDialog does.
     */
    public static final AlertDialog PostShowAlertDialog(Activity activity, String strMessage)
    {
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setMessage(strMessage);

        MeetingsApp.PostUIRunnable(activity, new Runnable() {
            @Override
            public void run() {
                alertDialog.show();
            }
        });

        return alertDialog;
    }

    /**
     * The activity is only a gate. The runnable still runs on m_handler's looper, and it still
     * runs if the activity starts finishing after the post. Work is dropped without any signal
     * when the activity is null or already finishing.
     */
    public static final void PostUIRunnable(Activity activity, Runnable runnable)
    {
        if(activity != null)
        {
            if (!activity.isFinishing()) {
                // If m_handler is recreated here, it binds to the looper of whichever thread makes
                // this call.
                if(m_handler == null) {
                    m_handler = new Handler();
                }
                m_handler.post(runnable);
            }
        }
    }

    /**
     * An empty SubText keeps the sub-text view at its layout visibility. Button type 0 hides the
     * close button.
     */
    public static PopupBinding showSkinAlertDialog(String MainText, int nAlertType) {
        return showSkinAlertDialog(MainText, "", nAlertType);
    }

    public static PopupBinding showSkinAlertDialog(String MainText, int nAlertType, int nButtonType) {
        return showSkinAlertDialog(MainText, "", nAlertType, nButtonType);
    }

    public static PopupBinding showSkinAlertDialog(String MainText, String SubText, int nAlertType) {
        return showSkinAlertDialog(MainText, SubText, nAlertType, 0);
    }

    /**
     * Returns null when no activity is registered. Otherwise it inflates the popup layout with the
     * current activity's inflater.
     */
    public static PopupBinding showSkinAlertDialog(String MainText, String SubText, int nAlertType, int nButtonType) {
        Activity atv = MeetingsApp.GetCurrentActivity();
        if(atv == null) return null;

        PopupBinding menubinding = PopupBinding.inflate(atv.getLayoutInflater());
        return showSkinAlertDialog(atv, menubinding, MainText, SubText, nAlertType, nButtonType, 0);
    }

    /**
     * Result codes returned by the login and API methods. SUCCESS is 0, and every failure is
     * non-zero.
     */
    public interface CXEL_RESULT
    {
        int UNKNOWN          = -1;
        int SUCCESS          = 0;
        int FAIL             = 1;
        int NOT_INITIALIZED  = 2;
        int CONNECT_FAILED   = 3;
        int UNAUTHORIZED     = 4;
        int NOT_CERTIFIED    = 5;
        int CONF_ACCESS_DENIED = 1001;
    }

    /**
     * Fades the "move" view in from fully transparent over 200 ms, fills in the texts and icon,
     * and shows the root view centred through CMConfMobileApp.PostShowPopupWindow2, storing the
     * popup in m_popupWindow. The OK button dismisses whatever getMy() returns when clicked.
     * Because the popup is shown through a posted runnable, setMy at the end runs before any click
     * can happen.
     */
    public static PopupBinding showSkinAlertDialog(Activity atv, PopupBinding menubinding, String MainText, String SubText, int nAlertType, int nButtonType, int nCustomType) {


        AlphaAnimation anim = new AlphaAnimation(0.0f,1.0f);
        anim.setDuration(200);
        menubinding.move.startAnimation(anim);


        menubinding.MainText.setText(MainText);
        // SubText must not be null, since isEmpty is called on it directly.
        if(!SubText.isEmpty()) {
            menubinding.SubText.setVisibility(View.VISIBLE);
            menubinding.SubText.setText(SubText);
        }

        // alert types: 1 info, 2 question, 3 warning, 4 error, 5 custom warning
        if(nAlertType != 0) {
            menubinding.imageAlert.setVisibility(View.VISIBLE);

            switch(nAlertType) {
                case 1:
                    menubinding.imageAlert.setImageResource(R.drawable.ico_std_info);
                    break;
                case 2:
                    menubinding.imageAlert.setImageResource(R.drawable.ico_std_question);
                    break;
                case 3:
                    menubinding.imageAlert.setImageResource(R.drawable.ico_std_warn);
                    break;
                case 4:
                    menubinding.imageAlert.setImageResource(R.drawable.ico_std_err);
                    break;
                case 5:
                    menubinding.imageAlert.setImageResource(com.jalvifen.cxel.R.drawable.ico_std_warn2);
                    // Type 5 is also the only type that changes the OK button, giving it a red
                    // rectangle background.
                    menubinding.buttonok.setBackground(atv.getDrawable(com.jalvifen.cxel.R.drawable.cxconfmobile_shape_rect_red));
                    break;
            }
        }

        // Any value other than 0 leaves the close button visible, and no click listener is
        // attached to it here.
        if(nButtonType == 0) {
            menubinding.buttonclose.setVisibility(View.GONE);
        }



        menubinding.buttonok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menubinding.getMy().dismiss();
            }
        });

        m_popupWindow = CMConfMobileApp.PostShowPopupWindow2(atv, menubinding.getRoot(), Gravity.CENTER);
        menubinding.setMy(m_popupWindow);

        return menubinding;
    }

    public static final void MenuAnimation() {
    }

}
