/*
 * A Realm-persisted task record that Gson also fills from JSON: each annotated field pairs a
 * snake_case JSON key with a property, and `id` is the Realm primary key. Related data is held
 * either as `RealmList`s (closure, images, meter readings, estimations) or as single linked
 * objects (unit, assignees, work order, equipment, property). The getter and setter pairs only
 * read and write the `@JvmField` fields. The date helpers read a timestamp string and hand it to
 * `TimeUtil` for display formatting. The trailing unannotated vars hold list-screen state beside
 * the server data.
 */
package com.garlero.riseliving.models.common.tasks

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.user.AssignedTo
import com.garlero.riseliving.models.common.user.UnitData
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

public open class ResultTasks : RealmObject {
    /**
     * This is the only list that is not nullable. The no-arg constructor gives it an empty
     * `RealmList`, so it stays non-null when the JSON omits `closure`.
     */
    @SerializedName("closure")
    @Expose
    @JvmField var closure: RealmList<Closure>

    @SerializedName("images")
    @Expose
    @JvmField var images: RealmList<Image>? = null

    @SerializedName("meter_readings")
    @Expose
    @JvmField var meterReadings: RealmList<MeterReading>? = null

    @SerializedName("estimation")
    @Expose
    @JvmField var estimation: RealmList<Estimation>? = null

    /**
     * This is a primitive `Int` with default 0, so a response without `estimation_accepted` reads
     * as 0, not null.
     */
    @SerializedName("estimation_accepted")
    @Expose
    @JvmField var estimationAccepted: Int = 0

    @SerializedName("unit")
    @Expose
    @JvmField var unit: UnitData? = null

    @SerializedName("assigned_by_user")
    @Expose
    @JvmField var assignedByUser: AssignedTo? = null

    @SerializedName("assigned_to_user")
    @Expose
    @JvmField var assignedToUser: AssignedTo? = null

    @SerializedName("assigned_group")
    @Expose
    @JvmField var assignedToGroup: AssignedTo? = null

    /**
     * This is a plain string, separate from the three `AssignedTo` objects above. Gson fills each
     * of the four from its own key.
     */
    @SerializedName("assigned_to")
    @Expose
    @JvmField var assignedTo: String? = null

    @SerializedName("priority")
    @Expose
    @JvmField var priority: Int? = null

    @SerializedName("pm_task_info")
    @Expose
    @JvmField var pmTaskInfo: PmTaskId? = null

    @SerializedName("work_order")
    @Expose
    @JvmField var workOrder: ServiceIdTasks? = null

    @SerializedName("equipment")
    @Expose
    @JvmField var equipment: EquipmentId? = null

    @SerializedName("property")
    @Expose
    @JvmField var property: TaskPropertyInfo? = null

    /**
     * Realm identifies rows by this value. An update-style insert of another object with the same
     * `_id` replaces the stored row instead of adding a second one.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    @JvmField var id: String? = null

    @SerializedName("service_id")
    @Expose
    @JvmField var serviceId: String? = null

    @SerializedName("task_id")
    @Expose
    @JvmField var taskId: String? = null

    @SerializedName("title")
    @Expose
    @JvmField var title: String? = null

    @SerializedName("description")
    @Expose
    @JvmField var description: String? = null

    @SerializedName("property_id")
    @Expose
    @JvmField var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    @JvmField var unitsId: String? = null

    @SerializedName("task_complete_date")
    @Expose
    @JvmField var taskCompleteDate: String? = null

    @SerializedName("task_close_date")
    @Expose
    @JvmField var taskCloseDate: String? = null

    @SerializedName("finish_before")
    @Expose
    @JvmField var finishBefore: String? = null

    @SerializedName("task_type")
    @Expose
    @JvmField var taskType: Int? = null

    @SerializedName("task_status")
    @Expose
    @JvmField var taskStatus: Int? = null

    /**
     * This defaults to false, so a record whose JSON lacks `is_closed` counts as open.
     */
    @SerializedName("is_closed")
    @Expose
    @JvmField var isClosed: Boolean = false

    @SerializedName("private_note")
    @Expose
    @JvmField var privateNote: String? = null

