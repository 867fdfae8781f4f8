package com.norvevik.mobileaccesscore;

/** What a user sync reports when it ends: REGULAR answers onSyncUserResponse, REFRESH_USER_SETTINGS sends the user settings. */
public enum SyncType {
    REGULAR,
    REFRESH_USER_SETTINGS
}
