package com.garlero.riseliving.ui.resident.rent.autoPayment

import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsRequest
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.base.BaseActivity
import retrofit2.Call

/**
 * Saves the auto-payment setup from the screen's values through the endpoint's one request: the
 * selected source id goes in card_id or bank_id by payment type, the day and amount as numbers, and
 * saving turns autopay on. The request has no field for the last four digits, the source type or
 * the property and unit names, so those are not sent.
 */
fun ServerResidentAPI.saveRecurringPaymentsDetails(
    propertyId: String?,
    userId: String?,
    paymentType: String,
    lastFour: String,
    selectedPaymentTypeId: String,
    paymentSourceType: String,
    propertyName: String,
    unitName: String?,
    amount: String,
    unitsId: String?,
    date: String,
): Call<SaveRecurringPaymentsDetailsResponse> {
    val request = SaveRecurringPaymentsDetailsRequest()
    request.propertyId = propertyId
    request.unitsId = unitsId
    request.paymentType = paymentType
    if (paymentType == PaymentType.CREDIT_DEBIT_CARD) request.cardId = selectedPaymentTypeId else request.bankId = selectedPaymentTypeId
    request.amount = amount.toDoubleOrNull()
    request.date = date.trim().toIntOrNull()
    request.status = true
    return saveRecurringPaymentsDetails(userId, request)
}

/**
 * The property's name as sent with a rent payment.
 */
val BaseActivity.propertyNameOnRentFormatted: String?
    get() = dataManager.getPropertyName()

fun String?.nullSafety(): String = this ?: ""

/**
 * A failed load's message, shown to the user.
 */
fun BaseActivity.checkDeletedProperty(message: String?) = tryShowMessageFromServer(message)
