/*
 * Persists one per-category notification count in Realm, keyed by the server _id and linked to a
 * services category.
 */
package com.garlero.riseliving.models.staff.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResultNotiCount : RealmObject() {
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var _id: String = ""

    @Expose
    @SerializedName("count")
    var count: Int = 0

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null
}
