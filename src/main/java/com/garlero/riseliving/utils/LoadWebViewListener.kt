/*
 * Resumes a web page load after a token refresh attempt: on success the URL is loaded through
 * BaseUtil, and on failure the progress bar, if any, is hidden.
 */
package com.garlero.riseliving.utils

import android.webkit.WebView
import android.widget.ProgressBar

import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.data.DataManager

class LoadWebViewListener(private val url: String,private val dataManager: DataManager,private val webView: WebView,private val progressBar: ProgressBar?) : OnAssetsReloadListener {
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            BaseUtil.loadWebView(url, dataManager, webView, progressBar)
        } else progressBar?.gone()
    }
}
