/*
 * Holds one work order as a Realm-stored object that Gson fills from JSON, keyed in Realm by its
 * _id. The Realm default for id means records lacking _id all share the key "" and overwrite one
 * another.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResultWorkorder : RealmObject() {

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("created")
    @Expose
    var created: String = ""

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("service")
    @Expose
    var service: Service? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: ServiceId? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String = ""

    @SerializedName("to_users_id")
    @Expose
    var toUsersId: RealmList<ToUsersId>? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: UnitsId? = null

    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    var isOpenWorkorders: Boolean = true
}
