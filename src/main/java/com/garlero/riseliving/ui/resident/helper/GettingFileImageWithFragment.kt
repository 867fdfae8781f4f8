/*
 * Abstract base fragment that collects photos for a subclass from the gallery (the system photo
 * picker on Android 13 and later, EasyImage gallery or documents below that) or from the camera
 * through EasyImage. Each picked file is size-checked, compressed by ImageCompressor on an IO
 * thread, and appended as an Image to imageList, which PhotoListAdapter shows in a horizontal
 * RecyclerView. When a batch finishes, or after a deletion, the subclass's sendImages is called.
 * initPhotoAdapter must run first to bind rvPhoto, clAddImage and adapterPhoto; before that, view
 * updates are skipped. In "MARKET_PLACE" mode the list ends with a placeholder Image
 * (isDrawableImage set) that is removed before each batch, appended again when it ends, and
 * reopens the source dialog when tapped.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.visible

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

@Suppress("DEPRECATION")
abstract class GettingFileImageWithFragment(private val gettingImageType: String = "OTHER")
    : BaseFragment() {

    /**
     * Number of photos added by compression, minus deletions. isLoopComplete compares it with
     * imageList.size, so it must change in step with real photos and never count the placeholder.
     */
    var countPhotos = 0
    /**
     * Set by showDialogSourceImage. Below Android 13 it chooses openGallery over openDocuments; on
     * 13 and later it decides whether the picker may return more than one image.
     */
    private var isMultipleImagePicker = true
    var imageList: ArrayList<Image> = arrayListOf()

    /**
     * Assigned only in initPhotoAdapter; while null, visibility changes and scrolling are skipped.
     */
    private var rvPhoto: RecyclerView? = null
    private var clAddImage: ConstraintLayout? = null

    var adapterPhoto: PhotoListAdapter? = null

    /**
     * Called at the end of every compression batch (through addImageSelectorIcon) and after a
     * confirmed deletion, so it can run many times for the same list.
     */
    abstract fun sendImages()

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. It only receives the Android 13+ photo picker result
     * launched from galleryImage.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // With no attached context the result is dropped.
            context?.let { context ->
                val uris = result.data?.clipData
                val files = ArrayList<File>()

                // Check if the URIs are provided
                if (uris != null) {
                    // A multi-image pick arrives as clipData; a single pick arrives as data
                    // instead, handled in the else branch.
                    for (i in 0 until uris.itemCount) {
                        val imageUri = uris.getItemAt(i).uri
                        // URIs for which checkFileFromURI returns null are skipped, so files can
                        // be shorter than the selection.
                        val file = Utils.checkFileFromURI(context, imageUri)
                        file?.let { files.add(it) }
                    }
                } else {
                    // Handle single image selection
                    result.data?.data?.let { imageUri ->
                        val file = Utils.checkFileFromURI(context, imageUri)
                        file?.let { files.add(it) }
                    }
                }

                // Drop the add-image placeholder for the market place type
                if (gettingImageType == "MARKET_PLACE") {
                    // Removing the placeholder first lets new photos land before it;
                    // addImageSelectorIcon appends it again at the end once the batch completes.
                    resetUriList()
                }

                // Compress and process the images
                compressImage(files)
            }
        }
    }

    /**
     * Removes only the first placeholder found, which is enough while at most one is ever appended
     * per batch.
     */
    private fun resetUriList() {
        val imageToRemove = imageList.find { it.isDrawableImage }
        imageToRemove?.let { imageList.remove(it) }
    }

    /**
     * Receives EasyImage results for the camera, the gallery and documents.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
            override fun onImagesPicked(images: MutableList<File>, source: EasyImage.ImageSource?, type: Int) {
                if (gettingImageType == "MARKET_PLACE") {
                    resetUriList()
                }
                // Files that do not exist on disk are dropped, and the rest are copied into an
                // ArrayList because compressImage takes that type.
                compressImage(images.filter { it.exists() }.mapTo(ArrayList(images.size)){ it })
            }
        })
    }

    /**
     * Processes one batch. Oversized files raise an alert; the others are compressed
     * asynchronously, and each success appends an Image and refreshes the adapter. The Image
     * records the source file's absolute path; the compressor's returned name only has to be
     * non-null.
     */
    fun compressImage(imageFileList: ArrayList<File>) {
        // This counts the files still outstanding in this batch. It drops for each oversized file
        // and for each compression, and the batch ends when it reaches zero. An empty list ends
        // the batch at once.
        var totalImageCount = imageFileList.count()
        // Used by every failure path. It ends the batch only when imageList is non-empty, so a
        // batch where every file fails on an empty list never calls sendImages.
        fun skipOne() {
            --totalImageCount
            if (totalImageCount <= 0 && imageList.isNotEmpty()) {
                isLoopComplete()
            }
        }
        // With nothing in imageList an empty batch does nothing at all, not even sendImages.
        if (totalImageCount == 0 && imageList.isNotEmpty()) {
            isLoopComplete()
        }

        // The size check divides with integer arithmetic before comparing with 50.0. For example,
        // 53,000,000 bytes gives 50 and passes, while 53,477,376 bytes (51 MiB) gives 51 and is
        // rejected.
        imageFileList.forEach { file ->
            if (file.length() / (1024 * 1024) > 50.0) {
                showDialogAlert(
                    "${getString(R.string.common_loading_large_image)} 50.0 Mb",
                    getString(R.string.common_alert)
                )
                // A skipped file still counts towards the end of the loop
                skipOne()
                return@forEach
            }

            // This only catches errors raised while setting up the observable. Errors from
            // compression itself go to the error callback.
            try {
                context?.let {
                    val imageCompressor = ImageCompressor.getInstance(it.applicationContext)
                    // subscribeOn runs the compression on an IO thread, and observeOn returns both
                    // callbacks to the main thread, where imageList and the adapter are changed.
                    imageCompressor.compressToFileAsObservable(file, file.name)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ newFileName ->
                            newFileName?.let {
                                // Incremented before the add so countPhotos and imageList.size
                                // stay equal for isLoopComplete.
                                countPhotos++
                                imageList.add(Image().also { image -> image.filePath = file.absolutePath })
                                updatePhotos()

                                --totalImageCount
                                if (totalImageCount <= 0) {
                                    isLoopComplete()
                                }
                            }

                        }, { errMessage ->
                            Timber.e("GettingFileImageWithFragment - compressImage - errMessage: ${errMessage.message}")
                            // A failed compression counts towards the end of the batch just like a
                            // skipped file.
                            skipOne()
                        })
                }
            } catch (e: Exception) {
                showDialogAlert(
                    getString(R.string.common_image_too_large_message),
                    getString(R.string.common_alert)
                )
                skipOne()
            } catch (e: OutOfMemoryError) {
                showDialogAlert(
                    getString(R.string.common_image_too_large_message),
                    getString(R.string.common_alert)
                )
                skipOne()
            }
        }
    }

    /**
     * Equality means the list holds exactly the counted photos with no placeholder, so one is
     * appended. If the counts differ, sendImages is not called either.
     */
    private fun isLoopComplete() {
        if (countPhotos == imageList.size) {
            addImageSelectorIcon()
        }
    }

    /**
     * In market mode the placeholder is appended last, and the list scrolls to it at index size -
     * 1. In every mode the subclass is then told through sendImages.
     */
    fun addImageSelectorIcon() {
        if (gettingImageType == "MARKET_PLACE") {
            imageList.add(Image().also { it.isDrawableImage = true })
            adapterPhoto?.updateImageFileList(imageList)
            rvPhoto?.scrollToPosition(imageList.size - 1)
        }
        sendImages()
    }

    /**
     * On Android 13 and later the limit is 5 photos. For example, countPhotos 3 leaves 2, which is
     * passed as EXTRA_PICK_IMAGES_MAX. At 5 or more an alert is shown instead.
     */
    fun galleryImage() {
        context?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Use the Photo Picker for devices running Android 13 or later
                val remaining = 5 - countPhotos
                if (remaining <= 0) {
                    showDialogAlert(
                        context.resources.getString(R.string.common_max_photo_count),
                        context.resources.getString(R.string.common_alert)
                    )
                    return@let
                }
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = "image/*"
                    // The system picker limits one pick to the photos left under 5. The camera
                    // path applies the same 5 to countPhotos.
                    if (isMultipleImagePicker && remaining > 1) {
                        putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, remaining)
                    }
                }
                resultLauncher.launch(intent)
            } else {
                // Use the traditional approach for devices below Android 13
                val permissions = arrayOf(storagePermission)
                // When storage permission is missing, request code 3 is used;
                // onRequestPermissionsResult calls galleryImage again once it is granted.
                if (ContextCompat.checkSelfPermission(context, storagePermission) != PackageManager.PERMISSION_GRANTED) {
                    activity?.let { activity ->
                        ActivityCompat.requestPermissions(
                            activity,
                            permissions,
                            3
                        )
                    }
                } else {
                    if (isMultipleImagePicker) {
                        EasyImage.openGallery(this@GettingFileImageWithFragment, 0)
                    } else {
                        EasyImage.openDocuments(this@GettingFileImageWithFragment, 0)
                    }
                }
            }
        }
    }

    /**
     * A local filePath is preferred. Otherwise url is resolved through BaseUtil.getResourceUrl,
     * and nothing is shown if that yields null. Callers check that position is in range.
     */
    private fun showImage(position: Int) {
        context?.let { ctx ->
            if (!imageList[position].filePath.isNullOrEmpty()) {
                imageList[position].filePath?.let { path ->
                    ViewUtil.showBigPhotoFromUriFragment(Uri.fromFile(File(path)), "", childFragmentManager)
                }
            }else {
                BaseUtil.getResourceUrl(ctx, imageList[position].url)?.let { filePath ->
                    ViewUtil.showBigPhotoFromUriFragment(null, filePath, childFragmentManager)
                }
            }
        }
    }

    /**
     * Must be called with the views before images arrive, because the adapter, the click rules and
     * later visibility updates depend on the fields set here.
     */
    fun initPhotoAdapter(rvPhoto: RecyclerView, clAddImage: ConstraintLayout) {
        this.rvPhoto = rvPhoto
        this.clAddImage = clAddImage
        context?.let { context ->

            adapterPhoto = PhotoListAdapter(
                imageList = imageList,
                context = context,
                gettingImageType = gettingImageType
            )

            val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapterPhoto.let {
                it?.setListener(object : PhotoListAdapter.PhotoListListener {
                    // In market mode the last item is the placeholder, so delete taps on it are
                    // ignored. In other modes any valid position can be deleted.
                    override fun onBtnDelete(position: Int) {
                        if (position in imageList.indices) {
                            if (gettingImageType == "MARKET_PLACE") {
                                if (position < imageList.size - 1) {
                                    showAlertDialogDeleteImage(position)
                                }
                            }else {
                                showAlertDialogDeleteImage(position)
                            }
                        }
                    }

                    // In market mode a tap on the last item (the placeholder), or on an empty
                    // list, opens the source dialog, and other taps enlarge the photo. In other
                    // modes every valid tap enlarges.
                    override fun onImageClick(position: Int) {
                        if (gettingImageType == "MARKET_PLACE") {
                            if (imageList.isEmpty()) {
                                showDialogSourceImage()
                            }else if (position in imageList.indices) {
                                if (position == imageList.size - 1) {
                                    showDialogSourceImage()
                                }else {
                                    showImage(position)
                                }
                            }
                        }else {
                            if (position in imageList.indices) {
                                showImage(position)
                            }
                        }
                    }
                })
            }

            rvPhoto.layoutManager = layoutManager
            rvPhoto.adapter = adapterPhoto

            // When a market-mode list already has items, the placeholder is appended and
            // sendImages runs, then updatePhotos shows the list and hides clAddImage. A non-empty
            // list in other modes is left to the adapter alone.
            if (!imageList.isNullOrEmpty()) {
                if (gettingImageType == "MARKET_PLACE") {
                    addImageSelectorIcon()
                    updatePhotos()
                }
            }
        }
    }

    /**
     * Deletes the image at the specified position after user confirmation.
     * This called only when user click on cross button over image.
     * @param position The position of the image to be deleted in the `imageList`.
     */
    open fun showAlertDialogDeleteImage(position: Int) {
        // After OK, the item is removed, countPhotos drops, the adapter refreshes and sendImages
        // runs. In market mode a size of 1 afterwards means only the placeholder is left, so the
        // list is hidden, clAddImage is shown and the list is cleared. sendImages runs before that
        // clear, so it still sees the placeholder.
        context?.let { context ->
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setTitle(context.resources.getString(R.string.common_alert))
            alertDialog.setMessage(context.resources.getString(R.string.common_delete_image))
            alertDialog.setNegativeButton(context.resources.getString(R.string.common_cancel)) { dialog, _ -> dialog.dismiss() }
            alertDialog.setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
                try {
                    imageList.removeAt(position)
                } catch (e: Exception) { }

                countPhotos--

                adapterPhoto?.updateImageFileList(imageList)

                sendImages()

                if (gettingImageType == "MARKET_PLACE" && imageList.size == 1) {
                    rvPhoto?.let { gone(it) }
                    clAddImage?.let { visible(it) }
                    imageList.clear()
                } else if (imageList.isEmpty()) {
                    rvPhoto?.let { gone(it) }
                }
            }
            alertDialog.create()
            alertDialog.show()
        }
    }

    /**
     * This is the dialog wherein gallery and camera option are present.
     * If we want to get only single image then pass @isMultipleImagePicker to false.
     */
    fun showDialogSourceImage(imageCompressionNeeded: Boolean = false, isMultipleImagePicker: Boolean = true) {
        // Kept for galleryImage, which may run later from the button below or after a storage
        // permission grant.
        this.isMultipleImagePicker = isMultipleImagePicker
        val alertDialog = AlertDialog.Builder(context)
        val dialogAddPhotoBinding = DialogChooseAvatarBinding.inflate(LayoutInflater.from(context))
        alertDialog.setView(dialogAddPhotoBinding.root)
        val dialog = alertDialog.create()

        dialogAddPhotoBinding.btnGallery.setOnClickListener {
            dialog.dismiss()
            galleryImage()
        }

        dialogAddPhotoBinding.btnCamera.setOnClickListener {
            dialog.dismiss()

            // The camera path uses the same limit of 5 photos as the photo picker.
            if (countPhotos < 5) {
                // On Android 13 and later only CAMERA is requested; below that the storage
                // permission is requested along with it.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA)
                else arrayOf(Manifest.permission.CAMERA, storagePermission)

                context?.let { context ->
                    Utils.generateTimeStampPhotoFileUri(context)
                    // If either check fails, every permission in the array is requested under code
                    // 1, and the camera opens only if all of them are granted.
                    if (isCameraPermissionGranted(context) && isStoragePermissionGranted(context)) {
                        EasyImage.openCameraForImage(this@GettingFileImageWithFragment, 0)
                    } else {
                        activity?.let { activity ->
                            ActivityCompat.requestPermissions(
                                activity,
                                permissions,
                                1
                            )
                        }
                    }
                }
            } else {
                val maxPhotoCountMsg = context?.resources?.getString(R.string.common_max_photo_count)
                val alertMsg = context?.resources?.getString(R.string.common_alert)
                showDialogAlert(maxPhotoCountMsg, alertMsg)
            }
        }

        // A transparent window background lets the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogAddPhotoBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * An empty list leaves visibility unchanged; callers such as the delete dialog hide the views
     * themselves.
     */
    private fun updatePhotos() {
        adapterPhoto?.updateImageFileList(imageList)
        if (!imageList.isNullOrEmpty()) {
            rvPhoto?.let { visible(it) }
            if (gettingImageType == "MARKET_PLACE") {
                clAddImage?.let { gone(it) }
            }
        }
    }

    /**
     * EasyImage is configured here, once the fragment is attached and has a context, so later
     * openGallery or openCamera calls use this folder name and allow multiple picks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            EasyImage.configuration(it)
                .setImagesFolderName("rise_living")
                .setAllowMultiplePickInGallery(true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // The camera request can hold two permissions, so every result must be granted before
            // the camera opens.
            1 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    // Permission is granted. Continue the action or workflow
                    // in your app.
                    EasyImage.openCameraForImage(this@GettingFileImageWithFragment, 0)
                } else {
                    // Explain to the user that the feature is unavailable because
                    // the features requires a permission that the user has denied.
                    context?.let {
                        Utils.showPermissionDeniedAlertBox(
                            it,
                            it.resources.getString(R.string.common_camera)
                        )
                    }
                }
            }
            // The storage request holds a single permission, so only the first result is checked
            // before galleryImage runs again.
            3 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted. Continue the action or workflow
                    // in your app.
                    galleryImage()
                } else {
                    // Explain to the user that the feature is unavailable because
                    // the features requires a permission that the user has denied.
                    context?.let { Utils.showPermissionDeniedAlertBox(it, Utils.getStoragePermissionName(it)) }
                }
            }
        }
    }
}
