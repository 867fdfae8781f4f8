package com.dallanex.dormakabaSDK.callbacks

import com.dallanex.dormakabaSDK.dataModels.KSOfflineBLEReader
import com.dallanex.dormakabaSDK.dataModels.KSOfflineReaderError

/**
 * Receives the offline readers the SDK finds and what happens with each of them.
 */
interface KSOfflineReaderListener {

    fun onReaderFound(reader: KSOfflineBLEReader)

    fun onReaderConnect(reader: KSOfflineBLEReader)

    fun onReaderDisConnect(reader: KSOfflineBLEReader)

    fun onReaderUnlocked(reader: KSOfflineBLEReader)

    fun onError(error: KSOfflineReaderError)
}
