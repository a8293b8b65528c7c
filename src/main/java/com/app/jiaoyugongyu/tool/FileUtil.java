package com.app.jiaoyugongyu.tool;

import android.content.Context;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Request signing, answer codes and the dates the screens show.
 */
public class FileUtil {
    /** return_code of a request the server carried out. */
    public static final String SUCCESS = "200";

    /** The sign sent with a request: the MD5 of its action name, in hex. */
    public static String sign(String action) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(action.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean checkCode(Context context, String return_code) {
        return SUCCESS.equals(return_code);
    }

    /** Same answer as checkCode; the caller shows msg itself on both branches. */
    public boolean checkCodes(Context context, String return_code, String msg) {
        return checkCode(context, return_code);
    }

    /** Unix seconds to "yyyy-MM-dd HH:mm"; any other text is shown as it is. */
    public static String time(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    /** Unix seconds to "yyyy-MM-dd"; any other text is shown as it is. */
    public static String times(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    private static String format(String seconds, String pattern) {
        if (seconds == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000L));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
