/*
 * Holds a property's payment fee and commission settings as parsed from JSON and cached in Realm
 * under _id. Fee and commission each come as an amount, a percentage and a type string, and
 * choosing between them is left to callers.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PaymentsPropertySettings : RealmObject() {
    /**
     * These two flags carry no Gson annotations, so a Gson that only reads exposed fields never
     * fills them from JSON. They stay false until set in code, and Realm still persists them.
     */
    var isAddCardFdmSupport: Boolean = false
    var isAddBankFdmSupport: Boolean = false

    @Expose
    @SerializedName("__v")
    var v: Int? = null

    /**
     * Amounts and percentages are Int, so Gson rejects a fractional JSON value here with a parse
     * exception instead of rounding.
     */
    @Expose
    @SerializedName("admin_commission_rate_amount")
    var adminCommissionRateAmount: Int? = null

    @Expose
    @SerializedName("admin_commission_rate_percentage")
    var adminCommissionRatePercentage: Int? = null

    @Expose
    @SerializedName("admin_commission_rate_type")
    var adminCommissionRateType: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("gateway_fee_bearer")
    var gatewayFeeBearer: String? = null

    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("last_modified")
    var lastModified: String? = null

    @Expose
    @SerializedName("property_apply_fee")
    var propertyApplyFee: Boolean? = null

    @Expose
    @SerializedName("property_fee_amount")
    var propertyFeeAmount: Int? = null

    @Expose
    @SerializedName("property_fee_last_modified")
    var propertyFeeLastModified: String? = null

    @Expose
    @SerializedName("property_fee_percentage")
    var propertyFeePercentage: Int? = null

    @Expose
    @SerializedName("property_fee_type")
    var propertyFeeType: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("property_stripe_account_id")
    var propertyStripeAccountId: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null
}
