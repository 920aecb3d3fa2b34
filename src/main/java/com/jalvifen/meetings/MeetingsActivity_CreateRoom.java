/*
 * Runs one meeting-room screen in three modes, chosen by the "TYPE" intent extra: create (mode 1,
 * the default), modify (2, "MODIFY") and view (3, "VIEW"). onCreate calls InitData and then
 * InitUI. InitData loads the user's non-seminar policies and, in modify and view, the stored room
 * and its invitees. InitUI sets up the widgets for the mode and seeds the ten start/end date
 * fields. The date and time pickers run in a chain and write through SetTimer into those fields,
 * and UpdateUITimer redraws the labels from them. OnClickOK turns the widgets into key/value
 * entries for createConf or modifyConf; in view mode it reopens this screen in modify mode and
 * reloads when that returns OK.
 */
package com.jalvifen.meetings;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;

import com.jalviFen.curix.GNE.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All mode-dependent behaviour branches on nAtvType, so InitData must set it before InitUI or any
 * click handler reads it.
 */
public class MeetingsActivity_CreateRoom extends MeetingsBaseActivity {

    /**
     * onCreate hands this activity to the binding with setActivity, so the layout's expressions
     * can reach the public methods and fields here.
     */
    public CreateConfRoomBinding binding;
    /**
     * 1 = create, 2 = modify, 3 = view. It starts at 1 in InitData and changes only from the
     * "TYPE" extra.
     */
    private ObservableInt nAtvType;
    /**
     * Selectable policies, in the order the server listed them with seminar entries left out. A
     * policy's index in this list is its menu item id in onCickPolicy.
     */
    public ArrayList<Policyinfo> listPolicyInfo;
    /**
     * Invited e-mails. It is rebuilt by every InitData call, which is why onActivityResult binds
     * it again with setInfos.
     */
    public InvitedUserinfolist InvitedUserList;
    /**
     * In modify and view mode it holds the stored room fields. In create mode only strTitle is
     * filled, by InitUI.
     */
    public ConfInfo confinfo;
    /**
     * Sent as userPolicyCode. Create mode sets it to the first policy, and the popup menu sets it
     * on a choice. In modify mode it stays null until the user picks a policy, so the entry is
     * then left out.
     */
    public String policyCode;
    public String Title;
    public String Agenda;
    /**
     * Pin code in display form. A pin of nine or more characters becomes groups of three joined by
     * dashes, e.g. "123456789" gives "123-456-789".
     */
    public String Pincode;
    public boolean DispleyType;
    public String StartTime;
    public String EndTime;
    boolean bFreeUser = false;

    /**
     * Start (ns) and end (ne) date parts. Months are zero-based as in Calendar.MONTH and hours run
     * 0 to 23. Pickers, labels and request parameters are all built from these fields.
     */
    int nsYear, nsMonth, nsDay, nsHour, nsMinute, neYear, neMonth, neDay, neHour, neMinute;
    /**
     * Needs at least one letter and at least one digit, allows only ASCII letters and digits, and
     * allows 4 to 20 characters. For example "abc1" matches, while "abcd" and "ab-12" do not.
     */
    private final static String Passwrod_PATTERN = "(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]{4,20}$";

    /**
     * True when the default locale's text starts with "ko", e.g. "ko_KR". InitData uses it to
     * choose between the Korean and English policy name keys.
     */
    public static boolean IsKorean()
    {
        Locale nowLocale = Locale.getDefault();
        if(nowLocale.toString().startsWith("ko")){
            return true;
        }
        else{
            return false;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated and given this activity before InitData and InitUI run, because
        // InitUI writes straight into its views.
        binding = CreateConfRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);

        binding.radio.setClipToOutline(true);
        // InitData must come first: InitUI branches on nAtvType and reads confinfo and
        // listPolicyInfo, which InitData fills.
        InitData();
        InitUI();

        // Bound after InitData so the layout gets the list that InitData created and filled.
        binding.setInfos(InvitedUserList);
    }

    /**
     * Shares an invitation as plain text through the system chooser. The format string gets a
     * fixed meeting name, a join link made from WEBAPI_URL plus "/join/" plus the undashed pin,
     * and the dashed Pincode. The pin fields are only loaded in modify and view mode.
     */
    public void SendWhare()
    {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");


        String msg = String.format(getString(R.string.Msg_InvitePincode2).toString(), "Sample Meetings", MeetingsApp.WEBAPI_URL + "/join/" + confinfo.strPincode, Pincode);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);

