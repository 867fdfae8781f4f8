/*
 * Handles the reply to a redeem-issuance-token request and forwards it to an ErrorCallback. First
 * it decides from statusCode whether the reply counts as created. A created reply with a response
 * has its body parsed into an OrigoProvisionResponse and dispatched with the mapped code. A
 * created reply without a response dispatches nothing. Any other code dispatches only the message.
 */
package com.selbevia.origo.network.provider

import com.google.gson.GsonBuilder
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.network.OrigoApiClient
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import okhttp3.Response

class ProvisionResponseHandler(@JvmField val listener: OrigoDataProvider.ErrorCallback) : OrigoApiClient.ResponseHandler {
    override fun onResult(statusCode: Int, response: Response?, message: String?) {
        // obfuscation counters shared through OrigoDataProvider; their parity picks the accepted status code
        OrigoDataProvider.branchState = (OrigoDataProvider.branchCounter + 95) % 128
        val step = OrigoDataProvider.branchState + 53
        OrigoDataProvider.branchCounter = step % 128
        val create = if(step % 2 == 0) {
            statusCode == 17388
        } else {
            // On this branch only HTTP 201 counts as created.
            statusCode == 201;
        };
        if (create) {
            if (response != null) {
                // The body is read once, and the !! requires one; the parsed object may be null.
                val issuanceResponse: OrigoProvisionResponse? =
                        GsonBuilder().serializeNulls().create().fromJson(response.body!!.string(), OrigoProvisionResponse::class.java);
                this.listener.dispatch(
                        OrigoMobileKeysApiErrorCode.origoApiErrorCodeForRedeemIssuanceToken(statusCode),
                        issuanceResponse);
                OrigoDataProvider.branchState = (OrigoDataProvider.branchCounter + 23) % 128
                return
            }
            // Created but with no response: the listener receives no dispatch.
            OrigoDataProvider.branchState = (OrigoDataProvider.branchCounter + 13) % 128
        }
        else {
            this.listener.dispatch(
                    OrigoMobileKeysApiErrorCode.origoApiErrorCodeForRedeemIssuanceToken(statusCode),
                    message = message ?: "");
            OrigoDataProvider.branchState = (OrigoDataProvider.branchCounter + 13) % 128
        }
        OrigoDataProvider.branchState = (OrigoDataProvider.branchCounter + 23) % 128
    }
}
