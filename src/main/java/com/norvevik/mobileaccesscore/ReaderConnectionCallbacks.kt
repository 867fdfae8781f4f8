/*
 * Implements five unrelated callback interfaces in one class, and each method casts outer to the
 * type it needs. An instance therefore works only for the methods that match what it was built
 * with, and any other method throws ClassCastException at its cast.
 */
package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothDevice
import android.util.Log
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.datatransport.Transformer
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import kotlin.text.Charsets
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.WriteProgressCallback
import no.nordicsemi.android.ble.observer.ConnectionObserver

class ReaderConnectionCallbacks(
    val outer: Any
) : BleManagerHandler.ConnectionObserverRunnable, FirebaseInstanceIdInternal.NewTokenListener, Transformer<Any, Any>, AccessibilityViewCommand, WriteProgressCallback {

    /**
     * Forwards a refreshed messaging token to the FirebaseMessaging instance held in outer.
     */
    override fun onNewToken(newToken: String) {
        (outer as FirebaseMessaging).invokeOnTokenRefresh(newToken)
    }

    /**
     * Encodes the session event to text with the session event encoder, logs it under the
     * EventGDTLogger tag, and returns its UTF-8 bytes as the transformed value.
     */
    override fun apply(input: Any): Any {
        val event = input as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: $encoded")
        return encoded.toByteArray(Charsets.UTF_8)
    }

    /**
     * Returns whether the drag handle in outer expanded or collapsed its bottom sheet, which tells
     * the accessibility framework whether the action ran.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (outer as BottomSheetDragHandleView).expandOrCollapseBottomSheetIfPossible()
    }

    /**
     * Tells one connection observer that the device held in outer is connecting.
     */
    override fun run(observer: ConnectionObserver) {
        observer.onDeviceConnecting(outer as BluetoothDevice)
    }

    /**
     * Called for each written chunk; it logs the size of the data array, not bytesSent.
     */
    override fun onPacketSent(device: BluetoothDevice, data: ByteArray, bytesSent: Int) {
        OpenpathLogging.v("reader ${(outer as ReaderConnection).readerId} sent partial data ${data.size}")
    }
}
