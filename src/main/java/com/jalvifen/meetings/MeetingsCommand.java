/*
 * Central command object for the meetings screens: it opens activities and popup panels, checks
 * and changes passwords, runs auto-login, and builds parameter maps for CXEL conference actions.
 * Popup methods inflate a binding, show it through MeetingsApp.PostShowPopupWindow2, and hand the
 * binding this command so the layout can call back into it. Each conference method calls
 * CXEL.initApplication with a key/value map before CXEL.startApplication. startApplication's
 * result code then goes to StartResultProcess, which closes the loading dialog and shows the
 * message for that code. Login state lives in the "Config" shared preferences, which onShowLogin,
 * onSetServerHost and onLogout read and write.
 */
package com.jalvifen.meetings;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.jalvifen.cxel.CMConfMobileDialog_Loading;
import com.jalvifen.cxel.CXEL;
import com.jalvifen.cxel.CXELApp;
import com.jalvifen.cxel.R;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Callers reach the single instance through getCommand(), since the constructor is private.
 */
public class MeetingsCommand {
    /**
     * A password matches only if it has at least one ASCII letter, at least one listed symbol or a
     * digit, and 8 to 16 characters in total. For example "password1" matches, while "password"
     * (no digit or symbol) and "12345678" (no letter) do not.
     */
    private static final String Passwrod_PATTERN =
            "^(?=.*[a-zA-Z]+)(?=.*[!@#$%^*+=-]|.*[0-9]+).{8,16}$";

    /**
     * Created eagerly when the class loads, so getCommand normally just returns it.
     */
    private static MeetingsCommand m_Command = new MeetingsCommand();

    /**
     * Creates a new instance only if the field is null, and otherwise returns the shared one.
     */
    public static MeetingsCommand getCommand() {
        if (m_Command == null)
            m_Command = new MeetingsCommand();

        return m_Command;
    }

    private MeetingsCommand() {  }

    public void onShowVersion( MeetingsBaseActivity atv ) {
        atv.startActivity( new Intent(atv, MeetingsActivity_Version.class) );
    }

    public void onShowOsl( MeetingsBaseActivity atv ) {
        atv.startActivity( new Intent(atv, MeetingsActivity_Licence.class) );
    }

