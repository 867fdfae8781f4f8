/*
 * Open base class that maps the JSON "value" and "statusCode" keys to message and errorCode.
 */
package com.dallanex.dormakabaSDK.api.model.response

import com.google.gson.annotations.SerializedName

open class ErrorResponse(
    @SerializedName("value")
    var message: String? = null,

    @SerializedName("statusCode")
    var errorCode: Int? = null,
)
