/*
 * Applies a fetched recurring-payment setup to the auto-payment screen. On failure it shows the
 * error. On a 200 response it restores the chosen day, the enabled switch, the payment method with
 * its selected card or bank account, the amount and the payment button state. It writes straight
 * into the activity's binding, lists, adapters and flags, and it fires the method buttons' click
 * handlers, so the activity's date list and card and bank lists must be filled before the response
 * arrives. Both callbacks hide the progress indicator when they finish.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.GetRecurringPaymentsInfoResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.visible
import retrofit2.Call

class AutoPaymentInfoCallback(private val activity: AutoPaymentActivity) :
    OnCallbackListener<GetRecurringPaymentsInfoResponse> {
    override fun onFailure(
        call: Call<GetRecurringPaymentsInfoResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        activity.displayErrorFromErrorModel(errorModel)
        activity.hideProgress()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResponse(response: GetRecurringPaymentsInfoResponse?) {
        // A null response or any code other than 200 skips all updates, but the progress indicator
        // is still hidden below.
        response?.run {
            if (code == 200) {
                response.data?.date?.let {
                    // Converting through Int turns the value into plain integer text so it can
                    // match an entry in autoPaymentDateList. A value that is not in the list
                    // leaves the spinner unchanged.
                    val selectDispalyString = it.toInt().toString()
                    if (activity.autoPaymentDateList.contains(selectDispalyString)) {
                        // The spinner index is one past the list position, so list entry 0 selects
                        // spinner index 1.
                        activity.binding.spinerDay.setIndex(
                            activity.autoPaymentDateList.indexOf(selectDispalyString) + 1
                        )
                    }
                }

                response.data?.status?.let {
                    activity.binding.switchEnable.isChecked = it
                }
                // equals on a nullable String returns false for null, so a missing payment type
                // runs neither branch and no method is preselected.
                if (response.data?.paymentType.equals("credit_debit_card")) {
                    activity.cardSelectedForAutoPayment = response.data?.cardId
                    // When cardPaymentSourceType is 0, the card setup is skipped and the
                    // bank-account button is clicked instead.
                    if (activity.cardPaymentSourceType != 0) {
                        // The click handler runs first, so the background, texts and list state
                        // set after it are the values that stay in place.
                        activity.binding.btnPayCarts.callOnClick()
                        activity.binding.btnPayCarts.background =
                            ContextCompat.getDrawable(
                                activity.applicationContext,
                                R.drawable.background_button_selected
                            )
                        activity.binding.btnManageBankAccountsCards.text =
                            activity.getString(R.string.payments_manage_credit_cards)
                        activity.binding.rvCards.visible()
                        val cartDetail =
                            activity.cartList.find { it.cardId == response.data?.cardId }
                        cartDetail?.isSelected = true
                        activity.adapterCards?.notifyDataSetChanged()
                        activity.binding.tvNote.text =
                            activity.resources.getString(R.string.common_processing_fee_msg)
                        // This checks the whole list, so a card that was already selected also
                        // enables the payment button.
                        if (activity.cartList.any { it.isSelected }) {
                            activity.isAccountSelected = true
                            activity.enableMakePaymentButton()
                        }
                        activity.checkCardsListToEmpty()
                    } else {
                        activity.binding.btnPayBankAccount.callOnClick()
                    }
                } else if (response.data?.paymentType.equals("bank_account")) {
                    activity.bankSelectedForAutoPayment = response.data?.bankId
                    // This mirrors the card branch. A zero ACH source type falls back to clicking
                    // the card button, and the saved account is matched by bankId.
                    if (activity.achPaymentSourceType != 0) {
                        activity.binding.btnPayBankAccount.callOnClick()
                        activity.binding.btnPayBankAccount.background =
                            ContextCompat.getDrawable(
                                activity.applicationContext,
                                R.drawable.background_button_selected
                            )
                        activity.binding.tvNote.text =
                            activity.resources.getString(R.string.common_processing_fee_note)
                        val bankDetail =
                            activity.bankAccountList.find { it.id == response.data?.bankId }
                        bankDetail?.isSelected = true
                        activity.binding.rvBankAccounts.visible()
                        activity.adapterAccounts?.notifyDataSetChanged()
                        activity.binding.btnManageBankAccountsCards.text =
                            activity.resources.getString(R.string.payments_manage_bank_accounts)
                        if (activity.bankAccountList.any { it.isSelected }) {
                            activity.isAccountSelected = true
                            activity.enableMakePaymentButton()
                        }
                        activity.checkAccountsListToEmpty()
                    } else {
                        activity.binding.btnPayCarts.callOnClick()
                    }
                }

                // paymentType is stored only after the button clicks above, so their handlers
                // still see the previous value.
                response.data?.paymentType?.let {
                    activity.paymentType = it
                }

                response.data?.amount?.let {
                    // The amount is shown rounded to two decimal places.
                    activity.binding.etAmount.setText(MathUtil.roundAndShowDouble(it.toDouble(), 2))
                }
                // With auto-payment switched off, no account has to be selected, so the payment
                // button is enabled regardless of the lists.
                if (!activity.binding.switchEnable.isChecked) {
                    activity.isAccountSelected = true
                    activity.enableMakePaymentButton()
                }
            }
        }
        activity.hideProgress()
    }
}
