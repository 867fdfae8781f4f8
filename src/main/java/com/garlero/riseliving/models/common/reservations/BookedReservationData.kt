/*
 * Represents a booked amenity reservation that is parsed from JSON and stored by Realm, together
 * with fields describing how the row appears in a list. The annotated fields carry the times,
 * unit, amenity and booking status. The rest start from defaults set here, such as header type
 * "upcoming" and a visible reserve-again option.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.reservations.Amenity
import com.garlero.riseliving.models.resident.reservations.ReservationUnit

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BookedReservationData : RealmObject(), Cloneable {

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("unit")
    @Expose
    var unit: ReservationUnit? = null

    @SerializedName("amenity")
    @Expose
    var amenity: Amenity? = null

    /**
     * Booking status is an integer rather than a Boolean, and it stays null when the payload omits
     * it.
     */
    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    /**
     * This is the Realm primary key, so objects sharing an id cannot exist as separate stored
     * rows.
     */
    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String? = null

    @SerializedName("item_estimated_time")
    @Expose
    var itemEstimatedTime: String? = null

    @SerializedName("item_start_time")
    @Expose
    var itemStartTime: String? = null

    @SerializedName("amenity_type")
    @Expose
    var amenityType: Int? = null

    var headerType: String = "upcoming"

    var isHeader: Boolean = false

    var isHidden: Boolean = false

    var headerName: String = ""

    var emptyMessage: String = ""

    var isExpanded: Boolean = false

    var isUpcoming: Boolean = false

    var startDateTimestamp: Long? = null

    var isReserveAgainVisible : Boolean = true

    var showLoading: Boolean = false

    var isNoReservation: Boolean = false

    /**
     * Returns a shallow field copy through Object.clone, which works only because the class
     * implements Cloneable.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
