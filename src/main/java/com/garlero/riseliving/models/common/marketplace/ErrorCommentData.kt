/*
 * Exception that carries an error message and comment post id as settable fields.
 */
package com.garlero.riseliving.models.common.marketplace

class ErrorCommentData : Exception() {
    var errorMessage: String? = null
    var commentPostUniqueId: String? = null
}
