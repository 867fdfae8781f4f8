/*
 * Holds one task record as both a Realm-stored object and a Gson mapping target, with each
 * property filled from the JSON key named in its @SerializedName. Linked records such as the unit,
 * service, equipment and assignees are nested Realm objects, while images, meter readings,
 * estimations and closures are Realm lists. The class is open and every property has a default, so
 * it has the no-argument constructor Realm and Gson rely on. No field carries @PrimaryKey, so
 * stored copies are not matched by id.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.user.AssignedBy
import com.garlero.riseliving.models.common.user.AssignedTo
import io.realm.RealmList
import io.realm.RealmObject

open class Details : RealmObject() {
    @SerializedName("units_id")
    @Expose
    var unitsId: UnitsId? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String = ""

    @SerializedName("created")
    @Expose
    var created: String = ""

    @SerializedName("pm_task_id")
    @Expose
    var pmTaskId: PmTaskId? = null

    @SerializedName("task_id")
    @Expose
    var taskId: String = ""

    /**
     * The "_id" key lands here, apart from taskId, which is read from "task_id"; the two are kept
     * as distinct values.
     */
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("service_id")
    @Expose
    var serviceId: ServiceIdTasks? = null

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("property")
    @Expose
    var property: TaskPropertyInfo? = null

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("finish_before")
    @Expose
    var finishBefore: String = ""

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: AssignedTo? = null

    /**
     * Reuses the AssignedTo type of assignedTo but is read from the "assigned_group" key.
     */
    @SerializedName("assigned_group")
    @Expose
    var assignedToGroup: AssignedTo? = null

    @SerializedName("assigned_by")
    @Expose
    var assignedBy: AssignedBy? = null

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    /**
     * When the key is absent this stays "", whereas taskCompleteDate stays null, so each date
     * needs its own empty check.
     */
    @SerializedName("task_close_date")
    @Expose
    var taskCloseDate: String = ""

    @SerializedName("task_complete_date")
    @Expose
    var taskCompleteDate: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("task_status")
    @Expose
    var taskStatus: Int? = null

    @SerializedName("task_type")
    @Expose
    var taskType: Int? = null

    @SerializedName("estimation_accepted")
    @Expose
    var estimationAccepted: Int? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("is_completed")
    @Expose
    var isCompleted: Boolean? = null

    @SerializedName("equipment_id")
    @Expose
    var equipmentId: EquipmentId? = null


    @SerializedName("meter_readings")
    @Expose
    var meterReadings: RealmList<MeterReading>? = null

    @SerializedName("estimation")
    @Expose
    var estimation: RealmList<Estimation>? = null

    /**
     * Unlike the other lists, closure starts as an empty RealmList, so with no "closure" key in
     * the JSON it can still be iterated without a null check.
     */
    @SerializedName("closure")
    @Expose
    var closure: RealmList<Closure> = RealmList()

    /**
     * Typed nullable yet defaults to "", so a missing "private_note" key gives an empty string.
     */
    @SerializedName("private_note")
    @Expose
    var privateNote: String? = ""
}
