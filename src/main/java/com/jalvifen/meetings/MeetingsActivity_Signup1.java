/*
 * Inflates the Signup1 layout and binds this activity and the shared MeetingsCommand to it; the
 * class has no other logic.
 */
package com.jalvifen.meetings;

import android.os.Bundle;

public class MeetingsActivity_Signup1 extends MeetingsBaseActivity
{
    public Signup1Binding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = Signup1Binding.inflate(getLayoutInflater());
        binding.setActivity(this);
        binding.setCommand(MeetingsCommand.getCommand());
        setContentView(binding.getRoot());
    }
}
