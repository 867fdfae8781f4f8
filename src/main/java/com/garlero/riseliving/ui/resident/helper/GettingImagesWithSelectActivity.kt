/*
 * Lets a screen gather up to five photos and PDFs, show them in a horizontal list, and note which
 * saved items the user deleted. A pick starts in showOptionBottomSheet or showDialogSourceImage,
 * then goes through galleryImage, takePicture or actionOpenDocument. Images come back through
 * resultLauncher or EasyImage in onActivityResult, and setSelectImage compresses each one and
 * appends it. New items are added to selectedPhotoProfileItem and eventImageList together, and
 * deletes remove the same index from both. isFormsAttachment is set when the bottom sheet opens
 * and cleared once the last file of a batch is handled, which also fires
 * sendAttachmentToForms(false).
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.launch
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber

/**
 * gettingAttachmentType is passed to PhotoSelectedListAdapter, and the value "OTHER" also adds
 * item spacing in initPhotoAdapter.
 */
abstract class GettingImagesWithSelectActivity(val gettingAttachmentType: String = "IMAGE") : BaseActivity() {

    var adapterPhoto: PhotoSelectedListAdapter? = null
    var rvPhoto: RecyclerView? = null
    /**
     * Its size is what the five-item limit is checked against in galleryImage, onActivityResult
     * and the bottom-sheet options.
     */
    var eventImageList: ArrayList<Image> = arrayListOf()
    /**
     * Holds the ids of removed images, added only when the deleted item had a non-empty id.
     */
    val deletedImageIdsList: ArrayList<String> = arrayListOf()
    /**
     * Holds the ids of removed PDFs, with the same non-empty id rule as deletedImageIdsList.
     */
    val deletedDocumentIdsList: ArrayList<String> = arrayListOf()
    /**
     * The same list instance is handed to the adapter in initPhotoAdapter, and updatePhotoList is
     * called with it after every change.
     */
    var selectedPhotoProfileItem: ArrayList<Image> = arrayListOf()
    /**
     * Set by showOptionBottomSheet for each pick, then read by the result handlers to decide
     * whether to bypass the limit and push to forms.
     */
    private var isFormsAttachment = false

    /**
     * Handles the Android 13+ photo picker. Several picks arrive in clipData and a single pick in
     * data. Any URI for which Utils.checkFileFromURI returns null is dropped. The files are not
     * trimmed here, so the picker's own maximum is the only cap.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            val clipData = data?.clipData

            val files = arrayListOf<File>()

            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    Utils.checkFileFromURI(this, clipData.getItemAt(i).uri)?.let {
                        files.add(it)
                    }
                }
            } else {
                result.data?.let { intent ->
                    intent.data?.let {
                        Utils.checkFileFromURI(this, it)?.let { file ->
                            files.add(file)
                        }
                    }
                }
            }
            setSelectImage(files)
        }
    }

    /**
     * Handles a picked PDF. It is stored uncompressed, with its URI string as filePath and isImage
     * false, in both lists. In forms mode it is sent at once and the flag is cleared.
     */
    private val actionOpenDocument = registerForActivityResult(CommonContract()) { uri ->
        uri?.let {
            lifecycleScope.launch {
                val newDocument = Image()
                newDocument.filePath = it.toString()
                newDocument.isImage = false
                selectedPhotoProfileItem.add(newDocument)
                eventImageList.add(newDocument)
                adapterPhoto?.updatePhotoList(selectedPhotoProfileItem)
                if (selectedPhotoProfileItem.isNotEmpty() && rvPhoto != null) rvPhoto?.visible()
                if (isFormsAttachment) {
                    sendAttachmentToForms(false)
                    isFormsAttachment = false
                }
            }
        }
    }

    /**
     * Subclasses override this hook. setSelectImage calls it with true while a batch is still in
     * progress and with false after the last file.
     */
    open fun sendAttachmentToForms(showLoading: Boolean) {
        // No-op by default; subclasses override
    }

