/*
 * Holds one nullable locale string, null until assigned.
 */
package com.garlero.riseliving.models.common

class LocaleData {
    var locale: String? = null
}
