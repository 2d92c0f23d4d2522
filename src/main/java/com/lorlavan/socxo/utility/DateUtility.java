/*
 * Turns server timestamps in the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" UTC text form into display
 * strings, relative phrases, expiry checks and epoch milliseconds. Most display methods parse the
 * text in UTC and then format it in the zone returned by getCorrespondingAndroidTimezone. That
 * method reads the "timezone_id" shared preference and maps the stored Windows zone name to an
 * IANA id through WINDOWS_TIME_ZONES. Several helpers use only the device default zone. Most parse
 * failures are caught and turned into "", null, 0 or false, but convertUTCToCurrentTimeZone throws
 * them to its caller.
 */
package com.lorlavan.socxo.utility;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

public class DateUtility {

    /**
     * These pattern fields are public and not final, so reassigning one changes the output of
     * every method that reads it. SimpleDateFormat is built with the default locale, so month
     * names and the AM/PM marker follow the device language.
     */
    public static String DATE_FORMAT = "dd MMM yy";
    public static String DATE_FORMAT_WITHOUT_YEAR = "dd MMM";
    public static String DETAIL_DATE_TIME_FORMAT = "HH:mm • dd MMM yy";
    public static String TIME_FORMAT = "hh:mm a";
    public static String API_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String BLURB_API_DATE_FORMAT = "yyyy-mm-dd'T'HH:MM:SS";

