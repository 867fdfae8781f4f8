package com.sollarix.core.model.amenity

/**
 * Matched by name against the response; a name with no constant here becomes UNKNOWN.
 */
enum class AmenityScheduleType {
    AVAILABLE,
    RESERVED,
    UNAVAILABLE,
    BLACKOUT,
    WHITEOUT,
    UNKNOWN
}
