package com.dallanex.kastlesdk.services.api.model;

import androidx.annotation.Keep;

/**
 * An SDK error: a code (9000 and up for the SDK's own checks, or the server's error code), its
 * description and an optional message.
 */
@Keep
public class KSError {
    private int code;
    private String description;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
