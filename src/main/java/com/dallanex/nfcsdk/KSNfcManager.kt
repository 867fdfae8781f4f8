/*
 * Singleton that keeps the application and its context, builds the logger, starts NFCServiceModel,
 * stores site data and forwards NFC status to one registered callback. initializeNFC or setContext
 * has to run before the context getters return non-null. Site data goes both to NFCServiceModel
 * and, as JSON, to shared preferences. The internal sendNfcUpdates posts to the main thread and
 * only logs when no callback is set, while the public overload calls the callback directly and may
 * also show a local notification.
 */
package com.dallanex.nfcsdk

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.dallanex.nfcsdk.callbacks.KSNfcServiceStatusCallback
import com.dallanex.nfcsdk.common.NFCServiceModel
import com.dallanex.nfcsdk.logger.NFCLogger
import com.dallanex.nfcsdk.logger.NFCLoggerBuilder
import com.dallanex.nfcsdk.models.KSNfcStatus
import com.dallanex.nfcsdk.models.NFCSiteNetworkData
import com.dallanex.nfcsdk.preferences.KSSharedPrefsNFCUtil
import com.dallanex.nfcsdk.utils.Utility

object KSNfcManager {
  /**
   * Only one callback is held, so registering again replaces the previous one.
   */
  private var nfcStatusCallback: KSNfcServiceStatusCallback? = null
  val applicationContext: Context?
    get() = mAppContext
  /** Get the current application */
  val application: Application?
    get() = mApplication
  private var mApplication: Application? = null
  private var mAppContext: Context? = null

  /**Initializes the NFC SDK and its logger.*/
  fun initializeNFC(application: Application) {
    mApplication = application
    mAppContext = application.applicationContext
    if (mApplication != null) {
      NFCLoggerBuilder()
          .setApplication(mApplication!!)
          .setCrashLogsEnabled(true)
          .build()
    }

    // Processing starts after both context fields are set and the logger is built.
    NFCServiceModel.process()
  }

  /**
   * Registers KS NFC sdk callback.
   * @param callback the callback for  getting status updates.
   **/
  fun registerNFCCallback(callback: KSNfcServiceStatusCallback) {
    nfcStatusCallback = callback
  }

  /**
   * Removes the registered callback
   */
  fun unregisterNFCCallback() {
    nfcStatusCallback = null
  }

  /**
   * Saves data into the sdk and stores it in the shared preferences.
   * @param data the site data to save
   **/
  fun saveSiteData(data: List<NFCSiteNetworkData>?) {
    NFCLogger.i(KSNfcManager::class.java.simpleName, " NFC saveSiteData ")
    // The in-memory copy is updated first, then the same list is saved under "SiteDataKey"; for a
    // null list, Gson writes the string "null".
    NFCServiceModel.setSiteData(data)
    val gson = Gson()
    val json = gson.toJson(data)
    KSSharedPrefsNFCUtil.putString("SiteDataKey", json)
  }

  internal fun sendNfcUpdates(status: KSNfcStatus) {
    if (nfcStatusCallback != null) {
      NFCLogger.i(
          KSNfcManager::class.java.simpleName,
          "sendNfcUpdates"
      )
      // Posting to the main looper runs the callback on the UI thread whatever thread reports the
      // status. The callback is read again when the post runs, so unregistering before then drops
      // the update.
      Handler(Looper.getMainLooper()).post { nfcStatusCallback?.onResponse(status) }
    } else {
      NFCLogger.i(
          KSNfcManager::class.java.simpleName,
          "sendNfcUpdates : callback is null, will send local notification."
      )
    }
  }

  /**
   * Calls the callback on the caller's thread. Then, even when a callback exists, it shows "NFC
   * Reader Unlocked." through the given context when status is an UnlockStatus whose status is
   * true.
   */
  fun sendNfcUpdates(status: KSNfcStatus,context: Context) {
    if (nfcStatusCallback != null) {
      NFCLogger.i(
          KSNfcManager::class.java.simpleName,
          "sendNfcUpdates"
      )
      nfcStatusCallback?.onResponse(status)
    }
    NFCLogger.i(
        KSNfcManager::class.java.simpleName,
        "sendNfcUpdates : sending local notification."
    )
    // Other status types log nothing more and raise no notification.
    if (status is KSNfcStatus.UnlockStatus) {

      if (status.status) {
       Utility.showLocalNotification("NFC Reader Unlocked.", context)
      } else {

        NFCLogger.i(
            "KSNfcManager : sendNfcUpdates: ",
            "NFC Reader not Unlocked."
        )
      }
    }
  }

  /**
   * Sets the same two fields as initializeNFC but skips logger setup and NFCServiceModel.process.
   */
  fun setContext(application: Application) {
    mAppContext = application.applicationContext
    mApplication = application
  }
}
