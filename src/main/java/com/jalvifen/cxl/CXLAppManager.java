/*
 * Holds the process-wide managers of the conference client and connects them to the platform, the
 * native codecs and the web API. Initialize applies startup parameters, loads the JNI codec
 * libraries and OpenCV, creates the conference, audio and layout state, and starts a listener that
 * forwards display rotation changes to the video manager. State codes go through
 * PostCallUpdateState onto the handler created in Initialize, and CallUpdateState passes them to
 * the video manager and CXLEventManager, turning disconnect codes into an exit or a background
 * reconnect loop. The other helpers make blocking OkHttp calls under CMConfMobileEnv.WEBAPI_URL,
 * most signed with an "auth" header built from the configured prefix and a timestamp, and read
 * JSON replies; a few convert screen sizes and units.
 */
package com.jalvifen.cxl;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import com.jalvifen.cxl.apprtc.AppRTCAudioManager;
import com.jalvifen.cxl.cptoolkit.cpcore.CP_SERVICE_STATE;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPCipherUtil;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ReconnectInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_assignConfUserState;
import com.jalvifen.cxl.src.CMXGChatManager;
import com.jalvifen.cxl.src.CMXGClientHandler;
import com.jalvifen.cxl.src.CMXGClientManager;

import java.text.SimpleDateFormat;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;


import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.opencv.android.OpenCVLoader;

public class CXLAppManager  {
	/**
	 * Created when the class loads, before Initialize runs, and shared by every caller through
	 * these static fields.
	 */
	public static CMXGClientHandler theHandler = new CMXGClientHandler();
	public static CMConfMobileManager theManager = new CMConfMobileManager();
	public static CMConfMobileFileManager theFileManager = new CMConfMobileFileManager();
	public static CMXGChatManager theChatManager = new CMXGChatManager();
	public static CMConfMobileVideoManager theVideoManager = new CMConfMobileVideoManager();
	public static CMConfMobileCallManager theCallManager = new CMConfMobileCallManager();
	public static CMConfMobileLayoutManager theLayoutManager = new CMConfMobileLayoutManager();
	/**
	 * Stays null until Initialize builds it from the context.
	 */
	public static AppRTCAudioManager theAudioDeviceManager= null;
	/**
	 * Set in Initialize and used for resources, the default video cell drawable and the tablet
	 * check.
	 */
	private static Context m_context = null;
	/**
	 * Bound to the looper of the thread that called Initialize. Until it exists, PostMessage does
	 * nothing with its task.
	 */
	private static Handler m_handler = null;
	/**
	 * Set only after the native libraries and OpenCV have loaded, so a failed Initialize can be
	 * called again.
	 */
	private static boolean m_bInitialized = false;	
	
	/**
	 * CallUpdateState reads bUseReconnected from the private options to choose between
	 * reconnecting and exiting on a disconnect code.
	 */
	public static CXLBridgeData.ICXLMsgData_PublicConfOption m_publicConfOption = new CXLBridgeData.ICXLMsgData_PublicConfOption();
	public static CXLBridgeData.ICXLMsgData_PrivateConfOption m_privateConfOption = new CXLBridgeData.ICXLMsgData_PrivateConfOption();	
	public static Drawable m_drawableVideoCell = null;	
	
	// last display rotation seen by the orientation listener (-1 until first event)
	private static int m_nLastOrientation = -1;
	
	/**
	 * Parameters are applied on every call, even when the manager is already initialized, so a
	 * repeated call can still change the web API URL and flags. The rest runs only once. Returns
	 * false if a codec library or OpenCV fails to load. In that case m_context and m_handler have
	 * already been replaced, but m_bInitialized stays false.
	 */
	public static boolean Initialize(Context context, HashMap<String,String> mapParameter) {
		setParameter(mapParameter);
		if(m_bInitialized) {
			CPAPI.INFO("CXLAppManager::Already initialized");			
			return true;
		}
		
		m_context = context;
		CPUtil.SetContext(context);
		// A Handler built without a Looper uses the calling thread's Looper and throws if that
		// thread has none. So Initialize must run on a thread with a Looper, and posted tasks
		// later run on it.
		m_handler = new Handler();
		// Replaces this thread's policy with one that permits network access, so the synchronous
		// HTTP helpers below can run on the initializing thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
		.permitNetwork()
		.build();
		StrictMode.setThreadPolicy(policy);
		
		// load libraries
		if(!LoadLibraries()) {
			return false;
		}
		
		// open cv initialize
		if (!OpenCVLoader.initDebug()) {
			return false;
		}
		// Set before the managers are created, so an exception in Create or Load still leaves the
		// manager marked as initialized.
		m_bInitialized = true;
	
		// CMConfMobileManager
		theManager.Create();
		
		// Audio Device Manager
		theAudioDeviceManager = new AppRTCAudioManager(context);									
		
		// load layout
		theLayoutManager.Load();
		
		
		// Placed after m_context is assigned because the default drawable is read from its
		// resources. A drawable supplied earlier through setVideoCellDrawable is kept.
		if(m_drawableVideoCell==null) setVideoCellDrawable(null);
		
		
		final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		
		// The sensor calls back on small angle changes, but only a change of display rotation is
		// forwarded. For example, ROTATION_0 to ROTATION_90 produces one OnOrientationChanged
		// call, and further tilting within the same rotation produces none.
		OrientationEventListener orientationEventListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
			@Override
			public void onOrientationChanged(int Orientation) {
				if (windowManager != null) {
					int aRotation = windowManager.getDefaultDisplay().getRotation();
					if (aRotation != m_nLastOrientation) {
						m_nLastOrientation = aRotation;
						theVideoManager.OnOrientationChanged(m_nLastOrientation);
					}
				}
			}
		};
		// No reference to the listener is kept, so it stays enabled for the life of the process.
		orientationEventListener.enable();
			
