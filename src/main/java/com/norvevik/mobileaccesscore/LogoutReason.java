/*
 * Lists three logout reasons, each with a numeric code and a readable description, and maps a code
 * back to its description.
 */
package com.norvevik.mobileaccesscore;

/**
 * enum describing the reason the user was logged out
 *
 */
public enum LogoutReason {
    USER_INITIATED_LOGOUT(0,"user initiated logout"),
    CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE(1, "credential was provisioned on another device"),
    FATAL_ERROR(2, "fatal error occurred");

    private int code;
    private String description;

    LogoutReason(int code, String description){
        this.code = code;
        this.description = description;
    }

    public int code(){
        return this.code;
    }

    public String description(){
        return this.description;
    }

    public static String getDescription(int code){
        // The code is used as an index into values(), so it must be 0, 1 or 2; each constant's
        // code equals its position in the declaration.
        switch (LogoutReason.values()[code]){
            case USER_INITIATED_LOGOUT:
                return USER_INITIATED_LOGOUT.description();
            case CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE:
                return CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE.description();
            case FATAL_ERROR:
                return FATAL_ERROR.description();
        }
        return "unknown reason";
    }
}
