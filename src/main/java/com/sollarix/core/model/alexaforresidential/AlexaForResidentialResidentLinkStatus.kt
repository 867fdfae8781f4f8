package com.sollarix.core.model.alexaforresidential

/**
 * Stored by name (RoomTypeConverters).
 */
enum class AlexaForResidentialResidentLinkStatus {
    UNKNOWN
}
