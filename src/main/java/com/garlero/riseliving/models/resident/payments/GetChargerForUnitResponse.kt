/*
 * Gson reads the per-unit charges reply into a RealmList of ChargeForUnitItem, a status code and
 * the "payment_accepted" flag. Each is null when its key is absent.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

class GetChargerForUnitResponse {
    /**
     * Code
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Array
     */
    @SerializedName("data")
    @Expose
    var data: RealmList<ChargeForUnitItem>? = null

    /**
     * payment_accepted
     */
    @SerializedName("payment_accepted")
    @Expose
    var paymentAccepted: Boolean? = null
}
