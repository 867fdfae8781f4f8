/*
 * Saves a bitmap as a full-quality JPEG in the shared image collection and returns its content
 * Uri. From Android Q on, it inserts a MediaStore row named from the common_title string plus the
 * current milliseconds, then streams the compressed bitmap into that row; on older versions
 * MediaStore.Images.Media.insertImage does the insert and the write in one call.
 */
package com.garlero.riseliving.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.garlero.riseliving.R
import java.io.ByteArrayOutputStream

class UriUtils {
    companion object{
        fun getImageUri(context: Context, inImage: Bitmap): Uri {
            val bytesCompressedImage = ByteArrayOutputStream()
            val uriPath: String?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    val fileName = "${context.getString(R.string.common_title)}${System.currentTimeMillis()}"
                    put(MediaStore.MediaColumns.TITLE, fileName)
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.DESCRIPTION, "")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                }
                var image: Uri? = null
                try {
                    // insert can return null, in which case no stream is opened and no path is
                    // saved.
                    image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    if (inImage == null) {
                        image?.let { resolver.delete(it, null, null) }
                        image = null
                    } else {
                        image?.let { uri ->
                            resolver.openOutputStream(uri).use { stream ->
                                if (stream != null) {
                                    // use closes the stream once compress returns, including when
                                    // it throws.
                                    inImage.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Remove the half-written entry so no empty image is left behind
                    image?.let { resolver.delete(it, null, null) }
                    image = null
                }
                // This is the row's content Uri on success and null after any failure.
                uriPath = image?.toString()
            } else {
                inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytesCompressedImage)
                uriPath = MediaStore.Images.Media.insertImage(context.contentResolver, inImage, "${context.getString(R.string.common_title)}${System.currentTimeMillis()}", null)
            }
            // A null or empty path still yields a non-null Uri from Uri.parse, so callers cannot
            // detect failure by checking for null.
            return uriPath.let {
                if (it?.isNotEmpty() == true) {
                    Uri.parse(it)
                } else {
                    Uri.parse("")
                }
            }
        }
    }
}
