package com.garlero.riseliving.ui.resident.rent.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPaymentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.ui.common.welcome.AutoPaymentClickListener
import com.garlero.riseliving.ui.common.welcome.RefreshAmountClickListener
import com.garlero.riseliving.ui.common.welcome.ManageCardsClickListener
import com.garlero.riseliving.ui.resident.helper.ManageBankAccountsClickListener
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.visible

/**
 * A pull-to-refresh reloads the payment sources and requests the due balance again.
 */
class PaymentFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * The host is told a payment finished only after the child activity started with request code
     * 1 returns RESULT_OK.
     */
    interface PaymentFragmentListener {
        fun onPaymentFinish()
    }

    private val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Stays 0.0 until a response carries a dueAmount. A response without one leaves the previous
     * total in place.
     */
    var totalAmount: Double = 0.0
    var mListener: PaymentFragmentListener? = null
    /**
     * Nullable, and every access uses safe calls, so callbacks that arrive without an inflated
     * view do nothing.
     */
    var binding: FragmentPaymentBinding? = null
    /**
     * Holds 0 until a payment source response arrives. Together with cardPaymentSourceType, 0 in
     * both means no payment source is available.
     */
    var achPaymentSourceType = 0
    var cardPaymentSourceType = 0
    var bankAccountViewModel: BankAccountViewModel? = null

    companion object {
        const val TOTAL_AMOUNT = "total_amount"
        const val PAID_AMOUNT = "paid_amount"
    }

    /**
     * Function to determine if a user can make an online payment based on their data.
     *
     * @return true if user can make a payment, false otherwise.
     */
    private fun canMakePayment(): Boolean {
        // Initialize a flag to indicate if a user can make a payment.
        var canMake = true

        // Check if the user's data is not available or if they are not marked as a non-Yardi user.
        val isYardiUser =
            dbHelper.userData == null || dbHelper.userData?.isYardiUser != false

        // If the user may be a Yardi user and has a Yardi status, check their Yardi status.
        if (isYardiUser && dbHelper.userData?.yardiStatus.isNullOrEmpty().not()) {
            // If the user has a Yardi status, check if it's a restricted status.
            if (dbHelper.userData?.yardiStatus == "Eviction") {
                // Only the exact string "Eviction" blocks payment. When userData is null,
                // yardiStatus is also null, so this branch is skipped and payment stays allowed.
                canMake = false
            }
        }
        // Any status other than "Eviction", including an empty one, returns true.
        return canMake
    }

    /**
     * Retrieves the home check and saves it.
     */
    fun getHomeCheckAndSave() {
        // Without an attached context nothing is requested. Both callbacks are empty, so only the
        // saving done by the helper has any effect here.
        context?.let { localContext ->
            BaseServerDataHelper.getHomeCheckAndSave(
                localContext, false,
                object : BaseServerDataHelper.Listener {
                    override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
                    }

                    override fun onUserDataFailed(errorMessage: String) {
                    }
                }, dataManager
            )
        }
    }

    /**
     * Handles the result of a started activity.
     *
     * @param requestCode The integer request code originally supplied to startActivity().
     * @param resultCode The integer result code returned by the child activity through its setResult().
     * @param data An Intent that carries the result data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Call super method.
        super.onActivityResult(requestCode, resultCode, data)

        // If payment was successful.
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 1 with RESULT_OK notifies the listener. Other codes and cancelled
            // results are ignored.
            when (requestCode) {
                1 -> {
                    // Notify the listener that payment has finished.
                    mListener?.onPaymentFinish()
                }
            }
        }
    }

    /**
     * Hides the progress and stops the refresh indicator when loading ends.
     */
    override fun onContentLoadEnd() {
        // Hide the progress indicator.
        hideProgress()

        // Check if the binding.refreshLayout is null to avoid NullPointerException.
        binding?.refreshLayout?.apply {
            // Check if refreshing.
            if (isRefreshing) {
                // Set the refreshing state to false
                isRefreshing = false
            }
        }
    }

    /**
     * Method called when content load starts.
     */
    override fun onContentLoadStart() {
        // Check if the current connection is active.
        if (checkConnection(context)) {
            // Dismiss the Snackbar.
            snackbar?.dismiss()

            // Observe the payment source data.
            bankAccountViewModel?.getPaymentSource()?.observe(viewLifecycleOwner) {
                // The error branch leaves both source types untouched. onContentLoadEnd() runs
                // after either branch so the progress and refresh indicators always stop.
                when {
                    // If there's an error message in the response.
                    !it.errorMessage.isNullOrEmpty() -> {
                        // Show the error message.
                        showErrorSnackBarWithAction(it.errorMessage)
                    }

                    else -> {
                        // Update the ACH and card payment source types if available in the response.
                        it.data?.achPaymentSource?.let { achPmtSource ->
                            achPaymentSourceType = achPmtSource.toInt()
                            // The value is saved to the shared data manager as well as this field.
                            // A missing achPaymentSource keeps the previous value, which starts at
                            // 0.
                            App.dataManager.setAchPaymentSource(achPaymentSourceType)
                        }
                        it.data?.cardPaymentSource?.let { cardPmtSource ->
                            cardPaymentSourceType = cardPmtSource.toInt()
                            // Because absent fields keep their earlier values, the zero check
                            // below sees the last known types, not only this response.
                            App.dataManager.setCardPaymentSource(cardPaymentSourceType)
                        }

                        // If both ACH and card payment sources are set to 0 (none available).
                        if (achPaymentSourceType == 0 && cardPaymentSourceType == 0) {
                            // Hide refresh amount, auto payment layout, make payment, and auto payment buttons.
                            binding?.llRefreshAmount?.gone()
                            // These views are only hidden here, never made visible again. Once
                            // both sources report 0, the payment controls stay hidden for this
                            // view.
                            binding?.llAutoPayment?.gone()
                            binding?.btnMakePayment?.gone()
                            binding?.btnAutoPayment?.gone()

                            // Display payment information.
                            binding?.paymentInfoText?.visible()
                        }
                    }
                }

                // Call the content load end method.
                onContentLoadEnd()
            }

            // Call the home check and save method if view is not null.
            view?.let {
                // onContentLoadStart() also runs from onRefresh(), so the home check is only
                // requested while the fragment still has a view.
                getHomeCheckAndSave()
            }
        } else {
            // Call the content load end method.
            onContentLoadEnd()
        }
    }

    /**
     * Inflates the layout for the PaymentFragment.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container          If not null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The inflated view for the PaymentFragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout using data binding.
        binding = FragmentPaymentBinding.inflate(inflater, container, false)

        // Get the context of the current view (may be null if the view is not attached to a context).
        val localContext = context

        // If localContext is null, return the root view.
        if (localContext == null) {
            // Both branches return the same root view, so a missing context does not change what
            // is returned.
            return binding?.root
        }

        // Return the root view if localContext is not null.
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Triggered when the user refreshes the content by pulling down to refresh the view. Initiates a content load operation and requests the latest due balance information.
     */
    override fun onRefresh() {
        // Initiate a content load operation.
        onContentLoadStart()

        // Request the latest due balance information.
        requestLatestDueBalance()
    }

    /**
     * Initializes the fragment's view and sets up necessary components and observers.
     *
     * This function is called after the view is created in the fragment's lifecycle. It initializes various components, observers, and actions for the fragment's user interface.
     *
     * @param view The root view of the fragment.
     * @param savedInstanceState A Bundle containing the saved instance state, if available.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Call super method.
        super.onViewCreated(view, savedInstanceState)

        // Initialize the bank account view model.
        bankAccountViewModel = ViewModelProvider(this)[BankAccountViewModel::class.java]

        binding?.btnMakePayment?.setOnClickListener(MakePaymentClickListener(this, 8))
        // Set a click listener for auto payments.
        binding?.btnAutoPayment?.setOnClickListener(AutoPaymentClickListener(this, 4))

        // Set a click listener to refresh the payment amount.
        binding?.llRefreshAmount?.setOnClickListener(RefreshAmountClickListener(this, 5))

        // Handle clicks on the "Manage Cards" button.
        binding?.btnManageCards?.setOnClickListener(ManageCardsClickListener(this, 4))

        // Handle clicks on the "Manage Bank Accounts" button.
        binding?.btnManageBankAccountsCards?.setOnClickListener(ManageBankAccountsClickListener(this, 1))

        // Initiate a content load operation.
        onContentLoadStart()

        // Set the color scheme for the refresh layout.
        binding?.refreshLayout?.apply {
            // Set the color scheme using accent color from resources.
            setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorAccent))

            // Set an OnRefreshListener for content refresh.
            setOnRefreshListener(this@PaymentFragment)
        }

        // Observe the payment due amount LiveData.
        paymentViewModel.getPaymentDueAmountLiveData().observe(viewLifecycleOwner) { result ->
            // Compare the result in the payment due amount LiveData.
            when (result) {
                // Call the show progress dialog method.
                is Result.Loading -> {
                    // Check if the binding.refreshLayout is null to avoid NullPointerException.
                    binding?.refreshLayout?.apply {
                        // Check if not refreshing.
                        if (!isRefreshing) {
                            // During a pull-to-refresh the swipe indicator is already spinning, so
                            // the progress dialog is only shown for loads the user did not pull.
                            showProgress()
                        }
                    }
                }

                // Update Ui when call API success.
                is Result.Success -> {
                    // Update the total amount from the due amount, if present.
                    result.data.dueAmountData?.dueAmount?.let { dueAmount ->
                        totalAmount = dueAmount.toDouble()

                        // Show the amount with a dollar sign, prefixed by a minus sign when negative.
                        binding?.tvPrice?.text = if (totalAmount < 0.0) {
                            "-\$" + MathUtil.roundAndShowDouble(totalAmount, 2)
                        } else {
                            "\$" + MathUtil.roundAndShowDouble(totalAmount, 2)
                        }
                    }

                    // Based on the payment accepted status, show or hide payment-related buttons.
                    val paymentAccepted = result.data.dueAmountData?.paymentAccepted
                    // A null acceptance flag leaves both buttons as they are. An explicit false,
                    // or a restricted status from canMakePayment(), hides them. Nothing in this
                    // fragment shows them again, so a later refresh returning true does not bring
                    // them back.
                    if (paymentAccepted != null && (!paymentAccepted || !canMakePayment())) {
                        binding?.btnMakePayment?.gone()
                        binding?.btnAutoPayment?.gone()
                    }

                    // Call the hide progress dialog method.
                    onContentLoadEnd()
                }

                // Called hide progress dialog and show error message when call API has error.
                is Result.Failure -> {
                    // Call the hide progress dialog method.
                    onContentLoadEnd()

                    // Display an error message when the API call fails.
                    displayError(result.exception.message)
                }
            }
        }

        // Request the payment due amount.
        paymentViewModel.getPaymentDueAmount()
    }

    /**
     * Requests the latest due balance by calling the `getPaymentDueAmount()` function in the `paymentViewModel` instance.
     */
    fun requestLatestDueBalance() {
        // Uses the same request as the initial load. The result arrives through the
        // paymentDueAmountLiveData observer set up in onViewCreated().
        paymentViewModel.getPaymentDueAmount()
    }

    /**
     * Replaces any earlier listener, so only one host receives onPaymentFinish() at a time.
     */
    fun setListener(listener: PaymentFragmentListener) {
        mListener = listener
    }
}
