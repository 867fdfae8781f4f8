/*
 * Returns the suspend block without running it; when it runs in a coroutine scope, only
 * CardStatus.ACTIVE counts as success, so every other status reports an add-card-to-wallet
 * failure.
 */
package com.selbevia.origo.wallet

import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import kotlinx.coroutines.CoroutineScope

// Reports the card status to the wallet setup callback and closes the navigator
fun walletSetupSuspendLambda(
    status: OrigoProvisioning.CardStatus,
    navigator: WalletNavigator
): suspend CoroutineScope.() -> Unit = {
    if (status == OrigoProvisioning.CardStatus.ACTIVE) {
        // The safe call skips the callback when no listener is set, yet finish still runs
        // afterwards.
        WalletNavigator.mobileKeysOf(navigator).origoWalletSetupCallbackListener
            ?.onWalletProvisionSuccess(WalletNavigator.provisionResponseOf(navigator))
    } else {
        WalletNavigator.mobileKeysOf(navigator).origoWalletSetupCallbackListener
            ?.onWalletProvisionFailed(
                OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.ADD_CARD_TO_WALLET_FAILED)
            )
    }
    navigator.finish()
}
