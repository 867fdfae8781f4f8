/*
 * Shows the launch screen, with an entrance animation for the logo, buttons and text, and hosts
 * the login, sign-up and password-change fragments in one container above it. onCreate inflates
 * the binding and picks a starting fragment from the intent extras only on a fresh start. It then
 * hides the animated views and starts a scale animator whose end listener runs the entrance
 * animations. Fragments are added into fragmentContainer, which is made visible first;
 * clearAllFragment and onBackPressed hide it again and show mainLayout. Deep-link values from the
 * launching intent are copied into fragment bundles and passed on to HelloActivity.
 */
package com.garlero.riseliving.ui.common.welcome

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityWelcomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.clearUrlSpans
import com.garlero.riseliving.commitWhenResumed
import com.garlero.riseliving.handleUrlClicks
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordFragment
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.login.view.LoginFragment
import com.garlero.riseliving.ui.common.signupStepOne.view.SignUpStepOneFragment
import com.garlero.riseliving.ui.common.signupStepTwo.view.SignUpStepTwoFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.selectBaseUrl.SelectBaseUrlActivity
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber

class WelcomeActivity : BaseActivity() {

    /**
     * Number of logo taps in the current three-second window; only the ivLogo click listener reads
     * and writes it.
     */
    private var count: Int = 0
    /**
     * Time of the first tap in the current window, in epoch milliseconds; 0 means no window has
     * started yet.
     */
    private var startMillis: Long = 0

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var welcomeActivityBinding : ActivityWelcomeBinding

    private fun showBackgroundWithAlpha() {
        // The cast throws ClassCastException unless background_anim resolves to a
        // TransitionDrawable.
        val transition: TransitionDrawable = ContextCompat.getDrawable(
            applicationContext,
            R.drawable.background_anim
        ) as TransitionDrawable
        welcomeActivityBinding.ivBackground.setImageDrawable(transition)
        // Cross-fades from the drawable's first layer to its second over 1000 ms.
        transition.startTransition(1000)
    }

    private fun riseAppLogoAnimation() {
    }

    private fun isRiseLivingOrOfficeApp() = false

    /**
     * The fade starts 250 ms in and lasts 500 ms, while the button rises 200 dp over 1000 ms after
     * the same 250 ms delay; fillAfter keeps it fully opaque once the fade ends.
     */
    private fun loginButtonAnimation() {
        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.duration = 500
        fadeIn.startOffset = 250
        fadeIn.fillAfter = true
        // The view was set to gone in onCreate, so it must be made visible before either animation
        // can show it.
        visible(welcomeActivityBinding.btnLogin)
        welcomeActivityBinding.btnLogin.startAnimation(fadeIn)
        welcomeActivityBinding.btnLogin.animate()
                .translationY(ViewUtil.dpToPx(-200, applicationContext).toFloat()).setDuration(1000)
                .setStartDelay(250)
                .start()
    }

    /**
     * Uses the same fade as the login button, but the upward move starts 150 ms later, at 400 ms,
     * so the two buttons rise one after the other.
     */
    private fun signUpButtonAnimation() {
        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.duration = 500
        fadeIn.startOffset = 250
        fadeIn.fillAfter = true
        visible(welcomeActivityBinding.clSignUp)
        // Brought to the front so the rising sign-up group draws above neighbouring views it
        // passes over.
        welcomeActivityBinding.clSignUp.bringToFront()
        welcomeActivityBinding.clSignUp.startAnimation(fadeIn)
        welcomeActivityBinding.clSignUp.animate()
                .translationY(ViewUtil.dpToPx(-200, applicationContext).toFloat()).setDuration(1000)
                .setStartDelay(400)
                .start()
    }

    /**
     * Keeps the service message hidden during the entrance sequence, although onCreate has already
     * filled in its HTML text.
     */
    private fun tvCWServiceMessageAnimation() {
        gone(welcomeActivityBinding.tvCWServiceMessage)
    }

    /**
     * The fade starts at 600 ms and the 180 dp rise starts at 800 ms, so the divider begins after
     * both buttons.
     */
    private fun dividerAnimation() {
        val fadeIn: Animation = AlphaAnimation(0f, 1.2f)
        fadeIn.duration = 500
        fadeIn.startOffset = 600
        fadeIn.fillAfter = true
        visible(welcomeActivityBinding.divider)
        welcomeActivityBinding.divider.startAnimation(fadeIn)
        welcomeActivityBinding.divider.animate()
                .translationY(ViewUtil.dpToPx(-180, applicationContext).toFloat()).setDuration(1000)
                .setStartDelay(800)
                .start()
    }

