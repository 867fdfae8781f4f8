/*
 * Opens a URL for the app in a Chrome custom tab when the custom tabs service is available, and
 * otherwise in the in-app WebActivity. openWebUrl first checks, for a logged-in user, whether the
 * refresh token needs renewing, and may defer opening to the renewal listener before handing off
 * to loadWebPage. loadWebPage optionally binds the custom tabs service through onStartConnection,
 * builds the final URL, and launches either a custom tab carrying auth headers or WebActivity. The
 * singleton's connection, bound context, session and cached token persist between calls;
 * clearSession releases the first three.
 */
package com.garlero.riseliving.ui.common.webview

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

import timber.log.Timber

object WebViewHelper {

  /**
   * getPackageName checks these packages, together with the default browser because ignoreDefault
   * is false, for one that offers the custom tabs service; null means none was found.
   */
  private val packageNames: List<String> = listOf(
    "com.google.android.apps.chrome",
    "com.chrome.canary",
    "com.chrome.dev",
    "com.chrome.beta",
    "com.android.chrome",
  )

  /**
   * Filled from TokenHelper.decryptData the first time headers are built, then reused;
   * updateAuthToken replaces it and clearSession leaves it untouched.
   */
  private var authToken: String? = null

  /**
   * Set only in the service-connected callback, so it stays null until binding completes and the
   * custom tab builder then gets no session.
   */
  var customTabSession: CustomTabsSession? = null

  private var connection: CustomTabsServiceConnection? = null

  /**
   * Together with connection, a non-null value marks an active binding; it is also the context
   * clearSession unbinds from.
   */
  private var boundContext: Context? = null

  fun openWebUrl(
    context: Context?,
    url: String?,
    title: String? = null,
    isOpenDeepLinkInWebView: Boolean = false,
    isConnectionRequired: Boolean = true,
  ) {
    val logindata = (context?.getSharedPreferences("loginData", Context.MODE_PRIVATE))

    val dataManager = DataManager(logindata)

    // Do not validate user if the user is not logged-in
    if (dataManager.isActive == true) {

      // Check whether refresh token expired or not and fetching new token if expired
      if (ApiHelper.isRefreshTokenExpired(
          assetType = "ASSET_WEBVIEW",
          onAssetsReloadListener = object : OnAssetsReloadListener {
            override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
              if (isRefreshTokenSuccess) {
                // Reruns the whole call, so the token check is repeated with the renewed token; if
                // renewal fails the URL is never opened.
                openWebUrl(context, url, title, isOpenDeepLinkInWebView, isConnectionRequired)
              }
            }
          },
        )
      ) {
        // A true result defers opening to the listener above.
        return
      }
    }

