/*
 * Gson reads the recurring payment info reply into a code and one nested Data record, not a list.
 * Data holds the amount, the bank and card ids, the resident, property and unit ids, a created
 * string, an Int date, notes, the payment type, the deleted and status flags, and the "__v"
 * counter. Every field is nullable, so a missing key leaves null.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Check data for null before reading it, since a reply without "data" leaves it null. Within it,
 * bankId and cardId may both be null, because nothing here requires either one.
 */
class GetRecurringPaymentsInfoResponse {
    /**
     * Code
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Data
     */
    @SerializedName("data")
    @Expose
    var data: Data? = null

    /**
     * Properties map snake_case keys such as "units_id" and "is_deleted" to camelCase names. date
     * is an Int while created is a String, so the two need different handling.
     */
    inner class Data {
        /**
         * Amount
         */
        @SerializedName("amount")
        @Expose
        var amount: Double? = null

        /**
         * Bank Id
         */
        @SerializedName("bank_id")
        @Expose
        var bankId: String? = null

        /**
         * Card Id
         */
        @SerializedName("card_id")
        @Expose
        var cardId: String? = null

        /**
         * Created
         */
        @SerializedName("created")
        @Expose
        var created: String? = null

        /**
         * Date
         */
        @SerializedName("date")
        @Expose
        var date: Int? = null

        /**
         * Id
         */
        @SerializedName("_id")
        @Expose
        var id: String? = null

        /**
         * is Deleted
         */
        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        /**
         * Notes
         */
        @SerializedName("notes")
        @Expose
        var notes: String? = null

        /**
         * Payment Type
         */
        @SerializedName("payment_type")
        @Expose
        var paymentType: String? = null

        /**
         * Property Id
         */
        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        /**
         * Resident Id
         */
        @SerializedName("resident_id")
        @Expose
        var residentId: String? = null

        /**
         * Status
         */
        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        /**
         * Units Id
         */
        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        /**
         * Document version
         */
        @SerializedName("__v")
        @Expose
        var v: Int? = null
    }
}
