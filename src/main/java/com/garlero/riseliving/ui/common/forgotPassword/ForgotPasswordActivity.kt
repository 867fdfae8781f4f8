/*
 * Screen where a user asks the server to start a password reset for an email address. A live text
 * subscription validates the email field, stores the result in emailValidFlag and restyles the
 * underline, status icon and error text. The find button runs onContentLoadStart, which checks
 * that flag, fills the shared ForgotPasswordRequest and sends it with retry. A code 200 reply
 * shows an alert whose OK button closes the screen, and a code 201 reply shows the server's
 * message in a snackbar.
 */
package com.garlero.riseliving.ui.common.forgotPassword

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityForgotPasswordBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.ForgotPasswordRequest
import com.garlero.riseliving.models.staff.ForgotPasswordResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import retrofit2.Call
import javax.inject.Inject

class ForgotPasswordActivity : BaseActivity() {
    @Inject
    lateinit var serverAPI: ServerAPI

    /**
     * Only the text subscription sets this flag. Until the user edits the field or an email is
     * prefilled, it stays false, so tapping find shows the invalid-email snackbar.
     */
    private var emailValidFlag = false
    private lateinit var forgotPasswordActivityBinding: ActivityForgotPasswordBinding
    /**
     * One request object is reused and overwritten on every submit rather than built fresh each
     * time.
     */
    private val forgotPasswordRequest = ForgotPasswordRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forgotPasswordActivityBinding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(forgotPasswordActivityBinding.root)
        // The field is filled from App.appComponent here, so it is set before initUi can wire up
        // any request.
        serverAPI = App.appComponent.serverAPI

        initUi()
        changeBackground(forgotPasswordActivityBinding.mainLayout)
    }

    /**
     * This reads the lateinit binding, so it must only run after onCreate has inflated it, or the
     * access throws.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        changeBackground(forgotPasswordActivityBinding.mainLayout)
    }

    override fun initUi() {
        forgotPasswordActivityBinding.progress.invisible()
        forgotPasswordActivityBinding.ivBack.setOnClickListener { onBackPressed() }
        forgotPasswordActivityBinding.btnFind.setOnClickListener {
            onContentLoadStart()
        }

        // Handling realtime email validation
        rxAddSubscription(RxTextView.textChanges(forgotPasswordActivityBinding.etEmail).skip(1).map { enteredEmail ->
            Utils.isEmailAddressValid(enteredEmail.toString())
        }.subscribe { isValidEmail ->
            emailValidFlag = isValidEmail
            // The icon starts hidden and becomes visible on the first validated change, then stays
            // visible with either the done or the close style.
            forgotPasswordActivityBinding.ivEmailStatusIcon.visible()
            if (isValidEmail) {
                forgotPasswordActivityBinding.vEmailLine.setBackgroundColor(ContextCompat.getColor(this, android.R.color.holo_green_dark))
                forgotPasswordActivityBinding.tvEmailError.gone()
                forgotPasswordActivityBinding.ivEmailStatusIcon.setImageResource(R.drawable.vector_ic_done)
                forgotPasswordActivityBinding.ivEmailStatusIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.white))
            } else {
                forgotPasswordActivityBinding.vEmailLine.setBackgroundColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                forgotPasswordActivityBinding.tvEmailError.visible()
                forgotPasswordActivityBinding.ivEmailStatusIcon.setImageResource(R.drawable.ic_close_white)
                forgotPasswordActivityBinding.ivEmailStatusIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.holo_red_dark))
            }
        })

        // Prefilling happens after the subscription is registered. skip(1) drops only the initial
        // emission, so this setText is validated and can set emailValidFlag to true without any
        // typing.
        if (!intent.getStringExtra("email").isNullOrEmpty()){
            forgotPasswordActivityBinding.etEmail.setText(intent.getStringExtra("email"))
        }
    }

    override fun onContentLoadStart() {
        hideKeyboard()
        // When checkConnection returns false, this method does nothing further.
        if (checkConnection()) {
            if (emailValidFlag) {
                forgotPasswordRequest.bundleIdentifier = BaseUtil.getBundleIdentifier()
                // This screen always sends isApp as false.
                forgotPasswordRequest.isApp = false
                forgotPasswordRequest.email = forgotPasswordActivityBinding.etEmail.text.toString()
                // The progress indicator is hidden again in both onFailure and onResponse, so it
                // clears whatever the outcome.
                forgotPasswordActivityBinding.progress.visible()
                ApiHelper.enqueueWithRetry(serverAPI.forgotPassword(forgotPasswordRequest), object : OnCallbackListener<ForgotPasswordResponse> {
                    override fun onFailure(call: Call<ForgotPasswordResponse>?, error: ErrorModel?, shouldRetry: Boolean) {
                        forgotPasswordActivityBinding.progress.invisible()
                    }

                    override fun onResponse(response: ForgotPasswordResponse?) {
                        // Example: a code of 200 shows the reset alert and a code of 201 shows
                        // response.message in a snackbar. A null response or any other code, such
                        // as 500, only hides the progress with no message.
                        if ((null != response) && (response.code == 200)) {
                            val message = resources.getString(R.string.common_forgot_password_message)
                            val title = resources.getString(R.string.common_alert)
                            showDialogAlert(message, title)
                        } else if ((null != response) && (response.code == 201)) {
                            SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), response.message)
                        }
                        forgotPasswordActivityBinding.progress.invisible()
                    }
                })
            } else {
                val message = resources.getString(R.string.common_invalid_email)
                SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), message)
            }
        }
    }

    override fun showDialogAlert(alertText: String?, title: String) {
        // The OK button's callback calls finish, so confirming the reset alert closes this screen.
        Utils.showAlertDialog(this, title, alertText.toString(), resources.getString(R.string.common_ok), null, { finish() }, null, false, false)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, including returns from other screens, not
        // only on first creation.
        sendFirebaseAnalyticsScreenView(analyticsNames.forgotPasswordActivity)
    }
}
