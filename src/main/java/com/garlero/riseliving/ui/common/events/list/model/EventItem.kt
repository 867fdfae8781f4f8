/*
 * Holds one event as a Realm-stored record that Gson fills from JSON through the annotated fields,
 * plus unannotated fields that hold display text derived from them. Callers fill those derived
 * fields by calling setEventDateFormat, setEventProfileImage, checkRsvpUsersEvent and
 * checkEventRepeatInformation. getEventStartDateWithDay reads eventTimeFrom, so it gives a time
 * suffix only after setEventDateFormat has run. isRecurringEvent decides whether occurrence data
 * or the plain timefrom/timeto values are used, and it also blocks RSVP text for recurring events.
 * updateAttendanceStatus changes rsvpUsers and eventAttendeeCount in place, then rebuilds the RSVP
 * text.
 */
package com.garlero.riseliving.ui.common.events.list.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.resident.events.EventRepeatData
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.SimpleDateFormat
import java.util.UUID

@Suppress("IMPLICIT_CAST_TO_ANY")
open class EventItem : RealmObject(), Cloneable {

    /**
     * id is the Realm primary key, and equals and hashCode depend only on this field.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("timefrom")
    var timefrom: String? = null

    @Expose
    @SerializedName("timeto")
    var timeto: String? = null

    @Expose
    @SerializedName("all_day_event")
    var allDayEvent: Boolean? = null

    @Expose
    @SerializedName("location")
    var location: String? = null

    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("users_id")
    var eventOwnerId: String? = null

    @Expose
    @SerializedName("views")
    var views: Int = 0

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("last_updated")
    var lastUpdated: String? = null

    @Expose
    @SerializedName("event_repeats")
    var eventRepeats: String? = null

    @Expose
    @SerializedName("event_repeat_data")
    var eventRepeatData: EventRepeatData? = null

    @Expose
    @SerializedName("is_closed")
    var isClosed: Boolean? = null

    /**
     * Defaults to true when the value is never set, unlike the other nullable flags, which default
     * to null.
     */
    @Expose
    @SerializedName("is_published")
    var isPublished: Boolean? = true

    @Expose
    @SerializedName("is_hide_rsvp_attendee")
    var isHideRsvpAttendee: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("cta_button_label")
    var ctaButtonLabel: String? = null

    @Expose
    @SerializedName("cta_button_link")
    var ctaButtonLink: String? = null

    @Expose
    @SerializedName("documents")
    var documents: RealmList<Document>? = null

    @Expose
    @SerializedName("is_comment_allowed")
    var isCommentAllowed: Boolean? = null

    @Expose
    @SerializedName("is_rsvp_mail_allowed")
    var isRsvpMailAllowed: Boolean? = null

    @Expose
    @SerializedName("event_rsvp")
    var eventRsvp: Boolean? = null

    @Expose
    @SerializedName("track_rsvp_count")
    var trackRsvpCount: Boolean? = null

    @Expose
    @SerializedName("rsvp_max")
    var rsvpMax: Int? = null

    /**
     * Holds the server's attendee count, and updateAttendanceStatus adjusts it locally by plus or
     * minus one.
     */
    @Expose
    @SerializedName("attendee_count")
    var eventAttendeeCount: Int = 0

    @Expose
    @SerializedName("is_all_rsvp_disable")
    var isAllRsvpDisable: Boolean? = null

    @Expose
    @SerializedName("rsvp_users")
    var rsvpUsers: RealmList<EventRsvpUser>? = null

    @Expose
    @SerializedName("public_event")
    var publicEvent: Boolean? = null

    @Expose
    @SerializedName("allowed_residents")
    var allowedResidents: RealmList<String>? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("event_occurrences")
    var eventOccurrenceList: RealmList<EventOccurrence>? = null

    @Expose
    @SerializedName("is_featured")
    var isFeatured: Boolean = false

    @Expose
    @SerializedName("is_unit_restricted")
    var isUnitRestricted: Boolean = false

    @Expose
    @SerializedName("is_cta_button")
    var isCtaButton: Boolean = false

    @Expose
    @SerializedName("service_number")
    var serviceNumber: String? = null

    /**
     * These display fields have no serialization annotations. setEventDateFormat fills them from
     * timefrom and timeto.
     */
    var eventDateFrom: String? = null
    var eventDateTo: String? = null

    /**
     * Set only when allDayEvent is exactly false, so they stay as they were for all-day events or
     * when allDayEvent is null.
     */
    var eventTimeFrom: String? = null
    var eventTimeTo: String? = null

