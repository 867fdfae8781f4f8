/*
 * Schedules and cancels the exact alarms that start and stop the BLE service around office hours.
 * scheduleOfficeAlarms first cancels every stored alarm. It then sets start and stop alarms for
 * three days and saves their request codes in KSAppPreference. cancelOfficeAlarm later reads those
 * codes to rebuild and cancel each PendingIntent. Request codes come from generatePendingIntentId,
 * so whether a stored code is a start or a stop can be told from its size. The residential
 * enterprise type and foreground mode cancel alarms instead of scheduling them, and every
 * PendingIntent targets KSMorningAlarmReceiver, which removes each fired code from the stored set.
 */
package com.dallanex.kastlesdk.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexConstants.KSModeOfOperations;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class KSMorningAlarmManager {

    public static final String TAG = "KSMorningAlarmManager";

    /**
     * Margins are in minutes: the start alarm fires 30 minutes before the office start time and
     * the stop alarm 60 minutes after the office end time.
     */
    public static final int START_TIME_MARGIN_IN_MIN = 30;
    public static final int STOP_TIME_MARGIN_IN_MIN = 60;

    /**
     * Method for ScheduleMorningAlarmJob
     */
    public static void scheduleMorningAlarmJob() {
        // The residential enterprise type gets no office alarms. Any left from an earlier schedule
        // are cancelled right away on the calling thread.
        if(KSAppPreference.isEnterpriseTypeResidential()) {
            new KSMorningAlarmManager().cancelOfficeAlarm();
            DallanexLogger.i(TAG, "ScheduleMorningAlarmJob - Enterprise Mode Residential, Skipping Scheduling Alarm");
        } else {
            // Scheduling runs on a new thread. Nothing is scheduled unless the user is registered
            // and a PIN is set.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (KSAppPreference.isRegisterUser() && KSAppPreference.isPinSet()) {
                        KSMorningAlarmManager morningAlarmManager = new KSMorningAlarmManager();
                        int inTime = KSUserPreferenceUtil.getInTimeValues();
                        int outTime = KSUserPreferenceUtil.getOutTimeValues();
                        DallanexLogger.d(TAG, "scheduleMorningAlarmJob");
                        morningAlarmManager.scheduleOfficeAlarms(inTime, outTime);
                    }
                }
            }).start();
        }
    }

    /**
     * Cancels all stored office alarms and clears their ids.
     */
    public void cancelOfficeAlarm() {
        DallanexLogger.i(TAG, "Cancelling Schedule Morning Alarm.");
        Set<String> pendingIds = null;
        // Each stored id is a decimal string of a request code produced by
        // generatePendingIntentId.
        pendingIds = KSAppPreference.getMorningAlarmIds();
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null && pendingIds != null && pendingIds.size() > 0) {
            for (String alarmId : pendingIds) {
                try {
                    int requestCode = Integer.parseInt(alarmId);
                    Intent intent = new Intent(context, KSMorningAlarmReceiver.class);
                    // getBroadcast only returns the registered PendingIntent if the intent matches
                    // the scheduled one in component and action; extras are ignored in that match.
                    // Stop codes carry the 200000000 prefix and start codes the 100000000 prefix,
                    // so any code of at least 200000000 is a stop alarm.
                    intent.setAction(requestCode >= 200000000 ? KSMorningAlarmReceiver.STOP_ALARM_ACTION
                            : KSMorningAlarmReceiver.START_ALARM_ACTION);
                    PendingIntent pendingIntent = null;
                    // FLAG_IMMUTABLE is added from Android S on, the same way scheduleAlarm
                    // creates the PendingIntent, so both describe the same intent.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getBroadcast(context,
                                requestCode,
                                intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        pendingIntent = PendingIntent.getBroadcast(context,
                                requestCode,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    }
                    Context alarmContext = DallanexManager.getInstance().getAppContext();
                    AlarmManager alarmManager = alarmContext != null
                            ? (AlarmManager) alarmContext.getSystemService(Context.ALARM_SERVICE) : null;
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                    }
                    // Cancel the current pending alarm
                    pendingIntent.cancel();
                } catch (NumberFormatException e) {
                    // A stored id that is not a number is logged and skipped, and the remaining
                    // ids are still cancelled.
                    DallanexLogger.e(TAG, null, e);
                }
            }
        }
        // The stored ids are cleared even when the context was null or nothing was cancelled.
        KSAppPreference.saveOrUpdateMorningAlarmIds(null);
    }

    /**
     * Method for rescheduleTimer.
     */
    public void rescheduleTimer(KSAdvanceSettingModel userPreferenceModel) {
        // This is the same residential check as in scheduleMorningAlarmJob, but here everything
        // runs on the calling thread.
        if(KSAppPreference.isEnterpriseTypeResidential()) {
            cancelOfficeAlarm();
            DallanexLogger.i(TAG, "RescheduleTimer - Enterprise Mode Residential, Skipping Scheduling Alarm");
        } else {
            DallanexLogger.d(TAG, "rescheduleTimer");
            // Foreground mode uses no office-hour alarms, so existing ones are only cancelled.
            if (userPreferenceModel.getModeOfOperation() == KSModeOfOperations.FOREGROUND_MODE) {
                cancelOfficeAlarm();
            } else {
                int workingDays = KSUserPreferenceUtil.getWorkingDays();
                int tempOfficeInVal = KSUserPreferenceUtil.getInTimeValues();
                int tempOfficeOutVal = KSUserPreferenceUtil.getOutTimeValues();
                // Alarms are rebuilt only when the model's working days, start time or end time
                // differs from the values KSUserPreferenceUtil returns. Otherwise the existing
                // schedule is left as it is.
                if (workingDays != userPreferenceModel.getWorkingDays() ||
                        tempOfficeInVal != userPreferenceModel.getOfficeStartTime() ||
                        tempOfficeOutVal != userPreferenceModel.getOfficeEndTime()) {
                    scheduleOfficeAlarms(userPreferenceModel.getOfficeStartTime(), userPreferenceModel.getOfficeEndTime());
                }
            }
        }
    }
    /**
     * Method to set broadcast receiver to Schedule Alarm for start and stop BLE
     *
     * @param tempOfficeInVal  office in time value
     * @param tempOfficeOutVal office out time value
     */
    public final void scheduleOfficeAlarms(int tempOfficeInVal, int tempOfficeOutVal) {
        // Cancel all alarms which is already present
        cancelOfficeAlarm();
        // Inputs are minutes since midnight. Example: in 540 and out 1080 become 510 and 1140,
        // which the divisions below turn into a start at 8:30 and a stop at 19:00.
        int officeInVal = tempOfficeInVal - START_TIME_MARGIN_IN_MIN;
        int officeOutVal = tempOfficeOutVal + STOP_TIME_MARGIN_IN_MIN;
        // Calculate hours and minutes from total minutes
        // inTime Hours and minutes
        int startInTimeHours = officeInVal / 60;
        int startInTimeMin = officeInVal % 60;
        // outTime Hours and minutes
        int stopOutTimeHours = officeOutVal / 60;
        int stopOutTimeMin = officeOutVal % 60;
        Calendar calendar = Calendar.getInstance();
        // currentTime is read before the calendar is moved. The same calendar is then set to
        // today's start and stop times, which the loop compares against now.
        long currentTime = calendar.getTimeInMillis();
        DallanexLogger.d(TAG, "InTime: " + tempOfficeInVal + " , OutTime: " + tempOfficeOutVal + " , currentTime: " + currentTime);
        // Set calendar for inTime
        calendar.set(Calendar.HOUR_OF_DAY, startInTimeHours);
        calendar.set(Calendar.MINUTE, startInTimeMin);
        long inTimeEpoch = calendar.getTimeInMillis();

        // Set calendar for outTime
        calendar.set(Calendar.HOUR_OF_DAY, stopOutTimeHours);
        calendar.set(Calendar.MINUTE, stopOutTimeMin);
        long outTimeEpoch = calendar.getTimeInMillis();

        Set<String> stringSet = new HashSet<>();
        //Loop for 3 days
        for (int i = 0; i < 3; i++) {
            int startTimeLoop = i;
            int stopTimeLoop = i;
            // Once today's start time has passed, every start alarm moves one day later, so starts
            // fall on days 1 to 3 instead of 0 to 2.
            if (currentTime > inTimeEpoch) {
                // Set start time for next day
                startTimeLoop = i + 1;
            }
            // If today's stop time has already passed, the first pass adds one extra stop alarm an
            // hour from now so the service still stops today. The regular stop alarms then shift
            // to days 1 to 3.
            if (currentTime > outTimeEpoch) {
                if (i == 0) {
                    DallanexLogger.d(TAG, "scheduleOfficeAlarms schedule for 1 hr after current time");
                    // Set stop time for today (if elapsed office time) to stop BLE after 1 hr
                    Calendar startLastCalendar = Calendar.getInstance();
                    // A lenient Calendar rolls hour 24 into the next day. Example: at 20:17:45
                    // this gives 21:17:00, keeping the minutes and zeroing the seconds.
                    startLastCalendar.set(Calendar.HOUR_OF_DAY, startLastCalendar.get(Calendar.HOUR_OF_DAY) + 1);
                    startLastCalendar.set(Calendar.SECOND, 0);
                    int scheduleOfficeAlarmId = scheduleAlarm(startLastCalendar.getTimeInMillis());
                    stringSet.add("" + scheduleOfficeAlarmId);
                }
                // Move to next day
                stopTimeLoop = i + 1;
            }
            // Start codes use the prefix 100000000 and stop codes 200000000. A start and a stop
            // alarm on the same date therefore get different codes, and both go into the set.
            int scheduleOfficeAlarmId = scheduleAlarm(startTimeLoop, startInTimeHours, KSMorningAlarmReceiver.START_ALARM_ACTION, startInTimeMin, 100000000);
            stringSet.add("" + scheduleOfficeAlarmId);
            scheduleOfficeAlarmId = scheduleAlarm(stopTimeLoop, stopOutTimeHours, KSMorningAlarmReceiver.STOP_ALARM_ACTION, stopOutTimeMin, 200000000);
            stringSet.add("" + scheduleOfficeAlarmId);
        }
        if (stringSet.size() > 0) {
            // The codes are stored so that cancelOfficeAlarm and KSMorningAlarmReceiver can find
            // them later.
            KSAppPreference.saveOrUpdateMorningAlarmIds(stringSet);
        }
    }

    /**
     * One Hour once user goes out of office
     *
     * @param timeInMills alarm time in milliseconds
     * @return the request code of the scheduled alarm
     */
    public static int scheduleAlarm(long timeInMills) {
        DallanexLogger.d(TAG, "scheduleAlarm: prefixActionType: 200000000 , timeInMills: " + timeInMills + " , currentTime: " + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":" + Calendar.getInstance().get(Calendar.MINUTE));
        // This uses the stop prefix, so the code equals the regular stop code for the same date.
        // The same code, component and action give the same PendingIntent, and setting it again
        // replaces the earlier alarm.
        int scheduleOfficeAlarmId = generatePendingIntentId(200000000, timeInMills);
        Intent intentOfficeStop = null;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            // Without a context the intent stays null, and the overload called next then sets
            // nothing.
            intentOfficeStop = new Intent(context, KSMorningAlarmReceiver.class);
            intentOfficeStop.setAction(KSMorningAlarmReceiver.STOP_ALARM_ACTION);
        }
        scheduleAlarm(intentOfficeStop, scheduleOfficeAlarmId, timeInMills);
        return scheduleOfficeAlarmId;
    }

    /**
     * Sets an exact alarm for the given intent, if exact alarms are allowed.
     *
     * @param intentOfficeStop      intent delivered when the alarm fires
     * @param scheduleOfficeAlarmId request code of the pending intent
     * @param timeInMills           alarm time in milliseconds
     */
    public static void scheduleAlarm(Intent intentOfficeStop, int scheduleOfficeAlarmId, long timeInMills) {
        DallanexLogger.d(TAG, "scheduleAlarm: requestCode: " + scheduleOfficeAlarmId + " , alarmTime: " + timeInMills);
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null && intentOfficeStop != null) {
            // KSMorningAlarmReceiver reads this extra to remove the fired code from the stored
            // ids.
            intentOfficeStop.putExtra(KSMorningAlarmReceiver.ARG_PENDING_INTENT_ID, scheduleOfficeAlarmId);
            PendingIntent stopPendingIntent;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                stopPendingIntent = PendingIntent.getBroadcast(context,
                        scheduleOfficeAlarmId,
                        intentOfficeStop, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                stopPendingIntent = PendingIntent.getBroadcast(context,
                        scheduleOfficeAlarmId,
                        intentOfficeStop,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            Context alarmContext = DallanexManager.getInstance().getAppContext();
            AlarmManager manager = alarmContext != null
                    ? (AlarmManager) alarmContext.getSystemService(Context.ALARM_SERVICE) : null;
            // From Android S on, exact alarms need the alarm and reminder access. When
            // canScheduleExactAlarms is false, the alarm is only logged as skipped; no inexact
            // alarm is set instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (manager != null && manager.canScheduleExactAlarms()) {
                    KSLogger.i(null, TAG, "setExactAndAllowWhileIdle method invoke");
                    // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the wall-clock time,
                    // wakes the device and may fire in idle mode.
                    manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMills, stopPendingIntent);
                } else {
                    KSLogger.i(null, TAG, "setExactAndAllowWhileIdle not invoked as Alarm and reminder access not allowed");
                }
            } else if (manager != null) {
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMills, stopPendingIntent);
            }
        }
    }

    /**
     * Schedule Office Alarm
     *
     * @param day              number of days from today
     * @param hours            hour of day
     * @param action           intent action
     * @param min              minute
     * @param prefixActionType prefix added to the request code
     * @return the request code of the scheduled alarm
     */
    public static int scheduleAlarm(int day, int hours, String action, int min, int prefixActionType) {
        DallanexLogger.d(TAG, "scheduleAlarm: prefixActionType: " + prefixActionType + " , day: " + day + " , scheduled time: " + hours + ":" + min);
        Calendar calendar = Calendar.getInstance();
        // day is added to today's date before the hour and minute are set, so day 0 is today even
        // if that time has passed. Callers shift day themselves, and milliseconds keep their
        // current value.
        calendar.add(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, min);
        long timeInMillis = calendar.getTimeInMillis();
        // The code comes from the date of the computed alarm time, not from today.
        int scheduleOfficeAlarmId = generatePendingIntentId(prefixActionType, timeInMillis);
        Intent intentOfficeStart = null;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            intentOfficeStart = new Intent(context, KSMorningAlarmReceiver.class);
            intentOfficeStart.setAction(action);
        }
        scheduleAlarm(intentOfficeStart, scheduleOfficeAlarmId, timeInMillis);
        return scheduleOfficeAlarmId;
    }

    /**
     * Generating a unique id for the pending intent using current date as a prefix number as started & Stop alarm id are the same
     *
     * @param preFixJobId       prefix added to the date number
     * @param alarmScheduleTime alarm time in milliseconds
     * @return the generated id
     */
    public static int generatePendingIntentId(int preFixJobId, long alarmScheduleTime) {
        DallanexLogger.d(TAG, "generatePendingIntentId: preFixJobId: " + preFixJobId + " , alarmScheduleTime: " + alarmScheduleTime);
        // The date is formatted in the default time zone as an eight-digit yyyyMMdd number, which
        // is below 100000000. Adding 100000000 gives a nine-digit code starting with 1, and adding
        // 200000000 one starting with 2, which is how cancelOfficeAlarm tells stops from starts.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateStr = sdf.format(alarmScheduleTime);
        return Integer.parseInt(dateStr) + preFixJobId;
    }
}
