package com.dallanex.kastlesdk;

/**
 * The SDK's push facade: the app hands it the payloads and tokens of its messaging service.
 */
public interface KSPushNotificationInteractor {
    void processReceivedMessage(String payload);

    void processToken(String token);
}
