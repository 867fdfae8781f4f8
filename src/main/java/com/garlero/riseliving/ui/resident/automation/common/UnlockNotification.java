/*
 * Builds the unlock notification, first registering its channel on systems that need one. create
 * registers the channel, then sets title and style on a builder from notificationBuilder, which
 * other callers can also use to get the shared color and small icon for any channel.
 */
package com.garlero.riseliving.ui.resident.automation.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.FlavorUtil;

import java.util.Objects;

public final class UnlockNotification {

    public static final String CHANNEL_ID = "unlock";

    public static Notification create(final Context context) {
        // Notification channels exist only from API 26, and there a notification posted to an
        // unregistered channel id is not shown, so the channel is registered on every create()
        // call before the id is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    context.getString(
                            R.string.notification_channel_name_informative
                    ),
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            final NotificationManager manager = context.getSystemService(NotificationManager.class);
            // requireNonNull turns a missing NotificationManager into an immediate
            // NullPointerException.
            Objects.requireNonNull(manager).createNotificationChannel(channel);
        }

        return notificationBuilder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.unlock_notification_title))
                .setStyle(
                        new NotificationCompat.BigTextStyle()
                                .setBigContentTitle(
                                        context.getString(R.string.unlock_notification_title)
                                )
                )
                .setOnlyAlertOnce(true)
                .setVisibility(Notification.VISIBILITY_SECRET)
                .build();
    }

    /**
     * Creates a {@link NotificationCompat.Builder} with the app's notification
     * color and small icon.
     **/
    public static NotificationCompat.Builder notificationBuilder(
            final Context context,
            final String channelId
    ) {
        return new NotificationCompat.Builder(context, channelId)
                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(context))
                .setSmallIcon(R.drawable.ic_push_notification);
    }
}