    @SerializedName("created")
    @Expose
    @JvmField var created: String? = null
    var createdMs: Long = 0

    /**
     * Both Gson and Realm create instances through this no-arg constructor. That makes it the one
     * place where `closure` gets its initial empty list.
     */
    constructor() {
        closure = RealmList<Closure>()
    }

    fun getEstimation(): RealmList<Estimation>? {
        return estimation
    }

    fun setEstimation(estimation: RealmList<Estimation>?) {
        this.estimation = estimation
    }

    fun getAssignedByUser(): AssignedTo? {
        return assignedByUser
    }

    fun setAssignedByUser(assignedByUser: AssignedTo?) {
        this.assignedByUser = assignedByUser
    }

    fun getPriority(): Int? {
        return priority
    }

    fun setPriority(priority: Int?) {
        this.priority = priority
    }

    fun getAssignedTo(): String? {
        return assignedTo
    }

    fun setAssignedTo(assignedTo: String?) {
        this.assignedTo = assignedTo
    }

    fun getEquipment(): EquipmentId? {
        return equipment
    }

    fun setEquipment(equipment: EquipmentId?) {
        this.equipment = equipment
    }

    fun getAssignedToGroup(): AssignedTo? {
        return assignedToGroup
    }

    fun setAssignedToGroup(assignedToGroup: AssignedTo?) {
        this.assignedToGroup = assignedToGroup
    }

    fun getAssignedToUser(): AssignedTo? {
        return assignedToUser
    }

    fun setAssignedToUser(assignedToUser: AssignedTo?) {
        this.assignedToUser = assignedToUser
    }

    fun getImages(): RealmList<Image>? {
        return images
    }

    fun setImages(images: RealmList<Image>?) {
        this.images = images
    }

    fun getUnit(): UnitData? {
        return unit
    }

    fun setUnit(unit: UnitData?) {
        this.unit = unit
    }

    fun getPmTaskInfo(): PmTaskId? {
        return pmTaskInfo
    }

    /**
     * Assigns the given value to `pmTaskInfo` whatever the parameter is called.
     */
    fun setPmTaskInfo(useTasks: PmTaskId?) {
        pmTaskInfo = useTasks
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getServiceId(): String? {
        return serviceId
    }

    fun setServiceId(serviceId: String?) {
        this.serviceId = serviceId
    }

    fun getTaskId(): String? {
        return taskId
    }

    fun setTaskId(taskId: String?) {
        this.taskId = taskId
    }

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getDescription(): String? {
        return description
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun getPropertyId(): String? {
        return propertyId
    }

    fun setPropertyId(propertyId: String?) {
        this.propertyId = propertyId
    }

    fun getUnitsId(): String? {
        return unitsId
    }

    fun setUnitsId(unitsId: String?) {
        this.unitsId = unitsId
    }

    fun getTaskCompleteDate(): String? {
        return taskCompleteDate
    }

    fun setTaskCompleteDate(taskCompleteDate: String?) {
        this.taskCompleteDate = taskCompleteDate
    }

    fun getTaskCloseDate(): String? {
        return taskCloseDate
    }

    fun setTaskCloseDate(taskCloseDate: String?) {
        this.taskCloseDate = taskCloseDate
    }

    fun getFinishBefore(): String? {
        return finishBefore
    }

    fun setFinishBefore(finishBefore: String?) {
        this.finishBefore = finishBefore
    }

    fun getTaskType(): Int? {
        return taskType
    }

    fun setTaskType(taskType: Int?) {
        this.taskType = taskType
    }

    fun getTaskStatus(): Int? {
        return taskStatus
    }

    fun setTaskStatus(taskStatus: Int?) {
        this.taskStatus = taskStatus
    }

    fun isClosed(): Boolean {
        return isClosed
    }

    /**
     * This pairs with `isClosed()` above. The Boolean field keeps its own name, so the setter is
     * named `setClosed`.
     */
    fun setClosed(isClosed: Boolean) {
        this.isClosed = isClosed
    }

    fun getPrivateNote(): String? {
        return privateNote
    }

    fun setPrivateNote(privateNote: String?) {
        this.privateNote = privateNote
    }

    fun getClosure(): RealmList<Closure> {
        return closure
    }

    /**
     * Replaces the whole closure list. Passing a new `RealmList` drops the one the constructor
     * created.
     */
    fun setClosure(closure: RealmList<Closure>) {
        this.closure = closure
    }

    fun getMeterReadings(): RealmList<MeterReading>? {
        return meterReadings
    }

    fun setMeterReadings(meterReadings: RealmList<MeterReading>?) {
        this.meterReadings = meterReadings
    }

    fun getEstimationAccepted(): Int {
        return estimationAccepted
    }

    fun setEstimationAccepted(estimationAccepted: Int) {
        this.estimationAccepted = estimationAccepted
    }

    fun getWorkOrder(): ServiceIdTasks? {
        return workOrder
    }

    fun setWorkOrder(workOrderTasks: ServiceIdTasks?) {
        workOrder = workOrderTasks
    }

    fun getProperty(): TaskPropertyInfo? {
        return property
    }

    fun setProperty(property: TaskPropertyInfo?) {
        this.property = property
    }

    /**
     * A null date returns null without calling `TimeUtil`. Otherwise the input is parsed with a
     * pattern in which `'Z'` is quoted, so it is matched as a literal letter, and the caller's
     * `format` sets the output.
     */
    fun getTaskDateTime(date: String?, format: String): String? {
        return if (date != null) {
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                format,
                date
            )
        } else {
            null
        }
    }

    fun getCreated(): String? {
        return created
    }

    fun setCreated(created: String?) {
        this.created = created
    }

    /**
     * The output pattern is built on every call: `dd/MM/yyyy`, a space, then whatever
     * `TimeUtil.getTimePostfix` returns for this context. For example, a postfix of `HH:mm` gives
     * a day/month/year value followed by hours and minutes.
     */
    fun getDateInDDDMMYYYSlashFormat(context: Context, date: String?): String? {
        return if (date != null) {
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd/MM/yyyy ${TimeUtil.getTimePostfix(context = context)}",
                date
            )
        } else null
    }

