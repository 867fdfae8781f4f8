/*
 * Implements AccountRepository by joining Room DAOs for account, residency and integration rows
 * with AccountService calls, and hands every result back as LiveData of Resource. Account and
 * residency reads go through NetworkBoundResource: shouldFetch decides whether createCall runs,
 * and saveCallResult writes the response into the table that loadFromDb observes. Residencies are
 * chained off the account, so an account id must arrive first, and a unit lookup is chained off
 * the residencies. One-shot remote actions map ApiResponse status onto Resource, some writing to
 * the database on networkIO before success is posted. Local-only edits read the single account
 * row, copy it and upsert it back.
 */
package account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import api.AccountService
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.account.Account
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.repository.account.AccountRepository
import com.sollarix.core.repository.auth.AuthRepository
import com.sollarix.core.service.request.FeedbackBody
import com.sollarix.core.service.request.ResetPasswordBody
import com.sollarix.core.service.request.ValidatePhoneNumberBody
import com.sollarix.core.service.request.ValidatePhoneNumberConfirmationCodeBody
import com.sollarix.core.service.response.AccountResponse
import com.sollarix.core.service.response.ResidentsResponse
import app.dispatch.DispatcherProvider
import app.integration.dao.IntegrationDao
import repository.NetworkBoundResource
import app.residency.ResidencyDao
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import javax.inject.Inject

/**
 * Methods that call DAOs directly hand that work to executorProvider.networkIO, except saveAccount
 * and saveResidents, which run on whichever thread calls them.
 */
