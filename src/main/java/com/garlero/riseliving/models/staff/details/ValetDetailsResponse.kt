/*
 * Gson model for a service-detail reply: the top-level fields map the reply's JSON keys, and the
 * nested classes describe the service record and the user, unit and category objects inside it.
 * Gson fills the fields from the keys named in each SerializedName. Only the two methods on
 * UsersId hold logic: they build display text from the names.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import io.realm.RealmList

class ValetDetailsResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("service_data")
    @Expose
    var serviceData: ServiceData? = null

    @SerializedName("notification_data")
    @Expose
    var notificationData: Any? = null

    @SerializedName("thread_data")
    @Expose
    var threadData: RealmList<ThreadDatum>? = null

    @SerializedName("prompt_messages")
    @Expose
    var promptMessages: List<Any>? = null

    @SerializedName("task_data")
    @Expose
    var taskData: List<Any>? = null

    @SerializedName("log_data")
    @Expose
    var logData: List<Any>? = null

    inner class ServiceData {
        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("property_id")
        @Expose
        var propertyId: String = ""

        @SerializedName("chat_users_arr")
        @Expose
        var chatUsersArr: List<Any>? = null

        @SerializedName("users_id")
        @Expose
        var usersId: UsersId? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: UnitsId? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: ServicesCategoryId? = null

        @SerializedName("cab_light_min")
        @Expose
        var cabLightMin: String = ""

        @SerializedName("message")
        @Expose
        var message: String = ""

        @SerializedName("staff_message")
        @Expose
        var staffMessage: String = ""

        @SerializedName("service_number")
        @Expose
        var serviceNumber: String = ""

        @SerializedName("estimation")
        @Expose
        var estimation: List<Any>? = null

        @SerializedName("images")
        @Expose
        var images: List<Any>? = null

        @SerializedName("videos")
        @Expose
        var videos: List<Any>? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String = ""

        @SerializedName("created")
        @Expose
        var created: String = ""

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        @SerializedName("cancelled_by")
        @Expose
        var cancelledBy: ResidentValetDetailsResponse.CancelledBy? = null

        @SerializedName("package_names")
        @Expose
        var packageNames: List<Any>? = null

        @SerializedName("guest_names")
        @Expose
        var guestNames: List<Any>? = null

        @SerializedName("cat_slug")
        @Expose
        var catSlug: String = ""

    }

    inner class UsersId {
        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("user_type_id")
        @Expose
        var userTypeId: String = ""

        @SerializedName("profile_img")
        @Expose
        var profileImg: String = ""

        @SerializedName("colour")
        @Expose
        var colour: String = ""

        /**
         * Joins the first letter of each name: "Ann" and "Lee" give "AL", a null firstname with
         * "Lee" gives "L", and both null or empty give "".
         */
        fun getSymbolName(): String {
            val firstInitial = firstname?.take(1) ?: ""
            // The isNullOrEmpty guard runs first, so take(1) always gets a non-empty lastname
            // here.
            val lastInitial = if (lastname.isNullOrEmpty()) "" else lastname?.take(1).toString()
            return "$firstInitial$lastInitial"
        }

        /**
         * Joins the first name and a space-led last name: "Ann" and "Lee" give "Ann Lee", a null
         * firstname with "Lee" gives " Lee" with a leading space, and an empty or null lastname
         * leaves only the first name.
         */
        fun getUserDisplayName() : String {
            val firstNamePart = firstname ?: ""
            val lastNamePart = if (lastname.isNullOrEmpty()) "" else " $lastname"
            return "$firstNamePart$lastNamePart"
        }
    }

    inner class UnitsId {
        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("unit_number")
        @Expose
        var unitNumber: String = ""

    }

    inner class ServicesCategoryId {
        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("slug")
        @Expose
        var slug: String = ""

        @SerializedName("name")
        @Expose
        var name: String = ""

        @SerializedName("icon")
        @Expose
        var icon: String = ""

    }

    /**
     * Pairs an id with a url; the images field of ServiceData holds List<Any>, not this type.
     */
    inner class Image {
        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("url")
        @Expose
        var url: String = ""

    }
}
