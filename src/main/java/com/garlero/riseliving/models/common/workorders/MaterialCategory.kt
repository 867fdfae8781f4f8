/*
 * Groups Materials under a named category as a Realm object keyed by "_id". The materials are held
 * in a RealmList, so Realm stores them as linked objects of this category.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.category.Materials
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MaterialCategory : RealmObject() {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("materials")
    @Expose
    var materials: RealmList<Materials>? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

}
