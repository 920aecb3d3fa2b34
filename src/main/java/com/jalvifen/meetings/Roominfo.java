/*
 * Turns raw conference fields into display-ready values for a room list entry. The constructor
 * copies identity fields, flags whether the current user is creator or admin, and formats the
 * waiting count. It then parses the start and end times and derives the state, attendee text and
 * access type. SetConfState must run before SetAttendee because the attendee text depends on
 * IsConfStarting.
 */
package com.jalvifen.meetings;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.jalvifen.cxel.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class Roominfo {

    public String RoomNo;
    public String Title;
    public String CreatorId;
    public String Creator;
    public String Time;
    public String AttendeeCount;
    public String WaitingCount;
    public int ConfType;
    public int ConfRoomType;
    public boolean IsConfStarting;
    public boolean isWaitRoom;
    public boolean isMeAdmin = false;
    public boolean isMeCreator = false;

    public Roominfo(String strTitle, String Creator, String CreatorID, String strRoomNo, String strStartTime, String strEndTime, String Password, String confstat, int nLimit, int attendeeCount, int invitedCount,
                    int waitingUserCount,
                    boolean isUserAccess, boolean useWaitingRoom, int nUserLevel, int nConfType) {

        this.Creator = Creator;
        RoomNo = strRoomNo;
        Title = strTitle;
        CreatorId = CreatorID;
        isWaitRoom = useWaitingRoom;
        ConfRoomType = nConfType;

        // CreatorID must be non-null, or equals throws a NullPointerException.
        if (CreatorID.equals(MeetingsApp.m_strUserId))
            isMeCreator = true;

        // Level 100 marks the user as admin; any other value leaves isMeAdmin false.
        if (nUserLevel == 100)
            isMeAdmin = true;

        // For example, 3 waiting users give "3 " followed by the localized people string.
        WaitingCount = String.format("%d %s",  waitingUserCount, MeetingsApp.GetString(R.string.people));

        Date stime;
        Date etime;

        // If either time fails to parse, the stack trace is printed, SetTime is skipped and Time
        // stays null; the remaining fields are still set.
        try {
            stime = new SimpleDateFormat("yyyyMMddHHmmss").parse(strStartTime);
            etime = new SimpleDateFormat("yyyyMMddHHmmss").parse(strEndTime);
            SetTime(stime, etime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SetConfState(confstat);
        SetAttendee(nLimit, attendeeCount, invitedCount);
        SetConfType(Password, isUserAccess);
    }

    @BindingAdapter({"imageFunc"})
    public static void bindFunc(ImageView view, int nConfType) {
        // Values other than 0, 1 and 2 leave the view's visibility and image unchanged.
        switch (nConfType) {
            case 0:
                view.setVisibility(View.GONE);
                break;
            case 1:
                view.setVisibility(View.VISIBLE);
                view.setImageResource(com.jalviFen.curix.GNE.R.drawable.ico_block);
                break;
            case 2:
                view.setVisibility(View.VISIBLE);
                view.setImageResource(com.jalviFen.curix.GNE.R.drawable.ico_menu_pasword);
                break;
        }
    }

    public void SetTime(Date nStart, Date nEnd) {

        Calendar c_start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar c_end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        c_start.setTime(nStart);
        c_end.setTime(nEnd);

        // Adding 9 hours shifts the instant itself; the formats below render it in the default
        // time zone.
        c_start.add(java.util.Calendar.HOUR, 9);
        c_end.add(java.util.Calendar.HOUR, 9);

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String nSt = format.format(c_start.getTime());
        String nEt = format.format(c_end.getTime());

        boolean bToDay = false;

        // Equal day strings mean both ends fall on one calendar day, so the end shows only the
        // time; otherwise the end also gets the full date pattern.
        if (nSt.equals(nEt)) {
            bToDay = true;
        }

        Time = new SimpleDateFormat(MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.yyyyMMddEEhhmm), Locale.getDefault()).format(c_start.getTime()) + " ~ "
                + ((bToDay) ? new SimpleDateFormat(MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.hhmm), Locale.getDefault()).format(c_end.getTime())
                : new SimpleDateFormat(MeetingsApp.GetString(com.jalviFen.curix.GNE.R.string.yyyyMMddEEhhmm), Locale.getDefault()).format(c_end.getTime()));
    }

    public void SetConfType(String strPassword, boolean isUserAccess) {

        // Without user access ConfType is 1 whatever the password; with access, a null or empty
        // password gives 0 and any other gives 2, the three cases bindFunc handles.
        if (isUserAccess) {
            if (strPassword == null)
                ConfType = 0;
            else if (strPassword.isEmpty())
                ConfType = 0;
            else
                ConfType = 2;
        } else
            ConfType = 1;
    }

    public void SetAttendee(int nUserLimit, int nAttendeeCount, int nInvitedCount) {
        // Once the conference is current, the attendee count is shown; otherwise the invited count
        // is shown.
        if (IsConfStarting) {
            if (nUserLimit == -1)
                AttendeeCount = String.format("%d", nAttendeeCount);
            else
                AttendeeCount = String.format("%d", nAttendeeCount);
        } else {
            AttendeeCount = String.format("%d", nInvitedCount);
        }
    }

    public void SetConfState(String confstat) {
        // Only the exact string "current" marks the conference as started; a null confstat throws.
        if (confstat.equals("current")) {
            IsConfStarting = true;
        } else {
            IsConfStarting = false;
        }
    }

}