    // Reached when the user is logged out or no refresh was needed.
    loadWebPage(context, url, title, isOpenDeepLinkInWebView, isConnectionRequired, dataManager)
  }

  private fun loadWebPage(
    context: Context?,
    url: String?,
    title: String?,
    isOpenDeepLinkInWebView: Boolean,
    isConnectionRequired: Boolean,
    dataManager: DataManager,
  ) {

    if (isConnectionRequired) {
      // The session is assigned only when the connection callback fires, so a tab opened right
      // after the first bind may be built without one.
      onStartConnection(context)
    }

    // Combines the stored base URL with the requested url.
    val finalURL = BaseUtil.getDeeplinkURL(dataManager.baseUrl, url)
    Timber.d("WebViewHelper, Final WebView URL: $url \n $finalURL")

    if (context != null) {
      try {
        // Use a Chrome custom tab when a Chrome package is installed, else fall back to WebActivity
        val packageName =
          CustomTabsClient.getPackageName(context, packageNames, /* ignoreDefault */ false)

        if (packageName != null) {
          val customTabsIntent: CustomTabsIntent =
            constructExtraHeadersIntent(
              context,
              dataManager,
              customTabSession,
              isOpenDeepLinkInWebView,
              finalURL,
            )
          customTabsIntent.launchUrl(context, Uri.parse(finalURL))
        } else {
          openWebView(context, finalURL, title)
        }
      } catch (e: ActivityNotFoundException) {
        // Raised when nothing on the device can handle the URL, for example an app scheme whose
        // app is missing or a pinned Chrome package that is not installed.
        e.printStackTrace()
        Timber.d("WebViewHelper, ActivityNotFoundException, so handling the error for URL: $url") // ActivityNotFoundException
        // Only these two app schemes are redirected to a store listing; any other unresolved URL
        // shows the not-installed message.
        if (url == "glofoxapp://fitlore") {
          handlePlayStoreRedirection(context, "https://play.google.com/store/apps/details?id=ie.zappy.fennec.fitloreatparkavenuet")
        } else if (url == "glofoxapp://madisonwellness") {
          handlePlayStoreRedirection(context, "https://play.google.com/store/apps/details?id=ie.zappy.fennec.madisonfitnessandwel")
        } else {
          Timber.d(
            "WebViewHelper, ActivityNotFoundException, Condition not satisfied for play store opening for the URL: $url, so showing an error"
          )
          // The snackbar needs a BaseActivity in front; otherwise a toast is shown on the given
          // context.
          val app = context.applicationContext as? App
          val activity = app?.currentActivity
          if (activity is BaseActivity) {
            activity.displayErrorSnackBar(
              context.resources.getString(R.string.common_app_not_installed_error)
            )
          } else {
            Toast.makeText(
              context,
              context.resources.getString(R.string.common_app_not_installed_error),
              Toast.LENGTH_SHORT,
            )
              .show()
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("WebViewHelper, Chrome Not supported Opening WebActivity")
        // Any other failure while resolving the package or building or launching the intent falls
        // back to WebActivity.
        openWebView(context, finalURL, title)
      }
    }
  }

  /**
   * Function used to handle the Play store redirect
   * @param context
   * @param playStoreURL
   */
  private fun handlePlayStoreRedirection(context: Context?, playStoreURL: String) {
    try {
      Timber.d("WebViewHelper, Launching play store from action view Intent")
      // With a null context nothing is started.
      context?.startActivity(
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse(playStoreURL)
        )
      )
    } catch (e: ActivityNotFoundException) {
      Timber.d(
        "WebViewHelper, Action View got failed - ActivityNotFoundException, so opening web URL in chrome custom tab"
      )
      // Retries the store page through openWebUrl, which goes through a custom tab or WebActivity
      // and rebinds the service if needed.
      openWebUrl(context, playStoreURL) // Open Play store on browser
      e.printStackTrace()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Construction of the custom tab intent with additional headers (platform and token) for the app's own host
   */
  private fun constructExtraHeadersIntent(
    context: Context,
    dataManager: DataManager,
    customTabsSession: CustomTabsSession?,
    isOpenDeepLinkInWebView: Boolean,
    url: String?,
  ): CustomTabsIntent {

    // support for Custom theme
    var colorResource = CustomTabsIntent.COLOR_SCHEME_SYSTEM
    // Any other mode, such as following the system, keeps COLOR_SCHEME_SYSTEM.
    when (dataManager.getSelectedThemeMode) {
      AppCompatDelegate.MODE_NIGHT_NO -> {
        colorResource = CustomTabsIntent.COLOR_SCHEME_LIGHT
      }
      AppCompatDelegate.MODE_NIGHT_YES -> {
        colorResource = CustomTabsIntent.COLOR_SCHEME_DARK
      }
    }

    val customTabsIntent: CustomTabsIntent =
      CustomTabsIntent.Builder(customTabsSession)
        .setColorScheme(colorResource)
        .setStartAnimations(context, R.anim.bottom_to_up, R.anim.no_animation)
        .setExitAnimations(context, R.anim.no_animation, R.anim.top_to_bottom)
        .build()

    val backButtonIcon =
      AppCompatResources.getDrawable(context, R.drawable.ic_close_black_24dp)

    // Headers are added only for a logged-in user and a URL on the app's own host, so the token is
    // not sent to other sites.
    if (dataManager.isActive == true && BaseUtil.isValidHostUrl(dataManager.baseUrl, url)) {
      val headers = Bundle()
      authToken = authToken ?: TokenHelper.decryptData()
      headers.putString("platform", BaseUtil.getPlatformInformation())
      headers.putString("Authorization", "Bearer $authToken")
      // Uses the browser extra for additional HTTP request headers on the loaded page.
      customTabsIntent.intent.putExtra("com.android.browser.headers", headers)
    }

    // Force the intent to open in the Chrome app only
    if (isOpenDeepLinkInWebView) {
      // Pins the intent to the stable Chrome package; if it is missing, launchUrl throws
      // ActivityNotFoundException, which loadWebPage handles.
      customTabsIntent.intent.setPackage("com.android.chrome")
    }

    return customTabsIntent
  }

  fun onStartConnection(context: Context?) {
    // An existing binding is reused, so only one connection is held at a time.
    if (boundContext != null && connection != null) {
      return
    }
    val dataManager = DataManager(context?.getSharedPreferences("loginData", Context.MODE_PRIVATE))
    val callback: CustomTabsCallback = object : CustomTabsCallback() {
      override fun onRelationshipValidationResult(
        relation: Int, requestedOrigin: Uri,
        result: Boolean, extras: Bundle?,
      ) {
        // The validation result is not used
      }
    }
    // A new connection is assigned on every call that gets this far, even if context is null or
    // binding fails; boundContext then stays null, so the next call tries again.
    connection = object : CustomTabsServiceConnection() {
      override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        customTabSession = client.newSession(callback)
        // Asks the browser to start up ahead of the first launch; 0 means no flags.
        client.warmup(0L)
        // Asks the browser to verify that this app may act as the origin of the base URL; the
        // result reaches the callback above and is ignored.
        customTabSession?.validateRelationship(
          CustomTabsService.RELATION_USE_AS_ORIGIN,
          Uri.parse(dataManager.baseUrl),
          null,
        )
      }

      override fun onServiceDisconnected(componentName: ComponentName) {
      }
    }

    if (context == null) {
      return
    }

    val packageName = CustomTabsClient.getPackageName(context, packageNames,  false)
    if (packageName != null) {
      val appContext = context.applicationContext
      // Returns true only if the bind was started; binding on the application context keeps it
      // from being tied to one activity.
      if (CustomTabsClient.bindCustomTabsService(appContext, packageName, connection!!)) {
        boundContext = appContext
      }
    }

  }

  private fun openWebView(context: Context?, url: String?, title: String?) {
    url?.let {
      context?.apply {
        val i = Intent(this, WebActivity::class.java)
        i.putExtra("url", it)
        if (title != null) {
          i.putExtra("page_title", title)
        }
        i.putExtra("SHOW_TOOL_BAR_TITLE", true)
        // Needed so a non-Activity context, such as the application context, can start the
        // activity.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this.startActivity(i)
      }
    }
  }

  fun clearSession() {
    // Teardown runs only once a session exists; before the service connects, this call does
    // nothing.
    if (customTabSession != null) {
      connection?.let { boundContext?.unbindService(it) }
      boundContext = null
      connection = null
      customTabSession = null
    }
  }

  fun updateAuthToken(authToken: String) {
    // The next custom tab opened for the app's host sends this token in its Authorization header.
    this.authToken = authToken
  }
}
