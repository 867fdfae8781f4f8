/*
 * Category reference that Gson fills and Realm stores. It is also Serializable. It has no primary
 * key, so Realm cannot match stored copies by id, and each field defaults to an empty string when
 * its key is absent.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class ServicesCategoryId : RealmObject(), Serializable {
    @Expose
    @SerializedName("icon")
    var icon: String = ""

    @Expose
    @SerializedName("_id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("slug")
    var slug: String = ""
}
