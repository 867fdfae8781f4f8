package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.JustinResult

/**
 * A lock's report: the first byte is the operation result code, the rest the audit trail events.
 * An empty report is invalid data (413).
 */
class OpResultReportData(private val data: ByteArray) {
    val result: JustinResult =
        if (data.isEmpty()) {
            throw JustinException(413)
        } else {
            JustinResult(
                data[0].toInt() and 0xFF,
                if (data.size > 1) ByteUtils.toHexString(data.copyOfRange(1, data.size)).uppercase() else null,
            )
        }

    fun result(): JustinResult = result

    fun toBytes(): ByteArray = data.copyOf()
}
