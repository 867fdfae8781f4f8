/*
 * Stores one custom field of an assignment as a Realm object that Gson can also fill from JSON,
 * keyed by its _id.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class AssignmentCustomField : RealmObject(), Serializable {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_required")
    @Expose
    var isRequired: Boolean = false

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Starts as an empty string rather than null, unlike name, so a field nobody filled in still
     * has a blank value.
     */
    @SerializedName("value")
    @Expose
    var value: String? = ""
}
