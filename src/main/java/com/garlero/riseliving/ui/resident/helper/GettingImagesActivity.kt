/*
 * Lets a subclassing screen collect up to five photos from the camera or gallery and show them in
 * a horizontal RecyclerView. Picked files arrive by three routes: the Android 13 photo picker
 * launcher, EasyImage's onActivityResult callback, and permission results that then start
 * EasyImage. All three routes end in setSelectedImages. In "PACKAGE" mode files are compressed
 * asynchronously, an "add" placeholder stays as the last list item and the real photo count is
 * posted to a view model; other modes decode, rotate and save a thumbnail and a full-size copy per
 * file. The parallel lists photoListSmallUri, photoListUri, photoListFiles and filePath are shared
 * state kept in step by position, and photos appear only once initPhotoAdapter has stored the
 * RecyclerView and adapter.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.app.Activity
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
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.resizeByHeight
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.staff.packagesScan.viewmodel.PackageImageViewModel
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.io.File
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber

/*
Parent Activity for opening photo editor should extend this class to get
and update methods for adding images
 */
open class GettingImagesActivity(private val gettingImageType: String = "OTHER") : BaseActivity() {

    /**
     * Count of real photos, never the placeholder; the camera button and setSelectedImages cap it
     * at 5, and each confirmed deletion lowers it by one.
     */
    var countPhotos = 0
    /**
     * Full-size copies saved through ViewUtil.getImageUri, filled only outside "PACKAGE" mode,
     * where onImageClick enlarges them.
     */
    var photoListUri = arrayListOf<Uri>()
    /**
     * The picked original files, filled only outside "PACKAGE" mode.
     */
    var photoListFiles = arrayListOf<File>()
    /**
     * The list the adapter shows: 480-pixel-high thumbnails outside "PACKAGE"; in "PACKAGE" the
     * compressed files' URIs followed by the getUri placeholder, so two photos make three items.
     */
    var photoListSmallUri = arrayListOf<Uri>()
    /**
     * One absolute path per photo, the compressed file in "PACKAGE" mode and the original
     * otherwise; its size, which never counts the placeholder, is what gets posted to
     * packageImageViewModel.
     */
    var filePath = arrayListOf<String>()
    var rvPhoto: RecyclerView? = null
    var clAddImage: ConstraintLayout? = null
    var adapterPhoto: PhotoListAdapter? = null
    var packageImageViewModel: PackageImageViewModel? = null
    /**
     * IDs of server images the user removed, taken from imagesOnService by list position in
     * showAllertDialogDeleteImage.
     */
    val deletedImages = arrayListOf<String>()
    val imagesOnService = RealmList<Image>()