    /**
     * This uses the same input and output patterns as the method above. It differs only in calling
     * `convertFormatToFormatWithoutAnyTimezones` instead of the `WithTimezone` converter.
     */
    fun getDateInDDDMMYYYSlashFormatWithoutTimeZone(context: Context, date: String?): String? {
        return if (date != null) {
            TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd/MM/yyyy ${TimeUtil.getTimePostfix(context = context)}",
                date
            )
        } else null
    }

    /**
     * This only guards against null. Any non-null string is passed unchanged to
     * `TimeUtil.getDateFromLists`, and that result is returned.
     */
    fun getDateFromList(date: String?): String? {
        return if (date != null) {
            TimeUtil.getDateFromLists(date = date)
        } else null
    }

    /**
     * Unlike the other date helpers, this takes a non-null date and has no null branch. It
     * forwards the date, the context and `isTimeZoneRequire` straight to
     * `TimeUtil.getDateFromTaskDetails`.
     */
    fun getFormattedDate(context: Context, date: String, isTimeZoneRequire: Boolean): String {
        return TimeUtil.getDateFromTaskDetails(date, context, isTimeZoneRequire)
    }

    /**
     * This defaults to false and has no JSON mapping, so only code that sets it directly can turn
     * it on.
     */
    var showLoading: Boolean = false
    // List-side state read by TaskListFragment when a task comes back from the detail screens.
    var isOtherTask: Boolean? = null
    /**
     * This is an `Int?`, not a Boolean, so null and each number are separate states for whoever
     * reads it.
     */
    var isTaskDeleted: Int? = null
    var showMessage: String? = null
    /**
     * This is a nullable `Long` with no JSON key. It stays null until code assigns it.
     */
    var serverTime: Long? = null
    var isHighPriority: Boolean? = null
    var isHlPriority: Boolean? = null
    /**
     * This is a primitive flag with default false, unlike the nullable flags just above it.
     */
    var isRefreshModel: Boolean = false
    var countUnreadNotifications: Int = 0
}
