/*
 * Java-Serializable holder for a cookie's name and value, both starting null.
 */
package com.garlero.riseliving.models.common

import java.io.Serializable

class CookiesData : Serializable {
    var name: String? = null
    var value: String? = null
}
