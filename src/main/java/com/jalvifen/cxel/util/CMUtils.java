/*
 * Static helpers for Android screens and strings. They turn a drawable resource into a bitmap,
 * complete a typed web address, read a photo's EXIF rotation, colour or bold delimited parts of a
 * TextView's text, and animate a view's height or alpha. Most of the class converts date-time
 * strings, mostly 14-digit "yyyyMMddHHmmss" values, parsed and formatted in the device's default
 * time zone unless GMT is set explicitly. The class has no fields, so calls share no state and may
 * come in any order. A few methods build on others: getTime feeds EqualDateTimetoMinutes,
 * AddMinute and IsEmpty feed ConvertGMTToLocal, and IsEmpty feeds GetFileExtension.
 */
package com.jalvifen.cxel.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CMUtils
{
    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap. Bitmap.createBitmap
     * throws if either size is not positive, so a drawable with no intrinsic size (reported as -1)
     * cannot be used here.
     */
    public static Bitmap getBitmap(int drawableRes, Context context)
    {
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        Canvas canvas = new Canvas();

        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        canvas.setBitmap(bitmap);
        // A drawable paints only inside its bounds, so without this call nothing would reach the
        // bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static String GetContextURL(String strURL)
    {
        if(strURL.equals(""))
            return "about:blank";
        else if(strURL.equals("about:blank"))
        {
            return strURL;
        }
        else
        {
            String strdefURL = strURL;
            boolean bHavehttp = false;
            if((strURL.startsWith("http://") == true) || (strURL.startsWith("https://") == true))
                bHavehttp = true;

            if(bHavehttp == false)
            {
                if((strURL.startsWith("www.") == false) && (bHavehttp == false))
                    strdefURL = "www." + strURL;
            }

            if(bHavehttp == false)
            {
                strdefURL = "http://" + strdefURL;
            }

            return strdefURL;
        }
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees (90, 180 or 270). Any other tag value, or
     * an IOException while reading the file, gives 0.
     */
    public static int getImageOrientation(String path) {
        int oriantation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if ( exifOrientation == ExifInterface.ORIENTATION_ROTATE_90 ) {
                oriantation = 90;
            } else if ( exifOrientation == ExifInterface.ORIENTATION_ROTATE_180 ) {
                oriantation = 180;
            } else if ( exifOrientation == ExifInterface.ORIENTATION_ROTATE_270 ) {
                oriantation = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return oriantation;
    }

    /**
     * Queries the content URI and returns the "_data" column of the first row. The cursor is
     * closed before the value is returned.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        ContentResolver cpResolver = context.getContentResolver();

        Cursor cursor = cpResolver.query(uri, null, null, null, null);
        cursor.moveToNext();

        String path = cursor.getString(cursor.getColumnIndex("_data"));
        cursor.close();

        return path;
    }

    /**
     *  Set to Specific Color into substrings between start delimiter and end delimiter.(but, start delimiter & end delimiter can't be same.)
     * @param tv TextView
     * @param text text
     * @param start start delimiter
     * @param end end delimiter
     * @param strColor Color to be set. Ex: "#FF00FF00"
     */
    public static void SetTextPartColor(TextView tv, String text, String start, String end, String strColor) {

        // The +1 steps past a one-character start delimiter. The end index is exclusive, so
        // neither delimiter is coloured: in "a[bc]d", istart is 2 and iend is 4, which colours
        // "bc".
        int istart = text.indexOf(start) + 1;
        int iend   = text.indexOf(end);
        SpannableStringBuilder sp = new SpannableStringBuilder(text.toString());

        sp.setSpan(new ForegroundColorSpan(Color.parseColor(strColor)),
                istart,
                iend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(sp);
    }

    /**
     * Strips the delimiters and then bolds and colours what lay between them. For example, with
     * text "Hi *Bob* ok", start and end "*", and strExcept "\\*": istart is 3, the text becomes
     * "Hi Bob* ok", iend is 6, the text becomes "Hi Bob ok", and the span 3..6 covers "Bob".
     */
    public static void SetTextPartBoldColor(TextView tv, String text, String start, String end, String strColor, String strExcept) {

        int istart = text.indexOf(start);
        // strExcept is a regular expression for replaceFirst, so characters such as "*" must be
        // escaped. The end index is read only after the start delimiter is removed, so it already
        // sits in the shortened text.
        text = text.replaceFirst(strExcept, "");

        int iend = text.indexOf(end);
        text = text.replaceFirst(strExcept, "");

        SpannableStringBuilder sp = new SpannableStringBuilder(text.toString());

        sp.setSpan(new StyleSpan(Typeface.BOLD),
                istart,
                iend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(Color.parseColor(strColor)),
                istart,
                iend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(sp);
    }

    /**
     * Same as SetTextPartBoldColor for the first two delimited parts. Four removals alternate with
     * four index lookups, so each index already accounts for the delimiters removed before it.
     * Tracing "*A* and *B*" with "*" and "\\*": istart is 0, iend is 1, istart2 is 6, iend2 is 7,
     * and the final text "A and B" gets "A" and "B" styled.
     */
    public static void SetTextPartBoldColorExcept(TextView tv, String text, String start, String end, String strColor, String strExcept) {

        int istart = text.indexOf(start);
        text = text.replaceFirst(strExcept, "");

        int iend = text.indexOf(end);
        text = text.replaceFirst(strExcept, "");

        int istart2 = text.indexOf(start);
        text = text.replaceFirst(strExcept, "");

        int iend2 = text.indexOf(end);
        text = text.replaceFirst(strExcept, "");

        SpannableStringBuilder sp = new SpannableStringBuilder(text.toString());

        sp.setSpan(new StyleSpan(Typeface.BOLD),
                istart,
                iend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(Color.parseColor(strColor)),
                istart,
                iend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new StyleSpan(Typeface.BOLD),
                istart2,
                iend2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(Color.parseColor(strColor)),
                istart2,
                iend2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(sp);
    }

    /**
     * Bold-only version of SetTextPartBoldColor. It uses the same delimiter removal and index
     * order, and applies no colour.
     */
    public static void SetTextPartBoldExcept(TextView tv, String text, String start, String end, String strExcept) {

        int istart = text.indexOf(start);
        text = text.replaceFirst(strExcept, "");

        int iend = text.indexOf(end);
        text = text.replaceFirst(strExcept, "");

        SpannableStringBuilder sp = new SpannableStringBuilder(text.toString());

        sp.setSpan(new StyleSpan(Typeface.BOLD),
                istart,
                iend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(sp);
    }

    /**
     * Set to Specific Color into substrings between start delimiter and end delimiter.(but, start delimiter & end delimiter can't be same.)
     * @param tv TextView
     * @param text text
     * @param start start delimiter
     * @param end end delimiter
     * @param strColor Color to be set. Ex: "#FF00FF00"
     */
    public static void SetTextPartColor2(TextView tv, String text, String start, String end, String strColor) {

        // Unlike SetTextPartColor, the span runs from the start delimiter through the end
        // delimiter inclusive (iend + 1), so in "a[bc]d" the span 1..5 colours "[bc]".
        int istart = text.indexOf(start);
        int iend   = text.indexOf(end);
        SpannableStringBuilder sp = new SpannableStringBuilder(text.toString());

        sp.setSpan(new ForegroundColorSpan(Color.parseColor(strColor)),
                istart,
                iend + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(sp);
    }


    /**
     * Converts both heights from dp to pixels once before animating, so 48 dp at display density
     * 2.0 becomes 96 px. The context must be an Activity, because the listener casts it to reach
     * the window's views.
     */
    public static void strengthHeightAnimation(final Context context, final int targetid, int sdp, int edp, long durationMillis) {

        ValueAnimator anima = ValueAnimator.ofInt(  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sdp , context.getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edp , context.getResources().getDisplayMetrics()));

        anima.setDuration(durationMillis);

        anima.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();

                // The view is looked up by id on every frame. It must exist in the window and have
                // layout params for the height to be set.
                View titlebar = ((Activity)context).getWindow().getDecorView().findViewById(targetid);
                titlebar.getLayoutParams().height = value.intValue();
                // Changing layout params alone does not resize the view; requestLayout makes the
                // new height take effect on the next layout pass.
                titlebar.requestLayout();
            }
        });

        anima.start();
    }

    /**
     * The start and end values are used as alpha directly, where 0 is fully transparent and 1
     * fully opaque. The same Activity cast and per-frame lookup apply as in
     * strengthHeightAnimation.
     */
    public static void setAlphaAnimation(final Context context, final int targetid, float sdp, float edp, long durationMillis) {

        ValueAnimator anima = ValueAnimator.ofFloat(sdp, edp);

        anima.setDuration(durationMillis);

        anima.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                View titlebar = ((Activity)context).getWindow().getDecorView().findViewById(targetid);
                titlebar.setAlpha((float) animation.getAnimatedValue());
                titlebar.requestLayout();
            }
        });

        anima.start();
    }

    /**
     * Returns "" for null and returns an empty string unchanged. Otherwise the input needs at
     * least 8 characters, or substring throws: "20240131" becomes "2024-01-31".
     */
    public static String ChangeDateFormat(String strDate)
    {
        if( strDate == null ) return new String();

        if( strDate.equals("") ) return strDate;

        String strDateFormat = new String();

        strDateFormat = String.format("%s-%s-%s",
                strDate.substring(0,4),
                strDate.substring(4,6),
                strDate.substring(6,8));

        return strDateFormat;
    }

    /**
     * The argument is read by the legacy Date(String) parser after passing through String.format
     * with no arguments, so a '%' in it acts as a format specifier. The result is always 14 digits
     * with seconds fixed at "00", because the pattern's separators are stripped: 15:45 on
     * 2024-01-31 gives "20240131154500".
     */
    public static String getDateTime(String format) {
        Date date = new Date(String.format(format) );
        SimpleDateFormat datetime_format = new SimpleDateFormat ("yyyy/MM/dd/HH:mm00");
        return datetime_format.format(date).replace("/", "").replace(" ", "").replace(":", "");
    }


    /**
     * Formats the current time with the same 14-digit, zero-seconds scheme as getDateTime(String).
     */
    public static String getDateTime() {
        Date date = new Date();

        SimpleDateFormat datetime_format = new SimpleDateFormat ("yyyy/MM/dd/HH:mm00");
        return datetime_format.format(date).replace("/", "").replace(" ", "").replace(":", "");
    }

    /**
     * Integer division truncates partial minutes, so 1799 seconds gives 29.
     */
    public static long EqualDateTimetoMinutes(String starttime, String endtime)
    {
        long gettime = getTime(starttime, endtime) ;

        return gettime/60;
    }

    /**
     * Both arguments must be 14-digit "yyyyMMddHHmmss" strings. The result is end minus start in
     * whole seconds, negative when the end comes first: "20240131100000" to "20240131103000" gives
     * 1800.
     */
    public static long getTime(String starttime, String endtime){


        Calendar stime = Calendar.getInstance();
        Calendar etime = Calendar.getInstance();

        // set(year,month,date,hourOfDay,minute,second)
        // month 는 0이 1월이다.
        stime.set(Integer.parseInt(starttime.substring(0, 4)),
                Integer.parseInt(starttime.substring(4, 6)) - 1,
                Integer.parseInt(starttime.substring(6, 8)),
                Integer.parseInt(starttime.substring(8, 10)),
                Integer.parseInt(starttime.substring(10, 12)),
                Integer.parseInt(starttime.substring(12, 14))
        );/// 시작시간 셋팅

        etime.set(Integer.parseInt(endtime.substring(0, 4)),
                Integer.parseInt(endtime.substring(4, 6)) - 1,
                Integer.parseInt(endtime.substring(6, 8)),
                Integer.parseInt(endtime.substring(8, 10)),
                Integer.parseInt(endtime.substring(10, 12)),
                Integer.parseInt(endtime.substring(12, 14))

        ); // 끝나는 시간 셋팅

        // getTime() yields milliseconds since the epoch, so dividing by 1000 converts the
        // difference to seconds.
        long sec = (etime.getTime().getTime() - stime.getTime().getTime()) / 1000;

        return sec;

    }


    /**
     * The input must suit the legacy Date(String) parser, for example "2024/01/31 15:45", or it
     * throws IllegalArgumentException. The weekday name in "(E)" follows the default locale.
     */
    public static String ChangeDateTimeFormatYMDE(String strDateTime)
    {
        Date date = new Date(strDateTime);

        SimpleDateFormat datetime_format = new SimpleDateFormat ("yyyy. MM. dd (E)");
        return datetime_format.format(date);
    }

    /**
     * Same parsing as ChangeDateTimeFormatYMDE, giving ten digits: "2024/01/31 15:45" becomes
     * "2401311545".
     */
    public static String ChangeDateTimeFormat(String strDateTime)
    {
        Date date = new Date(strDateTime);

        SimpleDateFormat datetime_format = new SimpleDateFormat ("yyMMddHHmm");
        return datetime_format.format(date);
    }

    /**
     * Like ChangeDateTimeFormat, but the caller supplies the SimpleDateFormat pattern.
     */
    public static String ChangeDateTimeFormat(String strDateTime, String format)
    {
        Date date = new Date(strDateTime);

        SimpleDateFormat datetime_format = new SimpleDateFormat (format);
        return datetime_format.format(date);
    }

    /**
     * Keeps only the two-digit year, month and day of the parsed date.
     */
    public static String ChangeDateTimeFormatyyMMdd(String strDateTime)
    {
    Date date = new Date(strDateTime);

    SimpleDateFormat datetime_format = new SimpleDateFormat ("yyMMdd");
        return datetime_format.format(date);
    }

    /**
     * "a" gives the locale's AM/PM marker and "hh" a 12-hour clock, so 15:45 becomes "PM 03:45" in
     * an English locale.
     */
    public static String ChangeDateTimeFormatAKM(String strDateTime)
    {
        Date date = new Date(strDateTime);

        SimpleDateFormat datetime_format = new SimpleDateFormat ("a hh:mm");
        return datetime_format.format(date);
    }

    public static String ChangeDateTimeFormatYMDKM(String strDateTime)
    {
        if( strDateTime == null ) return new String();

        if( strDateTime.equals("") ) return strDateTime;

        String strDateFormat = new String();

        // This skips the first character and keeps characters 1 to 11, so the input needs at least
        // 11 characters. For example, "X2401311545Y" becomes "2401311545".
        strDateFormat = String.format("%s%s%s%s%s",
                strDateTime.substring(1,3),
                strDateTime.substring(3,5),
                strDateTime.substring(5,7),
                strDateTime.substring(7,9),
                strDateTime.substring(9,11));

        return strDateFormat;
    }

    /**
     * Needs at least 12 characters: "202401311545" becomes "2024-01-31 15:45". Null gives "" and
     * an empty string is returned unchanged.
     */
    public static String ChangeDateFormatYMDH(String strDate)
    {
        if( strDate == null ) return new String();

        if( strDate.equals("") ) return strDate;

        String strDateFormat = new String();

        strDateFormat = String.format("%s-%s-%s %s:%s",
                strDate.substring(0,4),
                strDate.substring(4,6),
                strDate.substring(6,8),
                strDate.substring(8,10),
                strDate.substring(10,12));

        return strDateFormat;
    }

    /**
     * Same slicing as ChangeDateFormatYMDH, with dots between date parts: "2024.01.31 15:45".
     */
    public static String ChangeDateFormatYMDH2(String strDate)
    {
        if( strDate == null ) return new String();

        if( strDate.equals("") ) return strDate;

        String strDateFormat = new String();

        strDateFormat = String.format("%s.%s.%s %s:%s",
                strDate.substring(0,4),
                strDate.substring(4,6),
                strDate.substring(6,8),
                strDate.substring(8,10),
                strDate.substring(10,12));

        return strDateFormat;
    }

    /**
     * Only characters 8 to 11 are used, so "202401311545" becomes "15:45". The input still needs
     * at least 12 characters.
     */
    public static String ChangeDateFormatHHmm(String strDate)
    {
        if( strDate == null ) return new String();

        if( strDate.equals("") ) return strDate;

        String strDateFormat = new String();

        strDateFormat = String.format("%s:%s",
                strDate.substring(8,10),
                strDate.substring(10,12));

        return strDateFormat;
    }

    /**
     * Zero and negative sizes return the literal "0"; other sizes get the platform's localized
     * unit text.
     */
    public static String readableFileSize(Context context, long size) {
        if(size <= 0) return "0";
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Needs all 14 characters: "20240131154530" becomes "2024.01.31 15:45:30".
     */
    public static String ChangeDateFormatYMDHS(String strDate)
    {
        if( strDate == null ) return new String();

        if( strDate.equals("") ) return strDate;

        String strDateFormat = new String();

        strDateFormat = String.format("%s.%s.%s %s:%s:%s",
                strDate.substring(0,4),
                strDate.substring(4,6),
                strDate.substring(6,8),
                strDate.substring(8,10),
                strDate.substring(10,12),
                strDate.substring(12,14));

        return strDateFormat;
    }

    /**
     * If parsing fails, the stack trace is printed and the calendar keeps the current time, so
     * today's date is returned.
     */
    public static String GetDate(String strDateTime)
    {
        GregorianCalendar datetime = new GregorianCalendar();
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String strGmtDateTime = new String();
        try {

            datetime.setTime(sFormat.parse(strDateTime));

        } catch (ParseException e) {

            e.printStackTrace();
        }

        SimpleDateFormat sFormat2 = new SimpleDateFormat("yyyyMMdd");

        return sFormat2.format(datetime.getTime());
    }

    /**
     * Returns hour and minute as "HHmm" and, like GetDate, falls back to the current time on a
     * parse failure.
     */
    public static String GetTime(String strDateTime)
    {
        GregorianCalendar datetime = new GregorianCalendar();
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String strGmtDateTime = new String();
        try {

            datetime.setTime(sFormat.parse(strDateTime));

        } catch (ParseException e) {

            e.printStackTrace();
        }

        SimpleDateFormat sFormat2 = new SimpleDateFormat("HHmm");

        return sFormat2.format(datetime.getTime());
    }

    /**
     * Parses in the default zone, then formats the same instant in GMT. On a device at UTC+9,
     * "20240131090000" becomes "20240131000000".
     */
    public static String ConvertLocalToGMT(String strDateTime)
    {
        GregorianCalendar datetime = new GregorianCalendar();
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String strGmtDateTime = new String();
        try {

            datetime.setTime(sFormat.parse(strDateTime));

        } catch (ParseException e) {

            e.printStackTrace();
        }

        sFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        return sFormat.format(datetime.getTime());
    }

    /**
     * Adds the default zone's raw offset, which leaves out any daylight-saving shift, to a GMT
     * "yyyyMMddHHmmss" string. Null or empty input gives "".
     */
    public static String ConvertGMTToLocal(String strDateTime)
    {
        if( IsEmpty(strDateTime) == true ) return "";

        // Milliseconds to minutes: a raw offset of 32400000 ms (UTC+9) gives 540.
        int iTimezoneOffset = TimeZone.getDefault().getRawOffset() / 60 / 1000;

        String strLocalDateTime = new String();
        strLocalDateTime = CMUtils.AddMinute( strDateTime, iTimezoneOffset );
        return strLocalDateTime;
    }

    /**
     * Reformats a 14-digit value as "yyyy/MM/dd HH:mm", dropping seconds, and shows the current
     * time if parsing fails.
     */
    public static String GetNowDateTime(String strDateTime)
    {
        GregorianCalendar datetime = new GregorianCalendar();
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String strGmtDateTime = new String();
        try {

            datetime.setTime(sFormat.parse(strDateTime));

        } catch (ParseException e) {

            e.printStackTrace();
        }

        SimpleDateFormat sFormat2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        return sFormat2.format(datetime.getTime());
    }

    /**
     * Current instant as 14 digits in GMT, the form ConvertGMTToLocal expects.
     */
    public static String GetGMTNowDate()
    {
        Date nowDate = new Date();
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat ("yyyyMMddHHmmss");
        String strLocalDateTime = new String();
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String strGmtDateTime = mSimpleDateFormat.format(nowDate);

        return strGmtDateTime;
    }

    /**
     * Parses a 14-digit time, shifts it by the given minutes (negative moves back) and formats it
     * the same way. A parse failure shifts the current time instead.
     */
    public static String AddMinute(String strTime, int nMinOffset )
    {
        GregorianCalendar datetime = new GregorianCalendar();
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String strGmtDateTime = new String();
        try {

            datetime.setTime(sFormat.parse(strTime));

        } catch (ParseException e) {

            e.printStackTrace();
        }

        // Calendar.add carries into hours, days and months: "20240131235000" plus 20 gives
        // "20240201001000".
        datetime.add(Calendar.MINUTE, nMinOffset);

        SimpleDateFormat sFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");

        return sFormat2.format(datetime.getTime());
    }

    /**
     * Adds nProgTime seconds to a 14-digit time, so "20240131100000" with 3600 gives
     * "20240131110000". Unlike the other parsers, a ParseException is passed to the caller.
     */
    public static String GetEndResvDate(String strResvDate, int nProgTime) throws ParseException
    {
        GregorianCalendar resvDate = new GregorianCalendar();
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String strGMTTime = new String();

        resvDate.setTime(sFormat.parse(strResvDate));
        resvDate.add(Calendar.SECOND, nProgTime);

        SimpleDateFormat sFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");

        return sFormat2.format(resvDate.getTime());
    }

    public static String GetFileExtension(String strFileName){
        String ext = "";

        int i = strFileName.lastIndexOf(".");

        int nlength = strFileName.length();
        // Requiring i > 0 means a name with no dot, or whose only dot is the first character, gets
        // "": "photo.jpg" gives "JPG" and ".hidden" gives "".
        if( i > 0 )
            ext = strFileName.substring(i+1,  strFileName.length());

        if(!IsEmpty(ext))
            ext = ext.toUpperCase();

        return  ext;
    }
    /**
     * Null or empty input gives null. Only the whole string is trimmed, so " a, b " splits into
     * "a" and " b".
     */
    public static String[] ParseItem(String strItem)
    {
        if(strItem != null)
        {
            if(strItem.equals(""))
                return null;
            strItem = strItem.trim();
            return strItem.split(",");
        }
        return null;
    }


    /**
     * compareTo returns 0 exactly when the strings are equal. A null first argument throws
     * NullPointerException.
     */
    public static Boolean IsEquals(String strValue1, String strValue2)
    {
        Boolean bValue = false;
        if (strValue1.compareTo(strValue2) == 0) bValue = true;
        return bValue;
    }

    public static Boolean IsEqualsIgnoreCase(String strValue1, String strValue2)
    {
        Boolean bValue = false;
        if (strValue1.compareToIgnoreCase(strValue2) == 0) bValue = true;
        return bValue;
    }

    /**
     * True for null or "", but false for whitespace such as " ".
     */
    public static Boolean IsEmpty( String strValue)
    {
        Boolean bValue = false;

        if ( strValue == null ) bValue = true;
        else if( strValue.equals("")) bValue= true;
        return bValue;
    }

    public static Boolean IsNull( Object ostring ){
        /**Object가 Null param인지 확인하여, 만약 null일경우 true반환
         * @param      ostring    입력할 Object param
         * @return     boolean 입력된 object가 만약 null일 경우 true
         **/
        return ((ostring == null)) ;
    }

    public static Boolean IsNotNull( Object ostring ){
        return ((ostring != null)) ;
    }

    /**
     * The flag also lists apps removed with their data kept. Every entry is scanned, and any
     * package name equal to bundle gives true.
     */
    public static boolean IsAppInstalled(Activity activity, String bundle)
    {
        List<ApplicationInfo> lst_apps = activity.getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

        boolean bResult = false;
        for (ApplicationInfo appinfo : lst_apps)
        {
            if(appinfo.packageName.equals(bundle))
                bResult = true;
        }

        return bResult;
    }


    /**
     * Divides by 1024 once to get KB and switches to MB only above 1024 KB. For example, 1572864
     * bytes gives "1.50 MB", 1048576 gives "1024.00 KB" and 512 gives "0.50 KB".
     */
    public static String ByteToMB(long lByte)
    {
        String strMBUse = "";
        double dMB = lByte/1024.0;
        if( dMB > 1024.0)
        {
            dMB = dMB/1024.0;

            strMBUse = String.format("%.2f MB", dMB);
        }
        else
        {
            strMBUse = String.format("%.2f KB", dMB);
        }

        return strMBUse;
    }


    public static boolean checkEmail(String email) {
        boolean returnValue = false;
        String regex = "^[_a-zA-Z0-9-\\.]+@[\\.a-zA-Z0-9-]+\\.[a-zA-Z]+$";

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);

        if (m.matches()) {
            returnValue = true;
        }
        return returnValue;
    }
    /**
     * With the lookaheads, "abcdefg1" passes, and "abcdefgh" fails because it has neither a digit
     * nor a listed symbol.
     */
    public static boolean Passwordvalidate(String hex) {
        boolean returnValue = false;

        // 8~16자리, 영문 1자 이상과 특수문자 또는 숫자를 포함해야 함
        Pattern regex = Pattern.compile("^(?=.*[a-zA-Z]+)(?=.*[!@#$%^*+=-]|.*[0-9]+).{8,16}$");
        Matcher matcher = regex.matcher(hex);
        if(matcher.matches()){
            returnValue = true;
        }
        return returnValue;
    }
    public static boolean checkName(String name) {
        boolean returnValue = true;

        // The pattern ends in "*", so an empty name passes. Digits, Latin letters, Hangul jamo and
        // the syllable range are accepted.
        Pattern p = Pattern.compile("[0-9|a-z|A-Z|ㄱ-ㅎ|ㅏ-ㅣ|가-힝]*");
        Matcher m = p.matcher(name);
        if (!m.matches())
        {
            returnValue = false;
        }

        return returnValue;
    }



    public static String getNowDateTime( String strDateTime )
    {

        return strDateTime;
    }
}
