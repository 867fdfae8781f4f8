/*
 * Formats java.util.logging records as a day-first timestamp with milliseconds, a dash and the
 * formatted message, ending each record with a newline.
 */
package com.tordafen.BluIDSDK.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.logging.Formatter
import java.util.logging.LogRecord

class LogFormatter : Formatter() {

    val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS")

    override fun format(record: LogRecord): String {

        val logTime = dateFormat.format(Date(record.millis))
        val string: String = logTime + " - " + formatMessage(record) + "\n"


        return string
    }

}
