package com.selbevia.origo.wallet.provider

import com.google.gson.Gson
import com.selbevia.origo.network.OrigoApiClient
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Response

/**
 * Handles the backend's answer to a wallet provisioning request: a created response is stamped, stored for
 * [instanceId] and made the provider's pending response, and [callback] is told the wallet setup is ready; any other
 * answer is reported to [callback] as a setup failure.
 */
internal class ProvisionResponseHandler(
    private val provider: OrigoWalletDataProvider,
    private val callback: OrigoEndPointSetupCallback?,
    private val instanceId: String
) : OrigoApiClient.ResponseHandler {

    override fun onResult(statusCode: Int, response: Response?, message: String?) {
        val body = response?.body?.string()
        when {
            statusCode == 201 && body != null -> {
                val provisionResponse = Gson().fromJson(body, OrigoProvisionResponse::class.java)
                provisionResponse.generatedTime = System.currentTimeMillis()
                OrigoWalletDataProvider.storeResponse(instanceId, provisionResponse)
                provider.validateStoredResponse(instanceId)
                MainScope().launch { callback?.onWalletSetupReady() }
            }
            body != null -> OrigoWalletDataProvider.notifySetupFailure(body, callback, null)
            else -> OrigoWalletDataProvider.notifyUnknownSetupError(message ?: "", callback)
        }
    }
}
