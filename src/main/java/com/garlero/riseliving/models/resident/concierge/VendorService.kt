/*
 * Holds one concierge vendor service as a Realm record that Gson fills from JSON: pricing, time
 * limits, schedules, media, timezone and disclaimer data. Related data such as properties,
 * business hours and specific dates sits in RealmLists of other Realm types, so it is stored with
 * the service. Fields without @Expose have no JSON name; Realm still stores them because none is
 * marked @Ignore.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class must be open because Realm subclasses it with a generated proxy.
 */
open class VendorService : RealmObject() {

    /**
     * Realm keeps at most one record per id, so saving a service whose id already exists with an
     * update call replaces the stored one.
     */
    @SerializedName(value = "_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName(value = "concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName(value = "name")
    @Expose
    var name: String? = null

    @SerializedName(value = "cost_per_hour")
    @Expose
    var costPerHour: Double? = null

    @SerializedName(value = "additional_flat_price")
    @Expose
    var additionalFlatPrice: Double? = null

    @SerializedName(value = "cost_per_day")
    @Expose
    var costPerDay: Double? = null

    @SerializedName(value = "sales_tax")
    @Expose
    var salesTax: Double? = null

    @SerializedName(value = "min_time_allowed")
    @Expose
    var minTimeAllowed: Int? = null

    @SerializedName(value = "max_time_allowed")
    @Expose
    var maxTimeAllowed: Int? = null

    /**
     * Unlike most fields this defaults to 0, not null. Gson builds the object through the
     * no-argument constructor, so a missing key leaves 0, while an explicit JSON null still sets
     * null.
     */
    @SerializedName(value = "time_slot_increment")
    @Expose
    var timeSlotIncrement: Int? = 0

    @SerializedName(value = "price_type")
    @Expose
    var priceType: String? = null

    @SerializedName(value = "status")
    @Expose
    var status: Boolean? = null

    @SerializedName(value = "properties")
    @Expose
    var properties: RealmList<Property>? = null

    @SerializedName(value = "is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName(value = "is_disabled")
    @Expose
    var isDisabled: Boolean? = false

    @SerializedName(value = "media")
    @Expose
    var media: RealmList<ConciergeMedia>? = null

    @SerializedName(value = "business_hours")
    @Expose
    var businessHours: RealmList<BusinessHour>? = null

    @SerializedName(value = "business_specific_dates")
    @Expose
    var businessSpecificDates: RealmList<BusinessSpecificDate>? = null

    @SerializedName(value = "timezone")
    @Expose
    var timezone: Timezone? = null

    @SerializedName(value = "description")
    @Expose
    var description: String? = null

    var showLoading: Boolean = false

    var isSelected: Boolean = false

    @SerializedName(value = "is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    @SerializedName(value = "is_fixed_sales_tax")
    @Expose
    var isFixedSalesTax: Boolean? = false

    @SerializedName(value = "has_disclaimer")
    @Expose
    var hasDisclaimer: Boolean? = null

    @SerializedName(value = "disclaimer")
    @Expose
    var disclaimer: String? = null

    @SerializedName(value = "disclaimer_file_path")
    @Expose
    var disclaimerFilePath: String? = null

    @SerializedName(value = "display_disabled")
    @Expose
    var displayDisabled: Boolean? = false

    var isViewContent: Boolean? = false

    @SerializedName(value = "display_time_in_hours")
    @Expose
    var displayTimeInHours: Boolean = false

    /**
     * Every new instance starts with true; no JSON key sets it, so only code assigns it.
     */
    var isHoliday: Boolean = true
}
