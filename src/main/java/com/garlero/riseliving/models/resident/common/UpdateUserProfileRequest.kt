/*
 * Carries a user's profile changes as JSON, with Gson mapping each property to its snake_case key.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateUserProfileRequest {
    /**
     * Nullable Boolean flags let a request leave a setting unset instead of forcing it to false.
     */
    @SerializedName("available_for_group_chat")
    @Expose
    var availableForGroupChat: Boolean? = null
    @SerializedName("user_id")
    @Expose
    var userId: String? = null
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null
    @SerializedName("lastname")
    @Expose
    var lastname: String? = null
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null
    @SerializedName("password")
    @Expose
    var password: String? = null
    /**
     * This is the only non-nullable flag, so it is always sent, with false as the default. By
     * default Gson leaves out the nullable fields that are still null.
     */
    @SerializedName("is_allowed_in_kiosk")
    @Expose
    var isAllowedInKiosk: Boolean = false
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    @SerializedName("enable_call_for_visitor")
    @Expose
    var enableCallForVisitor: Boolean? = null
    @SerializedName("enable_call_for_visitor_video")
    @Expose
    var enableCallForVisitorVideo: Boolean? = null
    @SerializedName("available_for_chat")
    @Expose
    var availableForChat: Boolean? = null
    @SerializedName("emergency_contact")
    @Expose
    var emergencyContact: String? = null
}
