/*
 * Defines a Realm-persisted custom field parsed from JSON: an id, a display name and whether it
 * appears on list pages.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UnitCustomField: RealmObject() {
    /**
     * Realm uses this id as the primary key, so two fields with the same id cannot be stored as
     * separate objects.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Nullable, so a payload without this key leaves it null rather than false.
     */
    @SerializedName("show_on_list_page")
    @Expose
    var showOnListPage: Boolean? = null
}
