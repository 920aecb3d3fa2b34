package com.jalvifen.meetings;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import com.jalviFen.curix.GNE.R;

/**
 * Open-source licences of the libraries the app uses, shown in the view "text".
 */
public class MeetingsActivity_Licence extends MeetingsBaseActivity
{
    public LicenceBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LicenceBinding.inflate(getLayoutInflater());
        binding.setActivity(this);
        binding.setViewmodel(MeetingsViewModel.getViewModel());
        setContentView(binding.getRoot());

        binding.text.setText(R.string.Licence_Text);
        binding.text.setMovementMethod(new ScrollingMovementMethod());
    }
}
