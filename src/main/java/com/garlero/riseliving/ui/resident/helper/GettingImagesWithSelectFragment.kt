/*
 * Lets the user attach up to five images or PDFs, shown in a horizontal RecyclerView and held in
 * selectedPhotoItem, which every path reads and changes. Gallery picks go through the system photo
 * picker and resultLauncher on Android 13 and later; on older versions they go through EasyImage
 * once storage permission is granted. Camera shots arrive through onActivityResult, are compressed
 * off the main thread and are appended later. PDFs come through actionOpenDocument, and deletions
 * record existing ids for the caller to use. initPhotoAdapter must run before any pick returns, or
 * list updates reach a null adapter and nothing is shown.
 */
package com.garlero.riseliving.ui.resident.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmList
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber
import java.io.File

/**
 * Base fragment whose gettingAttachmentType, "IMAGE" unless given, is only passed on to
 * PhotoSelectedListAdapter.
 */
open class GettingImagesWithSelectFragment (
    private val gettingAttachmentType: String = "IMAGE",
): BaseFragment() {

    /**
     * Stays null until initPhotoAdapter runs with both context and activity attached, so every
     * call on it uses ?. and does nothing before then.
     */
    var adapterPhoto: PhotoSelectedListAdapter? = null
    /**
     * The adapter is built with this same list instance. The cap of five is not enforced by the
     * list; each add site checks size < 5 on its own.
     */
    var selectedPhotoItem = RealmList<Image>()
    private var rvPhoto: RecyclerView? = null

    /**
     * Filled only from the delete dialog, and only for items with a non-empty id; the item's
     * isImage flag decides which of the two lists gets the id.
     */
    var deletedImageIdsList: ArrayList<String> = arrayListOf()
    var deletedDocumentIdsList: ArrayList<String> = arrayListOf()

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. A multi-select result arrives in clipData and a single
     * pick in data.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val selectedImageUris = intent?.clipData
            if (selectedImageUris != null) {
                for (index in 0 until selectedImageUris.itemCount) {
                    // Checked for each item, so extras are dropped without notice; with 3 items
                    // already held and 4 picked, only the first 2 picked are added.
                    if (selectedPhotoItem.size < 5) {
                        val uri = selectedImageUris.getItemAt(index).uri
                        uri?.let {
                            val item = Image()
                            item.filePath = it.toString()
                            item.isImage = true
                            selectedPhotoItem.add(item)
                        }
                    }
                }
            } else {
                val resultUri = intent?.data
                if (resultUri != null && selectedPhotoItem.size < 5) {
                    val item = Image()
                    item.filePath = resultUri.toString()
                    item.isImage = true
                    selectedPhotoItem.add(item)
                }
            }
            // Refreshes even when nothing was added, for example when every pick went past the
            // cap.
            adapterPhoto?.updatePhotoList(selectedPhotoItem)
            if (selectedPhotoItem.isNotEmpty()) {
                rvPhoto?.visible()
            }
        }
    }

    /**
     * The photo picker limit is always 5 and ignores how many items are already held, so the size
     * checks in resultLauncher trim the result.
     */
    private fun galleryImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.type = "image/*"
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 5)
            resultLauncher.launch(intent)
        } else {
            // Below Android 13 the gallery needs storagePermission; when it is missing, request
            // code 3 is used, and the matching branch of onRequestPermissionsResult calls this
            // method again after a grant.
            val permissionList = arrayOf(storagePermission)
            val ctx = context
            if (ctx != null && ContextCompat.checkSelfPermission(ctx, storagePermission) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // EasyImage delivers the chosen files through onActivityResult, not through
                // resultLauncher.
                EasyImage.openGallery(this, 0)
            } else {
                activity?.let {
                    ActivityCompat.requestPermissions(
                        it,
                        permissionList,
                        3
                    )
                }
            }
        }
    }

    /**
     * Keeps rvPhoto for later show and hide calls, then wires the adapter's click callbacks to the
     * shared list. If context or activity is missing, no adapter or layout manager is set.
     */
    fun initPhotoAdapter(
        showProfileSelectedCB: Boolean,
        rvPhoto: RecyclerView
    ) {
        this.rvPhoto = rvPhoto
        context?.let { ctx ->
            adapterPhoto =
                activity?.let { hostActivity ->
                    PhotoSelectedListAdapter(
                        selectedPhotoItem, hostActivity,
                        showProfileSelectedCB, gettingAttachmentType
                    )
                }

            val photoLayoutManager = WrapContentLinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            adapterPhoto?.setListener(object : PhotoSelectedListAdapter.PhotoListListener {
                override fun onCheckboxClick(position: Int) {

                }

                override fun onImageClick(position: Int) {

                    // Guards against positions that no longer exist, for example after a removal
                    // that the adapter has not yet redrawn.
                    if (position >= 0 && position < selectedPhotoItem.size) {

                        // An empty filePath marks an item known only by url, which
                        // BaseUtil.getResourceUrl resolves; nothing opens if that gives null.
                        if (selectedPhotoItem[position]?.filePath.isNullOrEmpty()) {
                            val imageUrl = selectedPhotoItem[position]?.url
                            val imageAbsUrl: String? = BaseUtil.getResourceUrl(ctx, imageUrl)
                            if (imageAbsUrl != null) {
                                ViewUtil.showBigPhotoFromUriFragment(null, imageAbsUrl, childFragmentManager)
                            }
                        } else {
                            val imageUri= selectedPhotoItem[position]?.filePath?.let { if (it.startsWith("/")) java.io.File(it).toUri() else it.toUri() }
                            ViewUtil.showBigPhotoFromUriFragment(imageUri, "", childFragmentManager)
                        }
                    }
                }

                // The confirmation dialog opens only when the item's id is non-null; otherwise the
                // tap does nothing.
                override fun onBtnDelete(position: Int) {
                    if (position >= 0 && position < selectedPhotoItem.size) {
                        val imageId = selectedPhotoItem[position]?.id
                        imageId?.let { showAlertDialogDeleteImage(position, it) }
                    }
                }
            })

            rvPhoto.layoutManager = photoLayoutManager
            rvPhoto.adapter = adapterPhoto
        }
    }

    @SuppressLint("SuspiciousIndentation")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // EasyImage handles the results of its own gallery and camera requests and passes the
        // picked files to setSelectedImages.
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
                override fun onImagesPicked(imageFiles: MutableList<File>, source: EasyImage.ImageSource?, type: Int) {
                    setSelectedImages(imageFiles)
                }
            })
    }

    /**
     * Sets the folder name and multi-pick option before any EasyImage gallery or camera call can
     * happen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            EasyImage.configuration(it)
                .setImagesFolderName("app_photos")
                .setAllowMultiplePickInGallery(true)
        }
    }

    @Deprecated("Deprecated in Java")
    open override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {

            // Request code 1 comes from takePicture; every requested permission must be granted
            // before the camera opens.
            1 -> {

                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                ) {
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    val ctx = context
                    if (ctx != null) {
                        Utils.showPermissionDeniedAlertBox(ctx, ctx.resources.getString(R.string.common_camera))
                    }
                }
            }
            // Request code 3 comes from galleryImage, and only the first result is checked. On a
            // grant, galleryImage runs again, now finds the permission and opens EasyImage.
            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    galleryImage()
                } else {
                    val ctx = context
                    if (ctx != null) {
                        Utils.showPermissionDeniedAlertBox(ctx, Utils.getStoragePermissionName(ctx))
                    }
                }
            }
        }
    }

    /**
     * Each file is checked for size and then compressed on its own. A file that is too large shows
     * an alert and is skipped, while the other files still go on.
     */
    private fun setSelectedImages(imageFiles: MutableList<File>) {
        for (file in imageFiles) {
            val picture = Image()

            val length = file.length()
            val size: Double = (length / (1024 * 1024)).toDouble()

            if (size > 50.0) {
                showDialogAlert(
                    resources.getString(R.string.common_loading_large_image) + " 50.0 Mb",
                    resources.getString(
                        R.string.common_alert
                    )
                )
            } else {

                // Compression runs on the io scheduler, and each picture is appended on the main
                // thread when it finishes, while fewer than 5 items exist, after this loop has returned. The try only covers
                // building the subscription. Compression failures go to the error callback and are
                // only logged.
                try {
                    context?.let {
                        ImageCompressor.getInstance(it)
                            .compressToFileAsObservable(file, file.name)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .apply {
                                subscribe( { compressedImageFile ->
                                    compressedImageFile.let {
                                        picture.filePath = it.path
                                        // The cap is checked again here because several
                                        // compressions may finish in any order after the list has
                                        // already filled.
                                        if (selectedPhotoItem.size < 5) {
                                            selectedPhotoItem.add(picture)
                                        }
                                    }
                                    adapterPhoto?.updatePhotoList(selectedPhotoItem)
                                    if (selectedPhotoItem.isNotEmpty()) {
                                        rvPhoto?.visible()
                                    }
                                    Timber.d("onImagesPicked : " + selectedPhotoItem.size)
                                },{ throwable ->
                                    Timber.d("ImageCompressionError : $throwable")
                                })
                            }
                    }
                } catch (e: java.lang.Exception) {
                    showDialogAlert(resources.getString(R.string.common_image_too_large_message), resources.getString(
                        R.string.common_alert
                    ))
                } catch (e: OutOfMemoryError) {
                    showDialogAlert(resources.getString(R.string.common_image_too_large_message),  resources.getString(
                        R.string.common_alert))
                }
            }
        }

        // Runs before any compression has finished, so it only reflects items that were already
        // held.
        if (selectedPhotoItem.isNotEmpty()) {
            rvPhoto?.visible()
        }
    }

    /**
     * Open so subclasses can replace the confirmation. The position is the one at the time of the
     * tap and is used again when OK is pressed, so it assumes the list has not changed while the
     * dialog was open.
     */
    open fun showAlertDialogDeleteImage(position: Int, imageId: String = "") {
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setTitle(resources.getString(R.string.common_alert))
            // isImage decides both the message here and which id list the positive button fills.
            if (selectedPhotoItem[position]?.isImage == true) {
                alertDialog.setMessage(resources.getString(R.string.common_delete_image))
            } else {
                alertDialog.setMessage(resources.getString(R.string.event_delete_pdf))
            }

            alertDialog.setNegativeButton(resources.getString(R.string.common_cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            alertDialog.setPositiveButton(
                resources.getString(R.string.common_ok),
                DialogInterface.OnClickListener { _, _ ->
                    if (imageId.isNotEmpty()) {
                        if (selectedPhotoItem[position]?.isImage == true) {
                            deletedImageIdsList.add(imageId)
                        } else {
                            deletedDocumentIdsList.add(imageId)
                        }
                    }
                    // Removes the item locally whether or not it had an id; hiding the list when
                    // it becomes empty matches the visible() calls made after adds.
                    selectedPhotoItem.removeAt(position)
                    adapterPhoto?.updatePhotoList(selectedPhotoItem)
                    if (selectedPhotoItem.isEmpty()) {
                        rvPhoto?.gone()
                    }
                })
            alertDialog.create()
            alertDialog.show()
    }

    /**
     * The gallery button is not checked against the cap at tap time, unlike the camera button;
     * gallery picks are trimmed when their results arrive.
     */
    fun showDialogSourceImage() {
        val alertDialog = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val chooseAvatar = DialogChooseAvatarBinding.inflate(inflater)
        alertDialog.setView(chooseAvatar.root)
        val alert = alertDialog.create()

        chooseAvatar.btnGallery.setOnClickListener {
            alert.dismiss()
            galleryImage()
        }

        chooseAvatar.btnCamera.setOnClickListener {
            alert.dismiss()
            if (selectedPhotoItem.size < 5) {
                takePicture()
            } else {
                showDialogAlert(resources.getString(R.string.common_max_photo_count), resources.getString(
                    R.string.common_alert
                ))
            }
        }
        // Transparent window background so only the inflated layout's own background shows.
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        chooseAvatar.btnCancel.setOnClickListener { alert.dismiss() }
        alert.show()
    }

    /**
     * Each choice in the sheet is identified by the view id of the tapped row. Photo and PDF
     * actions are refused once five items are held, and the gallery path relies on its own result
     * checks.
     */
    fun showOptionBottomSheet() {
        val bottomSheetDialog = BottomSheetAttachmentFragment()
        bottomSheetDialog.show(
            childFragmentManager,
            GettingImagesFragment::class.java.name
        )
        bottomSheetDialog.setListener(object : BottomSheetAttachmentFragment.AttachmentActionListener {
            override fun onSetValue(value: Int) {
                when (value) {
                    R.id.tvSelectFromLibrary -> {
                        galleryImage()
                    }
                    R.id.tvTakePhoto -> {
                        if (selectedPhotoItem.size < 5) {
                            takePicture()
                        } else {
                            showDialogAlert(
                                resources.getString(R.string.common_max_photo_count),
                                resources.getString(
                                    R.string.common_alert
                                )
                            )
                        }
                    }
                    R.id.tvUploadPDF -> {
                        if (selectedPhotoItem.size < 5) {
                            actionOpenDocument.launch(arrayOf("application/pdf"))
                        } else {
                            showDialogAlert(
                                resources.getString(R.string.common_max_photo_count),
                                resources.getString(
                                    R.string.common_alert
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("NewApi")
    private fun takePicture() {
        val ctx = context

        if (ctx != null) {
            val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    android.Manifest.permission.CAMERA,
                )
            } else {
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    storagePermission
                )
            }
            Utils.generateTimeStampPhotoFileUri(ctx)

            if (isCameraPermissionGranted(ctx) && isStoragePermissionGranted(ctx)) {
                EasyImage.openCameraForImage(this, 0)
            } else {
                activity?.let {
                    ActivityCompat.requestPermissions(
                        it,
                        permissionList,
                        1
                    )
                }
            }
        }
    }
    /**
     * Opens a document picker through CommonContract with the given MIME types and receives a
     * single URI, or null when cancelled. The cap is checked again because the list may have
     * filled while the picker was open.
     */
    private val actionOpenDocument: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(CommonContract()) { documentUri ->
            if (documentUri != null) {
                if (selectedPhotoItem.size < 5) {
                    // Runs in the fragment's lifecycle scope, so the add and refresh are skipped
                    // if the fragment is destroyed first.
                    lifecycleScope.launch {
                        val docImage = Image()
                        docImage.filePath = documentUri.toString()
                        // isImage false marks the item as a document, which the delete dialog uses
                        // to pick its message and the id list.
                        docImage.isImage = false
                        selectedPhotoItem.add(docImage)
                        adapterPhoto?.updatePhotoList(selectedPhotoItem)
                        if (selectedPhotoItem.isNotEmpty()) {
                            rvPhoto?.visible()
                        }
                    }
                } else {
                    showDialogAlert(
                        resources.getString(R.string.common_max_photo_count),
                        resources.getString(
                            R.string.common_alert
                        )
                    )
                }
            }
        }
}
