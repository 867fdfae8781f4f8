/*
 * Wraps framework calls that exist only from Android 10 (API 29), so the version requirement sits
 * on these methods and callers gate them with one check.
 */
package com.tordafen.BluIDSDK.utils

import android.app.Notification
import android.content.pm.ServiceInfo
import android.graphics.Insets
import android.graphics.RenderNode
import android.os.Build
import android.view.WindowInsets
import androidx.annotation.RequiresApi

object ApiCompatHelpers {

    /**
     * Uses the fixed notification id 1 and declares the location foreground-service type.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun startForegroundNotification(central: BLECentral, notification: Notification) {
        central.startForeground(
            1,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        )
    }

    /**
     * Passes the alpha straight through, with no clamping or range check here.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun setRenderNodeAlpha(renderNode: RenderNode, alpha: Float) {
        renderNode.setAlpha(alpha)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun setTappableElementInsets(builder: WindowInsets.Builder, insets: Insets) {
        builder.setTappableElementInsets(insets)
    }

}