    /**
     * CheckSingleClick gates the method, so a repeated tap returns before anything happens.
     * Auto-login runs only when a UserID is stored and nSns is not -1, the value onLogout writes
     * on logout. In every other case the login screen opens directly.
     */
    public void onShowLogin( MeetingsBaseActivity atv ) {
        if (! MeetingsApp.CheckSingleClick()) return;

        SharedPreferences settings = atv.getSharedPreferences("Config", Context.MODE_PRIVATE);
        final String strUserId = settings.getString("UserID", "");
        final String strPassword = settings.getString("Password", "");
        final int nSns     = settings.getInt("nSns",-1);

        if(!strUserId.isEmpty()) {
            if( nSns == -1 ) {
                atv.startActivity( new Intent(atv, MeetingsActivity_Login.class) );

            } else {
                // Saved credentials with an empty password are treated as an SNS login and passed
                // to onLogin that way.
                final boolean bsnsUser = strPassword.isEmpty();

                // The spinner can't be cancelled by back or an outside touch, so it stays up until
                // the worker thread's result handler dismisses it.
                ProgressDialog asyncDialog = new ProgressDialog(atv);
                asyncDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                asyncDialog.setCancelable(false);
                asyncDialog.setCanceledOnTouchOutside(false);
                asyncDialog.setMessage(atv.getString(R.string.Msg_Trying_Login));
                asyncDialog.show();

                // onLogin blocks while it fetches a token, so it runs on a new thread rather than
                // the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (onLogin(bsnsUser, strUserId, strPassword)) {
                            // Dialogs and activity starts must happen on the UI thread, so both
                            // outcomes go through runOnUiThread.
                            atv.runOnUiThread(new Runnable() {
                                public void run() {
                                    asyncDialog.dismiss();

                                    MeetingsCommand.getCommand().onShowConfRoom(atv);
                                }
                            });

                        } else {
                            atv.runOnUiThread(new Runnable() {
                                public void run() {
                                    asyncDialog.dismiss();
                                    // On failure the user sees an alert and then the manual login
                                    // screen.
                                    MeetingsApp.showAlertDialog(atv.getString(R.string.Msg_Auto_Login_Fail), null);
                                    atv.startActivity( new Intent(atv, MeetingsActivity_Login.class) );
                                }
                            });
                        }
                    }
                }).start();
            }
        } else {
            atv.startActivity( new Intent(atv, MeetingsActivity_Login.class) );
        }
    }

    /**
     * Uses the activity MeetingsApp reports as current, not one passed in, and opens the room
     * screen in "VIEW" mode for this room number.
     */
    public void onShowModifyConf( Roominfo RoomInfo ) {
        Activity atv = MeetingsApp.GetCurrentActivity();

        Intent intent = new Intent(atv, MeetingsActivity_CreateRoom.class);
        intent.putExtra("ROOMNO", RoomInfo.RoomNo);
        intent.putExtra("TYPE", "VIEW");

        // Request code 2001 comes back to the current activity's onActivityResult when the room
        // screen closes.
        atv.startActivityForResult(intent, 2001);
        // Passing zero for both animations turns off the transition.
        atv.overridePendingTransition(0,0);
    }


    public void onShowConfRoom( MeetingsBaseActivity atv ) {
        atv.startActivity( new Intent(atv, MeetingsActivity_Room.class) );
    }

    public void onSingup1( MeetingsBaseActivity atv ) {
        atv.startActivity( new Intent(atv, MeetingsActivity_Signup1.class) );
        // The two arguments are the enter animation for the new screen and the exit animation for
        // the current one. The two methods below differ only in which exit animation they use.
        atv.overridePendingTransition(com.jalviFen.curix.GNE.R.anim.slide_right, com.jalviFen.curix.GNE.R.anim.slide_right);
    }

    public void onSingup2( MeetingsBaseActivity atv ) {
        atv.startActivity( new Intent(atv, MeetingsActivity_Signup2.class) );
        atv.overridePendingTransition(com.jalviFen.curix.GNE.R.anim.slide_right, com.jalviFen.curix.GNE.R.anim.slide_left);
    }

    public void onSingup3( MeetingsBaseActivity atv ) {
        atv.startActivity( new Intent(atv, MeetingsActivity_Signup3.class) );
        atv.overridePendingTransition(com.jalviFen.curix.GNE.R.anim.slide_right, com.jalviFen.curix.GNE.R.anim.slide_normal);
    }

    public void onSetServerHost(MeetingsBaseActivity atv, String strHostName) {
        if( !strHostName.isEmpty() ) {
            MeetingsApp.WEBAPI_URL = "https://" + strHostName;
        } else {
            MeetingsApp.WEBAPI_URL = "https://meetings.example";
        }

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("webapiurl", MeetingsApp.WEBAPI_URL);
        // CXEL receives the new base URL at once, and the same value is also stored under
        // "webapiurl".
        CXEL.initApplication(hashMap);

        SharedPreferences settings = atv.getSharedPreferences("Config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("webapiurl", MeetingsApp.WEBAPI_URL);
        // commit() writes to storage synchronously, so the value is saved before this method
        // returns.
        editor.commit();
    }

    /**
     * The binding gets the popup, the activity and this command, so buttons in the layout can
     * dismiss the popup or call onSetServerHost.
     */
    public void onServerSettings( MeetingsBaseActivity atv ) {
        ServerSettingBinding binding = ServerSettingBinding.inflate(atv.getLayoutInflater());
        PopupWindow mypopupWindow = MeetingsApp.PostShowPopupWindow2(atv, binding.getRoot());
        binding.setMy(mypopupWindow);
        binding.setAtv(atv);
        binding.setCommand(getCommand());
        binding.getMy().setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(200);
        String strHostName = MeetingsApp.WEBAPI_URL.substring(8);   // read hostname from webapi url
        binding.hostname.setHint("meetings.example");
        binding.hostname.setText(strHostName);
        binding.move.startAnimation(alpha);
    }

    /**
     * Shows the change-password popup, and its layout submits through onChanged with this command.
     */
    public void onChangePassword( final MeetingsBaseActivity atv ) {
        ChangePasswordBinding binding = ChangePasswordBinding.inflate(atv.getLayoutInflater());
        PopupWindow mypopupWindow = MeetingsApp.PostShowPopupWindow2(atv, binding.getRoot());
        binding.setMy(mypopupWindow);
        binding.setCommand(getCommand());
        binding.getMy().setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(200);

        binding.move.startAnimation(alpha);

        String strHightLight = "\uc0c8 \ube44\ubc00\ubc88\ud638 ";

        binding.tbNewPasswordDoubleCheck.setHint(strHightLight + "\ud655\uc778");
        // The prefix is seven characters long, so spans starting at index 7 make only the appended
        // length rule italic and 75% size.
        Spannable spannableString = new SpannableString(strHightLight + "(\uc601\ubb38, \uc22b\uc790 \ud3ec\ud568 8~15\uc790 )");
        spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 7, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.75f), 7, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tbNewPassword.setHint(spannableString);
    }

    /**
     * The pattern is compiled on every call, and matches() requires the whole string to fit the
     * pattern.
     */
    public boolean Passwordvalidate(final String password) {
        Pattern pattern = Pattern.compile(Passwrod_PATTERN);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * Checks run in a fixed order, and only the first failing check shows its alert. The order is:
     * both fields filled, length 8 to 15, pattern match, both entries equal, and different from
     * the password kept in MeetingsApp.m_strPassword. The popup stays open on validation errors
     * and closes only after the server call returns.
     */
    public void onChanged(EditText et1,EditText et2, PopupWindow Dialog) {
        String password = et1.getText().toString();
        String password2 = et2.getText().toString();

        if (!password.isEmpty() && ! password2.isEmpty()) {

            // The pattern allows 16 characters, but this length check accepts at most 15, so the
            // usable range is 8 to 15.
            if(password.length()<8||password.length()>15){
                MeetingsApp.showAlertDialog(MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.Register_NotFormatPassWord),null);
            } else if(!Passwordvalidate(password)) {
                MeetingsApp.showAlertDialog(MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.Register_NotFormatPassWord),null);
            } else if (!password.equals(password2)) {
                MeetingsApp.showAlertDialog(MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.Register_NotSamePassword),null);
            } else if (password.equals(MeetingsApp.m_strPassword)) {
                MeetingsApp.showAlertDialog(MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.Register_SameBeforePassword),null);
            } else if (password.equals(password2)) {
                if( MeetingsApp.changePassword(password) == MeetingsApp.CXEL_RESULT.SUCCESS ) {
                    // The stored copy is updated only on success, so the "same as before" check
                    // compares against the new password next time.
                    MeetingsApp.m_strPassword = password;
                    MeetingsApp.showAlertDialog(MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.Register_ChangedPassword),null);
                    Dialog.dismiss();
                } else {
                    MeetingsApp.showAlertDialog(MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.Register_ChangedPasswordFail),null);
                    Dialog.dismiss();
                }
            }
        } else {
            MeetingsApp.showAlertDialog(MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.Register_InputPassWord),null);
        }
    }

    public void onShowPersonalinfo( MeetingsBaseActivity atv ) {
        PsinfoBinding binding = PsinfoBinding.inflate(atv.getLayoutInflater());
        PopupWindow mypopupWindow = MeetingsApp.PostShowPopupWindow2(atv, binding.getRoot());
        binding.setMy(mypopupWindow);
    }

    public void onShowTermsofService( MeetingsBaseActivity atv ) {
        TosinfoBinding binding = TosinfoBinding.inflate(atv.getLayoutInflater());
        PopupWindow mypopupWindow = MeetingsApp.PostShowPopupWindow2(atv, binding.getRoot());
        binding.setMy(mypopupWindow);
    }

    /**
     * Request code 140 comes back to this activity's onActivityResult.
     */
    public void onCustomButton( MeetingsBaseActivity atv ) {
        atv.startActivityForResult(new Intent(atv, MeetingsActivity_Whale.class), 140);
    }

    /**
     * Builds a message from two split strings and highlights each of them in bold italic red
     * inside the formatted text.
     */
    public void onShowConf( MeetingsBaseActivity atv ) {
        ContStartBinding binding = ContStartBinding.inflate(atv.getLayoutInflater());

        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(200);
        binding.move.startAnimation(alpha);

        PopupWindow mypopupWindow = MeetingsApp.PostShowPopupWindow2(atv, binding.getRoot());
        binding.setMy(mypopupWindow);
        binding.setCommand(getCommand());

        String strSplit1 = MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.simple_conf_split1);
        String strSplit2 = MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.simple_conf_split2);
        String strText = MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.simple_conf_text, strSplit1, strSplit2);
        Spannable sp = new SpannableString(strText);
        // The italic span ends at length-1, so it covers every character except the last one.
        sp.setSpan(new StyleSpan(Typeface.ITALIC), 0, strText.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each highlighted range starts at the first place its split string occurs in the
        // formatted text.
        int nStartPos = strText.indexOf(strSplit1);
        int nEndPos = nStartPos + strSplit1.length();
        sp.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), nStartPos, nEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.RED), nStartPos, nEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        nStartPos = strText.indexOf(strSplit2);
        nEndPos = nStartPos + strSplit2.length();
        sp.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), nStartPos, nEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.RED), nStartPos, nEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tbFreeuserMsg.setText(sp);
    }

    /**
     * Resets m_notCurrentEmail before the popup appears, so the layout bound to the view model
     * starts from the unsent state.
     */
    public void onShowPassword( MeetingsBaseActivity atv ) {
        MeetingsViewModel.getViewModel().m_notCurrentEmail.set(false);
        PasswordBinding binding = PasswordBinding.inflate(atv.getLayoutInflater());

        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(200);
        binding.move.startAnimation(alpha);

        binding.setAtv(atv);
        binding.setCommand(getCommand());
        binding.setViewmodel(MeetingsViewModel.getViewModel());
        PopupWindow mypopupWindow = MeetingsApp.PostShowPopupWindow2(atv, binding.getRoot());
        binding.setMy(mypopupWindow);

        // The first four characters of the ID hint keep normal styling, and the rest is shown
        // italic at 75% size.
        Spannable spannableString = new SpannableString(binding.tbID.getHint().toString());
        spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 4, binding.tbID.getHint().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.75f), 4, binding.tbID.getHint().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tbID.setHint(spannableString);
    }

    /**
     * The background fades in while the inner panel slides down. The settings section of the menu
     * is always hidden.
     */
    public void onShowMenu( MeetingsBaseActivity atv ) {
        MoreBinding binding = MoreBinding.inflate(atv.getLayoutInflater());

        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(200);
        binding.move.startAnimation(alpha);

        Animation a = AnimationUtils.loadAnimation(atv.getApplicationContext(), com.jalviFen.curix.GNE.R.anim.slide_down);
        binding.move2.startAnimation(a);

        binding.setAtv(atv);
        binding.setCommand(getCommand());

        PopupWindow mypopupWindow = MeetingsApp.PostShowPopupWindow2(atv, binding.getRoot());
        binding.setMy(mypopupWindow);
        binding.layoutSettings.setVisibility(View.GONE);
    }

    /**
     * Clears the field and sets the email flag back to false, the same state that onShowPassword
     * starts with.
     */
    public void onResetText(EditText editText) {
        MeetingsViewModel.getViewModel().m_notCurrentEmail.set(false);
        editText.setText("");
    }

    /**
     * Sets the view model flag to true, which the popup layout bound to m_notCurrentEmail can
     * react to.
     */
    public void onSendMail(EditText edit) {
        String strEmail = edit.getText().toString();
        MeetingsViewModel.getViewModel().m_notCurrentEmail.set(true);
    }

    /**
     * Flips the checkbox state and then shows the checked or unchecked icon to match the new
     * state.
     */
    public void CustomCheckbox(CheckBox cb,ImageView view){
        cb.setChecked(cb.isChecked()?false:true);
        if(cb.isChecked()){
            view.setImageResource(com.jalviFen.curix.GNE.R.drawable.ico_checked);
        }else{
            view.setImageResource(com.jalviFen.curix.GNE.R.drawable.ico_unchecked);
        }
    }

    /**
     * Returns true only when obtaining an access token gives SUCCESS, and false for any other
     * result. It blocks, so callers run it off the UI thread.
     */
    public boolean onLogin(final boolean bSnsUser, final String id, final String Password) {
        boolean bLogin = false;
        if( MeetingsApp.obtainAccessToken(bSnsUser, id, Password) == MeetingsApp.CXEL_RESULT.SUCCESS) {
            bLogin = true;
        }

        return bLogin;
    }

    /**
     * The password is always cleared. The UserID is cleared only for nSns == 1, so other login
     * types keep the ID to fill in later. Writing nSns = -1 is what makes onShowLogin skip
     * auto-login next time.
     */
    public void onLogout( Activity atv ) {
        SharedPreferences settings = atv.getSharedPreferences("Config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("Password", "");
        if( settings.getInt("nSns", -1) == 1 )
            editor.putString("UserID", "");
        editor.putInt("nSns", -1);

        editor.commit();

        // Finishes the calling activity once the preferences have been committed.
        atv.finish();
    }

    /**
     * Result handler given to CXEL.startApplication. It always closes the loading dialog first,
     * then does nothing more for code 0. Every other code shows an alert.
     */
    public void StartResultProcess( Dialog loadingDialog, Activity activity, int nError) {
        // close the loading ui
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();

        // show a message for the error code
        if (nError == 0) return;
        switch (nError) {
            case 1000:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Internet_Error), 5);
                break;
            case 82:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Server_NotFound), 5);
                break;
            case 45:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Licence_User_Limit), 5);
                break;
            case 37:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Licence_Not_Allowed), 5);
                break;
            case 31:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Licence_Exceeded), 5);
                break;
            case 32:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Licence_Device_Exceeded), 5);
                break;
            case 33:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Licence_User_Exceeded), 5);
                break;
            case 34:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Licence_Site_User_Exceeded), 5);
                break;
            case 35:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Licence_Max_accountExceeded), 5);
                break;
            case 36:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Licence_Expired), 5);
                break;
            case 15:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_NotSupportedSeminar), 5);
                break;
            case 1:
            case 12:
                // Codes 1 and 12 show the missing-room message with the pin when one was set, and
                // a generic web server error otherwise.
                if (!CXELApp.getInstance().getInitData().strPincode.isEmpty()) {
                    // show the pin code formatted as xxx-xxx-xxx
                    MeetingsApp.showSkinAlertDialog(" [" + String.format("%s-%s-%s",
                            CXELApp.getInstance().getInitData().strPincode.substring(0, 3),
                            CXELApp.getInstance().getInitData().strPincode.substring(3, 6),
                            CXELApp.getInstance().getInitData().strPincode.substring(6, 9))
                            + "]\n" + MeetingsApp.GetString(R.string.Msg_not_exist_confroom), 5);
                    // Vibrates for 500 ms along with the alert, and only in the pin case.
                    Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(500);
                } else {
                    MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_WebServer_Error), 5);
                }
                break;
            case 56:
            case 75:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Lock_Room), 5);
                break;
            case 81:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Not_Email), 5);
                break;
            case 51:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_Licence_TargetUser), 5);
                break;
            case 27:
                // The new-version dialog can't be cancelled, and its only button opens the app's
                // store page and finishes the activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(activity.getString(com.jalviFen.curix.GNE.R.string.Msg_NewVersion))
                        .setCancelable(false)
                        .setPositiveButton(activity.getString(com.jalviFen.curix.GNE.R.string.Msg_ShortCut),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.jalviFen.curix.GNE"));
                                        activity.startActivity(intent);
                                        activity.finish();
                                    }
                                });
                builder.show();
                break;
            case 1001:
                MeetingsApp.showSkinAlertDialog(MeetingsApp.GetString(R.string.Msg_WebServer_Error), 5);
                break;
            default:
                // Any code without its own case is put into the connection-failure format string,
                // so the user still sees the number.
                MeetingsApp.showSkinAlertDialog(String.format(MeetingsApp.GetString(R.string.Msg_Connection_Fail_Format), nError), 5);
                break;
        }
    }

    /**
     * Sends a simple-create request, using "Host" as the nickname when the given name is empty.
     */
    public void onStartsimpleConf( String strHostName ) {
        final Activity activity = MeetingsApp.GetCurrentActivity();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("productcode", "cloud");
        hashMap.put("action", "simplecreateconf");
        hashMap.put("nickname", strHostName.isEmpty() ? "Host" : strHostName);
        CXEL.initApplication(hashMap);

        // startApplication reports a result code later through the lambda, and StartResultProcess
        // handles it with the same activity.
        CXEL.startApplication(activity, i -> StartResultProcess(CXEL.getLoadingDialog(), activity, i));
    }

    /**
     * Does nothing when the conference hasn't started and the user isn't its creator. When the
     * conference type is 1, only the creator may go on. Everyone else first has to confirm a
     * dialog before the join request is sent.
     */
    public void onJoinConf( final Roominfo info ) {
        final String Roomno = info.RoomNo;
        if( ! info.IsConfStarting && ! info.isMeCreator ) {
            // conference not started and not the creator: nothing to join

        } else {
            if( info.ConfType == 1 && ! info.isMeCreator)
                return;

            final Activity activity = MeetingsApp.GetCurrentActivity();
            final android.app.AlertDialog alertDialog = MeetingsApp.PostShowAlertDialog(activity, activity.getString(com.jalviFen.curix.GNE.R.string.Msg_JoinConf));
            alertDialog.setCancelable(false);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getText(com.jalviFen.curix.GNE.R.string.Yes),new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Looks up the current activity again when the button is clicked, and uses
                    // that one for the CXEL start and result handling.
                    final Activity activity = MeetingsApp.GetCurrentActivity();

                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("productcode", "cloud");
                    hashMap.put("action", "joinconf");
                    hashMap.put("userid", MeetingsApp.m_strUserId);
                    hashMap.put("password", MeetingsApp.m_strPassword);
                    // Creators and admins also send "admin" = "true". Both branches send the room
                    // number.
                    if( info.isMeCreator || info.isMeAdmin ) {
                        hashMap.put("admin", "true");
                        hashMap.put("roomno", Roomno);
                    } else {
                        hashMap.put("roomno", Roomno);
                    }
                    // Marks SNS logins so the join request carries the same login type that was
                    // used to sign in.
                    if( MeetingsApp.m_bSnsUser )
                        hashMap.put("snsuser", "true");
                    CXEL.initApplication(hashMap);

                    CXEL.startApplication(activity, i -> StartResultProcess(CXEL.getLoadingDialog(), activity, i));
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getText(com.jalviFen.curix.GNE.R.string.No),new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            });

            alertDialog.show();
        }
    }

    /**
     * Joins by pin and by the room number held in MeetingsApp.m_strParamRoomNo. User ID and
     * password are added only when they are not null or empty. It always returns true, because the
     * actual result reaches StartResultProcess later.
     */
    public boolean onStartConfForResultID(final Activity atv, final String strPin, final String UserID,final String UserPassword, final String ExternalID) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("productcode", "cloud");
        hashMap.put("action", "joinconf");
        hashMap.put("pincode", strPin);
        hashMap.put("roomno", MeetingsApp.m_strParamRoomNo);
        hashMap.put("externalcode", ExternalID);

        if( UserID != null && !UserID.isEmpty())
            hashMap.put("userid", UserID);

        if( UserPassword != null && !UserPassword.isEmpty())
            hashMap.put("password", UserPassword);

        CXEL.initApplication(hashMap);

        CXEL.startApplication(atv, i -> StartResultProcess(CXEL.getLoadingDialog(), atv, i));

        return true;
    }

    /**
     * Joins using only the pin, with no user ID or password in the map.
     */
    public void onStartConf(final String strPin) {
        final Activity activity = MeetingsApp.GetCurrentActivity();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("productcode", "cloud");
        hashMap.put("action", "joinconf");
        hashMap.put("pincode", strPin);
        CXEL.initApplication(hashMap);

        CXEL.startApplication(activity, i -> StartResultProcess(CXEL.getLoadingDialog(), activity, i));
    }

    /**
     * Sends the signed-in user's credentials with the pin, and passes the caller's loading dialog
     * to the startApplication overload.
     */
    public void onJoinConf(final String strPin, final CMConfMobileDialog_Loading loading) {
        final Activity activity = MeetingsApp.GetCurrentActivity();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("productcode", "cloud");
        hashMap.put("action", "joinconf");
        hashMap.put("pincode", strPin);
        hashMap.put("userid", MeetingsApp.m_strUserId);
        hashMap.put("password", MeetingsApp.m_strPassword);
        if( MeetingsApp.m_bSnsUser )
            hashMap.put("snsuser", "true");
        CXEL.initApplication(hashMap);

        CXEL.startApplication(activity, i -> StartResultProcess(CXEL.getLoadingDialog(), activity, i), loading);
    }

    // method for converting Base64 into bitmap
    public Bitmap StringToBitMap(String encodedString) {
        // Returns null when Base64 decoding throws. BitmapFactory.decodeByteArray can also return
        // null when the bytes are not an image.
        Bitmap bitmap;
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return bitmap;
    }

    // method for bitmap to base64
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. Output from this method
        // decodes again with StringToBitMap.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }
}
