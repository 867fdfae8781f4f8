/*
 * Lets a screen gather images from the photo picker, documents, gallery or camera, optionally
 * compress them, and hand them to the subclass through sendImages(). showDialogSourceImage() sets
 * the compression and multiple-pick flags, then the gallery path or the camera path starts a pick.
 * Photo-picker results arrive in resultLauncher, while EasyImage picks arrive in
 * onActivityResult(); both feed setSelectedImages(), except that uncompressed picker URIs go
 * straight to photoListUri. Results collect in photoListUri, compressedImages or
 * singlePhotoFilePath, which nothing here clears, so the subclass reads them inside sendImages().
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber

abstract class GettingImagesWithCompressor : BaseActivity() {
    //Flags for permission checking
    private val REQUEST_IMAGES_RESULT = 1

    /**
     * Set only by showDialogSourceImage(); it picks the compressing branch both in resultLauncher
     * and in setSelectedImages().
     */
    private var imageCompressionNeeded = false
    /**
     * Written only on the uncompressed path when isMultipleImagePicker is false, so it holds the
     * last file processed.
     */
    var singlePhotoFilePath: String? = null
    /**
     * Appended to and never cleared here, so a second pick adds to the URIs from the first.
     */
    var photoListUri: ArrayList<Uri> = ArrayList()
    /**
     * Decides between the multi-select gallery or photo picker and the single-document picker, and
     * whether singlePhotoFilePath is filled.
     */
    private var isMultipleImagePicker = true
    /**
     * Receives absolute paths of compressed outputs; like photoListUri it only grows.
     */
    val compressedImages = ArrayList<String>()
    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; only the API 33 photo picker uses it.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // A successful result without data is shown as a picture error instead of being sent
            // on.
            val intent = result.data
            if (intent != null) {
                // With compression on, the URIs are converted to files and compressed only if
                // Utils' size check passes; otherwise nothing is added and sendImages() is not
                // called.
                if (imageCompressionNeeded) {
                    if (!Utils.checkForImageTooLarge(
                            this@GettingImagesWithCompressor,
                            getSelectImage(intent)
                        )
                    ) {
                        // getSelectImage() builds a fresh list on each call, so the check and the
                        // compression see the same URIs, compressed into compressedImages.
                        setSelectedImages(getSelectImage(intent).mapNotNull { Utils.checkFileFromURI(this@GettingImagesWithCompressor, it) })
                    }
                } else {
                    // Picker URIs are added as they are, with no EXIF rotation, unlike the
                    // EasyImage uncompressed path.
                    photoListUri.addAll(getSelectImage(intent))
                    sendImages()
                }
            } else {
                // Only reached for RESULT_OK with null data; cancelled results are ignored
                // silently.
                showDialogAlert(
                    getString(R.string.common_picture_exception_desc),
                    getString(R.string.common_alert)
                )
            }

        }
    }

    /** this is used to get orientation of  selected Image*/
    private fun getImageOrientation(iconFile: File): Float {
        // Stays 0 when the tag is missing, unreadable or not a plain rotation.
        var rotationAngle = 0F
        try {
            val ei: ExifInterface?
            ei = ExifInterface(iconFile.absolutePath)
            val orientation: Int =
                ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Only the three pure rotations are mapped; mirrored or transposed orientations yield
            // 0, e.g. ORIENTATION_ROTATE_90 gives 90F.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle = 90F
                ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle = 180F
                ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle = 270F
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rotationAngle
    }

    fun galleryImage() {
        // On API 33 and above no storage permission is requested: multi-pick uses the system photo
        // picker, single pick uses EasyImage documents.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!isMultipleImagePicker) {
                openDocuments()
                return
            }
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.type="image/*"
            // Caps a multi-selection at five images.
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX,5)
            resultLauncher.launch(intent)

        }else{
            val permission = arrayOf(getStoragePermission())
            if ((ContextCompat.checkSelfPermission(this, getStoragePermission()
                    ) != PackageManager.PERMISSION_GRANTED)
            ) {
                // Request code 3 matches the branch in onRequestPermissionsResult() that calls
                // galleryImage() again once storage access is granted.
                ActivityCompat.requestPermissions(this, permission, 3)
            } else {
                if (isMultipleImagePicker)
                    openGallery()
                else
                    openDocuments()
            }
        }


    }

    private fun openDocuments() {
        // The chosen files come back through onActivityResult() and EasyImage's callback.
        EasyImage.openDocuments(this@GettingImagesWithCompressor, 0)
    }

    private fun openGallery() {
        EasyImage.openGallery(this@GettingImagesWithCompressor, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage recognises its own request codes; picked files go to setSelectedImages(), so
        // both the camera and the EasyImage gallery paths end there.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this,
            object : DefaultCallback() {
                override fun onImagesPicked(
                    imageFiles: MutableList<File>,
                    source: EasyImage.ImageSource?,
                    type: Int
                ) {
                    setSelectedImages(
                        imageFiles
                    )
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any EasyImage open call so its folder name and multi-pick setting apply.
        EasyImage.configuration(this)
            .setImagesFolderName("rise_living")
            .setAllowMultiplePickInGallery(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQUEST_IMAGES_RESULT -> {
                // The camera request may ask for camera and storage together, so every result must
                // be granted before opening the camera.
                if ((grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })) {
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    val cameraPermissionName = resources.getString(R.string.common_camera)
                    Utils.showPermissionDeniedAlertBox(this, cameraPermissionName)
                }
            }
            3 -> {
                // The gallery request asks for one permission only, so the first result decides.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    galleryImage()
                } else {
                    Utils.showPermissionDeniedAlertBox(
                        this,
                        Utils.getStoragePermissionName(this)
                    )
                }
            }
        }
    }

    /**
     * Compresses each file and calls sendImages() once all have reported, or, without compression,
     * rotates files by EXIF and sends at once.
     */
    fun setSelectedImages(filePicked: List<File>) {
        if (imageCompressionNeeded) {
            // Missing files are dropped so size counts only files that will report back.
            val validFiles = filePicked.filter {
                it.exists()
            }
            loadingProgressDialog?.setCanceledOnTouchOutside(false)
            showProgAlertDialog()
            // Every file calls countOne() exactly once, whether compressed, rejected as too large,
            // failing or throwing; e.g. three files with one over the limit give three calls, then
            // one dialog hide and one sendImages().
            val size = validFiles.size
            var counter = 0
            fun countOne() {
                counter++
                if (size == counter) {
                    hideProgAlertDialog()
                    sendImages()
                }
            }
            // With no file left to compress there is nothing to wait for or send.
            if (size == 0) hideProgAlertDialog()
            validFiles.forEach {
                try {
                    // Integer division truncates, so a 50.9 MB file counts as 50 and passes, while
                    // 51 MB is rejected.
                    val originalMb = it.length() / (1024 * 1024)

                    if (originalMb.toDouble() > 50) {
                        showDialogAlert(
                            "${getString(R.string.common_loading_large_image)} 50.0 Mb",
                            getString(R.string.common_alert)
                        )
                        countOne()
                    } else {
                        // Compression runs on the IO scheduler and results are observed on the
                        // main thread, so countOne() and the dialog are touched on one thread; the
                        // surrounding catch blocks only see errors thrown while building the
                        // chain.
                        ImageCompressor.getInstance(applicationContext)
                            .compressToFileAsObservable(it, it.name)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ compressedFile: File? ->
                                compressedFile?.let { file ->
                                    compressedImages.add(
                                        file.absolutePath
                                    )
                                }
                                // A null result is still counted so the batch can finish.
                                countOne()
                            }, { throwable: Throwable ->
                                countOne()
                                Timber.d("ImageCompressionError : $throwable")
                            })
                    }

                } catch (ex: Exception) {
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert)
                    )
                    countOne()
                } catch (er: OutOfMemoryError) {
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert)
                    )
                    countOne()
                }
            }
        } else {
            // Each file is decoded through ViewUtil; only files with a non-zero EXIF rotation are
            // rewritten, the rest keep their original file.
            filePicked.forEach { file ->
                var photoNewFile: File = file
                val fileUri = Uri.fromFile(file)
                var bitmap: Bitmap? =
                    ViewUtil.getBitmapFromReturnedImage(fileUri, 200, 200, applicationContext)

                if (getImageOrientation(file) != 0F) {
                    val matrix = Matrix()
                    matrix.postRotate(getImageOrientation(file))
                    bitmap = bitmap?.let {
                        Bitmap.createBitmap(
                            it, 0, 0, it.width, it.height, matrix,
                            true
                        )
                    }
                    // The rotated image goes to a new cache file named after the current time in
                    // milliseconds.
                    photoNewFile =
                        File(
                            applicationContext.cacheDir,
                            Calendar.getInstance().timeInMillis.toString()
                        )
                    photoNewFile.createNewFile()
                    val bos = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument 0 does not reduce quality; the
                    // saved pixels already carry the rotation.
                    bitmap?.compress(
                        Bitmap.CompressFormat.PNG,
                        0, bos
                    )
                    val bitmapData: ByteArray = bos.toByteArray()
                    //write the bytes in file
                    FileOutputStream(photoNewFile).use { fos ->
                        fos.write(bitmapData)
                        fos.flush()
                    }
                }
                // Added as a file URI whether rotated or original.
                photoListUri.add(Uri.fromFile(photoNewFile))
                if (!isMultipleImagePicker)
                    singlePhotoFilePath = photoNewFile.absolutePath
            }
            // Called once after all files, never per file.
            sendImages()
        }
    }

    /**
     * This function used to get the Data from selected Images
     */
    @Throws(Exception::class)
    private fun getSelectImage(images: Intent): ArrayList<Uri> {
        // Multi-selection arrives in clipData; a single pick arrives in data; neither gives an
        // empty list.
        val imageList: ArrayList<Uri> = ArrayList()
        if (images.clipData != null) {
            for (i in 0 until images.clipData!!.itemCount) {
                imageList.add(images.clipData!!.getItemAt(i).uri)
            }
        } else if (images.data != null) {
            imageList.add(images.data ?: Uri.EMPTY)
        }
        return imageList
    }

    /**
     * Implemented by the subclass to consume the collected images; each path that calls it runs on
     * the main thread.
     */
    abstract fun sendImages()

    /**
     * This function is responsible for showing image source dialog
     */
    fun showDialogSourceImage(imageCompressionNeeded: Boolean = false, isMultipleImagePicker : Boolean = true) {
        // Both flags persist until the next call, so flows started later, such as a direct
        // checkCameraPermission(), still use them.
        this.imageCompressionNeeded = imageCompressionNeeded
        this.isMultipleImagePicker = isMultipleImagePicker
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogChooseAvatarBinding.inflate(LayoutInflater.from(this))
        builder.setView(dialogBinding.root)
        val alertDialog = builder.create()
        dialogBinding.btnGallery.setOnClickListener {
            alertDialog.dismiss()
            galleryImage()
        }

        dialogBinding.btnCamera.setOnClickListener {
            alertDialog.dismiss()
            checkCameraPermission()
        }
        alertDialog.window?.apply {
            // Transparent window background so only the inflated layout is visible.
            setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }

        dialogBinding.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Opens the camera, asking first for the permissions it still lacks (the camera button of the
     * source dialog and the comment screens' camera icon).
     */
    fun checkCameraPermission() {
        // From API 33 only the camera permission is requested; older versions also request storage
        // in the same prompt.
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.CAMERA, getStoragePermission())
        }
        //Generate photo file uri to save captured photo
        Utils.generateTimeStampPhotoFileUri(applicationContext)
        if ((isCameraPermissionGranted(this) && isStoragePermissionGranted(this))) {
            // The captured photo returns through onActivityResult() into setSelectedImages().
            EasyImage.openCameraForImage(this, 0)
        } else {
            ActivityCompat.requestPermissions(
                this,
                permission,
                REQUEST_IMAGES_RESULT

            )
        }
    }
}
