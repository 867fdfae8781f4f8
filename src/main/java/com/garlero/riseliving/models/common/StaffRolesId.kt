/*
 * Staff role reference that Gson fills, stored in Realm keyed by _id and Java-Serializable; both
 * fields default to empty strings.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class StaffRolesId : RealmObject(), Serializable {
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""
}
