/*
 * Holds one occurrence of an event: its id, start and end times, RSVP flag and attendee count are
 * read from JSON, and it is a Realm object keyed by that id. Fields without JSON mapping carry
 * screen state such as selection and loading flags, plus preformatted date and time strings. All
 * text is produced by passing startTime or endTime to TimeUtil.getDateByFormat.
 * updateAttendingCount keeps attendingCount and isRsvp consistent, and getEventAttendingText turns
 * those two values into display text. setEventOccurrenceDateFormat fills eventTimeFrom, which
 * getEventOccurrenceStartDayAndTime later reads.
 */
package com.garlero.riseliving.ui.common.events.list.model

import android.annotation.SuppressLint
import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventOccurrence : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("is_rsvp_users")
    @Expose
    var isRsvp: Boolean? = null

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    /**
     * Starts from the server's "totalAttendeeCount" and is then changed locally by
     * updateAttendingCount.
     */
    @SerializedName("totalAttendeeCount")
    @Expose
    var attendingCount: Int = 0

    /**
     * The fields from here on have no Gson annotations and are set by app code, not read from the
     * response.
     */
    var isPastOccurrence = false

    var eventTimeFrom: String? = null

    var eventDateFrom: String? = null

    var isOccurrenceSelected: Boolean = false

    var isRequestInProgress: Boolean = false

    var showLoading: Boolean = false

    /**
     * All-day occurrences get an empty string. Otherwise startTime is formatted with the pattern
     * from TimeUtil.getTimePostfix(context).
     */
    fun getOccurrenceStartTime(context: Context?, isAllDayEvent: Boolean = false): String {
        return if (!isAllDayEvent)
            TimeUtil.getDateByFormat(
                TimeUtil.getTimePostfix(context),
                startTime,
                context,
            ) else
            ""
    }

    fun getOccurrenceEndTime(context: Context?, isAllDayEvent: Boolean = false): String {
        return if (!isAllDayEvent)
            TimeUtil.getDateByFormat(
                TimeUtil.getTimePostfix(context),
                endTime,
                context,
            ) else
            ""
    }

    fun getEventOccurrenceDisplayDate(context: Context?, isAllDayEvent: Boolean): String {
        var occurrenceDate = getEventOccurrenceStartDate(context)

        if (isAllDayEvent.not()) {
            // This always uses the timed form of both getters. If both times are present the
            // result is "date, start - end". If only one is present it is "date, time". If neither
            // is present the date is returned alone.
            occurrenceDate = if (getOccurrenceStartTime(context).isNotEmpty() &&
                getOccurrenceEndTime(context).isNotEmpty()
            )
                "$occurrenceDate, ${getOccurrenceStartTime(context)} - ${getOccurrenceEndTime(context)}"
            else if (getOccurrenceStartTime(context).isNotEmpty())
                "$occurrenceDate, ${getOccurrenceStartTime(context)}"
            else if (getOccurrenceEndTime(context).isNotEmpty())
                "$occurrenceDate, ${getOccurrenceEndTime(context)}"
            else
                occurrenceDate
        }

        return occurrenceDate
    }

    /**
     * The default pattern "MMMM d" gives the full month name and day of startTime.
     */
    fun getEventOccurrenceStartDate(
        context: Context?,
        format: String = "MMMM d",
    ): String {
        return TimeUtil.getDateByFormat(
            format,
            startTime,
            context,
        )
    }

    fun getEventOccurrenceStartDayAndTime(
        context: Context?,
        format: String = "EEEE, MMM d",
    ): String {
        var dayAndTimeString = ""
        val date = getEventOccurrenceStartDate(context, format)
        // If setEventOccurrenceDateFormat has not filled eventTimeFrom, only the date is returned.
        // Otherwise the result is "date - time".
        dayAndTimeString = if (eventTimeFrom.isNullOrEmpty()) {
            date
        } else {
            "$date - $eventTimeFrom"
        }
        return dayAndTimeString
    }

    /**
     * The in-flight flag is cleared before the checks, so it is reset even when the status causes
     * no change.
     */
    fun updateAttendingCount(eventAttendanceStatus: Int?) {
        isRequestInProgress = false

        // This guard makes repeated updates idempotent. For example, if attendingCount is 4 and
        // isRsvp is false, status 1 gives 5 and true, a second status 1 changes nothing, and
        // status 2 gives 4 and false again.
        if (eventAttendanceStatus == 1 && isRsvp == true || (eventAttendanceStatus == 2 && isRsvp == false)) {
            return
        }

        if (eventAttendanceStatus == 1) {
            ++attendingCount
            isRsvp = true
        } else if (eventAttendanceStatus == 2) {
            // The count only goes down if this user was counted. When isRsvp is null, status 2
            // sets it to false and leaves the count unchanged. Any status other than 1 or 2
            // changes nothing.
            if (isRsvp == true) --attendingCount
            isRsvp = false
        }
    }

    fun getEventAttendingText(context: Context?): String? {
        var attendingText: String? = null
        // When the count is zero or below, the method returns null.
        if (attendingCount >= 1) {
            if (isRsvp == true) {
                if (attendingCount == 1) {
                    attendingText = context?.resources?.getString(R.string.event_you_are_attending)
                } else {
                    val youAreAttending =
                        context?.resources?.getString(R.string.event_you_text)

                    // The other-attendee count excludes this user. For example, a count of 3 with
                    // isRsvp true gives the "you" text followed by the plural text for 2.
                    val otherAttendingText = context?.resources?.getQuantityString(
                        R.plurals.event_other_attending_count,
                        attendingCount - 1,
                        attendingCount - 1,
                    )

                    attendingText = "$youAreAttending $otherAttendingText"
                }
            } else {
                attendingText =
                    context?.resources?.getQuantityString(
                        R.plurals.event_guest_attending_count,
                        attendingCount,
                        attendingCount,
                    )
            }
        }
        return attendingText
    }

    /**
     * The hash depends only on id, which matches equals below. Every occurrence with a null id
     * hashes to 3.
     */
    override fun hashCode(): Int {
        var result = 3

        if (id != null) {
            result = 21 + id.hashCode()
        }

        return result
    }

    /**
     * Equality requires the same runtime class, a non-null id on this object and an equal id on
     * the other. An object with a null id is not equal to anything.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other.javaClass == this.javaClass) {
            if (id != null) {
                val occurrence = other as EventOccurrence
                if (id == occurrence.id) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * eventDateFrom is always rewritten from startTime with the "EEEE, MMM d" pattern.
     */
    @SuppressLint("SimpleDateFormat")
    fun setEventOccurrenceDateFormat(context: Context, allDayEvent: Boolean?) {
        eventDateFrom =
            TimeUtil.getDateByFormat(
                "EEEE, MMM d",
                startTime,
                context,
            )

        // eventTimeFrom is only set when allDayEvent is explicitly false. If it is null or true,
        // any earlier value is kept.
        if (allDayEvent == false) {
            eventTimeFrom =
                TimeUtil.getDateByFormat(
                    TimeUtil.getTimePostfix(context),
                    startTime,
                    context,
                )
        }
    }
}
