/*
 * Runs the main conference screen: it binds the layout to the shared view model and command
 * singletons, attaches the bridge's main and picture-in-picture video views, and registers for
 * conference events handled in onUpdateState. Option flags from the view model decide which bottom
 * tabs, menus and popups appear, and they are re-applied whenever presenter rights, view mode or
 * seminar speaker rights change. A web page tool syncs its URL with the presenter, and a
 * drawer-based drawing toolbar can capture the page for annotation. A background thread resizes
 * the mic halo from live decibel readings until onDestroy stops it, and onDestroy then leaves or
 * closes the conference and logs out depending on flags set earlier.
 */
package com.jalvifen.cxel;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvifen.cxel.databinding.CmconfmobileActivityChangenameBinding;
import com.jalvifen.cxel.databinding.CmconfmobileActivityConflockBinding;
import com.jalvifen.cxel.databinding.CmconfmobileMenuConfcontrolBinding;
import com.jalvifen.cxel.databinding.CmconfmobileMenuConfmodeBinding;
import com.jalvifen.cxel.databinding.CmconfmobileMenuTemplateBinding;
import com.jalvifen.cxel.databinding.CmconfmobileMenuTitleBinding;
import com.jalvifen.cxel.databinding.CmconfmobileMenuWebBinding;
import com.jalvifen.cxel.util.CMUtils;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData;
import com.jalvifen.cxl.CXLBridgeData.CXL_DEVICE_STATE;
import com.jalvifen.cxl.CXLBridgeData.CXL_GROUP_ROOM_INDEX;
import com.jalvifen.cxl.CXLBridgeData.CXL_VIDEO_TYPE;
import com.jalvifen.cxl.CXLBridgeData.CXL_VIEW_MODE;
import com.jalvifen.cxl.CXLEventManager;
import com.jalvifen.cxl.CXLEventManager.CXL_EVENT;
import com.jalvifen.cxl.CXLMainVideoView;
import com.jalvifen.cxl.CXLSecondVideoView;
import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public class CMConfMobileActivity_ConfMain extends CMConfMobileBase2Activity {

    /**
     * Only set to true in onCreate for a seminar listener, and it alone decides whether a swap
     * button is added to the picture-in-picture view.
     */
    protected boolean m_bEnableSwapVideo = false;//화자 변경시 스왑 활성화 (강의에서만 가능)
    protected boolean m_bEnableMenuCameraOnOff = false;//로컬 비데오 카메라 on/off
    protected boolean m_bEnableMenuBugReport = false;
    /**
     * Holds whichever popup was shown last; every menu method overwrites it, so dismiss calls act
     * only on the most recent popup.
     */
    private PopupWindow m_popupWindow = null;
    private ProgressDialog m_progressDialog = null;

    /**
     * Toggled by the swap button. updateBroadcastUI resets it to false when the broadcast goes off
     * air, so the next swap starts from the unswapped layout.
     */
    protected boolean m_bSwapVideo = false;//화면 스왑상태 여부
    /**
     * Tracks whether layoutMainUI is visible. OpenDisplayUI, CloseDisplayUI and onDisplayClicked
     * compare against it before calling showMainUI, so it must stay in step with the real
     * visibility.
     */
    protected boolean m_bShowMainUI = true;//타이틀과 빌보드 등 보이는 UI 여부

    /**
     * Set only by the drawer listener's opened and closed callbacks, not by OnClickDrawtool, so it
     * changes after the drawer animation completes rather than on the click.
     */
    private boolean bToolbarShow = false;//Drawtool 상태
    /**
     * While true, touching the video cannot bring the main UI back; onDisplayClicked only hides
     * it.
     */
    public boolean m_bClickDisable = false; //드로잉모드일때 설정
    /**
     * Starts false. onShowPIP flips it on every call, so it is the single source for whether the
     * picture-in-picture frame should be showing.
     */
    public ObservableBoolean m_IsPIP; //PIP창 UI반영용
    /**
     * One-shot flag consumed by the web client's onPageFinished, which clears the history after
     * the next load and then resets the flag.
     */
    public boolean clearHistory = false; //웹 기록 초기화 여부

    /**
     * Starting at 5000 means the first back press always lands past the 2000 ms window, so it only
     * shows the warning toast instead of leaving.
     */
    private long m_dBackPressedTime = 5000;
    /**
     * Defaults to true so onDestroy logs out; cleared when leaving for the waiting room or when a
     * child activity has already reported a logout.
     */
    public boolean bLogout = true;
    /**
     * Set by ExitConf after closeConf, so onDestroy skips its own exitConf call.
     */
    boolean bBeforeCloseConf = false; //회의를 직접 종료했는지 여부

    public PTTUpdateThread m_threadUpdatePTT; //마이크 DB 스레드
    /**
     * Remembers the last chosen picture-in-picture source so onShowPIP can restore it after the
     * view was switched to NONE.
     */
    private int nCurrentSelectVideoType = CXL_VIDEO_TYPE.SELF; // 현재 선택된 PIP 비디오 타입

    public ConfMainBinding binding;

    public ObservableBoolean m_CanWebBack; // 웹 뒤로가기 가능여부
    public ObservableBoolean m_CanWebNext; // 웹 앞으로 가능여부

    private Handler handler = new Handler();
    /**
     * Hides the main UI when run; showMainUI touches views, so any Handler posting it must run on
     * the main thread.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                m_bShowMainUI = false;
                showMainUI(m_bShowMainUI);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Only one countdown is meant to run at a time; StartGroupRoomTimer cancels this one before
     * replacing it.
     */
    CountDownTimer mCountDownTimer;

    /**
     * Re-applies the drawing and web state at the end of onCreate. In WEB mode with drawing
     * active, the main UI is hidden and clicks are blocked so touches go to drawing, and the page
     * is then reloaded from the presenter's URL.
     */
    public void updateUI() {
        if (CXLBridgeAPI.isCurrentDrawMode() && CXLBridgeAPI.getCurrentViewMode() == CXL_VIEW_MODE.WEB)
        {
            if (m_bShowMainUI) {
                showMainUI(false);
            }
            m_bClickDisable = true;
        } else {
            m_bClickDisable = false;
        }

        if (CXLBridgeAPI.getCurrentViewMode() == CXL_VIEW_MODE.WEB) {
            onChangePresenterURL(CXLBridgeAPI.getPresenterWebURL());
        }
    }

    /**
     * Dispatches the event codes registered at the end of onCreate. data is cast per event: an
     * Integer view mode, a user-info object, a URL string or a timer value in seconds.
     */
    public void onUpdateState(int eventCode, Object data) {
        switch (eventCode) {
            // Presenter-right changes only rebuild the bottom bar for non-listeners; seminar
            // listeners get their camera button from onUpdateSeminaroption instead.
            case CXL_EVENT.USER_PRESENTER_RIGHT_CHANGED: //회의 옵션 변경
                if (!CXLBridgeAPI.isListener())
                    onUpdateMeetingsoption();
                break;

            case CXL_EVENT.CONF_VIEW_MODE_CHANGED: //회의 모드 변경
                onUpdateMeetingoptionByConfMode();
                // Entering WEB mode resets history and, for the presenter, prompts for a start
                // URL. Leaving it unblocks clicks that drawing mode may have blocked. The drawing
                // toolbar flag is cleared either way.
                if (((Integer) data).intValue() == CXL_VIEW_MODE.WEB)
                    onResetURL();
                else
                    m_bClickDisable = false; //드로잉모드 때문에 여기뺌

                bToolbarShow = false;
                break;

            /*************** 강의모드 Start   *************/
            case CXL_EVENT.USER_SPEAKER_RIGHT_CHANGED:
            {
                CXLBridgeData.ICXLMsgData_ConfUserInfo userInfo = (CXLBridgeData.ICXLMsgData_ConfUserInfo) data;

                // Only a change to my own speaker right matters; as a listener, becoming a speaker
                // shows the camera button.
                if (userInfo.strID.equals(CXLBridgeAPI.getMyConfUserId()) == true) {
                    if (CXLBridgeAPI.isListener())
                        onUpdateSeminaroption();
                }
            }
            break;

            case CXL_EVENT.CONF_BROADCAST_ONAIR_CHANGED: //PIP창 제어
            {
                updateBroadcastUI();
            }
            break;

            case CXL_EVENT.RECONNECT_SUCCEED:
                // After a reconnect the user map may hold a fresh entry for me, so the binding is
                // pointed at it again.
                binding.setInfo(CMConfViewModel.getViewModel().m_MapConfUserList.get(CMConfCommand.getCommand().GetMyUserID()));
                break;

            case CXL_EVENT.CONF_WEB_URL_CHANGED: //URL 변경
            {
                String strUrl = (String) data;
                // Loading a URL touches the WebView, so the change is posted to the UI thread;
                // invalid or null URLs are dropped later by onChangePresenterURL.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onChangePresenterURL(strUrl);
                    }
                });
            }
            break;

            case CXL_EVENT.CONF_DRAW_MODE_CHANGED://그리기 허용
            {
                // Drawing on a shared page counts only when the bridge is in draw mode and the
                // meeting options also offer drawing on sharing; the combined value drives
                // m_IsDrawMode.
                boolean IsMyToDrawingOnSharing = CXLBridgeAPI.isCurrentDrawMode() && CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToDrawingOnSharing();
                CMConfViewModel.getViewModel().m_IsDrawMode.set(IsMyToDrawingOnSharing);
                if (CXLBridgeAPI.getCurrentViewMode() == CXL_VIEW_MODE.WEB) {
                    if (IsMyToDrawingOnSharing)
                    {
                        if (m_bShowMainUI) {
                            showMainUI(false);
                        }
                        m_bClickDisable = true;
                    }
                } else {

                    m_bClickDisable = false;
                }

                if (!CXLBridgeAPI.isPresenterRight() && !IsMyToDrawingOnSharing && bToolbarShow) //강제로 닫는다
                    OnClickDrawtool();
            }
            break;

            case CXL_EVENT.USER_ENABLE_DRAW_CHANGED: //내 Drawpen 처리 (드로잉모드 OFF 할때 필요함)
            {
                CXLBridgeData.ICXLMsgData_ConfUserInfo userInfo = (CXLBridgeData.ICXLMsgData_ConfUserInfo) data;
                // Only my own user matters. If my draw permission is revoked while the toolbar is
                // open, the toolbar is closed and drawing is switched off and unblocked at once,
                // without waiting for the drawer callback.
                if (userInfo.strID.equals(CMConfViewModel.getViewModel().getMyUserinfo().strID)) {
                    if (userInfo.bEnableToDraw == false && bToolbarShow)//빼앗김 강제로 닫아준다.
                    {
                        OnClickDrawtool();
                        CXLBridgeAPI.setDrawing(false);//강제 드로잉OFF
                        m_bClickDisable = false;
                        bToolbarShow = false;
                    }

                    CMConfViewModel.getViewModel().m_IsMyDrawState.set(userInfo.bEnableToDraw);
                }
            } break;

            case CXL_EVENT.GROUP_ROOM_SELF_JOINED: {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Joining a group room shows its title in the timer label until a timer
                        // starts.
                        binding.tbGroupTimer.setText(CXLBridgeAPI.getMyGroupRoomInfo().strTitle);
                    }
                });
            } break;

            case CXL_EVENT.GROUP_ROOM_TIMER_STARTED: {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The timer value is in seconds; StartGroupRoomTimer multiplies it by 1000
                        // for CountDownTimer.
                        StartGroupRoomTimer((Integer) data);
                    }
                });
            }break;

            case CXL_EVENT.GROUP_ROOM_TIMER_STOPPED: {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        StopGroupRoomTimer();
                    }
                });
            } break;

            default:
                break;
        }
    }

    /**
     * Cancels any previous countdown first so two timers never write to the same label. For timer
     * = 90 it counts down 90000 ms in 1000 ms ticks, and the first tick shows about "01:30".
     */
    public void StartGroupRoomTimer(int timer) {
        StopGroupRoomTimer();
        mCountDownTimer = new CountDownTimer(timer*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountDownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Shows a fixed zero label when the countdown ends instead of the last tick's
                // value, since the final tick may not reach zero.
                binding.tbGroupTimer.setText("00 : 00");
            }
        }.start();
        binding.imgTimer.setVisibility(View.VISIBLE);
    }
    /**
     * Stopping also hides the timer icon and restores the group room title, so it is also how
     * StartGroupRoomTimer resets the label before a new countdown.
     */
    public void StopGroupRoomTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        binding.imgTimer.setVisibility(View.GONE);
        binding.tbGroupTimer.setText(CXLBridgeAPI.getMyGroupRoomInfo().strTitle);
    }
    private void updateCountDownText(long millisUntilFinished) {
        // Whole seconds are taken first, then split. Example: 125400 ms gives 125 s, so minutes =
        // 2 and seconds = 5, shown as "02:05".
        int minutes = (int) (millisUntilFinished / 1000) / 60;
        int seconds = (int) (millisUntilFinished / 1000) % 60;

        String timerLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        binding.tbGroupTimer.setText(timerLeftFormatted);
    }
    /**
     * Puts the drawing toolbar back at 20dp, 70dp; called at startup and after rotation so a
     * dragged toolbar cannot be left off-screen.
     */
    public void DrawPosReset() {
        if (binding.Drawtool != null) {
            binding.Drawtool.toolbar.setX(CMConfMobileApp.GetDPToPixel(20));
            binding.Drawtool.toolbar.setY(CMConfMobileApp.GetDPToPixel(70));
        }
    }

    /**
     * Toggles the drawing drawer. The real state change, and with it bToolbarShow, happens in the
     * drawer listener set up in onCreate.
     */
    public void OnClickDrawtool()
    {
        if (bToolbarShow) //닫기
        {
            binding.Drawtool.drawerLayout.closeDrawer(Gravity.LEFT);
        } else  //열때마다 크기를 바꿔줌
        {
            // On each open the drawer is resized to 340dp and the toolbar to 390dp, 50dp wider;
            // onDrawerClosed shrinks the toolbar back to 61dp.
            android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) binding.Drawtool.drawerLayout.getLayoutParams();
            lp.width = CMConfMobileApp.GetDPToPixel(340);
            binding.Drawtool.drawerLayout.requestLayout();

            android.view.ViewGroup.MarginLayoutParams lp2 = (android.view.ViewGroup.MarginLayoutParams) binding.Drawtool.toolbar.getLayoutParams();
            lp2.width = CMConfMobileApp.GetDPToPixel(340 + 50);
            binding.Drawtool.toolbar.requestLayout();

            binding.Drawtool.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Sets the presenter name text. When the name is an empty string, it animates the view's left
     * margin from its current width down to 5dp over 400 ms. At density 2, rightMargin is (int)(10
     * + 0.5) = 10 px.
     */
    public static void UpdatePresenter(final TextView view, final ObservableField<String> userid){
        final float scale = view.getResources().getDisplayMetrics().density;

        int width = view.getWidth();
        int rightMargin = (int) (5 * scale + 0.5f);

        view.setText(userid.get());

        if ("".equals(userid.get())) {
            ValueAnimator anim = ValueAnimator.ofInt(width, rightMargin);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    layoutParams.leftMargin = val;
                    view.requestLayout();
                }
            });
            anim.setDuration(400);
            anim.start();
        }
    }

    /**
     * For seminar listeners the camera button follows only the speaker role; mic state is handled
     * by other code.
     */
    private void onUpdateSeminaroption() //강의 부분
    {
        //마이크 상태는 외부서 처리
        binding.camerabutton.setVisibility( binding.getInfo().IsSpeaker() ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the meeting option flags to both the main bottom bar and the web tool's copy, so the
     * two bars always show the same tabs. It ends by updating the sharing tab for the current view
     * mode.
     */
    private void onUpdateMeetingsoption() { //하단버튼부분
        boolean IsOfferToChatting = CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToChatting();
        boolean IsOfferToUserList = CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToUserList();

        binding.buttonBottomTabbar2.setVisibility(View.VISIBLE);
        binding.WebTool.buttonBottomTabbar2.setVisibility(View.VISIBLE);

        binding.buttonBottomTabbar3.setVisibility(IsOfferToChatting ? View.VISIBLE : View.GONE);
        binding.WebTool.buttonBottomTabbar3.setVisibility(IsOfferToChatting ? View.VISIBLE : View.GONE);

        binding.buttonBottomTabbar4.setVisibility(IsOfferToUserList ? View.VISIBLE : View.GONE);
        binding.WebTool.buttonBottomTabbar4.setVisibility(IsOfferToUserList ? View.VISIBLE : View.GONE);


        binding.pipbutton.setVisibility(CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToPIPVideo() ? View.VISIBLE : View.GONE);

        {
            binding.camerabutton.setVisibility( CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToCamera() ? View.VISIBLE : View.GONE);
            binding.mikebutton.setVisibility( CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToMike() ? View.VISIBLE : View.GONE);
        }

        {
            // Same rule as the draw-mode event: drawing counts only when the bridge is in draw
            // mode and the options offer drawing on sharing.
            CMConfViewModel.getViewModel().m_IsDrawMode.set(CXLBridgeAPI.isCurrentDrawMode() && CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToDrawingOnSharing());
        }

        onUpdateMeetingoptionByConfMode();
    }//onUpdateMeetingsoption

    /**
     * Tab 1 switches content. In VIDEO mode it is shown when web or whiteboard sharing is offered,
     * since those are the targets. In any other mode it is shown when video sharing is offered,
     * since returning to video is the target.
     */
    private void onUpdateMeetingoptionByConfMode() {
        boolean bOfferToSharingVideo = CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToSharingVideo();
        boolean bOfferToSharingWeb = CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToSharingWeb();
        boolean bOfferToSharingNothing = (!(bOfferToSharingWeb || CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToSharingWhiteboard()));
        if (CXLBridgeAPI.getCurrentViewMode() == CXL_VIEW_MODE.VIDEO) {
            binding.buttonBottomTabbar1.setVisibility(bOfferToSharingNothing ? View.GONE : View.VISIBLE);
            binding.WebTool.buttonBottomTabbar1.setVisibility(bOfferToSharingNothing ? View.GONE : View.VISIBLE);
        } else {
            binding.buttonBottomTabbar1.setVisibility(bOfferToSharingVideo ? View.VISIBLE : View.GONE);
            binding.WebTool.buttonBottomTabbar1.setVisibility(bOfferToSharingVideo ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Runs once from onCreate after the video views are attached. Non-listeners get a mic check
     * popup, the STT tab is laid out or hidden, and the option-driven UI is applied.
     */
    private void onInitMeetingsoption() {

        if (CXLBridgeAPI.isListener() == false)//강의 리스너가 아닐경우
        {
            // The mic check popup is delayed 100 ms, presumably so the activity window exists
            // before PostShowPopupWindow2 anchors to it.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CMConfMobileActivity_ConfMain.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CheckmikeBinding credentialBinding=  CheckmikeBinding.inflate(getLayoutInflater());
                            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                            anim.setDuration(200);
                            credentialBinding.move.startAnimation(anim);
                            m_popupWindow = CMConfMobileApp.PostShowPopupWindow2(CMConfMobileActivity_ConfMain.this, credentialBinding.getRoot(), Gravity.CENTER);
                            credentialBinding.setMy(m_popupWindow);
                            credentialBinding.setInfo(binding.getInfo());
                            credentialBinding.setCommand(binding.getCommand());
                            m_popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    //원래 카메라 상태로 복귀
                                    if (CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isTurnOnCam())
                                        CXLBridgeAPI.setMyCameraOn(true);
                                    else
                                        CXLBridgeAPI.setMyCameraOn(false);
                                    updateBroadcastUI();
                                }
                            });
                            boolean bRecording = CXLBridgeAPI.getConfInfo().bRecording;
                        }  });
                }
            }, 100);
        }


        if (CXLBridgeAPI.isUseSTT()) {
            CMConfCommand.getCommand().OnShowSTTsettings();
            // With STT there are five bottom tabs, so each is constrained to 20% of buttonbar2;
            // without it the fifth tab is hidden.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.buttonbar2);
            constraintSet.constrainPercentWidth(binding.buttonBottomTabbar1.getId(), 0.2f);
            constraintSet.constrainPercentWidth(binding.buttonBottomTabbar2.getId(), 0.2f);
            constraintSet.constrainPercentWidth(binding.buttonBottomTabbar3.getId(), 0.2f);
            constraintSet.constrainPercentWidth(binding.buttonBottomTabbar4.getId(), 0.2f);
            constraintSet.constrainPercentWidth(binding.buttonBottomTabbar5.getId(), 0.2f);
            constraintSet.applyTo(binding.buttonbar2);
        } else
            binding.buttonBottomTabbar5.setVisibility(View.GONE);


        onUpdateMeetingsoption();

        // Seminar listeners start with the camera off regardless of options.
        if (CXLBridgeAPI.isListener()) {
            onUpdateSeminaroption();
            CXLBridgeAPI.setMyCameraOn(false);
        }

    }  //onInitMeetingsoption

    /**
     * Captures the visible WebView through its drawing cache, compresses it to JPEG at quality 50
     * and saves it to screenshot.jpeg in the cache directory. The path and bytes are then sent
     * over the bridge. The cache is destroyed after use so later captures rebuild it.
     */
    public void CaptureWebView() {
        String fileName = "/screenshot.jpeg";

        //캐시저장소
        String filePath = getApplicationContext().getCacheDir() + fileName;

        binding.WebTool.WebView.setDrawingCacheEnabled(true);
        binding.WebTool.WebView.buildDrawingCache();

        Bitmap screenBitmap = binding.WebTool.WebView.getDrawingCache();

        ByteArrayOutputStream Byte = new ByteArrayOutputStream();
        screenBitmap.compress(Bitmap.CompressFormat.JPEG, 50, Byte);
        byte[] data = Byte.toByteArray();

        VP8.SaveJpegFromData(filePath, data);

        binding.WebTool.WebView.destroyDrawingCache();

        CXLBridgeAPI.sendWebImage(filePath, data);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null state means the system recreated the activity, and the screen is closed
        // instead of being rebuilt without a live conference setup.
        if (savedInstanceState != null) {
            finish();
            return;
        }


        if (CMConfMobileApp.m_dialog != null)
            CMConfMobileApp.m_dialog.dismiss();

        // Clears the chat factory and chat-popup flag and re-initialises the shared view model so
        // nothing from a previous conference screen carries over; the factory is rebuilt near the
        // end of onCreate.
        CMConfViewModel.getViewModel().m_ChatFactory = null;
        CMConfMobilePopup_Chatting.m_ShowChatPopup=false;
        CMConfViewModel.getViewModel().init();
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.WHITE);
        setStatusBarTintColor(Color.BLACK);
        keepScreen(true);

        // Result 3 is what the caller receives unless onActivityResult later replaces it with 201.
        setResult(3);

        binding = ConfMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        {
            m_IsPIP = new ObservableBoolean();
            binding.setActivity(this);
            binding.setCommand(CMConfCommand.getCommand());
            binding.setModel(CMConfViewModel.getViewModel());
            // The same user-info object from the user map is shared by the main, web tool and draw
            // tool bindings, so updating it updates all three.
            binding.setInfo(CMConfViewModel.getViewModel().m_MapConfUserList.get(CMConfCommand.getCommand().GetMyUserID())); //강의모드 포함
            binding.FilePageTool.setCommand(CMConfCommand.getCommand());
            binding.FilePageTool.setInfo(CMConfViewModel.getViewModel().m_currentConfFileInfo);
            binding.FilePageTool.setUserinfo(CMConfViewModel.getViewModel().m_MapConfUserList.get(CMConfCommand.getCommand().GetMyUserID()));
            binding.setCurrentconffile(CMConfViewModel.getViewModel().m_currentConfFileInfo);

            m_CanWebBack = new ObservableBoolean(false);
            m_CanWebNext = new ObservableBoolean(false);
            binding.WebTool.setInfo(binding.getInfo());
            binding.WebTool.setCommand(CMConfCommand.getCommand());
            binding.WebTool.setActivity(this);
            binding.WebTool.setViewmodel(CMConfViewModel.getViewModel());
            binding.WebTool.WebView.getSettings().setJavaScriptEnabled(true);
            // After each page load the presenter broadcasts the URL, the URL bar is updated, a
            // pending history clear runs, and the back and forward flags are refreshed for the
            // bound buttons.
            binding.WebTool.WebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // 프레젠터일 때 현재 url 공유
                     if (CXLBridgeAPI.isPresenterRight()) {
                        CXLBridgeAPI.sendWebURL(url);
                    }

                    binding.WebTool.editTextUrl.setText(url);

                    if(clearHistory) {
                        clearHistory=false;
                        view.clearHistory();
                    }

                    super.onPageFinished(view, url);
                    m_CanWebBack.set(view.canGoBack());
                    m_CanWebNext.set(view.canGoForward());
                }

            });
            binding.WebTool.editTextUrl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Go action loads a URL, but true is returned for every action so the
                    // keyboard does not apply its own handling.
                    if (actionId == EditorInfo.IME_ACTION_GO)
                        onChangeURL(CMUtils.GetContextURL(v.getText().toString()));//http:// 붙이기
                    return true;
                }
            });

            DrawPosReset();
            binding.Drawtool.setActivity(this);
            binding.Drawtool.setInfo(binding.getInfo());
            binding.Drawtool.setCommand(CMConfCommand.getCommand());
            binding.Drawtool.setViewmodel(CMConfViewModel.getViewModel());
            binding.Drawtool.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    // Opening starts drawing. For a presenter in WEB mode the page is captured
                    // first, so there is an image to draw on, before draw mode is switched on. The
                    // main UI is hidden while drawing.
                    CXLBridgeAPI.setDrawing(true);
                    bToolbarShow = true;
                    if (CXLBridgeAPI.isPresenterRight() && CMConfViewModel.getViewModel().m_CurrentConfMode.get() == CXL_VIEW_MODE.WEB) {
                        CaptureWebView();
                        CXLBridgeAPI.setDrawMode(true);
                    }
                    CloseDisplayUI();
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    // Closing reverses the open: drawing stops, the toolbar shrinks to 61dp,
                    // presenter draw mode in WEB is turned off, and the main UI is shown again.
                    CXLBridgeAPI.setDrawing(false);
                    android.view.ViewGroup.MarginLayoutParams lp2 = (android.view.ViewGroup.MarginLayoutParams) binding.Drawtool.toolbar.getLayoutParams();
                    lp2.width = CMConfMobileApp.GetDPToPixel(61);
                    binding.Drawtool.toolbar.requestLayout();

                    bToolbarShow = false;

                    if (CXLBridgeAPI.isPresenterRight() && CMConfViewModel.getViewModel().m_CurrentConfMode.get() == CXL_VIEW_MODE.WEB) {
                        CXLBridgeAPI.setDrawMode(false);
                    }
                    OpenDisplayUI();//강제로 켠다
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });

            // One handler serves both tap and drag on the close button: a release within 100 ms of
            // the press toggles the drawer, and moves after 150 ms drag the toolbar.
            binding.Drawtool.btnClose.setOnTouchListener(new View.OnTouchListener() {
                private final int START_DRAG = 0;
                private final int END_DRAG = 1;
                private boolean start_yn = true;
                // 최초 터치 좌표
                private float offset_x;
                private float offset_y;
                // 이동중 상태
                private int isMoving;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    final long duration = event.getEventTime() - event.getDownTime();
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // start_yn is never set back to true, so offset_x and offset_y stay at the
                        // very first press on the button and every later drag is measured from
                        // that point.
                        if (start_yn == true) {
                            offset_x = event.getRawX();
                            offset_y = event.getRawY();
                            start_yn = false;
                        }
                        isMoving = START_DRAG;

                    } else if (event.getAction() == MotionEvent.ACTION_UP) {

                        if (duration < 100) {
                            OnClickDrawtool();
                        }

                        isMoving = END_DRAG;
                        // ======== 뷰 드래그 시작 ========//
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Moves within the first 150 ms are not consumed, so a short tap is not
                        // turned into a drag.
                        if (duration < 150) {
                            return false;
                        }

                        if (isMoving == START_DRAG) {

                            // 최초 터치 지점으로부터의 이동거리를 구함
                            float Moved_x = (int) event.getRawX() - offset_x;
                            float Moved_y = (int) event.getRawY() - offset_y;

                            // The toolbar is placed at the distance moved plus a 50dp, 100dp base,
                            // and clamped so it cannot go above or left of 0. Example: moving 30
                            // px right and 40 px up at density 2 gives X = 130 and Y = 160.
                            float X = Moved_x + CMConfMobileApp.GetDPToPixel(50);
                            float Y = Moved_y + CMConfMobileApp.GetDPToPixel(100);

                            float minus = 0;
                            if( X < minus)
                                X = 0;
                            if( Y < minus)
                                Y = 0;
                            binding.Drawtool.toolbar.setX(X);
                            binding.Drawtool.toolbar.setY(Y);
                        }
                    }
                    return true;
                }
            });
        }

        CXLMainVideoView mainView = CXLBridgeAPI.getMainVideoView();
        if (mainView != null) {
            mainView.setBackgroundColor(0.2f, 0.2f, 0.2f, 1.0f);
            binding.viewVideoFrame.addView(mainView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            // Scaling mode 4 is used for landscape and 1 for portrait; onConfigurationChanged
            // switches between the same two values.
            if (Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mainView.setVideoScalingMode(4);
            } else {
                mainView.setVideoScalingMode(1);
            }

            mainView.setOnVideoViewListener(new CXLMainVideoView.MainVideoViewListener() {
                @Override
                public void onDisplayClicked() {
                    CMConfMobileActivity_ConfMain.this.onDisplayClicked();
                }

                @Override
                public void onVideoEditingChanged(boolean bVisible)
                {
                }

                @Override
                public void onDrawingModeChanged(boolean bOn)
                {
                }
            });
        }
        // For a seminar listener the broadcast layout is applied, the request button asks for
        // speaker rather than presenter rights, and swapping is enabled for the picture-in-picture
        // setup below.
        if(CXLBridgeAPI.IsSeminarActived() && CXLBridgeAPI.isListener()) {
            updateBroadcastUI();
            binding.headerRequestPresenter.setVisibility(View.GONE);
            binding.headerRequestSpeaker.setVisibility(View.VISIBLE);
            m_bEnableSwapVideo = true;
        }



        CXLSecondVideoView pipView = CXLBridgeAPI.getSecondVideoView();
        if (pipView != null) {
            // The picture-in-picture view gets a fixed 200x150dp size and a fixed position offset
            // 25dp, 75dp before it is added to its frame.
            pipView.setFixedPosition(85,
                    new Point(CMConfMobileApp.GetDPToPixel(25), CMConfMobileApp.GetDPToPixel(75)));
            pipView.setFixedSize(new Size(CMConfMobileApp.GetDPToPixel(200), CMConfMobileApp.GetDPToPixel(150)));
            binding.viewPIPFrame.addView(pipView);

            boolean bUseWebConf = CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToPIPVideo();
            // onShowPIP flips m_IsPIP, which starts false. With PIP offered and visible, or
            // broadcast on air, the flip turns it on. Otherwise m_IsPIP is forced true first so
            // the flip turns it off, which selects NONE and hides the frame.
            if (bUseWebConf && CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isVisibilityPIPVideo()) { //기본값 On
                onShowPIP();
            }
            else {
                if(CXLBridgeAPI.getConfInfo().bBroadcastOnAir == true) {
                    onShowPIP();
                }
                else {
                    m_IsPIP.set(true);
                    onShowPIP();
                }
            }

            int nInitSelection = CMConfViewModel.getViewModel().m_MeetingsOptionInfo.getInitSelectionPIP();
            // The option values 2, 16, 64 and 4 are the same bits the PIP menu tests in
            // getUserSelectionRangePIP. Any other value leaves the field's initial SELF choice
            // untouched.
            switch (nInitSelection) {
                case 2:
                    nCurrentSelectVideoType = CXL_VIDEO_TYPE.AUTO;
                    pipView.selectVideoType(CXL_VIDEO_TYPE.AUTO);
                    break;
                case 16:
                    nCurrentSelectVideoType = CXL_VIDEO_TYPE.SELF;
                    pipView.selectVideoType(CXL_VIDEO_TYPE.SELF);
                    break;
                case 64:
                    nCurrentSelectVideoType = CXL_VIDEO_TYPE.VIDEO;
                    pipView.selectVideoType(CXL_VIDEO_TYPE.VIDEO);
                    break;
                case 4:
                    nCurrentSelectVideoType = CXL_VIDEO_TYPE.PRESENTER;
                    pipView.selectVideoType(CXL_VIDEO_TYPE.PRESENTER);
                    break;
            }
            pipView.setBackgroundColor(0.2f, 0.2f, 0.2f, 1.0f);
            pipView.setVideoScalingMode(5);

            pipView.setOnVideoViewListener(new CXLSecondVideoView.SecondVideoViewListener() {
                @Override
                public void onDisplayClicked() {
                    CMConfMobileActivity_ConfMain.this.onPIPButtonClicked();
                }
            });

            // The swap button sits in the PIP view's top-left corner and exchanges document and
            // broadcast between the main and PIP views, tracked by m_bSwapVideo.
            if (m_bEnableSwapVideo) {
                ImageButton imageButton = new ImageButton(this);
                FrameLayout.LayoutParams layoutparam =new FrameLayout.LayoutParams(CMConfMobileApp.GetDPToPixel(50), CMConfMobileApp.GetDPToPixel(50));
                layoutparam.setMargins(CMConfMobileApp.GetDPToPixel(-1),CMConfMobileApp.GetDPToPixel(-1),0,0);

                imageButton.setLayoutParams(layoutparam);
                imageButton.setBackgroundColor(Color.TRANSPARENT);
                imageButton.setImageResource(R.drawable.cxconfmobile_btn_switch_contents);
                imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_bSwapVideo = !m_bSwapVideo;
                        if (m_bSwapVideo) {
                            mainView.selectVideoMainType(CXL_VIDEO_TYPE.DOCUMENT);
                            pipView.selectVideoType(CXL_VIDEO_TYPE.BROADCAST);
                        } else {
                            mainView.selectVideoMainType(CXL_VIDEO_TYPE.BROADCAST);
                            pipView.selectVideoType(CXL_VIDEO_TYPE.DOCUMENT);
                        }
                    }
                });
                pipView.addView(imageButton);
            }
        }

        onInitMeetingsoption();

        // Registration comes after all views and bindings exist, because onUpdateState uses
        // binding and the video views as soon as events arrive.
        CXLEventManager.addEventHandler(this, CXL_EVENT.GROUP_ROOM_TIMER_STARTED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.GROUP_ROOM_SELF_JOINED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_WEB_URL_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_VIEW_MODE_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_PRESENTER_RIGHT_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.RECONNECT_SUCCEED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_DRAW_MODE_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.GROUP_ROOM_TIMER_STOPPED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_BROADCAST_ONAIR_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_ENABLE_DRAW_CHANGED);

        // The speaker is forced on and the bound user info is updated to match, so the UI does not
        // wait for an event to show it.
        CXLBridgeAPI.setMySpeakerOn(true);
        binding.getInfo().nSpeakerState=CXL_DEVICE_STATE.ON;

        updateUI();

        // Started only after binding.getInfo() is set, since the thread reads it on every poll.
        m_threadUpdatePTT = new PTTUpdateThread();
        m_threadUpdatePTT.start();

        if(CMConfViewModel.getViewModel().m_ChatFactory == null) {
            CMConfViewModel.getViewModel().m_ChatFactory = new CMConfMobilePopup_Chatting(CMConfMobileActivity_ConfMain.this);
            CMConfViewModel.getViewModel().m_ChatFactory.SetChatAllowRole(binding.getInfo().nChatAllowedState);
        }

        // readyConf is the last step, after handlers, video views and the chat factory are in
        // place.
        CXLBridgeAPI.readyConf();
    }

    /**
     * Shows a group invite alert with a fixed room name and relabels its OK button to Join.
     */
    public void TestCode() {
        PopupBinding popupBinding = CMConfMobileApp.showSkinAlertDialog(CMConfMobileApp.GetCurrentActivity().getString(R.string.Group_Invite_Title, "TestRoom"),
                CMConfMobileApp.GetCurrentActivity().getString(R.string.Group_Invite, "TestRoom"),2,1);
        popupBinding.buttonok.setText(CMConfMobileApp.GetCurrentActivity().getString(R.string.Join));
    }

    /**
     * Each call toggles the PIP state. Showing requires the PIP-video option and restores the
     * remembered source. Hiding selects NONE with a transparent background and removes the frame
     * from the layout.
     */
    public void onShowPIP()
    {
        m_IsPIP.set(!m_IsPIP.get());

        if (m_IsPIP.get()) {
            if (CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToPIPVideo()) {

                binding.viewPIPFrame.setVisibility(View.VISIBLE);
                CXLSecondVideoView pipView = CXLBridgeAPI.getSecondVideoView();
                if (pipView != null) {

                    pipView.selectVideoType(nCurrentSelectVideoType);
                    pipView.setBackgroundColor(0.2f, 0.2f, 0.2f, 1.0f);
                }
            }
        } else {
            CXLSecondVideoView pipView = CXLBridgeAPI.getSecondVideoView();
            if (pipView != null) {
                pipView.selectVideoType(CXL_VIDEO_TYPE.NONE);
                pipView.setBackgroundColor(0.0f, 0.0f, 0.0f, 0.0f);
            }
            binding.viewPIPFrame.setVisibility(View.GONE);
        }
    }
    /**
     * After rotation the main video scaling is switched to match the new orientation and the
     * drawing toolbar is moved back to its default spot.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CXLMainVideoView mainView = CXLBridgeAPI.getMainVideoView();

        if (mainView != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                mainView.setVideoScalingMode(1);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mainView.setVideoScalingMode(4);
            }
        }

        {
            DrawPosReset();
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the last toast closes the screen. A slower press only
        // refreshes the timestamp and warns again.
        if (System.currentTimeMillis() > m_dBackPressedTime + 2000) {
            m_dBackPressedTime = System.currentTimeMillis();
            Toast.makeText(this, R.string.Msg_LeaveConfAgain, Toast.LENGTH_SHORT).show();
        } else
            finish();
    }

    /**
     * Leaves without logging out, because onDestroy checks bLogout.
     */
    private  void gotoBackWaitingRoom()
    {
        bLogout = false;
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleans up in order: view-model cleanup through R(), leaving the conference unless
        // ExitConf already closed it, stopping the PTT thread through its flag, then logout unless
        // bLogout was cleared.
        CMConfViewModel.getViewModel().R();

        if(bBeforeCloseConf == false)
            CXLBridgeAPI.exitConf();

        if(m_threadUpdatePTT != null)
            m_threadUpdatePTT.mFinished = true;

        if(bLogout)
            CXLBridgeAPI.logout();

        CXELApp.getInstance().m_bStartApplication = false;
    }
    /**
     * Builds one PIP menu row. The tag string is the code that the shared click listener parses
     * with Integer.parseInt, so tags must stay numeric.
     */
    private  FrameLayout AddMenuButton(String name, String tag, View.OnClickListener o) {
        LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout view = (FrameLayout)inflater.inflate(R.layout.cmconfmobile_menu_child,null);

        view.setTag(tag);
        view.setOnClickListener(o);
        ((TextView)view.getChildAt(0)).setText(name);

        return view;
    }
    private void onPIPButtonClicked() {
        // The menu opens only for non-listeners, and only when the close-button option is set or
        // the PIP options are not applied.
        if((CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isShowCloseButtonPIP() ||
                !(CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isApplyToOptionPIP()) ) && CXLBridgeAPI.isListener() == false)
        {
            CmconfmobileMenuTemplateBinding popupBinding = CmconfmobileMenuTemplateBinding.inflate(getLayoutInflater());
            View.OnClickListener o = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CXLSecondVideoView pipView = CXLBridgeAPI.getSecondVideoView();

                    // Tags 0 to 3 pick SELF, PRESENTER, VIDEO or AUTO and remember the choice. Tag
                    // 4 toggles PIP off through onShowPIP. Every choice then dismisses the menu.
                    int tag = Integer.parseInt(v.getTag().toString());
                    switch (tag) {
                        case 0:
                            nCurrentSelectVideoType = CXL_VIDEO_TYPE.SELF;
                            if (pipView != null) {
                                pipView.selectVideoType(CXL_VIDEO_TYPE.SELF);
                            }
                            break;
                        case 1:
                            nCurrentSelectVideoType = CXL_VIDEO_TYPE.PRESENTER;
                            if (pipView != null) {
                                pipView.selectVideoType(CXL_VIDEO_TYPE.PRESENTER);
                            }
                            break;
                        case 2:
                            nCurrentSelectVideoType = CXL_VIDEO_TYPE.VIDEO;
                            if (pipView != null) {
                                pipView.selectVideoType(CXL_VIDEO_TYPE.VIDEO);
                            }
                            break;
                        case 3:
                            nCurrentSelectVideoType = CXL_VIDEO_TYPE.AUTO;
                            if (pipView != null) {
                                pipView.selectVideoType(CXL_VIDEO_TYPE.AUTO);
                            }
                            break;
                        case 4:
                            onShowPIP();
                            break;

                    }
                    if(m_popupWindow !=null)
                        m_popupWindow.dismiss();
                }
            };

            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
            AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
            fadeAnim.setDuration(200);

            popupBinding.move2.startAnimation(anim);
            popupBinding.move.startAnimation(fadeAnim);
            m_popupWindow = CMConfMobileApp.PostShowPopupWindow2(this, popupBinding.getRoot());

            popupBinding.setMy(m_popupWindow);

            // Without applied options all four sources are offered. Otherwise each source is
            // listed only if its bit is set in the selection range, using the same bit values as
            // the initial selection in onCreate.
            if(!CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isApplyToOptionPIP()) {
                FrameLayout layout = AddMenuButton("Auto", "3",o);
                popupBinding.move2.addView(layout);

                FrameLayout layout2 = AddMenuButton(getString(R.string.PIP_My), "0", o);
                popupBinding.move2.addView(layout2);

                FrameLayout layout4 = AddMenuButton(getString(R.string.PIP_Presenter), "1", o);
                popupBinding.move2.addView(layout4);

                FrameLayout layout3 = AddMenuButton(getString(R.string.PIP_Conf), "2", o);
                popupBinding.move2.addView(layout3);

            }
            else {
                int selectionRange = CMConfViewModel.getViewModel().m_MeetingsOptionInfo.getUserSelectionRangePIP();

                if( (selectionRange & 2) > 0) {
                    FrameLayout layout = AddMenuButton("Auto", "3",o);
                    popupBinding.move2.addView(layout);
                }
                if( (selectionRange & 0x10) > 0) {
                    FrameLayout layout = AddMenuButton(getString(R.string.PIP_My), "0", o);
                    popupBinding.move2.addView(layout);
                }
                if( (selectionRange & 4) > 0) {
                    FrameLayout layout = AddMenuButton(getString(R.string.PIP_Presenter), "1", o);
                    popupBinding.move2.addView(layout);
                }
                if( (selectionRange & 0x40) > 0) {
                    FrameLayout layout = AddMenuButton(getString(R.string.PIP_Conf), "2", o);
                    popupBinding.move2.addView(layout);
                }
            }

            // The off entry is always added last, whatever the range allows.
            FrameLayout layout = AddMenuButton(getString(R.string.PIP_OFF), "4", o);
            popupBinding.move2.addView(layout);
        }
    }
    public void onClickFileList() {
        Intent intent = new Intent(this, CMConfMobileActivity_FileList.class);
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
    }

    public void onClickGroupHelp() {
        Intent intent = new Intent(this, CMConfMobileActivity_GroupHelp.class);
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
    }

    public void onClickAttendeeList() {
        Intent intent = new Intent(this, CMConfMobileActivity_AttendeeList2.class);
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
    }

    public void onClickchat()
    {
        // The first call only creates the chat factory; ShowPopup is called only when a factory
        // already exists.
        if(CMConfViewModel.getViewModel().m_ChatFactory == null) {
            CMConfViewModel.getViewModel().m_ChatFactory = new CMConfMobilePopup_Chatting(this);

        }
        else {
            CMConfViewModel.getViewModel().m_ChatFactory.ShowPopup();
        }


    }

    public void onClickLayout()
    {
        Intent intent = new Intent(this, CMConfMobileActivity_ChangeLayout.class);
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
    }

    public void onClickSomeMenu(View v)
    {
        // The view tag selects the action: 7 exit, 8 group help, 10 STT settings, 6 bug report, 4
        // change name, 2 conference lock and 5 device settings.
        switch(Integer.parseInt(v.getTag().toString()))
        {
            case 7 : {
                //exit
                if (CXLBridgeAPI.getMyGroupRoomIndex() != CXL_GROUP_ROOM_INDEX.MAIN) {
                    PopupBinding popupBinding = CMConfMobileApp.showSkinAlertDialog(getString(R.string.Group_Exit),1,1);
                    popupBinding.buttonok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CXLBridgeAPI.exitGroupRoom();
                            popupBinding.getMy().dismiss();
                        }
                    });
                    return;
                }

                ExitBinding exitBinding = ExitBinding.inflate(getLayoutInflater());

                AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(200);
                exitBinding.move.startAnimation(anim);

                m_popupWindow = CMConfMobileApp.PostShowPopupWindow2(this, exitBinding.getRoot(), Gravity.CENTER);
                exitBinding.setMy(m_popupWindow);
                exitBinding.setActivity(CMConfMobileActivity_ConfMain.this);
                exitBinding.setInfo(binding.getInfo());
                exitBinding.setCommand(binding.getCommand());
                m_popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });

            }
            break;
            case 8: {
                //grouphelp
                onClickGroupHelp();
            }
            break;
            case 10: {
                //STTSettings
                CMConfCommand.getCommand().onClickSTT();
            }
            break;
            case 6: {
                //bugreport
                Intent intent = new Intent(this, CMConfMobileActivity_BugReport2.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
            }
            break;
            case 4: { //changename
                CmconfmobileActivityChangenameBinding changeNameBinding = CmconfmobileActivityChangenameBinding.inflate(getLayoutInflater());
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(200);
                changeNameBinding.move.startAnimation(anim);
                m_popupWindow = CMConfMobileApp.PostShowPopupWindow2(CMConfMobileActivity_ConfMain.this, changeNameBinding.getRoot(), Gravity.CENTER);

                //Tid이면 "서버에 저장합니다" 를 뺀다
                if (CXLBridgeAPI.Istid())
                    changeNameBinding.checkServer.setVisibility(View.GONE);

                changeNameBinding.setMy(m_popupWindow);
                changeNameBinding.setCommand(CMConfCommand.getCommand());
                changeNameBinding.setInfo(CMConfViewModel.getViewModel().m_MapConfUserList.get(CMConfCommand.getCommand().GetMyUserID()));
                changeNameBinding.textName.setText(CMConfViewModel.getViewModel().m_MapConfUserList.get(CMConfCommand.getCommand().GetMyUserID()).strName);
            }
            break;

            case 2: //컨퍼런스 락
            {
                CmconfmobileActivityConflockBinding conflockBinding= CmconfmobileActivityConflockBinding.inflate(getLayoutInflater());
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
                fadeAnim.setDuration(200);
                conflockBinding.move.startAnimation(fadeAnim);
                m_popupWindow = CMConfMobileApp.PostShowPopupWindow2(this,  conflockBinding.getRoot(), Gravity.CENTER);

                conflockBinding.setMy(m_popupWindow);
                conflockBinding.setCommand(CMConfCommand.getCommand());
                conflockBinding.tbPassword.setText(CMConfViewModel.getViewModel().m_ConfPassword);


                // The checkbox is marked unless the stored password is an empty string; a null
                // password also marks it.
                if (CMConfViewModel.getViewModel().m_ConfPassword == null || !CMConfViewModel.getViewModel().m_ConfPassword.isEmpty())
                    CMConfCommand.getCommand().CustomCheckbox(conflockBinding.cbChecked, conflockBinding.imageCheck);//체크박스 표시
            }
            break;

            case 5 : { //장치설정
                Intent intent = new Intent(this, CMConfMobileActivity_SetDevice.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
            }
            break;

            default:
                break;
        }
        // Every case except the group-room exit branch reaches this and dismisses whatever
        // m_popupWindow currently holds.
        m_popupWindow.dismiss();
    }//onClickSomeMenu


    /**
     * Only a presenter asking to dismiss everyone closes the whole conference, and
     * bBeforeCloseConf then stops onDestroy from also calling exitConf.
     */
    public void ExitConf(boolean bDissMissAllatt)
    {
        //마지막으로 나갈때 참석자 종료
        if (bDissMissAllatt && CXLBridgeAPI.isPresenterRight()) {
            bBeforeCloseConf = true;
            CXLBridgeAPI.closeConf(); //강제로 끔
        }

        finish();
    }

    /**
     * The hint image is visible only while the wave animation runs and is hidden when it ends.
     */
    public void needPresenterRightAnimation() {
        {
            binding.imgNeedRight.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.wave_repeat);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.imgNeedRight.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.imgNeedRight.startAnimation(anim);
        }
    }

    public void onConfModeClicked() {
        // Users without presenter or admin rights get a toast and the hint animation instead of a
        // mode change.
        if(!CMConfCommand.getCommand().IsPresenterorAdmin()) {
            CMConfCommand.getCommand().OnShowToastMessage(0);
            needPresenterRightAnimation();

            return;
        }

        int mCurrentConfmode = CXLBridgeAPI.getCurrentViewMode();
        // Outside VIDEO mode a click goes straight back to VIDEO. In VIDEO mode a menu of the
        // offered sharing targets opens, or nothing happens when neither web nor whiteboard is
        // offered.
        if(mCurrentConfmode != CXL_VIEW_MODE.VIDEO){
            CXLBridgeAPI.setViewMode(CXL_VIEW_MODE.VIDEO);
        } else {
            if ((CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToSharingWeb() || CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToSharingWhiteboard()) == false)
                return;

            CmconfmobileMenuConfmodeBinding confModeBinding = CmconfmobileMenuConfmodeBinding.inflate(getLayoutInflater());

            confModeBinding.setActivity(CMConfMobileActivity_ConfMain.this);
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
            AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
            fadeAnim.setDuration(200);

            confModeBinding.move2.startAnimation(anim);
            confModeBinding.move.startAnimation(fadeAnim);

            if (CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToSharingWeb() == false)
                confModeBinding.weburl.setVisibility(View.GONE);
            if (CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToSharingWhiteboard() == false)
                confModeBinding.whiteboard.setVisibility(View.GONE);

            m_popupWindow = CMConfMobileApp.PostShowPopupWindow2(this, confModeBinding.getRoot());
            confModeBinding.setMy(m_popupWindow);
            confModeBinding.setCommand(CMConfCommand.getCommand());
        }
    }

    public void onTitleClicked() {

        CmconfmobileMenuTitleBinding titleBinding= CmconfmobileMenuTitleBinding.inflate(getLayoutInflater());
        titleBinding.setActivity(this);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
        fadeAnim.setDuration(200);

        titleBinding.move2.startAnimation(anim);
        titleBinding.move.startAnimation(fadeAnim);
        m_popupWindow = CMConfMobileApp.PostShowPopupWindow2(this, titleBinding.getRoot());
        titleBinding.setMy(m_popupWindow);
        titleBinding.setCommand(CMConfCommand.getCommand());
        titleBinding.setViewmodel(CMConfViewModel.getViewModel());
        titleBinding.layoutPresenter.setVisibility(CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isAllowToMoveRightToPresent() ? View.VISIBLE  : View.GONE);

        // Invitations are hidden outside the main room or when inviting is not offered.
        if( !CMConfCommand.getCommand().IsMainRoom() || CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToInviteUser() == false)
            titleBinding.layoutInvited.setVisibility(View.GONE);


        // In a group room the host row is hidden and the shared title is replaced by the group
        // room title.
        if(!CMConfCommand.getCommand().IsMainRoom()) {
            titleBinding.layoutHost.setVisibility(View.GONE);
            titleBinding.imageTitle.setVisibility(View.VISIBLE);
            CMConfViewModel.getViewModel().m_ConfTitle.set(CXLBridgeAPI.getMyGroupRoomInfo().strTitle);
        }

        titleBinding.setInfo(CMConfViewModel.getViewModel().m_MapConfUserList.get(CMConfCommand.getCommand().GetMyUserID()));
    }

    public void onMoreButtonClicked() {

        CmconfmobileMenuConfcontrolBinding controlBinding = CmconfmobileMenuConfcontrolBinding.inflate(getLayoutInflater());
        controlBinding.setActivity(this);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
        fadeAnim.setDuration(200);

        controlBinding.move2.startAnimation(anim);
        controlBinding.move.startAnimation(fadeAnim);

        controlBinding.layoutBugreport.setVisibility(CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToBugReport() ? View.VISIBLE  : View.GONE);

        // In a group room the leave entry is relabelled to return to the main room and the group
        // help entry is shown.
        if (CXLBridgeAPI.getMyGroupRoomIndex() != CXL_GROUP_ROOM_INDEX.MAIN) {
            controlBinding.textLeave.setText(getString(R.string.Group_Return_To_MainRoom));
            controlBinding.layoutGroupHelp.setVisibility(View.VISIBLE);
        }

        if(CXLBridgeAPI.isUseSTT()) {
            controlBinding.layoutSTT.setVisibility(View.VISIBLE);
        }

        m_popupWindow = CMConfMobileApp.PostShowPopupWindow2(this, controlBinding.getRoot());
        // Name changes are hidden while a seminar is active.
        if(CXLBridgeAPI.IsSeminarActived()) controlBinding.changename.setVisibility(View.GONE);

        controlBinding.setMy(m_popupWindow);

    }

    public void onWebMenuClicked() {

        CmconfmobileMenuWebBinding webMenuBinding = CmconfmobileMenuWebBinding.inflate(getLayoutInflater());
        webMenuBinding.setActivity(this);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
        fadeAnim.setDuration(200);

        webMenuBinding.move2.startAnimation(anim);
        webMenuBinding.move.startAnimation(fadeAnim);

        m_popupWindow = CMConfMobileApp.PostShowPopupWindow2(this, webMenuBinding.getRoot());

        // Each web menu row follows the same option flag as its counterpart in the bottom bar.
        webMenuBinding.layoutPresenter.setVisibility(CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isAllowToMoveRightToPresent() ? View.VISIBLE : View.GONE);
        webMenuBinding.layoutCamera.setVisibility(CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToCamera() ? View.VISIBLE : View.GONE);
        webMenuBinding.layoutMike.setVisibility(CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToMike() ? View.VISIBLE : View.GONE);
        webMenuBinding.layoutVideoOn.setVisibility(CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToPIPVideo() ? View.VISIBLE : View.GONE);

        webMenuBinding.setMy(m_popupWindow);
        webMenuBinding.setCommand(CMConfCommand.getCommand());
        webMenuBinding.setInfo(binding.getInfo()); //강의모드 포함

    }

    /**
     * OpenDisplayUI and CloseDisplayUI do nothing when the UI is already in the requested state,
     * so the fade animation never replays needlessly.
     */
    public void OpenDisplayUI()
    {
        if(m_bShowMainUI) return;
        m_bShowMainUI = true;
        showMainUI(m_bShowMainUI);
    }
    public void CloseDisplayUI()
    {
        if(m_bShowMainUI == false) return;
        m_bShowMainUI = false;
        showMainUI(m_bShowMainUI);
    }


    public void onDisplayClicked() {
        /** 영상 터치시 UI on / off **/
        if (m_bClickDisable) {
            if (m_bShowMainUI) {
                m_bShowMainUI = false;
                showMainUI(false);
            }
            return;
        }

        if(bToolbarShow) //Drawtool이 열려 있으면 무시
            return;

        m_bShowMainUI = !m_bShowMainUI;
        showMainUI(m_bShowMainUI);
    }

    /**
     * Fades layoutMainUI in or out over 150 ms. In DOCUMENT mode the file page indicator is shown
     * only while the main UI is hidden; in other modes it is always hidden.
     */
    public void showMainUI(boolean bShow) {
        AlphaAnimation anim = null;
        if (bShow) {
            anim = new AlphaAnimation(0.0f, 1.0f);
        } else {
            anim = new AlphaAnimation(1.0f, 0.0f);
        }
        anim.setDuration(150);
        binding.layoutMainUI.startAnimation(anim);
        binding.layoutMainUI.setVisibility(bShow ? View.VISIBLE : View.GONE);

        if (CMConfViewModel.getViewModel().m_CurrentConfMode.get() == CXL_VIEW_MODE.DOCUMENT) {
            binding.FilePageTool.page.setVisibility(bShow?View.GONE : View.VISIBLE);
        }
        else
            binding.FilePageTool.page.setVisibility(View.GONE);
    }


    /**
     * Fades the splash layout in over 250 ms, then fades it out from 1500 ms to 1750 ms after
     * start, when it is set to GONE.
     */
    public void showSplashUI()
    {
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(250);

        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.layoutSplashUI.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {}
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setStartOffset(1500);
        fadeOut.setDuration(250);

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.layoutSplashUI.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);
        animation.addAnimation(fadeOut);
        binding.layoutSplashUI.startAnimation(animation);
    }

    /**
     * Listeners see the broadcast in the main view. While on air, the PIP shows the document. Off
     * air, the PIP is cleared and hidden and the swap state is reset. Non-listeners get AUTO in
     * the main view.
     */
    protected void updateBroadcastUI() {
        CXLBridgeData.ICXLMsgData_ConfInfo confInfo = CXLBridgeAPI.getConfInfo();
        if(CXLBridgeAPI.isListener()) {
            if(confInfo.bBroadcastOnAir) {
                CXLMainVideoView mainView = CXLBridgeAPI.getMainVideoView();
                if(mainView != null) {
                    mainView.selectVideoMainType(CXL_VIDEO_TYPE.BROADCAST);
                }
                binding.viewPIPFrame.setVisibility(View.VISIBLE);
                CXLSecondVideoView pipView = CXLBridgeAPI.getSecondVideoView();
                if(pipView != null) {
                    pipView.selectVideoType(CXL_VIDEO_TYPE.DOCUMENT);
                }
            }
            else {
                m_bSwapVideo = false;
                CXLMainVideoView mainView = CXLBridgeAPI.getMainVideoView();
                if(mainView != null) {
                    mainView.selectVideoMainType(CXL_VIDEO_TYPE.BROADCAST);
                }
                CXLSecondVideoView pipView = CXLBridgeAPI.getSecondVideoView();
                if(pipView != null) {
                    pipView.selectVideoType(CXL_VIDEO_TYPE.NONE);
                }
                binding.viewPIPFrame.setVisibility(View.GONE);
            }
        }
        else {
            CXLMainVideoView mainView = CXLBridgeAPI.getMainVideoView();
            if(mainView != null) {
                mainView.selectVideoMainType(CXL_VIDEO_TYPE.AUTO);
            }
        }
    }

    /**
     * Applies the same URL normalising as the URL bar's Go action.
     */
    public void onURLOK(EditText v) {
        String strURL = v.getText().toString();
        onChangeURL(CMUtils.GetContextURL(strURL));
    }

    public void onChangeURL(String strURL) {
        binding.WebTool.WebView.loadUrl(strURL);
    }

    public void onSyncPresenterURL() {
        onChangePresenterURL(CXLBridgeAPI.getPresenterWebURL());
    }

    /**
     * Only network URLs are loaded, so a null or non-network presenter URL leaves the current page
     * in place.
     */
    private void onChangePresenterURL(String strURL) {
        if (strURL != null && URLUtil.isNetworkUrl(strURL))
            onChangeURL(strURL);
    }
    public void onResetURL() {
        // clearHistory on the WebView runs now, and the flag repeats it after the next page
        // finishes, so the new session starts with no back or forward entries.
        clearHistory = true;
        binding.WebTool.WebView.clearHistory();
        m_CanWebNext.set(false);
        m_CanWebBack.set(false);

        // Only the presenter is asked for a starting URL, with the keyboard requested for the URL
        // field.
        if(CXLBridgeAPI.isPresenterRight()) {

            WebInitPopupBinding webInitBinding = WebInitPopupBinding.inflate(getLayoutInflater());
            webInitBinding.setActivity(this);

            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(200);

            webInitBinding.setMy(CMConfMobileApp.PostShowPopupWindow2(this, webInitBinding.getRoot()));
            webInitBinding.url.requestFocus();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm= (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(webInitBinding.url,InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }


    public void WebPrev(WebView v) {
        if (!v.canGoBack())
            return;

        WebBackForwardList mWebBackForwardList = v.copyBackForwardList();
        // The target URL is read before goBack so the URL bar and, for a presenter, the shared URL
        // update at once. The canGoBack check keeps the index at 0 or more.
        String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl();
        binding.WebTool.editTextUrl.setText(historyUrl);
        if(CXLBridgeAPI.isPresenterRight())
            CXLBridgeAPI.sendWebURL(historyUrl);
        v.goBack();
    }

    public void WebNext(WebView v) {
        if (!v.canGoForward())
            return;

        WebBackForwardList mWebBackForwardList = v.copyBackForwardList();
        // Mirrors WebPrev one entry forward; canGoForward keeps the index within the list.
        String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() + 1).getUrl();
        binding.WebTool.editTextUrl.setText(historyUrl);
        if(CXLBridgeAPI.isPresenterRight())
            CXLBridgeAPI.sendWebURL(historyUrl);
        v.goForward();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 201 means a child screen logged out. This screen closes without animation, passes
        // 201 on to its caller and clears bLogout so onDestroy skips another logout.
        if (resultCode == 201)//로그아웃 결과
        {
            bLogout = false;
            CMConfMobilePopup_Chatting.m_ShowChatPopup=false;

            setResult(201);
            finish();
            overridePendingTransition(0,0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Audio focus is requested on every resume, not only at creation.
        CXLBridgeAPI.requestAudioFocus();
    }

    /**
     * 마이크 데시벨 값에 따라 마이크 버튼 배경 크기를 조절하는 스레드
     */
    public class PTTUpdateThread extends Thread {
        /**
         * Set by onDestroy in the outer class; the loop checks it every 100 ms and then ends.
         */
        private boolean mFinished = false;

        private DisplayMetrics displayMetrics;
        private FrameLayout.LayoutParams layoutParams;
        private float metricsDensity = 0;

        public PTTUpdateThread() {
            mFinished = false;
        }

        @Override
        public void run() {

            layoutParams = new FrameLayout.LayoutParams(0,0);
            layoutParams.gravity = Gravity.CENTER;
            displayMetrics = getResources().getDisplayMetrics();
            metricsDensity = displayMetrics.density;
            // The mic button's layout width in dp is the base size for the halo.
            final int startDp = (int) (binding.mikebutton.getLayoutParams().width / metricsDensity);

            while (!mFinished){
                try {
                    Thread.sleep(100);

                    if (binding.getInfo().IsSpeaker() == false || binding.getInfo().IsMikeOn() == false)
                        continue;

                    CMConfMobileActivity_ConfMain.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int nDecibel= Math.max(0, CXLBridgeAPI.getMyMikeDecibel());

                            // The decibel reading is clamped at 0 and mapped to a growth step.
                            // Example: 60 gives 60 / 3 - 5 = 15. Values below 5 become 0, so
                            // readings under 30 give no growth, and values above 25 are capped.
                            int index = (nDecibel / 3) - 5;
                            if(index < 5)
                                index = 0;
                            else if(index > 25)
                                index = 25;
                            // The step is capped again at 20, so the target is startDp plus 0 to
                            // 20.
                            float dp = startDp + Math.min(20,index); //최대 20dp 커질수 있다
                            // CPUtil.Lerp receives the halo's current width in dp, the target and
                            // 0.35. Its result is cast to whole dp and converted back to pixels,
                            // and the same value sets both width and height, keeping the halo
                            // square.
                            int newSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    (int) CPUtil.Lerp( binding.mikeback.getLayoutParams().width / metricsDensity, dp, 0.35f), displayMetrics);

                            layoutParams.width = newSize;
                            layoutParams.height = newSize;
                            binding.mikeback.setLayoutParams(layoutParams);
                        }
                    });

                }catch (InterruptedException e){

                }
            }
        }
    }
}
