/*
 * Holds a nullable Realm flag that Gson maps from "enabled"; it is false unless the JSON sets it.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PaymentusPaymentProperty : RealmObject()
{
    @SerializedName("enabled")
    var isEnabled : Boolean? = false
}