    /**
     * Example: with 3 items already in eventImageList, remaining is 2. On Android 13+ that becomes
     * the picker's maximum; below 13 the EasyImage result is cut to 2 in onActivityResult.
     */
    private fun galleryImage() {
        // Forms attachments are not counted against the limit of 5, as for PDFs.
        val remaining = if (isFormsAttachment) 5 else 5 - eventImageList.size
        if (remaining <= 0) {
            showDialogAlert(getString(R.string.common_max_photo_count), getString(R.string.common_alert))
            return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Below Android 13
            val permissionStorage = arrayOf(getStoragePermission())
            if (ContextCompat.checkSelfPermission(
                    this,
                    getStoragePermission()
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 3 is answered in onRequestPermissionsResult, which opens the
                // gallery if the permission was granted.
                ActivityCompat.requestPermissions(
                    this,
                    permissionStorage,
                    3
                )
            } else {
                EasyImage.openGallery(this, 0)
            }
        } else {
            // Android 13 or higher
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.type = "image/*"
            // The picker takes a limit above 1 only; without it one image is picked.
            if (remaining > 1) intent.putExtra(
                MediaStore.EXTRA_PICK_IMAGES_MAX,
                remaining
            )
            // Picks come back to resultLauncher, not to onActivityResult.
            resultLauncher.launch(intent)
        }
    }

    /**
     * Call this before any pick, or picked items are stored but never shown. rvPhoto is kept so
     * later changes can show or hide the list.
     */
    fun initPhotoAdapter(rvPhoto: RecyclerView) {
        this.rvPhoto = rvPhoto
        adapterPhoto = PhotoSelectedListAdapter(selectedPhotoProfileItem, this, false, gettingAttachmentType)
        val linearLayoutManager = WrapContentLinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        adapterPhoto?.setListener(object : PhotoSelectedListAdapter.PhotoListListener {
            override fun onCheckboxClick(position: Int) {
            }

            override fun onBtnDelete(position: Int) {
                // The bounds check stops a stale adapter position from indexing past the list.
                if (position in selectedPhotoProfileItem.indices) {
                    showAlertDialogDeleteImage(position, selectedPhotoProfileItem[position].id)
                }
            }

            override fun onImageClick(position: Int) {
                // Handle image click
                if (position in selectedPhotoProfileItem.indices) {
                    val filePath = selectedPhotoProfileItem[position].filePath
                    // An item with no local path is a stored one, so it is shown from the resource
                    // URL that BaseUtil.getResourceUrl builds from its url field.
                    if (filePath.isNullOrEmpty()) {
                        val url = BaseUtil.getResourceUrl(this@GettingImagesWithSelectActivity, selectedPhotoProfileItem[position].url)
                        if (url != null) {
                            ViewUtil.showBigPhotoFromUriFragment(null, url, supportFragmentManager)
                        }
                    } else {
                        selectedPhotoProfileItem[position].filePath?.let {
                            val uri = if (it.startsWith("content://")) Uri.parse(it) else Uri.fromFile(File(it))
                            ViewUtil.showBigPhotoFromUriFragment(uri, "", supportFragmentManager)
                        }
                    }
                }
            }
        })

        rvPhoto.layoutManager = linearLayoutManager
        rvPhoto.adapter = adapterPhoto

        // Only the "OTHER" type gets spacing between items and a left padding.
        if (gettingAttachmentType == "OTHER") {
            val spacingInPixel = resources.getDimensionPixelSize(R.dimen.dimen_5dp)
            val leftPaddingInPixel = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
            val itemDecoration = SpacingItemDecoration(
                spacingInPixel, leftPaddingInPixel, addStartSpacing = false, addEndSpacing = false
            )
            rvPhoto.addItemDecoration(itemDecoration)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        EasyImage.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
            override fun onImagesPicked(images: MutableList<File>, source: EasyImage.ImageSource?, type: Int) {
                // Example: with 3 items the batch is cut to take(2). With 5 or more,
                // coerceAtLeast(0) makes it take(0), an empty list. In forms mode every image is
                // passed on.
                setSelectImage(if (isFormsAttachment) images else images.take((5 - eventImageList.size).coerceAtLeast(0)))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Multiple selection is turned on so the pre-13 gallery path can return more than one
        // file.
        EasyImage.configuration(this)
            .setImagesFolderName("rise_living")
            .setAllowMultiplePickInGallery(true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Code 1 comes from takePicture and needs every requested permission. Code 3 comes
            // from galleryImage and checks only the first result.
            1 -> if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                EasyImage.openCameraForImage(this, 0)
            } else {
                Utils.showPermissionDeniedAlertBox(this, resources.getString(R.string.common_camera))
            }

            3 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EasyImage.openGallery(this, 0)
            } else {
                Utils.showPermissionDeniedAlertBox(this, Utils.getStoragePermissionName(this))
            }
        }
    }

    /**
     * processedImages is shared by the skip path and the success path. Once it reaches
     * imageFiles.size in forms mode, the final send fires and the flag is cleared.
     */
    fun setSelectImage(imageFiles: List<File>) {
        // Compress each picked image and add it to the list; files over 50 MB are rejected
        var processedImages = 0

        fun onImageSkipped() {
            processedImages++
            if (isFormsAttachment && processedImages == imageFiles.size) {
                sendAttachmentToForms(false)
                isFormsAttachment = false
            }
        }


       imageFiles.forEach { file ->
           if (file.length() / 1048576 > 50) {
                val message = getString(R.string.common_loading_large_image) + " " + 50.00 + " Mb"
                val alert = getString(R.string.common_alert)
                showDialogAlert(message, alert)
                onImageSkipped()
            } else {
                // These catches only cover errors thrown while building or subscribing to the
                // observable. Failures during compression go to the error consumer below, which
                // logs them and counts them as done.
                try {
                    // The subscription is handed to rxAddSubscription. Compression runs on the io
                    // scheduler, and the list is changed only on the main thread.
                    rxAddSubscription(ImageCompressor.getInstance(applicationContext)
                        .compressToFileAsObservable(file, file.name)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { compressedImageFile ->
                                compressedImageFile?.let { imageFile ->
                                    val newImage = Image()
                                    newImage.filePath = imageFile.absolutePath
                                    // An image is marked as profile only if no item is already a
                                    // profile, so the first one added into an empty list gets it.
                                    newImage.isProfile = eventImageList.firstOrNull {
                                        it.isProfile == true
                                    } == null

                                    // Add the new image to the selected items
                                    selectedPhotoProfileItem.add(newImage)
                                    eventImageList.add(newImage)

                                    // Update the adapter and UI after each image is processed
                                    adapterPhoto?.updatePhotoList(selectedPhotoProfileItem)
                                    if (selectedPhotoProfileItem.isNotEmpty() && rvPhoto != null) rvPhoto?.visible()

                                    // This counts every finished file, skipped ones included. The
                                    // final forms send, with showLoading false, happens when the
                                    // count reaches imageFiles.size.
                                    processedImages++
                                    if (isFormsAttachment) {
                                        // Example: for 3 files with one rejected for size, the
                                        // skip counts 1. The first compressed image brings the
                                        // count to 2 and sends with true, and the second brings it
                                        // to 3, sends with false and clears the flag.
                                        if (processedImages == imageFiles.size) {
                                            sendAttachmentToForms(false)
                                            isFormsAttachment = false
                                        } else {
                                            sendAttachmentToForms(true)
                                        }
                                    }
                                }
                            },
                            { error ->
                                // Handle error
                                Timber.d("""ImageCompressionError : $error""".trimIndent())
                                // A failed compression still counts as done, so the final forms
                                // send can still happen.
                                onImageSkipped()
                            }
                        ))
                } catch (e: Exception) {
                    val message = getString(R.string.common_image_too_large_message)
                    val alert = getString(R.string.common_alert)
                    showDialogAlert(message, alert)
                    onImageSkipped()
                } catch (e: OutOfMemoryError) {
                    val message = getString(R.string.common_image_too_large_message)
                    val alert = getString(R.string.common_alert)
                    showDialogAlert(message, alert)
                    onImageSkipped()
                }
            }
        }

        // Show the list if it already has items; compressed images are added asynchronously
        if (selectedPhotoProfileItem.isNotEmpty() && rvPhoto != null) {
            rvPhoto?.visible()
        }

        // This runs before any compression finishes. If every file was skipped during the loop,
        // the flag is already false and nothing more is sent.
        if (isFormsAttachment) sendAttachmentToForms(true)
    }


