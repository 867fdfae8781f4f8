/*
 * Holds one task record that Gson fills from JSON and Realm stores locally, each property bound to
 * a snake_case JSON key. Every property is nullable and starts as null, so a key missing from the
 * payload leaves it null.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Realm subclasses model classes, so this one must stay open and keep a no-argument constructor.
 */
open class Task: RealmObject() {

    /**
     * Filled from the "_id" key, with no format check here.
     */
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    @SerializedName("assigned_by")
    @Expose
    var assignedBy: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("is_completed")
    @Expose
    var isCompleted: Boolean? = null

    @SerializedName("estimation_accepted")
    @Expose
    var estimationAccepted: Int? = null

    /**
     * This, created, lastModified and taskCompleteDate are kept as unparsed strings, so callers
     * must parse them.
     */
    @SerializedName("finish_before")
    @Expose
    var finishBefore: String? = null

    @SerializedName("private_note")
    @Expose
    var privateNote: String? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("task_status")
    @Expose
    var taskStatus: Int? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("task_type")
    @Expose
    var taskType: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("task_complete_date")
    @Expose
    var taskCompleteDate: String? = null

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    /**
     * Filled from the "__v" key.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

}
