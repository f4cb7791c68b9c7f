/*
 * Static helpers that format a Date with a pattern the caller gives and parse
 * yyyy-MM-dd'T'HH:mm:ss timestamps. Both return null instead of throwing when they fail.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    public static String format(Date date, String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String s = null;
        try {
            s = sdf.format(date);
        } catch (Exception e) {
            Logger.warning("CSDateUtils", "Date Format error");
        }
        return s;
    }

    public static Date parse(String dateString, String timezone){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            // When StringUtils.isEmpty reports the timezone as empty, the device's default zone is
            // used.
            if (!StringUtils.isEmpty(timezone)){
                sdf.setTimeZone(TimeZone.getTimeZone(timezone));
            }
            // Any exception, including one from a null input, is logged, and the method returns
            // null.
            date = sdf.parse(dateString);
        } catch (Exception e) {
            Logger.warning("CSDateUtils", "Date Parse error");
        }
        return date;
    }
}
