/*
 * Follow-up action for an alert, chosen by two flags. isFinish ends the screen with RESULT_OK and,
 * in the reservation flow, opens the reservation's details. Otherwise isWeeklyLimitReach opens the
 * gateway management web page, and with neither flag set it does nothing.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.app.Activity
import android.os.Bundle
import com.garlero.riseliving.ui.common.webview.WebViewHelper

class DialogAlertAction(
    private val isFinish: Boolean,
    private val activity: SpecifyAmountActivity,
    private val reservationId: String,
    private val isWeeklyLimitReach:Boolean
) : Function0<Unit> {
    override fun invoke() {
        // isFinish wins when both flags are true.
        if (isFinish) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            // finish() does not stop this method, so the redirect still runs; is_create marks the
            // reservation as newly created.
            if (activity.intent.getStringExtra("PAY_FROM") == "reservation") {
                val bundle = Bundle()
                bundle.putString("service_id", reservationId)
                bundle.putBoolean("is_create", true)
                activity.redirectToDetailsScreen(bundle)
            }
        } else if(isWeeklyLimitReach){
            WebViewHelper.openWebUrl(activity,activity.dataManager.baseUrl + "#/app/user/payments/gateway_management")
        }
    }
}
