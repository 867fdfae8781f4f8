/*
 * Holds the Mindbody configuration, parsed from the JSON field named on each property and stored
 * as a Realm object. Its primary key, id, defaults to 1, the same value the repository sets before
 * saving.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MindbodyConfigurationData : RealmObject() {

    @SerializedName("enabled")
    var enabled: Boolean? = null

    @SerializedName("custom_title")
    var customTitle: String? = null

    @SerializedName("heat_map_text")
    var heatMapText: String? = null

    @SerializedName("information_text")
    var mindbodyInformationText: String? = null

    @SerializedName("hide_tile")
    var hideTile: Boolean? = null

    @PrimaryKey
    var id: Int? = 1
}
