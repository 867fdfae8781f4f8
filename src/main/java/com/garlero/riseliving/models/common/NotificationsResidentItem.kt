/*
 * Holds one resident notification as both a Gson-mapped JSON record and a Realm-stored row. Each
 * exposed field maps one JSON key to a nullable property, so a key missing from the payload leaves
 * that property null. Nested lists use RealmList so Realm stores them together with the parent.
 * The last few fields are not tied to any JSON key and start as false or zero.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.resident.common.PropertyReservation
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm builds a generated proxy subclass of each model, and a final Kotlin
 * class would fail Realm's annotation processing.
 */
open class NotificationsResidentItem : RealmObject() {
    /**
     * As the primary key, two records with the same "_id" map to one stored row, so an
     * update-style insert replaces the row rather than adding a second copy.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    /**
     * Kept as plain strings in a RealmList, since Realm can store lists of primitives such as
     * String directly.
     */
    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicKeys: RealmList<String>? = null

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var assignmentCustomFields: RealmList<AssignmentCustomField>? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    @SerializedName("to_users_id")
    @Expose
    var toUsersId: RealmList<ToUsersId>? = null

    @SerializedName("assignment_category_id")
    @Expose
    var assignmentCategoryId: AssignmentCategoryId? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: ServiceId? = null

    @SerializedName("problem")
    @Expose
    var problem: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("package_room_id")
    @Expose
    var pacakgeRoomId: PackageRoom? = null

    @SerializedName("property_reservation_id")
    @Expose
    var propertyReservationId: PropertyReservation? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    @SerializedName("notification_id")
    @Expose
    var notificationId: String? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("approval_status")
    @Expose
    var approvalStatus: Int? = null

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String? = null

    @SerializedName("total_price")
    @Expose
    var totalPrice: String? = null

    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null


    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("cancelled_by")
    @Expose
    var cancelledBy: String? = null

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null


    /**
     * These lack SerializedName and Expose, so they keep their defaults of false and zero unless
     * code sets them; Realm still persists them because none is marked Ignore.
     */
    var isHeader = false
    var countUnreadNotifications = 0
    var isHeaderCbCheck = false
    var isPackageCheck = false
    var createdMs: Long = 0
}
