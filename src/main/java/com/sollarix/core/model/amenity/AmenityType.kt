package com.sollarix.core.model.amenity

/**
 * Matched by name against the response; a name with no constant here becomes UNKNOWN.
 */
enum class AmenityType {
    COMMON,
    GARAGE,
    UNKNOWN
}