class AccountRepositoryImpl @Inject constructor(
    private val accountDao: AccountDao,
    private val integrationDao: IntegrationDao,
    private val residencyDao: ResidencyDao,
    private val accountService: AccountService,
    private val authRepository: AuthRepository,
    private val executorProvider: DispatcherProvider
) : AccountRepository {

    /**
     * Retrieves the account from the local database if available and remote if not. If
     * [forceRefresh] is true, the resource is refreshed from remote. Otherwise, the data is served
     * exclusively from the local database. The local database is the single source of truth.
     *
     * @param forceRefresh
     * @return [LiveData] of [Resource] object that wraps the Account
     */
    override fun getMyAccount(forceRefresh: Boolean): LiveData<Resource<Account>> {
        // A fetch happens when no row is stored or forceRefresh is set; the AccountResponse is
        // turned into an Account by saveAccount and upserted into the table observeAccount
        // watches.
        return object : NetworkBoundResource<Account, AccountResponse>(executorProvider) {

            override fun saveCallResult(item: AccountResponse) = saveAccount(item)

            override fun shouldFetch(data: Account?) = data == null || forceRefresh

            /**
             * The query has no WHERE clause, so with several rows Room returns the first one.
             */
            override fun loadFromDb() = accountDao.observeAccount()

            override fun createCall() = accountService.observeAccount()
        }.asLiveData()
    }

    /**
     * Retrieves the residency for a specific [unitId] from the residencies of the account.
     *
     * @param unitId
     * @return [LiveData] of [Resource] object that wraps the Residency
     */
    override fun getResidencyForUnit(unitId: Long): LiveData<Resource<Residency>> {
        // One MutableLiveData per call; each upstream emission writes into it and the lambda
        // returns it again.
        val result = MutableLiveData<Resource<Residency>>()

        // For residencies with units 5 and 9, unitId 9 gives success with that residency, unitId 7
        // gives an error naming unit 7, and a null list gives the generic error.
        return Transformations.switchMap(getAccountResidencies()) { residenciesResource ->
            when (residenciesResource.status) {
                Status.SUCCESS -> {
                    result.value = residenciesResource.data?.let {
                        // If several residencies share the unit, the first in list order wins.
                        val residency = it.firstOrNull { residency -> residency.unit == unitId }
                        if (residency != null)
                            Resource.success(residency)
                        else
                            Resource.error("Could not find a residency for unit: $unitId")
                    } ?: Resource.error("Could not find residencies")
                }
                Status.LOADING -> result.value = Resource.loading()
                // The upstream message is kept when present, otherwise the generic text is used.
                Status.ERROR -> {
                    result.value = Resource.error(
                        residenciesResource.message ?: "Could not find residencies"
                    )
                }
            }
            result
        }
    }

    /**
     * Retrieves the residencies for the Account, based on the account served by [getMyAccount]
     * without forcing a refresh.
     *
     * @return [LiveData] of [Resource] object that wraps the Residencies for the Account
     */
    override fun getAccountResidencies(): LiveData<Resource<List<Residency>>> {
        val result = MutableLiveData<Resource<List<Residency>>>()

        // getMyAccount(false) fetches only when no account row exists; each successful account
        // emission switches to a residency source for that account's id.
        return Transformations.switchMap(getMyAccount(false)) { accountResource ->
            when (accountResource.status) {
                Status.SUCCESS -> {
                    val account = accountResource.data
                    if (account != null) {
                        // A mapped source is returned instead of result: a successful but null or
                        // empty list becomes an error, while loading and error states pass through
                        // unchanged.
                        return@switchMap Transformations.map(getResidencies(account.id)) {
                            if (it.status == Status.SUCCESS && it.data.isNullOrEmpty())
                                Resource.error("Could not find residencies")
                            else
                                it
                        }
                    }
                    // Reached only when SUCCESS carries no account.
                    result.value = Resource.error("Could not find residencies")
                }
                Status.LOADING -> result.value = Resource.loading()
                Status.ERROR -> {
                    result.value = Resource.error(
                        accountResource.message ?: "Could not find residencies"
                    )
                }
            }
            result
        }
    }

    /**
     * This and the next two remote actions map ApiResponse status one to one onto Resource,
     * reporting success as true and falling back to Unknown Error when there is no message.
     */
    override fun sendFeedback(message: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(accountService.submitFeedback(FeedbackBody(text = message))) {
            result.value = when (it.status) {
                ApiResponse.Status.SUCCESS -> Resource.success(true)
                ApiResponse.Status.LOADING -> Resource.loading()
                ApiResponse.Status.ERROR -> Resource.error(it.message ?: "Unknown Error")
            }
            result
        }
    }

    /**
     * The old and new passwords travel together in ResetPasswordBody.
     */
    override fun resetPassword(existingPassword: String, newPassword: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(accountService.resetPassword(ResetPasswordBody(existingPassword, newPassword))) {
            result.value = when (it.status) {
                ApiResponse.Status.SUCCESS -> Resource.success(true)
                ApiResponse.Status.LOADING -> Resource.loading()
                ApiResponse.Status.ERROR -> Resource.error(it.message ?: "Unknown Error")
            }
            result
        }
    }

    /**
     * Only requests validation; the confirmation code is sent separately through
     * validatePhoneNumber, which also stores the returned account.
     */
    override fun requestPhoneNumberValidation(phoneNumber: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(accountService.validatePhoneNumber(ValidatePhoneNumberBody(phoneNumber))) {
            result.value = when (it.status) {
                ApiResponse.Status.SUCCESS -> Resource.success(true)
                ApiResponse.Status.LOADING -> Resource.loading()
                ApiResponse.Status.ERROR -> Resource.error(it.message ?: "Unknown Error")
            }
            result
        }
    }

    override fun deleteClientToken(clientId: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(accountService.deleteToken(clientId)) {
            when(it.status) {
                ApiResponse.Status.SUCCESS -> {
                    // Success is posted only after the integration rows for clientId are deleted,
                    // so observers never see success before that delete; postValue is used because
                    // this block runs off the main thread, while loading and error use setValue on
                    // the calling thread.
                    executorProvider.networkIO.execute {
                        integrationDao.deleteByClientId(clientId)
                        result.postValue(Resource.success(true))
                    }
                }
                ApiResponse.Status.LOADING -> result.value = Resource.loading()
                ApiResponse.Status.ERROR -> result.value = Resource.error(it.message ?: "Unknown Error")
            }
            result
        }
    }

    override fun signOutOfAllDevices(): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        // Local logout happens only on SUCCESS, so a failed call does not log out locally.
        return Transformations.switchMap(accountService.deleteRefreshToken()) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    // logout wipes every local table, the account rows among them.
                    authRepository.logout()
                    // Set right after logout returns, with no executor hop, unlike
                    // deleteClientToken.
                    result.value = Resource.success(true)
                }
                ApiResponse.Status.LOADING -> result.value = Resource.loading()
                ApiResponse.Status.ERROR -> result.value = Resource.error(it.message ?: "Unknown Error")
            }
            result
        }
    }

    override fun validatePhoneNumber(
        phoneNumber: String,
        confirmationCode: String
    ): LiveData<Resource<Account>> {
        val result = MutableLiveData<Resource<Account>>()
        val body = ValidatePhoneNumberConfirmationCodeBody(phoneNumber, confirmationCode)
        return Transformations.switchMap(accountService.validatePhoneNumberConfirmationCode(body)) {
            when(it.status) {
                // The cast assumes a SUCCESS status comes as an ApiSuccess holding the
                // AccountResponse; saving and building the result both happen on networkIO.
                ApiResponse.Status.SUCCESS -> (it as ApiSuccess).data.let { response ->
                    executorProvider.networkIO.execute {
                        saveAccount(response)
                        val account = Account(response)
                        // The posted Account is built from the same response, not read back from
                        // the table.
                        result.postValue(Resource.success(account))
                    }
                }
                ApiResponse.Status.LOADING -> result.value = Resource.loading()
                ApiResponse.Status.ERROR -> result.value = Resource.error(it.message ?: "Unknown Error")
            }
            result
        }
    }

    /**
     * Local only: no service call is made.
     */
    override fun updateAccountName(accountId: Long, firstName: String, lastName: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        executorProvider.networkIO.execute {
            // Only the stored account whose id equals accountId changes; for accountId 3 and
            // stored id 3 both names are replaced and other fields kept by copy, while stored id 4
            // or an empty table writes nothing yet still posts success.
            var account = accountDao.getAccount()?.takeIf { it.id == accountId }
            account = account?.copy(firstName = firstName, lastName = lastName)
            account?.let { accountDao.upsert(it) }
            result.postValue(Resource.success(true))
        }
        return result
    }

    /**
     * Same flow as updateAccountName; a null phoneNumber is written as null.
     */
    override fun updatePhoneNumber(accountId: Long, phoneNumber: String?): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        executorProvider.networkIO.execute {
            var account = accountDao.getAccount()?.takeIf { it.id == accountId }
            account = account?.copy(phoneNumber = phoneNumber)
            account?.let { accountDao.upsert(it) }
            result.postValue(Resource.success(true))
        }
        return result
    }

    /**
     * Marks the account as onboarding completed. This action is local only.
     *
     */
    override fun markOnboardingCompleted() {
        // Does nothing without a stored account and skips the write when the flag is already set;
        // nothing is returned, so callers cannot observe when the write lands.
        executorProvider.networkIO.execute {
            accountDao.getAccount()?.let {
                if(!it.onboardingComplete) {
                    accountDao.upsert(it.copy(onboardingComplete = true))
                }
            }
        }
    }

    /**
     * Checks to see if the account has onboarding completed. This action is local only.
     *
     */
    override fun isOnboardingCompleted(): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        executorProvider.networkIO.execute {
            try {
                // A missing account reads as false; any exception from the DAO is posted as an
                // error instead of escaping the executor block.
                val isCompleted = accountDao.getAccount()?.onboardingComplete ?: false
                result.postValue(Resource.success(isCompleted))
            } catch (e: Exception) {
                result.postValue(Resource.error("Exception was thrown checking onboarding"))
            }
        }
        return result
    }

    /**
     * The account's residencies, from the residency table, refreshed from the network on every call.
     */
    private fun getResidencies(accountId: Long): LiveData<Resource<List<Residency>>> {
        // shouldFetch is always true, so each new instance calls getResidency;
        // getAccountResidencies creates one for each successful account emission. loadFromDb
        // filters by accountId, but saveResidents passes no accountId to the DAO.
        return object : NetworkBoundResource<List<Residency>, List<ResidentsResponse>>(executorProvider) {

            override fun saveCallResult(item: List<ResidentsResponse>) = saveResidents(item)

            override fun shouldFetch(data: List<Residency>?) = true

            override fun loadFromDb() = residencyDao.getAllByAccountId(accountId)

            override fun createCall() = accountService.getResidency(accountId)
        }.asLiveData()
    }

    /**
     * Called from the NetworkBoundResource save step and from validatePhoneNumber's networkIO
     * block.
     */
    private fun saveAccount(response: AccountResponse) {
        val account = Account(response)
        accountDao.upsert(account)
    }

    fun saveResidents(response: List<ResidentsResponse>) {
        // Response ids 2 and 4 give a keep list of [2, 4], which reaches deleteAllExcept before
        // any upsert.
        val keepList = response.map(ResidentsResponse::id)

        residencyDao.deleteAllExcept(keepList)

        // Each ResidentsResponse becomes a Residency through its constructor, in response order.
        val residents = response.map(::Residency)
        residencyDao.upsert(residents)
    }
}
