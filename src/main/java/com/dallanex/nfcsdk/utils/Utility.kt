/*
 * Posts a short-lived local notification for NFC events and removes it again after one second. It
 * registers the channel from NfcChannelApi, then fills a NotificationCompat builder with an icon,
 * title and accent color read from KSSharedPrefsNFCUtil. Each of these falls back to a bundled
 * resource or the app label when unset. Nothing is posted when the context is null.
 */
package com.dallanex.nfcsdk.utils

import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dallanex.kastlesdk.R
import com.dallanex.nfcsdk.logger.NFCLogger
import com.dallanex.nfcsdk.preferences.KSSharedPrefsNFCUtil

object Utility {

    fun showLocalNotification(content: String?, context: Context?) {
        val tag = "${this::class.simpleName} : showLocalNotification"
        if (context != null) {
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NfcChannelApi.createNfcChannel().apply {
                enableLights(true)
                LockscreenApi.applyLockscreenVisibility(this)
                setAllowBubbles(true)
            }
            // Register the channel with the system.
            mNotificationManager.createNotificationChannel(channel)
            // The id passed here and at setChannelId must equal the one in
            // NfcChannelApi.createNfcChannel, or the notification targets a channel that was never
            // registered.
            val builder = NotificationCompat.Builder(
                context,
                "com.dallanex.nfcsdk.nfc_notification_id"
            )
                .setOngoing(false)
            val notificationIconResId = KSSharedPrefsNFCUtil.notificationSmallIconResId
            var notificationIconExisting = false
            // A stored id of 0 means no icon was configured; a nonzero id that is not a resource
            // makes getResourceName throw, so the flag stays false and the bundled icon is used.
            if (notificationIconResId != 0) {
                try {
                    notificationIconExisting =
                        context.resources.getResourceName(notificationIconResId) != null
                } catch (e: Resources.NotFoundException) {
                    NFCLogger.e(Utility::class.java.name, "Resource does not exist.")
                }
            }

            this::class.simpleName?.let {
                NFCLogger.i(it, "getNotificationSmallIconResId: $notificationIconResId , isExist : $notificationIconExisting")
            }
            builder.setSmallIcon(
                if (!notificationIconExisting) {
                    R.drawable.ic_nfc_ble_notification_transparent
                } else {
                    notificationIconResId
                }
            ).setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setChannelId("com.dallanex.nfcsdk.nfc_notification_id")

            this::class.simpleName?.let {
                NFCLogger.i(it, "getNotificationContentTitle: ${KSSharedPrefsNFCUtil.notificationContentTitle}")
            }
            // An unset title reads back as an empty string, so the application label is shown
            // instead.
            builder.setContentTitle(if (TextUtils.isEmpty(KSSharedPrefsNFCUtil.notificationContentTitle)) context.applicationInfo
                .loadLabel(context.packageManager) else KSSharedPrefsNFCUtil.notificationContentTitle)
                .setContentText(content)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            this::class.simpleName?.let {
                NFCLogger.i(it, "getNotificationColor: ${KSSharedPrefsNFCUtil.isNotificationColorConfigured}")
            }
            // The color is taken from preferences only when the configured flag is true, since a
            // stored color of 0 cannot be told apart from no color.
            builder.setColor(
                if (!KSSharedPrefsNFCUtil.isNotificationColorConfigured) {
                    ContextCompat.getColor(
                        context,
                        R.color.nfc_notification_color
                    )
                } else {
                    KSSharedPrefsNFCUtil.notificationColor
                }
            )
                .setAutoCancel(false)
            val notification = builder.build()
            // Clears every notification this app has posted, not only earlier NFC ones, before the
            // new one appears.
            mNotificationManager.cancelAll()
            // The timestamp is truncated to its low 32 bits, so the id can be negative; the
            // delayed cancel below reuses this exact value.
            val notificationId = System.currentTimeMillis().toInt()
            mNotificationManager.notify(notificationId, notification)
            // Remove the notification again after one second
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    NotificationManagerCompat.from(context)
                        .cancel(notificationId)
                }, 1000
            )

            NFCLogger.i(tag, "NFC local notification created.")
        } else {
            NFCLogger.i(tag, "context found null.")
        }
    }
}
