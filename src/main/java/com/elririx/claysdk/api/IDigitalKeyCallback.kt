package com.elririx.claysdk.api

import com.elririx.claysdk.api.error.ClayException

/**
 * Progress of sendDigitalKey and of an HCE opening: a lock was found, then success with the
 * lock's audit trail, or failure.
 */
interface IDigitalKeyCallback {
    fun onLockFound()

    fun onSuccess(result: ClayResult, message: String?)

    fun onFailure(exception: ClayException)
}
