package com.dallanex.dormakabaSDK.api.utils

import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig

/**
 * The offline-lock module's backend: the readers SDK's own configured base URL.
 */
object ApiUrl {

    val BASE_URL: String
        get() = KSNetworkConfig.BASE_URL
}
