package com.dallanex.kastlesdk.pushnotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dallanex.kastlesdk.KSPushNotificationInteractor;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * To get push notifications and push notification token from FCM
 */

public class KSFirebaseMessagingService extends FirebaseMessagingService {

    public KSPushNotificationInteractor mKSPushNotificationInteractor;

    /**
     * This is a callback method for receiving push notifications from firebase
     *
     * @param remoteMessage {@link RemoteMessage}
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The interactor is fetched on the first message and kept in the field for later messages
        // on this service instance.
        if (mKSPushNotificationInteractor == null) {
            mKSPushNotificationInteractor = DallanexManager.getInstance().fetchPushNotificationInteractor();
        }
        // Only the message's data map is forwarded, as its string form; notification fields of the
        // message are not passed on.
        mKSPushNotificationInteractor.processReceivedMessage(remoteMessage.getData().toString());
    }

    /**
     * This is a callback method for receiving push notification token from firebase
     *
     * @param token String representing token
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // On a new token the interactor is always fetched again, replacing any cached one. If it
        // is null, the token is not processed but the log line still runs.
        mKSPushNotificationInteractor = DallanexManager.getInstance().fetchPushNotificationInteractor();
        if (mKSPushNotificationInteractor != null) {
            mKSPushNotificationInteractor.processToken(token);
        }
        DallanexLogger.i(KSFirebaseMessagingService.class.getSimpleName(),
                "Token received from kastlesdk");
    }
}
