/*
 * Fetches the Firebase Messaging registration token synchronously by making the caller wait on a
 * one-count latch that the token task's completion listener releases.
 */
package com.dallanex.kastlesdk

import com.google.firebase.messaging.FirebaseMessaging
import com.dallanex.kastlesdk.logger.utility.DallanexLogger
import java.util.concurrent.CountDownLatch

class KSTokenManager {

    companion object {
        @JvmStatic
        fun getToken(): String? {
            val latch = CountDownLatch(1)
            var token: String? = null
            try {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            token = task.result
                        }
                        latch.countDown()
                    }
                // Blocks until the listener counts down, which it does on both success and
                // failure.
                latch.await()
            } catch (e: Exception) {
                DallanexLogger.e("Token manager", e.message)
            }
            // Null when the task failed or an exception was caught.
            return token
        }
    }

}
