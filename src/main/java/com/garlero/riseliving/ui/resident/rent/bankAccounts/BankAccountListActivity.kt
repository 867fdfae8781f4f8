/*
 * Lists the resident's saved bank accounts and lets them pick one, make one the default, delete
 * one, verify a pending one or add a new one. Every successful change ends by calling
 * onContentLoadStart, which asks BankAccountViewModel for a fresh list and passes it to
 * BankAccountSavedAccountsCallback. getList rebuilds bankAccountList, which the adapter shares, in
 * place. Adding a Plaid-verified account runs through viewModel's link-token, verify and add
 * events, which ObserveLinkTokenObserver and ObserveAddBankAccountObserver call back into.
 * displayAccountType and achPaymentSourceType, both set in initUi, decide whether the terms
 * checkbox appears, which list source is asked for and whether home data is refreshed.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.plaid.link.OpenPlaidLink
import com.plaid.link.configuration.LinkTokenConfiguration
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityCardsListBinding
import com.garlero.riseliving.databinding.DialogUserAccountInfoBinding
import com.garlero.riseliving.databinding.DialogVerifyBankAccountBinding
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.DefaultPaymentCardRequest
import com.garlero.riseliving.models.resident.payments.DeleteBankAccountResponse
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.VerifyBankAccountRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.AddBankAccountFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import io.realm.RealmList
import retrofit2.Call
import timber.log.Timber

/**
 * Names the extra that initUi reads, written there as the same literal.
 */
const val DISPLAY_ACCOUNT_TYPE = "displayAccountType"

/**
 * Several members stay public so that the observer, listener and callback classes in this package
 * can drive the screen.
 */
class BankAccountListActivity : BaseActivity() {


    /**
     * "account_payments" together with ACH source 2 turns on the terms checkbox.
     * "account_concierge" makes onContentLoadStart ask for list source 1. The value is also passed
     * on as addAccountType for a manual add.
     */
    var displayAccountType = ""
    /**
     * The adapter is built with this same list, so it is only ever changed in place, with a
     * matching notify call; assigning a new list would leave the adapter showing the old one.
     */
    var bankAccountList = arrayListOf<BankAccount>()

    lateinit var binding: ActivityCardsListBinding
    /**
     * Created the first time the add button is pressed and reused after that.
     */
    private var addAccountFragment: AddBankAccountFragment? = null

    var adapter: BankAccountAdapter? = null

    /**
     * Supplies the account-list LiveData used by onContentLoadStart. The link, verify and add
     * flows use viewModel instead.
     */
    private var bankAccountViewModel: BankAccountViewModel? = null

    val viewModel: BankAccountListViewModel by viewModels()

    /**
     * Read from dataManager in initUi; it is 0 when nothing is stored. The value 2 enables the
     * terms flow and the dwollaCustomerId checks.
     */
    private var achPaymentSourceType = 0
    /**
     * Read by ShowVerificationOptionsListener; while it is null, choosing Plaid does nothing.
     */
    var instantBankVerificationFee: Float? = null

    companion object {
        /**
         * Handled in onActivityResult, where it shows progress without the default behaviour.
         */
        const val PLAID_BANK_VERIFICATION_REQUEST = 6789
    }

