/*
 * The states a Resource reports through status, plus GONE.
 */
package com.garlero.riseliving.network.apiHelper

enum class Status {
    LOADING,
    SUCCESS,
    ERROR,
    GONE
}
