/*
 * Callback that delivers an Auth0 outcome as a nullable token and message.
 */
package com.garlero.riseliving.ui.common.login.inteface

interface OnAuth0Result {
    fun onAuth0Result(token: String?, message: String?)
}