    /**
     * binding must exist before initUi, and initAdapter must run before getList so that getList's
     * notify calls reach an adapter. getList with no argument only empties the list and shows the
     * no-results text. The server load starts only when the "pay" service category is accessible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bankAccountViewModel = ViewModelProvider(this)[BankAccountViewModel::class.java]


        initUi()
        initAdapter()
        getList()

        if (isServiceCategoryAccess("pay")) {

            showProgress()
            onContentLoadStart()

        }

        // Link-token results go to LinkTokenResultHandler. Verification results go to
        // ObserveLinkTokenObserver, which either opens the user-info form or adds the account
        // through viewModel.
        viewModel.linkTokenEvent.observe(this, LinkTokenResultHandler(this)::invoke)
        viewModel.verifyBankAccountEvent.observe(this, ObserveLinkTokenObserver(this))

        // The server's answer to an add is shown; any answer reloads the list and may refresh the
        // stored home data.
        viewModel.addNewBankAccountEvent.observe(this, ObserveAddBankAccountObserver(this))


    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The extra is optional; without it displayAccountType stays empty and no mode-specific
        // behaviour applies.
        intent?.getStringExtra("displayAccountType")?.let {
            displayAccountType = it
        }

        achPaymentSourceType = dataManager.achPaymentSource ?: 0

        binding.btnAddNewEntry.setOnClickListener {
            goToAddBankAccountFragment()
        }

        try {
            binding.progressBar.invisible()
        } catch (_: Exception) {
        }

        binding.btnAddNewEntry.text = resources.getString(R.string.payments_add_account)
        title = resources.getString(R.string.payments_saved_bank_accounts)
        binding.tvNoResults.text =
            resources.getString(R.string.payments_no_saved_bank_account)


        // The terms gate applies only in payments mode with ACH source 2; in every other case the
        // add button stays enabled with its default text.
        if (displayAccountType == "account_payments" && achPaymentSourceType == 2) {
            binding.btnAddNewEntry.text =
                resources.getString(R.string.payments_agree_and_add_account)

            binding.cbTermsConditions.setOnCheckedChangeListener { _, _ ->
                enableAddAccountButton()
            }
            // Setting isChecked to its current value does not fire the change listener, so the
            // next line applies the button state explicitly.
            binding.cbTermsConditions.isChecked =
                dataManager.isPaymentTermsAndConditionsAccepted ?: false
            enableAddAccountButton()
        }

    }

    /**
     * The add button's state follows the checkbox: checked gives enabled and fully opaque,
     * unchecked gives disabled at half alpha.
     */
    fun enableAddAccountButton() {
        if (binding.cbTermsConditions.isChecked) {
            binding.btnAddNewEntry.isEnabled = true
            binding.btnAddNewEntry.alpha = 1f
        } else {
            binding.btnAddNewEntry.isEnabled = false
            binding.btnAddNewEntry.alpha = 0.5f
        }
    }

    /**
     * Outside payments mode with ACH source 2 nothing happens, and both terms views keep their
     * layout visibility.
     */
    fun setTermsAndConditionsText(data: BankAccountList.Data?) {
        if (displayAccountType == "account_payments" && achPaymentSourceType == 2) {
            binding.cbTermsConditions.visible()
            binding.tvTermsConditions.visible()
            binding.tvTermsConditions?.displayExpandableText(data?.achTermsAndConditions)
        }
    }

