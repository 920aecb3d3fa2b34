/*
 * Collects a nine-digit PIN and returns it to the caller. Text changes and key presses on input1
 * both go through putPin and deletePin. These methods fill or clear m_cPin, a nine-slot array in
 * which a placeholder mark means an empty slot. ApplyPin shows the slots as three groups of three.
 * Once the last slot is filled, AvaildPin hides the keyboard, sets RESULT_OK with the PIN and
 * finishes. onResume refills every slot with the placeholder mark each time the screen is shown.
 */
package com.jalvifen.meetings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class MeetingsActivity_JoinConf extends MeetingsBaseActivity {

    /**
     * Nine slots, shown by ApplyPin as three groups of three; a slot equal to the placeholder mark
     * counts as empty.
     */
    CharSequence[] m_cPin = new CharSequence[9];
    /**
     * All nine slots joined together; every ApplyPin call rebuilds it, and AvaildPin sends it
     * back.
     */
    String m_strPin = "";
    public JoinConfBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitBinding();
    }

    public void InitBinding() {
        final TextWatcher  PinTextChangedLister = new TextWatcher(){
            // Length seen at the previous callback, used to tell a deletion from an insertion.
            int m_nLength = 0;

            @Override
            public void afterTextChanged(Editable s) {
                int nLength = s.length();
                // Any shrink counts as a single deletion: removing three characters at once still
                // clears only the last filled slot.
                boolean bDeleted = nLength < m_nLength;
                m_nLength = nLength;
                if( bDeleted ) {
                    deletePin();
                    ApplyPin();
                    return;
                }
                if( s.toString().length() == 0 ) return;

                // Only the last character is taken, so each added character adds one digit.
                char c  = s.toString().charAt( s.toString().length() - 1 );
                // For example, typing 7 after 12 gives 127, and the 7 goes into the first empty
                // slot.
                putPin(String.valueOf(c));
                ApplyPin();
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {};

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {};
        };

        final View.OnKeyListener PinKeyListener = new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so each press counts once even though a release
                // follows.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_0:
                            putPin("0");
                            break;

                        case KeyEvent.KEYCODE_1:
                            putPin("1");
                            break;
                        case KeyEvent.KEYCODE_2:
                            putPin("2");
                            break;
                        case KeyEvent.KEYCODE_3:
                            putPin("3");
                            break;
                        case KeyEvent.KEYCODE_4:
                            putPin("4");
                            break;
                        case KeyEvent.KEYCODE_5:
                            putPin("5");
                            break;
                        case KeyEvent.KEYCODE_6:
                            putPin("6");
                            break;
                        case KeyEvent.KEYCODE_7:
                            putPin("7");
                            break;
                        case KeyEvent.KEYCODE_8:
                            putPin("8");
                            break;
                        case KeyEvent.KEYCODE_9:
                            putPin("9");
                            break;
                        case KeyEvent.KEYCODE_DEL:
                            deletePin();
                            break;
                        // Back calls onBackPressed; ApplyPin below still runs afterwards.
                        case KeyEvent.KEYCODE_BACK:
                            onBackPressed();
                            break;
                    }
                    // Runs on every key-down, including keys that match no case.
                    ApplyPin();
                }
                // Returning true consumes every key event, down or up, so the EditText does not
                // handle these keys itself.
                return true;
            }

        };
        binding = JoinConfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout's variables come from MeetingsViewModel.getViewModel and
        // MeetingsCommand.getCommand, with this activity as the activity variable.
        binding.setActivity(this);
        binding.setViewmodel(MeetingsViewModel.getViewModel());
        binding.setCommand(MeetingsCommand.getCommand());
        // The text watcher and the key listener both write to the same m_cPin slots.
        binding.input1.addTextChangedListener(PinTextChangedLister);
        binding.input1.setOnKeyListener(PinKeyListener);
    }

    public void OnClickPin() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        EditText e = geteditText();
        // The input type is set to numeric before focus is requested, so the number keyboard is
        // the one requested.
        e.setInputType(InputType.TYPE_CLASS_NUMBER);
        e.requestFocus();
        // toggleSoftInput flips the keyboard's state, so calling it while the keyboard is shown
        // hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public EditText geteditText() {
        return binding.input1;
    }

    public void keyboardhide() {
        InputMethodManager keyboard = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(geteditText().getWindowToken(), 0);
    }

    void putPin(final String strPin) {
        if(m_cPin == null) m_cPin = new CharSequence[9];

        int i;
        // Finds the first empty slot from the left; filled slots stay contiguous because deletePin
        // clears from the right.
        for(i = 0; i < m_cPin.length; i++) {
            if(m_cPin[i].equals("\u2022") ) {
                break;
            }
        }
        // all digits already entered
        if(i >= m_cPin.length) return;
        // For example, with slots 1, 2, then all empty, a 5 goes into index 2.
        m_cPin[i] = strPin;
    }

    void deletePin() {

        // Clears the rightmost filled slot; when every slot is empty, the loop finds none and
        // changes nothing.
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

        // Every time the screen is shown, including the first, the PIN starts empty.
        for(int i = 0; i < m_cPin.length; i++) {
            m_cPin[i] = "\u2022";
        }
        ResetPin();
    }
    public void ResetPin() {
        // Draws three placeholder marks per group, matching empty slots, without going through
        // ApplyPin.
        binding.textPin1.setText("\u2022\u2022\u2022");
        binding.textPin2.setText("\u2022\u2022\u2022");
        binding.textPin3.setText("\u2022\u2022\u2022");
    }
    void ApplyPin() {
        String strPin1 = "";
        String strPin2 = "";
        String strPin3 = "";
        // Indexes 0–2, 3–5 and 6–8 form the three groups; with slots 1, 2, 3, 4 filled, they show
        // 123, then 4 and two marks, then three marks.
        for(int i = 0; i < 3; i++) {     //pin1
            strPin1 += m_cPin[i];
        }
        for(int i = 3; i < 6; i++) {        //pin2
            strPin2 += m_cPin[i];
        }
        for(int i = 6; i < 9; i++) {
            strPin3 += m_cPin[i];
        }

        binding.textPin1.setText(strPin1);
        binding.textPin2.setText(strPin2);
        binding.textPin3.setText(strPin3);
        m_strPin = strPin1 + strPin2 + strPin3;
        // Slot 8 is filled only when all nine are, since putPin fills from the left.
        if(!m_cPin[8].equals("\u2022")) {
            AvaildPin();
        }
    }

    void removeAllPinError() {
        for(int i = 0; i < m_cPin.length; i++) {
            m_cPin[i] = "\u2022";
        }
        // The slots are cleared on the calling thread, and the redraw is posted to the UI thread.
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                ResetPin();
                // Because slot 8 is now empty, this ApplyPin only redraws and does not call
                // AvaildPin.
                ApplyPin();
            }
        });
    }

    void AvaildPin() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.input1.setInputType(InputType.TYPE_CLASS_NUMBER);
        imm.hideSoftInputFromWindow(binding.input1.getWindowToken(), 0);

        Intent intent = new Intent();
        // The caller reads the nine characters from the result intent under the PINCODE key.
        intent.putExtra("PINCODE", m_strPin);
        setResult(RESULT_OK,intent);
        finish();
    }

    public void finish() {
        super.finish();
        // Zero animation ids turn off the closing transition for every finish, including the one
        // from AvaildPin.
        overridePendingTransition(0, 0);
    }
}
