package com.norvevik.mobileaccesscore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OpenpathDateUtil {

  /**
   * Reads a UTC timestamp with or without milliseconds. Null, empty or unreadable text gives null.
   */
  public static Date parseStringToUTCDate(String text) {
    if (text == null || text.isEmpty()) {
      return null;
    }
    for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"}) {
      try {
        return utcFormat(pattern).parse(text);
      } catch (ParseException e) {
        // try the next pattern
      }
    }
    return null;
  }

  /**
   * Writes a date in the millisecond form parseStringToUTCDate reads first. Null gives null.
   */
  public static String parseDateToISOString(Date date) {
    if (date == null) {
      return null;
    }
    return utcFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date);
  }

  private static SimpleDateFormat utcFormat(String pattern) {
    SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    return sdf;
  }
}
