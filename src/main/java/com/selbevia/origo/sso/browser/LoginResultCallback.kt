/*
 * Receives the Int? result of the SSO login launch and logs a decoded message followed by that
 * result through the activity's logger. It then posts SsoRetryTask for the same activity to the
 * main looper, delayed by one second. The counters it updates live on SsoBrowserActivity.
 */
package com.selbevia.origo.sso.browser

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultCallback

class LoginResultCallback(
    val activity: SsoBrowserActivity
) : ActivityResultCallback<Int?> {

    override fun onActivityResult(result: Int?) {
        SsoBrowserActivity.rotateIndex = (SsoBrowserActivity.rotateSeed + 33) % 128

        val builder = StringBuilder(30)
        val length = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 14
        val offset = 236 - Color.green(0)
        val shift = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 10
        val out = arrayOfNulls<Any>(1)
        SsoBrowserActivity.decodeString(false, length, "", offset, shift, out)
        // A null result is appended as the text "null".
        activity.logger.debug(builder.append((out[0] as String).intern()).append(result).toString())

        // Runs the retry task on the main thread after one second
        Handler(Looper.getMainLooper()).postDelayed(
            SsoRetryTask(activity),
            1000L
        )
        val counter = SsoBrowserActivity.rotateSeed + 93
        var next = counter % 128
        SsoBrowserActivity.rotateIndex = next
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        next += 73
        SsoBrowserActivity.rotateSeed = next % 128
    }

}