    var counter: Int = 0

    var eventType: Int = 0

    var profileImage: String? = null

    var eventRepeatInformation: String? = null

    @Expose
    @SerializedName("is_attending")
    var isAttending: Int = 3

    /**
     * Built by checkEventRepeatInformation as an uppercased localized frequency word followed by
     * optional ";INTERVAL=", ";BYDAY=" and ";BYMONTHDAY=" parts.
     */
    var eventRepeatMode: String = ""

    var eventRsvpAttendingText: String? = null

    var showLoading: Boolean = false

    override fun equals(other: Any?): Boolean {
        // Two items are equal only when they have the same runtime class and the same non-null id.
        // An item with a null id is not equal to anything, not even to itself.
        return other != null && other::class.java == this::class.java && id != null && id == (other as EventItem).id
    }

    /**
     * Matches equals: items with equal non-null ids get 21 plus the id's hash, and every item with
     * a null id hashes to 3.
     */
    override fun hashCode(): Int = if (id != null) 21 + id.hashCode() else 3

    public override fun clone(): EventItem {
        return try {
            // Object.clone makes a shallow copy, so the clone shares the same RealmList and nested
            // object references as this item.
            super.clone() as EventItem
        } catch (e: CloneNotSupportedException) {
            // If copying fails, the caller gets a blank EventItem instead of an exception.
            EventItem()
        } catch (e: Exception) {
            EventItem()
        }
    }

    /**
     * Checks if this is a recurring event by examining the recurrence data.
     * An event is considered recurring if it has a non-empty repeat type or if its repeat value
     * is not "never".
     *
     * @return true if the event is recurring, false otherwise
     */
    val isRecurringEvent: Boolean get() {
        // An event counts as recurring if either source says so. For example, eventRepeats "never"
        // with an empty repeatType gives false, but eventRepeats "never" with repeatType "weekly"
        // gives true.
        return !eventRepeatData?.repeatType.isNullOrEmpty() || eventRepeats != "never"
    }

    /**
     * Formats the event's start and end dates and times for display.
     */
    fun setEventDateFormat(context: Context) {
        // Formats both dates as the full weekday name, short month and day of month, for example
        // "Monday, Jan 6".
        eventDateFrom =
            TimeUtil.getDateByFormat(
                "EEEE, MMM d",
                timefrom,
                context
            )
        eventDateTo =
            TimeUtil.getDateByFormat(
                "EEEE, MMM d",
                timeto,
                context
            )

        // Time strings use the pattern from TimeUtil.getTimePostfix(context), which lets the time
        // format depend on the context.
        if (allDayEvent == false) {
            eventTimeFrom =
                TimeUtil.getDateByFormat(
                    TimeUtil.getTimePostfix(context),
                    timefrom,
                    context
                )
            eventTimeTo =
                TimeUtil.getDateByFormat(
                    TimeUtil.getTimePostfix(context),
                    timeto,
                    context
                )
        }

        // For recurring events, set occurrence date format
        if (isRecurringEvent) {
            // Only the first entry in the occurrence list gets formatted. It receives allDayEvent
            // so it can make the same choice about whether to show times.
            eventOccurrenceList?.let { occurrences ->
                if (!occurrences.isNullOrEmpty()) {
                    val currentEventOccurrence = occurrences.let { eventOccurrenceList ->
                        eventOccurrenceList[0]
                    }
                    currentEventOccurrence?.setEventOccurrenceDateFormat(
                        context,
                        allDayEvent = allDayEvent
                    )
                }
            }
        }
    }

    /**
     * Simple logic here to populate the event profile image if available.
     */
    fun setEventProfileImage() {
        // A non-empty images list is needed before any value is assigned.
        images?.let { images ->
            if (!images.isNullOrEmpty()) {
                // The first image flagged as the profile image wins.
                this.images?.find { image -> image.isProfile == true }?.let { profile ->
                    profileImage = profile.url
                }
                // Falls back to the first image's url only when profileImage is still empty. A
                // value left over from an earlier call is not replaced unless some image is
                // flagged as the profile image.
                if (profileImage.isNullOrEmpty()) {
                    this.images?.get(0)?.url?.let { url ->
                        profileImage = url
                    }
                }
            }
        }
    }

