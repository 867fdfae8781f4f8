/*
 * Gson request body for registering a user of the app, with each field mapped to a snake_case JSON
 * key. Every nullable field starts as null. By Gson's default, fields still null are left out of
 * the output.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddUserAppRequest {
        @Expose
        @SerializedName("app_type")
        var appType: String? = null

        @Expose
        @SerializedName("confirm_password")
        var confirmPassword: String? = null

        @Expose
        @SerializedName("email")
        var email: String? = null

        @Expose
        @SerializedName("firstname")
        var firstname: String? = null

        @Expose
        @SerializedName("lastname")
        var lastname: String? = null

        @Expose
        @SerializedName("password")
        var password: String? = null

        @Expose
        @SerializedName("phone_no")
        var phoneNo: String? = null

        @Expose
        @SerializedName("property_id")
        var propertyId: String? = null

        /**
         * The Kotlin name unitNumber is written under the JSON key "units_id".
         */
        @Expose
        @SerializedName("units_id")
        var unitNumber: String? = null

        @Expose
        @SerializedName("user_type_id")
        var userTypeId: String? = null

        /**
         * Unlike the other fields it is non-null and starts as an empty string, so it is always
         * written to the JSON.
         */
        @Expose
        @SerializedName("bundle_identifier")
        var bundleIdentifier: String = ""

}
