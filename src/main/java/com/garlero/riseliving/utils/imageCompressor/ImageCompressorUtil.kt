/*
 * Shrinks an image file to fit a bounding box, applies its EXIF rotation and can write the result
 * to a path. The File-based decodeSampledBitmapFromFile does the core work in stages: a
 * bounds-only decode, a target-size calculation, a power-of-two subsampled decode, an exact scale
 * onto a canvas, then rotation. compressImage and the Context/UriPath overload both funnel into
 * it. OutOfMemoryError during decoding or allocation turns into a null result instead of a crash.
 */
package com.garlero.riseliving.utils.imageCompressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.models.UriPath
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

class ImageCompressorUtil {
    companion object {

        /**
         * Returns null when decoding yields no bitmap. Otherwise it returns a File for
         * destinationPath once the stream is closed.
         */
        @Throws(IOException::class)
        fun compressImage(imageFile: File, reqWidth: Float, reqHeight: Float, compressFormat: Bitmap.CompressFormat?, quality: Int, destinationPath: String?): File? {
            var fileOutputStream: FileOutputStream? = null

            if (destinationPath != null) {
                val file = File(destinationPath).parentFile
                if(file!=null){
                    if (!file.exists())
                        file.mkdirs()
                }
            }
            // `return null` exits the whole function before the output stream is opened, so a
            // failed decode creates no output file.
            val bitmap = compressFormat?.let { decodeSampledBitmapFromFile(imageFile, reqWidth, reqHeight) ?: return null }
            try {
                fileOutputStream = FileOutputStream(destinationPath)
                // write the compressed bitmap at the destination specified by destinationPath.
                compressFormat?.let {
                    bitmap?.compress(
                        it, quality, fileOutputStream)
                }
            } finally {
                // Flushing and closing run even when compress throws. The IOException still
                // propagates, and compressToFileAsObservable catches it.
                fileOutputStream?.flush()
                fileOutputStream?.close()
            }

            return if (destinationPath != null) File(destinationPath) else null
        }


        @Throws(IOException::class)
        fun decodeSampledBitmapFromFile(context: Context, uriPath: UriPath, bitmap: Bitmap, reqWidth: Float, reqHeight: Float): Bitmap? {
            val resizeBitmap = Utils.orientationForCameraImage(uriPath, bitmap)
            val file = Utils.createImageFromBitmap(context, resizeBitmap)
            return file?.let { decodeSampledBitmapFromFile(it, reqWidth, reqHeight) }
        }


        /**
         * Method used to get Downsampled bitmap
         * @param imageFile: File Object
         * @param reqHeight: Max Height Value for Downsampling
         * @param reqWidth: Max Width Value for Downsampling
         * @return: Bitmap completely Downsampled Bitmap
         */
        @Throws(IOException::class)
        fun decodeSampledBitmapFromFile(imageFile: File, reqWidth: Float, reqHeight: Float): Bitmap? {
            // First decode with inJustDecodeBounds=true to check dimensions
            var bm: Bitmap? = null
            val options = BitmapFactory.Options()

            // With inJustDecodeBounds, decodeFile allocates no pixels and returns null. It only
            // fills outWidth/outHeight with the original size.
            options.inJustDecodeBounds = true
            bm = BitmapFactory.decodeFile(imageFile.absolutePath, options)

            var actualHeight = options.outHeight
            var actualWidth = options.outWidth

            val imgRatio = actualWidth.toFloat() / actualHeight.toFloat()
            val maxRatio = reqWidth / reqHeight

            // For example, a 4000x3000 image against 612x816 gives imgRatio 1.33, which is above
            // maxRatio 0.75. The scale factor is 612/4000 = 0.153, so the target becomes 612x459.
            if (actualHeight > reqHeight || actualWidth > reqWidth) {
                if (imgRatio < maxRatio) {
                    //adjust width according to maxHeight
                    val value = reqHeight / actualHeight.toFloat()
                    actualWidth = (value * actualWidth).toInt()
                    actualHeight = reqHeight.toInt()
                } else if (imgRatio > maxRatio) {
                    //adjust height according to maxWidth
                    val value = reqWidth / actualWidth.toFloat()
                    actualHeight = (value * actualHeight).toInt()
                    actualWidth = reqWidth.toInt()
                } else {
                    actualHeight = reqHeight.toInt()
                    actualWidth = reqWidth.toInt()
                }
            }

            // Calculate inSampleSize
            var inSampleSize = 1
            // Doubles inSampleSize while the half-size image still covers the target. For
            // 4000x3000 and a 612x459 target, halves are 2000x1500. The loop goes 1→2 (1500≥459,
            // 2000≥612) and 2→4 (750≥459, 1000≥612), then stops at 4 because 375<459. The decoded
            // image is about 1000x750, never smaller than the target.
            if (options.outHeight > actualHeight || options.outWidth > actualWidth) {
                val halfHeight = options.outHeight / 2
                val halfWidth = options.outWidth / 2
                while (halfHeight / inSampleSize >= actualHeight && halfWidth / inSampleSize >= actualWidth) {
                    inSampleSize *= 2
                }
            }
            options.inSampleSize = inSampleSize

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            // Gives the decoder a 16 KB scratch buffer instead of letting it allocate one.
            options.inTempStorage = ByteArray(16 * 1024)

            try {
                // On OutOfMemoryError bm stays null from the bounds pass, and no bitmap is
                // returned.
                bm = BitmapFactory.decodeFile(imageFile.absolutePath, options)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()

            }
            // Null here means the file could not be decoded or memory ran out.
            if (bm == null) return null
            var scaledBitmap: Bitmap? = null
            try {
                // On OutOfMemoryError scaledBitmap stays null, drawing is skipped and null is
                // returned.
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }

            // After the second decode, outWidth/outHeight describe the subsampled bitmap, e.g.
            // 1000x750. That gives ratios of 0.612 on both axes, not the original 4000-based ones.
            val ratioX = actualWidth / options.outWidth.toFloat()
            val ratioY = actualHeight / options.outHeight.toFloat()
            val middleX = actualWidth / 2.0f
            val middleY = actualHeight / 2.0f

            val scaleMatrix = Matrix()
            // The bitmap is drawn centered on the canvas midpoint and scaled about that midpoint,
            // so it fills the canvas exactly. For example, 1000x750 drawn at (-194, -145.5) and
            // scaled by 0.612 covers 612x459.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

            if (scaledBitmap != null && bm != null) {
                try {
                    Timber.d("ImageCompressorUtil- decodeSampledBitmapFromFile - bitmap: ${bm.isRecycled}")
                    val canvas = Canvas(scaledBitmap)
                    canvas.setMatrix(scaleMatrix)
                    canvas.drawBitmap(
                        bm,
                        middleX - bm.width / 2,
                        middleY - bm.height / 2,
                        Paint(Paint.FILTER_BITMAP_FLAG)
                    )
                    // Only the scaled copy is returned, so the sampled bitmap's pixels are freed
                    // here.
                    bm.recycle()

                    val exif = ExifInterface(imageFile.absolutePath)
                    // A missing tag reads as 0, which applies no rotation. Mirrored orientations
                    // are also left unrotated.
                    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                    val matrix = Matrix()
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        matrix.postRotate(90f)
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.postRotate(180f)
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        matrix.postRotate(270f)
                    }
                    // A 90 or 270 degree rotation swaps the dimensions, e.g. 612x459 becomes
                    // 459x612.
                    scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            return scaledBitmap
        }

    }
}
