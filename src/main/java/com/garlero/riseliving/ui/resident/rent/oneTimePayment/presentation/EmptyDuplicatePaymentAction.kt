/*
 * A do-nothing () -> Unit lambda for callers that require an action.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

val EmptyDuplicatePaymentAction = {}
