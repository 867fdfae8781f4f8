/*
 * Holds the HTTP status code that marks a successful backend response.
 */
package com.garlero.riseliving.network.constants

object BackEndConstants {
    const val SUCCESS_RESPONSE_200 = 200
}
