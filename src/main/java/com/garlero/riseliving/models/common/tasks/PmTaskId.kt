/*
 * Holds a task record that Gson reads from JSON and Realm persists, along with its nested list of
 * Step objects.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class PmTaskId: RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_critical")
    @Expose
    var isCritical: Boolean? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("next_date")
    @Expose
    var nextDate: String? = null

    @SerializedName("occurrence")
    @Expose
    var occurrence: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    /**
     * The list is a RealmList so that Realm can persist the steps with their parent; it stays
     * null, not empty, when the JSON has no steps key.
     */
    @SerializedName("steps")
    @Expose
    var steps: RealmList<Step>? = null
}
