/*
 * String constants for the OpenPath setup steps. OpenPathHelper and OpenPathViewHolder compare
 * openPathState against string literals with these same values, so any value changed here must
 * also be changed there.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object OpenPathState {
    const val RESTART_SCANNING = "RESTART_SCANNING"
    const val SCANNING_PROGRESS = "SCANNING_PROGRESS"
    const val SCANNING_SUCCESS = "SCANNING_SUCCESS"
    const val MOBILE_TOKEN_PROGRESS = "MOBILE_TOKEN_PROGRESS"
    const val MOBILE_TOKEN_SUCCESS = "MOBILE_TOKEN_SUCCESS"
    const val MOBILE_TOKEN_FAILED = "MOBILE_TOKEN_FAILED"
    const val REGISTER_PROGRESS = "REGISTER_PROGRESS"
    const val REGISTER_SUCCESS = "REGISTER_SUCCESS"
    const val REGISTER_FAILED = "REGISTER_FAILED"
    const val IDEAL = "IDEAL"
    const val RESET_PROGRESS = "RESET_PROGRESS"
    const val SCANNING_FAILED: String = "SCANNING_FAILED"
    const val PROVISION_PROCESSING = "PROVISION_PROCESSING"
    const val PROVISION_FAILED = "PROVISION_FAILED"
    const val PROVISION_SUCCESS = "PROVISION_SUCCESS"

    /**
     * Source-retained marker annotation that is dropped at compile time and has no runtime effect.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class OpenPathStateDef
}
