/*
 * Warns the BLE callback when the device clock and a time reported by the server differ by more
 * than 30 seconds. checkTimeDifference stores the callback weakly and returns at once when
 * automatic device time is on. Otherwise it starts a thread that calls the heartbeat service. The
 * response handler parses the server timestamp as UTC, compares whole seconds and, on a large gap,
 * sends one error model to the callback. Error responses and unparseable timestamps end without
 * any callback.
 */
package com.dallanex.kastlesdk.ble.process;

import android.provider.Settings;

import com.dallanex.kastlesdk.DallanexConstants.KSBLEReaderErrorCode;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class KSHeartBeatPresenter {
    /**
     * Held weakly so that a pending response does not keep the callback alive. Each call
     * overwrites it, so a response reports to whichever callback was registered last.
     */
    public WeakReference<KSBLECallback> mBLECallback;

    public void checkTimeDifference(KSBLECallback BLECallback) {
        mBLECallback = new WeakReference<>(BLECallback);
        // Skip the server time check when automatic device time is enabled
        if (DallanexManager.getInstance().getAppContext() != null && Settings.Global.getInt(DallanexManager.getInstance().getAppContext().getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1) {
            return;
        }
        // The request runs on a new thread, so checkTimeDifference returns before any response
        // arrives.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DallanexManager.getInstance().fetchInternalServiceManagerInteractor().bleHeartBeat(new KSServiceCallback() {
                    @Override
                    public void onResponse(KSServiceResponse response) {
                        // A null response or one carrying an error ends the check silently, with
                        // no callback.
                        if (response == null || response.getError() != null)
                            return;
                        try {
                            TimeZone timeZone = TimeZone.getTimeZone("UTC");
                            Calendar currentCal = Calendar.getInstance(timeZone);
                            // Dividing by 1000 gives whole seconds, not milliseconds, and
                            // sub-second differences are dropped.
                            long currentTimeInMillSecond = currentCal.getTimeInMillis() / 1000;

                            KSCommonResponse<String> commonResponse = (KSCommonResponse<String>) response;
                            Calendar serverCal = Calendar.getInstance(timeZone);
                            // The text must match this pattern, with a literal T and one
                            // fractional-second letter. The formatter is fixed to UTC so that the
                            // string is read as UTC whatever the device zone; a mismatch throws
                            // ParseException, which is caught below.
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.US);
                            dateFormat.setTimeZone(timeZone);
                            serverCal.setTime(dateFormat.parse(commonResponse.getData()));
                            long serverTimeInMillSecond = serverCal.getTimeInMillis() / 1000;

                            long diff;
                            // This takes the absolute difference. For example, a device at 1000 s
                            // and a server at 1045 s give 45, which is above 30 and triggers the
                            // warning. A gap of exactly 30 returns silently.
                            if (currentTimeInMillSecond > serverTimeInMillSecond) {
                                diff = currentTimeInMillSecond - serverTimeInMillSecond;
                            } else {
                                diff = serverTimeInMillSecond - currentTimeInMillSecond;
                            }
                            if (diff <= 30) {
                                return;
                            }
                            if (mBLECallback != null) {
                                KSBLECallback callback = mBLECallback.get();
                                if (callback != null) {
                                    KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
                                    errorModel.setErrorCode(KSBLEReaderErrorCode.BLE_HEARTBEAT_ERROR);
                                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.ble_heartbeat_message));
                                    // The same error model goes first to notifyState and then to
                                    // onError.
                                    callback.notifyState(errorModel);
                                    callback.onError(errorModel);
                                }
                            }
                        } catch (ParseException e) {
                            // Only parse failures are caught here, and they are logged without
                            // notifying the callback.
                            DallanexLogger.e("KSHeartBeatPresenter", e.getMessage());
                        }
                    }
                });
            }
        }).start();
    }
}
