package com.garlero.riseliving.models.common.workorders.workOrderDetail

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.AssignmentCategoryId
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.NotifyId
import com.garlero.riseliving.models.common.PropertyReservationId
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.ServicesCategoryId
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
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
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A work order as the server sends it (list rows and detail), kept in the local database.
 */
open class WorkOrderItemData : RealmObject() {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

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

    @SerializedName("item_type")
    @Expose
    var itemType: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("service_close_date")
    @Expose
    var serviceCloseDate: String? = null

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

    @SerializedName("is_sub_unit_wo")
    @Expose
    var isSubUnitWO: Boolean = false

    @SerializedName("service_category")
    @Expose
    var serviceCategory: ServicesCategoryId? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: ResidentId? = null

    @SerializedName("estimate_needed")
    @Expose
    var estimateNeeded: Boolean? = null

    @SerializedName("due_date")
    @Expose
    var dueDate: String? = null

    @SerializedName("reservation_note")
    @Expose
    var reservationNote: String? = null

    @SerializedName("wo_type")
    @Expose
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

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    @SerializedName("count_unread_notifications")
    @Expose
    var countUnreadNotifications: Int = 0

    @SerializedName("created_ms")
    @Expose
    var createdMs: Long = 0

    @SerializedName("is_billed")
    @Expose
    var isBilled: Boolean = false

    @SerializedName("show_loading")
    @Expose
    var showLoading: Boolean = false

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("have_pet")
    @Expose
    var havePet: Boolean? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_addedby_kios")
    @Expose
    var isAddedbyKios: Boolean? = null

    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("amount_paid")
    @Expose
    var amountPaid: Float? = null

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("labors")
    @Expose
    var labors: RealmList<Labor>? = null

    @SerializedName("materials")
    @Expose
    var materials: RealmList<Material>? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("started_by_id")
    @Expose
    var startedById: String? = null

    @SerializedName("started_date")
    @Expose
    var startedDate: String? = null

    @SerializedName("started_by")
    @Expose
    var startedBy: StartedBy? = null

    @SerializedName("closed_by_id")
    @Expose
    var closedById: String? = null

    @SerializedName("closed_by")
    @Expose
    var closedBy: ClosedBy? = null

    @SerializedName("closure_note")
    @Expose
    var closureNote: String? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("re_opened_date")
    @Expose
    var reOpenedDate: String? = null

    @SerializedName("re_opened_by_id")
    @Expose
    var reOpenedById: String? = null

    @SerializedName("re_opened_by")
    @Expose
    var reOpenedBy: ReOpenedBy? = null

    @SerializedName("assigned_user")
    @Expose
    var assignedUser: AssignedTo? = null

    @SerializedName("assigned_group")
    @Expose
    var assignedGroup: AssignedTo? = null

    @SerializedName("total_price")
    @Expose
    var totalPrice: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("notify_users")
    @Expose
    var notifyUsers: RealmList<NotifyId>? = null

    @SerializedName("yardi")
    @Expose
    var yardi: Yardi? = null

    @SerializedName("property_reservation_id")
    @Expose
    var propertyReservationId: PropertyReservationId? = null

    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    @SerializedName("confirm_date")
    @Expose
    var confirmDate: String? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    @SerializedName("issue_id")
    @Expose
    var issueId: String? = null

    @SerializedName("kiosk_id")
    @Expose
    var kioskId: String? = null

    @SerializedName("assigned_to_user_name")
    @Expose
    var assignedToUserName: String? = null

    @SerializedName("approval_status")
    @Expose
    var approvalStatus: Int? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String? = null

    @SerializedName("cancelled_date")
    @Expose
    var cancelledDate: String? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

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

    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars: RealmList<String>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var assignmentCustomFields: RealmList<AssignmentCustomField>? = null

    @SerializedName("assignment_category_id")
    @Expose
    var assignmentCategoryId: AssignmentCategoryId? = null

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("to_emails")
    @Expose
    var toEmails: RealmList<String>? = null

    @SerializedName("equipment_category_id_detail")
    @Expose
    var equipmentCategoryIdDetail: String? = null

    @SerializedName("equipment_id_detail")
    @Expose
    var equipmentIdDetail: String? = null

    @SerializedName("category_id_detail")
    @Expose
    var categoryIdDetail: String? = null

    @SerializedName("problem_id_detail")
    @Expose
    var problemIdDetail: String? = null

    @SerializedName("problem")
    @Expose
    var problem: String? = null

    @SerializedName("notify_id_detail")
    @Expose
    var notifyIdDetail: RealmList<String>? = null

    @SerializedName("approve_action_by_id")
    @Expose
    var approveActionById: String? = null

    @SerializedName("approve_action_date")
    @Expose
    var approveActionDate: String? = null

    @SerializedName("previous_work_order_status")
    @Expose
    var previousWorkOrderStatus: Int? = null

    @SerializedName("wo_decline_reason")
    @Expose
    var woDeclineReason: String? = null

    @SerializedName("reject_reason")
    @Expose
    var rejectReason: String? = null

    @SerializedName("issue")
    @Expose
    var issue: IssueDetail? = null

    @SerializedName("suite")
    @Expose
    var suite: Suite? = null

    @SerializedName("valid_pass")
    @Expose
    var validPass: Boolean? = null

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

    @SerializedName("is_confirm_by_resident")
    @Expose
    var isConfirmByResident: Boolean? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("package_images")
    @Expose
    var packageImages: String? = null

    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null

    @SerializedName("addition_notify")
    @Expose
    var additionNotify: Boolean? = null

    @SerializedName("resident_facing")
    @Expose
    var residentFacing: Boolean? = null

    @SerializedName("problem_model")
    @Expose
    var problemModel: ProblemIdDetail? = null

    @SerializedName("workorder_category")
    @Expose
    var workorderCategory: CategoryIdDetail? = null

    @SerializedName("enable_tasks")
    @Expose
    var enableTasks: Boolean? = null

    /**
     * Labors, materials and tasks can be added while the work order is neither completed (3) nor
     * closed (4).
     */
    fun enableAddingActivities(): Boolean = workOrderStatus != 3 && workOrderStatus != 4 && isClosed != true

    /**
     * A server time of this work order in the given format, in the property's time zone.
     */
    fun getWorkOrderDateTime(date: String?, format: String): String =
        TimeUtil.getTimeFromServerTime(date, format, App.dataManager)
}
