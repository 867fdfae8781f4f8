/*
 * Builds the JSON body for editing an event. Gson writes each property under its @SerializedName
 * key, and the repeat settings go out as an object under event_repeat_data that holds a nested
 * data object. Both repeat types are inner classes of this request, so each instance is created
 * through, and tied to, an enclosing EditEventRequest. With Gson's default settings, properties
 * left null are left out of the output.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditEventRequest {
    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("documents")
    @Expose
    var documents: List<String?>? = null

    @SerializedName("images")
    @Expose
    var images: List<Any?>? = null

    /**
     * The JSON key is pdf_titleall, not the property name, so renaming the property does not
     * change the wire format.
     */
    @SerializedName("pdf_titleall")
    @Expose
    var pdf_title: List<String?>? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("public_event")
    @Expose
    var publicEvent: Boolean? = null

    @SerializedName("event_rsvp")
    @Expose
    var eventRsvp: Boolean? = null

    @SerializedName("track_rsvp_count")
    @Expose
    var trackRsvpCount: Boolean? = null

    @SerializedName("is_rsvp_mail_allowed")
    @Expose
    var isRsvpMailAllowed: Boolean? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("is_image_delete")
    @Expose
    var isImageDelete: Boolean? = null

    @SerializedName("is_profile")
    @Expose
    var isProfile: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("rsvp_max")
    @Expose
    var rsvpMax: Int? = null

    @SerializedName("is_push_notification_required")
    @Expose
    var pushNotificationRequired: Boolean? = null

    /**
     * Starts as a non-null object, so the request always carries event_repeat_data, even when no
     * repeat fields are set.
     */
    @SerializedName("event_repeat_data")
    @Expose
    var eventRepeatData: EventRepeatData = EventRepeatData()

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("all_day_event")
    @Expose
    var allDayEvent: Boolean? = null

    @SerializedName("event_repeats")
    @Expose
    var eventRepeats: String? = null

    @SerializedName("is_comment_allowed")
    @Expose
    var isCommentAllowed: Boolean? = null

    @SerializedName("allowed_residents")
    @Expose
    var allowedResidents: ArrayList<String?>? = null

    /**
     * Inside this class the name refers to this inner type, not to the top-level Realm
     * EventRepeatData in the same package.
     */
    inner class EventRepeatData {
        @SerializedName("data")
        @Expose
        var data: Data = Data()

        @SerializedName("is_event_repeat_end")
        @Expose
        var isEventRepeatEnd: Boolean? = null

        @SerializedName("event_repeat_end_date")
        @Expose
        var eventRepeatEndDate: String? = null

        @SerializedName("repeat_type")
        @Expose
        var repeatType: String? = null
    }

    /**
     * Declared on EditEventRequest rather than inside EventRepeatData, although only
     * EventRepeatData.data uses it.
     */
    inner class Data {
        @SerializedName("repeatin_day")
        @Expose
        var repeatinDay: Int? = null

        @SerializedName("repeatin_week")
        @Expose
        var repeatinWeek: Int? = null

        /**
         * Holds week days as integers, and the list may contain null entries.
         */
        @SerializedName("repeatin_week_days")
        @Expose
        var repeatinWeekDays: ArrayList<Int?>? = null

        @SerializedName("repeatin_month")
        @Expose
        var repeatinMonth: Int? = null
    }
}
