/*
 * Request body naming a property, a PM user name and a staff user id for a pin code request.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateAddPinCodeRequest {
    /**
     * These JSON keys are camelCase, the same as the property names, unlike the snake_case keys in
     * the other requests.
     */
    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null
    @SerializedName("pmUserName")
    @Expose
    var pmUserName: String? = null
    @SerializedName("staffUserId")
    @Expose
    var staffUserId: String? = null

}
