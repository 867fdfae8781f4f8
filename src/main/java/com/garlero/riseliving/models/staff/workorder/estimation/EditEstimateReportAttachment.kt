/*
 * Gson body part naming the image and document IDs to remove from an estimate report; each list
 * starts empty, meaning nothing is removed.
 */
package com.garlero.riseliving.models.staff.workorder.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class EditEstimateReportAttachment {
    @SerializedName("remove_image_ids")
    @Expose
    var removeImageIds: ArrayList<String> = ArrayList()

    @SerializedName("remove_doc_ids")
    @Expose
    var removeDocIds: ArrayList<String> = ArrayList()
}
