/*
 * Holds one service record both as parsed from server JSON and as stored in the local Realm
 * database. Gson fills each property from the JSON key named in its @SerializedName, and Realm
 * persists the same object as a row keyed by id. Most properties are nullable and start as null,
 * so a key absent from a response leaves that property null, while nested objects and RealmList
 * properties carry related records such as assignees, documents, images, estimates and questions.
 * There is no logic here; callers read and write the properties directly.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.common.tasks.ClosedBy
import com.garlero.riseliving.models.common.tasks.EquipmentCategoryId
import com.garlero.riseliving.models.common.tasks.EquipmentId
import com.garlero.riseliving.models.common.tasks.ReOpenedBy
import com.garlero.riseliving.models.common.tasks.StartedBy
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.user.AssignedTo
import com.garlero.riseliving.models.common.workorders.IssueId
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.models.resident.common.ProblemId
import com.garlero.riseliving.models.resident.common.ToEmail
import com.garlero.riseliving.models.resident.events.EventRepeatData
import com.garlero.riseliving.models.resident.workorder.ApproveActionBy
import com.garlero.riseliving.models.staff.details.Suite

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class ServiceData : RealmObject(), Serializable {

    /**
     * This is the Realm primary key. Saving with an update call such as copyToRealmOrUpdate
     * replaces any stored row that has the same id rather than adding a second one. The value
     * stays empty until Gson sets it from "_id".
     */
    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String = ""

    /**
     * Holds the same AssignedTo type as assignedToGroup below. Each is filled from its own JSON
     * key, so either can be null while the other is set.
     */
    @Expose
    @SerializedName("assigned_to")
    var assignedTo: AssignedTo? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: ServicesCategoryId? = null

    @Expose
    @SerializedName("assigned_to_group")
    var assignedToGroup: AssignedTo? = null

    /**
     * The JSON key "__v" is mapped onto the short property name v. Only the JSON side depends on
     * the key text.
     */
    @Expose
    @SerializedName("__v")
    var v: Int? = null

    @Expose
    @SerializedName("addition_notify")
    var additionNotify: Boolean? = null

    @Expose
    @SerializedName("all_day_event")
    var allDayEvent: Boolean? = null

    @Expose
    @SerializedName("allowed_residents")
    var allowedResidents: RealmList<UserContact>? = null

    @Expose
    @SerializedName("assignment_category_id")
    var assignmentCategoryId: AssignmentCategoryId? = null

    @Expose
    @SerializedName("assignment_custom_fields")
    var assignmentCustomFields: RealmList<AssignmentCustomField>? = null

    @Expose
    @SerializedName("cancelled_date")
    var cancelledDate: String? = null

    @Expose
    @SerializedName("cat_slug")
    var catSlug: String? = null

    @Expose
    @SerializedName("closure_note")
    var closureNote: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("property_reservation_id")
    var propertyReservationId: PropertyReservationId? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("documents")
    var documents: RealmList<Document>? = null

    @Expose
    @SerializedName("equipment_category_id")
    var equipmentCategoryId: EquipmentCategoryId? = null

    @Expose
    @SerializedName("equipment_id")
    var equipmentId: EquipmentId? = null

    @Expose
    @SerializedName("estimation")
    var estimation: RealmList<Estimation>? = null

    @Expose
    @SerializedName("event_repeat_data")
    var eventRepeatData: EventRepeatData? = null

    @Expose
    @SerializedName("event_repeats")
    var eventRepeats: String? = null

    @Expose
    @SerializedName("expiration_date")
    var expirationDate: String? = null

    @Expose
    @SerializedName("guest_id")
    var guestId: String? = null

    @Expose
    @SerializedName("guest_names")
    var guestNames: RealmList<String>? = null

    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null

    /**
     * Stored as an Int, not a Boolean, so the server's number is kept unchanged and callers
     * compare it to numbers. isAttending and approvalStatus work the same way.
     */
    @Expose
    @SerializedName("is_booked")
    var isBooked: Int? = null

    /**
     * This is non-null with a default of false, unlike the nullable flags around it. When
     * "is_cta_button" is missing from the response, the property reads false rather than null.
     */
    @Expose
    @SerializedName("is_cta_button")
    var isCtaButton: Boolean = false

    @Expose
    @SerializedName("is_closed")
    var isClosed: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("is_signed")
    var isSigned: Boolean? = null

    @Expose
    @SerializedName("issue_id")
    var issueId: IssueId? = null

    @Expose
    @SerializedName("last_updated")
    var lastUpdated: String? = null

    @Expose
    @SerializedName("location")
    var location: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("notify_id")
    var notifyId: RealmList<NotifyId>? = null

    @Expose
    @SerializedName("package_images")
    var packageImages: String? = null

    @Expose
    @SerializedName("package_room_id")
    var packageRoomId: PackageRoom? = null

    @Expose
    @SerializedName("problem")
    var problem: String? = null

    @Expose
    @SerializedName("problem_id")
    var problemId: ProblemId? = null

    @Expose
    @SerializedName("public_event")
    var publicEvent: Boolean? = null

    @Expose
    @SerializedName("Re_Opened_By")
    var reOpenedBy: ReOpenedBy? = null

    @Expose
    @SerializedName("Re_Opened_Date")
    var reOpenedDate: String? = null

    @Expose
    @SerializedName("resident_id")
    var residentId: ResidentId? = null

    @Expose
    @SerializedName("resident_name")
    var residentName: String? = null

    @Expose
    @SerializedName("resident_facing")
    var residentFacing: Boolean? = null

    @Expose
    @SerializedName("rsvp_max")
    var rsvpMax: Int? = null

    /**
     * This is non-null and defaults to an empty string. If "service_close_date" is absent, it
     * stays empty rather than null, so a check for an unset value must test for emptiness.
     */
    @Expose
    @SerializedName("service_close_date")
    var serviceCloseDate: String = ""

    @Expose
    @SerializedName("service_number")
    var serviceNumber: String? = null

    @Expose
    @SerializedName("Started_By")
    var startedBy: StartedBy? = null

    @Expose
    @SerializedName("Started_Date")
    var startedDate: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("suite")
    var suite: Suite? = null

    @Expose
    @SerializedName("suite_id")
    var suiteId: String? = null

    @Expose
    @SerializedName("timefrom")
    var timefrom: String? = null

    @Expose
    @SerializedName("timeto")
    var timeto: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("toEmails")
    var toEmails: RealmList<ToEmail>? = null

    @Expose
    @SerializedName("total_price")
    var totalPrice: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: UnitsId? = null

    @Expose
    @SerializedName("users_id")
    var usersId: UsersId? = null

    @Expose
    @SerializedName("have_pet")
    var havePet: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("cta_button_label")
    var ctaButtonLabel: String? = null

    @Expose
    @SerializedName("cta_button_link")
    var ctaButtonLink: String? = null

    /**
     * The Kotlin name differs from the JSON key "kios_id". Renaming the property leaves parsing
     * unchanged but, as noted on the class, changes the Realm schema.
     */
    @Expose
    @SerializedName("kios_id")
    var kioskId: String? = null

    @Expose
    @SerializedName("approve_action_by")
    var approveActionBy: ApproveActionBy? = null

    @Expose
    @SerializedName("approve_action_date")
    var approveActionDate: String? = null

    @Expose
    @SerializedName("reject_reason")
    var rejectReason: String? = null

    @Expose
    @SerializedName("rejected_date")
    var rejectedDate: String? = null

    @Expose
    @SerializedName("reservation_note")
    var reservationNote: String? = null

    @Expose
    @SerializedName("approval_status")
    var approvalStatus: Int? = null

    @Expose
    @SerializedName("Closed_By")
    var closedBy: ClosedBy? = null

    @Expose
    @SerializedName("entry_note")
    var entryNote: String? = null

    @Expose
    @SerializedName("permission_to_enter")
    var permissionToEnter: Boolean? = null

    @Expose
    @SerializedName("custom_work_orders_questions")
    var customWorkOrdersQuestions: RealmList<Questions>? = null

    /**
     * Gson reads the JSON number into a Float here, while totalPrice above holds its value as
     * text. Code combining these amounts must convert between the two types.
     */
    @Expose
    @SerializedName("amount_paid")
    var amountPaid: Float? = null

    @Expose
    @SerializedName("amount_due")
    var amountDue: Float? = null

    @Expose
    @SerializedName("carrier")
    var carrier: String? = null

    @Expose
    @SerializedName("estimate_needed")
    var estimateNeeded: Boolean? = null

    @Expose
    @SerializedName("work_order_status")
    var workOrderStatus: Int? = null

    @Expose
    @SerializedName("is_comment_allowed")
    var isCommentAllowed: Boolean? = null

    @Expose
    @SerializedName("message_key")
    var messageKey: String? = null

    @SerializedName("message_dynamic_chars")
    var messageDynamicKeys: RealmList<String>? = null

    @SerializedName("staff_message_dynamic_chars")
    var staffMessageDynamicKeys: RealmList<String>? = null

    @Expose
    @SerializedName("rating")
    var rating: Int? = null
    @Expose
    @SerializedName("confirm_date")
    var confirmDate: String? = null
    @Expose
    @SerializedName("is_confirm_by_resident")
    var isConfirmByResident: Boolean? = null
    @Expose
    @SerializedName("is_visitor_approved")
    var isVisitorApproved: Boolean? = null
    /**
     * The Kotlin name keeps the key's spelling "kios", unlike kioskId above. Searches for one
     * spelling will miss the other.
     */
    @Expose
    @SerializedName("is_addedby_kios")
    var isAddedbyKios: Boolean? = null
    @Expose
    @SerializedName("valid_pass")
    var validPass: Boolean? = null
    /**
     * The Int is kept as sent rather than mapped to a Boolean, so any value the server sends is
     * preserved.
     */
    @Expose
    @SerializedName("is_attending")
    var isAttending: Int? = null
    @Expose
    @SerializedName("event_rsvp")
    var eventRsvp: Boolean? = null
    @Expose
    @SerializedName("track_rsvp_count")
    var trackRsvpCount: Boolean? = null
    /**
     * This is the last flag mapped from the response. Like the other nullable Booleans, it has
     * three states: true, false, or null when the key was missing.
     */
    @Expose
    @SerializedName("is_rsvp_mail_allowed")
    var isRsvpMailAllowed: Boolean? = null

}
