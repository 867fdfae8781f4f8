/*
 * Request body that nests image id and document id lists under data. Both lists start empty rather
 * than null, so ids can be added straight away.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkOrderDeleteAttachmentRequest {

    @SerializedName("data")
    @Expose
    var deleteAttachmentData: DeleteAttachmentData = DeleteAttachmentData()

    /**
     * Declared inner, so each instance holds a reference to its outer request.
     */
    inner class DeleteAttachmentData {
        @SerializedName("imageIds")
        @Expose
        var deleteImageIds: ArrayList<String> = ArrayList()

        @SerializedName("documentIds")
        @Expose
        var deleteDocumentIds: ArrayList<String> = ArrayList()
    }
}