		return true;
	}
	
	/**
	 * Null selects the default empty-video resource, which needs m_context to be set.
	 */
	public static void setVideoCellDrawable(Drawable drawable) {
		if(drawable!=null) {
			m_drawableVideoCell = drawable;
		}
		else {
			m_drawableVideoCell = m_context.getResources().getDrawable(R.drawable.cxconfmobile_img_empty_video);
		}
	}
	
    /**
     * Keys are lower case. A missing key keeps the current CMConfMobileEnv value. Boolean.valueOf
     * is true only for "true" in any case, so a value such as "yes" turns the flag off.
     */
    private static void setParameter(HashMap<String, String> mapParameter) {
        // loginByGuest
		CMConfMobileEnv.LOGIN_BY_GUEST = mapParameter.containsKey("loginbyguest") ? Boolean.valueOf(mapParameter.get("loginbyguest")) : CMConfMobileEnv.LOGIN_BY_GUEST;
        // webAuthKey
		CMConfMobileEnv.WEBAPI_AUTHPREFIX = mapParameter.containsKey("webauthkey") ? mapParameter.get("webauthkey") : CMConfMobileEnv.WEBAPI_AUTHPREFIX;
        // webApiUrl
		CMConfMobileEnv.WEBAPI_URL = mapParameter.containsKey("webapiurl") ? mapParameter.get("webapiurl") : CMConfMobileEnv.WEBAPI_URL;
		if(CMConfMobileEnv.WEBAPI_URL.endsWith("/")) CMConfMobileEnv.WEBAPI_URL = CMConfMobileEnv.WEBAPI_URL.substring(0, CMConfMobileEnv.WEBAPI_URL.length()-1);
        // enableAgc
		CMConfMobileEnv.ENABLE_AGC = mapParameter.containsKey("enableagc") ? Boolean.valueOf(mapParameter.get("enableagc")) : CMConfMobileEnv.ENABLE_AGC;
        // clientVersion
        setClientVersion(CMConfMobileEnv.CLIENT_VERSION);
        // subVersion
        setSubVersion(CMConfMobileEnv.SUB_VERSION);
    }    
    
    /**
     * An empty version string leaves the previous value in place.
     */
    public static void setClientVersion(String strVersion) {
        if(!CPString.IsEmpty(strVersion)) CMConfMobileEnv.CLIENT_VERSION = strVersion;
    }
    
    public static void setSubVersion(String strVersion) {
        CMConfMobileEnv.SUB_VERSION = (CPString.IsEmpty(strVersion)) ? CMConfMobileEnv.SUB_VERSION : strVersion;
    }
    
	/**
	 * Loads the four codec libraries in a fixed order and stops at the first failure, logging its
	 * name. Catching Throwable also covers UnsatisfiedLinkError. Libraries that loaded before the
	 * failure stay loaded.
	 */
	public static boolean LoadLibraries() {
		try {
			System.loadLibrary("g7221_jni");
		}
		catch(Throwable t) {		
			CPAPI.ERROR("CXLAppManager::LoadLibraries() failed [g7221_jni]");
			return false;
		}
		
		try {
			System.loadLibrary("opus_jni");
		}
		catch(Throwable t) {		
			CPAPI.ERROR("CXLAppManager::LoadLibraries() failed [opus_jni]");
			return false;
		}
		
		try {
			System.loadLibrary("vpx8_jni");
		}
		catch(Throwable t) {		
			CPAPI.ERROR("CXLAppManager::LoadLibraries() failed [vpx8_jni]");
			return false;
		}
		
		try {
			System.loadLibrary("rnnoise_jni");
		}
		catch(Throwable t) {		
			CPAPI.ERROR("CXLAppManager::LoadLibraries() failed [rnnoise_jni]");
			return false;
		}
		

		return true;		
	}
	
	/**
	 * The task runs on the thread whose Looper was captured in Initialize.
	 */
	public static void PostMessage(Runnable task) {
		if(m_handler!=null) m_handler.post(task);
	}
	
	/**
	 * Handler.postAtTime takes an absolute time on the uptimeMillis clock, not a delay.
	 */
	public static void PostMessage(Runnable task, long uTime) {
		if(m_handler!=null) m_handler.postAtTime(task, uTime);
	}	
	
	/**
	 * Builds a main-looper handler on each call, so this works even before Initialize.
	 */
	public static void PostMessageOnUI(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
	
	/**
	 * While the conference manager blocks messages, as it does during a reconnect, only code 1000
	 * gets through and every other code is dropped. Accepted codes are queued rather than run
	 * inline.
	 */
	public static void PostCallUpdateState(final int uCode, final Object userData) {
		if(theManager.IsBlockMessage()) {			
			if(uCode != 1000) return;
		}
		
		PostMessage(()-> { CallUpdateState(uCode, userData); } );		
	}
	
	/**
	 * Synchronizing on the class serializes dispatch between the handler thread and any direct
	 * callers. Each step has its own try block, so a failure in the video manager does not stop
	 * the event listeners from being notified.
	 */
	public static void CallUpdateState(int uCode, Object userData) {
		synchronized (CXLAppManager.class) {
			// Codes 100 and 101 are handled as a lost connection. They reconnect only when the
			// option is on and the user had really joined; otherwise the conference is exited and
			// listeners get the code with null data. In either case the video manager is not
			// called.
			if(uCode == 100 || uCode == 101) {
				try {					
					if(m_privateConfOption.bUseReconnected && theManager.IsRealJoined()) {
						ReconnectServer();
					}
					else {
						theManager.ExitConf(false);
						CXLEventManager.onUpdateState(uCode, null);
					}
					// This return is inside the try block. If an exception is thrown before it,
					// the code falls through to the normal dispatch below.
					return;
				}
				catch(Exception ee) { ee.printStackTrace(); }
			}
			
			try {
				if(theVideoManager!=null) {
					theVideoManager.onUpdateState(uCode, userData);
				}
			}
			catch(Exception ee) { ee.printStackTrace(); }
	
			// For code 3014, state 0 is reported for this client's own attendee index before
			// listeners hear about the code.
			if(uCode == 3014) {
				try {
					IXGMsgData_assignConfUserState aAssignConfUserState = new IXGMsgData_assignConfUserState();
					aAssignConfUserState.m_nAttdIndex = theManager.GetMyAttdIndex();
					aAssignConfUserState.m_nState = 0;
					theManager.AssignConfUserState(aAssignConfUserState);
				}
				catch(Exception ee) { ee.printStackTrace(); }
			}
			
			try {
				CXLEventManager.onUpdateState(uCode, userData);
			}
			catch(Exception ee) { ee.printStackTrace(); }
		}
	}

    public static boolean IsDevicePortrait(){
    	// Both this and IsDeviceLandscape return false while no rotation has been seen yet,
    	// because the value is still -1.
    	return (m_nLastOrientation == Surface.ROTATION_0 || m_nLastOrientation == Surface.ROTATION_180);
    }
    
    public static boolean IsDeviceLandscape(){
    	return (m_nLastOrientation == Surface.ROTATION_90 || m_nLastOrientation == Surface.ROTATION_270);
    }
    
    public static int GetDeviceOrientation() {
    	return m_nLastOrientation;
    }
    
    /**
     * Stays true for the whole of one reconnect and prevents a second one from starting. The
     * thread handle is kept so the reconnect can be cancelled.
     */
    private static boolean m_bReconnected = false;
    private static Thread m_threadReconnect = null;
    public static boolean IsReconnectServer() {
    	return m_bReconnected;
    }
    
    /**
     * Does nothing when no reconnect is running. Otherwise it clears the flag and interrupts the
     * worker thread.
     */
    public static void CancelReconnectServer() {
    	if(!m_bReconnected) return;
    	m_bReconnected = false;
    	if(m_threadReconnect!=null) {
    		m_threadReconnect.interrupt();
    		m_threadReconnect = null;
    	}
    }
    
    /**
     * The preparation runs on the calling thread before the worker starts: messages are blocked,
     * queued events cleared, media torn down and code 105 sent straight to listeners. The login
     * and join retries then run off that thread.
     */
    private static void ReconnectServer() {
    	if(m_bReconnected) return;
    	m_bReconnected = true;
    	
    	theManager.BlockMessage(true);
    	theManager.ClearEventMessage();
    	theManager.DestroyAudio();
    	theManager.DestroyVideo();
    	CXLEventManager.onUpdateState(105, null);
    	
    	m_threadReconnect = new Thread(()-> {
			// The join is marked as a reconnect into the same group room the user was in.
			IXGMsgData_ReconnectInfo aReconnectInfo = new IXGMsgData_ReconnectInfo();
			aReconnectInfo.m_bReconnect = true;
			aReconnectInfo.m_nGroupRoomIndex = theManager.GetMyGroupRoomIndex();
			
			int nResult; 
			int nCount = 0;
			
			// retry login and join up to 10 times, waiting 5 seconds between attempts
			do {
				// Each attempt logs out first, then logs in with the stored credentials. It uses
				// the web server URL as the host when one is set, and the stored server IP
				// otherwise.
				nCount++;
				theManager.Logout();
				String strServerAddress = theManager.GetWebServerUrl();				
				CMXGClientManager.LoginInfo aLoginInfo = theManager.GetLoginInfo();			
				nResult = theManager.LoginToServer(CPString.IsEmpty(strServerAddress) ? aLoginInfo.strServerIPAddr : strServerAddress, String.valueOf(aLoginInfo.nServerPort),
																aLoginInfo.dataRequest.m_strSiteCode, aLoginInfo.dataRequest.m_strUserID, aLoginInfo.dataRequest.m_strPassword,
																aLoginInfo.dataRequest.m_strTID, aLoginInfo.dataRequest.m_strExternalCode, theManager.GetCurrentConfInfo().m_strRoomNo);
				
				if(nResult!=0) {
					// an expired TID that could be extended does not count as an attempt
					if(nResult==28 && theManager.IsTid()) {
						// For example, if the third attempt fails with 28 and the extension
						// succeeds, nCount drops back to 2. The retry still happens after the
						// usual 5-second sleep.
						if(extendTidExpDate(aLoginInfo.dataRequest.m_strTID)) nCount--;
					}	
					
					// Breaking here skips the sleep after the tenth failed login.
					if(nCount >= 10) break;
				}
				else {
					// Rejoins the stored room with its stored password and the reconnect info.
					nResult = theManager.JoinConf(theManager.GetCurrentConfInfo().m_strRoomNo, theManager.GetCurrentConfInfo().m_strPassword, aReconnectInfo);
					if(nResult!=0 && nCount >= 10) break;
				}
			} while(nResult!=0 && nCount < 10 && CPUtil.Sleep(5000L));
			
			
			// On failure the conference is exited, queued events are cleared, message blocking is
			// lifted, and code 107 is posted to listeners on the handler thread.
			if(nResult!=0) {
				theManager.ExitConf(false);
				theManager.ClearEventMessage();
				theManager.BlockMessage(false);				
				PostMessage(()->{ CXLEventManager.onUpdateState(107, null); });
			}
			else {

				// On success the video manager is told about code 106 before the listeners, on the
				// handler thread.
				PostMessage(()->{
					theVideoManager.onUpdateState(106, null);
					CXLEventManager.onUpdateState(106, null);
				});			
			}
			
			// Cleared on both paths, which allows a later disconnect to start a new reconnect.
			m_bReconnected = false;
    	});
    	
    	m_threadReconnect.start();
    }
    	
	/**
	 * Returns true for text that parses as a JSON object or a JSON array, and false for anything
	 * else.
	 */
	public static boolean isJSONValid(String test) {
		try {
			new JSONObject(test);
		} catch (JSONException ex) {
			// a JSON array is accepted as well
			try {
				new JSONArray(test);
			} catch (JSONException ex1) {
				return false;
			}
		}
		return true;
	}

	public static OkHttpClient GetOkHttpClient(String strUrl) {
		// The prefix test also matches "https". Both branches return a default client, and a new
		// client is created for every request.
		if(strUrl.startsWith("http")) {
		    OkHttpClient.Builder builder = null;
			try {
				// certificate and host name checks use the platform defaults
			    builder = new OkHttpClient.Builder();
			    return builder.build();
			} catch (Exception e) {
				// Any failure while building the client is rethrown as an unchecked exception,
				// which the request helpers catch.
				throw new RuntimeException(e);
			}
		}
		else {
			return new OkHttpClient();
		}		
	}
	
	/**
	 * Sends a multipart form containing the timestamp, the listed fields in order and one file
	 * part. The "auth" header is the SHA-256 helper's output for the prefix followed by the
	 * timestamp, so both must match. Returns null on any exception.
	 */
	public static JSONObject PostSynchronous(String strUrl, byte[] ucData, String strFileParameterName, String strFileName, ArrayList<SimpleEntry<String, String>> listParameter) {
		try {
			// The 17-digit timestamp goes down to milliseconds and uses the device's default time
			// zone.
			final String strTimeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
			final String strAuthToken = CPCipherUtil.HashPassword_SHA256(CPUtil.Format("%s%s", CMConfMobileEnv.WEBAPI_AUTHPREFIX, strTimeStamp));
			MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
																	   .addFormDataPart("timeStamp", strTimeStamp);
			
			for(int i=0; i<listParameter.size(); i++) {
				builder.addFormDataPart(listParameter.get(i).getKey(), listParameter.get(i).getValue());
			}		
			// ucData is sent under the given part name and file name, with the multipart form
			// media type.
			builder.addFormDataPart(strFileParameterName, strFileName, RequestBody.create(MultipartBody.FORM, ucData));			
			OkHttpClient client = GetOkHttpClient(strUrl);			
			Request request = new Request.Builder().url(strUrl).addHeader("auth", strAuthToken).post(builder.build()).build();			
			Response response = client.newCall(request).execute();			
			// The body is parsed without the isJSONValid check, and the HTTP status is not looked
			// at. A non-object body throws, and the catch turns that into null.
			return new JSONObject(response.body().string());
		}
		catch(Exception ee) {
			ee.printStackTrace();
			return null;
		}		
	}

	public static JSONObject PostSynchronous(String strUrl, ArrayList<SimpleEntry<String, String>> listParameter) {
		// These overloads fill in an empty header list and a null error buffer for the full
		// version.
		return PostSynchronous(strUrl, new ArrayList<SimpleEntry<String, String>>(), listParameter, null);
	}
	
	public static JSONObject PostSynchronous(String strUrl, ArrayList<SimpleEntry<String, String>> listParameter, StringBuilder sbResult) {
		return PostSynchronous(strUrl, new ArrayList<SimpleEntry<String, String>>(), listParameter, sbResult);
	}

	public static JSONObject PostSynchronous(String strUrl, ArrayList<SimpleEntry<String, String>> listHeader, ArrayList<SimpleEntry<String, String>> listParameter) {
		return PostSynchronous(strUrl, listHeader, listParameter, null);
	}
	
	
	/**
	 * On an exception, sbResult receives the exception text. This lets callers tell a transport or
	 * parse failure (sbResult not empty) from a reply that is not JSON (null return with an empty
	 * sbResult). Extra headers are added after "auth" with addHeader, which appends values rather
	 * than replacing them.
	 */
	public static JSONObject PostSynchronous(String strUrl, ArrayList<SimpleEntry<String, String>> listHeader, ArrayList<SimpleEntry<String, String>> listParameter, StringBuilder sbResult) {

		try {
			final String strTimeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
			final String strAuthToken = CPCipherUtil.HashPassword_SHA256(CPUtil.Format("%s%s", CMConfMobileEnv.WEBAPI_AUTHPREFIX, strTimeStamp));
			
			MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
			.addFormDataPart("timeStamp", strTimeStamp);

			for(int i=0; i<listParameter.size(); i++) {
				builder.addFormDataPart(listParameter.get(i).getKey(), listParameter.get(i).getValue());
			}		
			
			OkHttpClient client = GetOkHttpClient(strUrl);			
			Request.Builder requestBuilder = new Request.Builder().url(strUrl)
																  .addHeader("auth", strAuthToken)
																  .post(builder.build());

			for(int i=0; i<listHeader.size(); i++) {
				requestBuilder.addHeader(listHeader.get(i).getKey(), listHeader.get(i).getValue());
			}							
			
			Request request = requestBuilder.build();			
			Response response = client.newCall(request).execute();
			
			String strData = response.body().string();

			// A JSON array passes this check, but the JSONObject constructor then throws, so an
			// array reply ends in the catch block with its error text recorded.
			if(isJSONValid(strData)) {
				return new JSONObject(strData);
			}
			
			return null;
		}
		catch (Exception ee) {
			if(sbResult!=null) sbResult.append(ee.toString());
			ee.printStackTrace();
			return null;
		}		
	}

	public static JSONObject GetSynchronous(String strUrl, ArrayList<SimpleEntry<String, String>> listParameter) {
		return GetSynchronous(strUrl, new ArrayList<SimpleEntry<String, String>>(), listParameter, null);
	}
	
	public static JSONObject GetSynchronous(String strUrl, ArrayList<SimpleEntry<String, String>> listParameter, StringBuilder sbResult) {
		return GetSynchronous(strUrl, new ArrayList<SimpleEntry<String, String>>(), listParameter, sbResult);
	}
	
	public static JSONObject GetSynchronous(String strUrl, ArrayList<SimpleEntry<String, String>> listHeader, ArrayList<SimpleEntry<String, String>> listParameter) {
		return GetSynchronous(strUrl, listHeader, listParameter, null);
	}

	/**
	 * Works like the POST version, except that the timestamp and parameters become query
	 * parameters. HttpUrl.parse returns null for a malformed URL, and the NullPointerException
	 * that follows is caught and reported through sbResult.
	 */
	public static JSONObject GetSynchronous(String strUrl, ArrayList<SimpleEntry<String, String>> listHeader, ArrayList<SimpleEntry<String, String>> listParameter, StringBuilder sbResult) {
		try {
			final String strTimeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
			final String strAuthToken = CPCipherUtil.HashPassword_SHA256(CPUtil.Format("%s%s", CMConfMobileEnv.WEBAPI_AUTHPREFIX, strTimeStamp));
			
			HttpUrl.Builder builder = HttpUrl.parse(strUrl).newBuilder();					
			builder.addQueryParameter("timeStamp", strTimeStamp);
			for(int i=0; i<listParameter.size(); i++) {
				builder.addQueryParameter(listParameter.get(i).getKey(), listParameter.get(i).getValue());
			}
			
			OkHttpClient client = GetOkHttpClient(strUrl);			
			Request.Builder requestBuilder = new Request.Builder().url(builder.build())
																  .addHeader("auth", strAuthToken)
																  .method("GET", null);
			
			for(int i=0; i<listHeader.size(); i++) {
				requestBuilder.addHeader(listHeader.get(i).getKey(), listHeader.get(i).getValue());
			}					
			
			Request request = requestBuilder.build();
			Response response = client.newCall(request).execute();
			String strData = response.body().string();
			
			if(isJSONValid(strData)) {
				return new JSONObject(strData);
			}
			
			return null;
		}
		catch (Exception ee) {
			if(sbResult!=null) sbResult.append(ee.toString());
			ee.printStackTrace();
			return null;
		}		
	}
	
	
	/**
	 * Returns the first entry of serverList as text. It returns "unauthorized" for any code other
	 * than 200, and "error" for any exception, including a null reply or an empty list. Callers
	 * must check for these two words before using the result as a host.
	 */
	public static String GetServerHostByWeb(String strSiteUrl, String strUserID, String strExternalCode, String strRoomNo, String strPinCode) {
		try {
			String url = String.format("%s/%s", strSiteUrl, "getMMobileInformation");
			ArrayList<SimpleEntry<String, String>> parameter = new ArrayList<SimpleEntry<String, String>>();
			parameter.add(new SimpleEntry<String, String>("userId", strUserID));			
			parameter.add(new SimpleEntry<String, String>("externalCode", strExternalCode));
			parameter.add(new SimpleEntry<String, String>("roomNo", strRoomNo));
			parameter.add(new SimpleEntry<String, String>("pinCode", strPinCode));		
			JSONObject objRecv = PostSynchronous(url, parameter);
			
			// The cast requires the code to be an Integer. Any other type throws and ends in
			// "error".
			int nCode = (int) objRecv.get("code");
			if(nCode!=200) {
				return "unauthorized";
			}
			JSONObject response = objRecv.getJSONObject("response");
			JSONArray serverList = response.getJSONArray("serverList");		
			return serverList.get(0).toString();
		}
		catch(Exception ee) {
			return "error";
		}		
	}
	

	
	/**
	 * Probes the mobile path on port 8443 without an auth header. Any non-empty body counts as
	 * online, whatever the HTTP status.
	 */
	public static boolean IsOnlineWebServer() {
		try {
			
			String url = String.format("%s:8443/%s", CMConfMobileEnv.WEBAPI_URL, "mobile/");
			OkHttpClient client = GetOkHttpClient(url);
			HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
			Request request = new Request.Builder().url(builder.build()).method("GET", null).build();			
			Response response = client.newCall(request).execute();
			String strData = response.body().string();
			
			if(strData!=null && !strData.equals("")) {
				return true; 
			}
			
			return false;
		}
		catch (Exception ee) {
			ee.printStackTrace();
			return false;
		}	
	}

	/**
	 * Builds a Basic Authorization header from the client id and secret, encoded with NO_WRAP so
	 * the header has no line break, and requests a client_credentials token. Returns "fail" on a
	 * transport error, the token string on success, and an empty string in every other case.
	 */
	public static String OptainAccessTokenByGuest() {
		try {

			final String strClientID = "YOUR_CLIENT_ID";
			final String strClientSecret = "YOUR_CLIENT_SECRET"; 
			
			String auth = strClientID + ":" + strClientSecret;

			byte[] authEncBytes = Base64.encode(auth.getBytes("UTF-8"), Base64.NO_WRAP);
			String authStringEnc = new String(authEncBytes);
			
			
			ArrayList<SimpleEntry<String, String>> httpHeader = new ArrayList<SimpleEntry<String, String>>();
			httpHeader.add(new SimpleEntry<String, String>("Authorization", String.format("Basic %s", authStringEnc)));
			ArrayList<SimpleEntry<String, String>> httpParameter = new ArrayList<SimpleEntry<String, String>>();
			httpParameter.add(new SimpleEntry<String, String>("grant_type", "client_credentials"));
			
			String url = String.format("%s:8443/%s", CMConfMobileEnv.WEBAPI_URL, "mobile/oauth/token");
			StringBuilder sbError = new StringBuilder();			
			JSONObject response = PostSynchronous(url, httpHeader, httpParameter, sbError);			
			if(sbError.length()>0) return "fail";			
			// JSONObject.get throws when the key is missing. The empty catch then leads to the
			// empty-string return.
			if(response!=null && response.get("access_token")!=null) {
				return (String) response.get("access_token");
			}
		}
		catch(Exception ee) {
		}
		return "";
	}
	
	
	/**
	 * Gets a guest token, then sends a GET request with it as a Bearer token. Returns
	 * {"fail":"fail"} when no token was obtained or the request failed, the "response" object on
	 * success, and null otherwise.
	 */
	public static JSONObject GetConfInfo(String strRoomNo, String strPinCode) {		
		String strAccessToken = OptainAccessTokenByGuest();	
		try {		
			if(CPString.IsEmpty(strAccessToken) || strAccessToken.compareTo("fail")==0) {
				return new JSONObject("{\"fail\":\"fail\"}");
			}
			
			
			String url = String.format("%s:8443/%s", CMConfMobileEnv.WEBAPI_URL, "mobile/guest/conf");
			
			ArrayList<SimpleEntry<String, String>> httpHeader = new ArrayList<SimpleEntry<String, String>>();
			httpHeader.add(new SimpleEntry<String, String> ("Authorization", String.format("Bearer %s", strAccessToken)));
			
			ArrayList<SimpleEntry<String, String>> httpParameter = new ArrayList<SimpleEntry<String, String>>();
			httpParameter.add(new SimpleEntry<String, String>("roomNo", strRoomNo));
			httpParameter.add(new SimpleEntry<String, String>("pinCode", strPinCode));		
			
	
			StringBuilder sbError = new StringBuilder();
			
			JSONObject response = GetSynchronous(url, httpHeader, httpParameter, sbError);
			if(sbError.length()>0) {
				return new JSONObject("{\"fail\":\"fail\"}");
			}
		
			if(response!=null && response.get("response")!=null) {
				// The cast requires "response" to be a JSON object. Any other type throws and
				// leads to a null return.
				return (JSONObject) response.get("response");
			}			
		}
		catch(Exception ee) {
		}
		return null;
	}
	
	/**
	 * Returns the server's code, or -1 on any failure, including a null reply.
	 */
	public static int ValidateConf(String strRoomNo, String strPassword) {
		try {
			String url = String.format("%s/%s", CMConfMobileEnv.WEBAPI_URL, "mobile/validateConf");
			ArrayList<SimpleEntry<String, String>> parameter = new ArrayList<SimpleEntry<String, String>>();		
			parameter.add(new SimpleEntry<String, String>("roomNo", strRoomNo));
			parameter.add(new SimpleEntry<String, String>("roomPasswd", strPassword));
			JSONObject response = PostSynchronous(url, parameter);
			return (int) response.get("code");
		}
		catch(Exception ee) {
			return -1;
		}
	}
	
	
	/**
	 * On code 200, the room number and the guest tid are copied into the two CPString
	 * out-parameters. Other codes are returned without touching them, and any failure returns -1.
	 * If tid is missing, the room number has already been copied when the exception hits.
	 */
	public static int StartSimpleMConf(String strPinCode, CPString strUserTID, CPString strRoomNo) {
		try {
			String url = String.format("%s/%s", CMConfMobileEnv.WEBAPI_URL, "startSimpleMConf");		
			ArrayList<SimpleEntry<String, String>> parameter = new ArrayList<SimpleEntry<String, String>>();
			parameter.add(new SimpleEntry<String, String>("pinCode", strPinCode));		
			JSONObject response = PostSynchronous(url, parameter);			
			int nResult = (int) response.get("code");
			if(nResult != 200) return nResult;
			JSONObject s = response.getJSONObject("response");
			strRoomNo.Copy(s.getString("roomNo"));
			s = s.getJSONObject("guest");
			strUserTID.Copy(s.getString("tid"));			
			return nResult;
		}
		catch(Exception ee) {
			return -1;
		}	
	}

	/**
	 * An empty nickname is sent as "HOST". Returns -1 on a transport error, 0 for a non-JSON reply
	 * or a later parse failure, and the server code otherwise. The out-parameters are filled only
	 * on 200.
	 */
	public static int PreparedSimpleMConf(String strNickName, CPString strUserTID, CPString strRoomNo) {
		try {
			String url = String.format("%s/%s", CMConfMobileEnv.WEBAPI_URL, "preparedSimpleMConf");		

			ArrayList<SimpleEntry<String, String>> parameter = new ArrayList<SimpleEntry<String, String>>();
			parameter.add(new SimpleEntry<String, String>("nickName", strNickName.equals("") ? "HOST" : strNickName));
			StringBuilder sbError = new StringBuilder();
			JSONObject response = PostSynchronous(url, parameter, sbError);

			if(sbError.length()>0) return -1;
			if(response==null) return 0;
			
			int nResult = (int) response.get("code");
			if(nResult != 200) return nResult;
			JSONObject s = response.getJSONObject("response");			
			strRoomNo.Copy(s.getString("roomNo"));
			s = s.getJSONObject("guest");
			strUserTID.Copy(s.getString("tid"));
			return nResult;
		}
		catch(Exception ee) {

			return 0;
		}
	}
		
	/**
	 * Returns an empty string for any code other than 200 and for any failure.
	 */
	public static String GetOriginalFileRemotePath(String strFileIndex) {
		try {
			String url = String.format("%s/%s", CMConfMobileEnv.WEBAPI_URL, "mobile/getOriginalFilePath");		
			ArrayList<SimpleEntry<String, String>> parameter = new ArrayList<SimpleEntry<String, String>>();
			parameter.add(new SimpleEntry<String, String>("fileIndex", strFileIndex));
			JSONObject response = PostSynchronous(url, parameter);
			int nResult = (int) response.get("code");
			return (nResult != 200) ? "" : (String) response.get("response");
		}
		catch(Exception ee) {
			return "";
		}		
	}
	
	/**
	 * Sends the full logging history, the client version, both server addresses and the user's
	 * text. Returns the server code, or -1 on failure.
	 */
	public static int SendBugReport(String strReport, String strContact) {
		try {			
			String url = String.format("%s/%s", CMConfMobileEnv.WEBAPI_URL, "api/sendBugReport");		
			ArrayList<SimpleEntry<String, String>> parameter = new ArrayList<SimpleEntry<String, String>>();
			parameter.add(new SimpleEntry<String, String>("roomNo", theManager.GetCurrentConfInfo().m_strRoomNo));
			parameter.add(new SimpleEntry<String, String>("userId", theManager.GetMyUserID()));
	
			parameter.add(new SimpleEntry<String, String>("log", CP_SERVICE_STATE.GetLoggingHistroyAll().toString()));

			parameter.add(new SimpleEntry<String, String>("clientType", String.format("%s", CMConfMobileEnv.CLIENT_VERSION)));
			parameter.add(new SimpleEntry<String, String>("siteUrl", String.format("%s", CMConfMobileEnv.WEBAPI_URL)));
			// Formatted as host:port, using the login server IP rather than the web server URL.
			parameter.add(new SimpleEntry<String, String>("mobileServerUrl", String.format("%s:%d", theManager.GetLoginInfo().strServerIPAddr, theManager.GetLoginInfo().nServerPort)));
			parameter.add(new SimpleEntry<String, String>("report", strReport));
			parameter.add(new SimpleEntry<String, String>("contact", strContact));
			
			// Local time in 14 digits, to the second, with no milliseconds.
			String strWorkDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());			
			parameter.add(new SimpleEntry<String, String>("workDate", strWorkDate));
			
			JSONObject response = PostSynchronous(url, parameter);
			return (int) response.get("code");
		}
		catch(Exception ee) {
			return -1;
		}
	}
	

	/**
	 * Returns true only for code 200. The reconnect loop uses this to avoid counting an attempt
	 * that failed with result 28.
	 */
	public static boolean extendTidExpDate(String strTID) {
		try {
			String url = String.format("%s/%s", CMConfMobileEnv.WEBAPI_URL, "extendTidExpDate");		
			ArrayList<SimpleEntry<String, String>> parameter = new ArrayList<SimpleEntry<String, String>>();
			parameter.add(new SimpleEntry<String, String>("tid", strTID));
			JSONObject response = PostSynchronous(url, parameter);
			return response!=null && (int) response.get("code") == 200;
		}
		catch(Exception ee) {
			return false;
		}
	}
	
	/**
	 * fileIdx is sent only when it is neither null nor empty. The bytes go in a part named "file"
	 * through the multipart overload, and the server code or -1 is returned.
	 */
	public static int UploadOriginalFile(byte[] ucData, String strFileName, String strFileIndex, int nGroupIndex) {
		try {
			String url = String.format("%s/%s", CMConfMobileEnv.WEBAPI_URL, "file/uploadOriginalFile");		
											
			ArrayList<SimpleEntry<String, String>> parameter = new ArrayList<SimpleEntry<String, String>>();
			parameter.add(new SimpleEntry<String, String>("roomNo", theManager.GetCurrentConfInfo().m_strRoomNo));
			parameter.add(new SimpleEntry<String, String>("userId", theManager.GetMyUserID()));
			parameter.add(new SimpleEntry<String, String>("fileName", strFileName));
			parameter.add(new SimpleEntry<String, String>("groupRoomIndex", String.valueOf(nGroupIndex)));
			if (strFileIndex != null && !strFileIndex.equals("")) parameter.add(new SimpleEntry<String, String>("fileIdx", strFileIndex));
			
			String strWorkDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
			parameter.add(new SimpleEntry<String, String>("workDate", strWorkDate));
			
			JSONObject response = PostSynchronous(url, ucData, "file", strFileName, parameter);
			return (int) response.get("code");					
		}
		catch(Exception ee) {
			return -1;
		}		
	}	
	
	
	/**
	 * Sends the same fields as UploadOriginalFile, but to the shared-file endpoint.
	 */
	public static int UploadSharedFile(byte[] ucData, String strFileName, String strFileIndex, int nGroupIndex) {
		try {
			String url = String.format("%s/%s", CMConfMobileEnv.WEBAPI_URL, "api/uploadSharedFile");		
											
			ArrayList<SimpleEntry<String, String>> parameter = new ArrayList<SimpleEntry<String, String>>();
			parameter.add(new SimpleEntry<String, String>("roomNo", theManager.GetCurrentConfInfo().m_strRoomNo));
			parameter.add(new SimpleEntry<String, String>("userId", theManager.GetMyUserID()));
			parameter.add(new SimpleEntry<String, String>("fileName", strFileName));
			parameter.add(new SimpleEntry<String, String>("groupRoomIndex", String.valueOf(nGroupIndex)));
			if (strFileIndex != null && !strFileIndex.equals("")) parameter.add(new SimpleEntry<String, String>("fileIdx", strFileIndex));
			
			String strWorkDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
			parameter.add(new SimpleEntry<String, String>("workDate", strWorkDate));
			
			JSONObject response = PostSynchronous(url, ucData, "file", strFileName, parameter);
			return (int) response.get("code");					
		}
		catch(Exception ee) {
			return -1;
		}		
	}	
	
	public static Context GetApplicationContext() {
		return m_context;
	}
	
	public static boolean IsKorean() {
		// Compares the start of the locale string, so "ko" and "ko_KR" both count as Korean.
		return Locale.getDefault().toString().startsWith("ko");
	}
	
	
	/**
	 * The cast needs m_context to be an Activity. For example, 1200 by 1920 pixels at 240 dpi
	 * gives 5 by 8 inches, a diagonal of about 9.43, which counts as a tablet because it is at
	 * least 7.
	 */
	public static boolean IsTablet() {
		Display display = ((Activity)m_context).getWindowManager().getDefaultDisplay();
	    DisplayMetrics metrics = new DisplayMetrics();
	    display.getMetrics(metrics);
	    float yInches= metrics.heightPixels/metrics.ydpi;
	    float xInches= metrics.widthPixels/metrics.xdpi;
	    double diagonalInches = Math.sqrt(Math.pow(xInches, 2) + Math.pow(yInches, 2));
	    return diagonalInches>=7.0;	
	}
	
	public static String GetLocalizedString(int nResourceID) {
		return m_context.getResources().getString(nResourceID);		
	}
	
	
	public static final int GetPixelToDP(int nPixel)
    {
		// Divides by the 160 dpi baseline. For example, at 480 dpi the factor is 3.0 and 300
		// pixels become 100 dp. The cast truncates, so 301 pixels also give 100.
		double g_density = CXLAppManager.GetApplicationContext().getResources().getDisplayMetrics().densityDpi / 160.;
        return (int)(nPixel / g_density);
    }
	
    public static final int GetDPToPixel(int nDP)
    {
		// For example, at 420 dpi the factor is 2.625, so 10 dp gives 26.25, which truncates to 26
		// pixels.
		double g_density = CXLAppManager.GetApplicationContext().getResources().getDisplayMetrics().densityDpi / 160.;
        return (int)(nDP  * g_density);
    }
}