    /**
     * The "isChoice" extra, false when absent, is passed to the adapter as it is built.
     */
    fun initAdapter() {
        adapter = BankAccountAdapter(
            bankAccountList,
            applicationContext,
            intent.getBooleanExtra("isChoice", false)
        )

        val linearLayout = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter?.setListener(object : BankAccountAdapter.Listener {
            override fun onClickItem(position: Int) {
                // Positions outside the current list are ignored, so a tap that lands while the
                // list is being rebuilt does nothing.
                if (position >= 0 && position < bankAccountList.size) {
                    // An account that is "approval-pending" or "unverified" cannot be chosen; the
                    // user is asked to verify it instead. Verify opens showVerifyDialog and Later
                    // does nothing.
                    if (bankAccountList[position].status == "approval-pending" || bankAccountList[position].status == "unverified") {
                        val title = resources.getString(R.string.common_verification)
                        val message =
                            resources.getString(R.string.payments_verify_bank_account)
                        val positiveButtonText = resources.getString(R.string.common_verify)
                        val negativeButtonText = resources.getString(R.string.common_later)

                        Utils.showAlertDialog(
                            this@BankAccountListActivity,
                            title,
                            message,
                            positiveButtonText,
                            negativeButtonText,
                            {
                                showVerifyDialog(bankAccountList[position].id)
                            },
                            {

                            })
                    } else {
                        // A verified account is returned to the caller by its id, and the screen
                        // closes with RESULT_OK.
                        val intent = Intent()
                        intent.putExtra("id", bankAccountList[position].id)
                        // Plaid bank verification fee, passed on only when the resident still has to pay it

                        val plaidBankVerificationFeeAmount =
                            bankAccountList[position].plaidBankVerificationFeeAmount

                        val applyCustomPlaidBankVerificationFee =
                            bankAccountList[position].applyCustomPlaidBankVerificationFee

                        val isPlaidBankVerificationFeePaid =
                            bankAccountList[position].isPlaidBankVerificationFeePaid

                        val processingFeeBearerForPlaidVerification =
                            bankAccountList[position].processingFeeBearerForPlaidVerification

                        // All four conditions must hold before the fee extras are added. For
                        // example, custom fee true, paid false, bearer "resident" and amount 2.0
                        // add both extras. A bearer of "Resident" adds neither, because the
                        // comparison is case-sensitive.
                        if (applyCustomPlaidBankVerificationFee == true &&
                            isPlaidBankVerificationFeePaid == false &&
                            processingFeeBearerForPlaidVerification.equals(
                                "resident",
                                ignoreCase = false
                            ) &&
                            plaidBankVerificationFeeAmount > 0.0
                        ) {
                            intent.putExtra(
                                "plaidBankVerificationFeeAmount",
                                bankAccountList[position].plaidBankVerificationFeeAmount
                            )

                            intent.putExtra(
                                "applyCustomPlaidBankVerificationFee",
                                bankAccountList[position].applyCustomPlaidBankVerificationFee
                            )
                        }

                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }

            // Uses the same verification gate as onClickItem before an account can be made the
            // default.
            override fun onClickDefault(position: Int) {
                if (position >= 0 && position < bankAccountList.size) {
                    if (bankAccountList[position].status == "approval-pending" || bankAccountList[position].status == "unverified") {
                        val title = resources.getString(R.string.common_verification)
                        val message =
                            resources.getString(R.string.payments_verify_bank_account)
                        val positiveButtonText = resources.getString(R.string.common_verify)
                        val negativeButtonText = resources.getString(R.string.common_later)

                        Utils.showAlertDialog(
                            this@BankAccountListActivity,
                            title,
                            message,
                            positiveButtonText,
                            negativeButtonText,
                            {
                                showVerifyDialog(bankAccountList[position].id)
                            },
                            {

                            })
                    } else {
                        setDefaultBankAccount(bankAccountList[position].id)
                    }
                }
            }

            override fun onClickDelete(position: Int) {
                if (position >= 0 && position < bankAccountList.size)
                    deleteBankAccount(bankAccountList[position].id, position)
            }

        })
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = linearLayout
        binding.rvData.isNestedScrollingEnabled = false
    }

    /**
     * Sends the account as source type "bank_account". A code of 200 reloads the list; any other
     * answer shows the server's err, or a generic message when err is null. A failed call shows
     * errorModel's message as a toast when there is one.
     */
    private fun setDefaultBankAccount(id: String?) {
        showProgress()
        val model = DefaultPaymentCardRequest()
        model.sourceId = id
        model.sourceType = "bank_account"
        val call = App.serverResidentAPI.setDefaultPaymentSource(
            dataManager.getPropertyId(),
            dataManager.getUserId(),
            model
        )
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<AddCardResponse?> {
                override fun onResponse(response: AddCardResponse?) {
                    hideProgress()
                    if (response != null &&
                        response.code == 200
                    ) {
                        onContentLoadStart()
                    } else {
                        val message = response?.err
                            ?: resources.getString(R.string.common_something_went_wrong)
                        val title = resources.getString(R.string.common_alert)
                        showDialog(message, title)
                    }
                }

                override fun onFailure(
                    call: Call<AddCardResponse?>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    hideProgress()
                    Timber.d(" onFailure " + errorModel?.msg)
                    errorModel?.msg?.let { toast(it) }
                }
            })
    }

    /**
     * Refreshes the stored home data only in payments mode with ACH source 2, and only while
     * dwollaCustomerId is null or empty.
     */
    fun getHomeCheckAndSave() {
        if (displayAccountType == "account_payments" && achPaymentSourceType == 2 &&
            (dataManager.dwollaCustomerId == null || dataManager.dwollaCustomerId?.isEmpty() == true)
        ) {
            BaseServerDataHelper.getHomeCheckAndSave(applicationContext, dataManager = dataManager)
        }
    }

    /**
     * Empties the list, then adds only accounts whose isDeleted is exactly false, so a null
     * isDeleted is left out. The accounts kept are saved to the database. For example, three
     * accounts with one deleted give two rows. A null argument only clears the list and shows the
     * empty state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getList(bankAccountsList: RealmList<BankAccount>? = null) {
        bankAccountList.clear()
        adapter?.notifyDataSetChanged()
        bankAccountsList?.let {
            for (i in it) {
                if (i.isDeleted == false) {
                    bankAccountList.add(i)
                    adapter?.notifyItemInserted(bankAccountList.size - 1)
                }
            }
            dbHelper.saveArrayToDB(bankAccountList.toCollection(ArrayList()))
        }

        try {
            binding.progressBar.invisible()
        } catch (_: Exception) {
        }

        try {
            if (bankAccountList.isEmpty()) {
                binding.tvNoResults.visible()
            } else {
                binding.tvNoResults.gone()
            }
        } catch (_: Exception) {
        }

    }


    /**
     * The fragment is kept after the first call, so later presses show the same instance.
     */
    private fun goToAddBankAccountFragment() {
        if (addAccountFragment == null) {
            addAccountFragment = AddBankAccountFragment()
        }
        // The instant verification fee is loaded first; BankAccountPaymentSettingCallback then shows the options.
        ApiHelper.enqueueWithRetry(App.serverResidentAPI.getPropertyPaymentSetting(), BankAccountPaymentSettingCallback(this))
    }

    /**
     * The listener is set again before each show. The show call is posted to the current thread's
     * Handler, so it runs after the current message has finished.
     */
    fun showVerificationOptions() {
        addAccountFragment?.setListener(ShowVerificationOptionsListener(this))
        Handler().post {
            addAccountFragment?.show(supportFragmentManager, "AddAccountFragment")
        }
    }

    /**
     * Reads the account id and name from the first account in the link metadata, or uses null when
     * there are none. If a dwollaCustomerId is already stored, the account is added at once with
     * gateway type 2. Otherwise a form is shown, prefilled with the user's name and email.
     */
    fun showUserInfoForm(processorToken: String?) {
        val accountId = if (!viewModel.linkMetadata?.accounts.isNullOrEmpty()) {
            viewModel.linkMetadata?.accounts?.get(0)?.id
        } else {
            null
        }
        val publicToken = viewModel.publicToken
        val bankName = viewModel.linkMetadata?.institution?.name
        val accountName = if (!viewModel.linkMetadata?.accounts.isNullOrEmpty()) {
            viewModel.linkMetadata?.accounts?.get(0)?.name
        } else {
            null
        }

        if (!dataManager.dwollaCustomerId.isNullOrEmpty()) {
            val request = AddNewBankAccountRequest()
            // Turns the account name into the account type. For example, "Plaid Checking" becomes
            // "checking", "Savings" becomes "savings", and a null name gives a null type.
            if (accountName != null && accountName.contains("Plaid ".trim())) {
                request.bank_account_type =
                    accountName.removePrefix("Plaid ").lowercase(LocaleHelper.getAppLocale())
            } else {
                request.bank_account_type = accountName?.lowercase(LocaleHelper.getAppLocale())
            }
            request.publicToken = publicToken
            request.accountId = accountId
            request.bankName = bankName
            request.processorToken = processorToken
            request.gatewayType = 2
            viewModel.addNewBankAccount(request)
        } else {
            // No Dwolla customer yet, so the user's details are collected before adding the account
            hideProgress()
            val builder: AlertDialog.Builder = AlertDialog.Builder(this@BankAccountListActivity)
            val dialogBinding =
                DialogUserAccountInfoBinding.inflate(LayoutInflater.from(this@BankAccountListActivity))
            builder.setView(dialogBinding.root)
            val alertDialog: AlertDialog = builder.create()

            dialogBinding.etFirstName.setText(dataManager.getFirstName())
            dialogBinding.etLastName.setText(dataManager.getLastName())
            dialogBinding.etEmail.setText(dataManager.getUserEmail())

            dialogBinding.btnCancel.setOnClickListener { alertDialog.dismiss() }

            // The submit handler receives every value gathered above, together with the dialog so
            // that it can close it.
            dialogBinding.btnSubmit.setOnClickListener(BankAccountAddClickListener(dialogBinding, alertDialog, accountName, publicToken, accountId, bankName, processorToken, this))

            val layoutParams = WindowManager.LayoutParams()
            alertDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.transparent
                    )
                )
            )
            // The width is applied after show(): the window's current attributes are copied, only
            // the width is changed to the resource's dp value converted to pixels, and the result
            // is written back.
            alertDialog.show()
            layoutParams.copyFrom(alertDialog.window?.attributes)
            layoutParams.width = ViewUtil.dpToPx(
                resources.getInteger(R.integer.dialog_width_300),
                applicationContext
            )
            alertDialog.window?.attributes = layoutParams
        }
    }

    /**
     * Used to confirm the instant-verification fee. Proceed asks viewModel for a link token, and
     * Cancel does nothing.
     */
    fun showDialogAlert(alertText: String) {
        Utils.showAlertDialog(
            this,
            resources.getString(R.string.common_alert),
            alertText,
            resources.getString(R.string.payments_proceed),
            resources.getString(R.string.common_cancel),
            {
                viewModel.fetchLinkToken(packageName)
            },
            {

            })
    }

    /**
     * The progress bar, not the progress dialog, marks this call, so every path below hides it
     * again.
     */
    fun deleteBankAccount(bankAccountId: String?, position: Int) {
        binding.progressBar.visible()
        val call = App.serverResidentAPI.deleteBankAccount(
            dataManager.getPropertyId(),
            dataManager.getUserId(),
            bankAccountId
        )
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<DeleteBankAccountResponse?> {
                override fun onResponse(response: DeleteBankAccountResponse?) {
                    if (response != null &&
                        response.code == 200
                    ) {
                        // The account is looked up by id once the call succeeds, since the list
                        // may have changed since delete was tapped. The list is then reloaded
                        // from the server by onContentLoadStart below.
                        val index = bankAccountList.indexOfFirst { it.id == bankAccountId }
                        if (index >= 0) {
                            bankAccountList.removeAt(index)
                            adapter?.notifyItemRemoved(index)
                            adapter?.notifyItemRangeChanged(
                                index, bankAccountList.size - 1
                            )
                        }
                        // The server's message is shown only when there is one; the list reloads
                        // either way.
                        response.message?.let {
                            val title = resources.getString(R.string.common_alert)
                            showDialogAlert(it, title)
                        }
                        onContentLoadStart()


                        // Sets the empty-state text from the list after the local removal, before
                        // the reload comes back.
                        try {
                            if (bankAccountList.isEmpty()) {
                                binding.tvNoResults.visible()
                            } else {
                                binding.tvNoResults.gone()
                            }
                        } catch (_: Exception) {
                        }

                    } else {
                        // When errorMessage is null, a generic message is shown instead.
                        val message = response?.errorMessage
                            ?: resources.getString(R.string.common_something_went_wrong)
                        val title = resources.getString(R.string.common_alert)
                        showDialog(message, title)
                    }

                    try {
                        binding.progressBar.invisible()
                    } catch (_: Exception) {
                    }
                }

                override fun onFailure(
                    call: Call<DeleteBankAccountResponse?>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    Timber.d(" onFailure " + errorModel?.msg)
                    errorModel?.msg?.let { toast(it) }
                    try {
                        binding.progressBar.invisible()
                    } catch (_: Exception) {
                    }
                }
            })
    }

    /**
     * The concierge screen always asks for list source 1; every other mode asks for
     * achPaymentSourceType. For example, payments mode with source 2 asks for 2. The same value is
     * passed to BankAccountSavedAccountsCallback along with the result.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()

        val model = if (displayAccountType == "account_concierge")
            1
        else
            achPaymentSourceType
        bankAccountViewModel?.getBankAccountList(model)
            ?.observe(this, BankAccountSavedAccountsCallback(this, model)::invoke)
    }

    /**
     * Nothing is shown while the activity is finishing, so no dialog is attached to a closing
     * window.
     */
    fun showDialog(alertText: String, title: String) {
        if (!isFinishing) {
            Utils.showAlertDialog(
                this,
                title,
                alertText,
                resources.getString(R.string.common_ok),
                null,
                { }
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentBankAccountList)
    }

    /**
     * Only RESULT_OK results are handled. The Plaid request shows progress with false, and request
     * 1, the manual add started by ShowVerificationOptionsListener, shows the default progress.
     * Any OK result then reloads the list and checks home data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PLAID_BANK_VERIFICATION_REQUEST -> {
                    showProgress(false)
                }

                1 -> {
                    showProgress()
                }
            }

            onContentLoadStart()
            getHomeCheckAndSave()
        }
    }

    private fun launchPlaidLink(data: String) {
        val linkTokenConfiguration = LinkTokenConfiguration.Builder()
            .token(data)
            .build()

        linkAccountToPlaid.launch(linkTokenConfiguration)

    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity starts. Plaid's result is handled by BankAccountPlaidResultCallback.
     */
    val linkAccountToPlaid: ActivityResultLauncher<LinkTokenConfiguration> =
        registerForActivityResult(OpenPlaidLink(), BankAccountPlaidResultCallback(this))


    /**
     * Builds the dialog for verifying a pending or unverified account, as offered by the list's
     * tap handlers. Both amount fields get the prefix "0.". BankAccountVerifyClickListener
     * receives the dialog, the account id and the binding to read the amounts. The width is set
     * after show() in the same way as the user-info form.
     */
    @SuppressLint("CheckResult")
    fun showVerifyDialog(bankAccountId: String?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@BankAccountListActivity)
        val dialogLayoutBinding =
            DialogVerifyBankAccountBinding.inflate(LayoutInflater.from(this@BankAccountListActivity))
        builder.setView(dialogLayoutBinding.root)
        val alertDialog: AlertDialog = builder.create()

        ViewUtil.setPrefixToEditText(dialogLayoutBinding.etAmount1, "0.")
        ViewUtil.setPrefixToEditText(dialogLayoutBinding.etAmount2, "0.")

        dialogLayoutBinding.btnLater.setOnClickListener { alertDialog.dismiss() }

        dialogLayoutBinding.btnVerify.setOnClickListener(BankAccountVerifyClickListener(alertDialog, this, bankAccountId, dialogLayoutBinding))
        val layoutParams = WindowManager.LayoutParams()
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.transparent
                )
            )
        )
        alertDialog.show()
        layoutParams.copyFrom(alertDialog.window?.attributes)
        layoutParams.width = ViewUtil.dpToPx(
            resources.getInteger(R.integer.dialog_width_300),
            applicationContext
        )
        alertDialog.window?.attributes = layoutParams
    }

}