    /**
     * Fades in and rises 175 dp, both starting at 800 ms, alongside the divider.
     */
    private fun infoViewAnimation() {
        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.duration = 500
        fadeIn.startOffset = 800
        fadeIn.fillAfter = true
        visible(welcomeActivityBinding.tvInfo)
        welcomeActivityBinding.tvInfo.startAnimation(fadeIn)
        welcomeActivityBinding.tvInfo.animate()
                .translationY(ViewUtil.dpToPx(-175, applicationContext).toFloat()).setDuration(1000)
                .setStartDelay(800)
                .start()
    }

    private fun poweredByAnimation() {
        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.duration = 500
        fadeIn.startOffset = 800
        fadeIn.fillAfter = true
        // getDimension returns pixels, and dividing by density turns that into dp before dpToPx
        // converts it back; for example 201 px at density 2.0 gives 100.5, which toInt truncates
        // to 100.
        val height = (resources
                .getDimension(R.dimen.powered_by_translation) / resources.displayMetrics.density).toInt()
        visible(welcomeActivityBinding.ivPoweredBy)
        welcomeActivityBinding.ivPoweredBy.startAnimation(fadeIn)
        welcomeActivityBinding.ivPoweredBy.animate()
                .translationY(ViewUtil.dpToPx(height, applicationContext).toFloat()).setDuration(1100)
                .setStartDelay(800)
                .start()
    }

    /**
     * Adds a LoginFragment on top of whatever is already in the container instead of replacing it;
     * a null bundle is passed through and skips every put below.
     */
    fun openLoginFragment(bundle: Bundle?) {
        Timber.d("********** Step-9 **********")
        visible(welcomeActivityBinding.fragmentContainer)
        // Deep-link extras are copied only when no HASH_CODE is present, so a password-reset
        // launch never passes them on.
        if (intent != null && !intent.hasExtra("HASH_CODE")) {

            if (intent?.hasExtra("DEEP_LINK_REDIRECTED") == true) {
                // Each put overwrites any value the caller already placed under the same key.
                bundle?.putBoolean("DEEP_LINK_REDIRECTED", intent?.getBooleanExtra("DEEP_LINK_REDIRECTED", false) ?: false)
            }
            if (intent?.hasExtra("IS_STAFF_DEEPLINK_ENABLE") == true) {
                bundle?.putBoolean("IS_STAFF_DEEPLINK_ENABLE", intent?.getBooleanExtra("IS_STAFF_DEEPLINK_ENABLE", false) ?: false)
            }
            if (intent?.data != null) {
                bundle?.putString("intentData", intent?.data?.toString())
            }
        }
        Timber.d("********** Step-10 **********")
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        // The fragment is built from its class with the bundle as arguments and gets no tag.
        fragmentTransaction.add(R.id.fragmentContainer, LoginFragment::class.java, bundle, null)
        fragmentTransaction.commit()
    }

