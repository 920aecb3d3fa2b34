/*
 * Main room-list screen: it loads the signed-in user's profile and branding, lists conferences
 * split into current and other rooms, and starts, joins or creates conferences. onCreate binds the
 * two room lists and the view model to the layout, then calls OnInitUserInfo before OnSetCustomUI,
 * because the user level read in the first decides which buttons the second disables. Changing the
 * profile picture is a multi-step flow: onProfile picks a fresh temp file, the album or camera
 * result is decoded, rotated and written there by onActivityResult, and onApplyImage uploads it
 * and deletes the file. Starting and joining a conference both finish in StartJoinConf after a
 * delayed post.
 */
package com.jalvifen.meetings;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.CMConfMobileDialog_Loading;
import com.jalvifen.cxel.CXEL;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MeetingsActivity_Room extends MeetingsBaseActivity {
    public ConfRoomBinding binding;
    ProfileBinding menubinding;
    /**
     * Rooms whose confStat is "current" go into m_roomRoomList and all other rooms into
     * m_roomRoomList2. OnInitConf clears and refills both in place rather than replacing them, so
     * the objects bound to the layout in onCreate stay the ones shown.
     */
    public Roominfolist m_roomRoomList;
    public Roominfolist m_roomRoomList2;
    /**
     * User level from getMyInfo. It stays 0 if that call fails, and 0 disables the host and
     * meet-now buttons.
     */
    private int m_nlevel;
    /**
     * True while the three secondary fabs are expanded. fab() flips it, so each call toggles
     * between the open and closed animations.
     */
    private boolean isFabOpen = false;
    private Drawable my_profile;
    /**
     * Time of the last back press that showed the hint toast. The initial 5000 lies far in the
     * past, so the first press always counts as a first press.
     */
    private long m_dBackPressedTime = 5000;

    /**
     * Temp JPEG path and its file Uri, picked by InitSaveFileAndURI. The camera writes to the Uri,
     * the compressed picture is written to the path, and the path is what gets uploaded.
     */
    public String m_strSaveFilePath;
    public Uri    m_strSaveFileURI;

    /**
     * Last picked or captured picture after EXIF rotation. It is reset to null for each new
     * profile popup, and onApplyImage uploads only when it is non-null.
     */
    private Bitmap uriImage = null;

    /**
     * Reads the platform dimension by name and falls back to 0 when the resource id is not found,
     * so the layout offsets in onCreate then add nothing.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            return getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * Navigation bar height, found the same way as the status bar height, with 0 when the resource
     * is missing.
     */
    private int getSoftMenuHeight(){
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if( resourceId > 0 ){
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    /**
     * Relies on m_nlevel, so it must run after OnInitUserInfo. It only disables the buttons and
     * never re-enables them for other levels.
     */
    private void OnSetCustomUI() {
        //Disable the host and meet-now buttons for level 0 users
        if(m_nlevel == 0){
            binding.imgHost.setImageDrawable(getDrawable(R.drawable.ico_host2_disabled));
            binding.imgHost.setEnabled(false);

            binding.imgMeetnow.setImageDrawable(getDrawable(R.drawable.ico_meetnow_disabeld));
            binding.imgMeetnow.setEnabled(false);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme2);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_LAYOUT_NO_LIMITS lets the window draw under the status and navigation bars, which
        // is why the margins below are widened by those bar heights.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setStatusBarFontStyle(StatusBarFontStyle.WHITE);

        m_roomRoomList  = new Roominfolist();
        m_roomRoomList2 = new Roominfolist();

        binding = ConfRoomBinding.inflate(getLayoutInflater());

        binding.setActivity(this);
        binding.setInfos(m_roomRoomList);
        binding.setInfos2(m_roomRoomList2);
        binding.setViewmodel(MeetingsViewModel.getViewModel());
        binding.hambar.setActivity(this);

        // Users signed in through a social account have no password here, so the password-change
        // entry in the drawer is hidden.
        if(MeetingsApp.m_bSnsUser) {
            binding.hambar.layoutPwChange.setVisibility(View.GONE);
        }

        binding.hambar.setCommand(MeetingsCommand.getCommand());

        setContentView(binding.getRoot());

        // User info must load first: it sets m_nlevel and bFreeUser, which OnSetCustomUI and the
        // room-creation checks read.
        OnInitUserInfo();
        OnInitConf();
        OnSetCustomUI();

        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) binding.main.getLayoutParams();

        ViewGroup.LayoutParams pStatusBar = binding.topbar.getLayoutParams();
        // The top bar grows by the status bar height so its background fills the area under the
        // status bar. For example, a 150px bar with a 63px status bar becomes 213px.
        pStatusBar.height += getStatusBarHeight();

        ViewGroup.MarginLayoutParams pStatusBar2 = (ViewGroup.MarginLayoutParams) binding.topbar2.getLayoutParams();
        pStatusBar2.topMargin += getStatusBarHeight();

        ViewGroup.MarginLayoutParams param_drawerlayout = (ViewGroup.MarginLayoutParams) binding.drawerLayout.getLayoutParams();
        param_drawerlayout.topMargin += getStatusBarHeight();

        binding.topbar.setLayoutParams(pStatusBar);
        binding.topbar2.setLayoutParams(pStatusBar2);
        binding.drawerLayout.setLayoutParams(param_drawerlayout);

        // Keeps the main content above the navigation bar that the window now overlaps.
        param.bottomMargin = getSoftMenuHeight();
        binding.main.setLayoutParams(param);


        binding.swipeLayout.setRefreshing(false);
        // Pull-to-refresh reloads the room lists. OnInitConf itself stops the spinner when it
        // finishes.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                OnInitConf();
            }
        });
    }

    /**
     * Toggles the floating action menu. Opening shows the dim back view, animates fab1 to fab3 in,
     * rotates the main fab and makes the three clickable. Closing reverses each step, so they
     * cannot be tapped while hidden.
     */
    public void fab() {
        if (isFabOpen) {
            binding.back.setVisibility(View.GONE);
            binding.fab1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close));
            binding.fab2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close));
            binding.fab3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close));

            binding.fab.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_lotate_90));

            binding.fab1.setClickable(false);
            binding.fab2.setClickable(false);
            binding.fab3.setClickable(false);
            isFabOpen = false;
        } else {
            binding.back.setVisibility(View.VISIBLE);
            binding.fab1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open));
            binding.fab2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open));
            binding.fab3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open));

            binding.fab.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_lotate90));

            binding.fab1.setClickable(true);
            binding.fab2.setClickable(true);
            binding.fab3.setClickable(true);
            isFabOpen = true;
        }
    }

    /**
     * Rebuilds both room lists from MeetingsApp.getConfList. If that call fails, the lists stay
     * empty and the empty image keeps its previous visibility. The refresh spinner is stopped in
     * either case.
     */
    public void OnInitConf() {
        m_roomRoomList.clear();
        m_roomRoomList2.clear();

        ArrayList<HashMap<String, Object>> roomList = new ArrayList<HashMap<String, Object>>();

        // The empty image is shown only when the call succeeds with zero rooms.
        if ( MeetingsApp.getConfList(roomList) == MeetingsApp.CXEL_RESULT.SUCCESS) {
            if (roomList.isEmpty()) {
                binding.imageempty.setVisibility(View.VISIBLE);
            } else {
                binding.imageempty.setVisibility(View.GONE);
            }

            for (int i = 0; i < roomList.size(); i++) {
                String roomNo          = String.valueOf(roomList.get(i).get("roomNo"));
                String title           = (String) roomList.get(i).get("title");
                String ownerName       = (String) roomList.get(i).get("ownerName");
                String cretorId        = (String) roomList.get(i).get("creatorId");
                String roomPassword    = (String) roomList.get(i).get("roomPassword");
                String startDate       = (String) roomList.get(i).get("startDate");
                String endDate         = (String) roomList.get(i).get("endDate");
                String confStat        = (String) roomList.get(i).get("confStat");
                String policyType      = (String) roomList.get(i).get("policyType");
                // policyType is read without a null check. The value "webinar" maps to 1 and
                // anything else to 0.
                int isPolicyType       = (policyType.compareTo("webinar") == 0) ? 1 : 0;

                int  userLimit         = (Integer) roomList.get(i).get("userLimit");
                int  attendedUserCount = (Integer) roomList.get(i).get("attendedUserCount");
                int  invitedUserCount  = 0;
                int  waitingUserCount  = 0;

                // These two counts are optional in the reply and default to 0 when the key is
                // absent.
                if(roomList.get(i).containsKey("invitedUserCount"))
                    invitedUserCount   = (Integer) roomList.get(i).get("invitedUserCount");
                if(roomList.get(i).containsKey("waitingUserCount"))
                    waitingUserCount   = (Integer) roomList.get(i).get("waitingUserCount");

                // The server sends these flags as integers. Only 1 means true, so 0, 2 or any
                // other value gives false.
                int nValue             = (Integer)roomList.get(i).get("isUserAccess");
                boolean bIsUserAccess = (nValue==1)? true:false;
                                nValue = (Integer)roomList.get(i).get("isDemo"       );
                boolean bIsDemo       = (nValue==1)? true:false;
                                nValue = (Integer)roomList.get(i).get("useWaitingRoom");
                boolean bIsWaitingRoom= (nValue==1)? true:false;

                String strTitle = title;
                // Demo rooms get the localized free-trial text prepended to their title.
                if(bIsDemo) {
                    strTitle = getString(R.string.Free_Trial) + title;
                }

                // The same Roominfo is built either way, and only confStat decides the list. Any
                // status other than "current" lands in the second list.
                if (confStat.equals("current"))
                    m_roomRoomList.add(new Roominfo(strTitle, ownerName, cretorId, roomNo, startDate,  endDate, roomPassword, confStat, userLimit, attendedUserCount, invitedUserCount, waitingUserCount, bIsUserAccess, bIsWaitingRoom, m_nlevel, isPolicyType));
                else
                    m_roomRoomList2.add(new Roominfo(strTitle, ownerName, cretorId, roomNo, startDate,  endDate, roomPassword, confStat, userLimit, attendedUserCount, invitedUserCount, waitingUserCount, bIsUserAccess, bIsWaitingRoom, m_nlevel, isPolicyType));
            }
        }

        // Reached on both success and failure, so a pull-to-refresh always ends.
        binding.swipeLayout.setRefreshing(false);
    }

    /**
     * Starts three independent Glide loads (logo, video-cell image and gray logo) that skip both
     * the disk and memory caches, so each call fetches fresh images. submit() runs them
     * asynchronously, and each success callback stores the bitmap and saves an encoded copy in the
     * "Config" preferences. A failed load leaves the earlier stored values untouched.
     */
    public void SaveBransdingLogo(String szLogo, String szGrayLogo, String szVideoCell){
        Glide.with(this)
                .asBitmap()
                .load(szLogo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(new RequestListener<Bitmap>(){
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The bound view model receives the logo first, and the encoded string
                        // saved under "logoImage" is kept for later runs.
                        MeetingsViewModel.getViewModel().m_logo.set(resource);

                        String strEncode = MeetingsCommand.getCommand().BitMapToString(resource);

                        SharedPreferences pref = getSharedPreferences("Config", MODE_PRIVATE);
                        SharedPreferences.Editor edit = pref.edit();
                        edit.putString("logoImage", strEncode);
                        edit.commit();

                        return false;
                    }
                }).submit();

        Glide.with(this)
                .asBitmap()
                .load(szVideoCell)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(new RequestListener<Bitmap>(){
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        BitmapDrawable dw = new BitmapDrawable(getResources(), resource);
                        // The video-cell image goes to the conference library as a drawable, and
                        // its encoded copy is saved under "videosellmage".
                        CXEL.setVideoCellImage(dw);
                        String strEncode = MeetingsCommand.getCommand().BitMapToString(resource);

                        SharedPreferences pref = getSharedPreferences("Config", MODE_PRIVATE);
                        SharedPreferences.Editor edit = pref.edit();
                        edit.putString("videosellmage", strEncode);
                        edit.commit();

                        return false;
                    }
                }).submit();

        Glide.with(this)
                .asBitmap()
                .load(szGrayLogo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(new RequestListener<Bitmap>(){
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        MeetingsViewModel.getViewModel().m_graylogo.set(resource);

                        String strEncode = MeetingsCommand.getCommand().BitMapToString(resource);

                        SharedPreferences pref = getSharedPreferences("Config", MODE_PRIVATE);
                        SharedPreferences.Editor edit = pref.edit();
                        edit.putString("graylogoImage", strEncode);
                        edit.commit();

                        return false;
                    }
                }).submit();
    }

    /**
     * Non-free users may always create rooms. Free users may create one only while they are the
     * creator of fewer than two rooms, counted across both lists. Two owned rooms, for example,
     * give a count of 2, so the method shows a toast and returns false.
     */
    public boolean IsCanCreateRoom()
    {
        boolean bFreeUser = MeetingsViewModel.getViewModel().bFreeUser;

        if (bFreeUser == false)
            return true;

        int nCreatedPosition = 0;

        for (int i = 0; i < m_roomRoomList.size(); i++) {
            if (m_roomRoomList.get(i).isMeCreator)
                nCreatedPosition++;
        }

        for (int i = 0; i < m_roomRoomList2.size(); i++) {
            if (m_roomRoomList2.get(i).isMeCreator)
                nCreatedPosition++;
        }

        bFreeUser = nCreatedPosition < 2;

        if (bFreeUser == false)
            Toast.makeText(this, getString(com.jalvifen.cxel.R.string.Msg_FreeUser_Msg) , Toast.LENGTH_SHORT).show();

        return bFreeUser;
    }

    /**
     * Fetches the current user, sets m_nlevel and the free-user flag, fills the drawer header and
     * loads or resets the branding images. If getMyInfo fails, nothing is changed. userLevel and
     * profileImage are read without null checks.
     */
    public void OnInitUserInfo() {
        HashMap<String, Object> info = new HashMap<>();

        if (MeetingsApp.getMyInfo(info) == MeetingsApp.CXEL_RESULT.SUCCESS) {
            String imageUrl = (String) info.get("profileImage");
            m_nlevel        = (Integer) info.get("userLevel");

            // Absolute URLs are loaded as given. Anything else is treated as a server-relative
            // path and prefixed with WEBAPI_URL.
            if (imageUrl.contains("http"))
                Glide.with(this).load(imageUrl).into(binding.hambar.imageCircleView);
            else {
                Glide.with(this).load(MeetingsApp.WEBAPI_URL + imageUrl).into(binding.hambar.imageCircleView);
            }

            String statCode = (String) info.get("statCode");
            // Status codes SE, DA and DE mark a free user. A missing statCode leaves the previous
            // flag value unchanged.
            if(statCode != null){
                if(statCode.equals("SE") || statCode.equals("DA") || statCode.equals("DE")){
                    MeetingsViewModel.getViewModel().bFreeUser = true;
                }else{
                    MeetingsViewModel.getViewModel().bFreeUser = false;
                }
            }

            binding.hambar.textName.setText((String)info.get("userName"));
            binding.hambar.textEmail.setText((String)info.get("email"));

            String domainName = "";

            HashMap<String, Object> brandingInfo = (HashMap<String, Object>)info.get("brandingInfo");

            // With branding, the three image URLs are fetched. The video-cell URL is optional and
            // defaults to an empty string.
            if(brandingInfo != null){
                domainName = (String)brandingInfo.get("domainName");
                String szLogo = (String)brandingInfo.get("logoUrl");
                String szLogoGray = (String)brandingInfo.get("grayLogoUrl");
                String szVideoCellLogo = "";
                if(brandingInfo.containsKey("videoCellImageUrl")){
                    szVideoCellLogo = (String)brandingInfo.get("videoCellImageUrl");
                }
                SaveBransdingLogo(szLogo, szLogoGray, szVideoCellLogo);


            }else{
                // Without branding, both stored logo strings are blanked and the bundled logo
                // drawables are used instead.
                SharedPreferences pref = getSharedPreferences("Config", MODE_PRIVATE);
                SharedPreferences.Editor edit = pref.edit();

                edit.putString("graylogoImage", "");
                edit.putString("logoImage", "");
                edit.commit();


                MeetingsViewModel.getViewModel().m_graylogo.set(((BitmapDrawable)getDrawable(R.drawable.gray_logo)).getBitmap());
                MeetingsViewModel.getViewModel().m_logo.set(((BitmapDrawable)getDrawable(R.drawable.img_logo)).getBitmap());

            }
        }
    }

    /**
     * Opens the profile popup, copies the current avatar into it and prepares a new temp file.
     * menubinding is read later by onActivityResult, so the album and camera results expect this
     * popup to have been opened first.
     */
    public void onProfile() {
        menubinding = ProfileBinding.inflate(getLayoutInflater());

        PopupWindow dialog = MeetingsApp.PostShowPopupWindow2(this, menubinding.getRoot());

        menubinding.setMy(dialog);
        menubinding.setCommand(MeetingsCommand.getCommand());

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);
        alphaAnimation.setDuration(200);

        menubinding.move.startAnimation(alphaAnimation);
        menubinding.imageCircleView.setImageDrawable(this.binding.hambar.imageCircleView.getDrawable());

        menubinding.setActivity(this);
        // A new temp path is picked on every open, so each edit session writes its own file.
        InitSaveFileAndURI();
    }

    /**
     * On success the user info is reloaded so the drawer avatar shows the new picture. Otherwise
     * an alert is shown.
     */
    public void onSetProfileImage(String strFilePath, String strFileName) {
        int nRstValue = MeetingsApp.changeProfile(strFilePath , strFileName);
        if (nRstValue == MeetingsApp.CXEL_RESULT.SUCCESS) {
            OnInitUserInfo();
        } else {
            MeetingsApp.showAlertDialog(getString(com.jalvifen.cxel.R.string.Msg_Profile_changed_Fail), null);
        }
    }

    public void OnHamburder() {
        if( binding.drawerLayout.isDrawerOpen(Gravity.LEFT) )
            binding.drawerLayout.closeDrawer(Gravity.LEFT);
        else
            binding.drawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * Shows the album-or-camera chooser popup centered, sliding the panel down while fading in the
     * background.
     */
    public void onOpenMenu() {
        FileBinding listBinding = FileBinding.inflate(getLayoutInflater());

        Animation slide_down = AnimationUtils.loadAnimation(
                getApplicationContext(),R.anim.slide_down);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0,1f);
        alphaAnimation.setDuration(200);

        listBinding.move2.startAnimation(slide_down);
        listBinding.move.startAnimation(alphaAnimation);

        PopupWindow dialog = MeetingsApp.PostShowPopupWindow2(this, listBinding.getRoot(), Gravity.CENTER) ;

        listBinding.setMy(dialog);
        listBinding.setActivity(this);
    }

    /**
     * Request code 1001 is handled in onActivityResult, which decodes the picked image.
     */
    public void onOpenAlbum() {
        startActivityForResult(new Intent(Intent.ACTION_PICK ,MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1001);
    }

    /**
     * The camera writes the photo to m_strSaveFileURI, so InitSaveFileAndURI must have run first.
     * Request code 1002 then reads that file.
     */
    public void onOpenCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        intent.putExtra(MediaStore.EXTRA_OUTPUT, m_strSaveFileURI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(intent, 1002);
    }

    /**
     * Returns the first row's DATA column, or null when the query has no rows.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        String path = null;
        if(cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        cursor.close();
        return path;
    }

    /**
     * The result of delete() is ignored, so a missing file is silently skipped.
     */
    public static void DeleteFile(String strFilePath) {
        File file = new File(strFilePath);
        file.delete();
    }

    /**
     * Uploads only when a picture was picked. The temp file is deleted either way, so cancelling
     * the popup also removes it.
     */
    public void onApplyImage() {
        if (uriImage != null) {
            // The upload name is the part after the last separator. For example,
            // "/sdcard/tmp123.jpg" gives "tmp123.jpg".
            String strFileName = m_strSaveFilePath.substring(m_strSaveFilePath.lastIndexOf(File.separator) + 1);
            onSetProfileImage(m_strSaveFilePath, strFileName) ;
        }

        DeleteFile(m_strSaveFilePath);
    }

    /**
     * Resets the picked picture and builds a unique external-storage path from the current time in
     * milliseconds. deleteOnExit only asks the runtime to remove the file when the process ends.
     */
    public void InitSaveFileAndURI() {
        uriImage = null;
        // 사진이 저장될 경로 설계
        File                    tempFile = null;
        String                  url = "tmp" + System.currentTimeMillis() + ".jpg";
        String                  strSavePath = String.format("%s/%s", Environment.getExternalStorageDirectory(), url);
        Uri                     tmpUri = null;

        tempFile = new File(strSavePath);
        tmpUri = Uri.fromFile(tempFile);
        tempFile.deleteOnExit();

        m_strSaveFilePath  = strSavePath;
        m_strSaveFileURI   = tmpUri;
    }

    /**
     * Writes the current picture to the temp path so that onApplyImage has a file to upload.
     */
    public void onComPressedBitmap()
    {
        SaveBitmapToFileCache(uriImage, m_strSaveFilePath);
    }

    /**
     * Compresses to JPEG at quality 40, overwriting the file. Any exception, including the
     * NullPointerException from a null bitmap, is only printed, so the file may be missing or
     * partial afterwards.
     */
    private void SaveBitmapToFileCache(Bitmap bitmap, String strFilePath) {
        File fileCacheItem = new File(strFilePath);
        OutputStream out = null;

        try {
            fileCacheItem.createNewFile();
            out = new FileOutputStream(fileCacheItem);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Round-trips the bitmap through an in-memory JPEG at quality 40 and decodes the result, so
     * the returned bitmap carries the compression loss.
     */
    private Bitmap compressBitmap(Bitmap bitmap)
    {
        int quality = 40;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        byte[] byteArray = stream.toByteArray();

        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        return bitmap;
    }

    /**
     * Like getRealPathFromURI but queries all columns and uses getColumnIndex, so a missing DATA
     * column gives null instead of an exception.
     */
    @SuppressWarnings("deprecation")
    public String getPath(Uri uri) {
        Cursor cursor = getApplicationContext().getContentResolver().query(uri, null, null, null, null);
        String path = null;
        int column_index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        if (cursor.moveToNext() && column_index >= 0)
            path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch(requestCode) {
            // The join screen returns the entered pin code, and the join runs behind a loading
            // dialog.
            case 1006: {
                final CMConfMobileDialog_Loading asyncDialog = new CMConfMobileDialog_Loading(this);
                asyncDialog.show();
                final String pinCode = data.getStringExtra("PINCODE");

                StartJoinConf(pinCode, asyncDialog);

                break;
            }

            // After a room is created in the create screen, the list is reloaded to include it.
            case 2001:{
                //Room create Action
                OnInitConf();

                break;
            }

            case 1001:
            {
                ExifInterface exif = null;
                try {
                    // If decoding fails, uriImage keeps its previous value, which after onProfile
                    // is null.
                    uriImage = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (uriImage != null) {
                    try {
                        // The EXIF data is read from the file path behind the content Uri. Without
                        // a path, orientation stays UNDEFINED and no rotation is done.
                        String strPath = getPath(data.getData());
                        if (strPath != null)
                            exif = new ExifInterface(strPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    int orientation = (exif == null) ? ExifInterface.ORIENTATION_UNDEFINED : exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            uriImage = RotateBitmap(uriImage, 90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            uriImage = RotateBitmap(uriImage, 180);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            uriImage = RotateBitmap(uriImage, 270);
                            break;
                        case ExifInterface.ORIENTATION_NORMAL:
                        default:
                            break;
                    }
                }

                // The popup preview shows the picture, and the picture is written to the temp file
                // right away for a later onApplyImage.
                menubinding.imageCircleView.setImageBitmap(uriImage);
                onComPressedBitmap();

                break;
            }

            case 1002:
            {
                try
                {
                    // Decodes the photo the camera wrote to the temp path. The compressed copy
                    // written afterwards overwrites that same file.
                    uriImage = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), Uri.fromFile(new File(m_strSaveFilePath)));
                    // Photo EXIF orientation is applied here as well. Orientations other than the
                    // three rotations, including mirrored ones, are left as they are.
                    ExifInterface exif = new ExifInterface(m_strSaveFilePath);
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                    switch (exifOrientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            uriImage = RotateBitmap(uriImage, 90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            uriImage = RotateBitmap(uriImage, 180);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            uriImage = RotateBitmap(uriImage, 270);
                            break;
                    }
                } catch (IOException e)
                {
                    e.printStackTrace();
                }

                menubinding.imageCircleView.setImageBitmap(uriImage);
                onComPressedBitmap();
                break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the toast closes the screen. A later press only shows
        // the toast again and restarts the window.
        if(System.currentTimeMillis() > m_dBackPressedTime + 2000 ) {
            m_dBackPressedTime  = System.currentTimeMillis();
            Toast.makeText(this, getString(R.string.Msg_ClickOneMore) , Toast.LENGTH_SHORT).show();
        } else {
            this.finish();
        }
    }

    /**
     * Returns a new filtered bitmap. For 90 or 270 degrees the sides swap, so a 400x300 source
     * becomes 300x400.
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Closes the fab menu first, then, if room creation is allowed, creates a quick conference and
     * joins it.
     */
    public void OnStartConf() {
        fab();
        if(IsCanCreateRoom()){
            final CMConfMobileDialog_Loading asyncDialog = new CMConfMobileDialog_Loading(this);
            asyncDialog.show();

            // The network call runs off the UI thread, and both outcomes post back with
            // runOnUiThread because the dialog and the join must run on the UI thread.
            Thread thread = new Thread(new Runnable(){
                @Override
                public void run(){
                    ArrayList<AbstractMap.SimpleEntry<String, String>>params = new ArrayList<>();
                    // The "simpleConf" parameter with value 1 is the only one sent for this
                    // instant conference.
                    params.add(new AbstractMap.SimpleEntry("simpleConf","1"));
                    HashMap<String, Object> info = MeetingsApp.createConf(params);

                    // A null reply only dismisses the loading dialog. A reply is expected to carry
                    // a pinCode for the join.
                    if(info != null){
                        runOnUiThread(new Runnable() {
                            public void run() {
                                String pinCode = (String) info.get("pinCode");
                                StartJoinConf(pinCode, asyncDialog);
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            public void run() {
                                asyncDialog.dismiss();
                            }
                        });

                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Result code 1006 returns the entered pin code to onActivityResult.
     */
    public void ShowJoinConfPopup()
    {
        fab();
        final Intent intent = new Intent(this, MeetingsActivity_JoinConf.class);
        startActivityForResult(intent, 1006);
        overridePendingTransition(0, 0);
    }

    /**
     * The fab menu closes even when the free-user limit then stops the create screen from opening.
     */
    public void ShowCreateConfPopup()
    {
        fab();

        if(IsCanCreateRoom() == false)
            return;

        final Intent intent = new Intent(this, MeetingsActivity_CreateRoom.class);
        // The displayed user name is passed as a CharSequence extra.
        intent.putExtra("USERNAME",  binding.hambar.textName.getText());
        startActivityForResult(intent, 2001);
        overridePendingTransition(0, 0);
    }

    /**
     * Waits 1000 ms before asking MeetingsCommand to join, passing on the loading dialog.
     */
    public void StartJoinConf(final String strPincode, final CMConfMobileDialog_Loading asyncDialog){
        // The Handler is bound to the calling thread's looper. Both callers run on the UI thread,
        // so the delayed join runs there too.
        new Handler().postDelayed(new Runnable() {
            public void run()
            {
                MeetingsCommand.getCommand().onJoinConf(strPincode, asyncDialog);
            }
        }, 1000);
    }


}
