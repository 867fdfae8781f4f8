package com.garlero.riseliving.network.apiHelper

/**
 * The state a DataModel reports.
 */
enum class Result {
    LOADING,
    SUCCESS,
    ERROR,
    NETWORK_FAILURE,
    INTERNET_FAILURE,
    JWT_EXPIRED,
    COMPLETED
}
