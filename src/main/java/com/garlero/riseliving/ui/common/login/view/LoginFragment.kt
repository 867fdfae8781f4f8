/*
 * Runs a login screen that validates the typed email and password with RxBinding text streams,
 * then takes one of two paths through LoginUserViewModel. Both paths end in getTokenFromFirebase
 * and then loginUser. onViewCreated wires the clicks, the watchers and every LiveData observer.
 * The login button calls onContentLoadStart, which calls checkAuth0 while loggedInViaAuth0 is true
 * and getTokenFromFirebase otherwise. If Auth0 is enabled for the email, the chain is
 * startAuth0Integration, then getProfile, then the token fetch; if not, refreshUiForNormalLogin
 * switches the screen to password login. The email, password and accessToken fields must be filled
 * before getTokenFromFirebase, because its observer reads them. A successful save event picks the
 * next activity from the user type and deep-link arguments, then finishes the host activity.
 */
package com.garlero.riseliving.ui.common.login.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentLoginBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.forgotPassword.ForgotPasswordActivity
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.intro.IntroSliderActivity
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.gone
import com.garlero.riseliving.onNext
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import org.json.JSONException
import org.json.JSONObject

// region Fragment Creation

class LoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * Keys shared by the arguments and intents: EXTRA_EMAIL is both read from the arguments for
     * auto-login and put on the forgot-password intent, and IS_AUTO_LOGIN turns on the auto-login
     * branch in onViewCreated.
     */
    companion object {
        const val TAG = "LoginFragment"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_PASSWORD = "password"
        const val IS_AUTO_LOGIN = "is_autologin"
    }

    // endregion

    // region Private Variables

    private val loginViewModel : LoginUserViewModel by viewModels()

    /**
     * Non-cancelable dialog shown during the token, profile and login steps. initDialog creates it
     * lazily, and every use goes through ?., so calls before initDialog do nothing.
     */
    private var loginProgressDialog: AlertDialog? = null

    /**
     * Dialog shown while checkAuth0 runs. It is set back to null once an Auth0 check succeeds, so
     * the next initDialog call builds a new one.
     */
    private var emailCheckProgressDialog: AlertDialog? = null

    /**
     * Assigned in onCreateView; every later access goes through ?. or a let on this field.
     */
    private var binding: FragmentLoginBinding? = null

    /**
     * Gate checked by onContentLoadStart. The email and password watchers set it, while
     * showEmailValidError, showPasswordValidError and refreshUiForNormalLogin clear it. Auto-login
     * skips it.
     */
    private var emailPasswordValid = false

    /**
     * Starts true, so the first step asks only for an email and the email watcher ignores the
     * password. It turns false in refreshUiForNormalLogin or on auto-login, and is stored through
     * dataManager.setLoggedInViaAuth0 after a successful save.
     */
    private var loggedInViaAuth0 = true

    /**
     * Email sent to loginUser. It comes from the typed text on password login, from the profile
     * result on the Auth0 path, or from the arguments on auto-login.
     */
    private var email = ""

    /**
     * Password sent to loginUser. It is set only on password login and auto-login, and the Auth0
     * path leaves it as it is.
     */
    private var password = ""

    /**
     * Auth0 access token sent to loginUser. Only the Auth0 profile step sets it, so on password
     * login it keeps its empty start value.
     */
    private var accessToken = ""

    // endregion

    // region Private helper methods

    /**
     * Initialize dialogs
     */
    private fun initDialog() {
        // Does nothing while the fragment has no context. Each dialog is built only while its
        // field is null, so the repeated calls from onViewCreated and onContentLoadStart reuse the
        // dialogs that already exist.
        context?.let { context ->
            if (emailCheckProgressDialog == null) {
                val builder = AlertDialog.Builder(context)
                builder.setView(R.layout.custom_wait_dialog)
                emailCheckProgressDialog = builder.create()
                // The title feature is removed and the window background made transparent, so only
                // the inflated wait layout shows.
                emailCheckProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val window: Window? = emailCheckProgressDialog?.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // Neither back presses nor outside taps close the dialog; only the observers'
                // dismiss calls do.
                emailCheckProgressDialog?.setCancelable(false)
                emailCheckProgressDialog?.setCanceledOnTouchOutside(false)
            }

            // Same setup as above, with the progress layout for the login steps.
            if (loginProgressDialog == null) {
                val builder = AlertDialog.Builder(context)
                builder.setView(R.layout.custom_progress_dialog)
                loginProgressDialog = builder.create()
                loginProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val window: Window? = loginProgressDialog?.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                loginProgressDialog?.setCancelable(false)
                loginProgressDialog?.setCanceledOnTouchOutside(false)
            }
        }
    }

    /**
     * Hide the CWS email message
     */
    private fun showCWServiceEmailMessage() {
        // Passes false to setVisible, so tvCWSEmailMessage is hidden; the only call is at the end
        // of onViewCreated.
        binding?.tvCWSEmailMessage?.setVisible(false)
    }

    // endregion

    // region Public Methods

    override fun onClick(view: View?) {
        // Does nothing when the binding or the activity is missing. Otherwise it matches the
        // clicked id against the three views that onViewCreated registers.
        binding?.let {
            activity?.let { activity ->
                val viewId = view?.id
                when (viewId) {
                    it.ivBack.id -> {
                        activity.onBackPressed()
                    }
                    it.tvForgotPassword.id -> {
                        val intent = Intent(activity, ForgotPasswordActivity::class.java)
                        // Fills the forgot-password screen with whatever is currently typed in the
                        // email field.
                        intent.putExtra(EXTRA_EMAIL, it.etEmail.text.toString())
                        startActivity(intent)
                    }
                    it.btnLogin.id -> {
                        // The login button starts the same flow as onContentLoadStart. isActivated
                        // does not block this click; the validity check happens inside.
                        onContentLoadStart()
                    }
                }
            }
        }
    }

    /**
     * On Content Load Start
     */
    override fun onContentLoadStart() {
        // Rebuilds any dialog that was nulled, such as emailCheckProgressDialog after an Auth0
        // check.
        initDialog()
        hideKeyboard(binding?.root)
        // When checkConnection returns false, no request is made here.
        if (checkConnection(context)) {
            if (emailPasswordValid) {
                // The first press sends only the email to checkAuth0, and its observer decides
                // what follows. After the switch to password login, the typed credentials are
                // copied into fields before the token request, because the token observer reads
                // them from there.
                if (loggedInViaAuth0) {
                    loginViewModel.checkAuth0(binding?.etEmail?.text.toString())
                } else {
                    email = binding?.etEmail?.text.toString()
                    password = binding?.etPassword?.text.toString()
                    loginViewModel.getTokenFromFirebase()
                }
            } else {
                // Reached when the watchers have not marked the input valid, for example on the
                // first press before any typing.
                displayError(context?.resources?.getString(R.string.common_field_validator))
            }
        }
    }

    /**
     * On Create View
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates the data-binding layout without attaching it; the fragment's view is this
        // binding's root.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return binding?.root
    }

    /**
     * On Resume
     */
    override fun onResume() {
        super.onResume()
        // Sends a screen-view event on every resume, not just the first.
        sendFirebaseAnalyticsScreenView(analyticsNames.loginFragment)
    }

    /**
     * On View Created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets up the whole screen only when a binding exists. Observers use viewLifecycleOwner,
        // so they stop with the view.
        binding?.let { binding ->
            binding.ivBack.setOnClickListener(this)
            binding.tvForgotPassword.setOnClickListener(this)
            binding.btnLogin.setOnClickListener(this)
            // isActivated tracks whether the input is valid. isEnabled is toggled separately by
            // the request observers, so presses are blocked while a request runs.
            binding.btnLogin.isActivated = false
            // skip(1) drops the current-text value that textChanges emits on subscription, so an
            // empty field shows no error at start. Each subscriber below gets its own text watcher
            // on the same stream.
            val emailValid = RxTextView.textChanges(binding.etEmail)
            //ignore initial value
            .skip(1)
            //check if the email address is valid
            .map { emailText ->
                Utils.isEmailAddressValid(emailText.toString())
            }
            //enable the login button when the email address is valid
            val disposableEmailValid = emailValid.onNext {
                emailPasswordValid = it && (loggedInViaAuth0 || binding.etPassword.text.toString().length >= 3)
                if (emailPasswordValid) {
                    binding.btnLogin.isActivated = true
                    // A valid input sets the background fully opaque; the invalid branch leaves
                    // alpha as it is.
                    binding.btnLogin.background.alpha = 255
                } else {
                    binding.btnLogin.isActivated = false
                }
            }
            //show or hide the email validation error
            rxAddSubscription(
                emailValid.subscribe { isValid ->
                    context?.let { context ->
                        if (isValid) {
                            // A valid email hides the error text and sets the underline back to
                            // white. An invalid one goes through showEmailValidError, which also
                            // clears emailPasswordValid.
                            binding.tvEmailError.gone()
                            binding.vEmailLine.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                        } else {
                            showEmailValidError(context)
                        }
                    }
                }
            )
            // Both email subscriptions are registered through rxAddSubscription.
            rxAddSubscription(disposableEmailValid)

            // Runs on each view creation, before any login request is issued from this screen.
            dataManager.clearAppUpgradePreferences()
            TokenHelper.removeKeys()

            // Dismisses the dialog first for every state and shows it again only on Loading, so it
            // stays up only while loginUser is in progress.
            loginViewModel.mutableLoginUserData.observe(viewLifecycleOwner) {
                loginProgressDialog?.dismiss()
                when (it) {
                    is Result.Loading -> {
                        binding.btnLogin.isEnabled = false
                        loginProgressDialog?.show()
                    }
                    is Result.Success -> {
                        // Only a non-null loginData leads to saving. Saving fires
                        // getUserDataSaveEvent, whose observer handles navigation.
                        it.data.loginData?.let { loginData ->
                            // Save login detail datadog logging
                            (context?.applicationContext as? App)?.plantDatadogLogger(loginData.userData?.email,
                                loginData.userData?.getUserDisplayName(),
                                loginData.propertyData?.id,
                                loginData.propertyData?.name
                            )

                            // When the warning flag is set and a message exists, saving waits for
                            // the showDialog callback; otherwise it saves at once.
                            if (loginData.showPasswordExpiryWarning == true && (loginData.passwordExpiryWarningMessage?.isNotEmpty() == true)) {
                                showDialog(loginData.passwordExpiryWarningMessage) {
                                    loginViewModel.saveLoginData(it.data)
                                }
                            }
                            else {
                                loginViewModel.saveLoginData(it.data)
                            }
                        }
                    }
                    is Result.Failure -> {
                        // Every failure re-enables the button. Specific handling applies only to
                        // an ApiException that carries an errorModel; other exceptions show
                        // nothing here.
                        binding.btnLogin.isEnabled = true
                        val exception = it.exception
                        if (exception is ApiException) {
                            exception.errorModel?.let { errorModel ->
                                if (!errorModel.code.isNullOrEmpty() && ("force_password_reset" == errorModel.code)) {
                                    errorModel.msg?.let { errormsg ->
                                        showDialog(errormsg) {}
                                        return@observe
                                    }
                                }
                                // A code together with a Play Store URL is passed, along with the
                                // message, to
                                // BaseServerDataHelper.checkLoginAndValidateSettingsStatus instead
                                // of being shown here.
                                if ((!errorModel.code.isNullOrEmpty()) && (!errorModel.playStoreUrl.isNullOrEmpty())) {
                                    errorModel.playStoreUrl?.let { playStoreUrl ->
                                        context?.let { context ->
                                            BaseServerDataHelper.checkLoginAndValidateSettingsStatus(context, errorModel.code, errorModel.msg, playStoreUrl)
                                        }
                                    } ?: return@observe
                                } else if (!errorModel.msg.isNullOrEmpty()) {
                                    // With no URL case, a non-empty message is shown directly.
                                    displayError(errorModel.msg)
                                } else {
                                    errorModel.errorResponse?.let { response ->
                                        if (response.isNotEmpty()) {
                                            // The error body is parsed as field errors, and text
                                            // that is not valid JSON becomes an empty object.
                                            // optString returns "" for missing keys. For example,
                                            // {"email":"taken"} marks the email field red and
                                            // shows "taken"; if both keys are present, both fields
                                            // are marked.
                                            val json = try { JSONObject(response) } catch (e: JSONException) { JSONObject() }
                                            val emailErrorStr = json.optString("email")
                                            if (emailErrorStr.isNotEmpty()) {
                                                context?.let { context ->
                                                    showEmailValidError(context)
                                                    displayError(emailErrorStr)
                                                }
                                            }
                                            val passwordErrorStr = json.optString("password")
                                            if (passwordErrorStr.isNotEmpty()) {
                                                context?.let { context ->
                                                    showPasswordValidError(context)
                                                    displayError(passwordErrorStr)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Navigation runs only on Success. A userType that toInt cannot parse, or any other
            // exception, ends in the catch, which only prints the trace, so nothing opens and the
            // activity stays.
            loginViewModel.getUserDataSaveEvent()
                .observe(viewLifecycleOwner) {
                    if (it is Result.Success) {
                        try {
                            loginProgressDialog?.dismiss()
                            // User type 4 goes to IntroSliderActivity. With DEEP_LINK_REDIRECTED
                            // true and intentData present, it instead asks the host
                            // WelcomeActivity to open hello. If the host is not a WelcomeActivity,
                            // that cast yields null and nothing opens, but the code still
                            // continues to the lines below.
                            if (dataManager.userType?.toInt() == 4) {
                                if (arguments?.getBoolean("DEEP_LINK_REDIRECTED", false) == true &&
                                    arguments?.getString("intentData") != null) {
                                    (activity as? WelcomeActivity)?.openHelloActivity()
                                } else startActivity(Intent(context, IntroSliderActivity::class.java))
                            } else {
                                // Other user types go to HelloActivity. The deep-link route also
                                // requires IS_STAFF_DEEPLINK_ENABLE, so a redirect without that
                                // flag still opens HelloActivity normally.
                                if (arguments?.getBoolean("DEEP_LINK_REDIRECTED", false) == true &&
                                    arguments?.getBoolean("IS_STAFF_DEEPLINK_ENABLE", false) == true &&
                                    arguments?.getString("intentData") != null) {
                                    (activity as? WelcomeActivity)?.openHelloActivity()
                                } else startActivity(Intent(context, HelloActivity::class.java))
                            }
                            // Stores which path was used, then finishes the host so that back does
                            // not return to the login screen.
                            dataManager.setLoggedInViaAuth0(loggedInViaAuth0)
                            activity?.finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            // Shared final step of both login paths. Loading shows the progress dialog only if it
            // is not already up. Success does not dismiss the dialog; the loginUser observer
            // dismisses it once its own result arrives.
            loginViewModel.getFirebaseTokenEvent()
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is Result.Loading -> {
                            if (loginProgressDialog?.isShowing == false) {
                                loginProgressDialog?.show()
                            }
                        }
                        is Result.Success -> {
                            // Sends the stored email, password and accessToken together with the
                            // token, the endpoint id and the location-sharing flag. With no
                            // context, loginUser is never called.
                            context?.let { context ->
                                loginViewModel.loginUser(email, password, accessToken, it.data,
                                    dataManager.endPointID, BaseUtil.isLocationSharingEnabled(context))
                            }
                            return@observe
                        }
                        is Result.Failure -> {
                            // A message is shown only for an ApiException with an errorModel; in
                            // every failure case the dialog closes and the button is enabled
                            // again.
                            val exception = (it.exception as? ApiException)
                            exception?.errorModel?.let { errorModel ->
                                displayError(errorModel.msg)
                            }
                            loginProgressDialog?.dismiss()
                            binding.btnLogin.isEnabled = true
                        }
                    }
                }
            // Dismisses the email-check dialog for every state and shows it again on Loading.
            loginViewModel.getCheckAuth0Event()
                .observe(viewLifecycleOwner) {
                    emailCheckProgressDialog?.dismiss()
                    when (it) {
                        is Result.Loading -> {
                            binding.btnLogin.isEnabled = false
                            emailCheckProgressDialog?.show()
                        }
                        is Result.Success -> {
                            // A decision is made only when both auth0Data and isAuth0Enabled are
                            // non-null; otherwise the button stays disabled.
                            it.data.auth0Data?.let { data ->
                                data.isAuth0Enabled?.let { status ->
                                    if (status) {
                                        // LiveData replays its last value to a new observer.
                                        // Removing old observers and skipping the value present
                                        // now, compared by identity, keeps a repeated press from
                                        // reacting to the previous attempt's result.
                                        loginViewModel.getAuth0IntegrationEvent().removeObservers(viewLifecycleOwner)
                                        val staleIntegration = loginViewModel.getAuth0IntegrationEvent().value
                                        loginViewModel.getAuth0IntegrationEvent()
                                            .observe(viewLifecycleOwner) { resultEvent ->
                                                if (resultEvent === staleIntegration) return@observe
                                                when (resultEvent) {
                                                    is Result.Loading -> {
                                                        loginProgressDialog?.let { dialog ->
                                                            dialog.show()
                                                        }
                                                    }
                                                    is Result.Success -> {
                                                        // The first element of the pair is the access token,
                                                        // and a null one falls back to password login.
                                                        resultEvent.data.first.let { accessToken ->
                                                            if (accessToken != null) {
                                                                // Uses the same stale-value skip for the profile
                                                                // event, which is attached again each time a token
                                                                // arrives.
                                                                loginViewModel.getGetProfileDataEvent().removeObservers(viewLifecycleOwner)
                                                                val staleProfile = loginViewModel.getGetProfileDataEvent().value
                                                                loginViewModel.getGetProfileDataEvent()
                                                                    .observe(viewLifecycleOwner) { profileEvent ->
                                                                        if (profileEvent === staleProfile) return@observe
                                                                        when (profileEvent) {
                                                                            is Result.Loading -> {
                                                                                if (loginProgressDialog?.isShowing == false) {
                                                                                    loginProgressDialog?.show()
                                                                                }
                                                                            }
                                                                            is Result.Success -> {
                                                                                // The first element of the profile pair is the
                                                                                // email. It is stored together with the token before
                                                                                // getTokenFromFirebase, and the token observer above
                                                                                // carries the login on from there.
                                                                                profileEvent.data.first.let { email ->
                                                                                    if (email != null) {
                                                                                        this.email = email
                                                                                        this.accessToken =
                                                                                            accessToken
                                                                                        loginViewModel.getTokenFromFirebase()
                                                                                    } else {
                                                                                        loginProgressDialog?.dismiss()
                                                                                        val message =
                                                                                            context?.resources?.getString(
                                                                                                R.string.common_something_went_wrong
                                                                                            )
                                                                                        displayError(
                                                                                            message
                                                                                        )
                                                                                        binding.btnLogin.isEnabled =
                                                                                            true
                                                                                        // Profile problems leave Auth0 mode and show the
                                                                                        // password field.
                                                                                        refreshUiForNormalLogin()
                                                                                    }
                                                                                }
                                                                            }
                                                                            is Result.Failure -> {
                                                                                loginProgressDialog?.dismiss()
                                                                                displayError(
                                                                                    profileEvent.exception.message
                                                                                )
                                                                                binding.btnLogin.isEnabled =
                                                                                    true
                                                                                refreshUiForNormalLogin()
                                                                            }
                                                                        }
                                                                    }
                                                                // Called only after the observer is attached, so the
                                                                // first fresh result is not missed.
                                                                loginViewModel.getProfile(
                                                                    accessToken
                                                                )
                                                            } else {
                                                                loginProgressDialog?.dismiss()
                                                                val message =
                                                                    context?.resources?.getString(
                                                                        R.string.common_something_went_wrong
                                                                    )
                                                                displayError(message)
                                                                binding.btnLogin.isEnabled =
                                                                    true
                                                                refreshUiForNormalLogin()
                                                            }
                                                        }
                                                    }
                                                    is Result.Failure -> {
                                                        loginProgressDialog?.dismiss()
                                                        displayError(resultEvent.exception.message)
                                                        binding.btnLogin.isEnabled = true
                                                        // Any integration failure shows its message and
                                                        // switches to password login.
                                                        refreshUiForNormalLogin()
                                                    }
                                                }
                                            }
                                        // Started after the observer is attached, with the host
                                        // activity and the typed email.
                                        loginViewModel.startAuth0Integration(
                                            activity,
                                            binding.etEmail.text.toString()
                                        )
                                    } else {
                                        // Auth0 is not enabled for this email, so the screen moves
                                        // on to password entry.
                                        binding.btnLogin.isEnabled = true
                                        refreshUiForNormalLogin()
                                    }
                                    // The dialog was already dismissed at the top of this
                                    // observer; dropping the reference makes initDialog build a
                                    // new one next time.
                                    emailCheckProgressDialog = null
                                }
                            }
                        }
                        is Result.Failure -> {
                            // A failure with a message shows it and stays in Auth0 mode. Only an
                            // empty message shows the generic Auth0 failure text and switches to
                            // password login.
                            binding.btnLogin.isEnabled = true
                            if ((it.exception.message?.length ?: 0) > 0) {
                                displayError(it.exception.message)
                            } else {
                                val message = context?.resources?.getString(
                                        R.string.user_text_auth0_login_failed)
                                displayError(message)
                                refreshUiForNormalLogin()
                            }
                        }
                    }
                }
            // Auto-login needs both EXTRA_EMAIL and EXTRA_PASSWORD. It skips the Auth0 check and
            // the validity flag, and goes straight to the Firebase token, setting loggedInViaAuth0
            // to false. setText runs after the watchers subscribed, so the validators also see the
            // filled text.
            arguments?.let {
                if (it.getBoolean(IS_AUTO_LOGIN, false)) {
                    val email = it.getString(EXTRA_EMAIL)
                    if (email != null) {
                        binding.etEmail.setText(email)
                    }
                    val pwd = it.getString(EXTRA_PASSWORD)
                    if (pwd != null) {
                        binding.etPassword.setText(pwd)
                    }
                    // If either key is missing, the fields may still be filled, but the normal
                    // flow continues with loggedInViaAuth0 still true. return@let leaves only this
                    // arguments block, so the styling below still runs.
                    val emailVal = it.getString(EXTRA_EMAIL)
                    val passwordV = it.getString(EXTRA_PASSWORD)
                    if (emailVal != null && passwordV != null) {
                        this@LoginFragment.email = emailVal
                        this@LoginFragment.password = passwordV
                        this@LoginFragment.loggedInViaAuth0 = false
                        loginViewModel.getTokenFromFirebase()
                        return@let
                    }
                }
            }
            // Applies the background to the main layout, white text and lighter hints to both
            // inputs.
            changeBackground(binding.mainLayout)
            context?.let { context ->
                binding.etEmail.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.etEmail.setHintTextColor(ContextCompat.getColor(context, R.color.whiteActive))
                binding.etPassword.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.etPassword.setHintTextColor(ContextCompat.getColor(context, R.color.whiteActive))
            }
            // Builds the dialogs ahead of the first Loading event, so show has an instance to act
            // on.
            initDialog()
            showCWServiceEmailMessage()
        }
    }

    /**
     * Refresh UI for normal login
     */
    private fun refreshUiForNormalLogin() {
        // Switches to email-plus-password mode. It clears the validity flag so the input must pass
        // both rules again, and clears loggedInViaAuth0 so the next press goes through the token
        // fetch with the typed credentials. It also shows the password and forgot-password views.
        binding?.let { binding ->
            emailCheckProgressDialog?.dismiss()
            emailPasswordValid = false
            loggedInViaAuth0 = false
            binding.btnLogin.text = context?.resources?.getString(R.string.common_login)
            binding.clPassword.visibility = View.VISIBLE
            binding.tvForgotPassword.visibility = View.VISIBLE
            // skip(1) drops the current password text emitted on subscription; after that, a
            // password counts as valid when it has three or more characters.
            val passValid = RxTextView.textChanges(binding.etPassword)
                    .skip(1)
                    .map { it.length >= 3 }
            val disposablePassValid = passValid.onNext {
                        emailPasswordValid = it && Utils.isEmailAddressValid(binding.etEmail.text.toString())
                        if (emailPasswordValid) {
                            binding.btnLogin.isActivated = true
                            binding.btnLogin.background.alpha = 255
                        } else {
                            binding.btnLogin.isActivated = false
                        }
                    }
            //show or hide the password validation error
            rxAddSubscription(
                passValid.subscribe { isValid ->
                    context?.let { context ->
                        if (isValid) {
                            // A valid password hides its error and sets the underline back to
                            // white; an invalid one goes through showPasswordValidError.
                            binding.tvPasswordError.gone()
                            binding.vPasswordLine.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                        } else {
                            showPasswordValidError(context)
                        }
                    }
                }
            )
            rxAddSubscription(disposablePassValid)
        }
    }

    /**
     * Show Email vaidation Error
     */
    private fun showEmailValidError(context: Context) {
        // Called by the email watcher and for server-side email errors. It deactivates the button,
        // clears the validity flag, and marks the field with a red underline, error text and a red
        // close icon.
        binding?.let { binding ->
            binding.btnLogin.isActivated = false
            emailPasswordValid = false
            binding.vEmailLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            )
            binding.tvEmailError.visible()
            binding.ivEmailStatusIcon.setImageResource(R.drawable.ic_close_white)
            binding.ivEmailStatusIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            )
        }
    }

    /**
     * Show Password validation Error
     */
    private fun showPasswordValidError(context: Context) {
        // Password counterpart of showEmailValidError, used by the password watcher and for
        // server-side password errors.
        binding?.let { binding ->
            binding.btnLogin.isActivated = false
            emailPasswordValid = false
            binding.vPasswordLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            )
            binding.tvPasswordError.visible()
            binding.ivPasswordStatusIcon.setImageResource(R.drawable.ic_close_white)
            binding.ivPasswordStatusIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            )
        }
    }

    // endregion
}
