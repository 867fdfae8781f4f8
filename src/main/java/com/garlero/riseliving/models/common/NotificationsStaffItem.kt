/*
 * Models one staff notification that Gson reads from JSON and Realm stores, keyed by its server
 * id. Nested records such as recipients, notified users, unit, resident, package room, reservation
 * and service are held as Realm objects or RealmLists inside this row. Most fields are nullable,
 * so a key missing from the payload stays null. The few fields without Gson annotations are set by
 * app code and start at fixed defaults.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.resident.common.PropertyReservation
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Realm needs the class to be open and every property to have a default so that it can subclass
 * the class and build it with no arguments.
 */
open class NotificationsStaffItem : RealmObject(), Serializable {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("staff_message")
    var staffMessage: String? = null

    @Expose
    @SerializedName("staff_message_dynamic_chars")
    var staffMessageDynamicChars: RealmList<String>? = null

    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("staff_message_key")
    var staffMessageKey: String? = null

    @Expose
    @SerializedName("to_users_id")
    var toUsersId: RealmList<ToUsersId>? = null

    @Expose
    @SerializedName("notify_id")
    var notifyId: RealmList<NotifyId>? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("message_dynamic_chars")
    var messageDynamicChars: RealmList<String>? = null

    @Expose
    @SerializedName("message_key")
    var messageKey: String? = null

    @Expose
    @SerializedName("dynamic_chars_translation_keys")
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @Expose
    @SerializedName("carrier")
    var carrier: String? = null

    @Expose
    @SerializedName("problem")
    var problem: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: UnitsId? = null

    @Expose
    @SerializedName("resident_id")
    var residentId: ResidentId? = null

    @Expose
    @SerializedName("package_room_id")
    var pacakgeRoomId: PackageRoom? = null

    @Expose
    @SerializedName("property_reservation_id")
    var propertyReservationId: PropertyReservation? = null

    @Expose
    @SerializedName("is_signed")
    var isSigned: Boolean? = null

    /**
     * This field has no Gson annotations, so no JSON key is mapped to it by name; it stays 0 until
     * app code sets it.
     */
    var countUnreadNotifications: Int = 0
    /**
     * This starts as "Default" until app code assigns another type.
     */
    var itemType: String = "Default"

    @Expose
    @SerializedName("created")
    var created: String? = null

    /**
     * Nothing in this class derives this from created, so it stays 0 unless a caller fills it in.
     */
    var createdMs: Long = 0

    @Expose
    @SerializedName("approval_status")
    var approvalStatus: Int? = null

    @Expose
    @SerializedName("total_price")
    var totalPrice: Double? = null

    @Expose
    @SerializedName("users_id")
    var usersId: UsersId? = null

    @Expose
    @SerializedName("cab_light_min")
    var cabLightMin: String? = null

    @Expose
    @SerializedName("is_booked")
    var isBooked: Int? = null


    /**
     * This is a local flag with no JSON mapping, and it defaults to unchecked.
     */
    var isCBCheck: Boolean = false

    @Expose
    @SerializedName("timefrom")
    var timefrom: String? = null

    @Expose
    @SerializedName("timeto")
    var timeto: String? = null

    @Expose
    @SerializedName("amount_due")
    var amountDue: Float? = null

    @Expose
    @SerializedName("work_order_status")
    var workOrderStatus: Int? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null

    @Expose
    @SerializedName("service_id")
    var serviceId: ServiceId? = null

    @Expose
    @SerializedName("service_number")
    var serviceNumber: String? = null

    @Expose
    @SerializedName("cancelled_by")
    var cancelledBy: String? = null

    /**
     * This is a local counter with no JSON mapping, and it starts at 0.
     */
    var packageCount: Int = 0

    @Expose
    @SerializedName("service")
    var service: Service? = null

    /**
     * Valet rows: the vehicle request behind the notification (empty when there is none), the
     * sender, the staff category key and the message type (AppConstant.AutomateMsgType or
     * SelfServiceMsgType).
     */
    @Expose
    @SerializedName("vehicle_request_id")
    var vehicleRequestId: String? = null

    @Expose
    @SerializedName("from_user_id")
    var fromUserId: String? = null

    @Expose
    @SerializedName("staff_category_key")
    var staffCategoryKey: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

}