    /**
     * Receives results from the Android 13+ system photo picker started in showDialogSourceImage.
     * It is registered during construction because registerForActivityResult must be called before
     * the activity starts.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { resultFromActivity ->
            if (resultFromActivity.resultCode == Activity.RESULT_OK) {
                val data = resultFromActivity.data
                // A multiple selection comes back as clipData, while a single pick may only fill
                // data, hence both branches.
                val clipData = data?.clipData
                val filesList = arrayListOf<File>()
                if (clipData != null) {
                    for (index in 0 until clipData.itemCount) {
                        val uri = clipData.getItemAt(index).uri
                        // A URI that Utils.checkFileFromURI cannot turn into a File is dropped, so
                        // the list can be shorter than the selection or empty.
                        val file: File? =
                            Utils.checkFileFromURI(
                                this@GettingImagesActivity, uri)
                        if (file != null) {
                            filesList.add(file)
                        }
                    }
                } else {
                    val uri = resultFromActivity.data?.data
                    if (uri != null) {
                        val file: File? =
                            Utils.checkFileFromURI(this@GettingImagesActivity, uri)
                        if (file != null) {
                            filesList.add(file)
                        }
                    }
                }
                // An empty list still passes through here; in "PACKAGE" mode the placeholder is
                // removed and compressImage puts it back when photos are already listed.
                setSelectedImages(filesList)
            }
        }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the results of EasyImage.openCameraForImage and openGallery, both started with
        // type 0, and sends the files down the same path as the photo picker.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {

            override fun onImagesPicked(imageFileList: MutableList<File>, source: EasyImage.ImageSource?, type: Int) {
                setSelectedImages(imageFileList)
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only "PACKAGE" mode reports photo counts, so the view model exists only then and every
        // use of it goes through a safe call.
        if(gettingImageType == "PACKAGE"){
            packageImageViewModel = ViewModelProvider(this).get(PackageImageViewModel::class.java)
        }

        // Multiple gallery pick lets one EasyImage result carry several files, which
        // setSelectedImages trims to the free slots.
        EasyImage.configuration(this)
            .setImagesFolderName("rise_living")
            .setAllowMultiplePickInGallery(true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Codes 1 and 3 are the ones requested in showDialogSourceImage; any other code is ignored
        // here.
        when (requestCode) {
            1 -> {
                // The camera request can include both camera and storage, so every result must be
                // granted; an empty array, as for an interrupted request, counts as denied.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    EasyImage.openCameraForImage(this@GettingImagesActivity, 0)
                } else {
                    Utils.showPermissionDeniedAlertBox(this@GettingImagesActivity, resources.getString(R.string.common_camera))
                }
            }
            3 -> {
                // The gallery request holds a single storage permission, so only the first result
                // is checked.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    EasyImage.openGallery(this@GettingImagesActivity, 0)
                } else {
                    Utils.showPermissionDeniedAlertBox(this@GettingImagesActivity, Utils.getStoragePermissionName(this@GettingImagesActivity))
                }
            }
        }
    }

    /**
     * clAddImage is the separate "add" view shown while a "PACKAGE" list is empty; updatePhotos
     * and the delete dialog toggle it against rvPhoto.
     */
    fun initPhotoAdapter(rvPhoto: RecyclerView, clAddImage : ConstraintLayout?= null) {
        this.rvPhoto = rvPhoto
        this.clAddImage = clAddImage
        adapterPhoto = PhotoListAdapter(
            photoListSmallUri,
            context = applicationContext,
            gettingImageType = gettingImageType
        )
        val layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {

            override fun onBtnDelete(position: Int) {
                if (position >= 0 && position < photoListSmallUri.size){
                    if(gettingImageType == "PACKAGE"){
                        // In "PACKAGE" mode the last item is the placeholder, so only positions
                        // before it can be deleted; with two items only position 0 qualifies.
                        if (position < photoListSmallUri.size && position < photoListSmallUri.size - 1){
                            showAllertDialogDeleteImage(position)
                        }
                    }
                    else{
                        showAllertDialogDeleteImage(position)
                    }

                }
            }

            override fun onImageClick(position: Int) {
                if (gettingImageType == "PACKAGE"){
                    if (photoListSmallUri.isEmpty()){
                        showDialogSourceImage()
                    }
                    else{
                        if (position >= 0 && position < photoListSmallUri.size) {
                            // The last "PACKAGE" item is the placeholder, so tapping it opens the
                            // source dialog instead of enlarging it.
                            if (position == photoListSmallUri.size - 1){
                                showDialogSourceImage()
                            }
                            else{ // Between items
                                val currentItem =  photoListSmallUri[position]
                                ViewUtil.showBigPhotoFromUriFragment(uri = currentItem, supportFragmentManager = supportFragmentManager)
                            }
                        }
                    }
                }
                else if (gettingImageType == "ASSIGNMENT"){
                    if (position >= 0 && position < photoListSmallUri.size) {
                        val currentItem =  photoListSmallUri[position]
                        ViewUtil.showBigPhotoFromUriFragment(uri = currentItem, supportFragmentManager = supportFragmentManager)
                    }
                }
                else{
                    // Other modes enlarge the full-size copy, whose index matches the thumbnail's
                    // as long as each file added an entry to both lists.
                    if (position >= 0 && position < photoListUri.size) {
                        val currentItem =  photoListUri[position]
                        ViewUtil.showBigPhotoFromUriFragment(uri = currentItem, supportFragmentManager = supportFragmentManager)
                    }
                }
            }
        })

