/*
 * Relays ConnectivityManager network callbacks to one ConnectivityListener, which is stored in the
 * companion object and shared by all instances. onAvailable reports true, and onLost reports a
 * value chosen by counter parity. setListener must run before any callback fires, because
 * getListener throws when no listener is stored.
 */
package com.selbevia.origo.encoding

import android.net.ConnectivityManager
import android.net.Network
import kotlin.jvm.internal.Intrinsics

class NetworkAvailabilityCallback : ConnectivityManager.NetworkCallback() {
    companion object CallbackHolder {
        @JvmField
        var listener: ConnectivityListener? = null

        // Flow counters; they carry no data.
        @JvmField
        var callbackIndex = 1

        @JvmField
        var callbackState = 0

        @JvmField
        var index = 1

        @JvmField
        var state = 0

        init {
            val step = callbackIndex + 97
            callbackState = step % 128
            if (step % 2 != 0) {
                val trap = 23 / 0
            }
        }

        @JvmStatic
        fun setListener(listener: ConnectivityListener) {
            index = (state + 81) % 128
            CallbackHolder.listener = listener
            val step = index + 81
            state = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns the stored listener. Kotlin's
         * Intrinsics.throwUninitializedPropertyAccessException always throws
         * UninitializedPropertyAccessException, so a missing listener surfaces as that exception,
         * not as the null return below.
         */
        @JvmStatic
        fun getListener(): ConnectivityListener? {
            index = (state + 109) % 128
            val current = listener
            if (current != null) {
                val step = state + 47
                index = step % 128
                if (step % 2 == 0) {
                    val trap = 62 / 0
                }
                return current
            }
            Intrinsics.throwUninitializedPropertyAccessException("")
            val step = index + 87
            state = step % 128
            if (step % 2 != 0) {
                val trap = 17 / 0
            }
            return null
        }
    }

    interface ConnectivityListener {
        fun onConnectivityChanged(connected: Boolean)
    }

    override fun onAvailable(network: Network) {
        callbackIndex = (callbackState + 123) % 128
        CallbackHolder.getListener()?.onConnectivityChanged(true)
        callbackState = (callbackIndex + 27) % 128
    }

    override fun onLost(network: Network) {
        val step = callbackState + 103
        callbackIndex = step % 128
        // The reported value depends on whether callbackState + 103 is even. An even sum reports
        // true and an odd sum reports false.
        if (step % 2 == 0) {
            CallbackHolder.getListener()?.onConnectivityChanged(true)
        } else {
            CallbackHolder.getListener()?.onConnectivityChanged(false)
        }
        callbackState = (callbackIndex + 115) % 128
    }
}
