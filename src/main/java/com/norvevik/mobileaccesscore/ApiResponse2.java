package com.norvevik.mobileaccesscore;

/** An HTTP answer: the status code and the body text. */
public class ApiResponse2 {
    public final int statusCode;
    public final String body;

    public ApiResponse2(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
