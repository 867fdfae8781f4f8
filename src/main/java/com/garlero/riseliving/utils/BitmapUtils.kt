package com.garlero.riseliving.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtils {
    /**
     * Decodes the image file; null when the path is not a readable image.
     */
    fun getBitmap(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        return BitmapFactory.decodeFile(path)
    }
}
