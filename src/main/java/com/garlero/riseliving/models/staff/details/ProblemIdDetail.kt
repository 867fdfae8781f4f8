/*
 * Holds a problem's JSON id and name; the id is the Realm primary key and defaults to empty text,
 * and a missing name stays null.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class ProblemIdDetail : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String  = ""
    @SerializedName("name")
    @Expose
    var problemName : String ?= null

}
