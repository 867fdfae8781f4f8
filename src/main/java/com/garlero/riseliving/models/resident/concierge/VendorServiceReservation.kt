/*
 * Maps a reservation JSON object onto a Realm-persisted model: Gson reads each @SerializedName key
 * into the matching nullable property, and Realm stores the object keyed by id. The nested
 * service, user and vendor objects are kept as their own models next to their raw id strings,
 * while times and dates stay as unparsed strings.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VendorServiceReservation : RealmObject() {
    /**
     * Realm primary key, so two reservations sharing an id cannot be stored as separate rows.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("concierge_service_id")
    @Expose
    var conciergeServiceId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("concierge_service")
    @Expose
    var conciergeService: VendorService? = null

    @SerializedName("user")
    @Expose
    var conciergeServiceUser: ConciergeServiceUser? = null

    @SerializedName("concierge_vendor")
    @Expose
    var conciergeServiceVendor: ConciergeServiceVendor? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("time_from")
    @Expose
    var timeFrom: String? = null

    @SerializedName("time_to")
    @Expose
    var timeTo: String? = null

    @SerializedName("created_date")
    @Expose
    var createdDate: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("transaction_id")
    @Expose
    var transactionId: RealmList<String>? = null

    @SerializedName("amount_due")
    @Expose
    var amountDue: Double? = null

    @SerializedName("cost")
    @Expose
    var cost: Double? = null

    /**
     * Carries no Gson annotations, so no JSON key fills it; Realm still persists it, and it stays
     * 0.0 until code sets it.
     */
    var amountWithProcessingFees: Double = 0.0

}
