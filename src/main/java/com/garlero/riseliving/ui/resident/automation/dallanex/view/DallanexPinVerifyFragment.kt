/*
 * Shows a dialog that collects a one-time code to register the current user on Dallanex. When the
 * view is created, it either asks the fragment-scoped view model to generate a PIN or, if a code
 * is still valid, just focuses the code input. Two LiveData streams drive the progress, message
 * text and dismissal: one for PIN generation and one for registration with the entered code. A
 * separate activity-scoped instance of the same view model is told when the dialog closes without
 * the user being registered.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentDallanexPinVerificationBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.otpLayout.OTPListener
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.utils.Utils
import timber.log.Timber

class DallanexPinVerifyFragment : BaseDialogFragment() {

    private var binding: FragmentDallanexPinVerificationBinding? = null
    /**
     * Fragment-scoped instance, separate from the shared one, that owns the generation and
     * registration requests for this dialog only.
     */
    private val dallanexViewModel: DallanexViewModel by viewModels()

    /**
     * Activity-scoped instance, shared with the host activity
     * */
    private val dallanexSharedViewModel: DallanexViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called before onViewCreated attaches the observers, so the reset is in place before any
        // result is observed.
        dallanexViewModel.resetPinMutableData()
        binding = FragmentDallanexPinVerificationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        activity?.let {
            // notify the shared view model that the pin screen is closed
            if (!it.isFinishing && !it.isChangingConfigurations && !dataManager.isUserRegisteredOnDallanex) {
                dallanexSharedViewModel.onPinScreenClosed()
            }
        }
        super.onDestroy()
        hideDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvEmailHeader?.text =
            context?.resources?.getString(R.string.dallanex_enter_otp)?.format(dataManager.userEmail)

        dallanexViewModel.dallanexPinGenerateLiveData.observe(viewLifecycleOwner) {
            Timber.d("DallanexPinVerifyFragment - observeOnDallanexPinGeneration - result: $it")
            when (it) {
                is Result.Loading -> showProgress(
                    Utils.getStringWithEllipsize(
                        context,
                        R.string.dallanex_creating_otp
                    )
                )

                is Result.Success -> {
                    hideProgress()
                    // The success payload goes through displayError, so generation messages appear
                    // in the same text area as failures.
                    displayError(it.data)
                    binding?.otpView?.requestFocusOTP()
                    // The resend link is shown after both success and failure, so the user can
                    // always ask for a new code.
                    binding?.tvResendCode?.setVisible(true)
                }

                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                    binding?.tvResendCode?.setVisible(true)
                }
            }
        }

        dallanexViewModel.dallanexRegisterWithPinLiveData.observe(viewLifecycleOwner) {
            Timber.d("DallanexPinVerifyFragment - observeOnDallanexRegistrationWithPin - result: $it")
            when (it) {
                is Result.Loading -> showProgress(
                    Utils.getStringWithEllipsize(
                        context,
                        R.string.dallanex_registering_user
                    )
                )

                is Result.Success -> {
                    hideProgress()
                    // Closing on success ends the flow; failures keep the dialog open so the user
                    // can re-enter the code.
                    dismiss()
                }

                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
            }
        }
        Timber.d(
            "DallanexPinVerifyFragment - onViewCreated - dataManager.dallanexOtpGeneratedTime: ${
                dataManager.dallanexOtpGeneratedTime
            }"
        )
        // An empty stored time triggers generation. A stored time with otpValidTime 0 also
        // triggers generation. A stored time with otpValidTime 30 reuses the existing code.
        if (dataManager.dallanexOtpGeneratedTime.isNullOrEmpty() || dallanexViewModel.otpValidTime <= 0) {
            dallanexViewModel.generatePinCodeForRegistration()
        } else {
            binding?.otpView?.requestFocusOTP()
            binding?.tvResendCode?.setVisible(true)
        }

        binding?.ivCancel?.setOnClickListener {
            dismiss()
        }

        binding?.otpView?.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
            }

            override fun onOTPComplete(otp: String) {
                // Runs each time the OTP view reports a complete code, and each completion sends a
                // new registration request.
                dallanexViewModel.registerUserWithOtp(otp)
            }
        })

        binding?.tvResendCode?.setOnClickListener {
            // Resend uses the same generation call, so the generation observer above handles its
            // progress and errors.
            dallanexViewModel.generatePinCodeForRegistration()
        }
    }
}
