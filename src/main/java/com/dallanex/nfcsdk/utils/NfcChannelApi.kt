/*
 * Supplies the high-importance notification channel that Utility registers before posting NFC
 * notifications, and separately passes a file-tree walk straight through to Files.walkFileTree.
 */
package com.dallanex.nfcsdk.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import java.nio.file.FileVisitOption
import java.nio.file.FileVisitor
import java.nio.file.Files

// Creates the notification channel used for NFC notifications
object NfcChannelApi {
    fun createNfcChannel(): NotificationChannel {
        // Each call returns a new channel object, and the system identifies the channel only by
        // the first id string.
        return NotificationChannel(
            "com.dallanex.nfcsdk.nfc_notification_id",
            "com.dallanex.nfcsdk.nfc_notification",
            NotificationManager.IMPORTANCE_HIGH
        )
    }

    fun walkFileTree(
        start: java.nio.file.Path,
        options: Set<FileVisitOption>,
        maxDepth: Int,
        visitor: FileVisitor<in java.nio.file.Path>
    ) {
        Files.walkFileTree(start, options, maxDepth, visitor)
    }
}
