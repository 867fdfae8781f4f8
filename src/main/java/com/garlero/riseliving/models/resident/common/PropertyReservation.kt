/*
 * Describes one reservable amenity of a property so it can be filled from JSON by Gson and stored
 * as a Realm object. Each annotated field maps one snake_case JSON key to a Kotlin property. Every
 * one of them is nullable, so a key missing from the payload leaves its field null rather than
 * failing the parse. The secondary constructor builds the same shape from an
 * AvailableReservationsItem, so either source ends up as a storable PropertyReservation.
 * Implementing Serializable also allows the whole object graph to go through Java serialization.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Day
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.models.resident.reservations.RangePriceResponse

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * Realm needs model classes to be open and to have a no-argument constructor, which is why the
 * primary constructor is empty and all state is kept in mutable properties.
 */
open class PropertyReservation() : RealmObject(), Serializable {

    @Expose
    @SerializedName("booking_type")
    var bookingType: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("min_time_allowed")
    var minTimeAllowed: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("is_calendar")
    var isCalendar: Boolean? = null

    @Expose
    @SerializedName("checkin_time")
    var checkinTime: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    /**
     * Realm can hold a list of plain strings, so holidays is stored as-is without a wrapper model.
     */
    @Expose
    @SerializedName("holidays")
    var holidays: RealmList<String>? = null

    @Expose
    @SerializedName("__v")
    var v: Int? = null

    @Expose
    @SerializedName("has_disclaimer")
    var hasDisclaimer: Boolean? = null

    @Expose
    @SerializedName("is_fullday_booking")
    var isFulldayBooking: Boolean? = null

    @Expose
    @SerializedName("days")
    var days: RealmList<Day>? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("max_time_allowed")
    var maxTimeAllowed: Int? = null

    @Expose
    @SerializedName("layouts")
    var layouts: RealmList<LayoutResponse>? = null

    @Expose
    @SerializedName("max_capacity")
    var maxCapacity: Int? = null

    /**
     * Realm uses id as the primary key, so each stored amenity needs a distinct id. Saving another
     * object with the same id targets the existing row instead of adding a new one.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    /**
     * The JSON keys here end in "_info" while the property names end in "List", so search by the
     * serialized name when matching server fields.
     */
    @Expose
    @SerializedName("beacons_info")
    var beaconsList: RealmList<BeaconDetail>? = null

    @Expose
    @SerializedName("door_controllers_info")
    var doorControllerList: RealmList<DoorDetail>? = null
    @Expose
    @SerializedName("amenity_images")
    var amenityImg: RealmList<AmenityImage>? = null

    @Expose
    @SerializedName("range_price")
    var rangePrice: RealmList<RangePriceResponse>? = null

    @Expose
    @SerializedName("custom_booking_questions")
    var customBookingQuestions: RealmList<Question>? = null

    @Expose
    @SerializedName("custom_confirmation_questions")
    var customConfirmationQuestions: RealmList<Question>? = null

    @Expose
    @SerializedName("is_fee_payment_required")
    var isFeePaymentRequired: Boolean? = null

    @Expose
    @SerializedName("disclaimer_pdf_path")
    var disclaimerPdfPath: String? = null

    @Expose
    @SerializedName("disclaimer")
    var disclaimer: String? = null

    @Expose
    @SerializedName("addon_amenity_available")
    var addonAmenityAvailable: RealmList<AddonAmenityAvailableResponse>? = null

    @Expose
    @SerializedName("opening_time")
    var openingTime: String? = null

    @Expose
    @SerializedName("closing_time")
    var closingTime: String? = null

    /**
     * Prices are nullable Doubles, so callers must treat a null price as "not sent" and not assume
     * zero.
     */
    @Expose
    @SerializedName("cost_per_hour")
    var costPerHour: Double? = null

