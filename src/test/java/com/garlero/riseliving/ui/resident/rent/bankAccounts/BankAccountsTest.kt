/*
 * Drives the bank-account screens end to end under Robolectric against the server returned by
 * HostLogin.logIn(), starting each test on RentListActivity and building every next screen from
 * the intent the previous one recorded. Results of screens started for a result are handed back
 * with receiveResult, since Robolectric doesn't deliver them itself. Each test first logs in, then
 * repoints the API client, and stops the server in finally. The hand-entered test also sets the
 * shared static Stripe.acceptTokens and clears it again before the server stops.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.rent.RentListActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.AddBankAccountsActivity
import com.garlero.riseliving.utils.SwipeRevealLayout
import com.plaid.link.OpenPlaidLink
import com.stripe.android.Stripe
import com.stripe.android.model.BankAccountTokenParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * From the rent screen's manage-bank-accounts button the resident adds an account by hand
 * (a company's; Stripe turns it into a token), which is listed by its last four digits, unverified until the two micro-deposits are
 * typed in; the verified account is made the default and then deleted. An account linked through
 * Plaid instead (the backend's link token, then the bank Plaid hands back) is listed verified; where
 * the property takes bank payments through Dwolla, the account holder's name and e-mail are asked
 * for first, and the account is listed under the bank Plaid named.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {

    /**
     * Lays the list out before reading it, because a RecyclerView has child views only for rows
     * placed by a layout pass. Every call relays, so repeated calls see rows the adapter received
     * since the last call.
     */
    private fun rows(list: RecyclerView): List<View> {
        HostLogin.layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The safe cast yields null while the newest dialog is missing, hidden or not an AlertDialog,
     * which keeps await trying until one is showing.
     */
    private fun latestDialog() = HostLogin.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    @Test
    fun aHandEnteredAccountIsVerifiedByItsDeposits_madeDefault_andDeleted() {
        // The returned server also answers the direct request near the end and is stopped in
        // finally.
        val server = HostLogin.logIn()
        // The app's own step when its server address is chosen (SelectBaseUrlActivity): the API client follows it.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        // Set before the try so the finally always clears it; left true, Stripe calls in later
        // tests would be accepted, while CardsListActivityTest expects a decline until it sets the
        // flag itself.
        Stripe.acceptTokens = true
        try {
            val rent = Robolectric.buildActivity(RentListActivity::class.java).setup().get()
            // A filled price shows the rent screen has loaded its data before its button is used.
            HostLogin.waitFor { rent.findViewById<TextView>(R.id.tvPrice).text.isNotEmpty() }
            HostLogin.click(rent.window.decorView, R.id.btnManageBankAccountsCards)
            // nextStartedActivity takes the intent the click recorded, so each started screen is
            // built from exactly what the app sent.
            val banks = Robolectric.buildActivity(BankAccountListActivity::class.java, shadowOf(rent).nextStartedActivity).setup().get()
            val list = banks.findViewById<RecyclerView>(R.id.rvData)
            assertEquals("Saved bank accounts", banks.binding.toolbar.title.toString())

            HostLogin.click(banks.window.decorView, R.id.btnAddNewEntry)
            // The add button shows its choices as a fragment tagged "AddAccountFragment"; its view
            // exists only after the fragment is attached, so the lookup is retried.
            val options = HostLogin.await { banks.supportFragmentManager.findFragmentByTag("AddAccountFragment")?.view }
            HostLogin.click(options, R.id.tvEnterManual)
            // The request is kept because receiveResult further down needs this same intent to
            // route the result back to the list screen.
            val addRequest = shadowOf(banks).nextStartedActivityForResult
            val add = Robolectric.buildActivity(AddBankAccountsActivity::class.java, addRequest.intent).setup().get()
            assertEquals("Add account", add.findViewById<Toolbar>(R.id.toolbar).title.toString())
            // Typing starts only after the countries the screen loads are in place.
            HostLogin.waitFor { add.countrieNames.isNotEmpty() }
            HostLogin.type(add.window.decorView, R.id.etHolderName, "Riley Resident")
            HostLogin.type(add.window.decorView, R.id.etRouting, "110000000")
            HostLogin.type(add.window.decorView, R.id.etAccountNumber, "000123456789")
            HostLogin.click(add.window.decorView, R.id.rbCompany)
            HostLogin.click(add.window.decorView, R.id.btnSubmit)
            // The company radio button reaches Stripe as the Company holder type on the last bank
            // account it was given.
            assertEquals(BankAccountTokenParams.Type.Company, Stripe.lastBankAccount?.accountHolderType)
            assertEquals("Bank account added. Two small deposits will reach it to verify it.", latestDialog().findViewById<TextView>(android.R.id.message).text.toString())
            // The positive button closes the add screen, whose result code and intent are then
            // passed to the list.
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            HostLogin.waitFor { add.isFinishing }
            shadowOf(banks).receiveResult(addRequest.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)

            HostLogin.waitFor { rows(list).size == 1 }
            // Only the last four digits of "000123456789" are shown: "********6789".
            assertEquals("********6789", rows(list)[0].findViewById<TextView>(R.id.tvAccountNumber).text.toString())
            assertEquals("unverified", rows(list)[0].findViewById<TextView>(R.id.tvStatus).text.toString())
            rows(list)[0].findViewById<View>(R.id.layout).performClick()
            // Tapping the unverified row asks first; the positive answer opens the verification
            // dialog, which is found by its amount field rather than as an AlertDialog.
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val verify = HostLogin.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.etAmount1) != null } }
            verify.findViewById<TextView>(R.id.etAmount1).text = "0.32"
            verify.findViewById<TextView>(R.id.etAmount2).text = "0.45"
            verify.findViewById<View>(R.id.btnVerify).performClick()
            // singleOrNull gives null while the list holds no single row, and null's toString is
            // "null", so the wait keeps polling until the reloaded row reads verified.
            HostLogin.waitFor { rows(list).singleOrNull()?.findViewById<TextView>(R.id.tvStatus)?.text.toString() == "verified" }

            HostLogin.click(rows(list)[0], R.id.btnSetAsDefault)
            // The Default label appears once the backend has taken the new default and the row is
            // redrawn.
            HostLogin.waitFor { rows(list)[0].findViewById<View>(R.id.tvDefault).isShown }

            // One row reference serves the swipe, the position check and the Delete click, so all
            // three act on the same view.
            val row = rows(list)[0]
            row.findViewById<SwipeRevealLayout>(R.id.swipeLayout).open(false)
            // Swiped open, the row stands aside from Delete, which it covered.
            assertTrue(HostLogin.box(row.findViewById(R.id.layout)).right <= HostLogin.box(row.findViewById(R.id.tvDelete)).left)
            HostLogin.click(row, R.id.tvDelete)
            // An empty list shows the screen reloaded after the delete.
            HostLogin.waitFor { rows(list).isEmpty() }
            // The backend is asked directly with a fresh resident token, so the check covers the
            // stored data, not just the list.
            val saved = HostLogin.request(server, "GET", "rise_api/residents/${App.dataManager.getUserId()}",
                bearer = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD))
            // An empty bank_accounts array confirms the delete reached the backend.
            assertTrue(saved.getAsJsonObject("data").getAsJsonArray("bank_accounts").isEmpty)
        } finally {
            // Cleared before the server stops, even when an assertion above fails.
            Stripe.acceptTokens = false
            server.stop()
        }
    }

    @Test
    fun anAccountLinkedThroughPlaidIsListedVerified() {
        val server = HostLogin.logIn()
        // As in the first test, the API client is repointed only after logIn has returned the
        // server.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            val rent = Robolectric.buildActivity(RentListActivity::class.java).setup().get()
            HostLogin.waitFor { rent.findViewById<TextView>(R.id.tvPrice).text.isNotEmpty() }
            HostLogin.click(rent.window.decorView, R.id.btnManageBankAccountsCards)
            val banks = Robolectric.buildActivity(BankAccountListActivity::class.java, shadowOf(rent).nextStartedActivity).setup().get()

            HostLogin.click(banks.window.decorView, R.id.btnAddNewEntry)
            val options = HostLogin.await { banks.supportFragmentManager.findFragmentByTag("AddAccountFragment")?.view }
            // Instant verification takes the Plaid path instead of the manual form.
            HostLogin.click(options, R.id.tvInstantVerification)
            // Plaid Link opens with the backend's link token; what it hands back stands in for the resident's bank login.
            val link = HostLogin.await {
                // generateSequence stops at the first null, so each try drains the intents started
                // so far; when none carries ACTION_LINK, firstOrNull is null and await tries
                // again.
                generateSequence { shadowOf(banks).nextStartedActivityForResult }.firstOrNull { it.intent.action == OpenPlaidLink.ACTION_LINK }
            }
            // The link token in the intent comes from the backend and carries its sandbox prefix.
            assertTrue(link.intent.getStringExtra(OpenPlaidLink.EXTRA_LINK_TOKEN)!!.startsWith("link-sandbox-"))
            // RESULT_OK with a public token, one account id and an institution name is what the
            // list screen reads from Plaid.
            shadowOf(banks).receiveResult(link.intent, Activity.RESULT_OK, Intent()
                .putExtra(OpenPlaidLink.EXTRA_PUBLIC_TOKEN, "public-sandbox-1")
                .putExtra(OpenPlaidLink.EXTRA_ACCOUNT_IDS, arrayOf("acc_98765432"))
                .putExtra(OpenPlaidLink.EXTRA_INSTITUTION_NAME, "Harbor Credit Union"))

            val list = banks.findViewById<RecyclerView>(R.id.rvData)
            HostLogin.waitFor { rows(list).size == 1 }
            // The row shows the last four of "acc_98765432": "********5432".
            assertEquals("********5432", rows(list)[0].findViewById<TextView>(R.id.tvAccountNumber).text.toString())
            // A Plaid-linked account is listed verified without the deposit step.
            assertEquals("verified", rows(list)[0].findViewById<TextView>(R.id.tvStatus).text.toString())
        } finally {
            // Stopped even when an assertion fails, so the next test's logIn starts with no server
            // left running.
            server.stop()
        }
    }

    @Test
    fun aPlaidAccountAtADwollaPropertyIsAddedUnderItsHolderAndBank() {
        val server = HostLogin.logIn()
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            val rent = Robolectric.buildActivity(RentListActivity::class.java).setup().get()
            HostLogin.waitFor { rent.findViewById<TextView>(R.id.tvPrice).text.isNotEmpty() }
            // The property's payment sources: bank accounts through Dwolla (ACH source 2).
            App.dataManager.setAchPaymentSource(2)
            HostLogin.click(rent.window.decorView, R.id.btnManageBankAccountsCards)
            val banks = Robolectric.buildActivity(BankAccountListActivity::class.java, shadowOf(rent).nextStartedActivity).setup().get()
            // The terms box is ticked on the list screen before Add is used.
            banks.findViewById<CheckBox>(R.id.cbTermsConditions).isChecked = true

            HostLogin.click(banks.window.decorView, R.id.btnAddNewEntry)
            val options = HostLogin.await { banks.supportFragmentManager.findFragmentByTag("AddAccountFragment")?.view }
            HostLogin.click(options, R.id.tvInstantVerification)
            val link = HostLogin.await {
                generateSequence { shadowOf(banks).nextStartedActivityForResult }.firstOrNull { it.intent.action == OpenPlaidLink.ACTION_LINK }
            }
            // Unlike the plain Plaid test, this result also names the account.
            shadowOf(banks).receiveResult(link.intent, Activity.RESULT_OK, Intent()
                .putExtra(OpenPlaidLink.EXTRA_PUBLIC_TOKEN, "public-sandbox-2")
                .putExtra(OpenPlaidLink.EXTRA_ACCOUNT_IDS, arrayOf("acc_55554321"))
                .putExtra(OpenPlaidLink.EXTRA_ACCOUNT_NAMES, arrayOf("Plaid Checking"))
                .putExtra(OpenPlaidLink.EXTRA_INSTITUTION_NAME, "Harbor Credit Union"))

            // No Dwolla customer yet: the holder's name and e-mail, filled in from the profile, and each one needed.
            val form = HostLogin.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.etFirstName) != null } }
            val firstName = form.findViewById<EditText>(R.id.etFirstName)
            // The prefilled first name is saved so it can be restored after the empty-field check.
            val name = firstName.text.toString()
            firstName.setText("")
            // Submitting with the first name cleared must fail the field check.
            HostLogin.click(form.window!!.decorView, R.id.btnSubmit)
            assertEquals(banks.getString(R.string.common_field_validator), ShadowToast.getTextOfLatestToast())
            // On that failure the form stays open with its message toast and nothing is sent.
            assertTrue(form.isShowing)
            firstName.setText(name)
            HostLogin.click(form.window!!.decorView, R.id.btnSubmit)
            // The Dwolla path reports a plain added message, with no deposits mentioned.
            assertEquals("Bank account added.", latestDialog().findViewById<TextView>(android.R.id.message).text.toString())

            val list = banks.findViewById<RecyclerView>(R.id.rvData)
            HostLogin.waitFor { rows(list).size == 1 }
            // The row shows the institution name Plaid returned.
            assertEquals("Harbor Credit Union", rows(list)[0].findViewById<TextView>(R.id.tvBankName).text.toString())
            assertEquals("verified", rows(list)[0].findViewById<TextView>(R.id.tvStatus).text.toString())
        } finally {
            server.stop()
        }
    }
}
