/*
 * Runs the second sign-up step. It reads property and Auth0 flags from the fragment arguments,
 * restyles the form, and validates six inputs live with RxBinding streams that turn the Create
 * button on or off. When Auth0 signup applies, the form stays hidden while a chain of LiveData
 * observers runs: the checkAuth0 result starts the Auth0 signup, its message triggers a logout,
 * and the logout result shows that message in a dialog. Otherwise a valid Create click calls
 * registerUser, and its result either hands the credentials to WelcomeActivity for auto-login or
 * shows a message. Views are reached through a nullable binding that lives from onCreateView to
 * onDestroyView.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSignUpStepTwoBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.onNext
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function6

/**
 * Acts as the click listener for both btnCreate and ivBack, and tells them apart by view id in
 * onClick.
 */
class SignUpStepTwoFragment : BaseFragment(), View.OnClickListener {
    
    //region ------------ Variables --------------

    private val loginViewModel: LoginUserViewModel by viewModels()
    /**
     * Holds addUserAppRequest, which is filled from the arguments and used by registerUser. It is
     * also handed to the layout as its data-binding variable at the end of onViewCreated.
     */
    val signUpStepTwoViewModel: SignUpStepTwoViewModel by viewModels()
    /**
     * Used only to run verifyNewPassword on each password edit. Its output is not read in this
     * class.
     */
    private val passwordValidationViewModel: ChangePasswordViewModel by viewModels()
    
    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that go through binding?. do
     * nothing once the view is gone.
     */
    private var binding: FragmentSignUpStepTwoBinding? = null
    /**
     * Written only by the combined validity stream and read only by onClick. It stays false until
     * all six fields have been edited and pass validation.
     */
    private var isAllFieldValid = false
    /**
     * Starts as true, so the Auth0 path runs when the fragment has no arguments bundle. When a
     * bundle exists but lacks the key, getBoolean returns false.
     */
    private var isAuth0EnabledForProperty = true
    /**
     * Forwarded to startAuth0Signup and has no other use here.
     */
    private var isApprovalRequired = false

    //endregion

