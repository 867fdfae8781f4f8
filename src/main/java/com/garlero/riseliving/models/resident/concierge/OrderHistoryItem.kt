/*
 * Maps one concierge order from JSON through Gson and stores it in Realm. It carries the raw
 * vendor, reservation and user ids, and, when the server embeds them, the full Vendor and
 * VendorServiceReservation objects. It also holds the ordered products and the payment
 * transactions.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OrderHistoryItem : RealmObject() {

    /**
     * Primary key, so Realm keeps only one stored order per id.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("reservation_id")
    @Expose
    var reservationId: String? = null

    @SerializedName("completed")
    @Expose
    var isCompleted: Boolean? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("concierge_vendor")
    @Expose
    var conciergeVendor: Vendor? = null

    @SerializedName("products")
    @Expose
    var products: RealmList<ProductInCart>? = null

    @SerializedName("transactions")
    @Expose
    var transactions: RealmList<TransactionHistoryItem>? = null

    @SerializedName("reservation")
    @Expose
    var reservation: VendorServiceReservation? = null
}
