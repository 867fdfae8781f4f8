/*
 * Enumerates the three outcomes, success, failure or cancellation, that results are reported as.
 */
package com.elririx.claysdk.api

enum class ClayResult {
    SUCCESS,
    FAILURE,
    CANCELLED
}
