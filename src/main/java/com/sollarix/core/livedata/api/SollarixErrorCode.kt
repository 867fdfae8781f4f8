/*
 * Lists the app's error codes, each paired with a string that can differ from the constant's name.
 * The enum is Parcelable, so a code can be put in a Parcel and read back. The parcel holds the
 * constant's name, not errorCodeString.
 */
package com.sollarix.core.livedata.api

import android.os.Parcel
import android.os.Parcelable

/**
 * errorCodeString is internal, so only this module can read the paired string.
 */
enum class SollarixErrorCode(internal val errorCodeString: String): Parcelable {

    ACCOUNT_LOCKED("ACCOUNT_LOCKED"),
    INVALID_CREDENTIALS("INVALID_CREDENTIALS"),
    NO_DOORS_AVAILABLE("NO_DOORS_AVAILABLE"),
    MISSING_SALTO_SVN_ACCOUNT_MAP_FIND_BY_ACCOUNT_AND_BUILDING("MISSING_SALTOSVNACCOUNTMAP.FINDBYACCOUNTANDBUILDING"),
    RETENTION_NOT_FOUND("RETENTION_NOT_FOUND"),
    INVALID_PASSWORD_FORMAT("INVALID_PASSWORD_FORMAT"),
    /**
     * The paired string can differ from the name, as here with "A4R_ECHOS_OFFLINE".
     */
    ALEXA_FOR_RESIDENTIAL_ECHOS_OFFLINE("A4R_ECHOS_OFFLINE"),
    PIN_CODE_ALREADY_EXISTS("PIN_CODE_ALREADY_EXISTS"),
    INVALID_PIN_CODE_FORMAT("INVALID_PIN_CODE_FORMAT"),
    ROOM_NAME_IN_USE("ROOM_NAME_IN_USE"),
    CONNECTION_ISSUE("CONNECTION_ISSUE"),
    NOT_FOUND("NOT_FOUND"),
    GUEST_ALREADY_EXISTS("GUEST_ALREADY_EXISTS"),
    FAILED_TO_CREATE_VIRTUAL_KEY("FAILED_TO_CREATE_VIRTUAL_KEY"),
    INVALID_CONFIRMATION_CODE("INVALID_CONFIRMATION_CODE"),
    UNKNOWN_ERROR_CODE("UNKNOWN_ERROR_CODE"),
    AMENITY_UNAVAILABLE_ERROR_CODE("AMENITY_UNAVAILABLE");

    // What the parcelize plugin would generate, which this build does not run: the constant's
    // name is written and read back.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is written so that valueOf in createFromParcel finds the constant. Writing
        // errorCodeString instead would fail for entries such as
        // ALEXA_FOR_RESIDENTIAL_ECHOS_OFFLINE.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SollarixErrorCode> {
        /**
         * A null string throws NullPointerException, and a name with no matching constant makes
         * valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(source: Parcel): SollarixErrorCode = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<SollarixErrorCode?> = arrayOfNulls(size)
    }
}
