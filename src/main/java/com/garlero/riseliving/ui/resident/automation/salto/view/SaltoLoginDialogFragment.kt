/*
 * Shows a dialog where the user enters a password to sign in to Salto, and offers to resend a
 * verification email or cancel. Login and resend calls go through the activity-scoped
 * SaltoViewModel, and their LiveData results are observed against the view lifecycle. A login
 * response with non-empty mkey data sets the login flags in dataManager, passes that data to
 * SaltoHelper, reports success through the view model and closes the dialog. Otherwise the
 * response message appears as the password field error.
 */
package com.garlero.riseliving.ui.resident.automation.salto.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.SaltoLoginLayoutBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel

class SaltoLoginDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and read only through safe calls, so handlers do nothing once it is
     * null.
     */
    private var binding: SaltoLoginLayoutBinding? = null
    /**
     * Scoped to the activity, so the host and other fragments share this instance and can observe
     * the flags this dialog sets.
     */
    private val saltoViewModel by activityViewModels<SaltoViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SaltoLoginLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
        // Stops any login or resend request still running once the fragment is gone.
        saltoViewModel.cancelRequest()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tells observers of this LiveData that the login dialog is now showing.
        saltoViewModel.observeOnLoginDialog().postValue(true)

        with(dataManager.getSaltoUserEmailId()) {
            if (this != null) {
                // With no stored email, the hint keeps the layout's default.
                binding?.etEmail?.hint = "${resources.getString(R.string.common_email)} : ${this}"
            }
        }

        binding?.apply {
            btnLogin.setOnClickListener {
                // Skips the request when the fragment has no context; the captured context is
                // later used for SaltoHelper.
                context?.let { context ->
                    saltoViewModel.saltoLogin(passwordWrapper.editText?.text?.toString())
                        .observe(viewLifecycleOwner) { response: SaltoMkeyDataResponse? ->
                            hideDialog()
                            // isNullOrEmpty treats both a null response and empty mkey data as a
                            // failed login.
                            if (!response?.saltoMkeyData.isNullOrEmpty()) {
                                dataManager.apply {
                                    setSaltoLoginRequired(false)
                                    setSaltoUserLoggedIn(true)
                                    setSaltoUserRegistered(true)
                                }
                                SaltoHelper.getInstance(context.applicationContext)
                                    .resetSaltoMkeyData(response?.saltoMkeyData)
                                saltoViewModel.observeOnLoginSuccess().value = true
                                dismiss()
                            } else {
                                binding?.passwordWrapper?.error = response?.msg
                            }
                        }
                }
            }

            tvResend.setOnClickListener {
                // resend verification email
                hideDialog()
                context?.let {
                    saltoViewModel.resendVerificationEmail()
                        .observe(viewLifecycleOwner) { response: SaltoCreateUserResponse? ->
                            hideDialog()
                            // Uses msg when it is non-empty, otherwise errorMessage, and falls
                            // back to a generic error string when both are null.
                            val message = if (!response?.msg.isNullOrEmpty()) response?.msg else response?.errorMessage
                            Toast.makeText(
                                it,
                                message ?: it.getString(R.string.common_unexpected_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                }
            }

            ivCancel.setOnClickListener {
                dismiss()
                saltoViewModel.clearSaltoRepository()
            }
        }

        with(dataManager) {
            // Hides the resend-verification row when dataManager reports that a Salto email
            // exists.
            if (isSaltoEmailExist()) {
                binding?.llResendVerification?.gone()
            }
        }
    }

}
