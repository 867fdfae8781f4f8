/*
 * Application subclass that publishes itself through a companion property when created and also
 * acts as the offline reader listener. Each listener callback only logs the reader or error it
 * receives, at info level, and triggers no further action.
 */
package com.dallanex.dormakabaSDK

import android.app.Application

import com.dallanex.dormakabaSDK.callbacks.KSOfflineReaderListener
import com.dallanex.dormakabaSDK.dataModels.KSOfflineBLEReader
import com.dallanex.dormakabaSDK.dataModels.KSOfflineReaderError
import com.dallanex.dormakabaSDK.logger.OFSLogger

class DormantApplication : Application(), KSOfflineReaderListener {
    private val TAG = DormantApplication::class.java.simpleName
    companion object {
        /**
         * Assigned in onCreate, so any read before the Application is created throws because the
         * property is lateinit.
         */
        lateinit var instance: DormantApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    override fun onReaderConnect(reader: KSOfflineBLEReader) {
        OFSLogger.i(TAG, "onReaderConnect: $reader")
    }

    override fun onReaderDisConnect(reader: KSOfflineBLEReader) {
        OFSLogger.i(TAG, "onReaderDisConnect: $reader")
    }

    override fun onReaderFound(reader: KSOfflineBLEReader) {
        OFSLogger.i(TAG, "onReaderFound: $reader")
    }

    override fun onReaderUnlocked(reader: KSOfflineBLEReader) {
        OFSLogger.i(TAG, "onReaderUnlocked: $reader")
    }

    override fun onError(error: KSOfflineReaderError) {
        OFSLogger.i(TAG, "onError: $error")
    }

}
