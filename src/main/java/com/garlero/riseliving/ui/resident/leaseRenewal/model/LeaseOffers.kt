/*
 * Holds one lease renewal offer, read from JSON through Gson and stored in Realm under its termId.
 * Most amounts arrive as preformatted strings, and total is the only numeric value. The label
 * getters all follow one pattern: each passes a string resource and the app-wide context from
 * ResourceProvider to Utils.getStringLabelWithColon, and falls back to an empty string.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.utils.Utils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm generates subclasses of its model classes; removing open breaks
 * Realm's proxies.
 */
open class LeaseOffers : RealmObject() {

    @Expose
    @SerializedName("termId")
    @PrimaryKey
    var termId: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("fromDate")
    var fromDate: String? = null

    @Expose
    @SerializedName("toDate")
    var toDate: String? = null


    @Expose
    @SerializedName("rent")
    var rent: String? = null

    @Expose
    @SerializedName("addonsTotalWithCurrency")
    var addonsTotalWithCurrency: String? = null

    @Expose
    @SerializedName("minTerm")
    var minTerm: String? = null

    @Expose
    @SerializedName("maxTerm")
    var maxTerm: String? = null

    /**
     * The only Double field; the other amount fields are strings.
     */
    @Expose
    @SerializedName("total")
    var total: Double? = null

    @Expose
    @SerializedName("totalWithCurrency")
    var totalWithCurrency: String? = null


    @Expose
    @SerializedName("special")
    var special: String? = null

    @Expose
    @SerializedName("other")
    var other: String? = null

    /**
     * Never returns null: a missing context and a null label both lead to the empty string.
     */
    fun getMonthlyTotalText(): String {
        ResourceProvider.context?.let { context ->
            Utils.getStringLabelWithColon(context, R.string.monthly_total_text)?.let {
                return it
            }
        }
        return ""
    }

    fun getRentText(): String {
        ResourceProvider.context?.let { context ->
            Utils.getStringLabelWithColon(context, R.string.rent_text)?.let {
                return it
            }
        }
        return ""
    }

    fun getAddonsText(): String {
        ResourceProvider.context?.let { context ->
            Utils.getStringLabelWithColon(context, R.string.reservation_addons_text)?.let {
                return it
            }
        }
        return ""
    }

    fun getSpecialText(): String {
        ResourceProvider.context?.let { context ->
            Utils.getStringLabelWithColon(context, R.string.special_text)?.let {
                return it
            }
        }
        return ""
    }

    fun getOtherChargesText(): String {
        ResourceProvider.context?.let { context ->
            Utils.getStringLabelWithColon(context, R.string.other_charges_text)?.let {
                return it
            }
        }
        return ""
    }

}
