/*
 * Handles push notification messages and token refreshes. processReceivedMessage parses the
 * payload as JSON and deserializes it with Gson. Depending on the badge and sound fields, it then
 * asks the server to mark the app awake, posts a Bluetooth prompt, and hands the badge to
 * updateReadersData. updateReadersData queues a readers refresh only when the stored refresh date
 * differs from today. processToken caches each new token and sends it to the server only for a
 * registered user with a pin whose token changed.
 */
package com.dallanex.kastlesdk.pushnotification;

import android.content.Intent;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.KSPushNotificationInteractor;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSNotificationData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

public class KSPushNotificationImplementor implements KSPushNotificationInteractor {

    /**
     * Notification intent action for fetching readers data online
     */
    private static final String FETCH_READERS_DATA = "FETCH_READERS_DATA";

    /**
     * To identify notification data instance
     */
    private static final String DEFAULT = "default";
    /**
     * Check and update readers data based on notification response
     */
    public static void updateReadersData(int badge) {
        // Only the calendar date is compared. A refresh on the 5th and a message on the 6th
        // triggers a fetch. A refresh and a message on the same date do not.
        long refreshTime = KSAppPreference.getReadersRefreshTime();
        // The calendar holds only the stored refresh time, while today's date comes from a fresh
        // instance; both are formatted with the device's default time zone.
        final Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        cal.setTimeInMillis(refreshTime);
        String previousDate = sdf.format(cal.getTime());
        String currentDate = sdf.format(Calendar.getInstance().getTime());
        if (!previousDate
                .equals(currentDate)) {
            DallanexLogger.i(KSPushNotificationImplementor.class.getSimpleName(), "Previous Date " +
                    previousDate + " " + "Current Date " + currentDate);

            // Only badges 0, 1, 2, 9 and 10 queue a fetch. Badge 3 on a new day does nothing.
            if (badge == 0 ||
                    badge == 1 ||
                    badge == 2 ||
                    badge == 9 || badge == 10) {

                Intent intent = new Intent(FETCH_READERS_DATA);
                // The intent carries the FETCH_READERS_DATA action, and the work runs in the
                // service rather than on this thread.
                KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(),
                        intent);
            }
        }

    }

    /**
     * This method is responsible for processing the push notification
     *
     * @param payload received message data
     */
    @Override
    public void processReceivedMessage(String payload) {

        DallanexLogger.i(KSPushNotificationImplementor.class.getSimpleName(),payload);

        try {
            // A payload that is not valid JSON throws here; the catch at the end logs it and
            // nothing else runs.
            JSONObject jsonObject = new JSONObject(payload);
            // The JSON object is used only to check for the "default" key; payloads without it are
            // dropped silently.
            if (!jsonObject.has(DEFAULT)) {
                return;
            }

            Gson gson = new Gson();
            // Gson parses the same string again into the model; a missing data section ends
            // processing.
            KSNotificationData ksNotificationData = gson.fromJson(payload, KSNotificationData.class);
            final KSNotificationData.KSData notificationData = ksNotificationData.getData();
            if (notificationData == null) {
                return;
            }
            int badge = notificationData.getBadge();
            // The sound field is read as the cancellable flag; a null value means not cancellable
            // and enables both of the steps below.
            String cancellable = notificationData.getSound();
            String title = notificationData.getTitle();
            String alert = notificationData.getAlert();

            // Example: badge 1 with no sound calls setAppAwake, badge 1 with a sound skips it, and
            // badge 9 calls it regardless of sound.
            if (((badge == 1) && (cancellable == null)) || (badge == 9)) {

                // The callback only logs on success; an error in the response is ignored.
                DallanexManager.getInstance().fetchInternalServiceManagerInteractor().setAppAwake(new KSServiceCallback() {
                    @Override
                    public void onResponse(KSServiceResponse ksServiceResponse) {
                        if (ksServiceResponse != null) {
                            KSError ksError = ksServiceResponse.getError();
                            if (ksError == null) {
                                DallanexLogger.i(KSPushNotificationImplementor.class.getSimpleName(),"AppAwake Called");
                            }
                        }
                    }
                });
            }

            // Notification id 1002 is used for the switch-on-Bluetooth prompt, which is posted
            // only while Bluetooth is off.
            if (cancellable == null && !KSBLEUtil.isBluetoothEnabled(DallanexManager.getInstance().getAppContext())) {
                KSBLEUtil.sendNotificationOnDrawer(DallanexManager.getInstance().getAppContext(),
                        DallanexManager.getInstance().getAppContext().getString(R.string.notification_action_switch_on_bluetooth), 1002);
            }

            // This runs whatever the two branches above decided.
            updateReadersData(badge);

            DallanexLogger.i(KSPushNotificationImplementor.class.getSimpleName(), "processReceivedMessage:" + payload);
        } catch (Exception e) {
            DallanexLogger.e(KSPushNotificationImplementor.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * This method is responsible for processing the push notification token
     *
     * @param token String representing token
     */
    @Override
    public void processToken(final String token) {
        DallanexLogger.i(KSPushNotificationImplementor.class.getSimpleName(), "processToken");
        // The old token is read before it is overwritten, so the comparison below sees the
        // previous value. The new token is cached even for an unregistered user.
        String previousFCMToken = KSAppPreference.getFCMToken();
        KSAppPreference.setFCMToken(token);
        // Example: cached token "a" and new token "a" make no server call. New token "b" calls
        // updateDeviceId only when a pin is set and the user is registered.
        if (KSAppPreference.isPinSet() && KSAppPreference.isRegisterUser() &&
                (previousFCMToken == null || !token.equals(previousFCMToken))) {
            // The token is already cached by now, so the callback only logs the success messages.
            DallanexManager.getInstance().fetchInternalServiceManagerInteractor().updateDeviceId(new KSServiceCallback() {
                @Override
                public void onResponse(KSServiceResponse ksServiceResponse) {
                    if (ksServiceResponse != null) {
                        KSError ksError = ksServiceResponse.getError();
                        if (ksError == null) {
                            DallanexLogger.i(KSPushNotificationImplementor.class.getSimpleName(),
                                    DallanexManager.getInstance().getAppContext().getString(R.string.fcm_token_updated_at_server));
                            DallanexLogger.i(KSPushNotificationImplementor.class.getSimpleName(),
                                    DallanexManager.getInstance().getAppContext().getString(R.string.fcm_token_updated_in_cache));
                        }
                    }
                }
            });
        }
    }

}
