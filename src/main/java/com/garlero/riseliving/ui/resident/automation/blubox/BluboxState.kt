/*
 * String constants for the Blubox states. Most of them are grouped by step (login, person cards,
 * credential generation, scanning, initialization), and each step has a progress, a failed and a
 * success variant. The others (IDEAL, CREDENTIALS_REVOKED, RESET_CREDENTIAL, RESTART_SCANNING,
 * RETRY, REFRESH_LOGIN) stand alone. Each value equals its constant's name, so a logged value maps
 * straight back to its constant.
 */
package com.garlero.riseliving.ui.resident.automation.blubox

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object BluboxState {
    /** Blubox State */
    const val IDEAL = "IDEAL"
    const val LOGIN_PROGRESS = "LOGIN_PROGRESS"
    const val LOGIN_FAILED = "LOGIN_FAILED"
    const val LOGIN_SUCCESS = "LOGIN_SUCCESS"
    const val GET_PERSONCARDS_PROGRESS = "GET_PERSONCARDS_PROGRESS"
    const val GET_PERSONCARDS_FAILED = "GET_PERSONCARDS_FAILED"
    const val GET_PERSONCARDS_SUCCESS = "GET_PERSONCARDS_SUCCESS"
    const val CREDENTIALS_REVOKED = "CREDENTIALS_REVOKED"
    const val RESET_CREDENTIAL = "RESET_CREDENTIAL"
    const val GENERATE_CREDENTIALS_PROGRESS = "GENERATE_CREDENTIALS_PROGRESS"
    const val GENERATE_CREDENTIALS_FAILED = "GENERATE_CREDENTIALS_FAILED"
    const val GENERATE_CREDENTIALS_SUCCESS = "GENERATE_CREDENTIALS_SUCCESS"
    const val SCANNING_PROGRESS = "SCANNING_PROGRESS"
    const val SCANNING_FAILED = "SCANNING_FAILED"
    const val SCANNING_SUCCESS = "SCANNING_SUCCESS"
    const val INITIALIZE_PROGRESS = "INITIALIZE_PROGRESS"
    const val INITIALIZE_FAILED = "INITIALIZE_FAILED"
    const val INITIALIZE_SUCCESS = "INITIALIZE_SUCCESS"

    /**
     * These three have no progress, failed or success variants.
     */
    const val RESTART_SCANNING = "RESTART_SCANNING"
    const val RETRY = "RETRY"
    const val REFRESH_LOGIN = "REFRESH_LOGIN"

    /**
     * All 21 constants in the object are listed, so any of them passes lint where BluboxStateDef
     * is required. The check exists only in source.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(IDEAL,
        LOGIN_PROGRESS, LOGIN_FAILED, LOGIN_SUCCESS,
        GET_PERSONCARDS_PROGRESS, GET_PERSONCARDS_FAILED, GET_PERSONCARDS_SUCCESS,
        GENERATE_CREDENTIALS_PROGRESS, GENERATE_CREDENTIALS_FAILED, GENERATE_CREDENTIALS_SUCCESS,
        SCANNING_PROGRESS, SCANNING_FAILED, SCANNING_SUCCESS,
        INITIALIZE_PROGRESS, INITIALIZE_FAILED, INITIALIZE_SUCCESS, RESTART_SCANNING, RETRY, CREDENTIALS_REVOKED, RESET_CREDENTIAL, REFRESH_LOGIN)
    annotation class BluboxStateDef
}
