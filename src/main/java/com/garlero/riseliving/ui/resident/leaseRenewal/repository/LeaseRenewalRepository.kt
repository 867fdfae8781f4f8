/*
 * Supplies lease-renewal data to the UI as LiveData. One offer is read from the local database by
 * termId, while the offer list, the rentable items and the lease submission go through the
 * resident server API with retry. Each public method creates a new MutableLiveData, returns it at
 * once and fills it later from a callback, so callers must observe it rather than read its value
 * right away. Failed or unusable server replies are turned into a response object carrying an
 * error message, which defaults to the common unexpected-error string.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RenewalOfferListResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.util.data.DBHelper
import io.realm.RealmModel
import javax.inject.Inject
import retrofit2.Call

class LeaseRenewalRepository @Inject constructor(
  private val serverResidentAPI: ServerResidentAPI,
  private val dbHelper: DBHelper
) {

  fun getRenewalOfferDetails(termId: String): MutableLiveData<LeaseOffers?> {
    val data = MutableLiveData<LeaseOffers?>()

    val leaseOffer = LeaseOffers()

    // The listener only publishes an object that is a LeaseOffers and still valid; otherwise data
    // is left unset, so observers see nothing rather than null.
    val leaseOfferChangeListener = object : OnDBObjectLoadListener {
      override fun onDBObjectLoad(realmModel: RealmModel) {
        if (realmModel is LeaseOffers && realmModel.isValid) {
          data.value = realmModel
        }
      }
    }

    // The lookup matches the "termId" field against the given termId, with the empty leaseOffer
    // passed alongside it.
    dbHelper.getObjectById(
        "termId", termId, leaseOffer, leaseOfferChangeListener
    )

    return data
  }

  fun getRenewalOfferList(): MutableLiveData<RenewalOfferListResponse> {
    val data: MutableLiveData<RenewalOfferListResponse> = MutableLiveData()

    val call = serverResidentAPI.renewalOfferList
    ApiHelper.enqueueWithRetry(
        call,
        object : OnCallbackListener<RenewalOfferListResponse> {
          override fun onFailure(
            call: Call<RenewalOfferListResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean
          ) {
            setErrorDataValue(data, errorModel)
          }

          override fun onResponse(response: RenewalOfferListResponse?) {
            val renewalList = response?.renewalData?.renewalList
            // Success needs a non-null renewalList, not just a response. For example, a reply with
            // no renewalData but msg "X" becomes an error with code "required_permission_missing"
            // and message "X". A reply with neither gets only the generic message.
            when {
              renewalList != null -> {

                data.value = response
              }
              response?.msg != null -> {

                setErrorDataValue(data, ErrorModel().apply {
                  code = "required_permission_missing"
                  msg = response.msg
                })
              }
              else -> {

                setErrorDataValue(data, ErrorModel().apply {
                  msg = ResourceProvider.getString(R.string.common_unexpected_error)
                })
              }
            }
          }
        })

    return data
  }

  fun getRentableItems(): MutableLiveData<RentableItemsResponse> {
    val data = MutableLiveData<RentableItemsResponse>()
    val call = serverResidentAPI.rentableItems
    ApiHelper.enqueueWithRetry(
        call, object : OnCallbackListener<RentableItemsResponse?> {
      override fun onFailure(
        call: Call<RentableItemsResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean
      ) {
        // Only the message is kept here; unlike the offer list, the error code from errorModel is
        // dropped.
        setErrorValueInData(data, errorModel?.msg)
      }

      override fun onResponse(response: RentableItemsResponse?) {
        val rentableData = response?.rentableData
        // Success only checks that rentableData is non-null; its contents are passed through
        // unchecked.
        if (rentableData != null) {
          data.value = response
        } else {
          setErrorValueInData(data, msg = ResourceProvider.getString(R.string.common_unexpected_error))
        }
      }
    })

    return data
  }

  /**
   * Replaces any earlier value with a new response holding only errorCode and errorMessage. A null
   * errorModel, or one without msg, gives a null code and the generic message.
   */
  fun setErrorDataValue(
    data: MutableLiveData<RenewalOfferListResponse>, errorModel: ErrorModel?
  ) {
    data.value =
        RenewalOfferListResponse().apply {
          this.errorCode = errorModel?.code
          this.errorMessage = errorModel?.msg
              ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
  }

  /**
   * Publishes a response whose only set field is errorMessage, falling back to the generic string
   * when msg is null.
   */
  fun setErrorDataValueLeaseSubmit(
    data: MutableLiveData<LeaseSubmitResponse>, msg: String? = null
  ) {
    data.value =
        LeaseSubmitResponse().apply {
          this.errorMessage = msg
              ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
  }

  /**
   * Same pattern as the other error setters: a null msg becomes the generic unexpected-error
   * string.
   */
  fun setErrorValueInData(data: MutableLiveData<RentableItemsResponse>, msg: String? = null) {
    data.value =
        RentableItemsResponse().apply {
          this.errorMessage = msg
              ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
  }

  fun submitLeaseRequest(leaseSubmitRequest: LeaseSubmitRequest): MutableLiveData<LeaseSubmitResponse> {
    val data: MutableLiveData<LeaseSubmitResponse> = MutableLiveData()
    val call = serverResidentAPI.submitLeaseRequest(leaseSubmitRequest)
    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<LeaseSubmitResponse?> {
      override fun onFailure(
        call: Call<LeaseSubmitResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean
      ) {
        setErrorDataValueLeaseSubmit(data, errorModel?.msg)
      }

      override fun onResponse(response: LeaseSubmitResponse?) {
        // A reply counts as success only when msg is non-empty. A null reply, or one whose msg is
        // null or "", is replaced by the generic error, whatever else it holds.
        if (response?.msg.isNullOrEmpty().not()) {

          data.value = response
        } else {
          setErrorDataValueLeaseSubmit(
              data, ResourceProvider.getString(R.string.common_unexpected_error)
          )
        }
      }
    })
    return data
  }
}
