/*
 * Describes the JSON body of one access-log entry: which reader was used, the command sent,
 * whether it succeeded, and the platform and source codes. Gson writes each field under its
 * serialized name, with the reader details nested under "reader_info". toString prints those
 * nested reader fields flat for logging.
 */
package com.garlero.riseliving.models.common.mobilekey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AccessLogRequest {

    @Expose
    @SerializedName("access_type")
    var accessType: Int = 10

    /**
     * The default of 1 matches SOURCE_RESIDENT_APP, and the default platformType of 1 matches
     * PLATFORM_SCHLAGE, so a request left unchanged reports those two codes.
     */
    @Expose
    @SerializedName("source_type")
    var sourceType: Int = 1

    @Expose
    @SerializedName("platform_type")
    var platformType: Int = 1

    @Expose
    @SerializedName("status")
    var status: Boolean = true

    @Expose
    @SerializedName("command")
    var command: String = ""

    @Expose
    @SerializedName("reader_info")
    var readerInfo: ReaderInfo = ReaderInfo()

    class ReaderInfo {
        @Expose
        @SerializedName("id")
        var readerId: String = ""

        @Expose
        @SerializedName("label")
        var readerName: String = ""
    }

    override fun toString(): String {
        return "AccessLogRequest(accessType=$accessType, sourceType=$sourceType, " +
            "platformType=$platformType, status=$status, command='$command', " +
            "readerId=${readerInfo.readerId}, readerName=${readerInfo.readerName})"
    }
}
