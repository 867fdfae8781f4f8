/*
 * A full-screen dialog that collects one guest's first name, last name, email and phone number.
 * Each time it starts, it clears the fields and refills them from the public name, email and phone
 * properties when isVerificationNeeded is true. It then attaches text watchers that re-run
 * nextButtonEnable, which asks BaseUtil.enableVisitorNextButton whether Next may be used. Callers
 * set those properties and the listener before showing it. Next taps and dismissal are reported
 * through Listener, whose methods carry no entered text.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.AddNewBulkGuestFragmentBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import timber.log.Timber

class NewBulkGuestFragment : BaseDialogFragment() {
    var mListener: Listener? = null
    var binding: AddNewBulkGuestFragmentBinding? = null
    /**
     * onStart reads this together with the name, email and phone properties, so all of them must
     * be set before the dialog starts.
     */
    var isVerificationNeeded = false
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneNumber: String? = null

    companion object {
        const val TAG = "newBulkGuestFragment"
    }

    /**
     * Passes dbHelper and the trimmed text of all four fields to the shared rule. A false result
     * makes Next unclickable and dims both its label and icon to 0.5 alpha; true restores full
     * opacity.
     */
    fun nextButtonEnable() {
        val isNextEnable = BaseUtil.enableVisitorNextButton(
            dbHelper,
            binding?.etFirstName?.text?.trim().toString(),
            binding?.etLastName?.text?.trim().toString(),
            binding?.etEmail?.text?.trim().toString(),
            binding?.etPhoneNumber?.text?.trim().toString()
        )

        binding?.tvNext?.isClickable = isNextEnable
        binding?.tvNext?.isEnabled = isNextEnable
        if (isNextEnable) {
            binding?.tvNext?.alpha = 1.0f
            binding?.ivNext?.alpha = 1.0f
        } else {
            binding?.tvNext?.alpha = 0.5f
            binding?.ivNext?.alpha = 0.5f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = AddNewBulkGuestFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The listener is told before the base class finishes dismissing, so it runs while this
     * fragment is still attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mListener?.onDismissFragment()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // -1 is MATCH_PARENT in both directions, so the dialog window covers the whole screen.
        dialog?.window?.setLayout(-1, -1)
        context?.let {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, R.color.themeBackgroundColor)))
        }

        // Fields are blanked on every start, so a reused instance never shows earlier input unless
        // the prefill below supplies it.
        binding?.etFirstName?.setText("")
        binding?.etLastName?.setText("")
        binding?.etEmail?.setText("")
        binding?.etPhoneNumber?.setPhoneNumberText("")
        context?.let { context ->
            binding?.etPhoneNumber?.let {
                it.hint = String.format(
                    context.getString(R.string.common_resident_phone_number),
                    context.resources.getString(R.string.visitor)
                )
            }
        }
        // Email and phone are only filled when non-null, so a null leaves that field blank rather
        // than showing literal text.
        if (isVerificationNeeded) {
            binding?.etFirstName?.setText(firstName)
            binding?.etLastName?.setText(lastName)
            email?.let { binding?.etEmail?.setText(it) }
            phoneNumber?.let { binding?.etPhoneNumber?.setPhoneNumberText(it) }
        }
        // Evaluated once before any watcher is attached, so the button state matches the text set
        // above.
        nextButtonEnable()
        binding?.etFirstName?.afterTextChanged {
            nextButtonEnable()
        }

        binding?.etLastName?.afterTextChanged {
            nextButtonEnable()
        }

        // An email watcher is only attached when the property setting requires email. Otherwise,
        // editing the email does not re-check the button.
        val validateSettingPropertyData = dbHelper.validateSettingPropertyData

        if (validateSettingPropertyData != null) {
            if (validateSettingPropertyData.isVisitorEmailRequired) {
                binding?.ivEmailRequired?.visible()
                binding?.etEmail?.let {
                    it.afterTextChanged {
                        nextButtonEnable()

                    }
                }

            }
        }

        val phoneSettingPropertyData = dbHelper.validateSettingPropertyData

        // Phone edits re-check the button only when the setting requires a phone number, in the
        // same way as email.
        if (phoneSettingPropertyData != null) {
            if (phoneSettingPropertyData.isVisitorPhoneNoRequired) {
                binding?.ivPhoneNoRequired?.visible()
                binding?.etPhoneNumber?.let {
                    it.afterTextChanged {
                        nextButtonEnable()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivBack?.setOnClickListener { dismiss() }
        binding?.tvNext?.setOnClickListener {
            mListener?.onClickNext()
        }

    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Uses commitAllowingStateLoss so the dialog can be shown even after the host saved its state.
     * An IllegalStateException is logged and ignored, and the dialog is then not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Timber.d("IllegalStateException, $e")
        }
    }

    interface Listener {
        fun onDismissFragment()
        fun onClickNext()
    }

    fun showDialogAlert(alertText: String, title: String) {
        // Alerts are skipped while the fragment is not attached. The OK callback does nothing
        // beyond closing the alert.
        if (isAdded) {
            context?.let { context ->
                Utils.showAlertDialog(
                    context = context,
                    title = title,
                    message = alertText,
                    positiveButtonText = context.resources.getString(R.string.common_ok),
                    positiveCallback = {}
                )
            }
        }
    }
}
