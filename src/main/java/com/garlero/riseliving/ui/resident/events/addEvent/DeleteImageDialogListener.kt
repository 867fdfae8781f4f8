/*
 * Handles the positive button of the delete-image dialog in NewEventActivity. It removes the photo
 * at position id from the selected list, updates the event image list, then refreshes the photo
 * adapter.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.DialogInterface
import com.garlero.riseliving.models.common.Image
import timber.log.Timber

class DeleteImageDialogListener(private val activity: NewEventActivity, private val id: Int, private val imageId: String) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        try {
            // This removal runs first, so if a later step throws, it stays done while the catch
            // only logs the error.
            activity.selectedPhotoProfileItem.removeAt(id)
            if (imageId.isNotEmpty()) {
                // a stored image is only flagged as deleted, a new one is dropped from the list
                val filterImage: List<Image> = activity.eventImageList.filter { it.id == imageId }
                if (filterImage.isNotEmpty()) {
                    // Only the first image with a matching id is flagged; with no match, nothing
                    // in eventImageList changes.
                    filterImage[0].isDeleted = true
                    filterImage[0].isProfile = false
                }
            } else {
                // Here id must also be a valid index in eventImageList, or removeAt throws into
                // the catch below.
                activity.eventImageList.removeAt(id)
            }
            activity.adapterPhoto?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("NewEventActivity - showAlertDialogDeleteImage - PositiveButton onClick, errMessage: " + e.message)
        }
    }
}
