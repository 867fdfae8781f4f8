/*
 * Shows a full-screen dialog for editing one guest's first name, last name, email and phone
 * number. The caller sets those value fields and a Listener before showing it. onViewCreated
 * copies the values into the inputs, and onStart sizes the window, sets the phone hint and
 * attaches text watchers. Each watcher reruns nextButtonEnable, so the confirm button tracks the
 * current input. Confirm and dismissal are reported through the Listener, and onClickConfirm
 * passes no values to it.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.EditGuestFragmentBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils

class GuestEditFragment : BaseDialogFragment() {
    var binding: EditGuestFragmentBinding? = null
    var position: Int = 0
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    /**
     * Stays null until setListener is called; every callback uses a safe call, so with no listener
     * confirm and dismiss notify nobody.
     */
    var mListener: Listener? = null

    interface Listener {
        fun onClickConfirm()
        fun onDismissFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = EditGuestFragmentBinding.inflate(inflater, container, false)
        context?.let {

        } ?: return binding?.root
        return binding?.root
    }

    /**
     * Notifies before super runs, and fires for every dismissal path, including the back icon's
     * dismiss() call.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mListener?.onDismissFragment()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // MATCH_PARENT on both axes makes the dialog cover the screen, and the themed
            // background below replaces the default dialog window background.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            this@GuestEditFragment.context?.let { context ->
                window?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            context, com.garlero.riseliving.R.color.themeBackgroundColor
                        )
                    )
                )
            }
        }

        context?.let { context ->
            binding?.etPhoneNumber?.hint =
                String.format(context.getString(com.garlero.riseliving.R.string.common_resident_phone_number), context.resources.getString(com.garlero.riseliving.R.string.visitor))
        }

        // Runs once before any typing, so the button already reflects the values prefilled in
        // onViewCreated.
        nextButtonEnable()

        binding?.etFirstName?.afterTextChanged {
            nextButtonEnable()
        }
        binding?.etLastName?.afterTextChanged {
            nextButtonEnable()
        }
        // The email watcher is attached only when the property setting requires email, so
        // otherwise email edits do not recheck the button.
        if(dbHelper.getValidateSettingPropertyData()?.isVisitorEmailRequired == true){
            binding?.ivEmailRequired?.visible()
            binding?.etEmail?.afterTextChanged{

                nextButtonEnable()
            }
        }
        if(dbHelper.getValidateSettingPropertyData()?.isVisitorPhoneNoRequired == true){
            binding?.ivPhoneNoRequired?.visible()
            binding?.etPhoneNumber?.afterTextChanged{

                nextButtonEnable()
            }
        }


    }

    /**
     * Passes the trimmed text of all four fields to BaseUtil.enableVisitorNextButton, together
     * with dbHelper, and applies its single boolean to the confirm button.
     */
    fun nextButtonEnable() {
        val enableButton = BaseUtil.enableVisitorNextButton(
            dbHelper,
            binding?.etFirstName?.text?.trim().toString(),
            binding?.etLastName?.text?.trim().toString(),
            binding?.etEmail?.text?.trim().toString(),
            binding?.etPhoneNumber?.text?.trim().toString()
        )
        // Setting both clickable and enabled keeps the click listener from firing while the input
        // is invalid, and alpha 0.5 dims the button to show that state.
        binding?.tvConfirm?.isClickable = enableButton
        binding?.tvConfirm?.isEnabled = enableButton
        if (enableButton) {
            binding?.tvConfirm?.alpha = 1.0f
        } else {
            binding?.tvConfirm?.alpha = 0.5f
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Values are copied into the fields once, when the view is made, so firstName, lastName,
        // email and phoneNumber must be set before the dialog is shown; a later start keeps edits.
        binding?.etFirstName?.setText(firstName)
        binding?.etLastName?.setText(lastName)
        // Email and phone are written only when non-null, leaving those inputs empty otherwise.
        email?.let {
            binding?.etEmail?.setText(email)
        }

        phoneNumber?.let {
            binding?.etPhoneNumber?.setPhoneNumberText(it)
        }

        binding?.ivBack?.setOnClickListener {
            dismiss()
        }

        binding?.tvConfirm?.setOnClickListener {
            mListener?.onClickConfirm()
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }


    fun showDialogAlert(alertText: String, title: String) {
        // The isAdded and context checks skip the alert once the fragment is detached; the OK
        // button's callback does nothing beyond closing the alert.
        if (isAdded) {
            context?.let { ctx ->
                Utils.showAlertDialog(
                    ctx,
                    title = title,
                    message = alertText,
                    positiveButtonText = ctx.resources.getString(com.garlero.riseliving.R.string.common_ok),
                    positiveCallback = {}
                )
            }
        }
    }

    companion object {
        const val TAG = "editValidGuestFragment"
    }
}
