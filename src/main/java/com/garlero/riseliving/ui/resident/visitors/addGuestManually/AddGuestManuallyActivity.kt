/*
 * Shows a form where a resident enters a guest's first and last name, email and phone, filled in
 * from intent extras, and hands the values back to the caller as the activity result when Next is
 * tapped. onCreate inflates the binding, fills in the fields, then calls initUi. initUi adds text
 * watchers that run nextButtonEnable again, and that method asks BaseUtil.enableVisitorNextButton
 * whether Next should be enabled. Email and phone get a required marker and a watcher only when
 * the property settings from dbHelper require them. The binding must be assigned before initUi
 * runs, because every method reads it.
 */
package com.garlero.riseliving.ui.resident.visitors.addGuestManually

import android.content.Intent
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ActivityAddVisitorsBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil

class AddGuestManuallyActivity : BaseActivity() {
    lateinit var binding: ActivityAddVisitorsBinding
    override fun initUi() {
        // Runs once before any typing so text already filled in from the intent is checked
        // straight away.
        nextButtonEnable()
        binding.etFirstName?.afterTextChanged {
            nextButtonEnable()
        }
        binding.etLastName?.afterTextChanged {
            nextButtonEnable()
        }
        // When email is not required, no watcher is added, so editing the email does not run the
        // check again.
        if (dbHelper.getValidateSettingPropertyData()?.isVisitorEmailRequired == true) {
            binding.ivEmailRequired.visible()
            binding.etEmailName?.afterTextChanged {
                nextButtonEnable()
            }
        }
        if (dbHelper.getValidateSettingPropertyData()?.isVisitorPhoneNoRequired == true) {
            binding.ivPhoneNoRequired.visible()
            binding.etPhoneNumber?.afterTextChanged {
                nextButtonEnable()
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvNext.setOnClickListener {
            // Hand the entered guest details back to the caller
            val fName: String = binding.etFirstName.text.trim().toString()
            val lName: String = binding.etLastName.text.trim().toString()
            val email: String = binding.etEmailName.text.trim().toString()
            val phone: String = binding.etPhoneNumber.text.toString().trim()
            val resultIntent = Intent()
            // These keys are the same ones onCreate reads, so the caller can send the returned
            // values back in to edit them.
            resultIntent.putExtra("first_name", fName)
            resultIntent.putExtra("last_name", lName)
            resultIntent.putExtra("email", email)
            resultIntent.putExtra("phone", phone)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        try {
            binding.progressBar.invisible()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Puts the visitor string into the shared phone-number format to make a hint for this
        // screen.
        binding.etPhoneNumber.hint = String.format(
            resources.getString(R.string.common_resident_phone_number),
            resources.getString(R.string.visitor)
        )
    }

    fun nextButtonEnable() {
        val firstName: String = binding.etFirstName.text.trim().toString()
        val lastName: String = binding.etLastName.text.trim().toString()
        val email: String = binding.etEmailName.text.trim().toString()
        val phoneNumber: String = binding.etPhoneNumber.text?.trim().toString()
        val enableNextButton = BaseUtil.enableVisitorNextButton(
            dbHelper, firstName, lastName, email, phoneNumber
        )
        // The button is also faded, to half opacity when off, so its look matches whether it can
        // be tapped.
        binding.tvNext.isClickable = enableNextButton
        binding.tvNext.isEnabled = enableNextButton
        if (enableNextButton) {
            binding.tvNext.alpha = 1f
            binding.ivNext.alpha = 1f


        } else {
            binding.tvNext.alpha = 0.5f
            binding.ivNext.alpha = 0.5f

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVisitorsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            binding.etFirstName.setText(intent.getStringExtra("first_name"))
            // The last name is filled in only when it differs from the first; for example first
            // "Sam" and last "Sam" leaves the last name empty, and so does having neither extra.
            if (intent.getStringExtra("first_name") != intent.getStringExtra("last_name")) {
                intent.getStringExtra("last_name")?.let {
                    binding.etLastName.setText(it)
                }
            }
            binding.etPhoneNumber.setPhoneNumberText(intent.getStringExtra("phone"))
            binding.etEmailName.setText(intent.getStringExtra("email"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Called after the fields are filled in so the first check of Next sees those values.
        initUi()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAddGuestManually)
    }
}
