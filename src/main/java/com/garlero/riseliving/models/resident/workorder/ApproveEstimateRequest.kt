/*
 * Request body with one nullable integer field, sent under the JSON key accepted.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApproveEstimateRequest {
    @SerializedName("accepted")
    @Expose
    var accepted: Int? = null
}
