/*
 * Holds the body of an add-event request. Gson writes addEventData under the JSON key "data", and
 * the inner AddEventData class maps each event setting to its snake_case key. The three lists
 * beside it carry no @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation leaves
 * them out of the JSON and they stay on the object for the app's own use.
 */
package com.garlero.riseliving.models.resident.events

import android.net.Uri

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.newsfeed.Document

open class AddEventRequest {

    /**
     * Created eagerly so callers can set fields without a null check; as an inner class,
     * AddEventData can only be built through an AddEventRequest instance.
     */
    @SerializedName("data")
    @Expose
    var addEventData = AddEventData()

    var eventImageList = ArrayList<Image>()

    var eventDocumentList = ArrayList<Document>()

    var pdfUriList = ArrayList<Uri>()


    inner class AddEventData {
        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        // Under Gson's default settings a nullable field like this stays out of the JSON while
        // null, so its key appears only once a caller assigns a value.
        @SerializedName("is_comment_allowed")
        @Expose
        var isCommentAllowed: Boolean? = null

        @SerializedName("all_day_event")
        @Expose
        var allDayEvent: Boolean? = null

        @SerializedName("event_rsvp")
        @Expose
        var eventRsvp: Boolean? = null

        @SerializedName("public_event")
        @Expose
        var publicEvent: Boolean? = null

        @SerializedName("timefrom")
        @Expose
        var timefrom: String? = null

        @SerializedName("timeto")
        @Expose
        var timeto: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null
        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("location")
        @Expose
        var location: String? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: String? = null

        @SerializedName("service_id")
        @Expose
        var serviceId: String? = null

        @SerializedName("images")
        @Expose
        var images: List<String>?=null

        @SerializedName("users_id")
        @Expose
        var usersId: String? = null

        @SerializedName("event_repeats")
        @Expose
        var eventRepeats: String? = null

        // Non-null by default, so "event_repeat_data" is written as an object even when no repeat
        // is set, unless a caller assigns null.
        @SerializedName("event_repeat_data")
        @Expose
        var eventRepeatData = EventRepeatData()

        @SerializedName("is_profile")
        @Expose
        var isProfile: String? = null

        @SerializedName("allowed_residents")
        @Expose
        var allowedResidents: ArrayList<String>? = null

        @SerializedName("documents")
        @Expose
        var documents: List<String>? = null

        // Non-null with a default, so this key is always written; it is false unless a caller
        // changes it.
        @SerializedName("is_unit_restricted")
        @Expose
        var isUnitRestricted = false

        @SerializedName("is_featured")
        @Expose
        var isFeatured = false

        @SerializedName("track_rsvp_count")
        @Expose
        var trackRsvpCount: Boolean? = null

        @SerializedName("is_rsvp_mail_allowed")
        @Expose
        var isRsvpMailAllowed: Boolean? = null

        @SerializedName("rsvp_max")
        @Expose
        var rsvpMax: Int? = null

        @SerializedName("is_push_notification_required")
        @Expose
        var pushNotificationRequired: Boolean? = null

        // Defaults to true, so a request that never sets this field goes out with "is_published":
        // true.
        @SerializedName("is_published")
        @Expose
        var isPublished = true

    }

}
