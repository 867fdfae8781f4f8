/*
 * Sends the add-activity form when it is valid and otherwise shows a field-validation alert. It
 * fills the screen's shared request from stored login data and from the screen's fields and state,
 * then enqueues it. A code-200 response shows the success alert whose OK leads to the activities
 * list.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.content.Context
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.AddActivityResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.utils.ViewUtil
import retrofit2.Call
import timber.log.Timber

/**
 * Submits the add-activity form when the submit button is clicked.
 */
class ActivityAddClickListener(
    private val target: ActivityAddActivity
) : View.OnClickListener{
    override fun onClick(v: View?) {
        // isValidAllForms comes from the combined field streams in ActivityAddActivity.
        if (target.isValidAllForms) {
            target.showProgress()
            target.hideKeyboard()
            // Property and user ids come from the loginData preferences and default to an empty
            // string; the same users_id fills both usersId and createdBy.
            val loginData =
                target.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            target.request.propertyId = loginData.getString("property_id", "")
            target.request.usersId = loginData.getString("users_id", "")
            target.request.createdBy = loginData.getString("users_id", "")
            // Maps the screen's 0 or 1 to type 1 for a normal activity and 2 for an incident.
            target.request.type = target.typeActivity + 1
            target.request.title = target.binding.etEnterTitle.text.toString()
            target.request.content = target.binding.etEnterDescription.text.toString()
            target.request.servicesCategoryId = "59968018535167e485f8b12c"
            // Serializes the photos chosen on the screen through ViewUtil.
            target.request.images =
                ViewUtil.prepareSerializedBitmaps(
                    target.photoListUri, target.applicationContext, target
                )
            target.request.unitId = target.unitId
            target.request.category = target.categoryIndex
            target.request.location = target.binding.edLocation.text.toString()
            target.request.unsafeCondition = target.binding.etUnsafe.text.toString()
            target.request.correctiveAction = target.binding.etCorrectiveAction.text.toString()
            // categoryIndex 4 comes from category position 2, the only category whose staff field
            // is shown, so only then is the chosen staffId sent.
            if (target.categoryIndex == 4) {
                target.request.staffId = target.staffId
            } else {
                target.request.staffId = null
            }

            val apiCall = target.serverAPI.addActivity(target.request)
            Timber.d(" Add activity request: ${target.request}")
            // Progress is hidden on both paths; a null or non-200 response hides it without any
            // message.
            ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<AddActivityResponse> {
                override fun onResponse(responseData: AddActivityResponse?) {
                    Timber.d(" Add activity success: ${responseData?.code}")
                    responseData?.let { response ->
                        if (response.code == 200) {
                            val alertText =
                                target.resources.getString(R.string.activity_added_success_message)
                            val title =
                                target.resources.getString(R.string.common_alert)
                            target.showDialogAlert(alertText, title, true)
                        }
                    }
                    target.hideProgress()
                }

                override fun onFailure(
                    call: Call<AddActivityResponse>?, error: ErrorModel?,
                    isRetryApiHit: Boolean
                ) {
                    target.hideProgress()
                    // The toast appears only when the error carries a message.
                    error?.msg?.let { msg -> target.toast(msg) }
                    Timber.d(" Add activity onFailure: ${error?.msg}")
                }
            })
        } else {
            val alertText = target.resources.getString(R.string.common_field_validator)
            val title = target.resources.getString(R.string.common_alert)
            target.showDialogAlert(alertText, title)
        }
    }
}
