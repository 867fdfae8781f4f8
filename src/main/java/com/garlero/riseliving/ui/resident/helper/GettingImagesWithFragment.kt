/*
 * Lets a fragment subclass gather images from the camera or gallery, or PDF documents, and hand
 * them on through its send callbacks. showOptionBottomSheet or showDialogSourceImage first stores
 * the compression, multi-pick and work-order flags in fields. Camera and gallery requests then
 * pass through runtime permission checks, using the system photo picker on Android 13 and later
 * and EasyImage otherwise. Files from every image route meet in setSelectedImages, which
 * compresses them or rotates them by EXIF, appends their paths to compressedImages and calls
 * sendWorkOrderImage or sendImages. PDFs go into documentList and trigger sendWorkOrderDocument or
 * sendDocument.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber

/**
 * Subclasses implement sendImages and sendDocument and read compressedImages and documentList.
 * Nothing here clears those lists, so paths from earlier picks stay in them unless a subclass
 * clears them.
 */
abstract class GettingImagesWithFragment : BaseFragment() {

    companion object {
        /**
         * Maps the EXIF rotation codes for 90, 180 and 270 to degrees. A missing tag falls back to
         * normal, and that case, flipped orientations and an IOException all return 0.
         */
        fun getImageOrientation(imagePath: File): Float {
            var rotate = 0
            try {
                val ei = ExifInterface(imagePath.absolutePath)
                val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return rotate.toFloat()
        }
    }

    /**
     * Chooses between the asynchronous compressor path and the synchronous rotate-and-save path in
     * setSelectedImages.
     */
    private var imageCompressionNeeded = false
    /**
     * When true, the next image or document batch goes to the work-order callbacks, and the flag
     * is reset to false after that send.
     */
    private var isWorkOrderAttachment: Boolean = false
    /**
     * Read only below Android 13, where it picks EasyImage's gallery over its document picker.
     */
    private var isMultipleImagePicker: Boolean = true
    private val countPhotos = 0
    /**
     * Absolute paths of processed images, appended as each image finishes, so in the compression
     * path the order follows completion rather than selection.
     */
    val compressedImages = ArrayList<String>()
    val documentList = ArrayList<String>()

    /**
     * Registration has to happen before the fragment is created, which is why resultLauncher is
     * built in a property initializer rather than on demand.
     */
    private fun getResultCallback(): ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // A multi-item selection arrives in clipData, while a single item comes only in
                // data, so both are checked.
                val clipData: ClipData? = result?.data?.clipData
                val list = ArrayList<File>()

                context?.let { context ->
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            val uri = clipData.getItemAt(i).uri
                            // URIs that Utils.checkFileFromURI returns null for are skipped rather
                            // than failing the batch.
                            Utils.checkFileFromURI(context, uri)?.let {
                                list.add(it)
                            }
                        }
                    } else {
                        result?.data?.data?.let { uri ->
                            Utils.checkFileFromURI(context, uri)?.let {
                                list.add(it)
                            }
                        }
                    }
                    // Runs even for an empty list, which still ends in a send callback.
                    setSelectedImages(list)
                }
            }
        }

    /**
     * A null uri, as when the picker is cancelled, does nothing. Otherwise the URI string is
     * appended before the callback runs, so the subclass finds it in documentList.
     */
    val actionOpenDocument = registerForActivityResult(CommonContract()) { uri ->
        uri?.let {
            lifecycleScope.launch {
                documentList.add(uri.toString())

                if (isWorkOrderAttachment) {
                    sendWorkOrderDocument()
                    isWorkOrderAttachment = false
                } else {
                    sendDocument()
                }
            }
        }
    }

    abstract fun sendDocument()

    /**
     * Sets EasyImage's folder name and enables multi-pick in its gallery before any pick can
     * start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            EasyImage.configuration(it).setImagesFolderName("rise_living").setAllowMultiplePickInGallery(true)
        }
    }

    private fun galleryImage() {
        // The Android 13 photo picker needs no storage permission and caps the selection at 5
        // items.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
                putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 5)
            }

            resultLauncher.launch(intent)

        } else {
            val permissions = arrayOf(
                storagePermission
            )
            context?.let { context ->
                if (ContextCompat.checkSelfPermission(context, storagePermission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    activity?.let {
                        // Request code 3 leads onRequestPermissionsResult to call galleryImage
                        // again once permission is granted.
                        ActivityCompat.requestPermissions(it, permissions, 3)
                    }
                } else {
                    if (isMultipleImagePicker) EasyImage.openGallery(this, 0) else EasyImage.openDocuments(this, 0)
                }
            }
        }
    }

    private fun takePicture() {
        // On Android 13 and later only the camera permission is requested. Below that, storage is
        // requested too.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                storagePermission
            )
        }
        context?.let { context ->
            Utils.generateTimeStampPhotoFileUri(context)
            if (isCameraPermissionGranted(context) && isStoragePermissionGranted(context)) {
                EasyImage.openCameraForImage(this, 0)
            } else {
                activity?.let {
                    // Request code 1 opens the camera from onRequestPermissionsResult only if
                    // every requested permission was granted.
                    ActivityCompat.requestPermissions(it, permissions, 1)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                // The camera request needs all of its results granted, while the gallery request
                // below checks only the first. An empty result array counts as denied.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    //granted
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    context?.let {
                        Utils.showPermissionDeniedAlertBox(it, it.resources.getString(R.string.common_camera))
                    }
                }
            }

            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //granted
                    galleryImage()
                } else {
                    context?.let {
                        Utils.showPermissionDeniedAlertBox(it, Utils.getStoragePermissionName(it))
                    }
                }
            }
        }
    }

    /**
     * EasyImage results arrive through this callback, and the picked files take the same
     * setSelectedImages path as photo-picker results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
                override fun onImagesPicked(images: MutableList<File>, imageSource: EasyImage.ImageSource?, type: Int) {
                    setSelectedImages(images)
                }
            })
    }

    @Suppress("DEPRECATION")
    private fun setSelectedImages(list: List<File>) {

        if (imageCompressionNeeded) {
            // counter counts every finished file, whether compressed, failed or rejected.
            // sendIfAllDone fires once counter equals the number of existing files.
            var counter = 0

            //To filter out the invalid file
            val file = ArrayList(list.filter {
                it.exists()
            })

            val size = file.size

            fun sendIfAllDone() {
                if (size == counter) {
                    hideProgress()
                    if (isWorkOrderAttachment) {
                        sendWorkOrderImage()
                        isWorkOrderAttachment = false
                    } else {
                        sendImages()
                    }
                }
            }

            loadingProgressDialog?.setCanceledOnTouchOutside(false)
            showProgress()
            // Handles an empty batch. With size 0 and counter 0, the progress hides and the send
            // fires at once, and the loop below adds nothing.
            sendIfAllDone()

            file.forEach {
                // Integer division yields whole megabytes. A 52,428,800-byte file gives 50, which
                // is not above 50.0, so it is compressed, while a 53,477,376-byte file gives 51
                // and is rejected.
                if ((it.length() / (1024 * 1024)) > 50.0) {
                    showDialogAlert(
                        "${getString(R.string.common_loading_large_image)} 50.0 Mb",
                        "${getString(R.string.common_alert)}"
                    )
                    // A rejected file still counts, so the rest of the batch can finish.
                    counter++
                    sendIfAllDone()
                } else {
                    // These catch blocks only see errors thrown while the subscription is being
                    // set up. Failures inside the compression itself reach the error lambda
                    // instead.
                    try {
                        context?.let { context ->
                            val imageCompressor = ImageCompressor.getInstance(context.applicationContext)
                            // Compression runs on the IO scheduler and results are observed on the
                            // main thread, so counter and compressedImages are updated from one
                            // thread.
                            imageCompressor.compressToFileAsObservable(it, it.name)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ file: File? ->
                                    counter++

                                    file?.let { file ->
                                        compressedImages.add(file.absolutePath)
                                    }

                                    // A null result still counts toward completion but adds no
                                    // path.
                                    sendIfAllDone()

                                }, { throwable: Throwable ->
                                    counter++

                                    sendIfAllDone()

                                    Timber.d("ImageCompressionError : $throwable")
                                })
                        }
                    } catch (e: Exception) {
                        showDialogAlert(
                            getString(R.string.common_image_too_large_message),
                            "${getString(R.string.common_alert)}"
                        )
                        counter++
                        sendIfAllDone()
                    } catch (e: OutOfMemoryError) {
                        showDialogAlert(
                            getString(R.string.common_image_too_large_message),
                            "${getString(R.string.common_alert)}"
                        )
                        counter++
                        sendIfAllDone()
                    }
                }
            }

        } else {
            // Runs synchronously on the calling thread, and the send below happens only after
            // every file is handled.
            list.forEach {
                var file = it
                context?.let { context ->
                    var bitmap = ViewUtil.getBitmapFromReturnedImage(Uri.fromFile(file), 200, 200, context)

                    // Only rotated images are rewritten, while unrotated ones keep their original
                    // path.
                    if (getImageOrientation(file) != 0.0f) {
                        val matrix = Matrix()

                        // For example, an EXIF ROTATE_90 tag gives postRotate(90), which turns a
                        // 200×150 bitmap into 150×200.
                        matrix.postRotate(getImageOrientation(file))

                        bitmap?.let { bitmapRotatedWithMetrics ->
                            bitmap =
                                Bitmap.createBitmap(
                                    bitmapRotatedWithMetrics,
                                    0,
                                    0,
                                    bitmapRotatedWithMetrics.width,
                                    bitmapRotatedWithMetrics.height,
                                    matrix,
                                    true
                                )
                        }

                        val applicationContext = context.applicationContext
                        // The rotated copy goes to the app cache under a name taken from the
                        // current time in milliseconds.
                        file = File(applicationContext?.cacheDir, Calendar.getInstance().timeInMillis.toString())
                        file.createNewFile()

                        val bos = ByteArrayOutputStream()
                        // PNG is lossless, so the quality argument of 0 does not lower image
                        // quality.
                        bitmap?.compress(Bitmap.CompressFormat.PNG, 0, bos) //YOU can also save it in JPEG
                        val bitmapData = bos.toByteArray()

                        val fos = FileOutputStream(file)
                        fos.write(bitmapData)
                        fos.flush()
                        fos.close()
                    }

                    // Appends the rotated cache copy, or the original file when no rotation was
                    // needed.
                    compressedImages.add(file.absolutePath)
                }
            }

            if (isWorkOrderAttachment) {
                sendWorkOrderImage()
                isWorkOrderAttachment = false
            } else {
                sendImages()
            }
        }
    }

    abstract fun sendImages()

    /**
     * Does nothing by default. Subclasses that pass isWorkOrderAttachment override this and
     * sendWorkOrderDocument.
     */
    open fun sendWorkOrderImage() {
        
    }

    open fun sendWorkOrderDocument() {

    }

    @JvmOverloads
    fun showDialogSourceImage(imageCompressionNeeded: Boolean = false, isMultipleImagePicker: Boolean = true) {
        this.imageCompressionNeeded = imageCompressionNeeded
        this.isMultipleImagePicker = isMultipleImagePicker
        val builder = AlertDialog.Builder(context)

        val bindingDialog = DialogChooseAvatarBinding.inflate(LayoutInflater.from(context))

        builder.setView(bindingDialog.root)

        val dialog = builder.create()
        bindingDialog.btnGallery.setOnClickListener {
            dialog.dismiss()
            galleryImage()
        }
        bindingDialog.btnCamera.setOnClickListener {
            dialog.dismiss()
            takePicture()
        }
        // A transparent window background lets the inflated layout's own background define the
        // dialog's look.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindingDialog.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private val resultLauncher = getResultCallback()

    /**
     * @param isMultipleImagePicker is used to choose single or multiple image from Gallery
     * @param imageCompressionNeeded is used for use compressor
     * @param isWorkOrderAttachment is used to differentiate work order attachments from other attachments
     */

    @JvmOverloads
    fun showOptionBottomSheet(
        imageCompressionNeeded: Boolean = false,
        isMultipleImagePicker: Boolean = true,
        isWorkOrderAttachment: Boolean = false,
        isOnlyFromStorageRequired: Boolean = false
    ) {
        // These flags are stored before the sheet opens because the permission, picker and result
        // callbacks read them later.
        this.imageCompressionNeeded = imageCompressionNeeded
        this.isMultipleImagePicker = isMultipleImagePicker
        this.isWorkOrderAttachment = isWorkOrderAttachment

        val bottomSheetFragment = BottomSheetAttachmentFragment()
        // Storage only: the camera option is hidden.
        bottomSheetFragment.showCameraOption = !isOnlyFromStorageRequired

        // The sheet is shown through childFragmentManager, tagged with the activity class name.
        bottomSheetFragment.show(childFragmentManager, GettingImagesActivity::class.java.name)

        bottomSheetFragment.setListener(object : BottomSheetAttachmentFragment.AttachmentActionListener {
            override fun onSetValue(value: Int) {
                // value is the id of the option view the user tapped.
                when (value) {
                    R.id.tvTakePhoto -> {
                        // The camera and PDF options check countPhotos against 5 and show a
                        // max-count alert otherwise. The library option has no such check.
                        if (countPhotos < 5) {
                            takePicture()
                        } else {
                            showDialogAlert(
                                resources.getString(R.string.common_max_photo_count),
                                resources.getString(R.string.common_alert)
                            )
                        }
                    }

                    R.id.tvSelectFromLibrary -> {
                        galleryImage()
                    }

                    R.id.tvUploadPDF -> {
                        if (countPhotos < 5) {
                            actionOpenDocument.launch(arrayOf("application/pdf"))
                        } else {
                            showDialogAlert(
                                resources.getString(R.string.common_max_photo_count),
                                resources.getString(R.string.common_alert)
                            )
                        }
                    }
                }
            }
        })
    }

    /** Picks PDF documents; they arrive in documentList and sendDocument(). */
    fun openDocument() {
        // Uses the same launcher as the bottom sheet, so whatever isWorkOrderAttachment was last
        // set to decides the callback.
        actionOpenDocument.launch(arrayOf("application/pdf"))
    }

    /**
     * With showList the camera/gallery source dialog is shown; without it the gallery opens straight
     * for the given fragment.
     */
    fun openGallery(fragment: Fragment, showList: Boolean) {
        // The source dialog uses the default flags, with compression off and multi-pick on. The
        // direct branch opens EasyImage without the storage check in galleryImage, and its result
        // goes to the given fragment's onActivityResult.
        if (showList) showDialogSourceImage() else EasyImage.openGallery(fragment, 0)
    }
}
