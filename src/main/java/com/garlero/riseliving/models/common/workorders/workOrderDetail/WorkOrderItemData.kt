/*
 * Holds one work order as Gson parses it from the server's JSON and as Realm caches it, one row
 * per server id. Most fields map to a server key through @SerializedName and @Expose. itemType,
 * woType, createdMs and showLoading carry neither annotation and are set locally. The two date
 * helpers chain: getDateInDDMMYYYYFormat builds a pattern and hands it to getWorkOrderDateTime,
 * which reformats the stamp through TimeUtil's time-zone conversion.
 */
package com.garlero.riseliving.models.common.workorders.workOrderDetail

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.NotifyId
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.ServicesCategoryId
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.tasks.ClosedBy
import com.garlero.riseliving.models.common.tasks.EquipmentCategoryId
import com.garlero.riseliving.models.common.tasks.EquipmentId
import com.garlero.riseliving.models.common.tasks.ReOpenedBy
import com.garlero.riseliving.models.common.tasks.StartedBy
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.user.AssignedTo
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.models.resident.workorder.ApproveActionBy
import com.garlero.riseliving.models.staff.details.CategoryIdDetail
import com.garlero.riseliving.models.staff.details.IssueDetail
import com.garlero.riseliving.models.staff.details.ProblemIdDetail
import com.garlero.riseliving.models.staff.details.Suite
import com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi
import com.garlero.riseliving.ui.staff.workorder.AmountBreakup
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * A work order as the list and detail screens show it, cached by id. itemType and woType are local
 * tags that the list screens save rows under and query by.
 */
open class WorkOrderItemData : RealmObject(), Serializable {

    /**
     * Realm's primary key is the server's _id, so no two cached rows can share one work order id.
     * A second write of the same id has to update the existing row instead of adding another.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * This is the work order's own id as the server sends it, kept apart from the _id that keys
     * the cache.
     */
    @SerializedName("work_order_id")
    @Expose
    var workOrderId: String? = null

    @SerializedName("suite_id")
    @Expose
    var suiteId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    var itemType: String? = null

    @SerializedName("service_close_date")
    @Expose
    var serviceCloseDate: String? = null

    /**
     * enableAddingActivities reads this field. Null, like any value other than 2 or 6, turns
     * adding off.
     */
    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null

    @SerializedName("unit")
    @Expose
    var unit: UnitsId? = null

    @SerializedName("equipment_category")
    @Expose
    var equipmentCategory: EquipmentCategoryId? = null

    @SerializedName("equipment")
    @Expose
    var equipment: EquipmentId? = null

    /**
     * The default false stays when the reply has no is_sub_unit_wo key, because Gson builds this
     * class through its no-arg constructor, which runs the initializers.
     */
    @SerializedName("is_sub_unit_wo")
    @Expose
    var isSubUnitWO: Boolean = false

    @SerializedName("service_category")
    @Expose
    var serviceCategory: ServicesCategoryId? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: ResidentId? = null

    /**
     * Unlike isSubUnitWO this is nullable, so a missing estimate_needed key leaves null rather
     * than false, and callers must treat the two apart.
     */
    @SerializedName("estimate_needed")
    @Expose
    var estimateNeeded: Boolean? = null

    @SerializedName("due_date")
    @Expose
    var dueDate: String? = null

    var woType: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * This local millisecond value has no server key. It stays 0 until the app sets it, so 0 means
     * unset rather than a real time.
     */
    var createdMs: Long = 0

    @SerializedName("is_billed")
    @Expose
    var isBilled: Boolean = false

    var showLoading: Boolean = false

    @SerializedName("have_pet")
    @Expose
    var havePet: Boolean? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    /**
     * Amounts are Float, so a value such as 0.1 is held only approximately. Sums of several
     * amounts can drift in the last digits.
     */
    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("amount_paid")
    @Expose
    var amountPaid: Float? = null

    @SerializedName("labors")
    @Expose
    var labors: RealmList<Labor>? = null

    @SerializedName("materials")
    @Expose
    var materials: RealmList<Material>? = null

    @SerializedName("started_by_id")
    @Expose
    var startedById: String? = null

    /**
     * These keys begin with capitals. Gson matches keys case-sensitively, so a reply sending
     * started_date would leave this field null.
     */
    @SerializedName("Started_Date")
    @Expose
    var startedDate: String? = null

    @SerializedName("Started_By")
    @Expose
    var startedBy: StartedBy? = null

    @SerializedName("Closed_By")
    @Expose
    var closedBy: ClosedBy? = null

    @SerializedName("closure_note")
    @Expose
    var closureNote: String? = null

    @SerializedName("Re_Opened_Date")
    @Expose
    var reOpenedDate: String? = null

    @SerializedName("Re_Opened_By")
    @Expose
    var reOpenedBy: ReOpenedBy? = null

