/*
 * Runs the add-card screen's state: it loads public keys and countries, checks the billing address
 * and sends the card to the repository, all through LiveData. Loading and saving results go into
 * two private MutableLiveData fields. Those feed a dialog stream (cardDetailEvent) and a
 * silent-success stream (saveCardDetailEvent). Address checks go out per field through
 * mutableTilHighLightEvent, or as a whole set through highlightFields, and both merge into
 * tilHighLightEvent. Call addCardToServer only after the screen observes tilHighLightEvent, so the
 * field flags are seen.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AddCardFieldErrors
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AddCardUIData
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.CardDetailMessage
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetPublicKeys
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine

@HiltViewModel
class AddCardAdyenViewModel @Inject
constructor(
  val context: Application,
  val getCountriesList: GetCountriesList,
  val getPublicKeys: GetPublicKeys,
  val repo: AddCardAdyenRepository
) : AndroidViewModel(context) {

  // Load outcome; only its Failure reaches observers, through cardDetailEvent, as Loading and
  // Success(true) are ignored there.
  private val mutableCardDetailEvent = MutableLiveData<Result<Boolean>>()

  // Save outcome, shared by cardDetailEvent and saveCardDetailEvent so each success goes to
  // exactly one of them.
  private val mutableSaveCardDetailEvent = MutableLiveData<Result<AddCardResponse?>>()

  /**
   * The dialog's text and code: a failed load or add gives 400, an added card with a server
   * message gives 200.
   */
  var cardDetailEvent: LiveData<CardDetailMessage?> = MediatorLiveData<CardDetailMessage?>().apply {
    addSource(mutableCardDetailEvent) { if (it is Result.Failure) value = CardDetailMessage(it.exception.message, 400) }
    addSource(mutableSaveCardDetailEvent) {
      when {
        it is Result.Failure -> value = CardDetailMessage(it.exception.message, 400)
        // A success with a null or empty message is left to saveCardDetailEvent; Loading changes
        // nothing here.
        it is Result.Success && !it.data?.message.isNullOrEmpty() -> value = CardDetailMessage(it.data?.message, 200)
      }
    }
  }

  /** Unit when a card was added without a server message (no dialog), null otherwise. */
  var saveCardDetailEvent: LiveData<Unit?> =
    mutableSaveCardDetailEvent.map { if (it is Result.Success && it.data?.message.isNullOrEmpty()) Unit else null }

  // One field flag at a time, as set by validateCardDetails.
  private val mutableTilHighLightEvent = MutableLiveData<AddCardUIData>()

  // A full set of flags, as given to highlightFields.
  private val mutableFieldErrors = MutableLiveData<AddCardFieldErrors>()

  /** The form's field flags; each address check of addCardToServer updates its own flag. */
  var tilHighLightEvent: LiveData<AddCardFieldErrors> = MediatorLiveData<AddCardFieldErrors>().apply {
    // A full set replaces every flag, including any set by validation.
    addSource(mutableFieldErrors) { value = it }
    addSource(mutableTilHighLightEvent) { field ->
      val currentErrors = value ?: AddCardFieldErrors()
      value = when (field) {
        is AddCardUIData.Street -> currentErrors.copy(street = field.shouldShow)
        is AddCardUIData.State -> currentErrors.copy(state = field.shouldShow)
        is AddCardUIData.City -> currentErrors.copy(city = field.shouldShow)
        is AddCardUIData.Country -> currentErrors.copy(country = field.shouldShow)
        is AddCardUIData.Zip -> currentErrors.copy(zip = field.shouldShow)
        is AddCardUIData.Apartment -> currentErrors.copy(apartment = field.shouldShow)
      }
    }
  }

  // Failed address checks in the current validation; validateCardDetails sets it back to zero
  // before returning.
  var count = 0

  /**
   * Fetches the public keys and the country list.
   */
  fun fetchCardDetailsFromServer() {
    mutableCardDetailEvent.value = Result.Loading
    // Runs off the main thread; the LiveData writes below switch back to Main because setting
    // value needs the main thread.
    viewModelScope.launch(Dispatchers.IO) {
      val public = getPublicKeys()
      val country = getCountriesList()

      // Combine both country and public key results.
      combine(public, country) { res1, res2 ->
        withContext(Dispatchers.Main) {
          if (res1 is Result.Success && res2 is Result.Success) {
            mutableCardDetailEvent.value = Result.Success(true)
          } else {
            mutableCardDetailEvent.value = Result.Failure(Exception(context.getString(R.string.common_unexpected_error)))
          }
        }
      }.collect { }
    }
  }

  /** Shows which fields of the form are empty. */
  fun highlightFields(errors: AddCardFieldErrors) {
    mutableFieldErrors.value = errors
  }

  /**
   * Saves payment details on the server.
   */
  fun addCardToServer(paymentRequest: AddAdyenPaymentRequest) {
    viewModelScope.launch {
      try {
        // An invalid address stops here, before Loading is set, so nothing is sent and only the
        // field flags change.
        if (!validateCardDetails(paymentRequest)) return@launch
        mutableSaveCardDetailEvent.value = Result.Loading
        mutableSaveCardDetailEvent.value = repo.addCardToServer(paymentRequest)
      } catch (e: Exception) {
        // Any thrown exception becomes a Failure, which cardDetailEvent shows with code 400.
        mutableSaveCardDetailEvent.value = Result.Failure(e)
      }
    }
  }

  /**
   * Highlights every empty address field.
   * Returns true only when no field is empty.
   */
  private fun validateCardDetails(request: AddAdyenPaymentRequest): Boolean {
    // Each line sets one flag and adds one to count if that field is empty. For example, an empty
    // country and an empty zip give count 2.
    mutableTilHighLightEvent.value = AddCardUIData.Country().apply { shouldShow = getErrorCount { request.country.isNullOrEmpty() } }
    mutableTilHighLightEvent.value = AddCardUIData.Street().apply { shouldShow = getErrorCount { request.street.isNullOrEmpty() } }
    mutableTilHighLightEvent.value = AddCardUIData.Apartment().apply { shouldShow = getErrorCount { request.houseNumberOrName.isNullOrEmpty() } }
    mutableTilHighLightEvent.value = AddCardUIData.City().apply { shouldShow = getErrorCount { request.city.isNullOrEmpty() } }
    mutableTilHighLightEvent.value = AddCardUIData.State().apply { shouldShow = getErrorCount { request.stateOrProvince.isNullOrEmpty() } }
    mutableTilHighLightEvent.value = AddCardUIData.Zip().apply { shouldShow = getErrorCount { request.postalCode.isNullOrEmpty() } }

    // Count is reset on both paths so the next validation starts from zero.
    return if (count > 0) {
      count = 0
      false
    } else {
      count = 0
      true
    }
  }

  /**
   * Increments the error counter when the check fails and returns the check's result.
   */
  fun getErrorCount(function: () -> Boolean) : Boolean {
    // The check is run once to count and again to produce the returned value.
    if (function()) count++
    return function()
  }
}
