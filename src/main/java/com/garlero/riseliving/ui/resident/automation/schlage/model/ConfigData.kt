/*
 * Gson model for the configuration payload, holding an integration id and primary and secondary
 * subscription keys, each left null when absent.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigData {
    @SerializedName("integration_id")
    @Expose
    var integrationId: String? = null

    @SerializedName("subscription_key_primary")
    @Expose
    var subscriptionKeyPrimary: String? = null

    @SerializedName("subscription_key_secondary")
    @Expose
    var subscriptionKeySecondary: String? = null
}
