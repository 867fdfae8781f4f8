/*
 * Keeps an access log list in encrypted shared preferences and caps it near one hundred entries.
 * addLog reads the stored list, trims the oldest entry through rollbackAccessLogs, appends the new
 * item and writes the whole list back.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import com.tordafen.BluIDSDK.models.AccessLogItem
import com.google.gson.reflect.TypeToken

internal class AccessLogsDB constructor(context: Context): DBManager<ArrayList<AccessLogItem>>(context, "BluIDSDK_accessLogs") {

    fun addLog(accessLog: AccessLogItem) {
        var logsDB = getLogs()

        // When nothing is stored yet, a fresh empty list is used, so the first log creates the
        // key.
        logsDB = if (logsDB != null) rollbackAccessLogs(logsDB) else ArrayList()

        logsDB.add(accessLog)
        write(logsDB)
    }

    fun clearAllLogs() {
        delete()
    }

    fun getLogs(): ArrayList<AccessLogItem>? {
        val t = object : TypeToken<ArrayList<AccessLogItem>>(){}.type
        return read(t)
    }

    /**
     * Removes at most one entry per call, taken from the front. With 100 stored logs, index 0 is
     * dropped, leaving 99, and addLog then appends to reach 100 again.
     */
    fun rollbackAccessLogs(logsDB: ArrayList<AccessLogItem>) : ArrayList<AccessLogItem>{
        if(logsDB.size >= 100){
            logsDB.removeAt(0)
        }
        return logsDB
    }

}
