/*
 * Drives the payment-method section of the shopping basket screen. It wires the card, bank-account
 * and add-payment buttons, fills two RecyclerViews from Realm lists of saved cards and bank
 * accounts, and shows a hint when the list for the current payment type is empty. initCards and
 * initBankAccounts must run before initDefault, because initDefault looks up the default entries
 * in cartList and bankAccountList. Selections are reported back through the optional view
 * callbacks.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityShoppingBasketBinding
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.toCard
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivityClickListener
import com.garlero.riseliving.ui.resident.rent.autoPayment.BankAccountsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.autoPayment.CartsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import com.garlero.riseliving.gone

import io.realm.RealmList

class PaymentController(
    var context: Context,
    val view: CartContract.IView? = null,
    val binding: ActivityShoppingBasketBinding
) {

    /**
     * Backs rvCards. initCards clears and refills it, and initDefault searches it by cardId.
     */
    var cartList = ArrayList<Card>()
    var adapterCards: CartsAutoPaymentsAdapter? = null

    var bankAccountList = ArrayList<BankAccounts>()
    var adapterAccounts: BankAccountsAutoPaymentsAdapter? = null

    /**
     * Only "credit_debit_card" and "bank_account" trigger a check in checkPaymentType. Any other
     * value leaves the hint text as it is.
     */
    var paymentType = "credit_debit_card"

    fun initPaymentModule() {
        binding.btnPayCarts.setOnClickListener(CartsPaymentClickListener(this))
        binding.btnPayBankAccount.setOnClickListener(NewEventActivityClickListener(this, 2))
        binding.llAddPayment.setOnClickListener(AddPaymentClickListener(this))
        // Make-payment starts at half opacity and disabled. This controller never re-enables it.
        binding.btnMakePayment.alpha = 0.5f
        binding.btnMakePayment.isEnabled = false
    }

    fun checkAccountsListToEmpty() {
        if (bankAccountList.isEmpty()) {
            // Both empty checks write to the same tvInfoAboutCardsAccounts view, so whichever runs
            // last decides its text and visibility.
            binding.tvInfoAboutCardsAccounts.text =
                context.getString(R.string.payments_no_verified_bank_account)
            binding.tvInfoAboutCardsAccounts.visible()
        } else
            binding.tvInfoAboutCardsAccounts.gone()
    }

    fun checkCardsListToEmpty() {
        if (cartList.isEmpty()) {
            binding.tvInfoAboutCardsAccounts.text =
                context.getString(R.string.payments_no_saved_card)

            binding.tvInfoAboutCardsAccounts.visible()
        } else
            binding.tvInfoAboutCardsAccounts.gone()
    }

    fun checkPaymentType() {
        when (paymentType) {
            "credit_debit_card" -> checkCardsListToEmpty()
            "bank_account" -> checkAccountsListToEmpty()
        }
    }

    fun initBankAccounts(bankAccounts: RealmList<BankAccount>) {
        bankAccountList.clear()
        for (bankAccount in bankAccounts) {
            // Skips accounts pending approval. Since isDeleted is compared with false, a null
            // isDeleted is skipped too.
            if (bankAccount.status != "approval-pending" &&
                bankAccount.isDeleted == false
            ) {
                // Seven empty strings are the starting values, so any null source field stays an
                // empty string. Only the last four digits are copied into accountNumber.
                val account = BankAccounts("", "", "", "", "", "", "")
                bankAccount.bankName?.let { account.bankName = it }
                bankAccount.currency?.let { account.currency = it }
                bankAccount.routingNumber?.let { account.routingNumber = it }
                bankAccount.accountLastFourNumber?.let { account.accountNumber = it }
                bankAccount.status?.let { account.status = it }
                bankAccount.id?.let { account.id = it }
                bankAccount.stripeBankId?.let { account.stripeBankId = it }
                bankAccountList.add(account)
            }
        }

        adapterAccounts = BankAccountsAutoPaymentsAdapter(bankAccountList, context)
        val mLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // RvItemClickSupport.addTo is called again on every initBankAccounts call.
        RvItemClickSupport.addTo(binding.rvBankAccounts).setOnItemClickListener(BankAccountItemClickListener(this))
        binding.rvBankAccounts.adapter = adapterAccounts
        binding.rvBankAccounts.layoutManager = mLayoutManager
        binding.rvBankAccounts.isNestedScrollingEnabled = false
    }

    fun initCards(savedCards: RealmList<SavedCard>) {
        cartList.clear()
        savedCards.forEach {
            // Only an explicit false keeps a card, so a null isDeleted drops it.
            if (it.isDeleted == false) {
                cartList.add(it.toCard())
            }
        }

        adapterCards = CartsAutoPaymentsAdapter(cartList, context)
        val mLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        RvItemClickSupport.addTo(binding.rvCards).setOnItemClickListener(CardItemClickListener(this))
        binding.rvCards.adapter = adapterCards
        binding.rvCards.layoutManager = mLayoutManager
        binding.rvCards.isNestedScrollingEnabled = false
    }

    // Preselects the default saved card and then the default verified Stripe bank account, if any
    fun initDefault(
        paymentBankList: RealmList<BankAccount>?,
        savedCardsList: RealmList<SavedCard>?
    ) {
        val defaultSavedCard = savedCardsList?.firstOrNull {
            it.isDefaultSource == true && it.isDeleted == false
        }

        defaultSavedCard?.let {
            // Falls back to adyenCardId when stripeCardId is null. Either id is matched against
            // Card.cardId below.
            val stripeCardId = it.stripeCardId ?: it.adyenCardId
            if (stripeCardId != null) {
                // Runs the click listener set in initPaymentModule as if the user had tapped the
                // card button, before the matching card is marked.
                binding.btnPayCarts.callOnClick()
                val card = cartList.firstOrNull { cart ->
                    cart.cardId == stripeCardId
                }
                // If cartList has no matching card, for example because initCards was not run,
                // nothing is marked, but both view callbacks below still fire.
                card?.isSelected = true
                adapterCards?.notifyDataSetChanged()
                view?.calculateCostWithAmountFees()
                view?.paymentCardAccountSelected(true)
            }
        }

        val defaultBankAccount = paymentBankList?.firstOrNull {
            // The bank default must be flagged default, verified, not deleted, and on the "stripe"
            // gateway. A card default only needs the first and third conditions.
            it.isDefaultSource == true && it.status == "verified" && it.isDeleted == false && it.gatewayName == "stripe"
        }

        // When both defaults exist, this branch runs second. Its button click is therefore
        // performed last, after the card one.
        defaultBankAccount?.let {
            it.stripeBankId?.let { bankAccountId ->
                binding.btnPayBankAccount.callOnClick()
                val account = bankAccountList.firstOrNull { cart ->
                    cart.stripeBankId == bankAccountId
                }
                account?.isSelected = true
                adapterAccounts?.notifyDataSetChanged()
                view?.calculateCostWithAmountFees()
                view?.paymentCardAccountSelected(true)
            }
        }
    }
}
