/*
 * Carries a fee-calculation flag (default false) and an optional request code (default null).
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model

data class ProcessingFeeData(
    val shouldCalculateProcessingFee: Boolean = false,
    val requestCodePaymentType: Int?= null
)
