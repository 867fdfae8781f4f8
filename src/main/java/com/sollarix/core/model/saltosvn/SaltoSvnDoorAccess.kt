/*
 * Holds a door's external id and name, copied unchanged from a door access response.
 */
package com.sollarix.core.model.saltosvn

import com.sollarix.core.service.response.SaltoSvnDoorAccessResponse

data class SaltoSvnDoorAccess(
    val extDoorId: String,
    val name: String
) {
    constructor(saltoSvnDoorAccessResponse: SaltoSvnDoorAccessResponse) : this(
        saltoSvnDoorAccessResponse.extDoorId,
        saltoSvnDoorAccessResponse.name
    )
}
