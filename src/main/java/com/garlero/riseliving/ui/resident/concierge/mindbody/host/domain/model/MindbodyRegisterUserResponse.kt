/*
 * Registration response with a message and optional user data, not a Realm object.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model

class MindbodyRegisterUserResponse {
    var msg: String? = null
    var data: MindbodyUserData? = null
}
