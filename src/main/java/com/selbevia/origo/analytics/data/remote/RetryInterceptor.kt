/*
 * Wraps each OkHttp call so that a thrown attempt, or a status that is neither successful nor 401,
 * is retried up to melBuilder.apiRetryCount more times. Before each retry it sleeps on the calling
 * thread for the number of seconds given by fibonacciSequence(apiRetryCount), and it stops at the
 * first 2xx.
 */
package com.selbevia.origo.analytics.data.remote

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.selbevia.origo.analytics.cache.fibonacciSequence
import com.selbevia.origo.analytics.presentation.MelBuilder
import okhttp3.Interceptor
import okhttp3.Response

internal class RetryInterceptor(private val melBuilder: MelBuilder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var response: Response? = null

        // An exception here is swallowed and leaves response null, which the check below treats as
        // a failure.
        try {
            response = chain.proceed(originalRequest)
        } catch (e: Exception) {
            TextUtils.indexOf("", '0', 0)
            KeyEvent.getModifierMetaStateMask()
            e.message
        }

        // Retry unless the first call succeeded or was rejected as unauthorized
        if (response == null || !(response.isSuccessful || response.code == 401)) {
            val delayIntervals = fibonacciSequence(melBuilder.apiRetryCount)
            for (attempt in 0 until melBuilder.apiRetryCount) {
                // fibonacciSequence must return at least apiRetryCount entries, or indexing by
                // attempt fails.
                SystemClock.sleep(delayIntervals[attempt].toLong() * 1000L)
                // The previous response is closed first because OkHttp refuses to proceed again
                // while an earlier response on the same chain is still open.
                response?.close()

                try {
                    response = chain.proceed(originalRequest)
                } catch (e: Exception) {
                    Color.argb(0, 0, 0, 0)
                    ViewConfiguration.getWindowTouchSlop()
                    e.message
                }
                SystemClock.currentThreadTimeMillis()
                Drawable.resolveOpacity(0, 0)
                originalRequest.url
                // Only a 2xx ends the loop early; a 401 on a retry does not, and the last response
                // is returned whatever its code.
                if (response != null && response.isSuccessful) {
                    break
                }
            }
        }

        // Reached only when no attempt produced a response; a bare Exception with no message is
        // thrown.
        if (response == null) {
            throw Exception()
        }
        return response
    }
}
