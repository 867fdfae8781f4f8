/*
 * Static wrappers that each forward one platform call. They attach data to a messaging-style
 * message, take a service out of the foreground while removing its notification, and register a
 * completion handler on a CompletableFuture.
 */
package com.selbevia.origo.location;

import android.app.Notification;
import android.app.Service;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.future.FutureKt$$ExternalSyntheticLambda8;

public final class NotificationApiHelper {

    public static void setMessageData(Notification.MessagingStyle.Message message, String dataMimeType, Uri uri) {
        message.setData(dataMimeType, uri);
    }

    public static void stopForeground(OrigoLocationService3 service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static void handleFuture(CompletableFuture future, FutureKt$$ExternalSyntheticLambda8 handler) {
        future.handle(handler);
    }
}
