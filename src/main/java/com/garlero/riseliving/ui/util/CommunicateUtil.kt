/*
 * Builds intents for adding a calendar event, dialing a number and composing email, and checks the
 * calendar for existing event instances. addBookingToLocalCalendar only returns its intent, so the
 * caller must start it. The dialer and email methods start their activities themselves with
 * FLAG_ACTIVITY_NEW_TASK, which lets them run from a context that is not an activity.
 */
package com.garlero.riseliving.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils

class CommunicateUtil {
    companion object {
        fun addBookingToLocalCalendar(
            context: Context, title: String, isAllDay: Boolean, startDate: Long, endDate: Long,
            eventRepeat: String, dataManager: DataManager, description: String = "",
            location: String? = null
        ): Intent {
            val newEvent = Intent(Intent.ACTION_EDIT)
            newEvent.type = "vnd.android.cursor.item/event"
            newEvent.putExtra(CalendarContract.Events.TITLE, title)
            location?.let { newEvent.putExtra(CalendarContract.Events.EVENT_LOCATION, location) }

            newEvent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate)
            newEvent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, isAllDay)
            newEvent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate)

            // The repeat value is compared with the localized "never" string, uppercased in the
            // app locale. Any other value becomes the recurrence rule as given, so "WEEKLY" yields
            // "FREQ=WEEKLY". Callers must pass an uppercase frequency keyword.
            if (eventRepeat != context.getString(R.string.common_never).uppercase(LocaleHelper.appLocale)) {
                newEvent.putExtra(CalendarContract.Events.RRULE, "FREQ=$eventRepeat")
            }
            // Only timed events get the property time zone; all-day events are left without one.
            if (!isAllDay) {
                newEvent.putExtra(
                    CalendarContract.Events.EVENT_TIMEZONE, dataManager.propertyTimezone
                )
            }

            // The default empty description adds no extra.
            if (description.isNotEmpty()) {
                newEvent.putExtra(CalendarContract.Events.DESCRIPTION, description)
            }

            return newEvent
        }

        fun isEventInCalendar(
            context: Context, titleText: String, dtStart: Long, dtEnd: Long
        ): Boolean {
            val columns = arrayOf(
                CalendarContract.Instances.BEGIN, CalendarContract.Instances.END, CalendarContract.Events.TITLE
            )

            // Returns instances between dtStart and dtEnd whose text matches titleText as a search
            // string, not as an exact title comparison.
            val cursor = CalendarContract.Instances.query(
                context.contentResolver, columns, dtStart, dtEnd, titleText
            )

            // use closes the cursor even if reading the count throws; any matching instance counts
            // as present.
            return cursor.use { it.count > 0 }
        }

        fun runCallWithDialer(number: String?, context: Context) {
            // A null or empty number shows an alert instead of opening the dialer. ACTION_DIAL
            // only pre-fills the number and places no call.
            if (number.isNullOrEmpty()) Utils.showAlertMessage(
                context.getString(R.string.common_no_phone_number), context
            )
            else {
                val callIntent =
                    Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(callIntent)
            }
        }

        //region send message
        fun sendMessage(email: String?, text: String, subject: String, context: Context) {
            // A null or empty address returns silently, with no alert, unlike runCallWithDialer.
            if (email.isNullOrEmpty()) return
            else {
                val intent =
                    Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        fun sendMultipleMessage(emails: ArrayList<String>, text: String, context: Context) {
            val addresses = emails.toTypedArray()
            val intent = Intent(Intent.ACTION_SEND)
            // The message/rfc822 type aims the chooser at email apps. All recipients go in
            // EXTRA_EMAIL with an empty subject.
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_EMAIL, addresses)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        //endregion
    }
}
