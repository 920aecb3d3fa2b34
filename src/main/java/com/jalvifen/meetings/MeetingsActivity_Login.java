package com.jalvifen.meetings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.meetings.sns.SnsSignIn;

/**
 * ID/password login and the SNS logins. A successful login is stored in the "Config" prefs the
 * way MeetingsCommand.onShowLogin and onLogout read them: nSns 0 for an ID/password user and 1
 * for an SNS user (empty password) when the auto-login box is checked, -1 when it is not.
 */
public class MeetingsActivity_Login extends MeetingsBaseActivity
{
    public LoginBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LoginBinding.inflate(getLayoutInflater());
        binding.setActivity(this);
        binding.setCommand(MeetingsCommand.getCommand());
        binding.setViewmodel(MeetingsViewModel.getViewModel());
        setContentView(binding.getRoot());

        // The remembered id is filled in.
        SharedPreferences settings = getSharedPreferences("Config", Context.MODE_PRIVATE);
        // The field is empty when no id has been saved.
        binding.tbID.setText(settings.getString("UserID", ""));
    }

    public void onClickLogin() {
        Login(false, binding.tbID.getText().toString(), binding.tbPassword.getText().toString());
    }

    public void onNaverLogin() {
        Login(true, SnsSignIn.naver(), "");
    }

    public void onGoogleLogin() {
        Login(true, SnsSignIn.google(), "");
    }

    private void Login(final boolean bSnsUser, final String strUserId, final String strPassword) {
        // The dialog can't be cancelled, so the user stays on this screen until onLogin returns
        // and the dialog is dismissed.
        final ProgressDialog asyncDialog = new ProgressDialog(this);
        asyncDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        asyncDialog.setCancelable(false);
        asyncDialog.setCanceledOnTouchOutside(false);
        asyncDialog.setMessage(getString(com.jalvifen.cxel.R.string.Msg_Trying_Login));
        asyncDialog.show();

        // The token request runs off the UI thread; the result is handled back on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean bLogin = MeetingsCommand.getCommand().onLogin(bSnsUser, strUserId, strPassword);
                runOnUiThread(new Runnable() {
                    public void run() {
                        asyncDialog.dismiss();
                        if (bLogin) {
                            SaveLogin(bSnsUser, strUserId, strPassword);
                            MeetingsCommand.getCommand().onShowConfRoom(MeetingsActivity_Login.this);
                            // Closed after opening the room, so back does not return to the login
                            // screen.
                            finish();
                        } else {
                            // On failure the screen stays open with the fields as typed.
                            MeetingsApp.showAlertDialog(getString(R.string.Msg_Login_Fail), null);
                        }
                    }
                });
            }
        }).start();
    }

    private void SaveLogin(boolean bSnsUser, String strUserId, String strPassword) {
        SharedPreferences settings = getSharedPreferences("Config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // The id is saved whether or not the box is checked, so the next login screen fills it in.
        editor.putString("UserID", strUserId);
        if (binding.cbChecked.isChecked()) {
            // SNS logins pass "" here, so no password is stored for them.
            editor.putString("Password", strPassword);
            editor.putInt("nSns", bSnsUser ? 1 : 0);
        } else {
            editor.putString("Password", "");
            editor.putInt("nSns", -1);
        }
        // commit writes before returning, so onShowConfRoom and the next launch read the new
        // values.
        editor.commit();
    }
}
