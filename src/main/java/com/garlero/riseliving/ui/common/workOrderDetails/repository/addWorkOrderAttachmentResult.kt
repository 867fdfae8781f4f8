/*
 * Uploads the selected attachments to a work order in one multipart request and wraps the server
 * reply in a Result. Each Image with a non-empty filePath becomes one part. Images are read
 * straight from the path and go under "images". Other items are first turned into a File by
 * createPdfFile and go under "documents". The parts are sent through processNetworkCall with
 * serverResidentAPI.addWorkOrderAttachment, and any exception on the way becomes a Result.Failure.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import android.net.Uri
import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.RealmList
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun WorkOrderDetailRepositoryImpl.addWorkOrderAttachmentResult(
    selectedPhotoItem: RealmList<Image>,
    workOrderId: String,
): Result<WorkOrderDetailsResponse> {
    return try {
        val fileParts = arrayListOf<MultipartBody.Part>()
        selectedPhotoItem.forEach { imageItem ->
            val mimeTypeMap = MimeTypeMap.getSingleton()
            imageItem.filePath?.let { path ->
                if (path.isNotEmpty()) {
                    if (imageItem.isImage) {
                        val file = File(path)
                        // The extension is everything after the last dot, so "/a/b/photo.png"
                        // gives "png". A path with no dot gives the whole path back, because
                        // lastIndexOf returns -1.
                        val extension = path.substring(path.lastIndexOf(".") + 1)
                        val type = mimeTypeMap.getMimeTypeFromExtension(extension) ?: "image/jpeg"
                        val requestFile = file.asRequestBody(type.toMediaTypeOrNull())
                        fileParts.add(MultipartBody.Part.createFormData("images", file.name, requestFile))
                    } else {
                        val fileUri = Uri.parse(path)
                        // Non-image items are treated as URIs, so the path is parsed before
                        // createPdfFile builds the File that is uploaded.
                        val file = createPdfFile(fileUri, context)
                        val extension = path.substring(path.lastIndexOf(".") + 1)
                        val type = mimeTypeMap.getMimeTypeFromExtension(extension) ?: "application/pdf"
                        val requestFile = file.asRequestBody(type.toMediaTypeOrNull())
                        fileParts.add(MultipartBody.Part.createFormData("documents", file.name, requestFile))
                    }
                }
            }
        }

        processNetworkCall(context, serverResidentAPI.addWorkOrderAttachment(workOrderId, fileParts)).let {
            // A reply of any other type fails this cast, and the ClassCastException is returned as
            // a Failure by the catch below.
            val result = it as WorkOrderDetailsResponse
            Result.Success(result)
        }
    } catch (e: Exception) {
        // The original message is kept when there is one; otherwise the generic localized string
        // is used.
        Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
    }
}
