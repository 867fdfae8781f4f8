/*
 * Drives a payment screen where the user picks one saved card or bank account. Each fetch method
 * launches a coroutine in viewModelScope that sets its LiveData to Result.Loading, marks the
 * shared OneTimePaymentUIState as loading, then stores the use case's result or posts the caught
 * exception. setCardAndBankAccountsData turns fetched accounts into item UI states, each carrying
 * a click callback that clears the other list's selection, marks one item, rewrites the UI state
 * and emits a processing-fee event. selectedCardId, selectedBankId and activityResultPaymentType
 * carry the selection between calls, and activityResultPaymentType is reset to null after every
 * list build.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.postError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.BankAccountItemUIState
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.OneTimePaymentUIState
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.ProcessingFeeData
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.BankPaymentEnabledUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.CardPaymentEnabledUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchBankAccountsAndCards
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchPaymentSettingUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchPaymentSourceUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowBankAccountsUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowCreditCard
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowPayViaBankButtonUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

// Payment types: 1 = card, 2 = bank account
@HiltViewModel
class OneTimePaymentViewModel @Inject constructor(
    val fetchBankAccountsAndCards: FetchBankAccountsAndCards,
    val isCardPaymentEnabled: CardPaymentEnabledUseCase,
    val isBankPaymentEnabled: BankPaymentEnabledUseCase,
    private val showCreditCards: ShowCreditCard,
    private val showBankAccounts: ShowBankAccountsUseCase,
    private val showPayViaBankButton: ShowPayViaBankButtonUseCase,
    private val fetchPaymentSettingUseCase: FetchPaymentSettingUseCase,
    private val fetchPaymentSourceUseCase: FetchPaymentSourceUseCase,
): ViewModel() {

    /**
     * Within this class it is written only by a card item's click callback, which copies that
     * item's display text (type plus last four digits).
     */
    var cardName: String = ""
    /**
     * Passed back into setCardSelected as the card source on each rebuild, so a prior selection
     * survives a refresh; every write in this class that stores a card id also clears
     * selectedBankId.
     */
    var selectedCardId: String = ""
    /**
     * Mirror of selectedCardId for bank accounts: fed to setBankSelected on rebuild, and storing a
     * bank id clears selectedCardId.
     */
    var selectedBankId: String = ""
    /**
     * When non-null it replaces paymentType in setCardAndBankAccountsData and switches both
     * selection checks to their stricter rule; the finally block there sets it back to null, so it
     * affects one build only.
     */
    var activityResultPaymentType: Int?=null

    /**
     * Starts as Loading so an observer attached before any fetch sees a loading state rather than
     * no value.
     */
    private val mutableBankListLiveData = MutableLiveData<Result<BankAccountList>>(Result.Loading)
    val bankListLiveData: LiveData<Result<BankAccountList>> get() = mutableBankListLiveData
    private val mutableCardList = MutableLiveData<List<CardItemUIState>>(ArrayList())
    val cardList: LiveData<List<CardItemUIState>> get() = mutableCardList
    private val mutableBankAccountList = MutableLiveData<List<BankAccountItemUIState>>(ArrayList())
    val bankAccountList: LiveData<List<BankAccountItemUIState>> get() = mutableBankAccountList
    private val mutableProcessingFeeEvent = MutableLiveData<ProcessingFeeData>()
    val processingFeeEvent: LiveData<ProcessingFeeData> get() = mutableProcessingFeeEvent
    private val mutableOneTimePaymentUIState = MutableLiveData(OneTimePaymentUIState())
    val oneTimePaymentUIState:LiveData<OneTimePaymentUIState> get() = mutableOneTimePaymentUIState
    val editOneTimePaymentUIState: LiveData<EditOneTimePayment> = MutableLiveData(EditOneTimePayment.Idle)
    private val mutablePaymentSettingLiveData = MutableLiveData<Result<PaymentSetting>>(Result.Loading)
    val paymentSettingLiveData: LiveData<Result<PaymentSetting>> get() = mutablePaymentSettingLiveData
    private val mutablePaymentSourceLiveData = MutableLiveData<Result<GetPaymentSourcesResponse>>(Result.Loading)
    val paymentSourceLiveData: LiveData<Result<GetPaymentSourcesResponse>> get() = mutablePaymentSourceLiveData

    /**
     * Clears only the bank list to Loading; the UI state's loading flag stays true until
     * setCardAndBankAccountsData sets it false. Any exception from the use cases is posted as an
     * error result on the bank list instead of escaping the coroutine.
     */
    fun fetchPaymentDetails(screenRedirection: String?) {
        viewModelScope.launch {
            try {
                mutableBankListLiveData.value = Result.Loading
                // The safe call leaves the state null if it ever were null; it starts non-null, so
                // in practice this copies the current state.
                mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(
                    cardPaymentEnabled = isCardPaymentEnabled(),
                    payViaBankButton = showPayViaBankButton(screenRedirection),
                    loading = true,
                )
                mutableBankListLiveData.value = fetchBankAccountsAndCards.invoke()

            } catch (exp: Exception) {
                mutableBankListLiveData.postError(exp)
            }
        }
    }

    /**
     * Both assignments run synchronously, so an active observer is notified twice: first with the
     * flag true and the card type, then with the reset value. An observer that is inactive at that
     * moment sees only the final value.
     */
    fun fetchProcessingFee(cardType: Int) {
        try {
            mutableProcessingFeeEvent.value = ProcessingFeeData(true, cardType)
        } finally {
            mutableProcessingFeeEvent.value = ProcessingFeeData(false)
        }
    }

    /**
     * Sets refresh as well as loading; neither flag is cleared here on success, so the caller's
     * handling of the result must reset them.
     */
    fun fetchPropertyPaymentSetting() {
        viewModelScope.launch {
            try {
                mutablePaymentSettingLiveData.value = Result.Loading
                mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(loading = true, refresh = true)
                mutablePaymentSettingLiveData.value = fetchPaymentSettingUseCase.invoke()
            } catch (exp: Exception) {
                mutablePaymentSettingLiveData.postError(exp)
            }
        }
    }

    /**
     * Same flow as fetchPropertyPaymentSetting, applied to payment sources.
     */
    fun fetchPropertyPaymentSource() {
        viewModelScope.launch {
            try {
                mutablePaymentSourceLiveData.value = Result.Loading
                mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(loading = true, refresh = true)
                mutablePaymentSourceLiveData.value = fetchPaymentSourceUseCase.invoke()
            } catch (exp: Exception) {
                mutablePaymentSourceLiveData.postError(exp)
            }
        }
    }

    /**
     * Only types 1 and 2 change the state; any other value is ignored and processingFee keeps its
     * current value.
     */
    fun handleProcessingFeeSuccess(cardType: Int) {
        when (cardType) {
            1, 2 -> {
                mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(processingFee = true)
            }
        }
    }

    fun handleProcessingFeeFailure(cardType: Int) {
        when (cardType) {
            1, 2 -> {
                mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(processingFee = false)
            }
        }
    }

    /**
     * Example in activity-result mode: with selectedBankId empty and cardSource equal to the
     * card's stripeCardId, the result is true even if paymentType is 2. Otherwise only paymentType
     * 1 can select, by matching either provider id or, when the source is null or empty, by
     * isDefaultSource being true.
     */
    fun setCardSelected(
        paymentType: Int,
        card: SavedCard,
        cardSource: String?,
    )= when {
        activityResultPaymentType != null ->
            if (selectedBankId.isEmpty()) {
                !cardSource.isNullOrEmpty() && (card.adyenCardId == cardSource || card.stripeCardId == cardSource)
            } else false

        else ->
        if(paymentType == 1) {
            if (cardSource != null && cardSource.isNotEmpty()) {
                (card.adyenCardId == cardSource || card.stripeCardId == cardSource)
            } else
                card.isDefaultSource == true
        } else false
    }



    /**
     * The default fallback is stricter than for cards: the account must be the default source,
     * have status "verified" and have isDeleted exactly false, so a null isDeleted never selects.
     */
    fun setBankSelected(paymentType: Int, bankAccount: BankAccount,bankSource: String?)=
        when {
            activityResultPaymentType != null ->
                if (selectedCardId.isEmpty()) {
                    !bankSource.isNullOrEmpty() && bankAccount.id == bankSource
                } else false

            else ->
                if(paymentType == 2) {
                    if (bankSource != null && bankSource.isNotEmpty()) {
                        bankAccount.id == bankSource
                    } else {
                        (bankAccount.isDefaultSource == true) && (bankAccount.status == "verified") && (bankAccount.isDeleted == false)
                    }
                } else false
        }

    /**
     * Banks are processed before cards. Once a bank matches, selectedCardId is cleared, so the
     * card pass compares against an empty source and in activity-result mode cannot select.
     * Example: paymentType 1 and selectedCardId "c1" select no bank, and the card whose id is "c1"
     * is selected and triggers fetchProcessingFee(1).
     */
    fun setCardAndBankAccountsData(
        unionResult: BankAccountList.Data?,
        screenRedirection: String?,
        paymentType: Int,
    ) {
        try {
            var isCardSubscribed = false
            var isBankSubscribed = false

            val banksUiList = unionResult?.bankAccounts?.run {
                val bankAccountList = ArrayList<BankAccountItemUIState>().apply {
                    this@run.forEach {
                        // A null entry makes the !! throw; there is no catch, so the exception
                        // leaves the method, and only the finally reset still runs.
                        val bankSelected= setBankSelected(paymentType , it!!, selectedBankId)
                        if (bankSelected) {
                            // Storing the id makes later items in this loop compare against it, so
                            // after a default account is chosen only an item with the same id can
                            // also be selected.
                            it.id?.let { bankId ->
                                selectedBankId = bankId
                                selectedCardId = ""
                                isBankSubscribed = true
                            }
                        }
                        // The item's click callback receives its list position and mutates the
                        // isSelected flags of the existing item objects in place.
                        this.add(
                            BankAccountItemUIState(
                                bankAccountNumber = "********" + it.accountLastFourNumber,
                                isSelected = bankSelected,
                                bankId = it.id ?: "",
                            ) { position ->
                                mutableCardList.value?.forEach { cardItem -> cardItem.isSelected = false }
                                selectedCardId = ""

                                mutableBankAccountList.value?.forEachIndexed { index, it ->
                                    if (index == position) {
                                        this@OneTimePaymentViewModel.selectedBankId = it.bankId
                                        it.isSelected = true
                                    } else
                                        it.isSelected = false
                                }
                                // showAddBank can only be true here if the bank list has become
                                // null or empty since this item was built.
                                mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(
                                    showCards = false,
                                    showBanks = !mutableBankAccountList.value.isNullOrEmpty(),
                                    showAddCard = false,
                                    showAddBank = mutableBankAccountList.value.isNullOrEmpty(),
                                    cardSelected = false,
                                    bankSelected = true,
                                    processingFee = false,
                                )
                                // Resets processingFee to false in the state just above, then
                                // emits the fee event for bank payments.
                                fetchProcessingFee(2)
                            }
                        )
                    }
                }
                // Stored before the card pass so card click callbacks can reach the bank items and
                // clear their selection.
                mutableBankAccountList.value = bankAccountList
                bankAccountList
            }

            // A card's id prefers stripeCardId and falls back to adyenCardId, and setCardSelected
            // accepts either id as a match.
            val cardUiList = unionResult?.savedCards?.run {
                val cardList = ArrayList<CardItemUIState>().apply {
                    this@run.forEach {
                        val cardSelected= setCardSelected(paymentType, it!!, selectedCardId)
                        if (cardSelected) {
                            (it.stripeCardId ?: it.adyenCardId)?.let { cardId ->
                                selectedCardId = cardId
                                selectedBankId = ""
                                isCardSubscribed = true
                            }
                        }
                        this.add(
                            CardItemUIState(
                                cardNumber = "${it.type} ${it.lastFour}",
                                cardLogoType = it.type ?: "",
                                isSelected = cardSelected,
                                cardId = (it.stripeCardId ?: it.adyenCardId) ?: "",
                            ) { position ->
                                mutableBankAccountList.value?.forEach { bankItem -> bankItem.isSelected = false }
                                selectedBankId = ""

                                viewModelScope.launch {
                                    mutableCardList.value?.forEachIndexed { index, it ->
                                        if (index == position) {
                                            selectedCardId = it.cardId
                                            cardName = it.cardNumber
                                            it.isSelected = true
                                        } else
                                            it.isSelected = false

                                        it.isSelected = index == position
                                    }

                                    mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(
                                        showCards = !mutableCardList.value.isNullOrEmpty(),
                                        showBanks = false,
                                        showAddCard = mutableCardList.value.isNullOrEmpty(),
                                        showAddBank = false,
                                        cardSelected = true,
                                        bankSelected = false,
                                        processingFee = false,
                                    )
                                    fetchProcessingFee(1)
                                }
                            }
                        )
                    }
                }
                mutableCardList.value = cardList
                cardList
            }

            // If both a bank and a card were matched, only the bank fee event is sent.
            if (isBankSubscribed) fetchProcessingFee(2)
            else if (isCardSubscribed) fetchProcessingFee(1)

            // Elvis binds tighter than ==, so each test reads (activityResultPaymentType ?:
            // paymentType) == 1 or 2. Example: activityResultPaymentType 2 with paymentType 1
            // gives cardSelected false. The add-card and add-bank flags need a non-null empty
            // list, so a missing list never shows them.
            mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.run {
                copy(
                    showCards = showCreditCards.execute(
                        list = cardUiList,
                        selectedPaymentMode = activityResultPaymentType ?: paymentType,
                    ),
                    showBanks = showBankAccounts.execute(
                        list = banksUiList,
                        selectedPaymentMode = activityResultPaymentType ?: paymentType,
                    ),
                    showAddCard = cardUiList?.isEmpty() == true && isCardPaymentEnabled() && activityResultPaymentType ?: paymentType == 1,
                    showAddBank = banksUiList?.isEmpty() == true && isBankPaymentEnabled() && activityResultPaymentType ?: paymentType == 2,
                    cardPaymentEnabled = isCardPaymentEnabled(),
                    payViaBankButton = showPayViaBankButton(screenRedirection = screenRedirection),
                    cardSelected = isCardPaymentEnabled() && activityResultPaymentType ?: paymentType == 1,
                    bankSelected = isBankPaymentEnabled() && activityResultPaymentType ?: paymentType == 2,
                    loading = false,
                    errorMessage = null,
                    processingFee = isCardSubscribed || isBankSubscribed,
                    refresh = false,
                )
            }
        } finally {
            // Runs even when building the lists throws, so the override never outlives this call.
            activityResultPaymentType = null
        }
    }

    /**
     * Keeps the lists and selection as they are and only clears loading and the error, setting
     * refresh to true.
     */
    fun setCardRevokeUpdate() {
        mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.run {
            copy(
                loading = false,
                errorMessage = null,
                refresh = true
            )
        }
    }

    /**
     * Switches to the card tab without choosing a card: the bank selection is cleared,
     * processingFee resets, and the add-card option shows when the card list is null or empty.
     */
    fun showCardsList() {
        selectedBankId = ""
        mutableBankAccountList.value?.forEach { bankItem -> bankItem.isSelected = false }
        mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.run {
            copy(
                showCards = !mutableCardList.value.isNullOrEmpty(),
                showBanks = false,
                showAddCard = mutableCardList.value.isNullOrEmpty(),
                showAddBank = false,
                cardSelected = true,
                bankSelected = false,
                loading = false,
                processingFee = false,
            )
        }

    }

    /**
     * Mirror of showCardsList for bank accounts; clears the card selection instead of choosing an
     * account.
     */
    fun showBankAccountList() {
        selectedCardId = ""
        mutableCardList.value?.forEach { cardItem -> cardItem.isSelected = false }
        mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.run {
            copy(
                showCards = false,
                showBanks = !mutableBankAccountList.value.isNullOrEmpty(),
                showAddCard = false,
                showAddBank = mutableBankAccountList.value.isNullOrEmpty(),
                cardSelected = false,
                bankSelected = true,
                loading = false,
                processingFee = false,
            )
        }
    }

}
