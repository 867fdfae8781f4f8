package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion
import java.io.Serializable
import java.util.ArrayList

/**
 * The type Add reservations request.
 */
open class AddReservationsRequest : Serializable {
    /**
     * Gets reservation source.
     *
     * @return the reservation source
     *
     * Sets reservation source.
     *
     * @param reservationSource the reservation source
     */
    @SerializedName("reservation_source")
    @Expose
    var reservationSource: Int = 5
    /**
     * Gets user type id.
     *
     * @return the user type id
     *
     * Sets user type id.
     *
     * @param userTypeId the user type id
     */
    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null

    /**
     * Gets id layout.
     *
     * @return the id layout
     *
     * Sets id layout.
     *
     * @param idLayout the id layout
     */
    @SerializedName("layout_id")
    @Expose
    var idLayout: String? = null
    /**
     * Gets user id.
     *
     * @return the user id
     *
     * Sets user id.
     *
     * @param userId the user id
     */
    @SerializedName("user_id")
    @Expose
    var userId: String? = null
    /**
     * Gets property id.
     *
     * @return the property id
     *
     * Sets property id.
     *
     * @param propertyId the property id
     */
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    /**
     * Gets property name.
     *
     * @return the property name
     *
     * Sets property name.
     *
     * @param propertyName the property name
     */
    @SerializedName("property_name")
    @Expose
    var propertyName: String? = null
    /**
     * Gets unit number.
     *
     * @return the unit number
     *
     * Sets unit number.
     *
     * @param unitNumber the unit number
     */
    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null
    /**
     * Gets units id.
     *
     * @return the units id
     *
     * Sets units id.
     *
     * @param unitsId the units id
     */
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null
    /**
     * Gets timefrom.
     *
     * @return the timefrom
     *
     * Sets timefrom.
     *
     * @param timefrom the timefrom
     */
    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null
    /**
     * Gets total time.
     *
     * @return the total time
     *
     * Sets total time.
     *
     * @param totalTime the total time
     */
    @SerializedName("totalTime")
    @Expose
    var totalTime: String? = null
    /**
     * Gets timeto.
     *
     * @return the timeto
     *
     * Sets timeto.
     *
     * @param timeto the timeto
     */
    @SerializedName("timeto")
    @Expose
    var timeto: String? = null
    /**
     * Gets amenity id.
     *
     * @return the amenity id
     *
     * Sets amenity id.
     *
     * @param amenityId the amenity id
     */
    @SerializedName("amenity_id")
    @Expose
    var amenityId: String? = null

    /**
     * Gets total days.
     *
     * @return the total days
     *
     * Sets total days.
     *
     * @param totalDays the total days
     */
    var totalDays: Int = 1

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
     * Gets services category id.
     *
     * @return the services category id
     *
     * Sets services category id.
     *
     * @param servicesCategoryId the services category id
     */
    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    /**
     * Gets notify id.
     *
     * @return the notify id
     *
     * Sets notify id.
     *
     * @param notifyId the notify id
     */
    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    /**
     * Gets addon amenities.
     *
     * @return the addon amenities
     *
     * Sets addon amenities.
     *
     * @param addonAmenities the addon amenities
     */
    @SerializedName("addon_amenities")
    @Expose
    var addonAmenities: ArrayList<AddonAmenities>? = null

    /**
     * Gets is fullday booking.
     *
     * @return the is fullday booking
     *
     * Sets is fullday booking.
     *
     * @param isFulldayBooking the is fullday booking
     */
    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    /**
     * Gets is add charge required.
     *
     * @return the is add charge required
     *
     * Sets is add charge required.
     *
     * @param isAddChargeRequired the is add charge required
     */
    @SerializedName("is_add_charge_required")
    @Expose
    var isAddChargeRequired: Boolean? = null

    /**
     * Gets reservation note.
     *
     * @return the reservation note
     *
     * Sets reservation note.
     *
     * @param reservationNote the reservation note
     */
    @SerializedName("reservation_note")
    @Expose
    var reservationNote: String? = null

    /**
     * Gets is ending on next day.
     *
     * @return the is ending on next day
     *
     * Sets is ending on next day.
     *
     * @param isEndingOnNextDay the is ending on next day
     */
    @SerializedName("is_ending_on_next_day")
    @Expose
    var isEndingOnNextDay: Boolean? = null

    /**
     * Gets is starting on next day.
     *
     * @return the is starting on next day
     *
     * Sets is starting on next day.
     *
     * @param isStartingOnNextDay the is starting on next day
     */
    @SerializedName("is_starting_on_next_day")
    @Expose
    var isStartingOnNextDay: Boolean? = null

    /**
     * Gets timezone.
     *
     * @return the timezone
     *
     * Sets timezone.
     *
     * @param timezone the timezone
     */
    @SerializedName("timezone")
    @Expose
    var timezone: String? = null


    /**
     * Gets firstname.
     *
     * @return the firstname
     *
     * Sets firstname.
     *
     * @param firstname the firstname
     */
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    /**
     * Gets lastname.
     *
     * @return the lastname
     *
     * Sets lastname.
     *
     * @param lastname the lastname
     */
    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    /**
     * Gets reffered by.
     *
     * @return the reffered by
     *
     * Sets reffered by.
     *
     * @param refferedBy the reffered by
     */
    @SerializedName("reffered_by")
    @Expose
    var refferedBy: String? = null

    /**
     * The gateway card id.
     */
    @SerializedName("gateway_card_id")
    @Expose
    var gatewayCardId: String? = ""

    /**
     * The Slot id.
     */
    @SerializedName("slot_id")
    @Expose
    var slotId: String? = ""

    /**
     * The Is payment terms and conditions accepted.
     */
    @SerializedName("is_payment_terms_and_conditions_accepted")
    @Expose
    var isPaymentTermsAndConditionsAccepted = true

    /**
     * Gets expected guest count.
     *
     * @return the expected guest count
     *
     * Sets expected guest count.
     *
     * @param expectedGuestCount the expected guest count
     */
    @SerializedName("expected_guest_count")
    @Expose
    var expectedGuestCount: Int? = null

    /**
     * Gets total price.
     *
     * @return the total price
     *
     * Sets total price.
     *
     * @param totalPrice the total price
     */
    @SerializedName("total_price")
    @Expose
    var totalPrice: Double? = null

    /**
     * Gets custom booking questions.
     *
     * @return the custom booking questions
     *
     * Sets custom booking questions.
     *
     * @param customBookingQuestions the custom booking questions
     */
    @SerializedName("custom_booking_questions")
    @Expose
    var customBookingQuestions: ArrayList<CustomQuestion>? = null

    /**
     * The type Addon amenities.
     */
    class AddonAmenities : Serializable {
        /**
         * Gets addon amenity id.
         *
         * @return the addon amenity id
         *
         * Sets addon amenity id.
         *
         * @param addonAmenityId the addon amenity id
         */
        @SerializedName("addon_amenity_id")
        @Expose
        var addonAmenityId: String? = null

        /**
         * Gets quantity.
         *
         * @return the quantity
         *
         * Sets quantity.
         *
         * @param quantity the quantity
         */
        @SerializedName("quantity")
        @Expose
        var quantity: Int? = null
    }
}
