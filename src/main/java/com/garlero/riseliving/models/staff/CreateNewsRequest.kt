/*
 * Gson body for creating a news item: the post fields nest under "data", and the attached Image
 * objects go in a separate "images" array. Both properties start non-null, so the JSON has a data
 * object and an images array even when nothing is filled in.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

import java.util.ArrayList

class CreateNewsRequest {

    @SerializedName("data")
    @Expose
    var addNewsFeedData: AddNewsFeedData = AddNewsFeedData()

    @SerializedName("images")
    @Expose
    var imageList: ArrayList<Image> = ArrayList()

    /**
     * Because this class is inner, a new instance needs an outer request, as in
     * request.AddNewsFeedData(). The field initializer above builds one for each request.
     */
    inner class AddNewsFeedData {

        @SerializedName("newsFeedId")
        @Expose
        var newsFeedId: String? = null

        @SerializedName("category")
        @Expose
        var category: Int = 0

        @SerializedName("marketplace_category_id")
        @Expose
        var marketplaceCategoryId: String? = null

        @SerializedName("title")
        @Expose
        var title: String = ""

        @SerializedName("price")
        @Expose
        var price: String? = null

        @SerializedName("content")
        @Expose
        var content: String = ""

        @SerializedName("is_unit_restricted")
        @Expose
        var isUnitRestricted: Boolean = false

    }
}
