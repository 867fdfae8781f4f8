/*
 * Holds a property's newsfeed approval flag and marketplace disclaimer settings, read from JSON by
 * Gson and stored by Realm.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class NewsFeedPropertyId : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("approve_newsfeed")
    @Expose
    var approveNewsfeed: Boolean? = null

    @SerializedName("marketplace_disclaimer_enabled")
    @Expose
    var marketplaceDisclaimerEnabled: Boolean? = false

    @SerializedName("marketplace_disclaimer_text")
    @Expose
    var marketplaceDisclaimerText: String? = null


}
