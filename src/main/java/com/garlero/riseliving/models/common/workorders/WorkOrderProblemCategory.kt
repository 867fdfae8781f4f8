/*
 * Stores a named problem category in Realm with its list of problems and an optional custom form,
 * all filled from JSON by Gson.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WorkOrderProblemCategory: RealmObject() {

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("custom_form")
    var customFrom: CustomForm? = null

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    /**
     * The nested problems are Realm objects themselves, so Realm stores them as linked rows keyed
     * by their own _id rather than inline.
     */
    @Expose
    @SerializedName("problems")
    var problems: RealmList<WorkOrderProblem>? = null

    @Expose
    @SerializedName("text_name")
    var textName: String? = null
}
