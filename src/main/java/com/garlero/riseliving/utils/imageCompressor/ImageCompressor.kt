/*
 * Loads, downsamples, rotates and Base64-encodes images, wrapping each job in an RxJava Observable
 * built inside `defer`, so the work runs on each subscription rather than at call time. The size
 * box, format, quality and destination directory sit in mutable private fields, which the compress
 * methods read when the Observable runs. The nested Builder writes these fields on a fresh
 * instance, while the companion hands the private constructor to SingletonHolder. Decoding,
 * scaling and EXIF rotation are delegated to ImageCompressorUtil.
 */
package com.garlero.riseliving.utils.imageCompressor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BitmapUtils
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.UriUtils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.models.UriPath
import io.reactivex.Observable
import java.io.File

class ImageCompressor private constructor(val context: Context) {
    /**
     * The default 612x816 box is passed as reqWidth/reqHeight. An image larger than the box on
     * either side shrinks to fit it with its aspect ratio kept, and a smaller image is not
     * enlarged.
     */
    private var maxWidth = 612.0f
    private var maxHeight = 816.0f
    private var compressFormat = Bitmap.CompressFormat.JPEG
    private var bitmapConfig = Bitmap.Config.ARGB_8888
    /**
     * Passed straight to Bitmap.compress. For JPEG, 100 is the least lossy setting.
     */
    private var quality = 100
    /**
     * Holds a directory under the app cache dir. compressToFileAsObservable appends a separator
     * and the file name, and compressImage creates the directory if it is missing.
     */
    private var destinationDirectoryPath: String = context.cacheDir.path + File.separator + "FileUtil.FILES_PATH"
    private var fileNamePrefix: String? = null
    private var fileName: String? = null


    /**
     * Decoding happens per subscription, so each subscriber triggers a fresh read of the file.
     */
    fun compressToBitmapAsObservable(imageFile: File?): Observable<Bitmap> {
        return Observable.defer {
            Observable.just(
                if (imageFile != null) {
                    ImageCompressorUtil.decodeSampledBitmapFromFile(
                        imageFile,
                        maxWidth,
                        maxHeight
                    )
                } else {
                    null
                }
            )
        }
    }

    /**
     * The stream always emits a file. If compression throws or yields null, the untouched input
     * file is emitted instead, so a caller can only detect failure by comparing paths.
     */
    fun compressToFileAsObservable(imageFile: File, compressedFileName: String): Observable<File> {
        return Observable.defer {
            var compressedImage = imageFile

            try {
                compressedImage =
                    ImageCompressorUtil.compressImage(
                        imageFile,
                        maxWidth,
                        maxHeight,
                        compressFormat,
                        quality,
                        destinationDirectoryPath + File.separator + compressedFileName
                    ) ?: imageFile
            } catch (e: Exception) {
                // The exception is swallowed here, so this Observable never signals an error from
                // compression.
                e.printStackTrace()
            }

            Observable.just(compressedImage)
        }
    }

    fun getBase64FromURIAsObservable(baseActivity: BaseActivity, imageUri: Uri?): Observable<String> {
        return Observable.defer {
            // read the image behind the uri and encode it as Base64
            val bytes = imageUri?.let { uri ->
                baseActivity.contentResolver.openInputStream(uri)?.use { stream -> stream.readBytes() }
            }
            // Emits an empty string when the uri is null or the stream cannot be opened.
            // Base64.DEFAULT inserts line breaks into long output.
            Observable.just(if (bytes != null) Base64.encodeToString(bytes, Base64.DEFAULT) else "")
        }
    }

    /**
     * Decodes at full resolution with no downsampling, then corrects rotation. It completes empty,
     * rather than emitting null, when the file is null or decoding fails.
     */
    fun getOriginalBitmapAsObservable(imageFile: File?): Observable<Bitmap?> {
        return Observable.defer {
            var updatedBitmap: Bitmap? = null
            if (imageFile != null) {
                val bitmap = BitmapUtils.getBitmap(imageFile.absolutePath)
                if (bitmap != null) {
                    updatedBitmap = ViewUtil.fixRotation(bitmap, imageFile.absolutePath)
                }
            }
            if (updatedBitmap != null) Observable.just<Bitmap?>(updatedBitmap) else Observable.empty<Bitmap?>()
        }
    }

    /**
     * Completes without emitting when no bitmap is given.
     */
    fun getUriFromBitmapAsObservable(bitmap: Bitmap?): Observable<Uri?> {
        return Observable.defer {
            if (bitmap != null)
                Observable.just(
                    UriUtils.getImageUri(context, bitmap)
                )
            else
                Observable.empty<Uri?>()
        }
    }

    /**
     * For an in-memory bitmap: orientation is fixed, the bitmap is written to a file, and the file
     * is decoded again so the same size box applies.
     */
    fun compressToBitmapAsObservable(uriPath: UriPath, bitmap: Bitmap): Observable<Bitmap> {
        return Observable.defer {
            Observable.just(
                ImageCompressorUtil.decodeSampledBitmapFromFile(
                    context,
                    uriPath,
                    bitmap,
                    maxWidth,
                    maxHeight
                )
            )
        }
    }

    /**
     * The constructor reference lets SingletonHolder build the instance from a Context.
     */
    companion object: SingletonHolder<ImageCompressor, Context>(::ImageCompressor)

    /**
     * The secondary constructor creates a new ImageCompressor and runs the init block with the
     * Builder as receiver, so setters can be called inside it. The primary constructor leaves
     * `compressor` unset, and build() then throws UninitializedPropertyAccessException. build()
     * returns the same instance the setters mutate.
     */
    internal class Builder() {

        lateinit var compressor: ImageCompressor

        constructor(context: Context, init: Builder.() -> Unit) : this() {
            compressor = ImageCompressor(context)
            init()
        }

        /**
         * Each setter evaluates its lambda immediately and stores the result on the compressor
         * being built.
         */
        fun maxWidth(init: Builder.() -> Float): Builder {
            compressor.maxWidth = init()
            return this
        }

        fun maxHeight(init: Builder.() -> Float): Builder {
            compressor.maxHeight = init()
            return this
        }

        fun compressFormat(init: Builder.() -> Bitmap.CompressFormat): Builder {
            compressor.compressFormat = init()
            return this
        }

        fun bitmapConfig(init: Builder.() -> Bitmap.Config): Builder {
            compressor.bitmapConfig = init()
            return this
        }

        fun quality(init: Builder.() -> Int): Builder {
            compressor.quality = init()
            return this
        }

        fun destinationDirectoryPath(init: Builder.() -> String): Builder {
            compressor.destinationDirectoryPath = init()
            return this
        }

        fun fileNamePrefix(init: Builder.() -> String): Builder {
            compressor.fileNamePrefix = init()
            return this
        }

        fun fileName(init: Builder.() -> String): Builder {
            compressor.fileName = init()
            return this
        }

        fun build(): ImageCompressor {
            return compressor
        }
    }
}
