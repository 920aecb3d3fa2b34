/*
 * Resolves the server URL from the "Config" prefs and initialises CXEL with it. It then inflates
 * one of two layouts and starts a join if the launch URI asked for one. PIN entry uses nine slots
 * in m_cPin, where a bullet marks an empty slot. Both the text watcher and the key listener feed
 * putPin and deletePin. ApplyPin then draws the slots in three groups of three. When the ninth
 * slot fills, the PIN goes to onStartConf and the slots are cleared. Each onResume clears them
 * again.
 */
package com.jalvifen.meetings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalviFen.curix.CMConfCloudMobile.BuildConfig;
import com.jalvifen.cxel.CXEL;

import java.util.HashMap;

/**
 * Home screen started by the intro: guest join by nine-digit PIN, meet now, login and the More
 * menu. The main site shows the cloud layout, other sites the custom one with the Whale sign-in.
 */
public class MeetingsActivity_LaunchCloud extends MeetingsBaseActivity {

    /**
     * Slots stay null until ResetPin first runs from onResume, and putPin and deletePin call
     * equals on them, so ResetPin must run before those two.
     */
    CharSequence[] m_cPin = new CharSequence[9];
    String m_strPin = "";
    public LaunchCloudBinding binding;
    public LaunchCustomBinding customBinding;
    EditText m_input1;
    TextView m_textPin1, m_textPin2, m_textPin3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The server address (the one onSetServerHost stored, else the default) is handed on
        // before anything talks to the server.
        SharedPreferences settings = getSharedPreferences("Config", Context.MODE_PRIVATE);
        // An empty string means nothing is stored, which keeps the existing
        // MeetingsApp.WEBAPI_URL.
        String strWebAPIURL = settings.getString("webapiurl", "");
        if( !strWebAPIURL.isEmpty() ) {
            MeetingsApp.WEBAPI_URL = strWebAPIURL;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("webapiurl", MeetingsApp.WEBAPI_URL);
        CXEL.initApplication(hashMap);

        InitBinding();

        // Launch-URI values parsed by the intro.
        if( !MeetingsApp.m_strParamServerHost.isEmpty() ) {
            MeetingsCommand.getCommand().onSetServerHost(this, MeetingsApp.m_strParamServerHost);
        }
        if( MeetingsApp.isURIParamJoinConf() ) {
            MeetingsCommand.getCommand().onStartConfForResultID(
                    this,
                    MeetingsApp.m_strParamPinCode,
                    MeetingsApp.m_strParamUserId,
                    MeetingsApp.m_strParamUserPassword,
                    MeetingsApp.m_strParamExternalCode);

            MeetingsApp.ResetArgments();
        }
    }

    public void InitBinding() {
        if( BuildConfig.IS_MAIN_SITE ) {
            binding = LaunchCloudBinding.inflate(getLayoutInflater());
            binding.setActivity(this);
            binding.setViewmodel(MeetingsViewModel.getViewModel());
            binding.setCommand(MeetingsCommand.getCommand());
            setContentView(binding.getRoot());
            // Both layouts expose the same four views, so the code below works the same on either.
            m_input1 = binding.input1;
            m_textPin1 = binding.textPin1;
            m_textPin2 = binding.textPin2;
            m_textPin3 = binding.textPin3;
        } else {
            customBinding = LaunchCustomBinding.inflate(getLayoutInflater());
            customBinding.setActivity(this);
            customBinding.setViewmodel(MeetingsViewModel.getViewModel());
            customBinding.setCommand(MeetingsCommand.getCommand());
            setContentView(customBinding.getRoot());
            m_input1 = customBinding.input1;
            m_textPin1 = customBinding.textPin1;
            m_textPin2 = customBinding.textPin2;
            m_textPin3 = customBinding.textPin3;
        }

        m_input1.addTextChangedListener(new TextWatcher() {
            // Holds the text length from the previous call, so a shorter text counts as a
            // deletion.
            int m_nLength = 0;

            @Override
            public void afterTextChanged(Editable s) {
                int nLength = s.length();
                // Example: the text goes from "12" to "1", length 2 to 1, so the last filled slot
                // is cleared.
                boolean bDeleted = nLength < m_nLength;
                m_nLength = nLength;
                if( bDeleted ) {
                    deletePin();
                    ApplyPin();
                    return;
                }
                if( s.toString().length() == 0 ) return;

                // Only the last character is taken, so each added character adds one digit.
                putPin(String.valueOf(s.toString().charAt(s.toString().length() - 1)));
                ApplyPin();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        m_input1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes every key, including unhandled ones, so key events do
                // not change the field's text. Back is consumed too, which is why it calls
                // onBackPressed itself.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                        // KEYCODE_0 through KEYCODE_9 are consecutive, so KEYCODE_7 minus
                        // KEYCODE_0 gives "7".
                        putPin(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
                    } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                        deletePin();
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackPressed();
                    }
                    // ApplyPin runs on every key-down, even for keys that changed nothing.
                    ApplyPin();
                }
                return true;
            }
        });
    }

    public void OnClickPin() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m_input1.setInputType(InputType.TYPE_CLASS_NUMBER);
        m_input1.requestFocus();
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void keyboardhide() {
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(m_input1.getWindowToken(), 0);
    }

    void putPin(final String strPin) {
        int i;
        // Slots fill left to right, so the first bullet is the next free slot. When all nine are
        // full the digit is dropped.
        for(i = 0; i < m_cPin.length; i++) {
            if(m_cPin[i].equals("\u2022")) {
                break;
            }
        }
        if(i >= m_cPin.length) return;
        m_cPin[i] = strPin;
    }

    void deletePin() {
        // Scanning from the end clears the most recently entered digit. When every slot is empty
        // nothing changes.
        for(int i = m_cPin.length - 1; i >= 0; i--) {
            if(!m_cPin[i].equals("\u2022")) {
                m_cPin[i] = "\u2022";
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen always shows empty PIN boxes. The first onResume is also what
        // initialises the slots.
        ResetPin();
    }

    public void ResetPin() {
        for(int i = 0; i < m_cPin.length; i++) {
            m_cPin[i] = "\u2022";
        }
        m_textPin1.setText("\u2022\u2022\u2022");
        m_textPin2.setText("\u2022\u2022\u2022");
        m_textPin3.setText("\u2022\u2022\u2022");
    }

    void ApplyPin() {
        String strPin1 = "";
        String strPin2 = "";
        String strPin3 = "";
        // Example: after "12345" the groups read "123", "45•" and "•••". m_strPin keeps the
        // bullets but is used only once all nine slots hold digits.
        for(int i = 0; i < 3; i++) strPin1 += m_cPin[i];
        for(int i = 3; i < 6; i++) strPin2 += m_cPin[i];
        for(int i = 6; i < 9; i++) strPin3 += m_cPin[i];

        m_textPin1.setText(strPin1);
        m_textPin2.setText(strPin2);
        m_textPin3.setText(strPin3);
        m_strPin = strPin1 + strPin2 + strPin3;
        // The last slot holds a digit only once all nine are filled.
        if(!m_cPin[8].equals("\u2022")) {
            AvaildPin();
        }
    }

    void AvaildPin() {
        keyboardhide();
        // The boxes are emptied for the next entry once the PIN is handed on.
        MeetingsCommand.getCommand().onStartConf(m_strPin);
        ResetPin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whale sign-in (MeetingsCommand.onCustomButton): 1 means signed in.
        if (requestCode == 140) {
            if (resultCode == 1) {
                MeetingsCommand.getCommand().onShowConfRoom(this);
            }
            return;
        }
        // Only request code 140 is handled here; other codes go to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
