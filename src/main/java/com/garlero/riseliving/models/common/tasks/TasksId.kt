/*
 * Holds a shorter task summary than TaskDatum, with assignee, deadline, flags, codes and title,
 * read from JSON and stored in Realm.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.AssignedTo
import io.realm.RealmObject

/**
 * Every property is nullable and defaults to null, so keys absent from the JSON stay null; there
 * is no primary key.
 */
open class TasksId: RealmObject {

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: AssignedTo? = null

    @SerializedName("finish_before")
    @Expose
    var finishBefore: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("is_completed")
    @Expose
    var isCompleted: Boolean? = null

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    @SerializedName("task_status")
    @Expose
    var taskStatus: Int? = null

    @SerializedName("task_type")
    @Expose
    var taskType: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    constructor()
}