    /**
     * Returns "" for null input, and also for text that doesn't match the input pattern, because
     * time keeps its initial value when parse throws. Example: "2018-09-16T13:00:00.000Z" with the
     * stored name "India Standard Time" maps to Asia/Calcutta (UTC+5:30), which gives 18:30 and so
     * "06:30 PM".
     */
    public static String getTime(String date, Context context) {

        String time = "";
        if (date == null) {
            return "";
        }

        TimeZone timeZone = getCorrespondingAndroidTimezone(context);
        // The 'Z' is a quoted literal, not a zone field, so the instant is correct only because
        // the next line sets this parser to UTC.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date convertedAppointmentDate = null;

        try {
            convertedAppointmentDate = inputDateFormat.parse(date);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat(TIME_FORMAT);
            outputDateFormat.setTimeZone(timeZone);
            Objects.requireNonNull(convertedAppointmentDate);
            time = outputDateFormat.format(convertedAppointmentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Takes the same path as getTime but formats with DATE_FORMAT, so the example instant becomes
     * "16 Sep 18". The shown day can differ from the UTC day: 20:00 UTC is 01:30 on the next day
     * in Asia/Calcutta.
     */
    public static String getDate(String date, Context context) {

        String time = "";
        if (date == null) {
            return "";
        }

        TimeZone timeZone = getCorrespondingAndroidTimezone(context);
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date convertedAppointmentDate = null;
        try {
            convertedAppointmentDate = inputDateFormat.parse(date);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat(DATE_FORMAT);
            outputDateFormat.setTimeZone(timeZone);
            time = outputDateFormat.format(convertedAppointmentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Takes the same path, formatting with DETAIL_DATE_TIME_FORMAT, which puts 24-hour time before
     * the date: the example gives "18:30 • 16 Sep 18".
     */
    public static String getDetailDateAndTime(String date, Context context) {
        String time = "";
        if (date == null) {
            return "";
        }

        TimeZone timeZone = getCorrespondingAndroidTimezone(context);
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date convertedAppointmentDate = null;
        try {
            convertedAppointmentDate = inputDateFormat.parse(date);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat(DETAIL_DATE_TIME_FORMAT);
            outputDateFormat.setTimeZone(timeZone);
            time = outputDateFormat.format(convertedAppointmentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" text and keeps only the clock time. Both formats use the default
     * zone, so nothing is shifted: "2018-09-16 13:00:00" gives "01:00 PM". Null, empty or
     * unparsable input returns null rather than "".
     */
    public static String getDateFromAPI(String apiDateFormat) {

        if (TextUtils.isEmpty(apiDateFormat))
            return null;
        SimpleDateFormat format = new SimpleDateFormat(API_DATE_FORMAT);
        String time;
        Date date = null;
        try {
            date = format.parse(apiDateFormat);
        } catch (ParseException e) {
            return null;
        }
        time = new SimpleDateFormat(TIME_FORMAT).format(date);
        System.out.println(".....Date..." + time);
        return time;

    }

    /**
     * Converts the UTC text to wall-clock text in the chosen zone and parses that back in the same
     * zone. The result is then passed to DateUtils with one-minute resolution.
     */
    public static String relativeTime(String dateStr, Context context) {

        if (dateStr == null) {
            return "";
        }
        try {
            TimeZone timeZone = getCorrespondingAndroidTimezone(context);
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date convertedAppointmentDate = inputDateFormat.parse(dateStr);

            SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            outputDateFormat.setTimeZone(timeZone);
            String inputDate = outputDateFormat.format(convertedAppointmentDate);

            LogPassingClass.LogDebugMessageTobeDisplayed("inputDate", "" + inputDate);

            // Splitting on "T" yields the date and the time with its fraction. Joining them with a
            // space and parsing with "yyyy-MM-dd HH:mm:ss" stops after the seconds, so the
            // trailing ".000Z" is ignored and the milliseconds are dropped.
            String arr[] = inputDate.split("T");
            String date = arr[0];
            String time = arr[1];
            String arrTime[] = time.split(":");

            time = date + " " + time;

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatter.setTimeZone(timeZone);

            Date dates = formatter.parse(String.valueOf(time));
            // With MINUTE_IN_MILLIS as the resolution, a span under one minute reads as zero
            // minutes. The check below turns only the two English forms of that phrase into "now".
            time = DateUtils.getRelativeTimeSpanString(dates.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
            LogPassingClass.LogDebugMessageTobeDisplayed("DateUtils", "" + time);
            if (time.equalsIgnoreCase("in 0 minutes") || time.equalsIgnoreCase("0 minutes ago")) {
                time = "now";
            }
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException has been caught above.
        return "";


    }


    // Date from milliseconds

    public static String getDateFromMilliseconds(long timeStamp) {

        //// Date Format: 2018-09-16T13:00:00.000Z
        Date date = new Date(timeStamp);
        // No zone is set, so the fields show default-zone wall-clock time even though the text
        // ends in a literal Z. For example, 0 ms in a UTC+5:30 default zone gives
        // "1970-01-01T05:30:00.000Z".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String formattedDate = sdf.format(date);

        return formattedDate;
    }

    /**
     * Parses in the device default zone, so it undoes getDateFromMilliseconds only while that zone
     * is unchanged. Text in another format gives 0.
     */
    public static long getMilliseconds(String dateTime) {

        final String OLD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        //// Date Format: 2018-09-16T13:00:00.000Z
        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
        Date d = null;
        try {
            d = sdf.parse(dateTime);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return d == null ? 0 : d.getTime();

    }

    /**
     * Formats the present moment in the default zone and locale using a pattern the caller
     * supplies. An invalid pattern makes the SimpleDateFormat constructor throw
     * IllegalArgumentException.
     */
    public static String getCurrentTime(String format) {
        Date now = new Date();
        return new SimpleDateFormat(format).format(now);
    }

    /**
     * Gives the same result as getCurrentTime, but takes the moment from a Calendar instead of a
     * Date.
     */
    public static String getCurrentDate(String format) {
        DateFormat dateFormat = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Takes the same path as getDate but formats with DATE_FORMAT_WITHOUT_YEAR, giving "16 Sep"
     * for the example instant in Asia/Calcutta.
     */
    public static String getDateWithoutYear(String date, Context context) {
        String time = "";
        if (date == null) {
            return "";
        }

        TimeZone timeZone = getCorrespondingAndroidTimezone(context);
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date convertedAppointmentDate = null;
        try {
            convertedAppointmentDate = inputDateFormat.parse(date);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat(DATE_FORMAT_WITHOUT_YEAR);
            outputDateFormat.setTimeZone(timeZone);
            Objects.requireNonNull(convertedAppointmentDate);
            time = outputDateFormat.format(convertedAppointmentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Returns true only when the parsed instant is strictly earlier than the current time. Null or
     * unparsable text returns false.
     */
    public static boolean getIsExpired(String date) {

        if (date == null) {
            return false;
        }

        long unixSeconds = 0;
        java.util.Date currentDate = new java.util.Date(System.currentTimeMillis());
        try {
            // This pattern has no milliseconds, so the input must look like
            // "2018-09-16T13:00:00Z". Text such as "2018-09-16T13:00:00.000Z" fails to parse at
            // the '.', and the method then returns false.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            java.util.Date date2 = sdf.parse(date);
            unixSeconds = date2.getTime();
            if (currentDate.getTime() > unixSeconds) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Formats the instant as wall-clock text in the chosen zone, then parses that text as
     * default-zone time, so the result moves by the difference between the two offsets. Example:
     * with Tokyo (UTC+9) chosen and a UTC default zone, 0 becomes 32,400,000, which is nine hours
     * later. If parsing fails, 0 is returned.
     */
    public static long updateMillisecondWithTimezone(long updatedMilliSeconds, Context context) {

        long unixSeconds = 0;
        TimeZone timeZone = getCorrespondingAndroidTimezone(context);
        Date date = new Date(updatedMilliSeconds);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(timeZone);
        String formattedDate = sdf.format(date);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        outputDateFormat.setTimeZone(TimeZone.getDefault());

        try {
            Date date2 = outputDateFormat.parse(formattedDate);
            unixSeconds = date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return unixSeconds;
    }

    /**
     * Formats in the default zone and locale, for example "2018-Sep-16 01:00 PM" for 13:00 local
     * time. The log call before it goes to LogPassingClass.LogErrorMessageTobeDisplayed, whose
     * body is empty.
     */
    public static String getRescheduledDateFromMilliseconds(long timeStamp) {

        LogPassingClass.LogErrorMessageTobeDisplayed("milliSeconds", " " + timeStamp);
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd hh:mm a");
        System.out.println(sdf.format(date));
        return sdf.format(date);
    }

    /**
     * Parses a 12-hour clock time such as "09:15 AM". Because the pattern has no date fields, the
     * result falls on 1 January 1970 in the default zone. Unparsable text returns null because the
     * exception is swallowed.
     */
    public static Date getTimeFromString(String timeString) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
        Date date = null;
        try {
            date = format.parse(timeString);
        } catch (ParseException e) {

        }
        return date;
    }

    /**
     * IANA zone id and Windows time zone name, which is what the server uses. Utilities builds the
     * timezone list of Settings from it.
     */
    public static final String[][] WINDOWS_TIME_ZONES = new String[][]{
            {"Africa/Bangui", "W. Central Africa Standard Time"},
            {"Africa/Cairo", "Egypt Standard Time"},
            {"Africa/Casablanca", "Morocco Standard Time"},
            {"Africa/Harare", "South Africa Standard Time"},
            {"Africa/Monrovia", "Greenwich Standard Time"},
            {"Africa/Nairobi", "E. Africa Standard Time"},
            {"Africa/Windhoek", "Namibia Standard Time"},
            {"America/Anchorage", "Alaskan Standard Time"},
            {"America/Argentina/San_Juan", "Argentina Standard Time"},
            {"America/Asuncion", "Paraguay Standard Time"},
            {"America/Bahia", "Bahia Standard Time"},
            {"America/Bogota", "SA Pacific Standard Time"},
            {"America/Caracas", "Venezuela Standard Time"},
            {"America/Cayenne", "SA Eastern Standard Time"},
            {"America/Chicago", "Central Standard Time"},
            {"America/Chihuahua", "Mountain Standard Time (Mexico)"},
            {"America/Cuiaba", "Central Brazilian Standard Time"},
            {"America/Denver", "Mountain Standard Time"},
            {"America/Godthab", "Greenland Standard Time"},
            {"America/Guatemala", "Central America Standard Time"},
            {"America/Halifax", "Atlantic Standard Time"},
            {"America/Indianapolis", "US Eastern Standard Time"},
            {"America/La_Paz", "SA Western Standard Time"},
            {"America/Los_Angeles", "Pacific Standard Time"},
            {"America/Montevideo", "Montevideo Standard Time"},
            {"America/New_York", "Eastern Standard Time"},
            {"America/Phoenix", "US Mountain Standard Time"},
            {"America/Regina", "Canada Central Standard Time"},
            {"America/Santa_Isabel", "Pacific Standard Time (Mexico)"},
            {"America/Santiago", "Pacific SA Standard Time"},
            {"America/Sao_Paulo", "E. South America Standard Time"},
            {"America/St_Johns", "Newfoundland Standard Time"},
            {"Antarctica/McMurdo", "New Zealand Standard Time"},
            {"Asia/Almaty", "Central Asia Standard Time"},
            {"Asia/Amman", "Jordan Standard Time"},
            {"Asia/Baghdad", "Arabic Standard Time"},
            {"Asia/Baku", "Azerbaijan Standard Time"},
            {"Asia/Bangkok", "SE Asia Standard Time"},
            {"Asia/Beirut", "Middle East Standard Time"},
            {"Asia/Calcutta", "India Standard Time"},
            {"Asia/Colombo", "Sri Lanka Standard Time"},
            {"Asia/Damascus", "Syria Standard Time"},
            {"Asia/Dhaka", "Bangladesh Standard Time"},
            {"Asia/Dubai", "Arabian Standard Time"},
            {"Asia/Irkutsk", "North Asia East Standard Time"},
            {"Asia/Jerusalem", "Israel Standard Time"},
            {"Asia/Kabul", "Afghanistan Standard Time"},
            {"Asia/Kamchatka", "Kamchatka Standard Time"},
            {"Asia/Karachi", "Pakistan Standard Time"},
            {"Asia/Katmandu", "Nepal Standard Time"},
            {"Asia/Krasnoyarsk", "North Asia Standard Time"},
            {"Asia/Kuala_Lumpur", "Singapore Standard Time"},
            {"Asia/Kuwait", "Arab Standard Time"},
            {"Asia/Magadan", "Magadan Standard Time"},
            {"Asia/Novosibirsk", "N. Central Asia Standard Time"},
            {"Asia/Oral", "West Asia Standard Time"},
            {"Asia/Rangoon", "Myanmar Standard Time"},
            {"Asia/Seoul", "Korea Standard Time"},
            {"Asia/Shanghai", "China Standard Time"},
            {"Asia/Taipei", "Taipei Standard Time"},
            {"Asia/Tbilisi", "Georgian Standard Time"},
            {"Asia/Tehran", "Iran Standard Time"},
            {"Asia/Tokyo", "Tokyo Standard Time"},
            {"Asia/Ulaanbaatar", "Ulaanbaatar Standard Time"},
            {"Asia/Vladivostok", "Vladivostok Standard Time"},
            {"Asia/Yakutsk", "Yakutsk Standard Time"},
            {"Asia/Yekaterinburg", "Ekaterinburg Standard Time"},
            {"Atlantic/Azores", "Azores Standard Time"},
            {"Atlantic/Cape_Verde", "Cape Verde Standard Time"},
            {"Australia/Adelaide", "Cen. Australia Standard Time"},
            {"Australia/Brisbane", "E. Australia Standard Time"},
            {"Australia/Darwin", "AUS Central Standard Time"},
            {"Australia/Hobart", "Tasmania Standard Time"},
            {"Australia/Perth", "W. Australia Standard Time"},
            {"Australia/Sydney", "AUS Eastern Standard Time"},
            {"Etc/GMT", "UTC"},
            {"Etc/GMT+11", "UTC-11"},
            {"Etc/GMT+12", "Dateline Standard Time"},
            {"Etc/GMT+2", "UTC-02"},
            {"Etc/GMT-12", "UTC+12"},
            {"Europe/Amsterdam", "W. Europe Standard Time"},
            {"Europe/Athens", "GTB Standard Time"},
            {"Europe/Belgrade", "Central Europe Standard Time"},
            {"Europe/Brussels", "Romance Standard Time"},
            {"Europe/Dublin", "GMT Standard Time"},
            {"Europe/Kiev", "FLE Standard Time"},
            {"Europe/Minsk", "E. Europe Standard Time"},
            {"Europe/Moscow", "Russian Standard Time"},
            {"Europe/Sarajevo", "Central European Standard Time"},
            {"Indian/Mauritius", "Mauritius Standard Time"},
            {"Pacific/Apia", "Samoa Standard Time"},
            {"Pacific/Fiji", "Fiji Standard Time"},
            {"Pacific/Guadalcanal", "Central Pacific Standard Time"},
            {"Pacific/Guam", "West Pacific Standard Time"},
            {"Pacific/Honolulu", "Hawaiian Standard Time"},
            {"Pacific/Tongatapu", "Tonga Standard Time"},
            {"Pacific/Kiritimati", "Line Islands Standard Time"},
            {"America/Noronha", "Mid-Atlantic Standard Time"},
            {"Asia/Yerevan", "Caucasus Standard Time"},
            {"Africa/Tripoli", "Libya Standard Time"},
            {"Europe/Kaliningrad", "Kaliningrad Standard Time"},
            {"Europe/Istanbul", "Turkey Standard Time"},
            {"America/Mexico_City", "Central Standard Time (Mexico)"}
    };

    public static TimeZone getCorrespondingAndroidTimezone(Context context) {
        // Maps the stored Windows time zone name to an IANA zone id

        String letChoiceTimezone = Utilities.getStringSharedPreference(context, "timezone_id");

        // The map is rebuilt on every call, keyed by column 1 (the Windows name) with column 0
        // (the IANA id) as the value. If a name appeared twice, its later row would replace the
        // earlier one.
        Map<String, String> timeZoneMap = new HashMap<>();
        for (int i = 0; i < WINDOWS_TIME_ZONES.length; i++) {
            timeZoneMap.put(WINDOWS_TIME_ZONES[i][1], WINDOWS_TIME_ZONES[i][0]);
        }
        // An absent, empty or unlisted stored name falls back to the device default zone.
        if (letChoiceTimezone != null && !letChoiceTimezone.isEmpty()) {
            if (timeZoneMap.get(letChoiceTimezone) != null && !timeZoneMap.get(letChoiceTimezone).isEmpty()) {
                // TimeZone.getTimeZone returns GMT for any id it does not recognise, so a bad IANA
                // id in the table would give GMT.
                return TimeZone.getTimeZone(timeZoneMap.get(letChoiceTimezone));
            } else {
                return TimeZone.getDefault();
            }
        } else {
            return TimeZone.getDefault();
        }
    }

    /**
     * Unlike the display helpers, a parse failure is thrown to the caller as ParseException. The
     * output keeps the input pattern, so "2018-09-16T13:00:00.000Z" in Asia/Calcutta becomes
     * "2018-09-16T18:30:00.000Z": the Z is still a literal, and the text carries no offset.
     */
    public static String convertUTCToCurrentTimeZone(String date, Context context) throws ParseException {
        if (date == null) return "";
        TimeZone timeZone = getCorrespondingAndroidTimezone(context);
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date convertedAppointmentDate = inputDateFormat.parse(date);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        outputDateFormat.setTimeZone(timeZone);
        String formattedDate = "";
        try {
            formattedDate = outputDateFormat.format(convertedAppointmentDate);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return formattedDate;
    }
}
