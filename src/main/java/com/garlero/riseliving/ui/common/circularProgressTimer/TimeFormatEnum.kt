/*
 * Time units that convert to and from a string form, which is the exact constant name.
 */
package com.garlero.riseliving.ui.common.circularProgressTimer

enum class TimeFormatEnum {
    MILLIS, SECONDS, MINUTES, HOUR, DAY;

    fun canonicalForm(): String = name

    companion object {
        /**
         * The match is case-sensitive: an unknown name throws IllegalArgumentException and null
         * throws NullPointerException.
         */
        fun fromCanonicalForm(canonical: String?): TimeFormatEnum =
            java.lang.Enum.valueOf(TimeFormatEnum::class.java, canonical)
    }
}
