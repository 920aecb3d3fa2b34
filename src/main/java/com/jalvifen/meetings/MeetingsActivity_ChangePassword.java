/*
 * Shows the change-password screen and sets hints on its two new-password fields; the part of
 * tbNewPassword's hint after its prefix is drawn in italic at three-quarter size.
 */
package com.jalvifen.meetings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

public class MeetingsActivity_ChangePassword extends MeetingsBaseActivity
{
    public ChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, so binding's fields already point at the views on screen.
        SetHint();
    }

    private void SetHint() {

        binding.tbNewPasswordDoubleCheck.setHint("새 비밀번호 " + "확인");
        String strText = "새 비밀번호 " +"(영문, 숫자 포함 8~15자 )";

        Spannable span = new SpannableString(strText);
        // Both spans start at the prefix's length and end at the end of the text, so the prefix
        // keeps its normal style and size.
        span.setSpan(new StyleSpan(Typeface.ITALIC), "새 비밀번호 ".length(), strText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(0.75f), "새 비밀번호 ".length(), strText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tbNewPassword.setHint(span);
    }
}
