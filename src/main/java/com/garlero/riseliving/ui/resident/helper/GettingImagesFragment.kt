/*
 * Lets a fragment gather up to a handful of photos from the gallery or the camera, turn each into
 * a downscaled and a full-size copy, and show them in a horizontal list where they can be enlarged
 * or deleted. initPhotoAdapter must run before photos arrive, since it binds the list and adapter
 * that setSelectedImages refreshes. Gallery picks come back through resultLauncher on Android 13
 * and newer, and through EasyImage in onActivityResult otherwise. Camera shots always come through
 * EasyImage. Permission replies reach onRequestPermissionsResult by request code. Five lists are
 * appended together per accepted photo and trimmed together at one position on delete.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.resizeByHeight
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmList
import java.io.File
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber

/**
 * gettingImageType is handed to the adapter and decides whether a tapped photo opens from its
 * small copy ("ASSIGNMENT") or its full-size copy (any other value).
 */
open class GettingImagesFragment(private val gettingImageType: String = "ASSIGNMENT") : BaseFragment() {
    /**
     * Ids of deleted Image entries that carry an id, collected when deletion is confirmed.
     */
    val deletedImages: ArrayList<String> = ArrayList()
    var adapterPhoto: PhotoListAdapter? = null
    private var rvPhoto: RecyclerView? = null
    /**
     * Full-size copies, one per accepted photo, at the same index as the matching entry in
     * photoListSmallUri.
     */
    var photoListUri: ArrayList<Uri> = arrayListOf()
    /**
     * This same list instance is given to the adapter and passed again through updatePhotoList
     * after every add or delete.
     */
    var photoListSmallUri: ArrayList<Uri> = arrayListOf()
    /**
     * Goes up by one per accepted photo and down by one per confirmed delete; only the camera
     * button checks it against 5.
     */
    private var countPhotos = 0
    private val photoListFiles: ArrayList<File> = arrayListOf()
    var filePath: ArrayList<String> = arrayListOf()
    var imagesOnService: RealmList<Image> = RealmList()
    /**
     * Gets one Image per accepted photo, holding only its file path, in the same order as the Uri
     * lists.
     */
    var workingImageList: RealmList<Image> = RealmList()

