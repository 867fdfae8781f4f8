/*
 * Models a serializable response that Realm does not store: a numeric "code" plus a "data" object
 * with an availability flag and an instant bank verification fee. Every field is nullable, so
 * absent keys stay null.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PaymentSetting : Serializable {
    @SerializedName("data")
    @Expose
    var paymentSettingData: PaymentSettingData? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * As an inner class, each instance holds a reference to its enclosing PaymentSetting.
     */
    inner class PaymentSettingData : Serializable {
        @SerializedName("isPaymentSettingAvailable")
        @Expose
        var isPaymentSettingAvailable: Boolean? = null

        @SerializedName("instantBankVerificationFee")
        @Expose
        var instantBankVerificationFee: Float? = null
    }

    /**
     * Has no JSON annotation, unlike the other fields.
     */
    var errorMessage: String? = null
}
