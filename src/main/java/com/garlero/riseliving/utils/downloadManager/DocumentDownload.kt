/*
 * Fetches a document over HTTP into the app's cache directory and reports the outcome as a local
 * broadcast with action ACTION_DOWNLOAD_COMPLETE, carrying a MESSAGE string and an
 * IS_DOWNLOAD_SUCCESS flag. Auth and platform headers are added only when the data manager is
 * active and the URL passes the host check. Before the call is made, a token expiry check can stop
 * it and hand control to the reload listener. A 403 on a first attempt asks for a token update,
 * whose listener re-enters downloadFile with isRetry set.
 */
package com.garlero.riseliving.utils.downloadManager

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CookiesUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import timber.log.Timber

class DocumentDownload {

    /**
     * Download a file only, without any options of viewing or navigating to local storage.
     */
    fun downloadFile(
        context: Context,
        sourceDocumentUrl: String,
        documentName: String,
        fileType: String = "pdf",
        dataManager: DataManager,
        isRetry: Boolean = false
    ) {
        // Retries the whole download once after a token refresh. If the refresh fails, it sends
        // the same failure broadcast as a network error, so the receiver always hears an outcome.
        val onAssetsReloadListener = object : OnAssetsReloadListener {
            override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
                if (isRefreshTokenSuccess) {
                    downloadFile(
                        context, sourceDocumentUrl, documentName, fileType, dataManager, true
                    )
                } else {
                    val intent = Intent()
                    intent.putExtra(
                        "MESSAGE", context.resources.getString(R.string.common_error_message)
                    )
                    intent.putExtra("IS_DOWNLOAD_SUCCESS", false)
                    intent.action = "ACTION_DOWNLOAD_COMPLETE"
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            }
        }
        val builder = Request.Builder()
        // isActive() is compared with true, so a null result counts as inactive and the request
        // goes out with no auth or platform headers.
        if (dataManager.isActive() == true) {
            // Credentials go only to URLs on the configured base host, so a document hosted
            // elsewhere is fetched without them.
            if (BaseUtil.isValidHostUrl(dataManager.getBaseUrl(), sourceDocumentUrl)) {
                val token = TokenHelper.decryptData(false, false, true)
                // A stored cookie token takes precedence, and each parsed cookie becomes its own
                // Cookie header. Only when that token is null or empty does the request fall back
                // to a bearer JWT.
                if (!token.isNullOrEmpty()) {
                    for (cookies in CookiesUtil.getCookiesList(token)) {
                        builder.addHeader("Cookie", cookies.name + "=" + cookies.value)
                    }
                } else {
                    val jwtToken = TokenHelper.decryptData()
                    builder.addHeader("Authorization", "Bearer $jwtToken")
                }
                builder.addHeader("platform", BaseUtil.getPlatformInformation())
            }
        }
        val request = builder.url(sourceDocumentUrl).build()
        // When the token is judged expired, nothing is sent here. The listener passed to the
        // helper is then the only way this download runs again.
        if (!ApiHelper.isRefreshTokenExpired(null, "ASSET_PDF", onAssetsReloadListener)) {
            val client = OkHttpClient()
            val call = client.newCall(request)
            // OkHttp runs these callbacks on its own worker threads, so results reach the UI only
            // through the broadcast.
            FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val intent = Intent()
                    intent.putExtra(
                        "MESSAGE", context.resources.getString(R.string.common_error_message)
                    )
                    intent.putExtra("IS_DOWNLOAD_SUCCESS", false)
                    intent.action = "ACTION_DOWNLOAD_COMPLETE"
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only an exact 200 with a body counts as success. Any other 2xx, such as 204,
                    // goes to the failure branch.
                    if (response.code == 200 && response.body != null) {
                        val responseBody: ResponseBody? = response.body
                        if (responseBody != null) {
                            try {
                                // The file is named only by documentName inside cacheDir, so a
                                // later download with the same name overwrites it. bytes() reads
                                // the whole body into memory before writing.
                                FileOutputStream(File(context.cacheDir, documentName)).use { fos ->
                                    fos.write(responseBody.bytes())
                                }
                            } catch (e: IOException) {
                                // A write failure reuses onFailure's error broadcast. The return
                                // stops the success broadcast from also being sent.
                                onFailure(call, e)
                                return
                            }
                            // For csv the file is still written but no broadcast is sent, so the
                            // receiver gets neither a toast nor a success flag.
                            if (fileType != "csv") {
                                val intent = Intent()
                                intent.putExtra(
                                    "MESSAGE",
                                    context.resources.getString(R.string.common_file_downloaded)
                                )
                                intent.putExtra("IS_DOWNLOAD_SUCCESS", true)
                                intent.action = "ACTION_DOWNLOAD_COMPLETE"
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                            }
                        }
                    } else {
                        // A 403 asks for a token update; if that succeeds, the listener runs the
                        // download again. A 403 on that retry is a failure.
                        response.close()
                        // For example, a 403 on the first attempt is logged and triggers a token
                        // update. A 403 on the retry, or a 404 or 500 on any attempt, takes the
                        // else branch and broadcasts failure.
                        if(response.code == 403 && !isRetry){
                            Timber.d("DocumentDownload - downloadFile - errCode: ${response.code}, " +
                                    "FilePath: $sourceDocumentUrl")
                            ApiHelper.requestUpdateToken(null, "ASSET_PDF", onAssetsReloadListener)
                        }else {
                            Timber.d("DocumentDownload - downloadFile - errCode: ${response.code}, " +
                                    "FilePath: $sourceDocumentUrl")
                            val intent = Intent()
                            intent.putExtra(
                                "MESSAGE", context.resources.getString(R.string.common_error_message)
                            )
                            intent.putExtra("IS_DOWNLOAD_SUCCESS", false)
                            intent.action = "ACTION_DOWNLOAD_COMPLETE"
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                        }
                    }
                }

            })
        }
    }
}
