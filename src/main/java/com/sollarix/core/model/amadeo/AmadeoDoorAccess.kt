/*
 * Converts a door access response into an immutable model, turning its online and state strings
 * into enum values so that values the app does not recognise become UNKNOWN instead of failing.
 */
package com.sollarix.core.model.amadeo

import com.sollarix.core.service.response.AmadeoDoorAccessResponse

data class AmadeoDoorAccess(
    val id: Long,
    val name: String,
    val online: AmadeoDoorAccessOnline,
    val state: AmadeoDoorAccessState
) {
    /**
     * Each lookup is an exact, case-sensitive match on the enum constant name. A string equal to
     * no constant name, including one that differs only in case, falls back to UNKNOWN.
     */
    constructor(amadeoDoorAccessResponse: AmadeoDoorAccessResponse) : this(
        id = amadeoDoorAccessResponse.id,
        name = amadeoDoorAccessResponse.name,
        online = AmadeoDoorAccessOnline.values()
            .firstOrNull { storedType: AmadeoDoorAccessOnline ->
                storedType.name == amadeoDoorAccessResponse.online
            } ?: AmadeoDoorAccessOnline.UNKNOWN,
        state = AmadeoDoorAccessState.values()
            .firstOrNull { storedState: AmadeoDoorAccessState -> storedState.name == amadeoDoorAccessResponse.state }
            ?: AmadeoDoorAccessState.UNKNOWN,
    )
}
