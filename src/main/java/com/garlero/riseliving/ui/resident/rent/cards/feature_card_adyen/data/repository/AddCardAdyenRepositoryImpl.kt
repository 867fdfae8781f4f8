/*
 * Wraps the Adyen card endpoints of the resident API so that each reply comes back as a Result
 * instead of a thrown error. addCardToServer makes one request on the IO dispatcher, using the
 * property and user ids held in DataManager. The two Flow methods emit one Result each. On a 200
 * code they first store a side effect before emitting Success: the Adyen environment and client
 * key go into DataManager, and the mapped country list goes into DBHelper.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.models.resident.payments.toGetCountries
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The injected context serves both processNetworkCall and the fallback error strings.
 */
class AddCardAdyenRepositoryImpl @Inject constructor(
    val context: Context,
    val service: ServerResidentAPI,
    val dbHelper: DBHelper,
    val dataManager: DataManager
) : AddCardAdyenRepository {

    override suspend fun addCardToServer(paymentRequest: AddAdyenPaymentRequest): Result<AddCardResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = service.addAdyenCard(dataManager.getPropertyId(), dataManager.getUserId(), paymentRequest)
                // The cast expects processNetworkCall to return the call's body type. Any other
                // type throws ClassCastException, which the catch below turns into a Failure.
                val response = processNetworkCall(context, call) as AddCardResponse

                // Only the body's code field decides success. Any other code becomes a Failure
                // carrying the server's err text, or the generic message when err is null.
                if (response.code == 200) {
                    return@withContext Result.Success(response)
                }
                return@withContext Result.Failure(Exception(response.err ?: context.resources.getString(R.string.common_unexpected_error)))
            } catch (ex: Exception) {
                // Network and cast errors end here and are re-wrapped as a Failure. The generic
                // string replaces a null exception message.
                return@withContext Result.Failure(Exception(ex.message ?: context.resources.getString(R.string.common_unexpected_error)))
            }
        }
    }
    override suspend fun getAdyenPublicKeyData(): Flow<Result<AdyenPublicKeysDto>> =

        flow {
            try {
                val response =
                    processNetworkCall(
                        context,
                        service.getAdyenPublicKey()
                    ) as AdyenPublicKeysDto
                if (response.code == 200) {
                    // The keys are stored before Success is emitted, so a collector reacting to
                    // Success can already read them from DataManager.
                    dataManager.setAdyenEnvironment(response.publicKeys.environment)
                    dataManager.setAdyenClientKey(response.publicKeys.clientKey)
                    emit(Result.Success(response))
                    return@flow
                }

                // Unlike addCardToServer, a non-200 reply here ignores any server error text and
                // always reports the generic message.
                emit(
                    Result.Failure(
                        Exception(
                            context.resources.getString(
                                R.string.common_unexpected_error
                            )
                        )
                    )
                )
                return@flow

            } catch (ex: Exception) {
                ex.printStackTrace()
                // Unlike addCardToServer, the caught exception is emitted as it is, not wrapped in
                // a new Exception.
                emit(Result.Failure(ex)); return@flow
            }
        }

    override suspend fun getCountriesList(): Flow<Result<GetCountriesDto>> =

            flow {
                try {
                    val response =
                        processNetworkCall(
                            context,
                            service.getCountries()
                        ) as GetCountriesDto
                    if (response.code == 200) {
                        val countriesResponse = response.toGetCountries()
                        // Only the database write is moved to the Main dispatcher. No flowOn is
                        // applied, so the network call runs in the collector's context.
                        withContext(Dispatchers.Main) {
                            dbHelper.saveObjectToDB(countriesResponse)
                        }
                        // The raw DTO is emitted. The mapped countriesResponse is only persisted.
                        emit(Result.Success(response))
                        return@flow
                    }
                    emit(
                        Result.Failure(
                            Exception(
                                context.resources.getString(
                                    R.string.common_unexpected_error
                                )
                            )
                        )
                    )
                    return@flow

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    emit(Result.Failure(ex)); return@flow
                }
            }

}
