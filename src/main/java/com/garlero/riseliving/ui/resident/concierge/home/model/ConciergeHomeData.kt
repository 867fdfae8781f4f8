/*
 * Represents one concierge home category, read from JSON by Gson and stored in Realm along with
 * its vendor list. It also keeps the paging and option flags that the screen uses locally for that
 * category.
 */
package com.garlero.riseliving.ui.resident.concierge.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.concierge.Vendor
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeHomeData : RealmObject() {

    /**
     * This is the Realm primary key, so within a realm no two records can share one "_id".
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("vendors")
    @Expose
    var vendorsList: RealmList<Vendor?>? = null
    /**
     * These flags have no Gson annotations, so they are not mapped from the "data" entries.
     */
    var loadMoreNeeded: Boolean
    var showLoading: Boolean
    var isMindbodyOption: Boolean
    var isLifeStartOption:Boolean
    var vendorPageNumber: Int

    /**
     * Vendor paging starts at page 1, and more vendors are assumed to exist until told otherwise.
     */
    init {
        vendorPageNumber = 1
        loadMoreNeeded = true
        showLoading = false
        isMindbodyOption = false
        isLifeStartOption = false
    }
}
