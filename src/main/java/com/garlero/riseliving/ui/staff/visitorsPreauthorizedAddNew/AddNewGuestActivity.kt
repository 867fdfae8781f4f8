/*
 * Lets a staff user enter a new visitor's details and, once the inputs pass validation, opens the
 * schedule screen with the resident id and existing-guest tip flag forwarded from its own intent.
 * initUi wires the back and Next buttons and runs nextButtonEnable once. After that, edits to the
 * first or last name always re-run the check, while edits to email or phone re-run it only when
 * the stored property settings require that field.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew

import android.content.Intent
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.ActivityAddVisitorsBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

class AddNewGuestActivity : BaseActivity() {
    var binding: ActivityAddVisitorsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVisitorsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        intent.getStringExtra("resident_id")
        initUi()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddNewVisitor)
    }

    override fun initUi() {
        binding?.let { it ->
            it.ivBack?.setOnClickListener { onBackPressed() }
            it.tvNext?.setOnClickListener {
                // Next forwards only these two extras, each read from this screen's own intent; a
                // missing resident_id passes on as null and a missing tip flag as false.
                val nexIntent = Intent(applicationContext, GuestDetailsScheduleActivity::class.java)
                nexIntent.putExtra(
                    "resident_id",
                    intent.getStringExtra("resident_id")
                )
                nexIntent.putExtra(
                    "SHOW_EXISTING_GUEST_TIP",
                    intent.getBooleanExtra("SHOW_EXISTING_GUEST_TIP", false)
                )
                startActivity(nexIntent)
            }
        }
        try {
            binding?.progressBar?.invisible()
        } catch (e: Exception) {
        }

        // The hint is built by inserting the visitor label string into the shared resident
        // phone-number format string.
        binding?.etPhoneNumber?.hint = String.format(
            resources.getString(R.string.common_resident_phone_number),
            resources.getString(R.string.visitor)
        )

        // This runs before any listener is attached, so the button starts in the right state for
        // the initial empty fields.
        nextButtonEnable()

        binding?.etFirstName?.afterTextChanged {
            nextButtonEnable()
        }
        binding?.etLastName?.afterTextChanged {
            nextButtonEnable()
        }

        // Email and phone edits re-check the button only when the property requires that field;
        // otherwise typing there leaves the button state unchanged.
        if (dbHelper.getValidateSettingPropertyData()?.isVisitorEmailRequired == true) {
            binding?.ivEmailRequired?.visible()
            binding?.etEmailName?.afterTextChanged {
                nextButtonEnable()
            }
        }

        if (dbHelper.getValidateSettingPropertyData()?.isVisitorPhoneNoRequired == true) {
            binding?.ivPhoneNoRequired?.visible()
            binding?.etPhoneNumber?.afterTextChanged {
                nextButtonEnable()
            }
        }
    }

    private fun nextButtonEnable() {
        val dbHelper = dbHelper
        val firstName: String = binding?.etFirstName?.text?.trim().toString()
        val lastName: String = binding?.etLastName?.text?.trim().toString()
        val emailName: String = binding?.etEmailName?.text?.trim().toString()
        val phoneNumber: String = binding?.etPhoneNumber?.text?.trim().toString()

        // BaseUtil makes the decision from the trimmed texts and the database helper; this method
        // only applies the result.
        val isEnableNextButton = BaseUtil.enableVisitorNextButton(
            dbHelper,
            firstName,
            lastName,
            emailName,
            phoneNumber,
        )
        binding?.tvNext?.isClickable = isEnableNextButton
        binding?.tvNext?.isEnabled = isEnableNextButton

        // A disabled state dims both tvNext and ivNext to alpha 0.5 as well as turning off clicks.
        if (isEnableNextButton) {
            binding?.tvNext?.alpha = 1f
            binding?.ivNext?.alpha = 1f
        } else {
            binding?.tvNext?.alpha = 0.5f
            binding?.ivNext?.alpha = 0.5f
        }
    }
}