    @SerializedName("assigned_user")
    @Expose
    var assignedUser: AssignedTo? = null

    @SerializedName("assigned_group")
    @Expose
    var assignedGroup: AssignedTo? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("notify_users")
    @Expose
    var notifyUsers: RealmList<NotifyId>? = null

    @SerializedName("yardi")
    @Expose
    var yardi: Yardi? = null

    /**
     * is_booked arrives as a number, not a Boolean, so a check for booking has to compare values
     * rather than test true.
     */
    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    @SerializedName("issue_id")
    @Expose
    var issueId: String? = null

    @SerializedName("assigned_to_user_name")
    @Expose
    var assignedToUserName: String? = null

    @SerializedName("approval_status")
    @Expose
    var approvalStatus: Int? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String? = null

    @SerializedName("entry_note")
    @Expose
    var entryNote: String? = null

    @SerializedName("rating")
    @Expose
    var rating: Int? = null

    @SerializedName("custom_work_orders_questions")
    @Expose
    var customWorkOrdersQuestions: RealmList<Questions>? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    @SerializedName("message_dynamic_translation_list")
    @Expose
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    /**
     * This is a list of plain strings, which Realm keeps as a list of primitives rather than as
     * linked objects.
     */
    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars: RealmList<String>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("toEmails")
    @Expose
    var toEmails: RealmList<String>? = null

    @SerializedName("notify_id_detail")
    @Expose
    var notifyIdDetail: RealmList<String>? = null

    @SerializedName("approve_action_date")
    @Expose
    var approveActionDate: String? = null

    @SerializedName("previous_work_order_status")
    @Expose
    var previousWorkOrderStatus: Int? = null

    @SerializedName("issue")
    @Expose
    var issue: IssueDetail? = null

    @SerializedName("suite")
    @Expose
    var suite: Suite? = null

    @SerializedName("amount_breakup")
    @Expose
    var amountBreakup: AmountBreakup? = null

    @SerializedName("approve_action_by")
    @Expose
    var approveActionBy: ApproveActionBy? = null

    @SerializedName("estimation")
    @Expose
    var estimation: RealmList<Estimation>? = null

    @SerializedName("on_hold_date")
    @Expose
    var onHoldDate: String? = null

    @SerializedName("on_hold_by_user")
    @Expose
    var onHoldByUser: UsersId? = null

    @SerializedName("resumed_date")
    @Expose
    var resumedDate: String? = null

    @SerializedName("resumed_by_user")
    @Expose
    var resumedByUser: UsersId? = null

    @SerializedName("property_data")
    @Expose
    var propertyData: WorkOrderPropertyData? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null

    @SerializedName("addition_notify")
    @Expose
    var additionNotify: Boolean? = null

    @SerializedName("resident_facing")
    @Expose
    var residentFacing: Boolean? = null

    @SerializedName("problem")
    @Expose
    var problem: String? = null

    @SerializedName("wo_decline_reason")
    @Expose
    var woDeclineReason: String? = null

    @SerializedName("problem_model")
    @Expose
    var problemModel: ProblemIdDetail? = null

    @SerializedName("workorder_category")
    @Expose
    var workorderCategory: CategoryIdDetail? = null

    @SerializedName("enable_tasks")
    @Expose
    var enableTasks: Boolean? = null

    /** Labor, materials and tasks can be added while the work order is in status 2 or 6, as the item menus' delete. */
    fun enableAddingActivities(): Boolean = workOrderStatus == 2 || workOrderStatus == 6

    /**
     * Reformats an ISO UTC stamp such as "2020-01-05T10:30:00.000Z" to the given pattern in the
     * property's time zone. A null date gives null.
     */
    fun getWorkOrderDateTime(date: String?, format: String): String? {
        // Only a non-null date reaches TimeUtil, so the converter is never handed null.
        return if (date != null) {
            // The input pattern needs milliseconds and a literal trailing Z. For example,
            // "2020-01-05T10:30:00Z" has no .SSS part and does not fit this pattern.
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                format,
                date
            )
        } else {
            // A missing date gives null, not an empty string, so callers can tell a missing date
            // from a formatted one.
            null
        }
    }

    /**
     * Day/month/year followed by the time in the app's 12- or 24-hour pattern. A null date gives
     * null.
     */
    fun getDateInDDMMYYYYFormat(context: Context, date: String?): String? {
        // Only the time part of the pattern depends on the context. For example, if getTimePostfix
        // returned "hh:mm a", the pattern would be "dd/MM/yyyy hh:mm a", and
        // "2020-01-05T10:30:00.000Z" would come out in that shape after the zone shift.
        return getWorkOrderDateTime(date, "dd/MM/yyyy ${TimeUtil.getTimePostfix(context = context)}")
    }
}
