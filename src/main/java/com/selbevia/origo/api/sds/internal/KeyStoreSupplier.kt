/*
 * Acts as a no-argument function returning a new, loaded KeyStore. It first reads a static field
 * on a class loaded through AnalyticsHelper and discards the result, then delegates to
 * KeyStoreProvider.obtainKeyStore.
 */
package com.selbevia.origo.api.sds.internal

import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration
import com.selbevia.origo.analytics.cache.AnalyticsHelper
import java.security.KeyStore

/**
 * Creates a new loaded KeyStore after reading a static field of the analytics helper class.
 */
object KeyStoreSupplier : () -> KeyStore {
    override fun invoke(): KeyStore {
        // The sign of the zoom controls timeout picks -1, 0 or 1, which is added to 37 for the
        // second loadClass argument.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        (AnalyticsHelper.loadClass(
            (42974 - Color.alpha(0)).toChar(),
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 37,
            View.resolveSize(0, 0) + 66
        ) as Class<*>).getField("").get(null)

        // Each invocation yields a separately created keystore, and OrigoMobileKeysException from
        // creation propagates to the caller.
        val keyStore: KeyStore = KeyStoreProvider.obtainKeyStore()
        return keyStore
    }
}
