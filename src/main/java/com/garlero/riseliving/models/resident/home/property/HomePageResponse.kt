/*
 * Top-level home page reply: Gson fills the status code and the nested Results, and Realm stores
 * the whole tree.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class HomePageResponse : RealmObject(){

    @SerializedName("code")
    @Expose
    var code: Int? = null

    var errorMessage : String? = null

    @SerializedName("results")
    @Expose
    var results: Results? = null

}
