/*
 * Realm-persisted step holding a nullable id and step value, which Gson fills from the "_id" and
 * "step" keys.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Step : RealmObject() {
    @get:JvmName("getId")
    @set:JvmName("setId")
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @get:JvmName("getStep")
    @set:JvmName("setStep")
    @Expose
    @SerializedName("step")
    var step: String? = null
}