        Intent shareIntent = Intent.createChooser(sendIntent, "Share With");
        startActivity(shareIntent);
    }

    public void InitData()
    {
        // Create mode is the starting point. The "TYPE" check below may raise it to 2 or 3.
        nAtvType = new ObservableInt(1);
        listPolicyInfo = new ArrayList<Policyinfo>();
        confinfo = new ConfInfo();
        InvitedUserList = new InvitedUserinfolist();

        // Seminar policy codes are kept apart so the room's policyType can be checked against them
        // below; a match sets bSeminar, which makes CanModify return false.
        ArrayList<String> listSeminarPolicyInfo = new ArrayList<String>();

        HashMap<String, Object> out_hashUserInfo = new HashMap<String, Object>();
        // On SUCCESS the user map carries "policyVoList". Each entry has an int "seminar" flag, a
        // "policyCode" and two localized names.
        int nRet = MeetingsApp.getMyInfo(out_hashUserInfo);
        if(MeetingsApp.CXEL_RESULT.SUCCESS == nRet){
            ArrayList<HashMap<String, Object>> listPolicyVo = (ArrayList<HashMap<String, Object>>) out_hashUserInfo.get("policyVoList");
            for(int a = 0; a < listPolicyVo.size(); a++){
                if((int)(listPolicyVo.get(a).get("seminar")) == 1){

                    // seminar 제외
                    listSeminarPolicyInfo.add((String) listPolicyVo.get(a).get("policyCode"));
                    continue;
                }
                listPolicyInfo.add(new Policyinfo((String) listPolicyVo.get(a).get(IsKorean() ? "korPolicyName" : "engPolicyName"), (String) listPolicyVo.get(a).get("policyCode")));
            }
        } else{
            // The dialog cannot be cancelled and its only button closes the screen. The method
            // still goes on to the room lookup below.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.Msg_InternetCheck))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });
            builder.show();
        }

        // Objects.equals returns false for a missing extra instead of throwing, so a missing
        // "TYPE" leaves create mode in place.
        if(Objects.equals(getIntent().getStringExtra("TYPE"), "VIEW") || Objects.equals(getIntent().getStringExtra("TYPE"), "MODIFY")){
            if(Objects.equals(getIntent().getStringExtra("TYPE"), "VIEW")){
                nAtvType.set(3);
            }
            else{
                nAtvType.set(2);
            }

            HashMap<String, Object> out_hashRoomInfo = MeetingsApp.getConfInfo(getIntent().getStringExtra("ROOMNO"));

            // finish() does not leave this method. With a null map, the first get inside the try
            // throws, and the catch calls finish again.
            if(null == out_hashRoomInfo){
                finish();
            }
            // Any missing key, wrong cast or null list in this block lands in the catch, which
            // closes the screen.
            try {

                confinfo.strCreatorID = (String) out_hashRoomInfo.get("creatorId");
                confinfo.strCreatorName = (String) out_hashRoomInfo.get("ownerName");
                confinfo.strStartDate = (String) out_hashRoomInfo.get("startDate");
                confinfo.strEndDate = (String) out_hashRoomInfo.get("endDate");
                confinfo.strAgenda = (String) out_hashRoomInfo.get("agenda");
                confinfo.strPassword = (String) out_hashRoomInfo.get("roomPassword");
                confinfo.strTitle = (String) out_hashRoomInfo.get("title");
                confinfo.strPolicyType = (String) out_hashRoomInfo.get("policyType");
                confinfo.strPincode = (String) out_hashRoomInfo.get("pinCode");
                Pincode = (String) out_hashRoomInfo.get("pinCode");
                // Only the first nine characters are grouped. For example "1234567890" gives
                // "123-456-789"; a pin shorter than nine is kept as it is.
                if(Pincode.length() >= 9){
                    Pincode =  Pincode.substring(0, 3) + "-" + Pincode.substring(3, 6) + "-" + Pincode.substring(6, 9);
                }

                // Stored as an int. In modify mode InitUI maps 1 to the all-users radio button and
                // every other value to the invited-users button.
                confinfo.conflistMode = (int) out_hashRoomInfo.get("conflistMode");
                confinfo.bCameraTurnOn = (boolean) out_hashRoomInfo.get("cameraTurnOn");
                confinfo.bMikeTurnOn = (boolean) out_hashRoomInfo.get("mikeTurnOn");
                confinfo.strPolicyType = (String) out_hashRoomInfo.get("policyType");

                // bSeminar becomes true if the room's policyType equals any collected seminar
                // code. It is never reset to false here.
                for(int a = 0; a < listSeminarPolicyInfo.size(); a++){
                    String strSeminarPolicyInfo = listSeminarPolicyInfo.get(a);

                    if(strSeminarPolicyInfo.equals(out_hashRoomInfo.get("policyType"))){
                        confinfo.bSeminar = true;
                    }
                }

                // Internal and external invitees are merged into one list of e-mails. OnClickOK
                // later sends all of them under externalList.
                ArrayList<HashMap<String, Object>> listInternal = (ArrayList<HashMap<String, Object>>) out_hashRoomInfo.get("internalUsers");
                ArrayList<HashMap<String, Object>> listExternal = (ArrayList<HashMap<String, Object>>) out_hashRoomInfo.get("externalUsers");

                for(int a = 0; a < listInternal.size(); a++){
                    InvitedUserList.add((String)listInternal.get(a).get("email"));
                }

                for(int a = 0; a < listExternal.size(); a++){
                    InvitedUserList.add((String)listExternal.get(a).get("email"));
                }

                // isDemo == 1 marks a free room. Any attended user count other than 0 marks the
                // room as running, which blocks CanModify.
                confinfo.bFreeConf = ((int) out_hashRoomInfo.get("isDemo")) == 1;
                confinfo.bRunning = ((int) out_hashRoomInfo.get("attendedUserCount")) == 0 ? false : true;

            } catch (Exception e) {
                finish();
            }
        }

        // The list gets the same flag that guards AddUser and the pickers: false only in view
        // mode.
        InvitedUserList.CanModified = CanModified();
    }

    /**
     * True only when the signed-in user created the room, no one has attended it and its policy is
     * not a seminar policy. View mode uses this to offer modify and remove buttons.
     */
    public boolean CanModify()
    {
        return MeetingsApp.m_strUserId.equals(confinfo.strCreatorID) && confinfo.bRunning == false && confinfo.bSeminar == false;
    }

    /**
     * Parses the stored "yyyyMMddHHmmss" strings and then shifts them by the zone's raw offset in
     * whole hours. With a +9 h offset, 32,400,000 ms / 60 / 60 / 1000 = 9, so a stored 00:00 shows
     * as 09:00. A +5:30 offset gives 5 after the integer division.
     */
    public void SetDate()
    {
        Date startDate;
        Date endDate;
        try {
            startDate =  new SimpleDateFormat("yyyyMMddHHmmss").parse(confinfo.strStartDate);
            endDate =  new SimpleDateFormat("yyyyMMddHHmmss").parse(confinfo.strEndDate);

            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            // Adding with Calendar.HOUR carries into the day, month and year, so 20:00 plus 9
            // hours becomes 05:00 on the next day.
            cal.add(Calendar.HOUR, Calendar.getInstance().getTimeZone().getRawOffset()/60/60/1000);
            nsYear = cal.get(Calendar.YEAR);
            nsMonth = cal.get(Calendar.MONTH);
            nsDay = cal.get(Calendar.DAY_OF_MONTH);
            nsHour = cal.get(Calendar.HOUR_OF_DAY);
            nsMinute = cal.get(Calendar.MINUTE);

            cal.setTime(endDate);
            cal.add(Calendar.HOUR, Calendar.getInstance().getTimeZone().getRawOffset()/60/60/1000);
            neYear = cal.get(Calendar.YEAR);
            neMonth = cal.get(Calendar.MONTH);
            neDay = cal.get(Calendar.DAY_OF_MONTH);
            neHour = cal.get(Calendar.HOUR_OF_DAY);
            neMinute = cal.get(Calendar.MINUTE);

        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void InitUI()
    {
        // The listener is set before the setChecked calls below. setChecked(true) in modify mode
        // runs it and enables the field. Setting an unchecked switch to false does not fire it,
        // which is why the disabled border is also set directly.
        binding.swtichPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                binding.editPassword.setEnabled(b);
                binding.editPassword.setBackgroundDrawable(getDrawable(b ? R.drawable.cxconfmobile_shape_border_rightgray : R.drawable.cxconfmobile_shape_border_rightgray_disable));
            }
        });

        // A value of 0 checks btnInvitedUser and any other value checks btnAllUser. Only modify
        // mode changes it, from conflistMode.
        int nSelTag = 0;
        if(nAtvType.get() == 1){
            binding.textViewTitle.setText(getString(R.string.Conf_Title_CreateConf));

            // Create defaults: the start is now and the end is one hour later at the same minute.
            // At 23:40 the end hour becomes 24, which the lenient Date constructor rolls over to
            // 00:40 on the next day.
            Calendar cal = Calendar.getInstance();
            nsYear = cal.get(Calendar.YEAR);
            neYear = nsYear;
            nsMonth = cal.get(Calendar.MONTH);
            neMonth = nsMonth;
            nsDay = cal.get(Calendar.DAY_OF_MONTH);
            neDay = nsDay;
            nsHour = cal.get(Calendar.HOUR_OF_DAY);
            neHour = nsHour;
            neHour = neHour + 1;
            nsMinute = cal.get(Calendar.MINUTE);
            neMinute = nsMinute;

            // The default title is built from the "USERNAME" extra. Free users get the Free_Trial
            // text in front of it.
            confinfo.strTitle = getString(R.string.Conf_Default_Title, getIntent().getStringExtra("USERNAME"));
            if(MeetingsViewModel.getViewModel().bFreeUser){
                confinfo.strTitle = getString(R.string.Free_Trial) + confinfo.strTitle;
            }

            binding.buttoncancel.setVisibility(View.GONE);

            // The first policy is preselected. With an empty list, policyCode stays null and the
            // label keeps its layout text.
            if(listPolicyInfo.size() != 0){
                binding.tbPolicyType.setText(listPolicyInfo.get(0).PolicyName);
                policyCode = listPolicyInfo.get(0).PolicyCode;
            }
            binding.swtichPassword.setChecked(false);
            binding.editPassword.setBackgroundDrawable(getDrawable(R.drawable.cxconfmobile_shape_border_rightgray_disable));

        }
        else if(nAtvType.get() == 2){
            nSelTag = confinfo.conflistMode == 1 ? 1 : 0;
            binding.textViewTitle.setText(getString(R.string.Conf_Title_ModifyConf));
            binding.switchJoinMikeOff.setChecked(confinfo.bMikeTurnOn);
            binding.switchJoinCamOff.setChecked(confinfo.bCameraTurnOn);
            // A null or empty stored password leaves protection off. Otherwise the switch is
            // turned on and the stored password is shown.
            if(confinfo.strPassword == null || confinfo.strPassword.isEmpty() ){
                binding.swtichPassword.setChecked(false);
                binding.editPassword.setBackgroundDrawable(getDrawable(R.drawable.cxconfmobile_shape_border_rightgray_disable));
            }
            else{
                binding.swtichPassword.setChecked(true);
                binding.editPassword.setText(confinfo.strPassword);
                binding.editPassword.setBackgroundDrawable(getDrawable(R.drawable.cxconfmobile_shape_border_rightgray));
            }

            // Only modify and view load dates from the room. Create mode already set them to now
            // above.
            SetDate();

            // Shows the stored policyType value. policyCode stays null here, so a modify request
            // omits userPolicyCode unless the popup is used.
            binding.tbPolicyType.setText(confinfo.strPolicyType);
        }
        else if(nAtvType.get() == 3)
        {
            // View mode shows the pin and host rows, disables every input and hides the sections
            // used only for editing.
            binding.layoutPincode.setVisibility(View.VISIBLE);
            binding.layoutCreater.setVisibility(View.VISIBLE);
            binding.tbHost.setText(confinfo.strCreatorName);
            binding.textViewTitle.setText(getString(R.string.Conf_Title_InfoConf));

            binding.tbPolicyType.setText(confinfo.strPolicyType);
            binding.layoutConfType.setBackgroundColor(Color.TRANSPARENT);
            binding.editTitle.setBackground(getDrawable(R.drawable.cxconfmobile_shape_border_rightgray_disable));
            binding.editTitle.setEnabled(false);
            binding.layoutEmail.setBackground(getDrawable(R.drawable.cxconfmobile_shape_border_rightgray_disable));
            binding.textEmail.setEnabled(false);
            binding.editPassword.setBackground(getDrawable(R.drawable.cxconfmobile_shape_border_rightgray_disable));
            binding.editAgenda.setBackground(getDrawable(R.drawable.cxconfmobile_shape_border_rightgray_disable));
            binding.editAgenda.setEnabled(false);

            binding.radio.setEnabled(false);
            binding.swtichPassword.setEnabled(false);
            binding.switchJoinCamOff.setEnabled(false);
            binding.switchJoinMikeOff.setEnabled(false);
            binding.btnAllUser.setEnabled(false);
            binding.btnInvitedUser.setEnabled(false);


            SetDate();
            binding.tbConfType.setVisibility(View.GONE);
            binding.layoutConfType.setVisibility(View.GONE);
            binding.tbMeetingTo.setVisibility(View.GONE);
            binding.layoutMeetingTo.setVisibility(View.GONE);
            binding.layoutCamOff.setVisibility(View.GONE);
            binding.layoutMikeOff.setVisibility(View.GONE);

            binding.layoutPassword.setVisibility(View.GONE);
            binding.editPassword.setVisibility(View.GONE);

            binding.layoutEmail.setVisibility(View.GONE);


            // The owner of an unattended, non-seminar room sees the OK button as "modify" and the
            // cancel button as a red "remove". OnClickOK and OnClickCancel handle those in mode 3.
            // Everyone else loses the button bar, and the scroll view's bottom margin is set to 0
            // to fill its space.
            if(CanModify()){
                binding.buttonok.setText(getString(R.string.Conf_Modified));
                binding.buttoncancel.setText(getString(R.string.Conf_Remove));
                binding.buttoncancel.setBackground(getDrawable(com.jalvifen.cxel.R.drawable.cxconfmobile_shape_rect_red));
            }
            else{
                binding.linearLayout.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)binding.scrollViewer.getLayoutParams();
                params.bottomMargin = 0;
                binding.scrollViewer.setLayoutParams(params);
            }
        }

        // Runs after the mode branches so that nSelTag is final.
        binding.radio.check(nSelTag != 0 ? binding.btnAllUser.getId() : binding.btnInvitedUser.getId());
        binding.editTitle.setText(confinfo.strTitle);
        binding.editAgenda.setText(confinfo.strAgenda);

        // Draws the start and end labels from whatever fields the branch above set.
        UpdateUITimer();

    }

    /**
     * False only in view mode. AddUser, ShowDatePicker and onCickPolicy return at once when it is
     * false.
     */
    public boolean CanModified()
    {
        if(nAtvType.get() != 3){
            return true;
        }

        return false;
    }


    /**
     * Adds the typed e-mail when it matches the pattern and then clears the box. On a mismatch it
     * shows a toast and keeps the text for editing.
     */
    public void AddUser() {

        if(CanModified() == false){
            return;
        }

        String strEmail = binding.textEmail.getText().toString();

        Pattern pattern = Pattern.compile("^[0-9a-zA-Z]([-_.]?[0-9a-zA-Z])*@[0-9a-zA-Z]([-_.]?[0-9a-zA-Z])*.[a-zA-Z]{2,3}$", Pattern.CASE_INSENSITIVE);
        Matcher match = pattern.matcher(strEmail);

        if (!match.matches()) {
            Toast.makeText(this, getString(R.string.Conf_Msg_Email), Toast.LENGTH_SHORT).show();
            return;
        }

        InvitedUserList.add(strEmail);

        binding.textEmail.setText("");
    }


    /**
     * Compiles Passwrod_PATTERN on each call and requires the whole string to match.
     */
    public boolean Passwordvalidate(final String password){

        Pattern pattern = Pattern.compile(Passwrod_PATTERN);

        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * Opens a date picker on the stored start or end date and passes the picked date on to
     * ShowTimePicker. A free user gets a toast, but the picker still opens.
     */
    public  void ShowDatePicker(final boolean bstart) {

        if(CanModified() == false){
            return;
        }

        if(MeetingsViewModel.getViewModel().bFreeUser){
            Toast.makeText(this, getString(com.jalvifen.cxel.R.string.Msg_FreeUser_Not_ChangeTime), Toast.LENGTH_SHORT).show();
        }

        DatePickerDialog dateDlg = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        ShowTimePicker(bstart, year, month, dayOfMonth);
                    }
                }, bstart ? nsYear : neYear, bstart ? nsMonth : neMonth, bstart ? nsDay : neDay);

        if (bstart) {
            // The start date cannot be before today. The end date cannot be before the current
            // start day.
            dateDlg.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        }
        else {
            // The deprecated Date constructor counts years from 1900 and takes zero-based months,
            // which matches how the fields are stored.
            dateDlg.getDatePicker().setMinDate(new Date(nsYear - 1900, nsMonth, nsDay, nsHour, nsMinute).getTime());
        }
        dateDlg.show();
    }

    /**
     * Opens a 12-hour time picker (the false argument) on the stored start or end time. A start
     * time is not checked here; SetTimer moves the end when the new start passes it.
     */
    private  void ShowTimePicker(final boolean bstart,final int nYear , final int nMonth, final int nDay) {
        TimePickerDialog timeDlg = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int HourOfDay, int Minute) {

                        // For the end time, the picked date and time are compared with the start.
                        // An earlier end is refused with a toast, and nothing is stored.
                        if (!bstart) {
                            if (new Date(nYear - 1900, nMonth, nDay, HourOfDay, Minute)
                                    .before(new Date(nsYear - 1900, nsMonth, nsDay, nsHour, nsMinute))) {
                                Toast.makeText(MeetingsActivity_CreateRoom.this,
                                        getString(R.string.Conf_Msg_Time), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        SetTimer(bstart, nYear, nMonth, nDay, HourOfDay, Minute);
                    }
                }, bstart ? nsHour : neHour, bstart ? nsMinute : neMinute, false);
        timeDlg.show();

    }

    /**
     * Stores the chosen start or end and redraws the labels. When a new start is later than the
     * current end, the end moves to the start plus one hour, or plus 30 minutes for free users.
     */
    public void SetTimer(final boolean bstart, int Year, int Month, int Day, int Hour, int Minute)
    {
        if(bstart) {
            nsYear = Year;
            nsMonth = Month;
            nsDay = Day;
            nsHour = Hour;
            nsMinute = Minute;

            Date startDate = new Date(nsYear - 1900, nsMonth, nsDay, nsHour, nsMinute);
            Date endDate = new Date(neYear - 1900, neMonth, neDay, neHour, neMinute);
            if(startDate.compareTo(endDate) > 0) {
                neYear = nsYear;
                neMonth = nsMonth;
                neDay = nsDay;
                neHour = nsHour;
                neMinute = nsMinute;

                if (MeetingsViewModel.getViewModel().bFreeUser == false) {
                    neHour++;
                } else {
                    // The minute may go past 59. For example a start of 14:40 gives 14:70, which
                    // the Date constructors in UpdateUITimer and OnClickOK roll over to 15:10.
                    neMinute = neMinute + 30;
                }
            }

        }
        else {
            neYear = Year;
            neMonth = Month;
            neDay = Day;
            neHour = Hour;
            neMinute = Minute;
        }

        // End times are stored as given; ShowTimePicker has already refused ends that come before
        // the start.
        UpdateUITimer();

    }


    /**
     * Uses Android's DateFormat on local dates. "yyyy.MM.dd(E)" adds the short weekday name, and
     * "a hh:mm" shows 15:05 as the AM/PM marker followed by 03:05.
     */
    public void UpdateUITimer(){
        Date sdate = new Date(nsYear - 1900, nsMonth, nsDay, nsHour, nsMinute);
        Date edate = new Date(neYear - 1900, neMonth, neDay, neHour, neMinute);


        binding.startDate.setText(DateFormat.format("yyyy.MM.dd(E)", sdate).toString());
        binding.endDate.setText(DateFormat.format("yyyy.MM.dd(E)", edate).toString());
        binding.startTime.setText(DateFormat.format("a hh:mm", sdate).toString());
        binding.endTime.setText(DateFormat.format("a hh:mm", edate).toString());
    }

    /**
     * Both the length check and the pattern must pass. For example "abc" fails the length,
     * "abcdef" fails the pattern because it has no digit, and "abc123" passes.
     */
    public boolean CheckPassword(String strPassword)
    {
        if(strPassword.length() < 4 || strPassword.length() > 20) {
          return false;
        }
        if(Passwordvalidate(strPassword) == false){
            return false;
        }

        return true;
    }



    public void OnClickOK() {
        // Returns without doing anything when CheckSingleClick returns false.
        if(MeetingsApp.CheckSingleClick() == false){
            return;
        }
        boolean bCamera = binding.switchJoinCamOff.isChecked();
        boolean bMike = binding.switchJoinMikeOff.isChecked();
        Date sdate = new Date(nsYear - 1900, nsMonth, nsDay, nsHour, nsMinute);
        Date edate = new Date(neYear - 1900, neMonth, neDay, neHour, neMinute);

        if (nAtvType.get() == 1) {
            // An untyped list of SimpleEntry key/value pairs, kept in insertion order. Every value
            // is a String except a policyCode that may be null.
            ArrayList arrPairParams = new ArrayList();


            // A password is sent only when the switch is on. An invalid one shows an alert and
            // keeps the screen open.
            if(binding.swtichPassword.isChecked()){
                if(CheckPassword(binding.editPassword.getText().toString()) == false){
                    MeetingsApp.showAlertDialog(MeetingsApp.GetString(R.string.Conf_Msg_Password), null);
                    return;
                }

                arrPairParams.add(new AbstractMap.SimpleEntry("roomPasswd", binding.editPassword.getText().toString()));
            }

            // The raw offset in minutes with its sign flipped. For UTC+9, 32,400,000 / 60 / 1000 =
            // 540, so "-540" is sent.
            int gmtOffset = 0;
            gmtOffset -= Calendar.getInstance().getTimeZone().getRawOffset()/60/1000;

            arrPairParams.add(new AbstractMap.SimpleEntry("title", binding.editTitle.getText().toString()));
            arrPairParams.add(new AbstractMap.SimpleEntry("agenda", binding.editAgenda.getText().toString()));
            arrPairParams.add(new AbstractMap.SimpleEntry("isPublic", "1"));
            // The mode is the tag of the checked radio button. The String cast requires both
            // buttons to carry string tags.
            arrPairParams.add(new AbstractMap.SimpleEntry("conflistMode", (String)findViewById(binding.radio.getCheckedRadioButtonId()).getTag()));
            // Local wall-clock times with no conversion. gmtOffset travels alongside them.
            arrPairParams.add(new AbstractMap.SimpleEntry("startDate", String.valueOf(DateFormat.format("yyyyMMddHHmmss", sdate))));
            arrPairParams.add(new AbstractMap.SimpleEntry("endDate", String.valueOf(DateFormat.format("yyyyMMddHHmmss", edate))));
            arrPairParams.add(new AbstractMap.SimpleEntry("gmtOffset", String.valueOf(gmtOffset)));
            arrPairParams.add(new AbstractMap.SimpleEntry("userPolicyCode", policyCode));
            arrPairParams.add(new AbstractMap.SimpleEntry("attendeeMaskingLevel", "0"));
            arrPairParams.add(new AbstractMap.SimpleEntry("cameraTurnOn", String.valueOf( bCamera ? "true" : "false")));
            arrPairParams.add(new AbstractMap.SimpleEntry("mikeTurnOn", String.valueOf( bMike ? "true" : "false")));

            String strExternallist = "";
            for (int a = 0; a < InvitedUserList.size(); a++ ) {
                String strEmail = InvitedUserList.get(a);

                strExternallist += (strEmail + "|" + strEmail + ",");
            }
            if((strExternallist.length() >0)){

                String removeLast = strExternallist.substring(0, strExternallist.length() - 1);
                arrPairParams.add(new AbstractMap.SimpleEntry("externalList", removeLast));
            }


            // A non-null return counts as success.
            if(MeetingsApp.createConf(arrPairParams) != null){

                Toast.makeText(this, getString(R.string.Msg_Conf_Created), Toast.LENGTH_SHORT).show();
                setResult(MeetingsBaseActivity.RESULT_OK);
            }
            else{
                Toast.makeText(this, "Fail", Toast.LENGTH_SHORT).show();
            }
            // The result is set to OK only when createConf succeeds. The screen closes either way.

            finish();
        }
        else if(nAtvType.get() == 2){

            // Same as create with two differences: a switched-off password sends an empty
            // roomPasswd, and userPolicyCode is added only when a policy was chosen.
            ArrayList arrPairParams = new ArrayList();


            if(binding.swtichPassword.isChecked()){
                if(CheckPassword(binding.editPassword.getText().toString()) == false){
                    MeetingsApp.showAlertDialog(MeetingsApp.GetString(R.string.Conf_Msg_Password), null);
                    return;
                }

                arrPairParams.add(new AbstractMap.SimpleEntry("roomPasswd", binding.editPassword.getText().toString()));
            }
            else{
                arrPairParams.add(new AbstractMap.SimpleEntry("roomPasswd", ""));
            }

            int gmtOffset = 0;
            gmtOffset -= Calendar.getInstance().getTimeZone().getRawOffset()/60/1000;

            arrPairParams.add(new AbstractMap.SimpleEntry("title", binding.editTitle.getText().toString()));
            arrPairParams.add(new AbstractMap.SimpleEntry("agenda", binding.editAgenda.getText().toString()));
            arrPairParams.add(new AbstractMap.SimpleEntry("isPublic", "1"));
            arrPairParams.add(new AbstractMap.SimpleEntry("conflistMode", (String)findViewById(binding.radio.getCheckedRadioButtonId()).getTag()));
            arrPairParams.add(new AbstractMap.SimpleEntry("startDate", String.valueOf(DateFormat.format("yyyyMMddHHmmss", sdate))));
            arrPairParams.add(new AbstractMap.SimpleEntry("endDate", String.valueOf(DateFormat.format("yyyyMMddHHmmss", edate))));
            arrPairParams.add(new AbstractMap.SimpleEntry("gmtOffset", String.valueOf(gmtOffset)));

            if(null != policyCode){
                arrPairParams.add(new AbstractMap.SimpleEntry("userPolicyCode", policyCode));
            }


            arrPairParams.add(new AbstractMap.SimpleEntry("attendeeMaskingLevel", "0"));
            arrPairParams.add(new AbstractMap.SimpleEntry("cameraTurnOn", String.valueOf( bCamera ? "true" : "false")));
            arrPairParams.add(new AbstractMap.SimpleEntry("mikeTurnOn", String.valueOf( bMike ? "true" : "false")));

            String strExternallist = "";
            for (int a = 0; a < InvitedUserList.size(); a++ ) {
                String strEmail = InvitedUserList.get(a);

                strExternallist += (strEmail + "|" + strEmail + ",");
            }
            if((strExternallist.length() >0)){

                String removeLast = strExternallist.substring(0, strExternallist.length() - 1);
                arrPairParams.add(new AbstractMap.SimpleEntry("externalList", removeLast));
            }



            // Updates the room named by "ROOMNO". The screen closes either way, with RESULT_OK
            // only on success.
            if(null != MeetingsApp.modifyConf(arrPairParams, getIntent().getStringExtra("ROOMNO"))){
                Toast.makeText(this, getString(R.string.Msg_Conf_Modified), Toast.LENGTH_SHORT).show();

                setResult(MeetingsBaseActivity.RESULT_OK);

                finish();
            }
            else{
                Toast.makeText(this, "Fail", Toast.LENGTH_SHORT).show();

                finish();
            }
        }
        else{
            // In view mode the OK button reopens this screen in modify mode for the same room with
            // request code 1001 and no transition animation. This view stays underneath and
            // reloads in onActivityResult.
            Intent backIntent = new Intent(this, MeetingsActivity_CreateRoom.class);
            backIntent.putExtra("ROOMNO", getIntent().getStringExtra("ROOMNO"));
            backIntent.putExtra("TYPE", "MODIFY");
            startActivityForResult(backIntent, 1001);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Create and modify mode just close. In view mode this is the remove button and asks for
     * confirmation first.
     */
    public void OnClickCancel() {


        if (nAtvType.get() == 1) {
            finish();
        }
        else if(nAtvType.get() == 2) {
            finish();
        }
        else {
            final android.app.AlertDialog alertDialog = MeetingsApp.PostShowAlertDialog(this, getString(R.string.Msg_Conf_Delete));
            alertDialog.setCancelable(false);
            alertDialog.setButton( DialogInterface.BUTTON_POSITIVE , getText(R.string.Yes) ,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The spinner is attached to the activity returned by
                            // GetCurrentActivity and cannot be dismissed by the user.
                            final Activity activity = MeetingsApp.GetCurrentActivity();
                            final ProgressDialog mProgressDlg = new ProgressDialog(activity);
                            mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDlg.setMessage("waiting...");
                            mProgressDlg.setCancelable(false);
                            mProgressDlg.setCanceledOnTouchOutside(false);
                            mProgressDlg.show();

                            // The handler is bound to the main thread's looper, and the removal
                            // runs 100 ms later on that thread, after the spinner is shown.
                            new Handler().postDelayed(new Runnable()
                            {
                                public void run()
                                {
                                    // On success it shows a toast, sets RESULT_OK and closes. On
                                    // failure it only closes, so the caller gets no OK result.
                                    if(MeetingsApp.removeConf(getIntent().getStringExtra("ROOMNO")) == MeetingsApp.CXEL_RESULT.SUCCESS) {
                                        Toast.makeText(MeetingsActivity_CreateRoom.this, getString(R.string.Msg_Conf_Deleted), Toast.LENGTH_SHORT).show();
                                        setResult(MeetingsBaseActivity.RESULT_OK);
                                        mProgressDlg.dismiss();
                                        finish();
                                    }
                                    else{
                                        finish();
                                        mProgressDlg.dismiss();
                                    }
                                }
                            }, 100);

                        }
                    });

            // "No" only closes the dialog, and the screen stays as it is.
            alertDialog.setButton( DialogInterface.BUTTON_NEGATIVE , getText(R.string.No) ,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                        }
                    });
        }
    }


    /**
     * Rebuilds the popup from listPolicyInfo after clearing the menu resource's own items. A
     * choice updates policyCode and the policy label.
     */
    public void onCickPolicy() {

        if(CanModified() == false){
            return;
        }

        PopupMenu pmPolicyInfo = MeetingsApp.PostShowPopupMenu(this, R.menu.menu_policy, binding.layoutConfType, Gravity.BOTTOM);
        pmPolicyInfo.getMenu().clear();

        for(int a = 0; a < listPolicyInfo.size(); a++) {
            // The item id is the list index, which the click listener uses to find the Policyinfo
            // again.
            pmPolicyInfo.getMenu().add(a, a, 0, listPolicyInfo.get(a).PolicyName);
        }

        pmPolicyInfo.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Policyinfo policyInfo = listPolicyInfo.get(item.getItemId());
                policyCode = policyInfo.PolicyCode;
                binding.tbPolicyType.setText(policyInfo.PolicyName);
                return false;
            }
        });
    }

    /**
     * Only an OK result from the modify screen opened with code 1001 reloads anything. InitData
     * fetches the room again, InitUI redraws it, and setInfos binds the newly created invitee
     * list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if(requestCode == 1001){
            InitData();
            InitUI();
            binding.setInfos(InvitedUserList);
        }
    }


}
