/*
 * Exception that carries a nullable ErrorModel, so error details travel with the throw.
 */
package com.garlero.riseliving.network.apiHelper.exception

import com.garlero.riseliving.models.common.error.ErrorModel

class ApiException(
    val errorModel: ErrorModel?
) : Exception()
