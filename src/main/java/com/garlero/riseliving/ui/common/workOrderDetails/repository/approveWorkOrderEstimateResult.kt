/*
 * Approves an estimate for a work order and sends any attachments with the approval in one
 * multipart call. Each attachment is handled as in the attachment upload: non-empty image paths go
 * under "images". Other paths are parsed as URIs, passed to createPdfFile and go under
 * "documents". A null list adds no file parts, so only the "data" part is sent. The call goes
 * through serverAPI.approveEstimate instead of the resident API.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import android.net.Uri
import android.webkit.MimeTypeMap
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateRequest
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import io.realm.RealmList
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun WorkOrderDetailRepositoryImpl.approveWorkOrderEstimateResult(
    selectedAttachment: RealmList<Image>?,
    approveEstimateRequest: ApproveEstimateRequest,
    workOrderId: String
): Result<WorkOrderDetailsResponse> {
    return try {
        val fileParts = arrayListOf<MultipartBody.Part>()

        selectedAttachment?.forEach { item ->
            val mimeTypeMap = MimeTypeMap.getSingleton()
            item.filePath?.let { path ->
                if (path.isNotEmpty()) {
                    if (item.isImage) {
                        val file = File(path)
                        val extension = path.substring(path.lastIndexOf(".") + 1)
                        // For an extension it does not recognize, getMimeTypeFromExtension returns
                        // null, so "image/jpeg" is assumed.
                        val type = mimeTypeMap.getMimeTypeFromExtension(extension) ?: "image/jpeg"
                        val requestFile = file.asRequestBody(type.toMediaTypeOrNull())
                        fileParts.add(MultipartBody.Part.createFormData("images", file.name, requestFile))
                    } else {
                        val fileUri = Uri.parse(path)
                        val file = createPdfFile(fileUri, context)
                        val extension = path.substring(path.lastIndexOf(".") + 1)
                        val type = mimeTypeMap.getMimeTypeFromExtension(extension) ?: "application/pdf"
                        val requestFile = file.asRequestBody(type.toMediaTypeOrNull())
                        fileParts.add(MultipartBody.Part.createFormData("documents", file.name, requestFile))
                    }
                }
            }
        }

        // The approval details are sent as a JSON string in a form field named "data", which is
        // added after all the file parts.
        fileParts.add(MultipartBody.Part.createFormData("data", BaseUtil.toJson(approveEstimateRequest)))
        processNetworkCall(context, serverAPI.approveEstimate(workOrderId, fileParts)).let {
            val result = it as WorkOrderDetailsResponse
            Result.Success(result)
        }
    } catch (e: Exception) {
        // Unlike the other calls here, the caught exception is returned unchanged, so its message
        // may be null.
        Result.Failure(e)
    }
}
