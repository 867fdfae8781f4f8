package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The type Amenity.
 */
open class Amenity constructor() : RealmObject() {
    /**
     * Gets id.
     *
     * @return the id
     *
     * Sets id.
     *
     * @param id the id
     */
    @SerializedName("id")
    @Expose
    var id: String? = null

    /**
     * Gets name.
     *
     * @return the name
     *
     * Sets name.
     *
     * @param name the name
     */
    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Gets booking type.
     *
     * @return the booking type
     *
     * Sets booking type.
     *
     * @param bookingType the booking type
     */
    @SerializedName("booking_type")
    @Expose
    var bookingType: String? = null

    /**
     * Gets is fullday booking.
     *
     * @return the is fullday booking
     */
    /**
     * Sets is fullday booking.
     *
     * @param isFulldayBooking the is fullday booking
     */
    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    /**
     * Gets is calendar.
     *
     * @return the is calendar
     */
    /**
     * Sets is calendar.
     *
     * @param isCalendar the is calendar
     */
    @SerializedName("is_calendar")
    @Expose
    var isCalendar: Boolean? = null

    /**
     * Gets check-in time.
     *
     * @return the check-in time
     */
    /**
     * Sets check-in time.
     *
     * @param checkinTime the check-in time
     */
    @SerializedName("checkin_time")
    @Expose
    var checkinTime: String? = null

    /**
     * Gets check-out time.
     *
     * @return the check-out time
     */
    /**
     * Sets check-out time.
     *
     * @param checkoutTime the check-out time
     */
    @SerializedName("checkout_time")
    @Expose
    var checkoutTime: String? = null

    /**
     * Gets residentRolesId.
     *
     * @return the residentRolesId
     */
    /**
     * Sets residentRolesId.
     *
     * @param residentRolesId the residentRolesId
     */
    @SerializedName("resident_roles_id")
    @Expose
    var residentRolesId: RealmList<String?>? = null

    /**
     * Gets accessAllResidentType.
     *
     * @return the accessAllResidentType
     */
    /**
     * Sets accessAllResidentType.
     *
     * @param accessAllResidentType the accessAllResidentType
     */
    @SerializedName("access_all_resident_type")
    @Expose
    var accessAllResidentType: Boolean? = false
}
