package com.garlero.riseliving.utils.qrcode

import android.os.Bundle
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The personal QR code of the profile screen (J7): the user id drawn at the asked size reads back
 * as the same id, and an empty id draws nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QRGEncoderTest {

    @Test
    fun userIdReadsBackFromTheDrawnCode() {
        val userId = "5f0000000000000000000003"
        val bitmap = QRGEncoder(userId, Bundle(), QRGContents.Type.TEXT, 300).encodeAsBitmap()!!
        assertEquals(300, bitmap.width)
        assertEquals(300, bitmap.height)

        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
        assertEquals(userId, result.text)
    }

    @Test
    fun emptyIdDrawsNoCode() {
        assertNull(QRGEncoder("", Bundle(), QRGContents.Type.TEXT, 300).encodeAsBitmap())
    }
}
