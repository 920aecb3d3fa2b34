/*
 * Inflates the sign-up layout through its binding, gives it this activity and the shared command
 * object, then restyles the ID and password hints so that the part after a fixed index shows as
 * smaller italic text.
 */
package com.jalvifen.meetings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

public class MeetingsActivity_Signup2 extends MeetingsBaseActivity
{
    public Signup2Binding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created before setContentView so its root is the view shown, and the
        // layout's expressions can reach the activity and command set here.
        binding = Signup2Binding.inflate(getLayoutInflater());
        binding.setActivity(this);
        binding.setCommand(MeetingsCommand.getCommand());
        setContentView(binding.getRoot());

        InitStringSetting();
    }

    /**
     * Each hint is copied into a SpannableString, and both spans run from a fixed start index to
     * the hint's end. For example, a 10-character ID hint gets characters 4 to 9 styled. A hint
     * shorter than the start index makes setSpan throw.
     */
    private void InitStringSetting()
    {
        // 아이디 힌트: 4번째 글자 이후를 기울임꼴, 0.75배 크기로
        Spannable sb = new SpannableString(binding.tbID.getHint().toString());
        sb.setSpan(new StyleSpan(Typeface.ITALIC), 4, binding.tbID.getHint().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(0.75f), 4,binding.tbID.getHint().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tbID.setHint(sb);

        // 패스워드 힌트: 5번째 글자 이후를 기울임꼴, 0.75배 크기로
        sb = new SpannableString(binding.tbPassword.getHint().toString());
        sb.setSpan(new StyleSpan(Typeface.ITALIC), 5, binding.tbPassword.getHint().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(0.75f), 5,binding.tbPassword.getHint().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tbPassword.setHint(sb);
    }
}