    @Expose
    @SerializedName("additional_flat_price")
    var additionalFlatPrice: Double? = null
    @Expose
    @SerializedName("cost_per_day")
    var costPerDay: Double? = null
    @Expose
    @SerializedName("max_time_reservation_type")
    var maxTimeReservationType: String? = null

    @Expose
    @SerializedName("checkout_time")
    var checkoutTime: String? = null

    @Expose
    @SerializedName("surcharge_price_non_resident")
    var surchargePriceNonResident: Double? = null

    @Expose
    @SerializedName("amenity_type")
    var amenityType: Int? = null

    @Expose
    @SerializedName("is_approval_required")
    var isApprovalRequired: Boolean? = null

    /**
     * This property is filled from the key is_reservation_approver_approval_required, even though
     * its Kotlin name refers to a unit admin.
     */
    @Expose
    @SerializedName("is_reservation_approver_approval_required")
    var isUnitAdminApprovalRequired: Boolean? = null
    @Expose
    @SerializedName("is_reservation_payment_required")
    var isReservationPaymentRequired: Boolean? = null
    @Expose
    @SerializedName("is_reservation_payment_on")
    var isReservationPaymentOn: Boolean? = null


    var createdMs: Long = 0
    var indexInList: Int = 0

    /**
     * Copies fields one by one from the list item. Fields not assigned here are left null by the
     * primary constructor: beaconsList, doorControllerList, customConfirmationQuestions,
     * isFeePaymentRequired, the approval flags and the reservation payment flags. The list fields
     * are assigned by reference, so this object and the source item share the same list instances.
     */
    constructor(availableReservationsItem: AvailableReservationsItem) : this() {
        this.id = availableReservationsItem.id
        this.status = availableReservationsItem.status
        this.propertyId = availableReservationsItem.propertyId
        this.name = availableReservationsItem.name
        this.isCalendar = availableReservationsItem.isCalendar
        this.description = availableReservationsItem.description
        this.bookingType = availableReservationsItem.bookingType
        this.costPerDay = availableReservationsItem.costPerDay?.toDouble()
        this.checkinTime = availableReservationsItem.checkinTime
        this.checkoutTime = availableReservationsItem.checkoutTime
        this.maxTimeAllowed = availableReservationsItem.maxTimeAllowed
        this.minTimeAllowed = availableReservationsItem.minTimeAllowed
        this.v = availableReservationsItem.v
        this.amenityImg = availableReservationsItem.amenityImg
        this.rangePrice = availableReservationsItem.rangePrice
        this.created = availableReservationsItem.created
        this.hasDisclaimer = availableReservationsItem.hasDisclaimer
        this.isFulldayBooking = availableReservationsItem.isFulldayBooking
        this.holidays = availableReservationsItem.holidays
        this.days = availableReservationsItem.days
        this.isDeleted = availableReservationsItem.isDeleted
        this.disclaimerPdfPath = availableReservationsItem.disclaimerPdfPath
        this.disclaimer = availableReservationsItem.disclaimer
        this.openingTime = availableReservationsItem.openingTime
        this.closingTime = availableReservationsItem.closingTime
        this.maxTimeReservationType = availableReservationsItem.maxTimeReservationType
        this.costPerHour = availableReservationsItem.costPerHour
        this.additionalFlatPrice = availableReservationsItem.additionalFlatPrice
        this.addonAmenityAvailable = availableReservationsItem.addonAmenityAvailable
        this.layouts = availableReservationsItem.layouts
        this.maxCapacity = availableReservationsItem.maxCapacity
        this.surchargePriceNonResident = availableReservationsItem.surchargePriceNonResident
        this.customBookingQuestions = availableReservationsItem.customBookingQuestions
        this.amenityType = availableReservationsItem.amenityType
        // The local-only values are carried over too, so the new object keeps the same createdMs
        // and indexInList as the item it came from.
        this.createdMs = availableReservationsItem.createdMs
        this.indexInList = availableReservationsItem.indexInList
    }

}
