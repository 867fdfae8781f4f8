/*
 * Resumes showing HTML in a web view after a token refresh attempt: success renders the content at
 * the given scale through BaseUtil, and failure leaves the web view untouched.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.webkit.WebView

import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.data.DataManager

class SetWebViewHtmlContentListener(private val context: Context,private val htmlContent: String,private val webView:WebView,private val dataManager: DataManager,private val scale: Float) : OnAssetsReloadListener {
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            BaseUtil.setWebViewHtmlContent(context, htmlContent, webView, dataManager, scale)
        }
    }
}
