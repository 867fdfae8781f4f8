/*
 * Holds one task as Gson parses it from JSON and Realm stores it, with each property bound to a
 * snake_case JSON key by @SerializedName. Nested assigner, assignee, closure, estimation and image
 * records hang off the task as single objects or RealmLists, while flags and codes stay nullable
 * boxed types. Eleven string properties are non-null and get their starting values only in the
 * no-argument constructor.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.user.AssignedBy
import com.garlero.riseliving.models.common.user.AssignedTo
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Also implements Serializable, so instances can go through Java serialization as well as Realm
 * storage.
 */
open class TaskDatum : RealmObject, Serializable {

    @SerializedName("assigned_by")
    @Expose
    var assignedBy: AssignedBy? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: AssignedTo? = null

    @SerializedName("closure")
    @Expose
    var closure: RealmList<Closure>? = null

    /**
     * Declared without an initializer, so the constructor below must assign it; the same holds for
     * every non-null String property in this class.
     */
    @SerializedName("created")
    @Expose
    var created: String

    @SerializedName("description")
    @Expose
    var description: String

    @SerializedName("estimation")
    @Expose
    var estimation: RealmList<Estimation>? = null

    @SerializedName("estimation_accepted")
    @Expose
    var estimationAccepted: Int? = null

    @SerializedName("finish_before")
    @Expose
    var finishBefore: String

    @SerializedName("_id")
    @Expose
    var id: String

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("is_completed")
    @Expose
    var isCompleted: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    @SerializedName("private_note")
    @Expose
    var privateNote: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String

    @SerializedName("service_id")
    @Expose
    var serviceId: String

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("task_close_date")
    @Expose
    var taskCloseDate: String

    @SerializedName("task_complete_date")
    @Expose
    var taskCompleteDate: String

    @SerializedName("task_status")
    @Expose
    var taskStatus: Int? = null

    @SerializedName("task_type")
    @Expose
    var taskType: Int? = null

    @SerializedName("title")
    @Expose
    var title: String

    @SerializedName("units_id")
    @Expose
    var unitsId: String

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    /**
     * Sets each of the eleven non-null strings to an empty string, which meets Kotlin's
     * initialization rule; because Gson uses a no-argument constructor when one exists, a key
     * missing from the JSON leaves "" rather than null.
     */
    constructor() {
        this.created = ""
        this.description = ""
        this.finishBefore = ""
        this.id = ""
        this.unitsId = ""
        this.propertyId = ""
        this.title = ""
        this.serviceId = ""
        this.taskCompleteDate = ""
        this.taskCloseDate = ""
        this.lastModified = ""
    }

}
