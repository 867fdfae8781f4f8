/*
 * Lifecycle observer that logs every lifecycle event it receives and links the RF interface state
 * in InternalTelmerexSDKManager to the owner being resumed. ON_RESUME marks the interface active
 * and ON_PAUSE marks it inactive; all other events are log-only.
 */
package com.dallanex.dormakabaSDK

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.dallanex.dormakabaSDK.logger.OFSLogger
import com.dallanex.dormakabaSDK.managers.InternalTelmerexSDKManager

class KSOfflineAppLifeCycle : LifecycleEventObserver {
    val TAG = KSOfflineAppLifeCycle::class.java.simpleName
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> OFSLogger.i(TAG, "onStateChanged: ON_CREATE")
            Lifecycle.Event.ON_START -> OFSLogger.i(TAG, "onStateChanged: ON_START")
            // Resume and pause alternate for a lifecycle owner, so these two calls alternate too,
            // leaving the interface active only while this observer sees the owner resumed.
            Lifecycle.Event.ON_RESUME -> {
                OFSLogger.i(TAG, "onStateChanged: ON_RESUME")
                InternalTelmerexSDKManager.markRFInterfaceActive()
            }
            Lifecycle.Event.ON_PAUSE -> {
                OFSLogger.i(TAG, "onStateChanged: ON_PAUSE")
                InternalTelmerexSDKManager.markRFInterfaceDeActive()
            }
            Lifecycle.Event.ON_STOP -> OFSLogger.i(TAG, "onStateChanged: ON_STOP")
            Lifecycle.Event.ON_DESTROY -> OFSLogger.i(TAG, "onStateChanged: ON_DESTROY")
            Lifecycle.Event.ON_ANY -> OFSLogger.i(TAG, "onStateChanged: ON_ANY")
        }

    }
}
