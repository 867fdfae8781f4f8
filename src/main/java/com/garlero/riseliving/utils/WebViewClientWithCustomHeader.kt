/*
 * A web view client that routes every resource request through BaseUtil.getWebResourceResponse
 * with the DataManager and sends every link navigation to an external app. Each callback has a
 * String-based overload for older platform versions and a WebResourceRequest-based one for newer
 * versions.
 */
package com.garlero.riseliving.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.garlero.riseliving.ui.util.data.DataManager

class WebViewClientWithCustomHeader(private val dataManager: DataManager,private val context: Context?) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
        var response: WebResourceResponse? = null
        try {
            // Any exception yields null, which lets the WebView load the resource itself.
            response = BaseUtil.getWebResourceResponse(url, dataManager)
        } catch (e: Exception) {

        }
        return response
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        // Open the link in an external app instead of the web view
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
        // With a null context no app opens, yet returning true still keeps the web view from
        // navigating, so the tap does nothing.
        context?.startActivity(browserIntent)
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        // Open the link in an external app instead of the web view
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context?.startActivity(browserIntent)
        return true
    }


    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        var response: WebResourceResponse? = null
        try {
            val url = request.url.toString()
            response = BaseUtil.getWebResourceResponse(url, dataManager)
        } catch (e: Exception) {
        }
        return response
    }
}
