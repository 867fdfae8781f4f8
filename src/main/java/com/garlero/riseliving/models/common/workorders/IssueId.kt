/*
 * Holds one issue record as received in JSON, with each field mapped to its key through Gson
 * annotations and persisted by Realm under its id. Serializable lets a whole instance be written
 * out with Java serialization as well.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class IssueId : RealmObject(), Serializable {

    @SerializedName("created")
    @Expose
    var created: String? = null

    /**
     * Realm primary key; ids must be unique among stored issues.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("integration_type")
    @Expose
    var integrationType: String? = null

    /**
     * Nullable Boolean, so a key missing from the JSON leaves this null rather than false, and
     * callers must handle all three states.
     */
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("problem_id")
    @Expose
    var problemId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("realpage_issue_id")
    @Expose
    var realpageIssueId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null
}
