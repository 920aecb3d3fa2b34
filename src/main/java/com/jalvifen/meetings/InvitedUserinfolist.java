/*
 * An observable string list with a public CanModified flag; RemoveUser removes one matching entry.
 */
package com.jalvifen.meetings;

import androidx.databinding.ObservableArrayList;

class InvitedUserinfolist extends ObservableArrayList<String>
{
    public boolean CanModified;

    public void RemoveUser(String strInfo)
    {
        this.remove(strInfo);
    }
}
