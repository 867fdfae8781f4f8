/*
 * Defines the string values for Schlage lock states. Most come as progress, failed and success
 * triples for initialization, rights fetching, payload fetching, registration, scanning and
 * credential generation, plus IDEAL, CREDENTIALS_REVOKED and RESTART_SCANNING. SchlageStateDef
 * lists every constant, so lint can flag a String marked with it that gets any other value.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object SchlageState {
    /**
     * StringDef takes only compile-time constants, so each name here must stay a const val below,
     * and a state added below but left out here is flagged by lint.
     */
    @StringDef(
        IDEAL,
        INITIALIZE_PROGRESS,
        INITIALIZE_FAILED,
        INITIALIZE_SUCCESS,
        FETCH_RIGHTS_PROGRESS,
        FETCH_RIGHTS_FAILED,
        FETCH_RIGHTS_SUCCESS,
        FETCH_PAYLOADS_PROGRESS,
        FETCH_PAYLOADS_FAILED,
        FETCH_PAYLOADS_SUCCESS,
        CREDENTIALS_REVOKED,
        REGISTER_PROGRESS,
        REGISTER_FAILED,
        REGISTER_SUCCESS,
        SCANNING_PROGRESS,
        SCANNING_FAILED,
        SCANNING_SUCCESS,
        RESTART_SCANNING,
        GENERATE_CREDENTIALS_PROGRESS,
        GENERATE_CREDENTIALS_FAILED,
        GENERATE_CREDENTIALS_SUCCESS
    )
    /**
     * SOURCE retention keeps the annotation out of compiled classes, so it serves lint only and
     * has no run-time effect.
     */
    @Retention(AnnotationRetention.SOURCE)

    annotation class SchlageStateDef

    const val IDEAL = "IDEAL"
    const val INITIALIZE_PROGRESS = "INITIALIZE_PROGRESS"
    const val INITIALIZE_FAILED = "INITIALIZE_FAILED"
    const val INITIALIZE_SUCCESS = "INITIALIZE_SUCCESS"
    const val FETCH_RIGHTS_PROGRESS = "FETCH_RIGHTS_PROGRESS"
    const val FETCH_RIGHTS_FAILED = "FETCH_RIGHTS_FAILED"
    const val FETCH_RIGHTS_SUCCESS = "FETCH_RIGHTS_SUCCESS"
    const val FETCH_PAYLOADS_PROGRESS = "FETCH_PAYLOADS_PROGRESS"
    const val FETCH_PAYLOADS_FAILED = "FETCH_PAYLOADS_FAILED"
    const val FETCH_PAYLOADS_SUCCESS = "FETCH_PAYLOADS_SUCCESS"
    const val CREDENTIALS_REVOKED = "CREDENTIALS_REVOKED"
    const val REGISTER_PROGRESS = "REGISTER_PROGRESS"
    const val REGISTER_FAILED = "REGISTER_FAILED"
    const val REGISTER_SUCCESS = "REGISTER_SUCCESS"
    const val SCANNING_PROGRESS = "SCANNING_PROGRESS"
    const val SCANNING_FAILED = "SCANNING_FAILED"
    const val SCANNING_SUCCESS = "SCANNING_SUCCESS"
    const val RESTART_SCANNING = "RESTART_SCANNING"
    const val GENERATE_CREDENTIALS_PROGRESS = "GENERATE_CREDENTIALS_PROGRESS"
    const val GENERATE_CREDENTIALS_FAILED = "GENERATE_CREDENTIALS_FAILED"
    const val GENERATE_CREDENTIALS_SUCCESS = "GENERATE_CREDENTIALS_SUCCESS"
}
