/*
 * Lets a user edit a guest's first name, last name, email and phone, then sends the changes to the
 * server. onCreate fills the fields from a Gson-decoded "guestData" extra, or else from the Realm
 * record matching the "guestId" extra, and then calls initUi to wire the listeners. Text changes
 * rerun nextButtonEnable, which decides whether the confirm button is usable. Confirm checks
 * connectivity, may validate, and passes a parameter map to dataManager.editGuestInfo with a
 * GuestInfoUpdateCallback that handles the reply.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.app.AlertDialog
import android.os.Bundle
import android.util.Patterns
import com.google.gson.Gson
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.ActivityEditGuestInfoBinding
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

class EditGuestInfoActivity : BaseActivity() {

    lateinit var binding: ActivityEditGuestInfoBinding
    /**
     * Loaded in onCreate and left null if neither source yields a guest; GuestInfoUpdateCallback
     * compares its guestId with the saved guest's id.
     */
    var guestDetailsResponse: GuestDetailsResponse? = null
    /**
     * Kept on the activity so GuestInfoUpdateCallback can dismiss an earlier watchlist alert
     * before showing the next one.
     */
    var watchlistAlertDialog: AlertDialog? = null

    override fun initUi() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvConfirm.setOnClickListener{
            callUpdateGuestInfoApi()
        }

        // The phone hint is a format string filled with the word for visitor.
        binding.etPhoneNumber.hint = String.format(resources.getString(R.string.common_resident_phone_number),
            resources.getString(R.string.visitor))
        // Runs once before any listener exists, so the confirm button matches the prefilled text
        // straight away.
        nextButtonEnable()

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

        // Email and phone get listeners only when property settings mark them required; otherwise
        // editing them alone does not recheck the button, though first or last name edits still
        // read them.
        if((dbHelper.getValidateSettingPropertyData()?.isVisitorEmailRequired == true)){
            binding.ivEmailRequired.visible()

            binding.etEmailName?.let {
                it.afterTextChanged {
                    nextButtonEnable()
                }
            }
        }

        if(dbHelper.getValidateSettingPropertyData()?.isVisitorPhoneNoRequired == true){
            binding.ivPhoneNoRequired.visible()

            binding.etPhoneNumber?.let {
                it.afterTextChanged {
                    nextButtonEnable()
                }
            }
        }
    }

    /**
     * Trims all four fields and asks BaseUtil.enableVisitorNextButton whether they meet the
     * property's rules. The answer sets clickable, enabled and alpha together, with 0.5 marking a
     * disabled button.
     */
    fun nextButtonEnable() {
        val firstName = binding.etFirstName.text.trim().toString()
        val lastName = binding.etLastName.text.trim().toString()
        val email = binding.etEmailName.text.trim().toString()
        val phone = binding.etPhoneNumber.text?.trim().toString()

        val isEnable = BaseUtil.enableVisitorNextButton(dbHelper, firstName, lastName, email , phone)
        binding.tvConfirm.isClickable = isEnable
        binding.tvConfirm.isEnabled = isEnable
        if (isEnable) {
            binding.tvConfirm.alpha = 1.0f
        } else {
            binding.tvConfirm.alpha = 0.5f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned before initUi or nextButtonEnable touch it.
        binding = ActivityEditGuestInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            val guestId = intent.getStringExtra("guestId")
            // The JSON extra takes priority; the Realm lookup on the nested results.guestId runs
            // only when that extra is absent.
            if(intent.hasExtra("guestData")){
                guestDetailsResponse = Gson().fromJson(intent.getStringExtra("guestData"), GuestDetailsResponse::class.java)
            }else {
                val realmResult =
                    mRealm.where(GuestDetailsResponse::class.java).equalTo("results.guestId", guestId).findFirst()
                // A Realm object that was deleted, or whose realm is closed, is not valid, so it
                // is skipped and guestDetailsResponse stays null.
                if (realmResult?.isValid == true) {
                    guestDetailsResponse = realmResult
                }
            }


            binding.etFirstName.setText(guestDetailsResponse?.results?.firstname)
            // Last name is set only when present, while first name, email and phone are set even
            // when null.
            guestDetailsResponse?.results?.lastname?.let {
                binding.etLastName.setText(it)
            }
            binding.etEmailName.setText(guestDetailsResponse?.results?.email)
            binding.etPhoneNumber.setPhoneNumberText(guestDetailsResponse?.results?.phoneNo)
        }catch(e : Exception){
            e.printStackTrace()
        }
        initUi()
    }

    private fun callUpdateGuestInfoApi() {
        if (Utils.isOnline(this)) {
            val scheduleId = intent.getStringExtra("SCHEDULE_ID_PASSED")
            // Local validation runs only when no schedule id was passed; with one, the update is
            // sent without calling isValidate.
            if (scheduleId.isNullOrEmpty()) {
                if(isValidate()) {
                    showProgress()
                    updateGuestInfo(scheduleId)
                }
            }else{
                showProgress()
                updateGuestInfo(scheduleId)
            }
        } else {
            displayErrorSnackBar(resources.getString(R.string.error_no_internet_connection))
        }
    }

    private fun isValidate(): Boolean {
        // First name must be non-blank and at least MIN_FIRST_NAME_LENGTH characters after
        // trimming. An empty email passes; a non-empty one must match Android's email pattern.
        if(binding.etFirstName.text.trim().isEmpty() || binding.etFirstName.text.trim().length < Constants.MIN_FIRST_NAME_LENGTH){
            showDialogAlert(getString(R.string.error_add_guest_first_name_field), getString(R.string.common_alert))
            return false
        }
        else if (binding.etEmailName.text.trim().isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(binding.etEmailName.text.trim()).matches()) {
            showDialogAlert(getString(R.string.error_invalid_email_id), getString(R.string.common_alert))
            return false
        }
        return true
    }

    private fun updateGuestInfo(scheduleId : String?) {
        // Guest id and first name are always sent. Last name, email, phone and schedule id are
        // added only when non-empty, so blank optional fields are left out of the request.
        val param = HashMap<String, Any>()
        param[Constants.TAG_AUTHORIZED_VISITORS_ID] = guestDetailsResponse?.results?.guestId.toString()
        param[Constants.TAG_AUTHORIZED_VISITORS_ADD_A_NEW_VISITOR] = binding.etFirstName.text.trim().toString()

        if(binding.etLastName.text.isNotEmpty()){
            param[Constants.TAG_AUTHORIZED_VISITORS_ADD_A_NEW_LAST_VISITOR] = binding.etLastName.text.trim().toString()
        }

        if(binding.etEmailName.text.isNotEmpty()){
            param[Constants.TAG_AUTHORIZED_VISITORS_EMAIL_ID] = binding.etEmailName.text.trim().toString()
        }

        if(binding.etPhoneNumber.text?.isNotEmpty() == true){
            param[Constants.TAG_AUTHORIZED_VISITORS_PHONE_NUMBER] = binding.etPhoneNumber.text?.trim().toString()
        }

        if(!scheduleId.isNullOrEmpty()){
            param[Constants.SCHEDULE_ID] = scheduleId
        }

        // The caller has already shown progress, and the callback hides it on both success and
        // failure.
        dataManager.editGuestInfo(param, GuestInfoUpdateCallback(this,scheduleId))
    }


    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentEditGuestInfoActivity)
    }
}
