/*
 * Request body that holds only the locale, sent under the JSON key "locale".
 */
package com.garlero.riseliving.models.common

class ChangeLanguageRequest {
    var locale: String? = null
}
