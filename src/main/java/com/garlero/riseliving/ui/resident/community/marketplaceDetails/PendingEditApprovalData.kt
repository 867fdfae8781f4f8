/*
 * A Realm-stored edit awaiting approval, with optional content and title, and images that Gson
 * reads from the JSON key "images".
 */
package com.garlero.riseliving.ui.resident.community.marketplaceDetails

import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

import io.realm.RealmList
import io.realm.RealmObject

open class PendingEditApprovalData(
    var content: String? = null,
    @SerializedName("images")
    var imageList: RealmList<Image>? = null,
    var title: String? = null,
) : RealmObject()