        rvPhoto.layoutManager = layoutManager
        rvPhoto.adapter = adapterPhoto
        // Restores lists a subclass filled before this call: "PACKAGE" mode appends the
        // placeholder and refreshes the views, while other modes get only the adapter.
        if(photoListUri.isNotEmpty() || photoListSmallUri.isNotEmpty()){
            if(gettingImageType == "PACKAGE"){
                addImageSelectorIcon()
                updatePhotos()
            }
        }
    }

    /**
     * The source dialog; its permission requests use request codes 1 (camera) and 3 (gallery), the
     * ones onRequestPermissionsResult matches, so callers pass those.
     */
    fun openImageChooserDialog(cameraRequestCode: Int, galleryRequestCode: Int) {
        // Both arguments are ignored, so the dialog always uses codes 1 and 3.
        showDialogSourceImage()
    }

    fun showDialogSourceImage() {
        val builder = AlertDialog.Builder(this)
        val binding = DialogChooseAvatarBinding.inflate(LayoutInflater.from(this))
        builder.setView(binding.root)
        val alert = builder.create()

        binding.btnGallery.setOnClickListener {
            alert.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Open Photo Picker for Android 13 (API 33)
                val photoPickerIntent = Intent(MediaStore.ACTION_PICK_IMAGES)
                photoPickerIntent.type = "image/*"
                // The picker allows five regardless of countPhotos; setSelectedImages later drops
                // whatever exceeds the free slots.
                photoPickerIntent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 5) // Set the limit to 5 images
                resultLauncher.launch(photoPickerIntent)
            } else {
                // Handle older versions using the existing method
                val permissions = arrayOf(getStoragePermission())
                // Before Android 13 a missing storage permission is requested with code 3, and
                // onRequestPermissionsResult opens the gallery once it is granted; if the
                // permission is already held, EasyImage opens at once.
                if (ContextCompat.checkSelfPermission(this@GettingImagesActivity,
                        getStoragePermission()) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this@GettingImagesActivity,
                        permissions,
                        3
                    )
                } else {
                    EasyImage.openGallery(this@GettingImagesActivity, 0)
                }
            }
        }

        binding.btnCamera.setOnClickListener {
            alert.dismiss()
            // The camera yields one photo per shot, so one free slot is enough; at 5 photos only
            // the alert is shown.
            if (countPhotos < 5){
                val cameraPermissionArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // For Android 13 (API 33) and above, only ask for Camera permission
                    arrayOf(Manifest.permission.CAMERA)
                } else {
                    // For older versions, ask for both Camera and Storage permissions
                    arrayOf(Manifest.permission.CAMERA, getStoragePermission())
                }

                Utils.generateTimeStampPhotoFileUri(applicationContext)
                // A permission was not checked and not granted before
                if (!isCameraPermissionGranted(this@GettingImagesActivity) || !isStoragePermissionGranted(this@GettingImagesActivity)) {
                    ActivityCompat.requestPermissions(this@GettingImagesActivity,
                        cameraPermissionArray,
                        1
                    )
                } else {
                    // All required permissions have been granted, display image picker
                    EasyImage.openCameraForImage(this@GettingImagesActivity, 0)
                }
            }
            else{
                showDialogAlert("Max count photos is 5","Alert")
            }
        }

        val window: Window? = alert.window
        if (window != null) {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.btnCancel.setOnClickListener {
            alert.dismiss()
        }
        alert.show()
    }


    /**
     * Called with the photo count the view model posted. A given path joins filePath unless it is
     * already there; a null path leaves filePath as the picker filled it.
     */
    fun initFilePath(photoCount: Int?, path: String?) {
        if (path != null && !filePath.contains(path)) filePath.add(path)
    }

    fun addImageSelectorIcon(){
        if (gettingImageType == "PACKAGE") {
            val uri = getUri()
            // The contains check keeps a single placeholder however often this runs, for example
            // from both the success and skip paths of compressImage.
            if (!photoListSmallUri.contains(uri))
                photoListSmallUri.add(uri)
            adapterPhoto?.updatePhotoList(photoListSmallUri)
            // Scrolls to the last item, the placeholder, so the add button is in view.
            rvPhoto?.adapter?.itemCount?.let { rvPhoto?.smoothScrollToPosition(it-1) }
            // Posts the real photo count: with two photos plus the placeholder the list has three
            // items, but filePath has 2.
            packageImageViewModel?.mutablePackageImage?.postValue(filePath.size)

        }
    }

    private fun setSelectedImages(imageFileList: MutableList<File>, ){
        // Free slots are 5 minus countPhotos. With 3 photos held and 4 picked, the alert shows and
        // the last two are removed, leaving 2; with 5 held every file is removed and the method
        // returns. The caller's list is shortened in place.
        if (imageFileList.size > 5 - countPhotos) {
            showDialogAlert("Max count photos is 5","Alert")
            while (imageFileList.isNotEmpty() && imageFileList.size > 5 - countPhotos) imageFileList.removeAt(imageFileList.lastIndex)
            if (imageFileList.isEmpty()) return
        }

        if (gettingImageType == "PACKAGE"){
            // Remove the "add image" placeholder before the compressed images are appended
            val uri = getUri()
            if (photoListSmallUri.contains(uri))
                photoListSmallUri.remove(uri)
            // Compression finishes asynchronously, so countPhotos and the lists grow only in
            // compressImage's callbacks, after this call returns.
            compressImage(imageFileList as ArrayList<File>)
        }
        else {
            imageFileList.forEach {
                if (it.length().div(1048576).toDouble() > 50) {
                    showDialogAlert(getString(R.string.common_loading_large_image) + " 50.0 Mb", getString(R.string.common_alert))
                    return@forEach //skip images more than 50 Mb
                }
                try {
                    if (gettingImageType == "PACKAGE") {
                        val uri = getUri()
                        if (photoListSmallUri.contains(uri))
                            photoListSmallUri.remove(uri)
                    }

                    // A nonzero angle from ViewUtil.getImageOrientation rotates both the thumbnail
                    // and the full-size copy below by that angle.
                    val orientationPhoto = ViewUtil.getImageOrientation(it)

                    val bitmap = BitmapFactory.decodeFile(it.absolutePath)
                    // If decodeFile returns null, no thumbnail is added, yet the steps below still
                    // run for that file.
                    var bitmapSmall: Bitmap? = bitmap?.resizeByHeight(480)
                    if (orientationPhoto != 0f) {
                        val matrix = Matrix()
                        matrix.postRotate(ViewUtil.getImageOrientation(it))
                        bitmapSmall = bitmapSmall?.let { big ->
                            Bitmap.createBitmap(
                                big,
                                0,
                                0,
                                big.width,
                                big.height,
                                matrix,
                                true
                            )
                        }
                    }
                    if (bitmapSmall != null) {
                        photoListSmallUri.add(ViewUtil.getImageUri(applicationContext, bitmapSmall))
                    }

                    // The full-size copy decodes the file a second time rather than reusing
                    // bitmap, then is rotated the same way.
                    var rotateBitmap: Bitmap? = BitmapFactory.decodeFile(it.absolutePath)
                    if (orientationPhoto != 0f) {
                        val matrix = Matrix()
                        matrix.postRotate(ViewUtil.getImageOrientation(it))
                        rotateBitmap = rotateBitmap?.let { big ->
                            Bitmap.createBitmap(
                                big,
                                0,
                                0,
                                big.width,
                                big.height,
                                matrix,
                                true
                            )
                        }
                    }
                    if (rotateBitmap != null) {
                        photoListUri.add(ViewUtil.getImageUri(applicationContext, rotateBitmap))
                    }

                    // These three steps run only after both copies were handled; an exception or
                    // OutOfMemoryError above skips them for that file.
                    photoListFiles.add(it)
                    filePath.add(it.absolutePath)

                    countPhotos++

                } catch (e: Exception) {
                    // Shows an alert and moves on; the rest of the batch is still processed.
                    showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                } catch (ex: OutOfMemoryError) {
                    showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                }
            }
            // addImageSelectorIcon does nothing outside "PACKAGE", so here only updatePhotos
            // changes the view.
            addImageSelectorIcon()
            updatePhotos()
        }
    }

    /**
     * Compresses each file with ImageCompressor on the io scheduler and handles results on the
     * main thread, so photos can be added in the order their compression completes. The local size
     * counts files not yet finished, and the call that brings it to 0 restores the placeholder
     * that setSelectedImages removed.
     */
    fun compressImage(imageFileList: ArrayList<File>) {
        var size = imageFileList.size
        // Finishes a file without adding it. If every file of a first batch fails, the list stays
        // empty and no placeholder is added.
        fun skipOne() {
            size -= 1
            if (size <= 0 && photoListSmallUri.isNotEmpty()) addImageSelectorIcon()
        }
        // No file at all ends the batch at once, so the placeholder removed for it comes back.
        if (size == 0 && photoListSmallUri.isNotEmpty()) addImageSelectorIcon()
        imageFileList.forEach {
            // This is the same whole-mebibyte check as in setSelectedImages, and the skipped file
            // still counts down through skipOne.
            if (it.length().div(1048576).toDouble() > 50) {
                showDialogAlert(getString(R.string.common_loading_large_image) + " 50.0 Mb", getString(R.string.common_alert))
                skipOne()
                return@forEach //skip images more than 50 Mb
            }

            try {
                ImageCompressor.getInstance(applicationContext).compressToFileAsObservable(it, it.name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(

                        {
                                file ->
                            file?.let { file ->

                                val fileUri = Uri.fromFile(file)
                                // Only photoListSmallUri and filePath grow in this mode;
                                // photoListUri and photoListFiles stay untouched.
                                fileUri?.let { fileUri ->
                                    photoListSmallUri.add(fileUri)
                                    filePath.add(file.absolutePath)
                                    countPhotos++
                                    updatePhotos()

                                    // The counter drops for every file, whether its compression
                                    // succeeds, it is skipped or it fails.
                                    size -= 1
                                    if(size <= 0) {
                                        // countPhotos equals the list size only while the
                                        // placeholder is absent, for example 3 photos in 3 items.
                                        if (countPhotos == photoListSmallUri.size)
                                            addImageSelectorIcon()
                                    }
                                }

                        } },
                        { e -> Timber.d("ImageCompressionError : $e")
                            // An error from the observable counts down like a skipped file.
                            showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                            skipOne() })
            } catch (e: Exception) {
                // Catches errors thrown synchronously while building or subscribing to the
                // observable, as opposed to those the observable delivers.
                showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                skipOne()
            } catch (ex: OutOfMemoryError) {
                showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                skipOne()
            }
        }
    }

    /**
     * Uri equality compares the encoded strings, so each new parse matches a placeholder already
     * in photoListSmallUri.
     */
    private fun getUri(): Uri = Uri.parse("android.resource://$packageName/drawable/ic_add_circle")

    /**
     * It never hides the list; showAllertDialogDeleteImage does that when the last photo goes.
     */
    private fun updatePhotos() {
        adapterPhoto?.updatePhotoList(photoListSmallUri)

        if(photoListSmallUri.isNotEmpty()) {
            rvPhoto?.visible()
            if(gettingImageType == "PACKAGE"){
                clAddImage?.gone()
            }
        }
    }

    /**
     * Open so subclasses can replace it. On OK, the position is removed from each parallel list
     * that is long enough to hold it, so lists not filled in the current mode are left alone.
     */
    open fun showAllertDialogDeleteImage(position: Int) {
        Timber.d("Before deletion confirmation, photoListUri: $photoListUri")
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.common_alert))
        builder.setMessage(resources.getString(R.string.common_delete_image))
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, _ -> dialog.dismiss() }
        builder.setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
            val listIndex = position

            // Add the deleted image ID to the deletedImages list
            if (imagesOnService.isNotEmpty() && listIndex >= 0 && listIndex < imagesOnService.size) {
                // The same position indexes imagesOnService, and the ID found there is recorded;
                // imagesOnService itself is not shortened.
                imagesOnService[listIndex]?.id?.let { deletedImages.add(it) }
            }


            // Remove the photo from photoListUri using the listIndex
            if (listIndex >= 0 && listIndex < photoListUri.size) {
                try {
                    photoListUri.removeAt(listIndex)
                } catch (e: Exception) {}
            }

            // Remove the photo from photoListSmallUri using the listIndex
            try {
                // An out-of-range position throws here and the exception is swallowed, leaving the
                // list as it was.
                photoListSmallUri.removeAt(listIndex)
            } catch (e: Exception) {}

            // Remove the photo from photoListFiles using the listIndex
            if (listIndex >= 0 && listIndex < photoListFiles.size) {
                try {
                    photoListFiles.removeAt(listIndex)
                } catch (e: Exception) {}
            }

            // Remove the file path from filePath list using the listIndex
            if (listIndex >= 0 && listIndex < filePath.size) {
                try {
                    filePath.removeAt(listIndex)
                } catch (e: Exception) {}
            }

            // Update photo count and refresh the adapter
            countPhotos--
            adapterPhoto?.updatePhotoList(photoListSmallUri)

            Timber.d("After image deletion, photoListUri: $photoListUri")

            // Handle UI visibility and package image logic
            if (gettingImageType == "PACKAGE") {
                // A single remaining item is the placeholder alone, for example after deleting the
                // only photo. Clearing it and showing clAddImage restores the empty state, and the
                // posted count becomes 0.
                if (photoListSmallUri.size == 1) {
                    rvPhoto?.gone()
                    clAddImage?.visible()
                    photoListSmallUri.clear()
                }
                packageImageViewModel?.mutablePackageImage?.postValue(filePath.size)
            } else if (photoListSmallUri.isEmpty()) {
                rvPhoto?.gone()
            }
        }

        builder.create()
        builder.show()
    }

    companion object {
        /**
         * Equal to the literal request codes 1 (camera) and 3 (gallery) used in
         * showDialogSourceImage and onRequestPermissionsResult.
         */
        const val REQUEST_CAMERA_PACKAGE = 1
        const val REQUEST_GALLERY_PACKAGE = 3
    }
}
