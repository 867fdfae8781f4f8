/*
 * Holds one bookable amenity as Gson reads it from JSON and Realm stores it, with its schedule,
 * pricing, disclaimer, image and booking-question data. Fields with @SerializedName map to
 * snake_case JSON keys. Fields without it (isSearchItem, indexInList, showLoading, isSBLifeStart,
 * createdMs, slotId) hold local list and UI state. The methods at the end build plain URL lists
 * from the image fields and make a separate copy through a JSON round trip.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.Gson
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
 * Kotlin classes are final by default, and Realm must subclass model classes, so the class is
 * declared open.
 */
open class AvailableReservationsItem : RealmObject(), Serializable {

    /**
     * Realm keys rows on id, so saving another item with the same _id targets the same stored row.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("booking_type")
    @Expose
    var bookingType: String? = null

    @SerializedName("closing_time")
    @Expose
    var closingTime: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("days")
    @Expose
    var days: RealmList<Day>? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("holidays")
    @Expose
    var holidays: RealmList<String>? = null

    @SerializedName("layouts")
    @Expose
    var layouts: RealmList<LayoutResponse>? = null

    @SerializedName("max_capacity")
    @Expose
    var maxCapacity: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Gson fills fields through the no-arg constructor, so a default like 0 here survives when the
     * key is absent, but an explicit JSON null overwrites it with null.
     */
    @SerializedName("order")
    @Expose
    var order: Int? = 0

    @SerializedName("opening_time")
    @Expose
    var openingTime: String? = null

    @SerializedName("cost_per_hour")
    @Expose
    var costPerHour: Double? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("type")
    @Expose
    var type: String? = "amenity"

    @SerializedName("is_calendar")
    @Expose
    var isCalendar: Boolean? = null

    @SerializedName("amenity_type")
    @Expose
    var amenityType: Int? = null

    /**
     * This key is camel-cased, unlike its neighbours, and must match the server's spelling
     * exactly.
     */
    @SerializedName("amentiyCount")
    @Expose
    var amentiyCount: Int? = 0

    @SerializedName("amenity_category_id")
    @Expose
    var amenityCategoryId: String? = ""

    @SerializedName("amenity_img")
    @Expose
    var amenityImg: RealmList<AmenityImage>? = null

    @SerializedName("has_disclaimer")
    @Expose
    var hasDisclaimer: Boolean? = null

    @SerializedName("disclaimer")
    @Expose
    var disclaimer: String? = null

    @SerializedName("disclaimer_pdf_path")
    @Expose
    var disclaimerPdfPath: String? = null

    /**
     * Because this Boolean is non-null, Gson skips a JSON null for it and the value stays false.
     */
    @SerializedName("is_reservation_payment_on")
    @Expose
    var isReservationPaymentOn = false

    @SerializedName("is_reservation_payment_required")
    @Expose
    var isReservationPaymentRequired = false

    /**
     * This field is never read from the server and starts false each time an item is parsed.
     */
    var isSearchItem = false

    var indexInList = 0

    var showLoading = false

    var isSBLifeStart = false

    @SerializedName("image_url")
    @Expose
    var categoryImage: String? = null

    /**
     * Nothing here derives this from created; it stays 0 until it is assigned.
     */
    var createdMs: Long = 0

    @SerializedName("cost_per_day")
    @Expose
    var costPerDay: String? = null

    @SerializedName("checkin_time")
    @Expose
    var checkinTime: String? = null

    @SerializedName("checkout_time")
    @Expose
    var checkoutTime: String? = null

    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    @SerializedName("custom_booking_questions")
    @Expose
    var customBookingQuestions: RealmList<Question>? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("range_price")
    @Expose
    var rangePrice: RealmList<RangePriceResponse>? = null

    @SerializedName("surcharge_price_non_resident")
    @Expose
    var surchargePriceNonResident: Double? = null

    @SerializedName("additional_flat_price")
    @Expose
    var additionalFlatPrice: Double? = null

    @SerializedName("is_range_based_price")
    @Expose
    var isRangeBasedPrice: Boolean? = null

    @SerializedName("addon_amenity_available")
    @Expose
    var addonAmenityAvailable: RealmList<AddonAmenityAvailableResponse>? = null

    @SerializedName("max_time_reservation_type")
    @Expose
    var maxTimeReservationType: String? = null

    @SerializedName("min_time_allowed")
    @Expose
    var minTimeAllowed: Int? = null

    @SerializedName("max_time_allowed")
    @Expose
    var maxTimeAllowed: Int? = null

    var slotId: String? = null

    /**
     * Trims surrounding whitespace, so " Pool " becomes "Pool"; a null name gives null.
     */
    val amenityDisplayName: String?
        get() = name?.trim()?.toString()

    /**
     * Returns a new list on every call and never null. The list holds each image's url in the same
     * order and is empty when amenityImg is null or empty.
     */
    fun getAmenityImages(): RealmList<String>? {
        return RealmList<String>().apply {
            if (amenityImg?.isNotEmpty() == true) {
                amenityImg?.forEach {
                    this.add(it.url)
                }
            }
        }
    }

    /**
     * Wraps categoryImage in a one-element list. Both null and "" give an empty list.
     */
    fun getCatImage(): RealmList<String>? {
        return RealmList<String>().apply {
            val image = categoryImage
            if (!image.isNullOrEmpty()) {
                this.add(image)
            }
        }
    }

    fun deepCopy(): AvailableReservationsItem {
        val json = Gson().toJson(this)
        return Gson().fromJson(json, AvailableReservationsItem::class.java)
    }
}
