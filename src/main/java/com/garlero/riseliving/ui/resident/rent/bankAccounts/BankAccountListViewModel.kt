/*
 * Runs three repository requests for the resident's bank accounts: adding an account, fetching a
 * link token and verifying an account. Each request is launched in viewModelScope and has its own
 * LiveData. That LiveData first shows Loading, then the repository's Result, or an error posted
 * through postError if the call throws. The three flows share no state, and this class enforces no
 * order between them.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.garlero.riseliving.postError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.plaid.link.result.LinkSuccessMetadata
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model and injects the repository through the constructor.
 */
@HiltViewModel
class BankAccountListViewModel @Inject constructor(val repository: IBankAccountListRepository) :
    ViewModel() {
    private val mutableLinkTokenEvent = MutableLiveData<Result<LinkTokenResponse>>()
    val linkTokenEvent: LiveData<Result<LinkTokenResponse>> = mutableLinkTokenEvent

    private val mutableVerifyBankAccountEvent =
        MutableLiveData<Result<VerificationBankAccountResponse>>()
    val verifyBankAccountEvent: LiveData<Result<VerificationBankAccountResponse>> =
        mutableVerifyBankAccountEvent

    /**
     * These fields live on the view model, so they survive configuration changes for as long as it
     * exists; callers set and read them.
     */
    var publicToken: String? = null
    var linkMetadata: LinkSuccessMetadata? = null

    private val mutableAddNewBankAccountEvent = MutableLiveData<Result<AddNewBankAccountResponse>>()
    val addNewBankAccountEvent: LiveData<Result<AddNewBankAccountResponse>> =
        mutableAddNewBankAccountEvent

    fun addNewBankAccount(addNewBankAccountRequest: AddNewBankAccountRequest) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so value can be set directly and
                // observers see Loading before the suspending call starts.
                mutableAddNewBankAccountEvent.value = Result.Loading
                val result = repository.addNewBankAccount(addNewBankAccountRequest)
                mutableAddNewBankAccountEvent.value = result
            } catch (error: Exception) {
                // Any exception from the repository ends up here, and postError replaces Loading
                // with an error state.
                mutableAddNewBankAccountEvent.postError(error)
            }
        }
    }

    fun fetchLinkToken(packageName: String) {
        viewModelScope.launch {
            try {
                mutableLinkTokenEvent.value = Result.Loading
                val result = repository.fetchLinkToken(packageName)
                mutableLinkTokenEvent.value = result
            } catch (error: Exception) {
                mutableLinkTokenEvent.postError(error)
            }
        }
    }

    /**
     * Uses its own LiveData, so verification observers never receive add-account or link-token
     * results.
     */
    fun verifyBankAccount(verifyBankRequest: VerifyBankRequest) {
        viewModelScope.launch {
            try {
                mutableVerifyBankAccountEvent.value = Result.Loading
                val result = repository.verifyBankAccount(verifyBankRequest)
                mutableVerifyBankAccountEvent.value = result
            } catch (error: Exception) {
                mutableVerifyBankAccountEvent.postError(error)
            }
        }
    }
}