    /**
     * Keeps the RecyclerView so setSelectedImages and the delete dialog can show or hide it later;
     * with no context attached nothing is bound and adapterPhoto stays null.
     */
    fun initPhotoAdapter(rvPhoto: RecyclerView) {
        this.rvPhoto = rvPhoto
        context?.let {
            adapterPhoto = PhotoListAdapter(
                photoListSmallUri,
                context = it,
                gettingImageType = gettingImageType
            )
            adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {
                override fun onImageClick(position: Int) {
                    if (gettingImageType == "ASSIGNMENT") {
                        ViewUtil.showBigPhotoFromUriFragment(
                            photoListSmallUri[position],
                            "",
                            childFragmentManager
                        )
                    } else {
                        ViewUtil.showBigPhotoFromUriFragment(
                            photoListUri[position],
                            "",
                            childFragmentManager
                        )
                    }
                }

                override fun onBtnDelete(pos: Int) {
                    showAllertDialogDeleteImage(pos)
                }
            })
            // Horizontal, not reversed, so photos run left to right in the order they were added.
            rvPhoto.layoutManager = WrapContentLinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            rvPhoto.adapter = adapterPhoto
        }
    }

    /**
     * Builds the source chooser each time it is called; each button dismisses the dialog before it
     * starts picking.
     */
    fun showDialogSourceImage() {
        val builder = AlertDialog.Builder(context)
        val bindingDialog = DialogChooseAvatarBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        builder.setView(bindingDialog.root)

        val dialog = builder.create()

        bindingDialog.btnGallery.setOnClickListener {
            dialog.dismiss()

            // On Android 13 and newer the system photo picker needs no storage permission and caps
            // one pick at 5 images.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = "image/*"
                }
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 5)
                resultLauncher.launch(intent)
            } else {
                // Below Android 13 the gallery needs storagePermission; request code 3 sends the
                // reply to the gallery branch of onRequestPermissionsResult.
                val permissionArray = arrayOf(
                    storagePermission
                )
                context?.let { context ->
                    if (ContextCompat.checkSelfPermission(
                            context,
                            storagePermission
                        ) != PackageManager.PERMISSION_GRANTED) {
                        activity?.let { hostActivity ->
                            ActivityCompat.requestPermissions(
                                hostActivity,
                                permissionArray,
                                3
                            )
                        }
                    } else {
                        EasyImage.openGallery(this, 0)
                    }
                }
            }
        }
        bindingDialog.btnCamera.setOnClickListener {
            dialog.dismiss()
            // Example: with 5 photos already held, the camera is not opened and the limit alert
            // shows instead.
            if (countPhotos < 5) {
                context?.let { context ->
                    val permissionArray: Array<String>  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf(Manifest.permission.CAMERA)
                    } else {
                        arrayOf(Manifest.permission.CAMERA, storagePermission)
                    }

                    Utils.generateTimeStampPhotoFileUri(context)
                    // Both checks must pass, otherwise permissions are requested and the camera
                    // opens later from onRequestPermissionsResult.
                    val check = isCameraPermissionGranted(context) && isStoragePermissionGranted(context)

                    if (check) {
                        EasyImage.openCameraForImage(this, 0)
                    } else {
                        activity?.let { hostActivity ->
                            ActivityCompat.requestPermissions(
                                hostActivity,
                                permissionArray,
                                1
                            )
                        }
                    }
                }
            } else {
                showDialogAlert("Max count photos is 5","Alert")
            }
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindingDialog.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult needs.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A multi-photo pick arrives as clipData; a single pick may arrive only as data,
            // handled by the else branch.
            val selectedPhotos =result.data?.clipData
            val selectedPhotoFiles: ArrayList<File> = arrayListOf()
            context?.let { cntx ->
                if (selectedPhotos != null) {
                    for (i in 0 until selectedPhotos.itemCount) {
                        val contentUri = selectedPhotos.getItemAt(i).uri
                        // Items for which Utils.checkFileFromURI returns null are left out without
                        // any message.
                        Utils.checkFileFromURI(cntx, contentUri)?.let {
                            selectedPhotoFiles.add(it)
                        }
                    }
                } else {
                    val contentUri = result.data?.data
                    contentUri?.let { uri ->
                        Utils.checkFileFromURI(cntx, uri)?.let {
                            selectedPhotoFiles.add(it)
                        }
                    }
                }

                setSelectedImages(selectedPhotoFiles)
            }
        }
    }

    /**
     * Handles only EasyImage results: camera shots, and gallery picks below Android 13.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        activity?.let {
            EasyImage.handleActivityResult(requestCode, resultCode, data, it, object : DefaultCallback() {
                override fun onImagesPicked(
                    images: List<File>,
                    source: EasyImage.ImageSource?,
                    type: Int
                ) {
                    setSelectedImages(images)
                }
            })
        }
    }

    /**
     * Sets EasyImage's folder name and allows several gallery photos in one pick before any picker
     * is opened.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let {
            EasyImage.configuration(it)
                .setImagesFolderName("rise_living")
                .setAllowMultiplePickInGallery(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                // The camera opens only if every requested permission was granted; an empty
                // result, as when the request is cancelled, counts as denied.
                if (grantResults.isNotEmpty() && grantResults.all {
                        it == PackageManager.PERMISSION_GRANTED}) {
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    context?.let { Utils.showPermissionDeniedAlertBox(it, it.resources.getString(
                        R.string.common_camera)) }
                }
            }
            3 -> {
                // Only the first result is checked, since the gallery request asks for one
                // permission.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    EasyImage.openGallery(this, 0)
                } else {
                    context?.let { Utils.showPermissionDeniedAlertBox(it,
                        Utils.getStoragePermissionName(it)) }
                }
            }
        }
    }

    /**
     * Each file is checked for size, decoded twice (a small and a full copy), rotated to match its
     * EXIF angle, and added to all lists only if both copies were made.
     */
    private fun setSelectedImages(photoListNew: List<File>) {
        for (file in photoListNew) {
            //Check if photo size is more than 50 Mb
            val fileSize = file.length() / (1024 * 1024)
            if (fileSize > 50.0) {
                val mes = getString(R.string.common_loading_large_image) + " 50.0 Mb"
                showDialogAlert(mes, getString(R.string.common_alert))
                continue
            }

            try {
                val exifAngle = ViewUtil.getImageOrientation(file)
                var uri: Uri?
                var smallUri: Uri? = null
                var fullUri: Uri? = null
                // The small copy is the file decoded and passed through resizeByHeight(480); if
                // decoding returns null no small copy is made.
                val bitmapScaled = BitmapFactory.decodeFile(file.absolutePath)?.resizeByHeight(480)
                var rotatedBitmap = bitmapScaled

                // If there are other rotations needed
                if (exifAngle != 0F) {
                    val mat = Matrix()
                    // Rotates by the angle read from the file's EXIF data; bilinear filtering is
                    // on because the last createBitmap argument is true.
                    mat.postRotate(ViewUtil.getImageOrientation(file))

                    rotatedBitmap = rotatedBitmap?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, mat, true) }
                }

                if (rotatedBitmap != null) {
                    context?.let {
                        uri = ViewUtil.getImageUri(it, rotatedBitmap)
                        smallUri = uri
                    }
                }

                // Decoded again from disk with no resize, so the full copy keeps the source's
                // pixel size.
                rotatedBitmap = BitmapFactory.decodeFile(file.absolutePath)

                // If there are other rotations needed
                if (exifAngle != 0F) {
                    val mat = Matrix()
                    mat.postRotate(ViewUtil.getImageOrientation(file))

                    rotatedBitmap = rotatedBitmap?.let {
                        Bitmap.createBitmap(
                            it,
                            0,
                            0,
                            it.width,
                            it.height,
                            mat,
                            true
                        )
                    }
                }

                if (rotatedBitmap != null) {
                    context?.let {
                        // uri is reused; fullUri keeps this second result while smallUri holds the
                        // first.
                        uri = ViewUtil.getImageUri(it, rotatedBitmap)
                        fullUri = uri
                    }
                }

                // Both copies are stored together only if both were produced; otherwise the file is
                // skipped. A file that threw is reported and not counted.
                val small = smallUri
                val full = fullUri
                if (small == null || full == null) {
                    continue
                }
                // These five appends keep index i meaning the same photo in every list, which the
                // delete dialog depends on.
                photoListSmallUri.add(small)
                photoListUri.add(full)
                photoListFiles.add(file)
                filePath.add(file.absolutePath)
                val image = Image()
                image.filePath = file.absolutePath
                workingImageList.add(image)

                countPhotos++
                Timber.d("countPhotos")
            } catch (exc: Exception) {
                // Any exception while decoding or saving a copy skips this photo after the alert;
                // later files are still handled.
                exc.printStackTrace()
                showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
            } catch (error: OutOfMemoryError) {
                showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
            }
        }

        // The adapter is refreshed once after the loop, even when every file was skipped.
        adapterPhoto?.updatePhotoList(photoListSmallUri)
        if (photoListSmallUri.isNotEmpty()) {
            rvPhoto?.visible()
        }
    }

    /**
     * Open so a subclass can change how deletion works; pos is the adapter position passed from
     * onBtnDelete.
     */
    open fun showAllertDialogDeleteImage(pos: Int) {
        val dialogDelete = AlertDialog.Builder(context)
        dialogDelete.setTitle(resources.getString(R.string.common_alert))
        dialogDelete.setMessage(resources.getString(R.string.common_delete_image))

        dialogDelete.setNegativeButton(
            resources.getString(R.string.common_cancel)
        ) { dialog, _ -> dialog.dismiss() }

        dialogDelete.setPositiveButton(
            resources.getString(R.string.common_ok)
        ) { _, _ ->
            try {
                // Only an entry with a non-null id is recorded in deletedImages; the entry is
                // removed from workingImageList either way.
                if (!workingImageList.isEmpty()) {
                    // workingImageList is a RealmList, so get is guarded by the null check below.
                    val image = workingImageList[pos]
                    if (image != null) {
                        val id = image.id
                        if (id != null) {
                            deletedImages.add(id)
                        }
                    }
                    workingImageList.removeAt(pos)
                }
            } catch (exc: Exception) {
                // ignored: the list may not hold this position
            }

            // Each removal has its own try so an out-of-range pos in one list does not stop
            // removal from the others.
            try {
                photoListUri.removeAt(pos)
            } catch (exc: Exception) {
                // ignored: the list may not hold this position
            }

            try {
                photoListSmallUri.removeAt(pos)
            } catch (exc: Exception) {
                // ignored: the list may not hold this position
            }

            try {
                photoListFiles.removeAt(pos)
            } catch (exc: Exception) {
                // ignored: the list may not hold this position
            }

            try {
                filePath.removeAt(pos)
            } catch (exc: Exception) {
                // ignored: the list may not hold this position
            }
            // Decrements on every confirmed delete, whatever the removals above did.
            countPhotos--

            adapterPhoto?.updatePhotoList(photoListSmallUri)
            // The list is hidden once the last photo is gone, matching the visible() call in
            // setSelectedImages.
            if (photoListSmallUri.isEmpty()) {
                rvPhoto?.gone()
            }
        }

        // create() result is unused; show() builds and shows another dialog from the same builder.
        dialogDelete.create()
        dialogDelete.show()
    }
}
