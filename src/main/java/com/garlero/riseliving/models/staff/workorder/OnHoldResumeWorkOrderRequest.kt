/*
 * Request body with a single flag, is_workorder_on_hold, which defaults to false when left unset.
 */
package com.garlero.riseliving.models.staff.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OnHoldResumeWorkOrderRequest {

    @Expose
    @SerializedName("is_workorder_on_hold")
    var isWorkOrderOnHold: Boolean = false

}
