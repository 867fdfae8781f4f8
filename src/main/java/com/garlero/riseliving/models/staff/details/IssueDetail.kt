/*
 * Stores an issue's id and name from JSON in Realm, keyed by id; unlike the other models here, it
 * is not Serializable.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class IssueDetail : RealmObject() {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var issueId : String = ""

    @SerializedName("name")
    @Expose
    var issueName : String ? = null

}
