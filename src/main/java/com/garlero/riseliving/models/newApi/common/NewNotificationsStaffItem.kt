/*
 * Holds one staff notification as a Realm-persisted record whose annotated fields Gson fills from
 * the server's JSON keys. Nested objects and RealmList fields are stored as linked Realm data. The
 * few unannotated fields at the end are extra state that app code sets itself.
 */
package com.garlero.riseliving.models.newApi.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.Service
import com.garlero.riseliving.models.common.ServiceId
import com.garlero.riseliving.models.common.ToUsersId
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.user.AssignedTo
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.staff.workorder.WoPropertyInfo

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class stays open because Realm builds proxy subclasses of model classes at runtime.
 */
open class NewNotificationsStaffItem : RealmObject() {

    /**
     * Realm keeps one stored row per id, so an update insert with the same id replaces the earlier
     * notification instead of adding a second row.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    /**
     * A RealmList of plain strings, so it is stored as a list of primitives rather than links to
     * other Realm objects.
     */
    @SerializedName("notify_id")
    @Expose
    var notifyId: RealmList<String>? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    /**
     * Has no JSON mapping and stays 0 until app code assigns it; nothing here derives it from
     * created.
     */
    var createdMs: Long = 0

    @SerializedName("to_users_id")
    @Expose
    var toUsersId: RealmList<ToUsersId>? = null

    @SerializedName("service")
    @Expose
    var service: Service? = null

    @SerializedName("property")
    @Expose
    var property: WoPropertyInfo? = null

    @SerializedName("unit")
    @Expose
    var unit: UnitsId? = null

    @SerializedName("assigned_group")
    @Expose
    var assignedGroup: AssignedTo? = null

    @SerializedName("assigned_user")
    @Expose
    var assignedUser: AssignedTo? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    @SerializedName("problem")
    @Expose
    var problem: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: ServiceId? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: ResidentId? = null

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null

    @SerializedName("total_price")
    @Expose
    var totalPrice: Double? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("approval_status")
    @Expose
    var approvalStatus: Int? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String?= null

    /**
     * The JSON key is message_dynamic_chars even though the property is named messageDynamicKeys,
     * so any renaming must keep the annotation value.
     */
    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicKeys: RealmList<String>? = null

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null

    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    /**
     * Despite the id-style name, this holds a whole AvailableReservationsItem object parsed from
     * property_reservation_id.
     */
    @SerializedName("property_reservation_id")
    @Expose
    var propertyReservationId: AvailableReservationsItem? = null

    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    var assignedToUserName: String? = null

    /**
     * Starts as the literal "Default" rather than null, so readers can compare it without a null
     * check.
     */
    var itemType = "Default"

    var woType = "Default"

    var countUnreadNotifications: Int = 0


}
