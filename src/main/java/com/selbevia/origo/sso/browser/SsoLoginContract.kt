/*
 * Adapts the SSO browser flow to the Activity Result API. createIntent returns the intent that
 * SsoBrowserActivity.takePendingIntent gives for the activity rather than the input it receives,
 * and parseResult passes the result code through unchanged. The companion's lastState and
 * nextState are shared by all instances.
 */
package com.selbevia.origo.sso.browser

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SsoLoginContract(
    val activity: SsoBrowserActivity
) : ActivityResultContract<Intent, Int?>() {

    override fun createIntent(
        context: Context,
        input: Intent
    ): Intent {
        val counter = (lastState xor 70) + 2 * (lastState and 70) - 1
        nextState = counter % 128
        if (counter % 2 == 0) {
            buildResultIntent(context, input)
            throw NullPointerException()
        }
        return buildResultIntent(context, input)
    }

    fun buildResultIntent(
        context: Context,
        input: Intent
    ): Intent {
        // (x xor 13) + 2 * (x and 13) equals x + 13, so a lastState of 0 gives 13.
        val counter = (lastState xor 13) + 2 * (lastState and 13)
        nextState = counter % 128
        if (counter % 2 == 0) {
            SsoBrowserActivity.takePendingIntent(activity)
            throw NullPointerException()
        }
        val rotIntent = SsoBrowserActivity.takePendingIntent(this.activity)
        // With no pending intent, the call throws UninitializedPropertyAccessException instead of
        // returning null.
        if (rotIntent == null) {
            // ((n or 51) shl 1) - (n xor 51) equals n + 51, kept under 128 by the modulo.
            lastState = (((nextState or 51) shl 1) - (nextState xor 51)) % 128
            throw kotlin.UninitializedPropertyAccessException("")
        }
        // (x and 55) + (x or 55) equals x + 55.
        val next = (lastState and 55) + (lastState or 55)
        nextState = next % 128
        if (next % 2 == 0) {
            51 / 0
        }
        return rotIntent
    }

    /**
     * Returns resultCode as it is and never reads the returned intent.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Int {
        val counter = (nextState xor 13) + 2 * (nextState and 13)
        lastState = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        val next = nextState + 17
        lastState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return resultCode
    }

    companion object {
        @JvmField
        var lastState = 0

        @JvmField
        var nextState = 1
    }
}
