package com.sollarix.core.model.amadeo

/**
 * Matched by name against the response; a name with no constant here becomes UNKNOWN.
 */
enum class AmadeoDoorAccessOnline {
    UNKNOWN
}
