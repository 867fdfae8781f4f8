/*
 * Reply to deleting an assignment, with server text taken from msg and an unannotated
 * errorMessage.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DeleteAssignmentResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    var errorMessage: String? = null
}
