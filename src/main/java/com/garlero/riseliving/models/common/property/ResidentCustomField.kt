/*
 * Describes a Realm row for a named custom field, keyed by "_id", with a flag for showing it on
 * list pages.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResidentCustomField : RealmObject() {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Null when the JSON omits the key, which readers must handle apart from false.
     */
    @SerializedName("show_on_list_page")
    @Expose
    var showOnListPage: Boolean? = null
}
