/*
 * The state a StatusData reports: loading, success, error or invalid.
 */
package com.garlero.riseliving.network.constants

enum class Status {
    LOADING,
    SUCCESS,
    ERROR,
    INVALID
}
