/*
 * Shows a dialog for editing one guest's first name, last name, email and phone. The caller sets
 * the public fields, listener and resident id before the view is created, so onViewCreated can
 * fill the inputs. The confirm button stays disabled until BaseUtil.enableVisitorNextButton
 * accepts the current input. That check reruns on every name change, and on email or phone changes
 * only when the property settings make those fields required. Confirming either sends the entered
 * visitor for validation against existingGuestIdsList or, when isValidGuestEdit is false, submits
 * it directly as an updated single guest, while letsUpdateGuest separately sends a guest-list
 * update for guestId. Each request shows progress and passes a callback object that holds this
 * fragment, so results come back through mListener.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.removeDashesAndSpace
import com.garlero.riseliving.databinding.EditValidGuestFragmentBinding
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.GuestBulkUpload
import com.garlero.riseliving.models.resident.visitors.UpdateUserGuestsRequest
import com.garlero.riseliving.models.resident.visitors.ValidateVisitorGuestRequest
import com.garlero.riseliving.models.resident.visitors.VisitorWatchListRequest
import com.garlero.riseliving.models.resident.visitors.WatchListRequestData
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

class EditValidGuestFragment : BaseDialogFragment() {

    /**
     * Stays null until onCreateView inflates it, and the API helpers below return early while it
     * is null.
     */
    var binding : EditValidGuestFragmentBinding? = null
    var mListener: Listener? = null
    var position: Int = 0
    var guestId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var email: String? = null
    var residentId: String? = null
    /**
     * Chooses the confirm path: true validates the visitor against existing guests first, false
     * goes straight to a single-guest update.
     */
    var isValidGuestEdit: Boolean = true
    /**
     * Sent with every validation request so the visitor can be checked against guests that already
     * exist.
     */
    var existingGuestIdsList: ArrayList<String> = arrayListOf()
    private val apiHelper: ApiHelper? = ApiHelper

    interface Listener {
        fun onGuestUpdateError(errorMessage: String?)
        fun onVisitorWatchListError(errorMessage: String?)
        fun onClickConfirm(isEdited: Boolean, scheduleId: String?, guestData: AddSingleGuestResponse.GuestData?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EditValidGuestFragmentBinding.inflate(inflater,container,false)
        context?:return binding?.root
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // The phone hint is a format string filled with the localized word for visitor.
            binding?.etLayoutPhoneNumber?.hint = String.format(
                it.getString(R.string.common_resident_phone_number),
                it.resources.getString(R.string.visitor))
        }

        nextButtonEnable()
        binding?.etFirstName?.apply {
            this.afterTextChanged {
                nextButtonEnable()
            }
        }
        binding?.etLastName?.apply {
            this.afterTextChanged {
                nextButtonEnable()
            }
        }
        // Email and phone get a required marker and a text watcher only when the property settings
        // demand them, so otherwise editing them alone does not recheck the confirm button.
        dbHelper.validateSettingPropertyData?.apply {
            if (this.isVisitorEmailRequired){
                binding?.ivEmailRequired?.visible()
                binding?.etEmailName?.apply {
                    this.afterTextChanged {
                        nextButtonEnable()
                    }
                }
            }
        }
        dbHelper.validateSettingPropertyData?.apply {
            if (this.isVisitorPhoneNoRequired){
                binding?.ivPhoneNoRequired?.visible()
                binding?.etPhoneNumber?.apply {
                    this.afterTextChanged {
                        nextButtonEnable()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns a null email into an empty string before it is shown in the field.
        if (email.isNullOrEmpty()) email = ""
        binding?.etFirstName?.setText(firstName)
        binding?.etLastName?.setText(lastName)
        binding?.etPhoneNumber?.setPhoneNumberText(phone)
        binding?.etEmailName?.setText(email)
        binding?.ivBack?.setOnClickListener {
            dismiss()
        }
        binding?.tvConfirm?.setOnClickListener {
            getUpdateSelectedGuest()
        }
    }

    /**
     * Does nothing when guestId is null, and otherwise needs guestId to be a decimal integer
     * string, because toInt throws on anything else. The phone is sent without dashes or spaces,
     * and isUpdate is passed into the request unchanged.
     */
    fun letsUpdateGuest(isUpdate: Boolean){
        guestId?.let {
            val guestData = GuestBulkUpload(
                guestId = it.toInt(),
                firstName = binding?.etFirstName?.text?.trim().toString(),
                lastName = binding?.etLastName?.text?.trim().toString(),
                email = binding?.etEmailName?.text?.trim().toString(),
                contactNo = binding?.etPhoneNumber?.getPhoneNumberText()?.removeDashesAndSpace()?.trim().toString()
            )
            val userGuestDataUpdateRequest = UpdateUserGuestsRequest(
                guestsData = arrayListOf(guestData),
                residentId = residentId,
                isUpdate = isUpdate
            )
            callUpdateUserGuestAPI(userGuestDataUpdateRequest)
        }
    }

    private fun getUpdateSelectedGuest() {
        val newGuestInfo = GuestBulkUpload(
            firstName = binding?.etFirstName?.text?.trim().toString(),
            lastName = binding?.etLastName?.text?.trim().toString(),
            email = binding?.etEmailName?.text?.trim().toString(),
            contactNo = binding?.etPhoneNumber?.getPhoneNumberText()?.removeDashesAndSpace()?.trim().toString()
        )
        val watchListRequestData = WatchListRequestData(
            firstName = newGuestInfo.firstName,
            lastName = newGuestInfo.lastName,
            propertyId = dataManager.propertyId?.toIntOrNull(),
            columnName = if (!newGuestInfo.email.isNullOrEmpty()) "email" else "contactNo",
            value = if (!newGuestInfo.email.isNullOrEmpty()) newGuestInfo.email else newGuestInfo.contactNo
        )
        val visitorWatchListRequest = VisitorWatchListRequest(watchListRequestData)

        when {
            isValidGuestEdit -> callValidateGuestAPI(visitorWatchListRequest)
            else -> visitorWatchListRequest.data?.columnName?.let { letsUpdateSingleGuest(it) }
        }
    }

    /**
     * Sends the edited fields as a single guest with isUpdate set to true and the resident id as
     * the referenceId.
     */
    private fun letsUpdateSingleGuest(columnName: String){
        val addSingleGuestRequest = AddSingleGuestRequest(
            firstName = binding?.etFirstName?.text?.trim().toString(),
            lastName = binding?.etLastName?.text?.trim().toString(),
            email = binding?.etEmailName?.text?.trim().toString(),
            contactNo = binding?.etPhoneNumber?.getPhoneNumberText()?.removeDashesAndSpace()?.trim().toString(),
            isUpdate = true,
            referenceId = residentId
        )
        callAddSingleGuestAPI(addSingleGuestRequest)
    }

    private fun callAddSingleGuestAPI(addSingleGuestRequest: AddSingleGuestRequest) {
        // With no binding the view is gone, so both the progress indicator and the request are
        // skipped.
        binding?.root?:return
        showProgress()
        // AddGuestCallback holds this fragment so it can report back after the call returns.
        apiHelper?.addSingleGuest(addSingleGuestRequest, AddGuestCallback(this))
    }

    private fun callValidateGuestAPI(visitorWatchListRequest: VisitorWatchListRequest) {
        binding?.root?:return
        val validateVisitorGuestRequest=ValidateVisitorGuestRequest(
            existingGuestIdsList = existingGuestIdsList,
            visitorToValidate = visitorWatchListRequest
        )
        showProgress()
        // ValidateGuestCallback receives this fragment so it can act on the validation outcome.
        apiHelper?.validateGuest(validateVisitorGuestRequest,
            ValidateGuestCallback(this)) }

    private fun callUpdateUserGuestAPI(updateUserGuestsRequest: UpdateUserGuestsRequest) {
        binding?.root?:return
        showProgress()
        // UpdateGuestInfoCallback hides progress, closes the dialog on any response and forwards
        // the outcome to mListener.
        apiHelper?.updateUserGuest(updateUserGuestsRequest, UpdateGuestInfoCallback(this))
    }

    fun showDialogAlert(alertText: String, title: String) {
        // Skips the alert while the fragment is detached, because there is no context to build it;
        // the OK button only closes the alert.
        if(isAdded){
            context?.let { mContext ->
                Utils.showAlertDialog(
                    mContext,
                    title = title,
                    message = alertText,
                    positiveButtonText = mContext.resources.getString(R.string.common_ok),
                    positiveCallback = {}
                )
            }
        }
    }

    fun nextButtonEnable() {
        val firstName = binding?.etFirstName?.text?.trim().toString()
        val lastName = binding?.etLastName?.text?.trim().toString()
        val strEmail = binding?.etEmailName?.text?.trim().toString()
        // The phone value checked here is the raw field text, not the number with dashes and
        // spaces removed that the requests send.
        val strContact = binding?.etPhoneNumber?.text?.trim().toString()

        val visitorNextButton =
            BaseUtil.enableVisitorNextButton(dbHelper, firstName, lastName, strEmail, strContact)

        binding?.tvConfirm?.apply {
            this.isClickable = visitorNextButton
            this.isEnabled = visitorNextButton
            // The disabled state also shows as half opacity, in addition to being non-clickable.
            this.apply { this.alpha = if (visitorNextButton) 1f else 0.5f }
        }
    }

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    fun setGuestsResidentId(referenceId: String?) {
        this.residentId = referenceId
    }

    companion object {
        const val TAG: String = "editValidGuestFragment"
    }
}
