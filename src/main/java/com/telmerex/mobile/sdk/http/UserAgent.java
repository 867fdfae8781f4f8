package com.telmerex.mobile.sdk.http;

/**
 * User-agent to use to contact the server.
 */
public final class UserAgent {

  /**
   * Returns the "User-Agent" with which the client contacts the server.
   */
  public static String get() {
    // A fixed string that does not depend on the app or SDK; changing it changes the header value
    // wherever get() is used.
    return "okhttp/3.6.0";
  }
}
