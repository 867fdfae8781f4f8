/*
 * Response holding LocaleData and a message, read from the keys "data" and "msg".
 */
package com.garlero.riseliving.models.common

class ChangeLanguageResponse {
    var data: LocaleData? = null
    var msg: String? = null
}
