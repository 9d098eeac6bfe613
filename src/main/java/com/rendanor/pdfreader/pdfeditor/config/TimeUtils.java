package com.rendanor.pdfreader.pdfeditor.config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** The date as text, day first, in the device's time zone. */
    public static String getTimeFromMiliSeconds(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(millis));
    }
}