    /**
     * Added without custom animations on top of the step-one fragment; onBackPressed removes only
     * this fragment, which leaves step one showing.
     */
    fun openSignUpStepTwoFragment(bundle: Bundle) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragmentContainer, SignUpStepTwoFragment::class.java, bundle, null)
        fragmentTransaction.commit()
    }

    fun openHelloActivity() {
        // Forwards the original intent's data URI and both deep-link flags, with each flag
        // defaulting to false when absent.
        val intent = Intent(this@WelcomeActivity, HelloActivity::class.java)
        intent.data = this@WelcomeActivity.intent?.data
        intent.putExtra("SKIP_UPGRADE_CHECK", true)
        intent.putExtra("DEEP_LINK_REDIRECTED", this@WelcomeActivity.intent?.getBooleanExtra("DEEP_LINK_REDIRECTED", false) ?: false)
        intent.putExtra("IS_STAFF_DEEPLINK_ENABLE", this@WelcomeActivity.intent?.getBooleanExtra("IS_STAFF_DEEPLINK_ENABLE", false) ?: false)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so Back from HelloActivity
        // cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * The default argument needs at least one attached fragment, because last() throws
     * NoSuchElementException on an empty list.
     */
    fun clearAllFragment(fragment: Fragment = supportFragmentManager.fragments.last(), bundle: Bundle? = null) {
        // The container's child views are removed at once, before the fragment removal is
        // committed.
        welcomeActivityBinding.fragmentContainer.removeAllViews()

        // A non-null bundle means a LoginFragment follows straight away, so the container stays
        // visible and mainLayout stays as it is.
        if (bundle == null) {
            gone(welcomeActivityBinding.fragmentContainer)
            visible(welcomeActivityBinding.mainLayout)
        }

        supportFragmentManager.beginTransaction().remove(fragment).commitWhenResumed(lifecycle)
        if (bundle != null) {
            openLoginFragment(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("********** Step-1 **********")
        welcomeActivityBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_welcome, null, false)
        Timber.d("********** Step-2 **********")
        setContentView(welcomeActivityBinding.root)
        Timber.d("********** Step-3 **********")

        // Fragments are added only when savedInstanceState is null; after recreation the
        // FragmentManager restores the ones that were already there, and adding them again would
        // stack duplicates.
        if (savedInstanceState == null && intent != null && intent.hasExtra("HASH_CODE")) {
            val hashCode = intent.getStringExtra("HASH_CODE")
            val bundle = Bundle()
            visible(welcomeActivityBinding.fragmentContainer)
            bundle.putString("HASH_CODE", hashCode)
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            fragmentTransaction.add(R.id.fragmentContainer, ChangePasswordFragment::class.java, bundle, null)
            fragmentTransaction.commit()
        } else if (savedInstanceState == null) {
            // Both the auto-login check and the push check below can run, and each calls
            // openLoginFragment.
            if (intent != null && intent.hasExtra("is_autologin")) {
                // The extra has to be present and also true; an is_autologin value of false opens
                // nothing.
                if (intent?.getBooleanExtra("is_autologin", false) == true) {
                    val bundle = Bundle()
                    bundle.putString("intentData", intent?.data?.toString())
                    bundle.putBoolean("DEEP_LINK_REDIRECTED", intent?.getBooleanExtra("DEEP_LINK_REDIRECTED", false) ?: false)
                    bundle.putBoolean("IS_STAFF_DEEPLINK_ENABLE", intent?.getBooleanExtra("IS_STAFF_DEEPLINK_ENABLE", false) ?: false)
                    openLoginFragment(bundle)
                }
            }
            if (intent != null && intent.hasExtra("is_open_from_push")) {
                val bundle = intent.getExtras()
                bundle?.putString("is_open_from_push", intent?.getStringExtra("is_open_from_push"))
                // type_user defaults to 0 when the extra is missing.
                bundle?.putInt("type_user", intent?.getIntExtra("type_user", 0) ?: 0)
                openLoginFragment(bundle)
            }
        }

        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24; older
        // versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            welcomeActivityBinding.tvCWServiceMessage.text = Html.fromHtml(resources.getString(R.string.user_cws_welcome_message), Html.FROM_HTML_MODE_LEGACY)
        } else {
            welcomeActivityBinding.tvCWServiceMessage.text = Html.fromHtml(resources.getString(R.string.user_cws_welcome_message))
        }

        Timber.d("********** Step-4 **********")
        val constraintSetLogin = ConstraintSet()
        // When launch_logo_height resolves to 0, tvWelcome is re-anchored to the top and bottom of
        // its parent, which centres it vertically, and is then pushed down with a 175 dp top
        // margin.
        if (resources.getDimensionPixelSize(R.dimen.launch_logo_height) == resources.getDimensionPixelSize(R.dimen.dimen_0dp)) {
            Timber.d("********** Step-5 **********")
            constraintSetLogin.clone(welcomeActivityBinding.mainLayout)
            Timber.d("********** Step-6 **********")
            // The old top constraint is cleared before the new one is connected, so tvWelcome
            // keeps only the parent anchors set here.
            constraintSetLogin
                    .clear(R.id.tvWelcome, ConstraintSet.TOP)
            constraintSetLogin
                    .connect(R.id.tvWelcome, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            constraintSetLogin.connect(R.id.tvWelcome, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            constraintSetLogin.applyTo(welcomeActivityBinding.mainLayout)

            Timber.d("********** Step-7 **********")
            visible(welcomeActivityBinding.tvWelcome)
            welcomeActivityBinding.tvWelcome.setMargins(top = resources.getDimensionPixelSize(R.dimen.dimen_175dp))
        }

        // LinkMovementMethod lets taps on link spans in the HTML terms text reach those links.
        welcomeActivityBinding.tvInfo.linksClickable = true
        welcomeActivityBinding.tvInfo.movementMethod = LinkMovementMethod.getInstance()
        welcomeActivityBinding.tvInfo.text = Html.fromHtml(FlavorUtil.getAgreeTermAndPolicy(this@WelcomeActivity))

        // These views start out gone; the animation methods make them visible again once the logo
        // animator ends.
        gone(welcomeActivityBinding.tvInfo)
        gone(welcomeActivityBinding.ivPoweredBy)
        gone(welcomeActivityBinding.btnLogin)
        gone(welcomeActivityBinding.clSignUp)
        gone(welcomeActivityBinding.tvCWServiceMessage)
        gone(welcomeActivityBinding.divider)
        // Keeps the logo drawn above the views that rise past it during the entrance animation.
        welcomeActivityBinding.ivLogo.bringToFront()
        welcomeActivityBinding.tvInfo.handleUrlClicks {
            Timber.d("handleUrlClicks, url: $it")
        }

        welcomeActivityBinding.btnLogin.setOnClickListener{
            openLoginFragment(Bundle())
        }

        welcomeActivityBinding.ivPoweredBy.setOnClickListener {
            WebViewHelper.openWebUrl(this@WelcomeActivity, "https://www.company.example/")
        }

        welcomeActivityBinding.tvSignUp.setOnClickListener {
            Timber.d("********** Step-11 **********")
            visible(welcomeActivityBinding.fragmentContainer)
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            // Added with no arguments, over mainLayout, which stays visible behind the container.
            fragmentTransaction.add(R.id.fragmentContainer, SignUpStepOneFragment::class.java, null, null)
            fragmentTransaction.commit()

        }

        // Five taps on the logo within three seconds open the base URL picker
        welcomeActivityBinding.ivLogo.setOnClickListener {
            // The window starts at the first tap, not at the most recent one, so five taps spread
            // over more than 3000 ms after that first tap start counting again from 1.
            val now = System.currentTimeMillis()
            if (startMillis == 0L || (now - startMillis > 3000)) {
                startMillis = now
                count = 1
            } else {
                count++
            }
            // The picker opens only when the count reaches exactly 5; a sixth tap in the same
            // window makes it 6 and opens nothing.
            if (count == 5) {
                startActivity(Intent(this@WelcomeActivity, SelectBaseUrlActivity::class.java))
            }
        }

        val animBlink: Animation = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_in)
        val animSlideDown: Animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in)
        val animationBtn: Animation =
                AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_with_alpha)
        // Only end values of 1f are given, so the animator runs from the logo's current scale to 1
        // over the default duration; what matters is its end callback.
        val scaleDown = ObjectAnimator.ofPropertyValuesHolder(
                welcomeActivityBinding.ivLogo, PropertyValuesHolder.ofFloat("scaleX", 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f)
        )
        scaleDown.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Runs the whole entrance sequence once, after the scale animation finishes.
            override fun onAnimationEnd(animation: Animator) {
                val height: Int = resources.displayMetrics.heightPixels
                // isRiseLivingOrOfficeApp returns false, so ratioLogo is 0.3f; on a screen 2000 px
                // tall the logo rises 600 px.
                val ratioLogo = if (isRiseLivingOrOfficeApp()) 0.37f else 0.3f
                val ratio: Float = height * ratioLogo
                visible(welcomeActivityBinding.ivLogo)
                welcomeActivityBinding.ivLogo
                        .animate()
                        .translationY(-ratio)
                        .setDuration(500)
                        .setStartDelay(200)
                        .start()
                showBackgroundWithAlpha()
                riseAppLogoAnimation()
                loginButtonAnimation()
                signUpButtonAnimation()
                tvCWServiceMessageAnimation()
                dividerAnimation()
                infoViewAnimation()
                poweredByAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        scaleDown.start()
    }

    /**
     * With the container visible, the type of the most recently added fragment decides what
     * happens; any other fragment type makes Back do nothing.
     */
    override fun onBackPressed() {
        if (welcomeActivityBinding.fragmentContainer.isVisible) {
            val fragments = supportFragmentManager.fragments
            val fragment = fragments.last()
            if (fragment is LoginFragment || fragment is SignUpStepOneFragment || fragment is ChangePasswordFragment) {
                // Calls clearAllFragment with the default last fragment and a null bundle, which
                // hides the container and shows mainLayout again.
                clearAllFragment()
            } else if (fragment is SignUpStepTwoFragment) {
                if (fragment.view != null) {
                    // The view is taken out of the container by hand before the removal
                    // transaction, matching what clearAllFragment does for the other fragments.
                    welcomeActivityBinding.fragmentContainer.removeView(fragment.view)
                }
                supportFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commit()
            }
        } else {
            // The task goes to the background instead of finishing, so this activity stays alive.
            moveTaskToBack(true)
        }
    }

    override fun showTransition() {
        // Passing 0 for both the enter and exit animations turns off the window transition.
        overridePendingTransition(0, 0)
    }


    override fun onResume() {
        super.onResume()
        // Sends a screen view on every resume, including each return from another activity.
        sendFirebaseAnalyticsScreenView(analyticsNames.welcomeActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The strict comparison with true means a null result does not finish the activity.
        if (dataManager.isActive() == true) {
            finish()
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy(), while the binding still holds tvInfo and the link text
        // set in onCreate.
        clearUrlSpans(welcomeActivityBinding.tvInfo)
        super.onDestroy()
    }

}
