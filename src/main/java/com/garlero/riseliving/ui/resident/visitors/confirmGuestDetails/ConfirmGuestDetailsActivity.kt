/*
 * Shows a guest's name, phone and email, prefilled from the launching intent and editable, and
 * registers the guest with the server once the user confirms. onCreate fills the fields and wires
 * listeners. Each tracked text change re-runs nextButtonEnable, which gates the Next button. Next
 * opens a confirm dialog whose OK calls addGuest, which builds the request, sends it with retry
 * and chooses the next screen from the response code. A watchlist alert is kept in a field so that
 * a newer alert replaces it.
 */
package com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails

import android.app.AlertDialog
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.ActivityAddGuestFromContactsBinding
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import retrofit2.Call
import timber.log.Timber

class ConfirmGuestDetailsActivity: BaseActivity() {

        /**
         * Inflated in onCreate before any listener is attached, so every later access finds it
         * set.
         */
        lateinit var binding: ActivityAddGuestFromContactsBinding
        /**
         * Holds the most recent watchlist alert so it can be dismissed before a new one is shown.
         */
        private var watchlistAlertDialog: AlertDialog? = null
        var scheduleId = ""
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = ActivityAddGuestFromContactsBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Any exception while filling the fields is swallowed, and the remaining fields in
            // this block stay unfilled.
            try {
                binding.etFirstName.setText(intent.getStringExtra("first_name"))
                // The last name is written only when the extra is present, so a missing extra
                // leaves the field as the layout defines it.
                intent.getStringExtra("last_name")?.let {
                    binding.etLastName.setText(it)
                }
                binding.etPhoneNumber.setPhoneNumberText(intent.getStringExtra("phone"))
                binding.etEmailName.setText(intent.getStringExtra("email"))
            } catch (_: Exception) {

            }

            binding.ivBack.setOnClickListener { onBackPressed() }

            // Ask for confirmation before the guest is added
            binding.tvNext.setOnClickListener {
                AlertDialog.Builder(this)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        // Names are trimmed here exactly as nextButtonEnable trims them, so the
                        // values sent match the values that enabled the button.
                        addGuest(binding.etFirstName.text.trim().toString(), binding.etLastName.text.trim().toString())
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }

            // Each Edit label only moves focus to its field; it doesn't change editability.
            binding.tvEditFirstName.setOnClickListener { binding.etFirstName.requestFocus() }
            binding.tvEditLastName.setOnClickListener { binding.etLastName.requestFocus() }
            binding.tvEditEmail.setOnClickListener { binding.etEmailName.requestFocus() }
            binding.tvEditPhoneNumber.setOnClickListener { binding.etPhoneNumber.requestFocus() }
            try {
                // The progress bar starts hidden, and any failure while hiding it is ignored.
                binding.progressBar.invisible()
            } catch (_: java.lang.Exception) {
            }

            // The hint comes from a format resource with the visitor label inserted as its
            // argument.
            binding.etPhoneNumber.hint = String.format(
                resources.getString(R.string.common_resident_phone_number),
                resources.getString(R.string.visitor)
            )

            // Run once before any typing so the button already reflects the prefilled extras.
            nextButtonEnable()

