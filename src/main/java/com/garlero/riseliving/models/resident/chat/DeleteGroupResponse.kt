package com.garlero.riseliving.models.resident.chat

/**
 * Holds no server fields, only an unannotated errorMessage.
 */
open class DeleteGroupResponse{
    var errorMessage:String? = null
}