    //region ------------------View Lifecycle Method-------------
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sign_up_step_two,
            container,
            false
        )
        // Returns null only if inflation produced no binding.
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, not just the first, so returning to this screen
        // counts again.
        sendFirebaseAnalyticsScreenView(analyticsNames.signUpStepTwo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep a destroyed view hierarchy alive.
        binding = null
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips all setup when the fragment is not attached to an activity.
        if (isAdded) {
            binding?.run {
                arguments?.run {
                    // Missing boolean keys read as false. Missing string keys below leave
                    // propertyId or unitNumber null.
                    isAuth0EnabledForProperty = getBoolean("is_sign_up_via_auth0")
                    isApprovalRequired = getBoolean("signup_approval_required")
                    signUpStepTwoViewModel.addUserAppRequest.propertyId =
                        getString("property_id")
                    signUpStepTwoViewModel.addUserAppRequest.unitNumber =
                        getString("UNIT_NUMBER")
                }
                // The white text and lighter hint colours below are applied only while a context
                // is available.
                context?.let { context ->
                    binding?.ivBackgroundEclipse?.gone()
                    etFirstName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    etFirstName.setHintTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.whiteActive
                        )
                    )
                    etLastName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    etLastName.setHintTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.whiteActive
                        )
                    )
                    etEmail.setTextColor(ContextCompat.getColor(context, R.color.white))
                    etEmail.setHintTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.whiteActive
                        )
                    )
                    etPassword.setTextColor(ContextCompat.getColor(context, R.color.white))
                    etPassword.setHintTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.whiteActive
                        )
                    )
                    etConfirmPassword.setTextColor(ContextCompat.getColor(context, R.color.white))
                    etConfirmPassword.setHintTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.whiteActive
                        )
                    )
                }
                // Restyles mainLayout through the base fragment before the button state is set up.
                changeBackground(mainLayout)
                // Create begins deactivated with its background at alpha 50 of 255. Only the
                // combined validity stream restores it.
                btnCreate.isActivated = false
                btnCreate.background.alpha = 50
                btnCreate.setOnClickListener(this@SignUpStepTwoFragment)
                ivBack.setOnClickListener(this@SignUpStepTwoFragment)
                // textChanges emits the current text as soon as it is subscribed, so skip(1) keeps
                // untouched fields from being marked red when the screen opens. As a result
                // combineLatest emits nothing until all six fields have been edited at least once,
                // and Create stays dimmed until then. Each of the six is subscribed twice, once
                // for the button and once for its own field UI, and each subscription gets its own
                // text watcher.
                binding?.let { fragmentSignUpStepTwoBinding ->
                    // Observe all Fields and enable / disable Create button
                    val firstNameValid = RxTextView.textChanges(fragmentSignUpStepTwoBinding.etFirstName).skip(1)
                        .map { it.trim().isNotEmpty() }
                    val lastNameValid = RxTextView.textChanges(fragmentSignUpStepTwoBinding.etLastName).skip(1)
                        .map { it.trim().isNotEmpty() }
                    val emailValid = RxTextView.textChanges(fragmentSignUpStepTwoBinding.etEmail).skip(1)
                        .map { Utils.isEmailAddressValid(it.toString()) }
                    val phoneNumberValid = RxTextView.textChanges(fragmentSignUpStepTwoBinding.etPhoneNumber).skip(1)
                        .map {
                            // A length-only check. "+1234567" (8 characters) and "1234567" (7
                            // characters) pass, while "+123456" (7 characters with a plus) fails.
                            // onClick applies Utils.isPhoneNumberValid as a second check.
                            if (it.contains("+")) it.length >= 8 else it.length >= 7
                        }
                    val passwordValid = RxTextView.textChanges(fragmentSignUpStepTwoBinding.etPassword).skip(1)
                        .map {
                            // Called on every password edit, once for each subscriber to passwordValid,
                            // before the length and pattern check below.
                            passwordValidationViewModel.verifyNewPassword(it.toString())
                            // Needs at least 12 characters and the BaseUtil pattern. An
                            // 11-character input is false whatever it contains.
                            it.toString().length >= 12 && BaseUtil.isValidPasswordPattern(
                                it.toString()
                            )
                        }
                    // The password side has no skip(1), so its current text is available at once.
                    // The pair still waits for the first edit of the confirm field. For example,
                    // with both fields at "abc" it emits true, and changing the password to "abcd"
                    // then emits false.
                    val confirmPasswordValid = Observable.combineLatest(
                        RxTextView.textChanges(fragmentSignUpStepTwoBinding.etConfirmPassword).skip(1),
                        RxTextView.textChanges(fragmentSignUpStepTwoBinding.etPassword),
                        BiFunction { confirm: CharSequence, password: CharSequence ->
                            // Re-evaluated when either the confirm field or the password changes.
                            confirm.toString() == password.toString()
                        }
                    )
                    // Combines the six latest results with AND. Any single invalid field keeps
                    // Create disabled.
                    rxAddSubscription(onNext(Observable.combineLatest(
                        firstNameValid,
                        lastNameValid,
                        emailValid,
                        phoneNumberValid,
                        passwordValid,
                        confirmPasswordValid,
                        Function6 { isFirstNameValid: Boolean,
                            isLastNameValid: Boolean,
                            isEmailValid: Boolean,
                            isPhoneNumberValid: Boolean,
                            isPasswordValid: Boolean,
                            isConfirmPasswordValid: Boolean ->
                            isFirstNameValid && isLastNameValid && isEmailValid && isPhoneNumberValid && isPasswordValid && isConfirmPasswordValid
                        }
                    ))  {
                        // Stores the result so a click can check it without waiting for another
                        // emission.
                        isAllFieldValid = it
                        context?.let { context ->
                            btnCreate.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    if (isAllFieldValid) R.color.black else R.color.white
                                )
                            )
                            btnCreate.isActivated = isAllFieldValid
                            // Full opacity (255) marks the button ready. 50 leaves it dimmed as at
                            // start.
                            btnCreate.background.alpha = if (isAllFieldValid) 255 else 50
                        }
                    })
                    // Validation UI for each field
                    rxAddSubscription(subscribeObserver(firstNameValid, ivFirstNameStatusIcon, vFirstNameLine, tvFirstNameError))
                    rxAddSubscription(subscribeObserver(lastNameValid, ivLastNameStatusIcon, vLastNameLine, tvLastNameError))
                    rxAddSubscription(subscribeObserver(emailValid, ivEmailStatusIcon, vEmailLine, tvEmailError))
                    rxAddSubscription(subscribeObserver(phoneNumberValid, ivPhoneNumberStatusIcon, vPhoneNumberLine, tvPhoneNumberError))
                    rxAddSubscription(subscribeObserver(passwordValid, ivPasswordStatusIcon, vPasswordLine, tvPasswordError))
                    rxAddSubscription(subscribeObserver(confirmPasswordValid, ivConfirmPasswordStatusIcon, vConfirmPasswordLine, tvConfirmPasswordError))
                }
                // Only in this mode does the fragment call checkAuth0 and react to its result.
                if (isAuth0EnabledForProperty){
                    // The form stays hidden during the Auth0 flow and comes back on a
                    // failure. When configData or clientId is null the form is shown again.
                    clContent?.gone()
                    // Each emission first hides progress, and Loading shows it again. Success and
                    // Failure therefore leave no spinner from this step.
                    loginViewModel.getCheckAuth0Event().observe(viewLifecycleOwner) { result ->
                        hideProgress()
                        when (result) {
                            is Result.Loading -> {
                                // Shows the "please wait" text while the Auth0 check runs.
                                showProgress(context?.resources?.getString(R.string.common_please_wait))
                            }
                            is Result.Success -> {
                                // The Auth0 signup starts only when auth0Data, configData and
                                // clientId are all present.
                                result.data.auth0Data?.configData?.let {
                                    if (it.clientId != null) {
                                        // After Auth0 signup, log out and then show the returned message
                                        signUpStepTwoViewModel.auth0IntegrationEvent.observe(viewLifecycleOwner) { integrationResult ->
                                            when (integrationResult) {
                                                is Result.Loading -> {
                                                    // loadingProgressDialog?.isShowing == false is true
                                                    // only when a dialog exists and is hidden. A null
                                                    // dialog shows nothing here, and a visible one is
                                                    // not shown twice.
                                                    if (loadingProgressDialog?.isShowing == false) {
                                                        showProgress()
                                                    }
                                                }
                                                is Result.Success -> {
                                                    // first holds the message. When it is null, no
                                                    // logout observer is added and callLogout is not
                                                    // called.
                                                    integrationResult.data.first?.let { message ->
                                                        signUpStepTwoViewModel.logoutEvent.observe(viewLifecycleOwner) { logoutResult ->
                                                            when (logoutResult) {
                                                                is Result.Loading -> {
                                                                    if (loadingProgressDialog?.isShowing == false) {
                                                                        showProgress()
                                                                    }
                                                                }
                                                                is Result.Success -> {
                                                                    hideProgress()
                                                                    // An empty message ends the flow after logout
                                                                    // without any dialog. Otherwise the dialog's OK
                                                                    // clears all fragments, because isSuccessful is
                                                                    // true.
                                                                    if (message.isNotEmpty()) context?.resources?.getString(R.string.common_alert)?.let { title ->
                                                                        showDialogAlert(message, title, true)
                                                                    }
                                                                }
                                                                is Result.Failure -> {
                                                                    hideProgress()
                                                                    displayError(logoutResult.exception.message)
                                                                    // Brings the hidden form back so the user can sign
                                                                    // up manually after the failed logout.
                                                                    binding?.clContent?.visible()
                                                                }
                                                            }
                                                        }
                                                        // Called after its observer is registered, so the
                                                        // logout results reach the handler above.
                                                        signUpStepTwoViewModel.callLogout(activity)
                                                    }
                                                }
                                                is Result.Failure -> {
                                                    hideProgress()
                                                    displayError(integrationResult.exception.message)
                                                    binding?.clContent?.visible()
                                                }
                                            }
                                        }
                                        // The integration observer is registered before the signup
                                        // starts, so its Loading, Success and Failure results are
                                        // all received.
                                        signUpStepTwoViewModel.startAuth0Signup(
                                            activity,
                                            isApprovalRequired
                                        )
                                    }
                                }
                                // Covers every case where the Auth0 signup was not started,
                                // including a missing auth0Data or configData.
                                if (result.data.auth0Data?.configData?.clientId == null) binding?.clContent?.visible()
                            }
                            is Result.Failure -> {
                                binding?.clContent?.visible()
                                // The form is made visible before the error is shown.
                                displayError(result.exception.message)
                            }
                        }
                    }
                    
                    // Triggers the check whose result is handled by the observer above.
                    loginViewModel.checkAuth0(null, "android", "signup")
                    
                }

                // Register user event
                signUpStepTwoViewModel.registerUserEvent.observe(viewLifecycleOwner) {
                    // Clears any spinner at each emission, and Loading shows it again.
                    hideProgress()
                    when (it) {
                        is Result.Loading -> {
                            showProgress()
                        }
                        is Result.Success -> {
                            it.data.registerUserData?.let { registerUserData ->
                                if (registerUserData.enableAutoRegistration == true) {
                                    // With auto-registration on, the entered email and password go
                                    // to WelcomeActivity with is_autologin true, so it can sign in
                                    // right after clearing the fragment stack. Without that flag,
                                    // msg is shown in a dialog. A missing registerUserData shows
                                    // msg as an error.
                                    val businessTypeBundle = Bundle()
                                    businessTypeBundle.putString(
                                        "email",
                                        signUpStepTwoViewModel.addUserAppRequest.email
                                    )
                                    businessTypeBundle.putString(
                                        "password",
                                        signUpStepTwoViewModel.addUserAppRequest.password
                                    )
                                    businessTypeBundle.putBoolean("is_autologin", true)
                                    (activity as? WelcomeActivity)?.clearAllFragment(
                                        bundle = businessTypeBundle
                                    )
                                } else it.data.msg?.let { message ->
                                    context?.resources?.getString(R.string.common_alert)?.let { it1 ->
                                        showDialogAlert(message, it1, true)
                                    }
                                }
                            } ?: displayError(it.data.msg)

                        }
                        is Result.Failure -> {
                            // Failures that are not an ApiException, or that carry no error model,
                            // fall back to the exception message.
                            if ((it.exception as? ApiException)?.errorModel == null) displayError(it.exception.message)
                            (it.exception as? ApiException)?.errorModel?.let {
                                // An ApiException carrying an error model shows its own message;
                                // other failures show the exception message.
                                // self_signup_disabled opens a dialog whose OK clears all
                                // fragments; other codes show a plain error.
                                if (it.errorCode == "self_signup_disabled") {
                                    // The dialog's OK clears all fragments through
                                    // WelcomeActivity, because isSuccessful is true.
                                    context?.resources?.getString(R.string.common_alert)?.let { it1 ->
                                        showDialogAlert(it.msg, it1, true)
                                    }
                                }else{
                                    // Other error codes show the model's message and keep the user
                                    // on this screen.
                                    displayError(it.msg)
                                }
                            }

                        }
                    }
                }

                // Gives the layout's binding expressions access to the view model.
                binding?.viewModel = signUpStepTwoViewModel
            }
        }
    }
    //endregion

    //region ------------------View Event Handler -------------
    /**
     * OnClick Of All views
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        // Clicks that arrive after the view is destroyed are ignored, because binding is null
        // then.
        binding?.let { fragmentSignUpStepTwoBinding ->
            when (view?.id) {
                // on Back Click
                fragmentSignUpStepTwoBinding.ivBack.id -> {
                    // Delegates back navigation to the host activity.
                    activity?.onBackPressed()
                }
                // When Create Is Enable
                fragmentSignUpStepTwoBinding.btnCreate.id -> {
                    // Checks run in order: connectivity, then the stream-computed validity, then
                    // the stricter phone check. Each failure shows its own message and stops
                    // there.
                    if (checkConnection(context)) {
                        hideKeyboard(fragmentSignUpStepTwoBinding.root)
                        if (isAllFieldValid) {
                            // The Rx phone check only counted characters. Registration
                            // additionally needs Utils.isPhoneNumberValid to accept the text.
                            if (Utils.isPhoneNumberValid(fragmentSignUpStepTwoBinding.etPhoneNumber.text.toString())) {
                                // The outcome arrives through registerUserEvent, which is observed
                                // in onViewCreated.
                                signUpStepTwoViewModel.registerUser()
                            } else displayError(
                                context?.resources?.getString(
                                    R.string.visitor_phone_validation
                                )
                            )
                        } else
                            displayError(context?.resources?.getString(R.string.common_field_validator))
                    } else
                        displayError(context?.resources?.getString(R.string.common_enable_internet))
                }
            }
        }
    }
    //endregion

    /**
     * Updates the status icon, bottom line and error text of a field after validation
     */
    private fun changeValidationErrorViews(
        isValid: Boolean,
        verifierView: ImageView,
        line: View,
        error: TextView?
    ) {
        // With no context nothing changes. Valid gives a green line and a done icon tinted green;
        // invalid gives a red line, a close icon tinted red and the error text shown.
        context?.run {
            // The status icon becomes visible on the first validation result and stays visible
            // afterwards.
            verifierView.visible()
            // strokeColor holds a colour resource id. color holds a drawable resource id, despite
            // its name.
            val strokeColor: Int
            val color: Int
            if (isValid) {
                strokeColor = android.R.color.holo_green_dark
                color = R.drawable.vector_ic_done
            } else {
                strokeColor = android.R.color.holo_red_dark
                color = R.drawable.ic_close_white
            }
            // The same colour tints both the bottom line and the icon.
            line.setBackgroundColor(ContextCompat.getColor(this, strokeColor))
            // A null error view leaves only the icon and line to signal the state.
            error?.setVisible(!isValid)
            verifierView.setImageResource(color)
            verifierView.setColorFilter(ContextCompat.getColor(this, strokeColor))
        }
    }
    
    /**
     * Shows an alert with a single OK button. A null alertText returns without a dialog. When
     * isSuccessful is true, pressing OK clears every fragment in WelcomeActivity, and outside that
     * activity nothing happens.
     */
    fun showDialogAlert(
        alertText: String?,
        title: String,
        isSuccessful: Boolean
    ) {
        // Callers pass messages that may be null, such as msg fields from the server response.
        if (alertText == null) return
        context?.let {
            Utils.showAlertDialog(
                it,
                title,
                alertText,
                it.resources.getString(R.string.common_ok),
                null,
                {
                    // Does nothing when isSuccessful is false or the host is not a
                    // WelcomeActivity.
                    if (isSuccessful) (activity as? WelcomeActivity)?.clearAllFragment()
                },
                null,
                false
            )
        }
    }

    /**
     * Each call subscribes to the source again, so RxTextView attaches one more text watcher for
     * this field. The returned Disposable is what onViewCreated passes to rxAddSubscription.
     */
    private fun subscribeObserver(observable: Observable<Boolean>, ivStatusIcon: ImageView, vBottomLine: View, tvError: TextView?): Disposable {
        return observable.subscribe {
            changeValidationErrorViews(
                it,
                ivStatusIcon,
                vBottomLine,
                tvError
            )
        }
    }
}