    /**
     * Builds the RSVP attendance text shown for the event.
     */
    fun checkRsvpUsersEvent(context: Context?, loggedInUserId: String?) {
        // Reset first, so the text stays empty unless every condition below holds.
        eventRsvpAttendingText = ""
        // RSVP text is built only for non-recurring events with at least one attendee, and only if
        // the viewer owns the event or RSVP is on with isHideRsvpAttendee exactly false. A null
        // isHideRsvpAttendee hides the text from anyone but the owner.
        if (!isRecurringEvent
            && eventAttendeeCount != 0
            && (eventOwnerId == loggedInUserId || (eventRsvp == true && isHideRsvpAttendee == false))
        ) {
            // The viewer counts as attending only if they have an RSVP entry whose isAttending
            // equals 1. A missing rsvpUsers list counts as not attending.
            val isAttendingEvent = rsvpUsers?.any {
                it.isAttending == 1 && it.rsvpUserId == loggedInUserId
            } ?: false
            var rsvpText: String? = null
            val attendeeCount = eventAttendeeCount

            if (isAttendingEvent) {
                // If the viewer is the only attendee, this shows the single "you are attending"
                // string. Otherwise the viewer is removed from the count: with 3 attendees, the
                // text is "you" plus the plural string for 2 others.
                rsvpText = if (eventAttendeeCount == 1) {
                    context?.resources?.getString(R.string.event_you_are_attending)
                } else {
                    val youText = context?.resources?.getString(R.string.event_you_text)
                    val attendingText = context?.resources?.getQuantityString(
                        R.plurals.event_other_attending_count,
                        (attendeeCount - 1),
                        (attendeeCount - 1)
                    )
                    "$youText $attendingText"
                }
            } else {
                // A viewer who is not attending sees the plural string for the full count.
                rsvpText = context?.resources?.getQuantityString(
                    R.plurals.event_guest_attending_count,
                    attendeeCount,
                    attendeeCount
                )
            }
            // A null context makes every lookup return null, so the stored text becomes null
            // rather than empty.
            eventRsvpAttendingText = rsvpText
        }
    }

