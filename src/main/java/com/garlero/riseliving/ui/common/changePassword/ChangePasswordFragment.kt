/*
 * Runs a screen for changing a password, or for resetting it when the arguments carry a
 * "HASH_CODE" key. Typing in the new and confirm fields is passed to ChangePasswordViewModel,
 * whose LiveData events recolour each policy row, enable or disable Save and set the confirm-field
 * error. Save builds a ChangePasswordRequest from the fields and the mode flag and, after a
 * connection check, hands it to savePassword. The resulting Result stream drives a progress
 * dialog, an alert on failure, or a snackbar that leaves the screen once dismissed on success.
 */
package com.garlero.riseliving.ui.common.changePassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.setColorFilter
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentChangePasswordBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

class ChangePasswordFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentChangePasswordBinding
    val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Mode flag: true for change, set to false in onViewCreated when reset arguments are present,
     * and read by onClick when filling the request.
     */
    private var isChangePassword = true

    companion object {
        /**
         * The arguments decide the mode, so callers opening reset mode must put "HASH_CODE" in
         * this bundle.
         */
        fun newInstance(args: Bundle): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Uses one colour for both the tint and the text, so a row shows pass or fail in a single
     * shade; the text colour is left unchanged if the fragment has no context.
     */
    private fun setPasswordPolicyMatchData(view: TextView, isMatch: Boolean) {
        val colorRes = if (isMatch) R.color.pwd_match else R.color.pwd_not_match
        view.setColorFilter(context, colorRes)
        context?.let { view.setTextColor(ContextCompat.getColor(it, colorRes) ) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivBack.id -> activity?.onBackPressed()

            binding.btnSave.id -> {
                // Closes the keyboard before the request is sent, so it does not cover the
                // progress dialog or the result.
                hideKeyboard(view)

                val changePasswordRequest = ChangePasswordRequest().apply {
                    currentPassword = binding.etCurrentPassword.text.toString()
                    password = binding.etNewPassword.text.toString()
                    confirmPassword = binding.etConfirmNewPassword.text.toString()
                    // The current-password text is still read in reset mode even though its field
                    // is hidden; only reset mode adds the hash and bundle identifier.
                    isChangePassword = this@ChangePasswordFragment.isChangePassword
                    if (!this@ChangePasswordFragment.isChangePassword) {
                        hashCode = arguments?.getString("HASH_CODE")
                        bundleIdentifier = BaseUtil.getBundleIdentifier()
                    }
                }

                // The view model is called only when checkConnection returns true; otherwise this
                // request is dropped and the user must press Save again.
                if (checkConnection(context)) {
                    viewModel.savePassword(changePasswordRequest)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on the user's role, so residents and staff are counted
        // separately.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfileChangePassword)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfileChangePassword)
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes the keyboard when the screen stops, so it does not stay open over the next
        // screen.
        hideKeyboard(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            // For Reset password
            if (containsKey("HASH_CODE")) {
                // Reset mode shows the reset title and hides the current-password label and input,
                // since the hash code stands in for the old password.
                isChangePassword = false
                binding.tvUserProfileLabel.text = context?.resources?.getString(R.string.common_reset_password)
                binding.tvCurrentPasswordLabel.gone()
                binding.tilCurrentPasswordWrapper.gone()
            }
        }

        // region Password Verification
        binding.etNewPassword.doOnTextChanged { text, _, before, count ->
            viewModel.verifyNewPassword(text.toString())
            // Re-checks the match only when the confirm field has text, so an empty confirm field
            // is not marked as a mismatch while the new password is typed.
            if (binding.etConfirmNewPassword.text.toString().isNotEmpty())
                viewModel.validatePassword(
                        text.toString(),
                        binding.etConfirmNewPassword.text.toString()
                )
            // The criteria panel appears on the first change to the new password and is never
            // hidden again here.
            if (!binding.clPasswordCriteria.isVisible)
                binding.clPasswordCriteria.visible()
        }

        // Unlike the new-password listener, this one re-checks the match on every change, even
        // when the field becomes empty.
        binding.etConfirmNewPassword.doOnTextChanged { text, start, before, count ->
            viewModel.validatePassword(
                    binding.etNewPassword.text.toString(),
                    text.toString()
            )
        }
        // endregion Password Verification

        binding.ivBack.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)

        viewModel.run {
            twelveCharactersEvent.observe(viewLifecycleOwner)
            { twelveCharactersEvent -> setPasswordPolicyMatchData(binding.tvLengthRestriction, twelveCharactersEvent) }

            specialCharEvent.observe(viewLifecycleOwner)
            { specialCharEvent -> setPasswordPolicyMatchData(binding.tvOneSpecialCharacterRestriction, specialCharEvent) }

            numericEvent.observe(viewLifecycleOwner)
            { numericEvent -> setPasswordPolicyMatchData(binding.tvOneDigitCaseRestriction, numericEvent) }

            upperCaseEvent.observe(viewLifecycleOwner)
            { upperCaseEvent -> setPasswordPolicyMatchData(binding.tvOneUpperCaseRestriction, upperCaseEvent) }

            lowerCaseEvent.observe(viewLifecycleOwner)
            { lowerCaseEvent -> setPasswordPolicyMatchData(binding.tvOneLowerCaseRestriction, lowerCaseEvent) }

            // Save is enabled or disabled only by this event; a confirm mismatch shows an error
            // but does not disable the button here.
            atleastThreeMatchEvent.observe(viewLifecycleOwner)
            { atleastThreeMatchEvent -> binding.btnSave.isEnabled = atleastThreeMatchEvent }

            savePasswordEvent.observe(viewLifecycleOwner)
            { savePasswordEvent ->
                when (savePasswordEvent) {
                    is Result.Failure -> {
                        hideProgress()
                        // Prefers the exception's own message and falls back to the generic
                        // string, which is null if the fragment has lost its context.
                        val message = savePasswordEvent.exception.message
                                ?: context?.resources?.getString(R.string.common_something_went_wrong)
                        showDialogAlert(message, "")
                    }

                    Result.Loading -> {
                        showProgress(getString(R.string.user_updating_password_wait))
                    }

                    is Result.Success -> {
                        hideProgress()

                        view?.let {
                            context?.let { context ->
                                SnackbarUtil.displaySnackbarShortWithListener(context, it,
                                    (savePasswordEvent.data as ChangePasswordResponse).message.toString(),
                                    object : SnackbarUtil.OnSnackbarDismissListener {
                                        override fun onSnackbarDismissed() {
                                            // Navigates back after the snackbar closes, unless the
                                            // activity is already finishing, so the screen is not
                                            // popped twice.
                                            if (activity?.isFinishing != true) {
                                                activity?.onBackPressed()
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }

            // The event carries a string resource id that is resolved with getString; a null id
            // shows nothing.
            snackBarEvent.observe(viewLifecycleOwner)
            { message -> view?.let { message?.let { id -> Snackbar.make(it, getString(id), Snackbar.LENGTH_SHORT).show() } } }

            // True means the two passwords differ; false clears the field error by setting it to
            // null.
            confirmPasswordEvent.observe(viewLifecycleOwner)
            { mismatch -> binding.etConfirmNewPassword.error = if (mismatch) getString(R.string.common_confirm_password_validation) else null }
        }
    }

}
