package com.obsavio.forever21.app.utils;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.model.StringsManager;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtils
{

    /**
     * Both are replaced on every call and hold the pattern from the most recent call.
     */
    public static DateTimeFormatter formatter;
    public static DateTimeFormatter presenter;

    /**
     * Example: pattern "yyyy-MM-dd", date "2016-03-05" and to "dd/MM/yyyy" give "05/03/2016". Joda
     * throws IllegalArgumentException when the date does not match the pattern.
     */
    public static String convertToPatternFromPattern(String pattern, String date, String to){
        return getStringPatternFromDateTime(to, getDateTimeFromPattern(pattern, date));
    }

    public static DateTime getDateTimeFromPattern(String pattern, String date){
        formatter = DateTimeFormat.forPattern(pattern);
        return formatter.parseDateTime(date);
    }

    public static String getStringPatternFromDateTime(String pattern, DateTime dateTime){
        presenter = DateTimeFormat.forPattern(pattern);
        return presenter.print(dateTime);
    }

    /**
     * Builds a relative label. The absolute difference is used, so future times are labelled like
     * past ones. Limits: under 2 min "just now", under 1 h minutes, under 2 h one hour, under 24 h
     * hours, under 2 d one day, under 7 d days, under 14 d one week, under 31 d weeks, under 62 d
     * one month, and months after that. The largest product, 1,209,600,000, still fits in an int.
     */
    public static String getMessageDate(DateTime dateTime){
        DateTime dtMessage = dateTime;
        DateTime dtNow = DateTime.now();
        Duration duration = new Duration(dtNow, dtMessage);
        String messageDate;
        if(Math.abs(duration.getMillis()) < 60000 * 2){
            messageDate = StringsManager.getCurrentStrings().getStrings().getData().getINBOXJUSTNOW();
        } else if(Math.abs(duration.getMillis()) < 3600000){
            messageDate = String.format(App.applicationContext.getString(R.string.inbox_time), Math.abs(duration.getStandardMinutes()), StringsManager.getCurrentStrings().getStrings().getData().getINBOXMINUTESAGO());
        } else if(Math.abs(duration.getMillis()) < 3600000 * 2){
            messageDate = String.format(App.applicationContext.getString(R.string.inbox_time), Math.abs(duration.getStandardHours()), StringsManager.getCurrentStrings().getStrings().getData().getINBOXHOURAGO());
        } else if(Math.abs(duration.getMillis()) < 3600000 * 24){
            messageDate = String.format(App.applicationContext.getString(R.string.inbox_time), Math.abs(duration.getStandardHours()), StringsManager.getCurrentStrings().getStrings().getData().getINBOXHOURSAGO());
        } else if(Math.abs(duration.getMillis()) < 3600000 * 24 * 2){
            messageDate = String.format(App.applicationContext.getString(R.string.inbox_time), Math.abs(duration.getStandardDays()), StringsManager.getCurrentStrings().getStrings().getData().getINBOXDAYAGO());
        } else if(Math.abs(duration.getMillis()) < 3600000 * 24 * 7){
            messageDate = String.format(App.applicationContext.getString(R.string.inbox_time), Math.abs(duration.getStandardDays()), StringsManager.getCurrentStrings().getStrings().getData().getINBOXDAYSAGO());
        } else if(Math.abs(duration.getMillis()) < 3600000 * 24 * 7 * 2){
            messageDate = String.format(App.applicationContext.getString(R.string.inbox_time), Math.abs(duration.getStandardDays()/7), StringsManager.getCurrentStrings().getStrings().getData().getINBOXWEEKAGO());
        } else if(Math.abs(duration.getStandardDays()) < 31){
            // Whole weeks, rounded down: 20 days shows 2.
            messageDate = String.format(App.applicationContext.getString(R.string.inbox_time), Math.abs(duration.getStandardDays()/7), StringsManager.getCurrentStrings().getStrings().getData().getINBOXWEEKSAGO());
        } else if(Math.abs(duration.getStandardDays()) < 31 * 2){
            // Any gap from 31 to 61 days shows a count of 1.
            messageDate = String.format(App.applicationContext.getString(R.string.inbox_time), Math.abs(1), StringsManager.getCurrentStrings().getStrings().getData().getINBOXMONTHAGO());
        } else {
            // Whole 30-day months, rounded down: 75 days shows 2.
            messageDate = String.format(App.applicationContext.getString(R.string.inbox_time), Math.abs(duration.getStandardDays()/30), StringsManager.getCurrentStrings().getStrings().getData().getINBOXMONTHSAGO());
        }
        return messageDate;
    }
}
