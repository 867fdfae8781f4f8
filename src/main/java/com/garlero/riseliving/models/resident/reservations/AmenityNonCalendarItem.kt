/*
 * Holds one amenity record that Gson decodes from JSON using the SerializedName keys and that
 * Realm also stores locally, which is why the class is open and extends RealmObject. Every field
 * is nullable with a null default, so any key missing from the JSON simply leaves its field null.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AmenityNonCalendarItem : RealmObject() {
    /**
     * Realm treats id, filled from the "_id" key, as the unique key: an update-style write with an
     * existing id replaces the stored row, while a plain insert of a duplicate id fails.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("property_reservation_id")
    @Expose
    var propertyReservationId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("disclaimer")
    @Expose
    var disclaimer: String? = null

    @SerializedName("disclaimer_pdf_path")
    @Expose
    var disclaimerPdfPath: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_available")
    @Expose
    var isAvailable: Boolean? = null

    @SerializedName("max_time_reservation")
    @Expose
    var maxTimeReservation: Int? = null

    @SerializedName("max_time_reservation_type")
    @Expose
    var maxTimeReservationType: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    /**
     * Both timestamps are kept as raw strings; nothing here parses or checks their format.
     */
    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
