/*
 * Request body for editing a news feed post, which reuses the create-post data shape under "data"
 * and adds an "images" list.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.staff.CreateNewsRequest

class EditNewsFeedRequest {

    @Expose
    @SerializedName("data")
    var editNewsFeedData: CreateNewsRequest.AddNewsFeedData = CreateNewsRequest().AddNewsFeedData()

    @Expose
    @SerializedName("images")
    var images: ArrayList<Image> = ArrayList()

}
