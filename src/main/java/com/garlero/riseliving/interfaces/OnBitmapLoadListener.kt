/*
 * A bitmap load callback. Only success must be implemented, because onBitmapError defaults to a
 * no-op.
 */
package com.garlero.riseliving.interfaces

import android.graphics.Bitmap

interface OnBitmapLoadListener {
    fun onBitmapSuccess(resource: Bitmap)

    fun onBitmapError() {}
}
