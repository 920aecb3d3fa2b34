/*
 * Entry screen that compares the installed version with the store listing, then opens the
 * permission screen or hands off to the cloud launcher after one second. onCreate inflates the
 * layout and finishes early when CXEL reports the app already started. onResume runs onNewVersion
 * and, only when versions match, Run, which checks the camera, microphone and storage permissions.
 * The delayed runnable calls onLaunchCloud, which finishes this activity and parses query-style
 * arguments from the intent data into MeetingsApp's static param fields. It then starts
 * MeetingsActivity_LaunchCloud or, if one exists and a join is requested, starts the conference
 * from the activity below. IsTimeOut carries a failed fetch from IsNewVersion to onNewVersion.
 */
package com.jalvifen.meetings;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.CXEL;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class MeetingsActivity_intro extends MeetingsBaseActivity
{
    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * main thread's looper and runnable runs on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Posted by Run; any exception from onLaunchCloud is swallowed so the delayed launch cannot
     * crash the app.
     */
    Runnable runnable= new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                onLaunchCloud();
            }
            catch (Exception e)
            {

            }
        }
    };
    /**
     * Set by IsNewVersion when no store version could be read. onNewVersion uses it to show the
     * connectivity dialog instead of the update prompt, then clears it.
     */
    public boolean IsTimeOut = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Runs after the base class's portrait lock, so this screen follows the sensor instead.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        MeetingsViewModel.getViewModel().InitLogo();
        IntroBinding binding = IntroBinding.inflate(getLayoutInflater());
        binding.setActivity(this);
        binding.setViewmodel(MeetingsViewModel.getViewModel());
        setContentView(binding.getRoot());

        // 이미 앱이 시작된 상태면 인트로 종료
        if( CXEL.isStartApplication() )
        {
            finish();
            return;
        }

        // Permits network calls on the main thread, which GetMarketVersion needs because onResume
        // reaches it there through onNewVersion and IsNewVersion.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitNetwork().build();
        StrictMode.setThreadPolicy(policy);

    }

    /**
     * A missing key yields an empty string, so each param field in parseURIArguments is
     * overwritten rather than keeping a value from an earlier launch.
     */
    private String getOrDefault(HashMap<String,String> mapParam, String strKey)
    {
        String strVal = "";
        if( mapParam.containsKey(strKey) ) strVal = mapParam.get(strKey);
        return strVal;
    }

    /**
     * Splits at every occurrence of the delimiter. With "a=1&b=2", the first pass adds "a=1". The
     * remaining "b=2" has no delimiter, so strVal stays empty and the whole remainder is added. An
     * empty input gives an empty list.
     */
    private ArrayList<String> tokenizeToArray(String strParam, String strDelim)
    {
        String strParamTemp = new String(strParam);
        ArrayList<String> arr = new ArrayList<String>();
        while( !strParamTemp.isEmpty() )
        {
            int nDel = strParamTemp.indexOf(strDelim);
            String strVal = "";
            String strNext;
            if( nDel >= 0 )
            {
                strVal = strParamTemp.substring(0, nDel);
                strNext = strParamTemp.substring(nDel + strDelim.length());
            }
            else
            {
                strNext = "";
            }
            // 앞부분이 비어 있으면 남은 문자열 전체를 항목으로 추가
            if( strVal.isEmpty() ) strVal = strParamTemp;
            arr.add(strVal);
            strParamTemp = strNext;
        }

        return arr;
    }

    private HashMap<String,String> tokenizeQueryString(String strArguments)
    {
        HashMap<String,String> mapArguments = new HashMap<String,String>();
        ArrayList<String> arr = tokenizeToArray(strArguments, "&");
        for( int i = 0; i < arr.size(); i++ )
        {
            String strItem = arr.get(i);
            // Limit 2 keeps any further '=' inside the value, so "pincode=a=b" maps pincode to
            // "a=b". Items without '=' are dropped, and a repeated key keeps its last value.
            String[] strItemPair = strItem.split("=", 2);
            if( strItemPair.length == 2 )
            {
                // Keys are lowercased to match the lowercase lookups in parseURIArguments, so
                // UserId and userid are the same key; values keep their case.
                String strKey = strItemPair[0].toLowerCase();
                String strVal = strItemPair[1];
                mapArguments.put(strKey, strVal);
            }
        }

        return mapArguments;
    }

    private void parseURIArguments(Intent intent)
    {
        // With no intent, the param fields keep whatever they held before.
        if( intent == null ) return;

        String strArguments = intent.getDataString();
        if( strArguments != null && strArguments.length() != 0 )
        {
            // Keeps everything after the first "//?" or, failing that, after the first "//". A
            // data string ending in "//?roomno=5&pincode=12" leaves "roomno=5&pincode=12". With
            // neither marker, the whole string is tokenized.
            if( strArguments.indexOf("//?") != -1 )
            {
                strArguments = strArguments.substring(strArguments.indexOf("//?") + "//?".length());
            }
            else if( strArguments.indexOf("//") != -1 )
            {
                strArguments = strArguments.substring(strArguments.indexOf("//") + "//".length());
            }

            HashMap<String,String> mapArguments = tokenizeQueryString(strArguments);

            MeetingsApp.m_strParamServerHost = getOrDefault(mapArguments, "serverhost");
            MeetingsApp.m_strParamUserId = getOrDefault(mapArguments, "userid");
            MeetingsApp.m_strParamUserPassword = getOrDefault(mapArguments, "userpassword");
            MeetingsApp.m_strParamRoomNo = getOrDefault(mapArguments, "roomno");
            MeetingsApp.m_strParamExternalCode = getOrDefault(mapArguments, "externalcode");
            MeetingsApp.m_strParamPinCode = getOrDefault(mapArguments, "pincode");
            MeetingsApp.m_strParamSiteCode = getOrDefault(mapArguments, "sitecode");
            MeetingsApp.m_strParamAction = getOrDefault(mapArguments, "action");
        }
    }

    private void onLaunchPermission()
    {
        Intent intent = new Intent(this, MeetingsActivity_Permission.class);
        startActivity(intent);

    }

    private void onLaunchCloud()
    {
        // finish() only schedules the close, so getIntent() below still returns the latest intent
        // stored by onNewIntent.
        finish();
        Intent intent = getIntent();
        parseURIArguments(intent);
        boolean bJoinConfByURI = MeetingsApp.isURIParamJoinConf();

        Activity activityCloud = MeetingsApp.FindActivity(MeetingsActivity_LaunchCloud.class);
        // If no LaunchCloud activity is listed, a new one is started. If one exists but no join is
        // requested, nothing is started and this screen just finishes.
        if( activityCloud != null )
        {
            if( bJoinConfByURI )
            {
                // GetActivitySize()-2 picks the second-to-last entry in MeetingsApp's activity
                // list. The join is skipped when that entry is another intro instance, and then
                // the parsed arguments are not reset.
                Activity activityBelow = MeetingsApp.GetActivityByIndex(MeetingsApp.GetActivitySize()-2);
                if( activityBelow != null && activityBelow.getClass() != MeetingsActivity_intro.class )
                {
                    MeetingsCommand.getCommand().onStartConfForResultID(
                            activityBelow,
                            MeetingsApp.m_strParamPinCode,
                            MeetingsApp.m_strParamUserId,
                            MeetingsApp.m_strParamUserPassword,
                            MeetingsApp.m_strParamExternalCode);

                    MeetingsApp.ResetArgments();
                }
            }
        }
        else
        {
            Intent i = new Intent(this, MeetingsActivity_LaunchCloud.class);
            startActivity(i);
        }
    }

    /**
     * Returns true only when IsNewVersion finds the installed version equal to the store's. Both
     * false paths show a non-cancelable dialog whose button finishes this activity; in the update
     * case, the button first opens the store listing.
     */
    public boolean onNewVersion() {
        if( IsNewVersion() == false ) {
            if( IsTimeOut ) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(R.string.Msg_InternetCheck))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.Ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        finish();
                                    }
                                });
                AlertDialog dialog = builder.show();
                IsTimeOut = false;
                return false;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.Msg_Update_detected))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.Msg_ShortCut ),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    String appPackageName = "com.jalviFen.curix.GNE";
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName));
                                    startActivity(intent);
                                    finish();
                                }
                            });
            // Replaces the message set above, so the update dialog shows Msg_Need_Update.
            builder.setMessage(getString(R.string.Msg_Need_Update));
            AlertDialog dialog = builder.show();
            return false;
        }
        return true;
    }

    /**
     * An empty store version means the fetch failed or nothing matched, and it sets IsTimeOut.
     * Otherwise the exact string comparison treats any difference as outdated: installed "1.2.3"
     * against store "1.2.4" returns false and leads to the update prompt.
     */
    public boolean IsNewVersion() {
        String newVersion = GetMarketVersion();
        if( newVersion.isEmpty() ) {
            IsTimeOut = true;
            return false;
        }
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // m_strCurrentVersion is observable, so any view bound to it picks up the installed
        // version name.
        MeetingsViewModel.getViewModel().m_strCurrentVersion.set(pInfo.versionName);
        if ( ! MeetingsViewModel.getViewModel().m_strCurrentVersion.get().equals(newVersion)) {
            IsTimeOut = false;
            return false;
        } else {
            MeetingsViewModel.getViewModel().m_IsNewVersion.set(true);
            IsTimeOut = false;
            return true;
        }
    }
    /**
     * Downloads the store listing with Jsoup and returns the first ".htlgb" element whose whole
     * text is three single digits separated by single characters, such as "1.2.3"; "1.10.0" does
     * not match. Returns an empty string on an I/O error or when no element matches.
     */
    public String GetMarketVersion()
    {
        Document doc = null;
        try {
            doc = Jsoup.connect("https://play.google.com/store/apps/details?id=com.jalviFen.curix.GNE").get();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        Elements Version = doc.select(".htlgb");
        for(int i=0; i< Version.size();i++)
        {
            String s = Version.get(i).text();
            if(Pattern.matches("^[0-9]{1}.[0-9]{1}.[0-9]{1}$", s))
            {
                return s;
            }
        }
        return "";
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent)
    {
        super.onNewIntent(intent);
        // Keeps the newest intent so that onLaunchCloud parses its data.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
            // Runs on every resume, so the store check and its network call repeat each time the
            // screen returns to the foreground.
            if (!onNewVersion())
            {
                return;
            }
        Run();
    }

    public void Run() {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
        {
            boolean bCameraOK = false;
            boolean bMicOK = false;
            boolean bStorageOK = false;

            if( checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED )
            {
                bCameraOK = true;
            }
            if( checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED )
            {
                bMicOK = true;
            }
            if( checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED )
            {
                bStorageOK = true;
            }

            // All three permissions are needed for the one-second hand-off. Otherwise the
            // permission screen opens after 500 ms, unless one is already in MeetingsApp's list.
            if( bCameraOK && bMicOK && bStorageOK )
            {
                handler.postDelayed(runnable, 1000);
            }else{
                if(MeetingsApp.FindActivity(MeetingsActivity_Permission.class) == null)
                    new Handler().postDelayed(new Runnable()
                    {
                        public void run() {
                            onLaunchPermission();
                        }
                    }, 500);
            }
        }
        else
        {
            // Before Marshmallow, permissions are granted at install time, so the launch is
            // scheduled directly.
            handler.postDelayed(runnable, 1000);
        }
    }
}
