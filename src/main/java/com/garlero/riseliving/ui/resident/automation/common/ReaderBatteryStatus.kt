package com.garlero.riseliving.ui.resident.automation.common

/**
 * Battery level a lock reader reports with its status byte, in the order of its values.
 */
enum class ReaderBatteryStatus {
    Good,
    Warning,
    Critical,
    NotApplicable;

    companion object {
        /**
         * Null for a value outside the known range.
         */
        fun fromInt(value: Int): ReaderBatteryStatus? = values().getOrNull(value)
    }
}
