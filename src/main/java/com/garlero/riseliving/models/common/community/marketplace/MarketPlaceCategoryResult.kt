/*
 * Holds one marketplace category. Its id and name come from JSON, while the unannotated isSelected
 * flag starts false and is still kept in Realm.
 */
package com.garlero.riseliving.models.common.community.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MarketPlaceCategoryResult : RealmObject() {
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    var isSelected: Boolean = false

}
