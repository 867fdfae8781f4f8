package com.selbevia.origo.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.wallet.health.WalletHealthChecker

/**
 * The screen that takes a pending provisioning response to the wallet: it checks the wallet's health and reports the
 * result to the SDK's callbacks ([WalletHealthCallbackHandler]), then closes.
 */
class WalletNavigator : Activity() {

    private lateinit var mobileKeys: OrigoMobileKeysImpl

    private lateinit var provisionResponse: OrigoProvisionResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobileKeys = OrigoMobileKeysApi.getInstance().mobileKeys as OrigoMobileKeysImpl
        provisionResponse = intent.getSerializableExtra(EXTRA_PROVISION_RESPONSE) as OrigoProvisionResponse
        WalletHealthChecker.create().checkWalletHealth(this, WalletHealthCallbackHandler().also { it.navigator = this })
    }

    companion object {
        private const val EXTRA_PROVISION_RESPONSE = "provision_response"

        private val logger = OrigoLogger.getLoggerFactory().getLogger(WalletNavigator::class.java.name)

        @JvmStatic
        fun mobileKeysOf(navigator: WalletNavigator): OrigoMobileKeysImpl = navigator.mobileKeys

        @JvmStatic
        fun provisionResponseOf(navigator: WalletNavigator): OrigoProvisionResponse = navigator.provisionResponse

        @JvmStatic
        fun reportError(navigator: WalletNavigator, message: String) {
            logger.error(message)
        }
    }

    /** The intents that open the wallet screens. */
    object WalletIntentFactory {

        @JvmStatic
        fun createProvisioningIntent(context: Context, response: OrigoProvisionResponse): Intent =
            Intent(context, WalletNavigator::class.java)
                .putExtra(EXTRA_PROVISION_RESPONSE, response)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The wallet app's screens are named by the SDK's hidden strings, whose decoder runtime is not part of the
        // build: these fail rather than guess them.
        @JvmStatic
        fun createWalletIntent(context: Context): Intent =
            throw UnsupportedOperationException("The string decoder runtime is not part of the build")

        @JvmStatic
        fun createCardIntent(context: Context, cardId: String): Intent =
            throw UnsupportedOperationException("The string decoder runtime is not part of the build")
    }
}
