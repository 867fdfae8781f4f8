/*
 * Handles the start and stop office alarms set by KSMorningAlarmManager. Each delivery first
 * removes its own request code from the stored alarm ids. The rest runs only for a registered user
 * with a PIN and a BLE service that was not force-stopped, and not in foreground access mode. It
 * may queue a weekly readers refresh, then acts on the action. On working days a start alarm
 * starts the BLE service. A stop alarm stops it, or schedules another stop an hour later if a
 * reader was scanned within the last hour.
 */
package com.dallanex.kastlesdk.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Triggered is a scheduled task gets certain time.
 */
public class KSMorningAlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "KSMorningAlarmReceiver";
    public Context mContext;
    public KSMorningAlarmPresenter mPresenter;
    public static final String START_ALARM_ACTION = "start_alarm";
    public static final String STOP_ALARM_ACTION = "stop_alarm";
    public static final String ARG_PENDING_INTENT_ID = "alarm_pending_intent_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        DallanexLogger.d(TAG, "onReceive alarm event");
        // 0 means the extra is missing; real codes are at least 100000000, so 0 is never removed.
        int alarmId = intent.getIntExtra(ARG_PENDING_INTENT_ID, 0);
        if (alarmId != 0) {
            KSAppPreference.removeMorningAlarmId("" + alarmId);
        }
        mContext = context;
        // The early return comes after the id removal, so in foreground access mode this receiver
        // neither starts nor stops the service.
        if (KSUserPreferenceUtil.isForegroundAccessMode()) {
            return;
        }
        if (KSAppPreference.isRegisterUser() && KSAppPreference.isPinSet()) {
            if (!KSAppPreference.isBLEServiceForceStoped()) {
                mPresenter = new KSMorningAlarmPresenter();
                // Refresh readers data once a week
                if (KSBLEUtil.hasDatePassed(KSAppPreference.getReadersRefreshTime(), 604800000L)) {
                    DallanexLogger.i("KSMorningAlarmPresenter", "Morning alarm: Readers data refresh");
                    String action = "FETCH_READERS_DATA";
                    Intent mIntentService = new Intent(action);
                    KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(), mIntentService);
                }
                switch (intent.getAction()) {
                    case START_ALARM_ACTION:
                        // Start BLE Service in Morning Alarm
                        if (KSUserPreferenceUtil.isWorkingDay()) {
                            DallanexLogger.i(TAG, "Office Start Alarm: Starting BLE Service");
                            KSBLEManager.getInstance().startBLEService(2, true);
                        }
                        break;
                    case STOP_ALARM_ACTION:
                        // Stop Ble scan at specific time if it's working days
                        if (KSUserPreferenceUtil.isWorkingDay()) {
                            long currentTime = Calendar.getInstance().getTimeInMillis();
                            long lastScannedTime = KSBLEServiceDataModel.getInstance().getLastReaderScanTime();
                            // A reader was scanned within the last hour
                            if ((3600000L + lastScannedTime) >= currentTime) {
                                DallanexLogger.i(TAG, "Office End Alarm : Rescheduling Alarm for next hour to stop BLE Service");
                                Intent intentOfficeStop = null;
                                intentOfficeStop = new Intent(mContext, KSMorningAlarmReceiver.class);
                                intentOfficeStop.setAction(STOP_ALARM_ACTION);
                                // Stop BLE service service after 1 hour normally to handle 1 hr operation once exited From premises
                                KSMorningAlarmManager morningAlarmManager = new KSMorningAlarmManager();
                                // Set stop time for today (if elapsed office time) to stop BLE after 1 hr
                                Calendar startLastScanCalendar = Calendar.getInstance();
                                startLastScanCalendar.set(Calendar.HOUR_OF_DAY, startLastScanCalendar.get(Calendar.HOUR_OF_DAY) + 1);
                                startLastScanCalendar.set(Calendar.SECOND, 0);
                                // This goes through the stop-prefix overload, so the new alarm
                                // carries STOP_ALARM_ACTION and its code extra. When it fires, the
                                // same check runs again.
                                int scheduleOfficeAlarmId = morningAlarmManager.scheduleAlarm(startLastScanCalendar.getTimeInMillis());
                                Set<String> alarmIds = new HashSet<>();
                                alarmIds.add("" + scheduleOfficeAlarmId);
                                // A set holding only the new code is handed to
                                // saveOrUpdateMorningAlarmIds, so cancelOfficeAlarm can later find
                                // and cancel it.
                                KSAppPreference.saveOrUpdateMorningAlarmIds(alarmIds);
                            } else {
                                DallanexLogger.i(TAG, "Office End Alarm : Stopping BLE Service as user is not in office premises");
                                // No reader was scanned in the last hour on a working day, so the
                                // service is stopped without any further alarm being scheduled.
                                KSBLEManager.getInstance().stopBLEService();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
