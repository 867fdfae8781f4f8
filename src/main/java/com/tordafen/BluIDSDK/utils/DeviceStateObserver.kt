/*
 * Stops and restarts an AutoAuthenticator in response to process lifecycle events and screen
 * broadcasts, guided by the allowAccess value read from GestureSettingsDB. The init block
 * registers with ProcessLifecycleOwner, so process pause and resume reach this object
 * automatically; screen broadcasts arrive only once some caller registers it as a receiver. Both
 * dependencies stay null until their setters run, and the safe calls skip all authenticator work
 * until then. Each handled event also reports a state string to the authenticator.
 */
package com.tordafen.BluIDSDK.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.models.AllowAccessType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceStateObserver : BroadcastReceiver(), LifecycleObserver {
    companion object {
        /**
         * Shared by all instances; set true on screen off and false on user present, but resume
         * does not change it.
         */
        var isScreenLocked = false
    }

    internal var m_autoAuthenticator: AutoAuthenticator? = null
    internal var m_gestureSettingsDB: GestureSettingsDB? = null

    val TAG = "DeviceStateObserver"

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        PrintLogger.logDebug(TAG, "OnLifecycleEvent onPause called")

        // Only foreground mode stops on pause; missing settings give null, which matches no type,
        // so the authenticator keeps running.
        val allowAccess = m_gestureSettingsDB?.settings?.allowAccess
        if (allowAccess == AllowAccessType.foreground) {
            m_autoAuthenticator?.stopAuthenticatorInternal()
        }

        m_autoAuthenticator?.deviceState("pause")
    }

    override fun onReceive(context: Context, intent: Intent) {
        PrintLogger.logDebug(TAG, "onReceive called " + intent.action)

        val allowAccess =m_gestureSettingsDB?.settings?.allowAccess

        if (intent.getAction() == Intent.ACTION_SCREEN_OFF) m_autoAuthenticator?.deviceState("locked")

        // Always mode keeps the authenticator running while the screen is off; any other value,
        // null included, stops it. The return skips the unlock branch.
        if (intent.getAction() == Intent.ACTION_SCREEN_OFF) {
            isScreenLocked = true

            if (allowAccess == AllowAccessType.always) {
                PrintLogger.logError(TAG,"App is in ACTION_SCREEN_OFF")
            } else {
                m_autoAuthenticator?.stopAuthenticatorInternal()
            }
            return
        }

        if (intent.getAction() == Intent.ACTION_USER_PRESENT) {
            isScreenLocked = false

            // Outside foreground mode, unlocking restarts a stopped authenticator whose toggle is
            // on; a null authenticator equals neither false nor true, so nothing starts.
            if (allowAccess != AllowAccessType.foreground) {
                if (m_autoAuthenticator?.m_isAuthenticatorStarted == false) {
                    if (m_autoAuthenticator?.m_authenticatorToggle == true) {
                        // A fresh Default scope runs startAuthenticator off the broadcast thread;
                        // the scope is not kept, so this job cannot be cancelled here.
                        CoroutineScope(Dispatchers.Default).launch() {
                            m_autoAuthenticator?.startAuthenticator()
                        }
                    }
                }
            }

            m_autoAuthenticator?.deviceState("unlocked")

            PrintLogger.logError(TAG,"App is in ACTION_SCREEN_ON")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() :Unit {
        // Unlike the unlock path, resume restarts for every allowAccess value.
        if (m_autoAuthenticator?.m_isAuthenticatorStarted == false) {
            if (m_autoAuthenticator?.m_authenticatorToggle == true) {
                CoroutineScope(Dispatchers.Default).launch() {
                    m_autoAuthenticator?.startAuthenticator()
                }
            }
        }

        m_autoAuthenticator?.deviceState("resume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() :Unit {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() :Unit {
    }

    init {
        PrintLogger.logDebug(TAG, "DeviceStateObserver init")
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    internal fun setAutoAuthenticator(autoAuthenticator: AutoAuthenticator) {
        this.m_autoAuthenticator = autoAuthenticator
    }

    internal fun setGestureSettingsDB(gestureSettingsDB: GestureSettingsDB) {
        this.m_gestureSettingsDB = gestureSettingsDB
    }
}
