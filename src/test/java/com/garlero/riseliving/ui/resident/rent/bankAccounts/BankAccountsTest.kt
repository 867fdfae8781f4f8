package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.ResidentSession
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.plaid.link.OpenPlaidLink
import com.plaid.link.result.LinkSuccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J28 bank accounts, with the requests the bank screens build (their view model waits for the
 * app's extensions file to come into the build): an account typed into the Dwolla form
 * (achPlaidAccount) waits for its two micro-deposits, typed as the verify dialog shows them
 * ("0.32"); one linked through Plaid (link token, then the account Link returns) is verified at
 * once; the backend (stubs/server) refuses a routing number that isn't 9 digits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankAccountsTest {

    private val session = ResidentSession()
    private val gson = Gson()
    private val resident = "rise_api/properties/${session.propertyId}/residents/${session.userId}"

    @After
    fun tearDown() = session.stop()

    private fun banks(): List<JsonObject> {
        val saved = JsonParser.parseString(session.request("GET", "rise_api/residents/${session.userId}").body).toString()
        return Regex("\\{[^{}]*\"account_last_four_number\"[^{}]*\\}").findAll(saved).map { JsonParser.parseString(it.value).asJsonObject }.toList()
    }

    private fun add(routing: String): AddNewBankAccountResponse {
        val request = AddNewBankAccountRequest().apply {
            gatewayType = 2
            achPlaidAccount.firstName = "Riley"
            achPlaidAccount.lastName = "Resident"
            achPlaidAccount.accountName = "Checking"
            achPlaidAccount.accountNumber = "000123456789"
            achPlaidAccount.routingNumber = routing
        }
        return gson.fromJson(session.request("POST", "$resident/bank_accounts", gson.toJson(request)).body, AddNewBankAccountResponse::class.java)
    }

    @Test
    fun aTypedInAccountWaitsForItsDeposits_aBadRoutingNumberIsRefused() {
        assertEquals(400, add("1100").code)
        assertEquals(200, add("110000000").code)
        val bank = banks().single()
        assertEquals("6789", bank.get("account_last_four_number").asString)
        assertEquals("new", bank.get("status").asString)

        val id = bank.get("_id").asString
        assertEquals(400, session.request("PUT", "$resident/bank_accounts/$id?amount1=0.45&amount2=0.32").code)
        assertEquals(200, session.request("PUT", "$resident/bank_accounts/$id?amount1=0.32&amount2=0.45").code)
        assertEquals("verified", banks().single().get("status").asString)
    }

    @Test
    fun plaidLinkGivesAVerifiedAccount() {
        val token = gson.fromJson(session.request("POST", "api/plaid/link-token", gson.toJson(LinkTokenRequest("com.garlero.riseliving"))).body, LinkTokenResponse::class.java)
        assertTrue(token.data.linkToken.startsWith("link-sandbox-"))

        // What Link hands back on success, read by the contract the bank list registers.
        val returned = Intent()
            .putExtra(OpenPlaidLink.EXTRA_PUBLIC_TOKEN, "public-sandbox-1")
            .putExtra(OpenPlaidLink.EXTRA_ACCOUNT_IDS, arrayOf("acc_98765432"))
            .putExtra(OpenPlaidLink.EXTRA_INSTITUTION_NAME, "Harbor Credit Union")
        val success = OpenPlaidLink().parseResult(Activity.RESULT_OK, returned) as LinkSuccess
        assertEquals("Harbor Credit Union", success.metadata.institution?.name)

        val request = VerifyBankRequest().apply {
            publicToken = success.publicToken
            accountId = success.metadata.accounts[0].id
        }
        val verified = gson.fromJson(session.request("POST", "api/plaid/verify_bank_account", gson.toJson(request)).body, VerificationBankAccountResponse::class.java)
        assertEquals(200, verified.code)
        assertTrue(!verified.result?.processorToken.isNullOrEmpty())
        assertEquals("verified", banks().single().get("status").asString)
    }
}
