/*
 * Maps the JSON reply for one resident valet request into objects that Gson fills by each field's
 * serialized key. The top level holds a status code, the service record and several side lists,
 * and ServiceData nests the category, unit, canceller and assignment objects. Every field starts
 * null or empty until parsing sets it.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import io.realm.RealmList

open class ResidentValetDetailsResponse {
    /**
     * Nullable Int, so a reply without a "code" key leaves it null rather than 0.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("service_data")
    @Expose
    var serviceData: ServiceData? = null
    /**
     * Held as a RealmList, the list type Realm uses for one-to-many fields, and filled from the
     * "thread_data" array.
     */
    @SerializedName("thread_data")
    @Expose
    var threadData: RealmList<ThreadDatum>? = null

    /**
     * Any keeps whatever shape arrives: Gson turns an object into a map, an array into a list and
     * a number into a Double.
     */
    @SerializedName("notification_data")
    @Expose
    var notificationData: Any? = null

    @SerializedName("task_data")
    @Expose
    var taskData: ArrayList<Any>? = null

    @SerializedName("prompt_messages")
    @Expose
    var promptMessages: ArrayList<Any>? = null

    @SerializedName("log_data")
    @Expose
    var logData: ArrayList<Any>? = null

    var errorMessage: String? = null

    /**
     * The service record, under the name the detail screen reads.
     */
    val data: ServiceData?
        get() = serviceData


    /**
     * The "" defaults hold only when a key is missing, because Gson writes fields by reflection,
     * so an explicit JSON null still lands in these non-null Strings.
     */
    inner class Image {
        @SerializedName("url")
        @Expose
        var url: String = ""

        @SerializedName("_id")
        @Expose
        var id: String = ""

    }

    /**
     * A plain nested class, so it is created without an outer ResidentValetDetailsResponse; each
     * field mirrors one key of the "service_data" object.
     */
    class ServiceData {
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: ServicesCategoryId? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: UnitsId? = null

        /**
         * Untyped list: Gson turns each element into a map, list, String, Double or Boolean, so
         * callers must cast entries.
         */
        @SerializedName("notify_id")
        @Expose
        var notifyId: List<Any?>? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("images")
        @Expose
        var images: List<Any?>? = null

        @SerializedName("videos")
        @Expose
        var videos: List<Any?>? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("is_completed")
        @Expose
        var isCompleted: Boolean? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("chat_users_arr")
        @Expose
        var chatUsersArr: List<Any?>? = null
        @SerializedName("chat_users_admin_arr")
        @Expose
        var chatUsersAdminArr: List<Any?>? = null
        @SerializedName("chat_group_image")
        @Expose
        var chatGroupImage: List<Any?>? = null

        @SerializedName("estimation")
        @Expose
        var estimation: List<Any?>? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("documents")
        @Expose
        var documents: List<Any?>? = null
        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        /**
         * Only "_id" is read from the "cancelled_by" object, and Gson drops its other keys.
         */
        @SerializedName("cancelled_by")
        @Expose
        var cancelledy: CancelledBy? = null


        @SerializedName("service_number")
        @Expose
        var serviceNumber: String? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("cat_slug")
        @Expose
        var catSlug: String? = null

        @SerializedName("guest_names")
        @Expose
        var guestNames: List<Any?>? = null
        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        @SerializedName("cab_light_min")
        @Expose
        var cabLightMin: String? = null

        /**
         * The Assignments class's own field mapping decides what is kept from
         * "assignment_service".
         */
        @SerializedName("assignment_service")
        @Expose
        var assignmentService: Assignments? = null

        /**
         * Declared with non-null elements, but Gson does not check Kotlin nullability, so a null
         * in the JSON array still arrives as a null entry.
         */
        @SerializedName("package_names")
        @Expose
        var packageNames: List<Any>? = null
    }

    inner class CancelledBy {
        @SerializedName("_id")
        @Expose
        var id: String = ""
    }

    inner class UnitsId {
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("unit_number")
        @Expose
        var unitNumber: String? = null

    }

    inner class ServicesCategoryId {
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("icon")
        @Expose
        var icon: String? = null

        @SerializedName("slug")
        @Expose
        var slug: String? = null

    }

}