    /**
     * Offers a gallery or camera choice in a dialog. The camera button checks the limit against
     * selectedPhotoProfileItem, and the gallery path applies its own check in galleryImage.
     */
    fun showDialogSourceImage() {
        val builder = AlertDialog.Builder(this)
        val binding = DialogChooseAvatarBinding.inflate(LayoutInflater.from(this))
        builder.setView(binding.root)
        val dialog = builder.create()

        binding.btnGallery.setOnClickListener {
            dialog.dismiss()
            galleryImage()
        }
        binding.btnCamera.setOnClickListener {
            dialog.dismiss()
            if (selectedPhotoProfileItem.size < 5) {
               takePicture()
            } else {
                showDialogAlert(getString(R.string.common_max_photo_count), getString(R.string.common_alert))
            }
        }
        val window = dialog.window
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The message depends on isImage. The default empty imageId records no deleted id, and the
     * item is then removed at the same position from both lists, which relies on their indexes
     * matching.
     */
    open fun showAlertDialogDeleteImage(position: Int, imageId: String = "") {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.common_alert))
        val message = if (selectedPhotoProfileItem[position].isImage) {
            R.string.common_delete_image
        } else {
            R.string.event_delete_pdf
        }
        builder.setMessage(resources.getString(message))
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        builder.setPositiveButton(resources.getString(R.string.common_ok)) { dialog: DialogInterface, which: Int ->
            if (imageId.isNotEmpty()) {
                if (selectedPhotoProfileItem[position].isImage) {
                    deletedImageIdsList.add(imageId)
                } else {
                    deletedDocumentIdsList.add(imageId)
                }
            }
            selectedPhotoProfileItem.removeAt(position)
            eventImageList.removeAt(position)
            adapterPhoto?.updatePhotoList(selectedPhotoProfileItem)
            // The list view is hidden when the last item is removed.
            if (selectedPhotoProfileItem.isEmpty()) rvPhoto?.gone()
        }
        builder.create()
        builder.show()
    }

    /**
     * Stores isFormsAttachment for the result handlers to read. Taking a photo always checks
     * eventImageList against 5, while uploading a PDF skips that check in forms mode.
     */
    fun showOptionBottomSheet(showCameraOption: Boolean = true, isFormsAttachment: Boolean = false) {
        this.isFormsAttachment = isFormsAttachment
        val fragment = BottomSheetAttachmentFragment()
        fragment.show(supportFragmentManager, GettingImagesActivity::class.java.name)
        fragment.showCameraOption = showCameraOption
        fragment.setListener(object : BottomSheetAttachmentFragment.AttachmentActionListener {
            override fun onSetValue(value: Int) {
                when (value) {
                    R.id.tvTakePhoto -> {
                        if (eventImageList.size < 5) {
                            takePicture()
                        } else {
                            showDialogAlert(
                                getString(R.string.common_max_photo_count),
                                getString(R.string.common_alert)
                            )
                        }
                    }
                    R.id.tvSelectFromLibrary -> galleryImage()
                    R.id.tvUploadPDF -> {
                        if (isFormsAttachment || eventImageList.size < 5 ) {
                            actionOpenDocument.launch(arrayOf("application/pdf"))
                        } else  {
                            showDialogAlert(
                                getString(R.string.common_max_photo_count),
                                getString(R.string.common_alert)
                            )
                        }

                    }
                }

            }
        })
    }

    private fun takePicture() {
        // On Android 13+ only the camera permission is requested, and below that the storage
        // permission is requested as well.
        var permissions = when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> {
                arrayOf(Manifest.permission.CAMERA)
            }
            else -> {
                arrayOf(Manifest.permission.CAMERA, getStoragePermission())
            }
        }

        Utils.generateTimeStampPhotoFileUri(applicationContext)

        // The camera opens only if both checks pass. Otherwise request code 1 is used, and
        // onRequestPermissionsResult opens the camera once every permission is granted.
        if (isCameraPermissionGranted(this) && isStoragePermissionGranted(this)) EasyImage.openCameraForImage(this, 0)
        else ActivityCompat.requestPermissions(this, permissions, 1)
    }
}
