package com.jalvifen.meetings;

import android.os.Bundle;

/**
 * Open-source licences of the libraries the app uses; the layout's view "text" holds them.
 */
public class MeetingsActivity_Licence extends MeetingsBaseActivity
{
    public LicenceBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the activity and the view model are bound; no command is set.
        binding = LicenceBinding.inflate(getLayoutInflater());
        binding.setActivity(this);
        binding.setViewmodel(MeetingsViewModel.getViewModel());
        setContentView(binding.getRoot());
    }
}
