/*
 * Builds one radio button per language in InitSTT, called from onCreate, preselects the one
 * matching nCurrentLang and stores each new choice in that static field.
 */
package com.jalvifen.cxel;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.jalvifen.cxel.databinding.CmconfmobileActivitySttRanguageBinding;
import com.jalvifen.cxl.CXLBridgeAPI;

/**
 * Lets the user pick the speech-to-text language; the choice is kept in the static nCurrentLang
 * for the whole process and handed to the gateway as the user's caption language.
 */
public class CMConfMobileActivity_STT extends CMConfMobileBase2Activity
{

    /**
     * Starts as "ko-KR"; because it is static, a later visit to this screen starts from the last
     * choice in the same process.
     */
    public static String nCurrentLang = "ko-KR";
    /**
     * Maps each display label to its language code; buttons follow ArrayMap's index order, which
     * need not match the order of put calls.
     */
    public ArrayMap<String, String> languageList = new ArrayMap<>();

    public CmconfmobileActivitySttRanguageBinding binding;
    public void InitSTT()
    {
        languageList.put("한국어", "ko-KR");
        languageList.put("영어", "en-US");
        languageList.put("中國語", "zh");
        // Stays 0, the first button, when no code matches nCurrentLang.
        int currentIndex = 0;
        for(int i=0; i < languageList.size(); i++)
        {
            // Each button comes from its own inflated layout, and its tag holds the language code
            // so the listener can read it back.
            RadioButton button = (RadioButton) STTRadio.inflate(getLayoutInflater()).getRoot();
            button.setText(languageList.keyAt(i));
            button.setTag(languageList.valueAt(i));
            if(nCurrentLang == languageList.valueAt(i))
            {
                currentIndex = i;
            }
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        buttonView.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#2989dd")));
                    } else {
                        buttonView.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#e2e2e2")));
                    }
                    // Runs for the unchecked button too, after the checked one; only the checked one's code is kept.
                    if (isChecked) nCurrentLang = buttonView.getTag().toString();
                    if (isChecked) CXLBridgeAPI.setMyUILanguage(nCurrentLang);
                }
            });
            binding.radioGroup.addView(button);
        }
        // Checking the preselected button fires its listener, so opening this screen also passes
        // the current code to setMyUILanguage.
        binding.radioGroup.check(binding.radioGroup.getChildAt(currentIndex).getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CmconfmobileActivitySttRanguageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        binding.setActivity(this);
        keepScreen(true);

        InitSTT();
    }


    public void onUpdateState(int state_code, Object obj)
    {

    }
}
