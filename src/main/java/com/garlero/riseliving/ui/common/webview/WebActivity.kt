/*
 * Shows a URL passed in the launching intent inside a WebView, with an optional toolbar and a
 * progress bar that hides when a page finishes or fails. A WebViewClient records the first URL it
 * is asked to navigate to in firstPage, and back handling later uses that URL as a floor for
 * in-page history. The same client hands one kind of redirect back to the system and closes. Every
 * exit goes through closeWebView or the default back behavior, and when this screen is the only
 * one in its task it starts another screen first so the app is not left empty.
 */
package com.garlero.riseliving.ui.common.webview

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityWebBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Intent extra key read in onCreate. Its presence alone makes the toolbar show, and its value
 * becomes the title.
 */
const val PAGE_TITLE = "page_title"

class WebActivity : BaseActivity() {

    /**
     * Set once, by whichever shouldOverrideUrlLoading overload fires first, and never reset. It
     * stays null until then.
     */
    var firstPage: String? = null
    lateinit var binding: ActivityWebBinding

    /**
     * Finishes this screen. When it is the task root, it first starts the landing page if
     * dataManager reports active, or WelcomeActivity otherwise. Because of the isActive() == true
     * check, a null result also goes to WelcomeActivity.
     */
    fun closeWebView() {
        if (isTaskRoot) {
            Timber.d("WebActivity, LAST ACTIVITY IN STACK")
            if (dataManager.isActive() == true) {
                openLandingPage()
            } else {
                startActivity(Intent(this, WelcomeActivity::class.java))
            }
        }
        finish()
    }

    /**
     * As task root, back always closes the screen, even when the WebView has history. Otherwise it
     * steps back through the WebView history until the current URL equals firstPage. It then falls
     * through to the default back and plays the slide-down exit animation.
     */
    override fun onBackPressed() {
        Timber.d("WebActivity, onBackPressed, isTaskRoot: $isTaskRoot")
        if (isTaskRoot) {
            closeWebView()
        } else {
            if (binding.webView.canGoBack() && binding.webView.url != firstPage) {
                binding.webView.goBack()
                return
            }
            super.onBackPressed()
            overridePendingTransition(R.anim.no_animation, R.anim.top_to_bottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null url skips both the alert and the load below. An empty one shows the alert but
        // still reaches the load call.
        val url = intent.getStringExtra("url")
        if (url?.isEmpty() == true) {
            val title = getString(R.string.common_alert)
            showDialogAlert("URL address is empty.", title)
        }
        binding.ivClose.setOnClickListener {
            closeWebView()
            overridePendingTransition(R.anim.no_animation, R.anim.top_to_bottom)
        }
        val pageTitle = intent?.getStringExtra(PAGE_TITLE)
        // The toolbar appears if the flag is true or any title extra is present. Without a title
        // it falls back to the app name. The activity's title, not the toolbar's own, as the
        // action bar puts the activity's title back.
        if ((intent?.hasExtra("SHOW_TOOL_BAR_TITLE") == true &&
                intent?.getBooleanExtra("SHOW_TOOL_BAR_TITLE", false) == true) ||
            pageTitle != null) {
            binding.appBarLayout.visible()
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            title = pageTitle ?: resources.getString(R.string.vts_multifamily_app_name)
        }
        // Shown before loading starts. The client's onPageFinished and onReceivedError callbacks
        // hide it again.
        binding.progressBar.visible()
        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.webViewClient = object : WebViewClient() {

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (firstPage == null)
                    firstPage = url
                return super.shouldOverrideUrlLoading(view, url)
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (firstPage == null)
                    firstPage = request.url.toString()
                // A redirect is handed to the system only when the current request URL has
                // this prefix and contains "code". It opens the current request URL with
                // ACTION_VIEW and closes this screen, so the WebView never loads it.
                if (request.url.toString().startsWith("com.example.app://app.example/iotasoauth2redirect?", ignoreCase = true)) {
                    if (request.url.toString().contains("code")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(request.url.toString())
                        startActivity(intent)
                        finish()
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The isFinishing guard means that once finish() has been called, as in the
                // redirect branch, late callbacks leave the views alone.
                if (!isFinishing) {
                    binding.progressBar.gone()
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (!isFinishing) {
                    binding.progressBar.gone()
                }
            }
        }
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        Timber.d("url $url")
        // Loading is delegated to BaseUtil.loadWebView, which also receives the data manager and
        // the progress bar.
        url?.let {
            BaseUtil.loadWebView(
                url = it,
                dataManager = dataManager,
                webView = binding.webView,
                progressBar = binding.progressBar
            )
        }
        // Enter animation, mirrored by the top_to_bottom exit used on close and back.
        overridePendingTransition(R.anim.bottom_to_up, R.anim.no_animation)
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the user is a resident. Anyone else is
        // logged under the staff name.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentWebviewActivity)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffWebviewActivity)
        }
    }

    /**
     * The toolbar's up arrow follows the same path as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
