/*
 * Realm-stored assignment group mapped from JSON by Gson, linked to a property by propertyId.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AssignmentGroups : RealmObject() {

    /**
     * Realm primary key taken from "_id", so only one group is stored per id value.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var assignmentGroupId: String? = null

    @SerializedName("name")
    @Expose
    var assignmentGroupName: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
}
