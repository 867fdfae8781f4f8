/*
 * Schedules and delivers reservation reminders for staff. setAlarmReceiver puts the staff id,
 * service id and message on a broadcast intent and sets a wake-up alarm 15 minutes before the
 * reservation starts. When the alarm fires, onReceive goes on only if the stored staff id matches
 * the "users_id" saved in the "loginData" preferences. If the app is in the foreground, it shows a
 * banner-style dialog over the current activity, and tapping the banner opens StaffHostActivity;
 * otherwise it posts a system notification through NotificationHelper. The enable and disable
 * helpers switch the receiver component on and off for the whole package.
 */
package com.garlero.riseliving.ui.staff.reservations.reminder

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.garlero.riseliving.App
import com.garlero.riseliving.databinding.CustomToastPushNotyBinding
import com.garlero.riseliving.network.notifications.NotificationHelper
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.ForegroundCheckTask
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class ReservationsAlarmReceiver : Hilt_ReservationsAlarmReceiver() {

    /**
     * Injected by the Hilt-generated base class when super.onReceive runs, so it can only be used
     * after that call; it is handed to NotificationHelper in the background branch.
     */
    @Inject
    lateinit var dbHelper: DBHelper

    companion object {
        /**
         * DONT_KILL_APP keeps the running process alive while the component state changes; any
         * exception is printed and swallowed, so callers never see a failure.
         */
        fun enableBroadcastReceiver(context: Context) {
            try {
                val receiver = ComponentName(context, ReservationsAlarmReceiver::class.java)
                context.packageManager.setComponentEnabledSetting(
                    receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * While the component is disabled, the system does not deliver broadcasts to this
         * receiver, including ones from alarms that are already set.
         */
        fun disableBroadcastReceiver(context: Context) {
            try {
                val receiver = ComponentName(context, ReservationsAlarmReceiver::class.java)
                context.packageManager.setComponentEnabledSetting(
                    receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun setAlarmReceiver(
            timeFrom: String?,
            idStaff: String?,
            serviceId: String?,
            message: String?,
            context: Context
        ) {
            val alarmIntent = Intent(context, ReservationsAlarmReceiver::class.java)
            alarmIntent.putExtra("staff_id", idStaff)
            alarmIntent.putExtra("service_id", serviceId)
            alarmIntent.putExtra("message", message)
            // Intents that differ only in extras count as equal for PendingIntent, and the request
            // code is always 0. Using the service id as the action gives each service its own
            // PendingIntent, so a second call for the same service replaces its earlier alarm
            // instead of adding one.
            alarmIntent.action = serviceId
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    0,
                    alarmIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // A null timeFrom schedules nothing. Example: a start of 10:30 in the server format
            // gives an alarm at 10:15. The !! throws if addMinutes returns null.
            timeFrom?.let {
                // Remind 15 minutes before the reservation starts
                val timeMs = DateUtils.addMinutes(
                    TimeUtil.getDateFromServerTypeWithTimezone(
                        timeFrom,
                        context
                    ), -15
                )!!
                // Reminder times that have already passed are dropped. An alarm is set only when
                // dataManager exists and reports a non-resident user, because a null dataManager
                // makes the comparison false.
                if (!TimeUtil.isDatePassed(timeMs)) {
                    if (App.dataManager?.isResident() == false) {
                        // The indexed assignment calls AlarmManager.set(type, triggerAtMillis,
                        // operation); RTC_WAKEUP fires at wall-clock time and wakes the device.
                        alarmManager[AlarmManager.RTC_WAKEUP, TimeUtil.getTimeMsFromDate(timeMs)] =
                            pendingIntent
                    }
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.d("onReceive")
        Timber.d("SERVICE_ID " + intent.getStringExtra("service_id"))
        Timber.d("STAFF_ID " + intent.getStringExtra("staff_id"))
        // get() blocks the receiver's thread until the task returns; the !! below throws if it
        // returns null.
        val isAppInForegrounf = ForegroundCheckTask().execute(context).get()
        // Built before the branch, but only the foreground dialog's tap uses it.
        val staffHostIntent = Intent(context, StaffHostActivity::class.java)
        staffHostIntent.putExtra("service_id", intent.getStringExtra("service_id"))
        staffHostIntent.putExtra("is_open_from_push", true)
        staffHostIntent.putExtra("IS_RESERVATION_REMINDER", true)
        val prefs = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        if (isAppInForegrounf!!) {
            // Only the staff member the alarm was set for sees it; if no "users_id" is stored, the
            // comparison is against "".
            if (intent.getStringExtra("staff_id") == prefs?.getString("users_id", "")) {
                // Runs on Main because the dialog must be built on the UI thread. onReceive
                // returns before this block runs, and the scope is tied to no lifecycle.
                CoroutineScope(Dispatchers.Main).launch {
                    val application = context.applicationContext as? App
                    // If the App has no current activity, nothing is shown and the reminder is
                    // lost.
                    application?.currentActivity?.let { activity ->
                        val message = intent.getStringExtra("message")
                        val mBuilder = AlertDialog.Builder(activity)
                        val binding = CustomToastPushNotyBinding.inflate(LayoutInflater.from(activity))
                        mBuilder.setView(binding.root)
                        val dialog = mBuilder.create()
                        binding.layout.setOnClickListener {
                            dialog.dismiss()
                            activity.startActivity(staffHostIntent)
                        }
                        binding.tvName.text = "Reservations"
                        binding.tvMessage.text = message
                        binding.tvTime.text = TimeUtil.getTodayByFormat("hh:mm a")
                        dialog.show()
                        // Copies the dialog window's own attributes, then pins the window to the
                        // top, 5 dp down, at full width, so it looks like a push banner.
                        val layoutParams = WindowManager.LayoutParams()
                        val window: Window? = dialog.window
                        layoutParams.copyFrom(window?.attributes)
                        layoutParams.gravity = Gravity.TOP
                        layoutParams.y = Utils.dpToPx(5, activity)
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                        window?.attributes = layoutParams
                        NotificationHelper.playMusic(activity, false, "")
                    }
                }
            }
        } else {
            val prefs = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            if (intent.getStringExtra("staff_id") == prefs?.getString("users_id", "")) {
                // NotificationHelper keeps the helper in shared static state, so it must be set
                // before createNotification.
                NotificationHelper.setDBHelper(dbHelper)
                // The current time truncated to Int serves as the notification id, so separate
                // reminders normally get separate ids and do not replace each other.
                NotificationHelper.createNotification(
                    context, null, System.currentTimeMillis().toInt(),
                    "Reservations", intent.getStringExtra("message"), "Reservations", ""
                    , false
                )
            }
        }
    }
}
