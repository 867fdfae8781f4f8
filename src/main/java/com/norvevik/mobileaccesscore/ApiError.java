/*
 * Marks a response as an error, handing its status code and body to ApiResponse2.
 */
package com.norvevik.mobileaccesscore;

public final class ApiError extends ApiResponse2 {
    public ApiError(int statusCode, String body) {
        super(statusCode, body);
    }
}
