/*
 * Routes an activity result to one of two targets chosen by targetMethodCallback. With 0,
 * targetObject is a PackageHomeFragment and takePicture is retried on one specific result code.
 * With any other value, it is a GettingImagesWithCompressor, and the picked image URIs become
 * files handed to setSelectedImages. Both branches cast without checking, so the caller must pair
 * the code with the matching object type.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithCompressor
import com.garlero.riseliving.utils.Utils
import java.io.File

class ImagePickerResultCallback(
    private val targetObject: Any,
    private val targetMethodCallback: Int
) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(activityResult: Any?) {
        when (targetMethodCallback) {
            0 -> {
                (targetObject as PackageHomeFragment).apply {
                    activityResult as ActivityResult
                    // Only result code 1027 triggers takePicture; every other code is ignored.
                    if (activityResult.resultCode == 1027) {
                        takePicture()
                    }
                }
            }

            else -> {
                (targetObject as GettingImagesWithCompressor).apply {
                    activityResult as ActivityResult
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        val data: Intent? = activityResult.data
                        val clipData: ClipData? = data?.clipData
                        val selectedImages = ArrayList<File>()
                        // Multi-select pickers return items in clipData, while a single pick
                        // arrives as the intent's data URI, so both shapes are read.
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                val uri: Uri = clipData.getItemAt(i).uri
                                // URIs that checkFileFromURI resolves to null are skipped, so
                                // three picks with one failure yield two files.
                                val downloadedFile: File? = Utils.checkFileFromURI(this, uri)
                                downloadedFile?.let { selectedImages.add(it) }
                            }
                        } else {
                            activityResult.data?.let {
                                val uri = it.data
                                uri?.let {
                                    val downloadedFile: File? = Utils.checkFileFromURI(this, uri)
                                    downloadedFile?.let { selectedImages.add(it) }
                                }
                            }
                        }
                        // Called even with an empty list, such as when the intent carried no URI;
                        // nothing is delivered unless the result is RESULT_OK.
                        setSelectedImages(selectedImages)
                    }
                }
            }
        }
    }
}
