/*
 * Sends estimate reports and their attachments for a work order to the server and wraps the
 * outcome in a Result. Both methods switch to the IO dispatcher, call ServerAPI, pass the response
 * through processNetworkCall, and return Success with its value or Failure with the caught
 * exception. The report method sends its request body unchanged and picks the add or edit endpoint
 * from isEdit. The attachment method builds a multipart list of file parts followed by one JSON
 * "data" part.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.staff.workorder.estimation.AddEstimateReportRequest
import com.garlero.riseliving.models.staff.workorder.estimation.EditEstimateReportAttachment
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject

/**
 * The context supplies string resources and processNetworkCall, and is used to turn non-image
 * paths into files.
 */
class EstimateReportRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI
) : IEstimateReportRepository {
    override suspend fun addEditEstimateReport(
        workOrderId: String?,
        addEstimateReportRequest: AddEstimateReportRequest,
        isEdit: Boolean?
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val addReport = serverAPI.addEstimateReport(
                    workOrderID = workOrderId,
                    body = addEstimateReportRequest
                )
                // Only an explicit isEdit == false adds; anything else edits
                val executeCall = addReport.takeIf { isEdit == false } ?: serverAPI.editEstimateReport(
                    workOrderID = workOrderId,
                    body = addEstimateReportRequest
                )
                // Any exception from the server call or from processNetworkCall lands in the catch
                // below and becomes a Failure.
                Result.Success(context.processNetworkCall(executeCall))
            } catch (exception: Exception) {
                // A null exception message falls back to the generic string resource. The Failure
                // carries a new Exception with only that text, not the original exception.
                val message = exception.message ?: context.resources
                    .getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(message))
            }
        }
    }

    override suspend fun editEstimateAttachment(
        workOrderId: String?,
        selectedAttachment: RealmList<Image>?,
        editEstimateReportAttachment: EditEstimateReportAttachment
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Despite the name, this list collects parts under both the "images" and
                // "documents" fields, and the "data" part is appended last.
                val images = arrayListOf<MultipartBody.Part>()
                // A null list adds no file parts, so only the data part is sent.
                selectedAttachment?.forEach { reportImage ->
                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    // Entries whose filePath is null or empty are skipped.
                    if (reportImage.filePath?.isNotEmpty() == true) {
                        reportImage.filePath?.let {
                            if (reportImage.isImage) {
                                val profileFile = File(it)
                                // This takes the text after the last dot, so "/a/photo.png" gives
                                // "png" and then "image/png". With no dot, lastIndexOf returns -1
                                // and the whole path is used, which normally matches no mime type,
                                // so image/jpeg is used.
                                val extension = it.substring(it.lastIndexOf(".") + 1)
                                val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension)
                                    ?: "image/jpeg"
                                val body =
                                    profileFile.asRequestBody(mimeType.toMediaTypeOrNull())
                                images.add(
                                    MultipartBody.Part.createFormData(
                                        "images",
                                        profileFile.name,
                                        body
                                    )
                                )
                            } else {
                                // For non-image entries the path is parsed as a Uri, and
                                // createPdfFile produces the File that is uploaded.
                                val filePath = Uri.parse(it)
                                val attachmentFile = createPdfFile(filePath, context)
                                // The extension comes from the Uri string, not from the name of
                                // the created file.
                                val extension = it.substring(it.lastIndexOf(".") + 1)
                                val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension)
                                    ?: "application/pdf"
                                val body =
                                    attachmentFile.asRequestBody(mimeType.toMediaTypeOrNull())
                                images.add(
                                    MultipartBody.Part.createFormData(
                                        "documents",
                                        attachmentFile.name,
                                        body
                                    )
                                )
                            }
                        }
                    }
                }
                // The attachment metadata is sent as JSON text in the form field "data".
                val media = BaseUtil.toJson(editEstimateReportAttachment)
                val editEstimateAttachment =
                    MultipartBody.Part.createFormData("data", media)
                images.add(editEstimateAttachment)
                val editCall = context.processNetworkCall(
                    serverAPI.editEstimateAttachment(
                        workOrderID = workOrderId,
                        requestData = images
                    )
                )
                Result.Success(editCall)
            } catch (exception: Exception) {
                // Unlike the report method, this passes the exception through unchanged, so its
                // message may be null.
                Result.Failure(exception)
            }
        }
    }
}
