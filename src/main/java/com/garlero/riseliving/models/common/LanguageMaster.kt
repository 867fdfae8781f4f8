/*
 * Plain holder describing one language choice, all fields nullable and unset until assigned.
 */
package com.garlero.riseliving.models.common

import java.util.Locale

class LanguageMaster {
    var country: String? = null
    var language: String? = null
    var locale: Locale? = null
    var languageAbbreviation: String? = null
    var isSelected: Boolean? = null
    var requestLocale: String? = null
}
