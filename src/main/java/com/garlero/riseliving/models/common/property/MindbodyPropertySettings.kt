/*
 * Holds Realm-stored settings read from JSON: a nullable "enabled" flag defaulting to false and an
 * optional "payment_url" string.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class MindbodyPropertySettings: RealmObject() {

    @SerializedName("enabled")
    var isEnabled: Boolean? = false

    @SerializedName("payment_url")
    var paymentURL: String? = null
}