    /**
     * Check event repeat information to show.
     */
    fun checkEventRepeatInformation(context: Context) {
        eventRepeatInformation = ""
        // The default is the uppercased localized "never" with no repeat information, and it stays
        // that way for non-recurring events.
        eventRepeatMode = context.resources.getString(R.string.common_never).uppercase(LocaleHelper.getAppLocale())
        if (isRecurringEvent) {
            // The fixed keywords in eventRepeats are checked first. Any other value, including
            // null, falls through to the custom rules in eventRepeatData.
            when (eventRepeats) {
                "daily" -> {
                    eventRepeatMode = "${context.getString(R.string.common_daily).uppercase(LocaleHelper.getAppLocale())};INTERVAL=1"
                    eventRepeatInformation = context.resources.getString(R.string.common_daily)
                }

                "weekly" -> {
                    eventRepeatMode = "${context.getString(R.string.common_weekly).uppercase(LocaleHelper.getAppLocale())};INTERVAL=1"
                    eventRepeatInformation = context.resources.getString(R.string.common_weekly)
                }

                "every_two_weeks" -> {
                    // "every_two_weeks" uses the weekly frequency word with an interval of 2.
                    eventRepeatMode = "${context.getString(R.string.common_weekly).uppercase(LocaleHelper.getAppLocale())};INTERVAL=2"
                    eventRepeatInformation = context.resources.getString(R.string.event_every_2_weeks)
                }

                "monthly" -> {
                    eventRepeatMode = context.getString(R.string.common_monthly).uppercase(LocaleHelper.getAppLocale())
                    // Without a repeatingMonth, the mode stays the bare monthly word and the
                    // repeat information stays empty.
                    eventRepeatData?.data?.repeatingMonth?.let { month ->
                        eventRepeatMode = "${eventRepeatMode};INTERVAL=${month};BYMONTHDAY=${eventRepeatData?.data?.repeatingDay}"
                        eventRepeatInformation = context.resources.getString(R.string.common_monthly)
                    }
                }

                "never" -> {
                    eventRepeatInformation = ""
                    eventRepeatMode = context.resources.getString(R.string.common_never).uppercase(LocaleHelper.getAppLocale())
                }

                else -> {
                    // If repeatType matches none of these cases, the defaults set above remain.
                    when (eventRepeatData?.repeatType) {
                        "daily" -> {
                            eventRepeatMode = context.getString(R.string.common_daily).uppercase(LocaleHelper.getAppLocale())
                            // The day interval comes from repeatingDay. For example, 3 gives the
                            // daily word plus ";INTERVAL=3", and the information text is
                            // event_repeating_day formatted with 3. An interval of 1 uses the
                            // plain daily string instead.
                            eventRepeatData?.data?.repeatingDay?.let { day ->
                                day.also {
                                    eventRepeatMode = "${eventRepeatMode};INTERVAL=$it"
                                    eventRepeatInformation =
                                        if (it == 1) {
                                            context.resources.getString(R.string.common_daily)
                                        } else {
                                            context.getString(R.string.event_repeating_day).format(it)
                                        }
                                }
                            }
                        }

                        "weekly" -> {
                            eventRepeatMode = context.getString(R.string.common_weekly).uppercase(LocaleHelper.getAppLocale())
                            eventRepeatData?.data?.repeatingWeek?.let { week ->
                                week.also {
                                    eventRepeatMode = "${eventRepeatMode};INTERVAL=$it"
                                    eventRepeatData?.data?.repeatingWeekDays
                                        ?.let { weekDays ->
                                            if (!weekDays.isNullOrEmpty()) {
                                                var days = ""
                                                var daysForInfo = ""
                                                var counter = 0

                                                // Builds two lists from the day names. The mode list
                                                // uses two-letter uppercased codes joined by ",".
                                                // The information list uses three-letter names
                                                // joined by ", ". For example, names Monday and
                                                // Wednesday give "MO,WE" and "Mon, Wed". Each day
                                                // name needs at least three characters, or substring
                                                // throws.
                                                for (dayNumber in weekDays) {
                                                    val dayString =
                                                        TimeUtil.getDayOfWeek(context, dayNumber)
                                                    days += dayString.substring(0, 2)
                                                        .uppercase(LocaleHelper.getAppLocale())
                                                    daysForInfo += dayString.substring(0, 3)

                                                    // counter keeps a separator from being added after
                                                    // the last day.
                                                    if (counter != weekDays.size - 1) {
                                                        days += ","
                                                        daysForInfo += ", "
                                                    }
                                                    counter++
                                                }

                                                // BYDAY and the information text are set only when
                                                // at least one day was added. A missing or empty
                                                // repeatingWeekDays leaves just the weekly word with
                                                // its interval.
                                                if (days.isNotEmpty()) {
                                                    eventRepeatMode = "${eventRepeatMode};BYDAY=$days"
                                                    eventRepeatInformation =
                                                        if (it == 1) {
                                                            context.getString(R.string.event_repeating_every_week)
                                                                .format(daysForInfo)
                                                        } else {
                                                            context.getString(R.string.event_repeating_multi_week)
                                                                .format(it, daysForInfo)
                                                        }
                                                }
                                            }
                                        }
                                }
                            }
                        }

                        "monthly" -> {
                            eventRepeatMode = context.getString(R.string.common_monthly).uppercase(LocaleHelper.getAppLocale())
                            eventRepeatData?.data?.repeatingMonth?.let { month ->
                                month.also {
                                    // The monthly rule always adds both the month interval and
                                    // repeatingDay as the day of the month. The information text
                                    // passes the same values to the single-month or multi-month
                                    // string.
                                    eventRepeatMode = "${eventRepeatMode};INTERVAL=$it;BYMONTHDAY=${eventRepeatData?.data?.repeatingDay}"
                                    eventRepeatInformation =
                                        if (it == 1) {
                                            context.getString(R.string.event_repeating_every_month)
                                                .format(eventRepeatData?.data?.repeatingDay)
                                        } else {
                                            context.getString(R.string.event_repeating_multi_month)
                                                .format(
                                                    it,
                                                    eventRepeatData?.data?.repeatingDay
                                                )
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the startTime of the first occurrence for recurring events. It returns an empty string
     * when the event is not recurring, when the list is missing or empty, or when startTime is
     * null.
     */
    val recurringEventStartTime: String
        /**
         * Start time of the first occurrence of a recurring event, or an empty string.
         */
        get() {
            return if (isRecurringEvent) {
                eventOccurrenceList?.let { occurrences ->
                    if (!occurrences.isNullOrEmpty()) {
                        val currentEventOccurrence = occurrences.let { eventOccurrenceList ->
                            eventOccurrenceList[0]
                        }
                        currentEventOccurrence?.startTime ?: ""
                    } else {
                        ""
                    }
                } ?: ""
            } else {
                ""
            }
        }

    /**
     * Recurring events with occurrences take their text from the first occurrence. Other events
     * format timefrom with the given pattern and add " - " plus eventTimeFrom when that is set,
     * for example "Monday, Jan 6 - 7:00 PM".
     */
    fun getEventStartDateWithDay(context: Context?, format: String = "EEEE, MMM d"): String {
        var eventStartDate = ""
        if (isRecurringEvent && !eventOccurrenceList.isNullOrEmpty()) {
            // This check repeats the outer condition, so the empty-string branch below is never
            // taken from here.
            eventStartDate = if (!eventOccurrenceList.isNullOrEmpty()) {
                eventOccurrenceList?.let { occurrences ->
                    val currentEventOccurrence = occurrences.let { eventOccurrenceList ->
                        eventOccurrenceList[0]
                    }
                    currentEventOccurrence?.getEventOccurrenceStartDayAndTime(
                        context,
                        format
                    ) ?: ""
                } ?: ""
            } else {
                ""
            }
        } else {
            eventStartDate = TimeUtil.getDateByFormat(format, timefrom, context).let { eventDate ->
                val startTime = eventTimeFrom
                if (startTime.isNullOrEmpty()) {
                    eventDate
                } else {
                    "$eventDate - ${eventTimeFrom}"
                }
            }
        }
        return eventStartDate
    }

    fun getEventStartDate(context: Context?, format: String): String? {
        // A null timefrom returns null without calling TimeUtil. getEventEndDate does the same
        // with timeto.
        return timefrom?.let {
            TimeUtil.getDateByFormat(
                format,
                isoTime = it,
                context
            )
        }
    }

    fun getEventEndDate(context: Context?, format: String): String? {
        return timeto?.let {
            TimeUtil.getDateByFormat(
                format,
                isoTime = it,
                context
            )
        }
    }

    /**
     * Compares the calendar days of start and end in the form yyyyMMdd, after reading them with
     * the timezone conversion in TimeUtil. It returns false if the context is null or either date
     * can't be read, so an event that ends the next morning is not the same day.
     */
    fun isSameDayEvent(context: Context?): Boolean {
        if (context != null) {
            val startDate =
                TimeUtil.getDateFromServerTypeWithTimezone(timefrom, context = context)
            val endDate =
                TimeUtil.getDateFromServerTypeWithTimezone(timeto, context = context)
            if (startDate != null && endDate != null) {
                val simpleDateFormat =
                    SimpleDateFormat("yyyyMMdd", LocaleHelper.getAppLocale())
                return simpleDateFormat.format(startDate) == simpleDateFormat.format(endDate)
            }
        }
        return false
    }

    /**
     * Updates the attendee count and the current user's RSVP status.
     * Handles both adding and updating RSVP status for the current user
     *
     * @param context Context used to build the RSVP text
     * @param eventAttendanceStatus New attendance status
     * @param dataManager Provides the ID of the current user
     */
    fun updateAttendanceStatus(context: Context?, eventAttendanceStatus: Int?, dataManager: DataManager) {
        // Update attendee count based on status
        val wasAttending = rsvpUsers?.any {
            // wasAttending is worked out before the RSVP list changes, so the count adjustment
            // below reflects the change of state.
            it.isAttending == 1 && it.rsvpUserId == dataManager.getUserId()
        } ?: false
        val isNowAttending = eventAttendanceStatus != null && eventAttendanceStatus == 1
        // The count changes only when the state flips. For example, attending followed by a new
        // status of 2 or null lowers the count by one, and the same status sent twice leaves it
        // unchanged.
        if (isNowAttending && !wasAttending) {
            eventAttendeeCount = eventAttendeeCount + 1
        } else if (!isNowAttending && wasAttending) {
            eventAttendeeCount = eventAttendeeCount - 1
        }

        // Check if current user exists in RSVP list
        rsvpUsers?.find { user ->
            user.rsvpUserId == dataManager.getUserId()
        }?.also {
            rsvpUsers?.find { user ->
                user.rsvpUserId == dataManager.getUserId()
            }?.isAttending = eventAttendanceStatus
        } ?: run {
            if (rsvpUsers == null) {
                rsvpUsers = RealmList()
            }
            rsvpUsers?.add(
                EventRsvpUser().apply {
                    isAttending = eventAttendanceStatus
                    id = UUID.randomUUID().toString()
                    rsvpUserId = dataManager.getUserId()

                }
            )
        }
        // Rebuilds eventRsvpAttendingText from the updated count and list for the same user.
        checkRsvpUsersEvent(context, dataManager.getUserId())
    }
}