            // First and last name changes always re-check the button state.
            binding.etFirstName?.let {
                it.afterTextChanged {
                    nextButtonEnable()
                }
            }
            binding.etLastName?.let {
                it.afterTextChanged {
                    nextButtonEnable()
                }
            }
            // Email and phone changes re-check the button only when the property settings mark
            // them required. A null settings object compares unequal to true, so it counts as not
            // required.
            if (dbHelper.validateSettingPropertyData?.isVisitorEmailRequired == true) {
                binding.etEmailName?.let {
                    it.afterTextChanged {
                        nextButtonEnable()
                    }
                }
            }
            if (dbHelper.validateSettingPropertyData?.isVisitorPhoneNoRequired == true) {
                binding.etPhoneNumber?.let {
                    it.afterTextChanged {
                        nextButtonEnable()
                    }
                }
            }
        }

        override fun onResume() {
            super.onResume()
            // Runs on every resume, so coming back from another screen logs the screen view again.
            sendFirebaseAnalyticsScreenView(analyticsNames.residentConfirmGuestDetails)
        }

        /**
         * Sends the trimmed field values to BaseUtil for the decision. It sets clickable and
         * enabled together and dims both Next views to half opacity when disabled. For example,
         * with the first name field holding only spaces, the trimmed value is empty.
         */
        private fun nextButtonEnable() {
            val isEnable = BaseUtil.enableVisitorNextButton(
                dbHelper,
                binding.etFirstName.text.trim().toString(),
                binding.etLastName.text.trim().toString(),
                binding.etEmailName.text.trim().toString(),
                binding.etPhoneNumber.text?.trim().toString()
            )
            binding.tvNext.isClickable = isEnable
            binding.tvNext.isEnabled = isEnable
            if (isEnable) {
                binding.tvNext.alpha = 1f
                binding.ivNext.alpha = 1f
            } else {
                binding.tvNext.alpha = 0.5f
                binding.ivNext.alpha = 0.5f
            }
        }

        /**
         * Shows progress, fills the request from the form and the caller's role, and sends it.
         * Every response or failure path calls hideProgress first.
         */
        fun addGuest(firstName: String, lastName: String) {
            showProgress()
            val addGuestRequest: AddGuestRequest = App.appResidentComponent.addGuestRequest
            val serverResidentAPI: ServerResidentAPI = App.appResidentComponent.serverResidentAPI
            // The names come from the caller, which trims them as the enable check does.
            addGuestRequest.firstname = firstName
            addGuestRequest.lastname = lastName
            // The email is sent as typed, without the trimming used for the names.
            addGuestRequest.email = binding.etEmailName.text.toString()
            // The phone is passed through BaseUtil's formatter instead of being sent as raw field
            // text.
            addGuestRequest.phoneNo =
                BaseUtil.getPhoneNumberFormattedString(binding.etPhoneNumber.text.toString())

            // A resident adds a guest for themself, so the notify and resident IDs are both the
            // current user. Otherwise the resident and unit come from the intent extras.
            if (dataManager.isResident) {
                addGuestRequest.notifyId = dataManager.userId
                addGuestRequest.residentId = dataManager.userId
            } else {
                addGuestRequest.residentId = intent.getStringExtra("resident_id")
                addGuestRequest.notifyId = intent.getStringExtra("resident_id")
                addGuestRequest.unitNumber =
                    intent.getStringExtra("unit_number_extra")
                addGuestRequest.unitsId = intent.getStringExtra("unit_id_extra")
            }

            val apiCall = serverResidentAPI.addGuest(addGuestRequest)
            // ApiHelper handles retrying. Only one of the two callbacks below is expected to drive
            // the UI for a given attempt.
            ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<JsonElement?> {
                override fun onResponse(response: JsonElement?) {
                    hideProgress()
                    // Gson returns null for a null JsonElement, which falls through to handleError
                    // below.
                    val addSingleGuestResponse =
                        Gson().fromJson(response, AddSingleGuestResponse::class.java)
                    if (addSingleGuestResponse != null) {
                        // Code 200 means a new guest was created. Its id goes out as both guest_id
                        // and service_id, along with the caller's unit and resident extras, to the
                        // scheduling screen. This screen is not finished, so Back returns here.
                        if (addSingleGuestResponse.code == 200) {
                            val guestId = addSingleGuestResponse.guestId
                            val guestFirstName = addSingleGuestResponse.guestData?.firstname
                            val guestLastName = addSingleGuestResponse.guestData?.lastname
                            val bundle = Bundle()
                            bundle.putString("guest_id", guestId)
                            bundle.putString("service_id", guestId)
                            bundle.putString(
                                "unit_id_extra",
                                intent.getStringExtra("unit_id_extra")
                            )
                            bundle.putString(
                                "unit_number_extra",
                                intent.getStringExtra("unit_number_extra")
                            )
                            bundle.putString("first_name", guestFirstName)
                            bundle.putString("last_name", guestLastName)
                            bundle.putString(
                                "resident_id",
                                intent.getStringExtra("resident_id")
                            )
                            BaseUtil.startActivity(
                                applicationContext,
                                GuestDetailsScheduleActivity::class.java,
                                bundle
                            )
                        } else if (addSingleGuestResponse.code == 400) {
                            Timber.d("addSingleGuestResponse.scheduleId: " + addSingleGuestResponse.scheduleId)
                            if (addSingleGuestResponse.isWatched) {
                                // The alert appears only when the server sent a message. With a
                                // null message, only the progress is hidden.
                                addSingleGuestResponse.message?.let {
                                    hideKeyboard()
                                    // Dismissing the previous alert first stops alerts from
                                    // stacking when the user confirms repeatedly.
                                    watchlistAlertDialog?.dismissDialog()
                                    watchlistAlertDialog = Utils.showAlertDialog(
                                        this@ConfirmGuestDetailsActivity,
                                        null,
                                        it,
                                        resources.getString(R.string.common_ok),
                                        null,
                                        {}
                                    )
                                }
                            } else {
                                // An existing schedule opens its detail screen, chosen by role,
                                // with the existing-guest tip flag. This screen then finishes, so
                                // Back skips it.
                                if (addSingleGuestResponse.scheduleId.isNullOrEmpty().not()) {
                                    if (dataManager.isResident) {
                                        val bundle = Bundle()
                                        // service_id here is the schedule id, unlike the success
                                        // path, which passes the guest id.
                                        bundle.putString(
                                            "service_id",
                                            addSingleGuestResponse.scheduleId
                                        )
                                        bundle.putBoolean("SHOW_EXISTING_GUEST_TIP", true)
                                        BaseUtil.startActivity(applicationContext, GuestDetailsActivity::class.java, bundle)
                                        finish()
                                    } else {
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "service_id",
                                            addSingleGuestResponse.scheduleId
                                        )
                                        bundle.putBoolean("SHOW_EXISTING_GUEST_TIP", true)
                                        BaseUtil.startActivity(
                                            applicationContext,
                                            VisitorsPreauthorizedDetailActivity::class.java,
                                            bundle
                                        )
                                        finish()
                                    }
                                } else {
                                    // An existing guest without a schedule goes to scheduling just
                                    // as in the 200 case, but uses guestData.id. If guestData is
                                    // null, nothing further happens.
                                    addSingleGuestResponse.guestData?.let {
                                        val bundle = Bundle()
                                        bundle.putString("guest_id", it.id)
                                        bundle.putString("service_id", it.id)
                                        bundle.putString(
                                            "unit_id_extra",
                                            intent.getStringExtra("unit_id_extra")
                                        )
                                        bundle.putString(
                                            "unit_number_extra",
                                            intent.getStringExtra("unit_number_extra")
                                        )
                                        bundle.putString("first_name", it.firstname)
                                        bundle.putString("last_name", it.lastname)
                                        bundle.putString(
                                            "resident_id",
                                            intent.getStringExtra("resident_id")
                                        )
                                        BaseUtil.startActivity(
                                            applicationContext,
                                            GuestDetailsScheduleActivity::class.java,
                                            bundle
                                        )
                                    }
                                }
                            }
                        } else {
                            // Any other code shows the server's message as an error snackbar.
                            displayErrorSnackBar(addSingleGuestResponse.message)
                        }
                    } else {
                        handleError()
                    }
                }

                override fun onFailure(
                    apiCall: Call<JsonElement?>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    hideProgress()
                    // Network or server errors are shown from the error model.
                    displayErrorFromErrorModel(errorModel)
                }
            })
        }

        override fun onSupportNavigateUp(): Boolean {
            // The toolbar's up arrow behaves the same as the back button.
            onBackPressed()
            return true
        }

}
