/*
 * A lambda that does nothing, for places that need a () -> Unit callback.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

val EmptyDialogAction = {
}
