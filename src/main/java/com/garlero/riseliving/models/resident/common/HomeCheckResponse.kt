/*
 * Holds a home-check reply parsed by Gson: the property and user records, status and code strings,
 * and app-update details with a store URL and last-validated time.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData

@Suppress("unused")
class HomeCheckResponse {
    @Expose
    @SerializedName("property")
    var propertyData: PropertyData? = null

    @Expose
    @SerializedName("user")
    var usersData: UsersData? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("code")
    var code: String? = null

    /**
     * Defaults to false when the key is absent, because Gson uses the no-arg constructor and keeps
     * this initializer.
     */
    @Expose
    @SerializedName("app_update_available")
    var appUpdateAvailable: Boolean = false

    @Expose
    @SerializedName("app_update_message")
    var appUpdateMessage: String? = null

    @Expose
    @SerializedName("play_store_url")
    var playStoreUrl: String? = null

    @Expose
    @SerializedName("last_validated_at")
    var lastValidatedAt: String? = null
}
