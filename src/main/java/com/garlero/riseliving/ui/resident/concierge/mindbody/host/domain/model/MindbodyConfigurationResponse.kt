/*
 * Configuration response with a message and optional configuration data, stored as a Realm object.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model

import io.realm.RealmObject

open class MindbodyConfigurationResponse : RealmObject() {
    var msg: String? = null
    var data: MindbodyConfigurationData? = null
}
