// Stand-in for Plaid Link's OpenPlaidLink contract (com.plaid.link:sdk-core): Plaid's service can't be reached, so Link exits unless the returned intent carries a public token.
package com.plaid.link

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkAccount
import com.plaid.link.result.LinkError
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkInstitution
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess
import com.plaid.link.result.LinkSuccessMetadata

class OpenPlaidLink : ActivityResultContract<LinkTokenConfiguration, LinkResult>() {

    /**
     * Plaid opens its SDK's Link screen; this stub sends this action, with the link token, to the
     * app's own package.
     */
    override fun createIntent(context: Context, input: LinkTokenConfiguration): Intent =
        Intent(ACTION_LINK).setPackage(context.packageName).putExtra(EXTRA_LINK_TOKEN, input.token)

    /**
     * Unlike Plaid's parsing, any non-OK code or empty public token here becomes an exit.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): LinkResult {
        val publicToken = intent?.getStringExtra(EXTRA_PUBLIC_TOKEN)
        if (resultCode != Activity.RESULT_OK || publicToken.isNullOrEmpty()) {
            return LinkExit(
                if (intent == null) null
                else LinkError(intent.getStringExtra(EXTRA_ERROR_MESSAGE) ?: "Link was closed", intent.getStringExtra(EXTRA_ERROR_MESSAGE))
            )
        }
        val ids = intent.getStringArrayExtra(EXTRA_ACCOUNT_IDS).orEmpty()
        val names = intent.getStringArrayExtra(EXTRA_ACCOUNT_NAMES).orEmpty()
        val accounts = ids.mapIndexed { i, id -> LinkAccount(id, names.getOrNull(i)) }
        val institution = intent.getStringExtra(EXTRA_INSTITUTION_NAME)?.let {
            LinkInstitution(intent.getStringExtra(EXTRA_INSTITUTION_ID) ?: "", it)
        }
        return LinkSuccess(publicToken, LinkSuccessMetadata(accounts, institution))
    }

    companion object {
        const val ACTION_LINK = "com.plaid.link.LINK"
        const val EXTRA_LINK_TOKEN = "link_token"
        const val EXTRA_PUBLIC_TOKEN = "public_token"
        const val EXTRA_ACCOUNT_IDS = "account_ids"
        const val EXTRA_ACCOUNT_NAMES = "account_names"
        const val EXTRA_INSTITUTION_ID = "institution_id"
        const val EXTRA_INSTITUTION_NAME = "institution_name"
        const val EXTRA_ERROR_MESSAGE = "error_message"
    }
}
