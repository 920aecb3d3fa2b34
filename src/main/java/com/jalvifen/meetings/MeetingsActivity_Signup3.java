package com.jalvifen.meetings;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class MeetingsActivity_Signup3 extends MeetingsBaseActivity
{
    public Signup3Binding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = Signup3Binding.inflate(getLayoutInflater());
        binding.setActivity(this);
        binding.setCommand(MeetingsCommand.getCommand());
        setContentView(binding.getRoot());

        InitStringstype();
    }

    private void InitStringstype()
    {
        //1. Spannable 타입 객체를 하나 만든다.
        Spannable label = new SpannableString(binding.textViewEmailMsg.getText());

// 2. Spannable타입 객체에 ForegroundColorSpan 즉, 문자열 색상 설정 Span을 적용한다.
        label.setSpan(new ForegroundColorSpan(0xFF2989DD), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

// 3. TextView의 텍스트를 색상이 적용된 SpannableString 객체 label로 셋팅한다.
        binding.textViewEmailMsg.setText(label);
    }
}
