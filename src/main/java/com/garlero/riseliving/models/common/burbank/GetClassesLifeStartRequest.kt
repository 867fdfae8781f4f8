package com.garlero.riseliving.models.common.burbank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This model class is used to send request for getting details of classes.
 */

class GetClassesLifeStartRequest {
    /**
     * While this is null, Gson leaves EmailAddress out of the request body.
     */
    @Expose
    @SerializedName("EmailAddress")
    var emailAddress: String? = null
}
